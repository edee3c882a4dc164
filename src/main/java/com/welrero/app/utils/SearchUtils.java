/*
 * Keeps recent search history in Hawk storage under fixed keys: a cached single address, recent
 * location searches, recent position query strings, and recent combined keyword and address
 * searches. Each save method skips blank input, then loads the stored list or starts an empty one.
 * It removes entries equal to the new one and inserts the new one at index 0, so the lists run
 * newest first. The clear methods write empty lists, except for the cached address, whose key is
 * deleted.
 */
package com.welrero.app.utils;

import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public final class SearchUtils {
    private static SearchUtils searchUtils;

    private SearchUtils() {
    }

    /**
     * Lazily creates the single instance; the object holds no fields beyond itself, so all data
     * lives in Hawk.
     */
    public static SearchUtils getInstance() {
        if (searchUtils == null) searchUtils = new SearchUtils();
        return searchUtils;
    }

    public void clearCachedAddressSearch() {
        Hawk.delete("talrenia_cache_location");
    }

    public void clearLastLocationSearch() {
        Hawk.put("talrenia_last_location_search", new ArrayList<TalreNiaSearchParams>());
    }

    public void clearLastPositionSearch() {
        Hawk.put("talrenia_last_position_search", new ArrayList<String>());
    }

    public void clearLastSearchList() {
        Hawk.put("talrenia_last_search", new ArrayList<TalreNiaSearchParams>());
    }

    /**
     * Falls back to a new empty list when nothing is stored under the key.
     */
    public ArrayList<String> getLastPositionSearch() {
        return Hawk.get("talrenia_last_position_search", new ArrayList<String>());
    }

    public ArrayList<TalreNiaSearchParams> getLastSearchList() {
        return Hawk.get("talrenia_last_search", new ArrayList<TalreNiaSearchParams>());
    }

    public void saveCacheAddressSearch(TalreNiaSearchParams talreNiaSearchParams) {
        if (talreNiaSearchParams.getAddressText().trim().isEmpty()) {
            return;
        }
        Hawk.put("talrenia_cache_location", talreNiaSearchParams);
    }

    public void saveLastLocationSearch(TalreNiaSearchParams talreNiaSearchParams) {
        if (talreNiaSearchParams.getAddressText().trim().isEmpty()) {
            return;
        }
        ArrayList<TalreNiaSearchParams> talreNiaSearchParamsArrayList;

        if (Hawk.contains("talrenia_last_location_search")) {
            talreNiaSearchParamsArrayList = Hawk.get("talrenia_last_location_search", new ArrayList<TalreNiaSearchParams>());
        } else {
            talreNiaSearchParamsArrayList = new ArrayList<>();
        }
        // Matching uses the address text only. For example, with stored [A, B], saving B removes
        // the old B and yields [B, A], so the newest copy replaces the earlier one.
        for (int i = 0; i < talreNiaSearchParamsArrayList.size(); i++) {
            if (talreNiaSearchParamsArrayList.get(i).getAddressText().equals(talreNiaSearchParams.getAddressText())) {
                talreNiaSearchParamsArrayList.remove(i);
            }
        }
        talreNiaSearchParamsArrayList.add(0, talreNiaSearchParams);
        Hawk.put("talrenia_last_location_search", talreNiaSearchParamsArrayList);
    }

    public void saveLastPositionSearch(String query) {
        if (query.trim().isEmpty()) {
            return;
        }
        ArrayList<String> lastPositionQueries;

        if (Hawk.contains("talrenia_last_position_search")) {
            lastPositionQueries = Hawk.get("talrenia_last_position_search", new ArrayList<String>());
        } else {
            lastPositionQueries = new ArrayList<>();
        }
        // Same newest-first rule on plain strings: saving "x" onto ["y", "x"] gives ["x", "y"].
        for (int i = 0; i < lastPositionQueries.size(); i++) {
            if (lastPositionQueries.get(i).equals(query)) {
                lastPositionQueries.remove(i);
            }
        }
        lastPositionQueries.add(0, query);
        Hawk.put("talrenia_last_position_search", lastPositionQueries);
    }

    public void saveLastSearch(TalreNiaSearchParams talreNiaSearchParams) {
        // Skipped only when both keyword and address are blank; one non-blank field is enough to
        // record the search.
        if (talreNiaSearchParams.getKeyword().trim().isEmpty() && talreNiaSearchParams.getAddressText().trim().isEmpty()) {
            return;
        }
        ArrayList<TalreNiaSearchParams> talreNiaSearchParamsArrayList;

        if (Hawk.contains("talrenia_last_search")) {
            talreNiaSearchParamsArrayList = Hawk.get("talrenia_last_search", new ArrayList<TalreNiaSearchParams>());
        } else {
            talreNiaSearchParamsArrayList = new ArrayList<>();
        }
        for (int i = 0; i < talreNiaSearchParamsArrayList.size(); i++) {
            // An entry counts as the same search only if keyword and address both match exactly,
            // case included, so one keyword saved with two different addresses stays as two
            // entries.
            if (talreNiaSearchParamsArrayList.get(i).getKeyword().equals(talreNiaSearchParams.getKeyword())
                    && talreNiaSearchParamsArrayList.get(i).getAddressText().equals(talreNiaSearchParams.getAddressText())) {
                talreNiaSearchParamsArrayList.remove(i);
            }
        }
        talreNiaSearchParamsArrayList.add(0, talreNiaSearchParams);
        Hawk.put("talrenia_last_search", talreNiaSearchParamsArrayList);
    }
}
