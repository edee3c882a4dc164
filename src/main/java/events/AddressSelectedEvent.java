/*
 * Immutable event for a selected address. It carries a current-location flag, a place id and a
 * description, each fixed at construction.
 */
package events;

public class AddressSelectedEvent {
    private final boolean currentLocation;
    private final String placeId;
    private final String description;

    public AddressSelectedEvent(boolean currentLocation, String placeId, String description) {
        this.currentLocation = currentLocation;
        this.placeId = placeId;
        this.description = description;
    }

    public boolean isCurrentLocation() {
        return currentLocation;
    }

    public String getPlaceId() {
        return placeId;
    }
}
