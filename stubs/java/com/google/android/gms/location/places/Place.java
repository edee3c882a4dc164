// Stand-in for Play services places (removed by Google): Place, as far as the app reads it.
package com.google.android.gms.location.places;

public interface Place {
    String getId();
}
