/*
 * Polls the device location through the fused location provider and compares each fix with stored
 * circular geofences, reporting enter and exit transitions to a server. onCreate builds and
 * connects a GoogleApiClient; onConnected requests updates only if fine-location permission is
 * granted. Each update checks every stored region against its radius, flips that region's stored
 * state through LocationDatabaseHelper, and sends a JSON event on an AsyncTask. The "geofences"
 * SharedPreferences file keeps the last eligible time for each identifier and status pair, which
 * limits eligible_for_push to once per 24 hours, and entries older than that are purged after
 * every update.
 */
package com.pelteno.insider.services;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.pelteno.insider.Config;
import com.pelteno.insider.Insider;
import com.pelteno.insider.StaticUtils;
import com.pelteno.insider.location.LocationDatabaseHelper;
import com.pelteno.insider.models.LocationModel;

import java.sql.Timestamp;
import java.util.List;

import org.json.JSONObject;

public class InsiderPollService extends Service implements
        GoogleApiClient.ConnectionCallbacks {

    private Context applicationContext;
    private GoogleApiClient googleApiClient;
    private SharedPreferences mSharedPreferences;
    private LocationDatabaseHelper locationDatabaseHelper;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        try {
            applicationContext = getApplicationContext();
            googleApiClient = new GoogleApiClient.Builder(applicationContext)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();
            locationDatabaseHelper = new LocationDatabaseHelper(applicationContext);

        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (googleApiClient != null) {
                if (googleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(
                            googleApiClient, locationListener);
                }
                googleApiClient.disconnect();
            }
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
    }

    /**
     * Only state changes are logged: outside the radius with isEntered 1 becomes an exit, inside
     * with 0 becomes an enter; for example, radius 100 and distance 150 while entered leads to
     * doExit and an "exit" event, and a distance of exactly 100 counts as inside.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            try {
                android.location.Location loc;
                List<LocationModel> locationModels;
                Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
                locationModels = locationDatabaseHelper
                        .getAllLocations();
                for (LocationModel model : locationModels) {
                    // This Location only carries the stored coordinates for distanceTo; its
                    // provider name plays no part.
                    loc = new android.location.Location("");
                    loc.setLatitude(model.getLatitude());
                    loc.setLongitude(model.getLongitude());
                    if (location.distanceTo(loc) > model
                            .getRadius()) {
                        if (model.isEntered() == 1) {
                            locationDatabaseHelper.doExit(model
                                    .getIdentifier());
                            logGeofence(model.getIdentifier(), "exit", currentTimestamp);
                        }

                    } else {
                        if (model.isEntered() == 0) {
                            locationDatabaseHelper.doEnter(model
                                    .getIdentifier());
                            logGeofence(model.getIdentifier(), "enter", currentTimestamp);
                        }
                    }

                }
                // Pruning uses the same timestamp as the events logged in this update, so both use
                // the same 24-hour window.
                removeOldGeofences(currentTimestamp);

            } catch (Exception e) {
                Insider.Instance.putErrorLog(e);
            }
        }
    };

    /**
     * Removes every entry stored more than 86,400,000 ms (24 hours) before the given time; a key
     * with no stored value reads as 0 and therefore counts as old.
     */
    private void removeOldGeofences(Timestamp currentTimestamp) {
        try {
            for (String key: getSharedPreferences().getAll().keySet()) {
                long storedTimestamp = getSharedPreferences().getLong(key, 0);
                long difference = currentTimestamp.getTime() - storedTimestamp;
                if (difference > 86400000L) {
                    getSharedPreferences().edit().remove(key).apply();
                }
            }
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
    }

    /**
     * The preferences are loaded once and then cached in the field.
     */
    private SharedPreferences getSharedPreferences() {
        if (mSharedPreferences == null) {
            mSharedPreferences = getApplicationContext()
                    .getSharedPreferences("geofences", Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    /**
     * Builds the key from identifier and status, for example "A-enter"; if there is no stored time
     * or it is more than a day old, the current time is stored and the event is marked eligible.
     * Entering at time t and again at t+5 h gives false for the second event without updating the
     * stored time, so the next true comes only after t+24 h.
     */
    private void logGeofence(final String identifier, final String isEntered, Timestamp currentTimestamp) {
        JSONObject geofenceJson = new JSONObject();
        try {
            String geofenceState = identifier + "-" + isEntered;
            boolean geofenceEligibleForPush = false;
            long geofenceStateTimestamp = getSharedPreferences().getLong(geofenceState, 0);
            long rangeBetweenCurrentAndGeofenceState = currentTimestamp.getTime() - geofenceStateTimestamp;

            if (rangeBetweenCurrentAndGeofenceState > 86400000L)
            {
                //store now timestamp
                getSharedPreferences().edit().putLong(geofenceState, currentTimestamp.getTime()).apply();
                geofenceEligibleForPush = true;
            }
            geofenceJson.put("partner_name", Config.partnerName);
            geofenceJson.put("udid", StaticUtils.getAndroidId(this));
            geofenceJson.put("identifier", identifier);
            geofenceJson.put("status", isEntered);
            geofenceJson.put("eligible_for_push", geofenceEligibleForPush);
            // The request runs on a background thread, and its returned string is not used.
            new AsyncTask<JSONObject, Void, String>(){

                @Override
                protected String doInBackground(JSONObject... paramsArray) {
                    //send to endpoint
                    String url = StaticUtils.getSessionUrl(applicationContext, "insider_custom_endpoint",
                            "insider_custom_geofences_notify", "insider_get_geofences_notify");
                    JSONObject object = paramsArray[0];
                    return StaticUtils.startRequest(url, object, applicationContext, false);
                }
            }.execute(geofenceJson);
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after it is killed; the intent is
        // ignored, so a null restart intent is harmless.
        return START_STICKY;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {
            // Without fine-location permission no updates are requested, and the client stays
            // connected without polling.
            if (ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return;
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApiClient, createLocationRequest(), locationListener);
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
    }

    protected LocationRequest createLocationRequest() {
        LocationRequest mLocationRequest = new LocationRequest();

        try {
            // Config.pollingGeofence is in seconds, so 60 gives 60000 ms for both the normal and
            // the fastest interval; a value of 0 or less leaves the default LocationRequest
            // settings.
            if (Config.pollingGeofence > 0) {
                mLocationRequest.setInterval(Config.pollingGeofence * 1000);
                mLocationRequest.setFastestInterval(Config.pollingGeofence * 1000);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            }
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }

        return mLocationRequest;
    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
