// Stand-in for Play services places (removed by Google): PlacePicker.getPlace reads the picked place's id from the result intent.
package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;

public final class PlacePicker {
    public static final String EXTRA_PLACE_ID = "place_id";

    private PlacePicker() {
    }

    public static Place getPlace(Context context, Intent intent) {
        String id = intent == null ? null : intent.getStringExtra(EXTRA_PLACE_ID);
        return id == null ? null : () -> id;
    }
}
