/*
 * Holds one boolean, fixed at construction, that isNearHomeSelected returns unchanged.
 */
package events;

public class TalreNiaNearHomeEvent {
    private final boolean nearHomeSelected;

    public TalreNiaNearHomeEvent(boolean nearHomeSelected) {
        this.nearHomeSelected = nearHomeSelected;
    }

    public boolean isNearHomeSelected() {
        return nearHomeSelected;
    }
}
