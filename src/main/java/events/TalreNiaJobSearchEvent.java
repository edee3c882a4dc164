/*
 * Wraps a TalreNiaSearchParams reference given at construction; the getter hands back that same
 * object, not a copy.
 */
package events;

import com.welrero.app.model.raw.TalreNiaSearchParams;

public class TalreNiaJobSearchEvent {
    private final TalreNiaSearchParams searchParams;

    public TalreNiaJobSearchEvent(TalreNiaSearchParams searchParams) {
        this.searchParams = searchParams;
    }

    public TalreNiaSearchParams getSearchParams() {
        return searchParams;
    }
}
