/*
 * Holds the TalreNiaSearchParams object it is built with and returns that very reference from its
 * getter.
 */
package events;

import com.welrero.app.model.raw.TalreNiaSearchParams;

public class TalreNiaJobSearchResultEvent {
    private final TalreNiaSearchParams searchParams;

    public TalreNiaJobSearchResultEvent(TalreNiaSearchParams searchParams) {
        this.searchParams = searchParams;
    }

    public TalreNiaSearchParams getSearchParams() {
        return searchParams;
    }
}
