/*
 * Keeps one TalreNiaSearchParams reference, fixed at construction; the getter returns the same
 * object the constructor received.
 */
package events;

import com.welrero.app.model.raw.TalreNiaSearchParams;

public class TalreNiaMonetizationEvent {
    private final TalreNiaSearchParams searchParams;

    public TalreNiaMonetizationEvent(TalreNiaSearchParams searchParams) {
        this.searchParams = searchParams;
    }

    public TalreNiaSearchParams getSearchParams() {
        return searchParams;
    }
}
