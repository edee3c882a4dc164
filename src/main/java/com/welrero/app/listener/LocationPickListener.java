/*
 * Callback delivering a picked location as an address id, coordinates and address text.
 */
package com.welrero.app.listener;

public interface LocationPickListener {
    void onLocationPicked(int addressId, Double latitude, Double longitude, String address);
}
