/*
 * Runs one shared Huawei location flow: getAddress or getCurrentLocation requests the
 * fine-location permission, and on grant getHuaweiLocation checks location settings, takes a
 * single fix and reports it to whichever callback field is set. Each entry point nulls the other's
 * callback, so only the latest caller hears results. Permission outcomes are saved to Hawk as the
 * strings "true" and "false". Other helpers build Address objects from place details, company jobs
 * or company profiles, or fill an EditText with the stored company location.
 */
package com.welrero.app.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Looper
import android.widget.EditText

import com.huawei.hms.common.ApiException
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.welrero.app.R
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.PlaceDetails
import com.welrero.app.newarchitecture.utils.Tools
import com.orhanobut.hawk.Hawk

import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.Locale

import io.reactivex.disposables.CompositeDisposable

/**
 * The private constructor leaves getInstance as the only way to obtain an instance.
 */
class AddressManager private constructor() {

    interface ICurrentLocationCallback {

        /**
         * Receives the ResolvableApiException from a failed settings check; pass it to
         * doOnCurrentLocationResolution or getIntentSender to get the intent sender.
         */
        fun onCurrentLocationResolution(exception: Exception)

        fun onCurrentLocationResult(latitude: Double, longitude: Double)

        /**
         * Called on permission denial, on an update without a last location, or when starting
         * updates fails.
         */
        fun onDenyCurrentLocationResult()

    }

    /**
     * A failed settings check never reaches this listener; only denial, a failure to start updates
     * or a fix does.
     */
    interface IAddressCallback {

        fun onDenyAddressResult()

        fun onAddressResult(address: Address)

    }

    companion object {

        @Suppress("ObjectPropertyName")
        private var instance: AddressManager? = null

        /**
         * The first call creates the instance and stores it; later calls return that same object.
         */
        @JvmStatic
        fun getInstance() = instance ?: AddressManager().also { instance = it }
    }

    /**
     * After either entry point runs, at most one of these two fields is non-null, and
     * getHuaweiLocation reports through whichever is set.
     */
    private var addressCallback: IAddressCallback? = null

    private var currentLocationCallback: ICurrentLocationCallback? = null

    @SuppressLint("MissingPermission")
    private fun getHuaweiLocation(activity: Activity) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
        val settingsClient = LocationServices.getSettingsClient(activity)
        // The callback removes itself on its first result, so each request delivers at most one
        // fix.
        val mLocationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                fusedLocationProviderClient.removeLocationUpdates(this)
                if (locationResult !== null) {
                    if (locationResult.lastLocation != null) {
                        // Coordinates go to the current-location listener before geocoding starts.
                        currentLocationCallback?.onCurrentLocationResult(
                            locationResult.lastLocation.latitude,
                            locationResult.lastLocation.longitude
                        )
                        // If geocoding throws or finds nothing, the fallback is an Address holding
                        // only the fix's latitude and longitude, so onAddressResult always
                        // receives an Address.
                        val found = try { Geocoder(activity, Locale.getDefault()).getFromLocation(locationResult.lastLocation.latitude, locationResult.lastLocation.longitude, 1) } catch (e: Exception) { null }
                        addressCallback?.onAddressResult(found?.firstOrNull() ?: Address(Locale.getDefault()).apply { latitude = locationResult.lastLocation.latitude; longitude = locationResult.lastLocation.longitude })
                    } else {
                        // An update with no last location counts as a denial for the
                        // current-location caller; the address caller gets no call here.
                        currentLocationCallback?.onDenyCurrentLocationResult()
                    }
                }
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                locationAvailability.isLocationAvailable
            }
        }
        try {
            val builder = LocationSettingsRequest.Builder()
            // The default request is both checked against settings and reused for the actual
            // updates.
            val mLocationRequest = LocationRequest.create()
            builder.addLocationRequest(mLocationRequest)
            settingsClient
                .checkLocationSettings(builder.build())
                .addOnSuccessListener { locationSettingResponse ->
                    fusedLocationProviderClient
                        .requestLocationUpdates(
                            mLocationRequest,
                            mLocationCallback,
                            Looper.getMainLooper()
                        )
                        .addOnSuccessListener { }
                        .addOnFailureListener {
                            // Both listeners are notified, but only the one currently set receives
                            // the call.
                            currentLocationCallback?.onDenyCurrentLocationResult()
                            addressCallback?.onDenyAddressResult()
                        }
                }
                .addOnFailureListener { exception ->
                    when ((exception as ApiException).getStatusCode()) {
                        // Location settings need a user resolution
                        6 -> {
                            // Only this status code is forwarded; any other settings failure ends
                            // with no callback at all.
                            currentLocationCallback?.onCurrentLocationResolution(exception as ResolvableApiException)
                        }
                        else -> {}
                    }
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Does nothing for a null or non-resolvable exception. onException runs when onTryIntentSender
     * throws SendIntentException or IllegalStateException, and any other exception is swallowed.
     */
    fun doOnCurrentLocationResolution(e: Exception?,
                                      onTryIntentSender: (IntentSender) -> Unit,
                                      onException: () -> Unit) {
        try {
            if (e == null || e !is ResolvableApiException) return
            onTryIntentSender(e.resolution.intentSender)
        } catch (sie: IntentSender.SendIntentException) {
            onException()
        } catch (e: IllegalStateException) {
            onException()
        } catch (ex: Exception) {
        }
    }

    fun fillAddressWithPlaceDetails(placeDetailsResponse: PlaceDetails): Address {
        val address = Address(Locale.getDefault())
        address.setAddressLine(0, placeDetailsResponse.address)
        address.adminArea = placeDetailsResponse.city
        address.countryCode = placeDetailsResponse.countryCode
        address.countryName = placeDetailsResponse.countryName
        address.latitude = placeDetailsResponse.latitude
        address.longitude = placeDetailsResponse.longitude
        address.postalCode = placeDetailsResponse.postalCode
        address.subAdminArea = placeDetailsResponse.townName
        return address
    }

    /**
     * A null job still yields an Address, with null text fields and 0.0 coordinates. Any exception
     * while filling it returns an empty Address instead.
     */
    fun generateAddressFromCompanyJobDetail(job: CompanyJob?): Address {
        return try {
            val address = Address(Locale.getDefault())
            address.setAddressLine(0, job?.address)
            address.adminArea = job?.cityName
            address.countryCode = job?.countryCode
            address.countryName = job?.countryName
            address.latitude = job?.latitude ?: 0.0
            address.longitude = job?.longitude ?: 0.0
            // A missing postal code stays null rather than becoming the text "null".
            address.postalCode = job?.postalCode?.toString()
            address.subAdminArea = job?.townName
            address
        } catch (e: Exception) {
            Address(Locale.getDefault())
        }
    }

    /**
     * A company location stored in Hawk wins even when response is non-null, and the result then
     * comes from ReminderHelper's companyLocation. Otherwise the response is mapped field by
     * field, the same way as for jobs.
     */
    fun generateAddressFromCompanyProfile(response: CompanyProfileResponse?): Address? {
        return when {
            Hawk.contains("key_company_location") -> {
                ReminderHelper.getInstance().companyLocation
            }
            else -> {
                val address = Address(Locale.getDefault())
                address.setAddressLine(0, response?.address)
                address.adminArea = response?.cityName
                address.countryCode = response?.countryCode
                address.countryName = response?.countryName
                address.latitude = response?.latitude ?: 0.0
                address.longitude = response?.longitude ?: 0.0
                address.postalCode = response?.postalCode?.toString()
                address.subAdminArea = response?.townName
                address
            }
        }
    }

    private fun nullToEmpty(str: String?): String {
        return str ?: ""
    }

    // Asks for the fine location permission, then starts location updates
    fun getAddress(activity: Activity,
                   addressCallback: IAddressCallback) {
        // Clearing the other callback makes this caller the only listener for the coming fix.
        this.addressCallback = addressCallback
        currentLocationCallback = null
        val permissionChecker = RxPermissions(activity)
        // clear() disposes any permission request still pending from an earlier call before the
        // new one is subscribed.
        disposables.clear()
        disposables.add(
            permissionChecker
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { granted ->
                    if (granted) {
                        getHuaweiLocation(activity)
                        Hawk.put("key_is_location_permitted", "true")
                    } else {
                        addressCallback.onDenyAddressResult()
                        Hawk.put("key_is_location_permitted", "false")
                        // A denial also resets the reached flag to "false"; the granted path
                        // leaves that flag untouched.
                        Hawk.put("key_is_location_reached", "false")
                        Tools.showSnackBar(activity.window.decorView.rootView, R.string.job_detail_location_permission)
                    }
                }
        )
    }

    // Asks for the fine location permission, then reports the current location
    fun getCurrentLocation(activity: Activity,
                           currentLocationCallback: ICurrentLocationCallback) {
        // Mirrors getAddress with the listener roles swapped: here a denial goes to
        // currentLocationCallback.
        addressCallback = null
        this.currentLocationCallback = currentLocationCallback
        val permissionChecker = RxPermissions(activity)
        disposables.clear()
        disposables.add(
            permissionChecker
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { granted ->
                    if (granted) {
                        getHuaweiLocation(activity)
                        Hawk.put("key_is_location_permitted", "true")
                    } else {
                        currentLocationCallback.onDenyCurrentLocationResult()
                        Hawk.put("key_is_location_permitted", "false")
                        Hawk.put("key_is_location_reached", "false")
                        Tools.showSnackBar(activity.window.decorView.rootView, R.string.job_detail_location_permission)
                    }
                }
        )
    }

    /**
     * Returns the resolution's intent sender for a ResolvableApiException and null otherwise. Any
     * exception raised while reading it also gives null.
     */
    fun getIntentSender(e: Exception?): IntentSender? {
        return try {
            if (e != null && e is ResolvableApiException) {
                e.resolution.intentSender
            } else {
                null
            }
        } catch (sie: IntentSender.SendIntentException) {
            null
        } catch (e: Exception) {
            null
        }
    }

    fun isItAboutHMS(): Boolean {
        return true
    }

    /**
     * Property initializers run during construction, so this exists before any entry point can be
     * called, even though it is declared below them.
     */
    private val disposables = CompositeDisposable()

    /**
     * LocationManagerCompat provides the same check across API levels.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return androidx.core.location.LocationManagerCompat.isLocationEnabled(locationManager)
    }

    fun setAddress(editText: EditText) {
        val companyLocation = ReminderHelper.getInstance().companyLocation
        if (companyLocation != null) {
            editText.setText(
                "${nullToEmpty(companyLocation.getAddressLine(0))} "
                        + "${nullToEmpty(companyLocation.getAddressLine(1))} "
                        + "${nullToEmpty(companyLocation.getAddressLine(2))} "
                        + nullToEmpty(companyLocation.getAddressLine(3))
            )
        }
    }

}
