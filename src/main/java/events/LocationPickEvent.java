/*
 * Immutable event for a picked place. It carries the autocomplete model and a flag for whether the
 * place is the current location, both set once.
 */
package events;

import com.welrero.app.newarchitecture.feature.common.domain.model.PlaceAutoCompleteModel;

public class LocationPickEvent {
    private final PlaceAutoCompleteModel place;
    private final boolean currentLocation;

    public LocationPickEvent(PlaceAutoCompleteModel place, boolean currentLocation) {
        this.place = place;
        this.currentLocation = currentLocation;
    }

    public PlaceAutoCompleteModel getPlace() {
        return place;
    }

    public boolean isCurrentLocation() {
        return currentLocation;
    }
}
