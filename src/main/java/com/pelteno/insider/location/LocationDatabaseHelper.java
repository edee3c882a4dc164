/*
 * Stores geofence circles in one SQLite table and flips a per-row 0/1 entered flag.
 * getAllLocations reads every row into LocationModel objects. doEnter and doExit both go through
 * setEntered, which updates only that flag on the row whose identifier matches.
 */
package com.pelteno.insider.location;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelteno.insider.models.LocationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored geofences and, for each, whether the device was last seen inside it.
 */
public class LocationDatabaseHelper extends SQLiteOpenHelper {

    private static final String TABLE = "locations";

    public LocationDatabaseHelper(Context context) {
        super(context, "insider_locations.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // identifier is the primary key, so each geofence has one row; entered defaults to 0.
        db.execSQL("CREATE TABLE " + TABLE + " (identifier TEXT PRIMARY KEY, latitude REAL, longitude REAL, radius REAL, entered INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<LocationModel> getAllLocations() {
        List<LocationModel> locations = new ArrayList<>();
        // The projection order fixes the indexes 0 to 4 read below. With no selection every row is
        // returned, and an empty table yields an empty list.
        try (Cursor cursor = getReadableDatabase().query(TABLE,
                new String[]{"identifier", "latitude", "longitude", "radius", "entered"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                locations.add(new LocationModel(cursor.getString(0), cursor.getDouble(1), cursor.getDouble(2),
                        cursor.getFloat(3), cursor.getInt(4)));
            }
        }
        return locations;
    }

    public void doEnter(String identifier) {
        setEntered(identifier, 1);
    }

    public void doExit(String identifier) {
        setEntered(identifier, 0);
    }

    private void setEntered(String identifier, int entered) {
        ContentValues values = new ContentValues();
        values.put("entered", entered);
        // An unknown identifier matches no row and changes nothing, without error.
        getWritableDatabase().update(TABLE, values, "identifier = ?", new String[]{identifier});
    }
}
