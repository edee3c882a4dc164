/*
 * Carries the state of a job search filter: a start and end date as strings, work type and
 * application type lists, and flags for urgent-only, disabled-only, salary-specified and
 * company-badge jobs. It also holds a selected date int, a filter count and a sorting value. The
 * list getters and setters hand over the list object itself, so changing a returned list changes
 * the filter. writeToParcel and the Parcel constructor pair up to rebuild the object on the other
 * side of an Android parcel. A new instance starts with empty strings, empty lists, false flags
 * and zero numbers.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class JobSearchFilterParams implements Parcelable {
    private String startDate = "";
    private String endDate = "";
    private ArrayList<String> workTypeList = new ArrayList<>();
    private boolean isOnlyDisabledJobs = false;
    private boolean isOnlyUrgentJobs = false;
    private ArrayList<String> applicationTypeList = new ArrayList<>();
    private int filterCount = 0;
    private int selectedDate = 0;
    private boolean isSalarySpecified = false;
    private boolean isCompanyEarnBadge = false;
    /**
     * It has no initializer, so it starts at 0 like the other ints.
     */
    private int sortingValue;
    public JobSearchFilterParams(){

    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public ArrayList<String> getWorkType() {
        return workTypeList;
    }

    public void setWorkType(ArrayList<String> workTypeList) {
        this.workTypeList = workTypeList;
    }

    public boolean isOnlyDisabledJobs() {
        return isOnlyDisabledJobs;
    }

    public void setOnlyDisabledJobs(boolean onlyDisabledJobs) {
        isOnlyDisabledJobs = onlyDisabledJobs;
    }

    public boolean isOnlyUrgentJobs() {
        return isOnlyUrgentJobs;
    }

    public void setOnlyUrgentJobs(boolean onlyUrgentJobs) {
        isOnlyUrgentJobs = onlyUrgentJobs;
    }

    public ArrayList<String> getApplicationTypeList() {
        return applicationTypeList;
    }

    public void setApplicationTypeList(ArrayList<String> applicationTypeList) {
        this.applicationTypeList = applicationTypeList;
    }

    public int getFilterCount() {
        return filterCount;
    }

    public void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }

    public int getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(int selectedDate) {
        this.selectedDate = selectedDate;
    }

    public boolean isSalarySpecified() {
        return isSalarySpecified;
    }

    public void setSalarySpecified(boolean salarySpecified) {
        isSalarySpecified = salarySpecified;
    }

    public boolean isCompanyEarnBadge() {
        return isCompanyEarnBadge;
    }

    public void setCompanyEarnBadge(boolean companyEarnBadge) {
        isCompanyEarnBadge = companyEarnBadge;
    }

    public int getSortingValue() {
        return sortingValue;
    }

    public void setSortingValue(int sortingValue) {
        this.sortingValue = sortingValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order differs from the declaration order: sortingValue is written before
        // isCompanyEarnBadge and isSalarySpecified. The Parcel constructor mirrors this exact
        // sequence. If the two drift apart, every later value is read from the wrong position.
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        // writeList tags each element with its type, which lets readArrayList rebuild the String
        // lists without a typed reader.
        dest.writeList(this.workTypeList);
        dest.writeByte(this.isOnlyDisabledJobs ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOnlyUrgentJobs ? (byte) 1 : (byte) 0);
        dest.writeList(this.applicationTypeList);
        dest.writeInt(this.filterCount);
        dest.writeInt(this.selectedDate);
        dest.writeInt(this.sortingValue);
        dest.writeByte(this.isCompanyEarnBadge ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSalarySpecified ? (byte) 1 : (byte) 0);
    }

    protected JobSearchFilterParams(Parcel in) {
        this.startDate = in.readString();
        this.endDate = in.readString();
        // A null class loader is enough because the elements are Strings, a platform type. The
        // result is a new ArrayList built from the parcel.
        this.workTypeList = in.readArrayList(null);
        this.isOnlyDisabledJobs = in.readByte() != 0;
        this.isOnlyUrgentJobs = in.readByte() != 0;
        this.applicationTypeList = in.readArrayList(null);
        this.filterCount = in.readInt();
        this.selectedDate = in.readInt();
        this.sortingValue = in.readInt();
        this.isCompanyEarnBadge = in.readByte() != 0;
        this.isSalarySpecified = in.readByte() != 0;
    }

    /**
     * Used by the platform to recreate filter instances from a parcel.
     */
    public static final Parcelable.Creator<JobSearchFilterParams> CREATOR = new Parcelable.Creator<JobSearchFilterParams>() {
        @Override
        public JobSearchFilterParams createFromParcel(Parcel source) {
            return new JobSearchFilterParams(source);
        }

        @Override
        public JobSearchFilterParams[] newArray(int size) {
            return new JobSearchFilterParams[size];
        }
    };
}
