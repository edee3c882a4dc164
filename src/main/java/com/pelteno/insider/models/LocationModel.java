/*
 * Immutable value object carrying one stored geofence row; every field is final and set only by
 * the constructor.
 */
package com.pelteno.insider.models;

/**
 * One geofence: a circle (radius in metres) and whether the device is inside it (1) or not (0).
 */
public class LocationModel {
    private final String identifier;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int entered;

    public LocationModel(String identifier, double latitude, double longitude, float radius, int entered) {
        this.identifier = identifier;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.entered = entered;
    }

    public String getIdentifier() {
        return identifier;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * This returns an int, not a boolean, so callers test it against 1 rather than using it as a
     * condition.
     */
    public int isEntered() {
        return entered;
    }
}
