package com.welrero.app.utils;

import android.location.Address;
import android.location.Location;

import com.orhanobut.hawk.Hawk;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.model.raw.TalreNiaSearchParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Remembers user choices across launches in Hawk. Addresses are kept as AddressTemp, since
 * android.location.Address does not serialize, and rebuilt on read.
 */
public final class ReminderHelper {

    private static final String KEY_LAST_ADDRESS_SEARCH = "talrenia_last_address_search";

    private static ReminderHelper instance;

    public static synchronized ReminderHelper getInstance() {
        if (instance == null) instance = new ReminderHelper();
        return instance;
    }

    public void setData(String key, Object value) {
        Hawk.put(key, value);
    }

    public <T> T getData(String key, T defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    public Object getDataOneTime(String key) {
        return getDataOneTime(key, null);
    }

    /** Reads the value and deletes it, so the next read gives the default. */
    public <T> T getDataOneTime(String key, T defaultValue) {
        T value = Hawk.get(key, defaultValue);
        Hawk.delete(key);
        return value;
    }

    public void setAccessToken(String accessToken) {
        Hawk.put(Constants.KEY_ACCESS_TOKEN, accessToken);
    }

    public int getAccountStatus() {
        return Hawk.get(Constants.KEY_ACCOUNT_STATUS, 0);
    }

    public void setAccountStatus(int accountStatus) {
        Hawk.put(Constants.KEY_ACCOUNT_STATUS, accountStatus);
    }

    /** Status 1: the number has no activated account yet. */
    public boolean isWaitingActivation() {
        return getAccountStatus() == 1;
    }

    public ApplicationType getApplicationType() {
        return Hawk.get(Constants.KEY_APPLICATION_TYPE, ApplicationType.NONE);
    }

    public void setApplicationType(ApplicationType applicationType) {
        Hawk.put(Constants.KEY_APPLICATION_TYPE, applicationType);
    }

    public boolean getTalreNiaAppliedOverPhoneBefore() {
        return Hawk.get(Constants.KEY_BLUE_COLLAR_APPLIED_JOB_OVER_PHONE_BEFORE, false);
    }

    public void setTalreNiaAppliedOverPhoneBefore() {
        Hawk.put(Constants.KEY_BLUE_COLLAR_APPLIED_JOB_OVER_PHONE_BEFORE, true);
    }

    public boolean getTalreNiaAppliedOverApplicationBefore() {
        return Hawk.get(Constants.KEY_BLUE_COLLAR_APPLIED_JOB_OVER_APPLICATION_BEFORE, false);
    }

    public void setTalreNiaAppliedOverApplicationBefore() {
        Hawk.put(Constants.KEY_BLUE_COLLAR_APPLIED_JOB_OVER_APPLICATION_BEFORE, true);
    }

    public boolean getTalreNiaBidPermissionApplicationBefore() {
        return Hawk.get(Constants.KEY_BLUE_COLLAR_BID_PERMISSION_BEFORE, false);
    }

    public void setTalreNiaBidPermissionApplicationBefore() {
        Hawk.put(Constants.KEY_BLUE_COLLAR_BID_PERMISSION_BEFORE, true);
    }

    public Address getCompanyLocation() {
        return toAddress(Hawk.get(Constants.KEY_COMPANY_LOCATION));
    }

    public void setCompanyLocation(Address address) {
        Hawk.put(Constants.KEY_COMPANY_LOCATION, getTempAddress(address));
    }

    public Address getTalreNiaLocation() {
        return toAddress(Hawk.get(Constants.KEY_BLUE_COLLAR_USER_LOCATION));
    }

    public void setTalreNiaLocation(Address address) {
        Hawk.put(Constants.KEY_BLUE_COLLAR_USER_LOCATION, getTempAddress(address));
    }

    /** Stores the address as both the company and the job-seeker location. */
    public void setLocationAll(Address address) {
        setCompanyLocation(address);
        setTalreNiaLocation(address);
    }

    public Location getUserLatLong() {
        double[] latLong = Hawk.get(Constants.KEY_USER_LAT_LONG);
        if (latLong == null) return null;
        Location location = new Location("");
        location.setLatitude(latLong[0]);
        location.setLongitude(latLong[1]);
        return location;
    }

    public void setUserLatLong(Location location) {
        if (location == null) {
            Hawk.delete(Constants.KEY_USER_LAT_LONG);
        } else {
            Hawk.put(Constants.KEY_USER_LAT_LONG, new double[]{location.getLatitude(), location.getLongitude()});
        }
    }

    public ArrayList<TalreNiaSearchParams> getTalreNiaLastAddressSearch() {
        return Hawk.get(KEY_LAST_ADDRESS_SEARCH, new ArrayList<TalreNiaSearchParams>());
    }

    /** Newest first; an earlier search with the same address text is dropped. */
    public void setTalreNiaLastAddressSearch(TalreNiaSearchParams searchParams) {
        String addressText = searchParams.getAddressText();
        if (addressText == null || addressText.trim().isEmpty()) {
            return;
        }
        ArrayList<TalreNiaSearchParams> list = getTalreNiaLastAddressSearch();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (addressText.equals(list.get(i).getAddressText())) {
                list.remove(i);
            }
        }
        list.add(0, searchParams);
        Hawk.put(KEY_LAST_ADDRESS_SEARCH, list);
    }

    public AddressTemp getTempAddress(Address address) {
        if (address == null) return null;
        AddressTemp temp = new AddressTemp();
        temp.latitude = address.hasLatitude() ? address.getLatitude() : 0.0;
        temp.longitude = address.hasLongitude() ? address.getLongitude() : 0.0;
        temp.addressLine = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        temp.adminArea = address.getAdminArea();
        temp.subAdminArea = address.getSubAdminArea();
        temp.locality = address.getLocality();
        temp.subLocality = address.getSubLocality();
        temp.thoroughfare = address.getThoroughfare();
        temp.postalCode = address.getPostalCode();
        temp.countryCode = address.getCountryCode();
        temp.countryName = address.getCountryName();
        return temp;
    }

    private Address toAddress(AddressTemp temp) {
        if (temp == null) return null;
        Address address = new Address(Locale.getDefault());
        address.setLatitude(temp.latitude);
        address.setLongitude(temp.longitude);
        if (temp.addressLine != null) address.setAddressLine(0, temp.addressLine);
        address.setAdminArea(temp.adminArea);
        address.setSubAdminArea(temp.subAdminArea);
        address.setLocality(temp.locality);
        address.setSubLocality(temp.subLocality);
        address.setThoroughfare(temp.thoroughfare);
        address.setPostalCode(temp.postalCode);
        address.setCountryCode(temp.countryCode);
        address.setCountryName(temp.countryName);
        return address;
    }

    public static class AddressTemp implements Serializable {
        private double latitude;
        private double longitude;
        private String addressLine;
        private String adminArea;
        private String subAdminArea;
        private String locality;
        private String subLocality;
        private String thoroughfare;
        private String postalCode;
        private String countryCode;
        private String countryName;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
