/*
 * Carries every search and filter setting for a job search, so the whole state can be moved
 * between Android components as one Parcelable. Callers fill it through setters. writeToParcel
 * flattens the fields into a Parcel, and the protected Parcel constructor reads them back in
 * exactly the same order. CREATOR links that constructor to the framework. Through IOListInterface
 * the object can also act as a list entry: the keyword and the address text serve as its titles.
 * Any field added to the parcel must be written and read at the same position in both methods.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.welrero.app.enums.FilterType;
import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;
import com.welrero.app.utils.ReminderHelper;

import java.util.ArrayList;

public class TalreNiaSearchParams implements IOListInterface {

    /* Filter fields */
    private FilterType filterType = FilterType.DEFAULT;
    /**
     * Free-text search term; it also serves as the first title of the list entry.
     */
    private String keyword;
    /**
     * Not transient, but writeToParcel never writes it, so it is null after a parcel round trip.
     */
    private ReminderHelper.AddressTemp tempAddress;
    /**
     * Transient, so Java serialization of this object skips it; the parcel path still carries it
     * through writeSerializable, so AddressTemp must be Serializable for that call to work.
     */
    private transient ReminderHelper.AddressTemp address;
    private String keywordLocation;
    private String addressText;
    private PlaceDetails placeDetails;
    private double distanceFrom;
    private double distanceTo;
    /**
     * Starts as (0,0) rather than null, so getLatLng returns a usable point unless setLatLng is
     * given null; writeToParcel writes whatever is stored.
     */
    private LatLng latLng = new LatLng(0.0, 0.0);
    private boolean showNativeJobsOnly;
    private boolean hasLatitude;
    private boolean hasLongitude;
    private boolean nearBySearch;
    private boolean isViewPortEnabled;
    private boolean isMapSearch;
    private boolean isDistanceSortEnabled;
    private boolean isOnlyDisabledJobs;
    private boolean isSalarySpecified;
    private boolean isCompanyEarnBadge;
    private boolean isOnlyUrgentJobs;
    private boolean isNewJobFilteredEnabled;
    private boolean isNearByCandidateSortEnabled;
    private boolean isSmartSortingEnabled;
    private boolean showHeader;
    /**
     * The four viewport corner coordinates start at 0.0 and are only set through their setters;
     * isViewPortEnabled is a separate flag and does not depend on these values.
     */
    private double viewportBottomRightLatitude = 0.0;
    private double viewportBottomRightLongitude = 0.0;
    private double viewportTopLeftLatitude = 0.0;
    private double viewportTopLeftLongitude = 0.0;
    /**
     * Plain ints that default to 0; the class does not check them against any list or id range.
     */
    private int favoritePositionId = 0;
    private int favoriteItemPositionOnList = 0;
    private int filterCount = 0;
    private int selectedDate = 0;
    private String startDate;
    private String endDate;

    /* Blue Collar Filter Entegrasyonu */
    private ArrayList<String> applicationTypeList;
    /**
     * Exposed through getWorkType and setWorkType; the accessor names differ from the field name.
     */
    private ArrayList<String> workTypeList;
    private int positionCategoryId;
    private int positionId;
    /**
     * Position ids are kept as strings, unlike positionId and positionCategoryId, which are ints.
     */
    private ArrayList<String> positionIdList;
    private boolean isMaxApplicationCountFilterEnabled;
    private boolean isKnet360FilterEnabled;
    private boolean isMonetizationFilterEnabled;
    private int maxApplicationCount;
    private boolean isAtsFilterEnabled;
    private boolean isDealerFilterEnabled;

    /**
     * Both flags start false and are appended last in the parcel layout, after all the other
     * fields.
     */
    private boolean isFromAllMonetizationDeeplink = false;

    private boolean shouldApplyProfileFilters = false;

    /**
     * Returns the transient address, which a parcel round trip restores, not tempAddress.
     */
    public ReminderHelper.AddressTemp getAddress() {
        return address;
    }

    public String getAddressText() {
        return addressText;
    }

    public ArrayList<String> getApplicationTypeList() {
        return applicationTypeList;
    }

    public double getDistanceFrom() {
        return distanceFrom;
    }

    public double getDistanceTo() {
        return distanceTo;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getFavoriteItemPositionOnList() {
        return favoriteItemPositionOnList;
    }

    public int getFavoritePositionId() {
        return favoritePositionId;
    }

    public int getFilterCount() {
        return filterCount;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    /**
     * Keyword is the first title of the list entry, so a search without a keyword shows a null
     * first title.
     */
    @Override
    public String getFirstTitle() {
        return keyword;
    }

    /**
     * Search entries have no image, so this always returns null.
     */
    @Override
    public String getImageUrl() {
        return null;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getKeywordLocation() {
        return keywordLocation;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public int getMaxApplicationCount() {
        return maxApplicationCount;
    }

    public PlaceDetails getPlaceDetails() {
        return placeDetails;
    }

    public int getPositionCategoryId() {
        return positionCategoryId;
    }

    public int getPositionId() {
        return positionId;
    }

    public ArrayList<String> getPositionIdList() {
        return positionIdList;
    }

    /**
     * The typed address text serves as the second title of the list entry.
     */
    @Override
    public String getSecondTitle() {
        return addressText;
    }

    public int getSelectedDate() {
        return selectedDate;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * No third title exists for a search entry, so this is always null.
     */
    @Override
    public String getThirdTitle() {
        return null;
    }

    public ReminderHelper.AddressTemp getTempAddress() {
        return tempAddress;
    }

    public double getViewportBottomRightLatitude() {
        return viewportBottomRightLatitude;
    }

    public double getViewportBottomRightLongitude() {
        return viewportBottomRightLongitude;
    }

    public double getViewportTopLeftLatitude() {
        return viewportTopLeftLatitude;
    }

    public double getViewportTopLeftLongitude() {
        return viewportTopLeftLongitude;
    }

    /**
     * Returns the list as stored, not a copy, so changes made by the caller reach this object.
     */
    public ArrayList<String> getWorkType() {
        return workTypeList;
    }

    public boolean isAtsFilterEnabled() {
        return isAtsFilterEnabled;
    }

    public boolean isCompanyEarnBadge() {
        return isCompanyEarnBadge;
    }

    public boolean isDealerFilterEnabled() {
        return isDealerFilterEnabled;
    }

    public boolean isDistanceSortEnabled() {
        return isDistanceSortEnabled;
    }

    public boolean isFromAllMonetizationDeeplink() {
        return isFromAllMonetizationDeeplink;
    }

    /**
     * Latitude and longitude presence are tracked as two separate flags, each with its own setter;
     * neither is derived from latLng.
     */
    public boolean isHasLatitude() {
        return hasLatitude;
    }

    public boolean isHasLongitude() {
        return hasLongitude;
    }

    public boolean isKnet360FilterEnabled() {
        return isKnet360FilterEnabled;
    }

    public boolean isMapSearch() {
        return isMapSearch;
    }

    public boolean isMaxApplicationCountFilterEnabled() {
        return isMaxApplicationCountFilterEnabled;
    }

    public boolean isMonetizationFilterEnabled() {
        return isMonetizationFilterEnabled;
    }

    public boolean isNearByCandidateSortEnabled() {
        return isNearByCandidateSortEnabled;
    }

    public boolean isNearBySearch() {
        return nearBySearch;
    }

    public boolean isNewJobFilteredEnabled() {
        return isNewJobFilteredEnabled;
    }

    public boolean isOnlyDisabledJobs() {
        return isOnlyDisabledJobs;
    }

    public boolean isOnlyUrgentJobs() {
        return isOnlyUrgentJobs;
    }

    public boolean isSalarySpecified() {
        return isSalarySpecified;
    }

    public boolean isShouldApplyProfileFilters() {
        return shouldApplyProfileFilters;
    }

    public boolean isShowNativeJobsOnly() {
        return showNativeJobsOnly;
    }

    public boolean isSmartSortingEnabled() {
        return isSmartSortingEnabled;
    }

    public boolean isViewPortEnabled() {
        return isViewPortEnabled;
    }

    /**
     * Sets only the transient address; tempAddress is set separately through setTempAddress.
     */
    public void setAddress(ReminderHelper.AddressTemp address) {
        this.address = address;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    /**
     * The list reference is stored as passed; a caller that changes the list later also changes
     * these params.
     */
    public void setApplicationTypeList(ArrayList<String> applicationTypeList) {
        this.applicationTypeList = applicationTypeList;
    }

    public void setAtsFilterEnabled(boolean isAtsFilterEnabled) {
        this.isAtsFilterEnabled = isAtsFilterEnabled;
    }

    public void setCompanyEarnBadge(boolean companyEarnBadge) {
        isCompanyEarnBadge = companyEarnBadge;
    }

    public void setDealerFilterEnabled(boolean isDealerFilterEnabled) {
        this.isDealerFilterEnabled = isDealerFilterEnabled;
    }

    public void setDistanceFrom(double distanceFrom) {
        this.distanceFrom = distanceFrom;
    }

    public void setDistanceSortEnabled(boolean isDistanceSortEnabled) {
        this.isDistanceSortEnabled = isDistanceSortEnabled;
    }

    public void setDistanceTo(double distanceTo) {
        this.distanceTo = distanceTo;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFavoriteItemPositionOnList(int favoriteItemPositionOnList) {
        this.favoriteItemPositionOnList = favoriteItemPositionOnList;
    }

    public void setFavoritePositionId(int favoritePositionId) {
        this.favoritePositionId = favoritePositionId;
    }

    public void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }

    /**
     * A null filter type is allowed: writeToParcel stores it as -1 and the Parcel constructor
     * turns -1 back into null.
     */
    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    public void setFromAllMonetizationDeeplink(boolean fromAllMonetizationDeeplink) {
        isFromAllMonetizationDeeplink = fromAllMonetizationDeeplink;
    }

    public void setHasLatitude(boolean hasLatitude) {
        this.hasLatitude = hasLatitude;
    }

    public void setHasLongitude(boolean hasLongitude) {
        this.hasLongitude = hasLongitude;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKeywordLocation(String keywordLocation) {
        this.keywordLocation = keywordLocation;
    }

    public void setKnet360FilterEnabled(boolean isKnet360FilterEnabled) {
        this.isKnet360FilterEnabled = isKnet360FilterEnabled;
    }

    /**
     * Passing null is allowed here; writeParcelable then writes a null marker and the Parcel
     * constructor reads null back.
     */
    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setMapSearch(boolean mapSearch) {
        isMapSearch = mapSearch;
    }

    public void setMaxApplicationCount(int maxApplicationCount) {
        this.maxApplicationCount = maxApplicationCount;
    }

    public void setMaxApplicationCountFilterEnabled(boolean isMaxApplicationCountFilterEnabled) {
        this.isMaxApplicationCountFilterEnabled = isMaxApplicationCountFilterEnabled;
    }

    public void setMonetizationFilterEnabled(boolean isMonetizationFilterEnabled) {
        this.isMonetizationFilterEnabled = isMonetizationFilterEnabled;
    }

    public void setNearByCandidateSortEnabled(boolean isNearByCandidateSortEnabled) {
        this.isNearByCandidateSortEnabled = isNearByCandidateSortEnabled;
    }

    public void setNearBySearch(boolean nearBySearch) {
        this.nearBySearch = nearBySearch;
    }

    public void setNewJobFilteredEnabled(boolean isNewJobFilteredEnabled) {
        this.isNewJobFilteredEnabled = isNewJobFilteredEnabled;
    }

    public void setOnlyDisabledJobs(boolean isOnlyDisabledJobs) {
        this.isOnlyDisabledJobs = isOnlyDisabledJobs;
    }

    public void setOnlyUrgentJobs(boolean isOnlyUrgentJobs) {
        this.isOnlyUrgentJobs = isOnlyUrgentJobs;
    }

    public void setPlaceDetails(PlaceDetails placeDetails) {
        this.placeDetails = placeDetails;
    }

    public void setPositionCategoryId(int positionCategoryId) {
        this.positionCategoryId = positionCategoryId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setPositionIdList(ArrayList<String> positionIdList) {
        this.positionIdList = positionIdList;
    }

    public void setSalarySpecified(boolean salarySpecified) {
        isSalarySpecified = salarySpecified;
    }

    public void setSelectedDate(int selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setShouldApplyProfileFilters(boolean shouldApplyProfileFilters) {
        this.shouldApplyProfileFilters = shouldApplyProfileFilters;
    }

    public void setShowNativeJobsOnly(boolean showNativeJobsOnly) {
        this.showNativeJobsOnly = showNativeJobsOnly;
    }

    public void setSmartSortingEnabled(boolean isSmartSortingEnabled) {
        this.isSmartSortingEnabled = isSmartSortingEnabled;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTempAddress(ReminderHelper.AddressTemp tempAddress) {
        this.tempAddress = tempAddress;
    }

    public void setViewPortEnabled(boolean isViewPortEnabled) {
        this.isViewPortEnabled = isViewPortEnabled;
    }

    public void setViewportBottomRightLatitude(double viewportBottomRightLatitude) {
        this.viewportBottomRightLatitude = viewportBottomRightLatitude;
    }

    public void setViewportBottomRightLongitude(double viewportBottomRightLongitude) {
        this.viewportBottomRightLongitude = viewportBottomRightLongitude;
    }

    public void setViewportTopLeftLatitude(double viewportTopLeftLatitude) {
        this.viewportTopLeftLatitude = viewportTopLeftLatitude;
    }

    public void setViewportTopLeftLongitude(double viewportTopLeftLongitude) {
        this.viewportTopLeftLongitude = viewportTopLeftLongitude;
    }

    public void setWorkType(ArrayList<String> workType) {
        this.workTypeList = workType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the declared field defaults: filterType DEFAULT, latLng (0,0), zeros and false for the
     * primitives, and null for strings and lists.
     */
    public TalreNiaSearchParams() {
    }

    /**
     * Write order is the parcel format; the Parcel constructor must read the same types in the
     * same sequence, or every later field gets misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        dest.writeString(this.keywordLocation);
        // The transient address goes through Java serialization inside the parcel, while
        // tempAddress is left out.
        dest.writeSerializable(this.address);
        dest.writeString(this.addressText);
        // Nested Parcelables are written with the same flags, so their own writeToParcel carries
        // their fields.
        dest.writeParcelable(this.placeDetails, flags);
        dest.writeDouble(this.distanceFrom);
        dest.writeDouble(this.distanceTo);
        dest.writeParcelable(this.latLng, flags);
        // Each boolean takes one byte, 1 for true and 0 for false; for example, showNativeJobsOnly
        // true writes 1, and the reader maps any nonzero byte back to true.
        dest.writeByte(showNativeJobsOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(hasLatitude ? (byte) 1 : (byte) 0);
        dest.writeByte(hasLongitude ? (byte) 1 : (byte) 0);
        dest.writeByte(nearBySearch ? (byte) 1 : (byte) 0);
        dest.writeByte(isViewPortEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(isMapSearch ? (byte) 1 : (byte) 0);
        dest.writeByte(isDistanceSortEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(isOnlyDisabledJobs ? (byte) 1 : (byte) 0);
        dest.writeByte(isSalarySpecified ? (byte) 1 : (byte) 0);
        dest.writeByte(isCompanyEarnBadge ? (byte) 1 : (byte) 0);
        dest.writeByte(isOnlyUrgentJobs ? (byte) 1 : (byte) 0);
        dest.writeByte(isNewJobFilteredEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(isNearByCandidateSortEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(isSmartSortingEnabled ? (byte) 1 : (byte) 0);
        // showHeader is written and read like the other flags, even though the class has no getter
        // or setter for it.
        dest.writeByte(showHeader ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.viewportBottomRightLatitude);
        dest.writeDouble(this.viewportBottomRightLongitude);
        dest.writeDouble(this.viewportTopLeftLatitude);
        dest.writeDouble(this.viewportTopLeftLongitude);
        // Stores the enum ordinal: a constant at index 2 writes 2, and the reader takes
        // values()[2], so reordering FilterType constants changes what stored parcels decode to.
        dest.writeInt(this.filterType == null ? -1 : this.filterType.ordinal());
        dest.writeInt(this.favoritePositionId);
        dest.writeInt(this.favoriteItemPositionOnList);
        dest.writeInt(this.filterCount);
        dest.writeInt(this.selectedDate);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        // writeList records the element count and each element, and a null list is written as
        // null; the reader rebuilds an ArrayList or returns null.
        dest.writeList(this.applicationTypeList);
        dest.writeList(this.workTypeList);
        dest.writeInt(this.positionCategoryId);
        dest.writeInt(this.positionId);
        dest.writeList(this.positionIdList);
        dest.writeByte(isMaxApplicationCountFilterEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(isKnet360FilterEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(isMonetizationFilterEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxApplicationCount);
        dest.writeByte(isAtsFilterEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(isDealerFilterEnabled ? (byte) 1 : (byte) 0);
        // Written with a cast around the ternary rather than per branch; the byte value is the
        // same 1 or 0 as the other flags.
        dest.writeByte((byte) (this.isFromAllMonetizationDeeplink ? 1 : 0));
        dest.writeByte((byte) (this.shouldApplyProfileFilters ? 1 : 0));
    }

    /**
     * Mirrors writeToParcel field by field. The Parcel is read strictly in sequence, so this order
     * is the only thing that matches values to fields.
     */
    protected TalreNiaSearchParams(Parcel in) {
        this.keyword = in.readString();
        this.keywordLocation = in.readString();
        // The cast assumes the serialized object is an AddressTemp, as writeToParcel wrote it; a
        // null address reads back as null.
        this.address = (ReminderHelper.AddressTemp) in.readSerializable();
        this.addressText = in.readString();
        this.placeDetails = in.readParcelable(PlaceDetails.class.getClassLoader());
        this.distanceFrom = in.readDouble();
        this.distanceTo = in.readDouble();
        // Class loaders are passed so the nested Parcelable types can be found when the object is
        // rebuilt.
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
        this.showNativeJobsOnly = in.readByte() != 0;
        this.hasLatitude = in.readByte() != 0;
        this.hasLongitude = in.readByte() != 0;
        this.nearBySearch = in.readByte() != 0;
        this.isViewPortEnabled = in.readByte() != 0;
        this.isMapSearch = in.readByte() != 0;
        this.isDistanceSortEnabled = in.readByte() != 0;
        this.isOnlyDisabledJobs = in.readByte() != 0;
        this.isSalarySpecified = in.readByte() != 0;
        this.isCompanyEarnBadge = in.readByte() != 0;
        this.isOnlyUrgentJobs = in.readByte() != 0;
        this.isNewJobFilteredEnabled = in.readByte() != 0;
        this.isNearByCandidateSortEnabled = in.readByte() != 0;
        this.isSmartSortingEnabled = in.readByte() != 0;
        this.showHeader = in.readByte() != 0;
        this.viewportBottomRightLatitude = in.readDouble();
        this.viewportBottomRightLongitude = in.readDouble();
        this.viewportTopLeftLatitude = in.readDouble();
        this.viewportTopLeftLongitude = in.readDouble();
        int tmpFilterType = in.readInt();
        // -1 restores a null filter type; any other value indexes FilterType.values(), and a value
        // outside that range throws ArrayIndexOutOfBoundsException.
        this.filterType = tmpFilterType == -1 ? null : FilterType.values()[tmpFilterType];
        this.favoritePositionId = in.readInt();
        this.favoriteItemPositionOnList = in.readInt();
        this.filterCount = in.readInt();
        this.selectedDate = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
        // The unchecked casts rely on writeToParcel having stored String lists.
        this.applicationTypeList = (ArrayList<String>) in.readArrayList(String.class.getClassLoader());
        // Read with a null class loader, which still works for String elements because they are
        // built-in parcel types.
        this.workTypeList = (ArrayList<String>) in.readArrayList(null);
        this.positionCategoryId = in.readInt();
        this.positionId = in.readInt();
        this.positionIdList = (ArrayList<String>) in.readArrayList(null);
        this.isMaxApplicationCountFilterEnabled = in.readByte() != 0;
        this.isKnet360FilterEnabled = in.readByte() != 0;
        this.isMonetizationFilterEnabled = in.readByte() != 0;
        this.maxApplicationCount = in.readInt();
        this.isAtsFilterEnabled = in.readByte() != 0;
        this.isDealerFilterEnabled = in.readByte() != 0;
        this.isFromAllMonetizationDeeplink = in.readByte() != 0;
        this.shouldApplyProfileFilters = in.readByte() != 0;
    }

    /**
     * The framework uses this creator to rebuild instances from a Parcel, for example when params
     * are passed in an Intent or Bundle.
     */
    public static final Parcelable.Creator<TalreNiaSearchParams> CREATOR = new Parcelable.Creator<TalreNiaSearchParams>() {
        @Override
        public TalreNiaSearchParams createFromParcel(Parcel source) {
            return new TalreNiaSearchParams(source);
        }

        @Override
        public TalreNiaSearchParams[] newArray(int size) {
            return new TalreNiaSearchParams[size];
        }
    };
}
