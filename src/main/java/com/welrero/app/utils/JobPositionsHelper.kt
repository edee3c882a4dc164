/*
 * Keeps job position lists per position type (all, normal, serve) in memory and in Hawk storage,
 * each with a saved-at timestamp, so lists fetched elsewhere can be searched by name without
 * another request. There are two parallel families: one for SearchPositionResponse lists and one,
 * with the New suffix, for SearchPositionResponseModel lists, each with its own keys. Callers ask
 * shouldFetchJobPositions or its New twin first. When it answers true, they fetch and pass the
 * result to the matching save method, then search. The in-memory lists are loaded from Hawk once,
 * the first time the object is used.
 */
package com.welrero.app.utils

import com.welrero.app.enums.PositionJobType
import com.welrero.app.model.response.SearchPositionResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel
import com.orhanobut.hawk.Hawk

object JobPositionsHelper {

    /**
     * Each type has a list key and a timestamp key; the New keys are separate so the two families
     * never overwrite each other's stored data.
     */
    private const val KEY_JOB_POSITION_LIST_ALL = "key_job_position_list_all"
    private const val KEY_JOB_POSITION_LIST_ALL_NEW = "key_job_position_list_all_new"
    private const val KEY_JOB_FETCH_DATE_ALL = "key_job_position_list_all_fetch_time"
    private const val KEY_JOB_FETCH_DATE_ALL_NEW = "key_job_position_list_all_fetch_time_new"

    private const val KEY_JOB_POSITION_LIST_NORMAL = "key_job_position_list_normal"
    private const val KEY_JOB_POSITION_LIST_NORMAL_NEW = "key_job_position_list_normal_new"
    private const val KEY_JOB_FETCH_DATE_NORMAL = "key_job_position_list_normal_fetch_time"
    private const val KEY_JOB_FETCH_DATE_NORMAL_NEW = "key_job_position_list_normal_fetch_time_new"

    private const val KEY_JOB_POSITION_LIST_SERVE = "key_job_position_list_serve"
    private const val KEY_JOB_POSITION_LIST_SERVE_NEW = "key_job_position_list_serve_new"
    private const val KEY_JOB_FETCH_DATE_SERVE = "key_job_position_list_serve_fetch_time"
    private const val KEY_JOB_FETCH_DATE_SERVE_NEW = "key_job_position_list_serve_fetch_time_new"

    /**
     * 24 × 60 × 60 × 1000, the age in milliseconds past which a cached list counts as stale.
     */
    private const val DAY_IN_MILLI = 86400000

    /**
     * Read from Hawk when the object is first initialised, with an empty list as the fallback when
     * nothing is stored, so the first shouldFetch call after a fresh install answers true.
     */
    private var positionsAll: ArrayList<SearchPositionResponse> = Hawk.get(KEY_JOB_POSITION_LIST_ALL, arrayListOf())
    private var positionsNormal: ArrayList<SearchPositionResponse> =
        Hawk.get(KEY_JOB_POSITION_LIST_NORMAL, arrayListOf())
    private var positionsServe: ArrayList<SearchPositionResponse> =
        Hawk.get(KEY_JOB_POSITION_LIST_SERVE, arrayListOf())

    /**
     * Only the save and shouldFetch methods touch these New caches; searchJobPositionNew filters
     * the list it is given instead.
     */
    private var positionsAllNew: List<SearchPositionResponseModel> = Hawk.get(KEY_JOB_POSITION_LIST_ALL_NEW, emptyList())
    private var positionsNormalNew: List<SearchPositionResponseModel> =
        Hawk.get(KEY_JOB_POSITION_LIST_NORMAL_NEW, emptyList())
    private var positionsServeNew: List<SearchPositionResponseModel> =
        Hawk.get(KEY_JOB_POSITION_LIST_SERVE_NEW, emptyList())

    /**
     * Replaces one type's cache with the caller's list, persists it and stamps the current time,
     * which restarts that type's one-day freshness window. A listType matching no branch changes
     * nothing.
     */
    fun saveJobPositionList(
        positionList: ArrayList<SearchPositionResponse>,
        listType: Int,
    ) {
        when (listType) {
            PositionJobType.ALL.type -> {
                positionsAll = positionList
                Hawk.put(KEY_JOB_POSITION_LIST_ALL, positionsAll)
                Hawk.put(KEY_JOB_FETCH_DATE_ALL, System.currentTimeMillis())
            }

            PositionJobType.NORMAL.type -> {
                positionsNormal = positionList
                Hawk.put(KEY_JOB_POSITION_LIST_NORMAL, positionsNormal)
                Hawk.put(KEY_JOB_FETCH_DATE_NORMAL, System.currentTimeMillis())
            }

            PositionJobType.SERVE.type -> {
                positionsServe = positionList
                Hawk.put(KEY_JOB_POSITION_LIST_SERVE, positionsServe)
                Hawk.put(KEY_JOB_FETCH_DATE_SERVE, System.currentTimeMillis())
            }
        }
    }

    /**
     * Same flow as saveJobPositionList, but for the New caches and keys; saving here leaves the
     * older family's timestamps untouched.
     */
    fun saveJobPositionListNew(
        positionList: List<SearchPositionResponseModel>,
        listType: Int,
    ) {
        when (listType) {
            PositionJobType.ALL.type -> {
                positionsAllNew = positionList
                Hawk.put(KEY_JOB_POSITION_LIST_ALL_NEW, positionsAllNew)
                Hawk.put(KEY_JOB_FETCH_DATE_ALL_NEW, System.currentTimeMillis())
            }

            PositionJobType.NORMAL.type -> {
                positionsNormalNew = positionList
                Hawk.put(KEY_JOB_POSITION_LIST_NORMAL_NEW, positionsNormalNew)
                Hawk.put(KEY_JOB_FETCH_DATE_NORMAL_NEW, System.currentTimeMillis())
            }

            PositionJobType.SERVE.type -> {
                positionsServeNew = positionList
                Hawk.put(KEY_JOB_POSITION_LIST_SERVE_NEW, positionsServeNew)
                Hawk.put(KEY_JOB_FETCH_DATE_SERVE_NEW, System.currentTimeMillis())
            }
        }
    }

    /**
     * Returns a new list of the cached positions whose name contains the keyword, ignoring case,
     * in cache order. An empty keyword matches every item; an unknown searchType yields an empty
     * list. Example: keyword "dri" with cached names Driver and Cook returns only Driver.
     */
    fun searchJobPosition(
        searchKeyword: String,
        searchType: Int = PositionJobType.ALL.type,
    ): ArrayList<SearchPositionResponse> {
        val positionResultList: ArrayList<SearchPositionResponse> = arrayListOf()

        if (searchType == PositionJobType.ALL.type) {
            positionResultList.addAll(positionsAll.filter { positionItem ->
                positionItem.name.contains(
                    searchKeyword,
                    true
                )
            })
        } else if (searchType == PositionJobType.NORMAL.type) {
            positionResultList.addAll(positionsNormal.filter { positionItem ->
                positionItem.name.contains(
                    searchKeyword,
                    true
                )
            })
        } else if (searchType == PositionJobType.SERVE.type) {
            positionResultList.addAll(positionsServe.filter { positionItem ->
                positionItem.name.contains(
                    searchKeyword,
                    true
                )
            })
        }

        return positionResultList
    }

    /**
     * Filters the list passed in rather than any cache. All three known types run the same filter,
     * so searchType only decides between that filter and an empty result. Items with a null name
     * never match, because the safe call gives null and null == true is false.
     */
    fun searchJobPositionNew(
        searchPositionResponseModel: List<SearchPositionResponseModel>,
        searchKeyword: String,
        searchType: Int = PositionJobType.ALL.type,
    ): List<SearchPositionResponseModel> {
        val positionResultList: ArrayList<SearchPositionResponseModel> = arrayListOf()

        if (searchType == PositionJobType.ALL.type) {
            positionResultList.addAll(
                searchPositionResponseModel.filter { positionItem ->
                    positionItem.name?.contains(
                        searchKeyword,
                        true
                    ) == true
                })
        } else if (searchType == PositionJobType.NORMAL.type) {
            positionResultList.addAll(
                searchPositionResponseModel.filter { positionItem ->
                    positionItem.name?.contains(
                        searchKeyword,
                        true
                    ) == true
                })
        } else if (searchType == PositionJobType.SERVE.type) {
            positionResultList.addAll(
                searchPositionResponseModel.filter { positionItem ->
                    positionItem.name?.contains(
                        searchKeyword,
                        true
                    ) == true
                })
        }

        return positionResultList
    }

    /**
     * True when the type's cache is empty or its last save is more than a day old. A missing
     * timestamp defaults to 0, so the difference is the whole current epoch time and the answer is
     * true. Example: saved at T and checked at T + 25 hours gives 90,000,000 > 86,400,000, so
     * true; at exactly one day it is still false. Unknown types always ask for a fetch.
     */
    fun shouldFetchJobPositions(searchType: Int): Boolean {
        return when (searchType) {
            PositionJobType.ALL.type -> positionsAll.size == 0 || System.currentTimeMillis() -
                    Hawk.get(KEY_JOB_FETCH_DATE_ALL, 0L) > DAY_IN_MILLI
            PositionJobType.NORMAL.type -> positionsNormal.size == 0 || System.currentTimeMillis() -
                    Hawk.get(KEY_JOB_FETCH_DATE_NORMAL, 0L) > DAY_IN_MILLI
            PositionJobType.SERVE.type -> positionsServe.size == 0 || System.currentTimeMillis() -
                    Hawk.get(KEY_JOB_FETCH_DATE_SERVE, 0L) > DAY_IN_MILLI
            else -> true
        }
    }

    /**
     * Same staleness rule, but reading the New caches and New timestamp keys, so the two families
     * expire independently.
     */
    fun shouldFetchJobPositionsNew(searchType: Int): Boolean {
        return when (searchType) {
            PositionJobType.ALL.type -> positionsAllNew.size == 0 || System.currentTimeMillis() -
                    Hawk.get(KEY_JOB_FETCH_DATE_ALL_NEW, 0L) > DAY_IN_MILLI
            PositionJobType.NORMAL.type -> positionsNormalNew.size == 0 || System.currentTimeMillis() -
                    Hawk.get(KEY_JOB_FETCH_DATE_NORMAL_NEW, 0L) > DAY_IN_MILLI
            PositionJobType.SERVE.type -> positionsServeNew.size == 0 || System.currentTimeMillis() -
                    Hawk.get(KEY_JOB_FETCH_DATE_SERVE_NEW, 0L) > DAY_IN_MILLI
            else -> true
        }
    }
}
