/*
 * Holds the editable state of a company job posting and passes it between Android components as a
 * Parcelable. Callers fill it through setters, including paired id and text lists for benefits and
 * working days that the clear methods empty together. writeToParcel flattens every field into a
 * Parcel, and the Parcel constructor, called by CREATOR, reads them back in the same order.
 * Getters and setters hand out and store the list objects themselves, so edits made through a
 * returned list change this object.
 */
package com.welrero.app.model.raw;

import android.location.Address;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EditCompanyJob implements Parcelable {
    private String jobName;
    private int jobId;
    /**
     * Starts at 0 for a fresh object; although declared near the top, it is the last value in the
     * parcel layout, so it must stay last in both writeToParcel and the Parcel constructor.
     */
    private int status = 0;
    private String description;
    private String locationName;
    private Address address;
    private String strAddress;
    private String applicationType;
    private String companyContactPhone;
    private int salaryId;
    private int partTimeSalaryDayId;
    private String partTimeSalaryDayText;

    private boolean fromEditCreatedJob;
    private boolean isSalaryOptionSelected;

    /**
     * Both start at -1 for an object built with the no-arg constructor and keep -1 across a parcel
     * round trip; the int times and the *Value strings are set separately, so nothing here keeps
     * them in step.
     */
    private int workStartTime = -1;
    private int workEndTime = -1;
    private String workStartTimeValue;
    private String workEndTimeValue;
    private String salaryRange;

    /**
     * Raw ArrayList fields: the typed getters and setters rely on Integer ids going into the id
     * lists and String texts into the text lists, because nothing checks element types; each id
     * list is cleared together with its text list.
     */
    private ArrayList benefitIdList = new ArrayList<>();
    private ArrayList benefitTextList = new ArrayList<>();

    private ArrayList workingDaysIdList = new ArrayList<>();
    private ArrayList workingDaysTextList = new ArrayList<>();

    private String photoUrl;

    private boolean isDisabled;
    private String verifyId;
    private boolean isHiddenJob;

    private int companyProfileId;
    private String companyProfileName;
    private String profileImageUrl;

    /**
     * Leaves every field at its declared default: 0, false or null, both times at -1, and four
     * empty lists.
     */
    public EditCompanyJob() {

    }

    /**
     * Rebuilds a job from a Parcel written by writeToParcel; each read must match the write at the
     * same position, because parcel values carry no field names. For example, salaryRange is read
     * right after workEndTime and before workStartTimeValue, mirroring the write order rather than
     * the order of the field declarations.
     */
    public EditCompanyJob(Parcel in) {
        jobName = in.readString();
        jobId = in.readInt();
        description = in.readString();
        locationName = in.readString();
        // Address is itself Parcelable; the class loader passed here is used to resolve its type
        // while reading.
        address = in.readParcelable(Address.class.getClassLoader());
        strAddress = in.readString();
        applicationType = in.readString();
        companyContactPhone = in.readString();
        salaryId = in.readInt();
        partTimeSalaryDayId = in.readInt();
        partTimeSalaryDayText = in.readString();
        workStartTime = in.readInt();
        workEndTime = in.readInt();
        salaryRange = in.readString();
        workStartTimeValue = in.readString();
        workEndTimeValue = in.readString();
        // readArrayList replaces the default empty lists with new ones built from the parcel; the
        // class loaders only help resolve element classes and do not enforce element types.
        benefitIdList = in.readArrayList(Integer.class.getClassLoader());
        benefitTextList = in.readArrayList(String.class.getClassLoader());
        workingDaysIdList = in.readArrayList(Integer.class.getClassLoader());
        workingDaysTextList = in.readArrayList(String.class.getClassLoader());
        photoUrl = in.readString();
        // Booleans travel as one byte each, written as 1 or 0 and read back as true for any
        // non-zero value.
        fromEditCreatedJob = in.readByte() != 0;
        isSalaryOptionSelected = in.readByte() != 0;
        isDisabled = in.readByte() != 0;
        verifyId = in.readString();
        isHiddenJob = in.readByte() != 0;
        companyProfileId = in.readInt();
        companyProfileName = in.readString();
        profileImageUrl = in.readString();
        status = in.readInt();
    }

    /**
     * Required by the Parcelable contract so the framework can recreate single instances and
     * arrays of this class when unparcelling.
     */
    public static final Creator<EditCompanyJob> CREATOR = new Creator<EditCompanyJob>() {
        @Override
        public EditCompanyJob createFromParcel(Parcel in) {
            return new EditCompanyJob(in);
        }

        @Override
        public EditCompanyJob[] newArray(int size) {
            return new EditCompanyJob[size];
        }
    };

    // region GETTER&SETTER
    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getStrAddress() {
        return strAddress;
    }

    public void setStrAddress(String strAddress) {
        this.strAddress = strAddress;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public String getCompanyContactPhone() {
        return companyContactPhone;
    }

    public void setCompanyContactPhone(String companyContactPhone) {
        this.companyContactPhone = companyContactPhone;
    }

    public int getSalaryId() {
        return salaryId;
    }

    public void setSalaryId(int salaryId) {
        this.salaryId = salaryId;
    }

    public int getPartTimeSalaryDayId() {
        return partTimeSalaryDayId;
    }

    public void setPartTimeSalaryDayId(int partTimeSalaryDayId) {
        this.partTimeSalaryDayId = partTimeSalaryDayId;
    }

    public String getPartTimeSalaryDayText() {
        return partTimeSalaryDayText;
    }

    public void setPartTimeSalaryDayText(String partTimeSalaryDayText) {
        this.partTimeSalaryDayText = partTimeSalaryDayText;
    }

    public boolean isFromEditCreatedJob() {
        return fromEditCreatedJob;
    }

    public void setFromEditCreatedJob(boolean fromEditCreatedJob) {
        this.fromEditCreatedJob = fromEditCreatedJob;
    }

    public boolean isSalaryOptionSelected() {
        return isSalaryOptionSelected;
    }

    public void setSalaryOptionSelected(boolean salaryOptionSelected) {
        isSalaryOptionSelected = salaryOptionSelected;
    }

    public int getWorkStartTime() {
        return workStartTime;
    }

    public void setWorkStartTime(int workStartTime) {
        this.workStartTime = workStartTime;
    }

    public String getWorkStartTimeValue() {
        return workStartTimeValue;
    }

    public void setWorkStartTimeValue(String workStartTimeValue) {
        this.workStartTimeValue = workStartTimeValue;
    }

    public int getWorkEndTime() {
        return workEndTime;
    }

    public void setWorkEndTime(int workEndTime) {
        this.workEndTime = workEndTime;
    }

    public String getWorkEndTimeValue() {
        return workEndTimeValue;
    }

    public void setWorkEndTimeValue(String workEndTimeValue) {
        this.workEndTimeValue = workEndTimeValue;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public void setSalaryRange(String salaryRange) {
        this.salaryRange = salaryRange;
    }

    public ArrayList<Integer> getBenefitIdList() {
        return benefitIdList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later clearBenefitList calls or edits
     * through either reference affect both.
     */
    public void setBenefitIdList(ArrayList<Integer> benefitIdList) {
        this.benefitIdList = benefitIdList;
    }

    public ArrayList<String> getBenefitTextList() {
        return benefitTextList;
    }

    public void setBenefitTextList(ArrayList<String> benefitTextList) {
        this.benefitTextList = benefitTextList;
    }

    /**
     * Empties the current benefit lists in place; since the setters keep caller lists by
     * reference, this also empties any list a caller passed in.
     */
    public void clearBenefitList() {
        this.benefitIdList.clear();
        this.benefitTextList.clear();
    }

    /**
     * Same in-place clearing for the working day id and text lists, affecting any list passed to
     * the setters.
     */
    public void clearWorkingDaysList() {
        this.workingDaysIdList.clear();
        this.workingDaysTextList.clear();
    }

    public ArrayList<Integer> getWorkingDayIdList() {
        return workingDaysIdList;
    }

    public void setWorkingDayIdList(ArrayList<Integer> workingDaysIdList) {
        this.workingDaysIdList = workingDaysIdList;
    }

    public ArrayList<String> getWorkingDayTextList() {
        return workingDaysTextList;
    }

    public void setWorkingDayTextList(ArrayList<String> workingDaysTextList) {
        this.workingDaysTextList = workingDaysTextList;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public boolean isHiddenJob() {
        return isHiddenJob;
    }

    public void setHiddenJob(boolean hiddenJob) {
        isHiddenJob = hiddenJob;
    }

    public int getCompanyProfileId() {
        return companyProfileId;
    }

    public void setCompanyProfileId(int companyProfileId) {
        this.companyProfileId = companyProfileId;
    }

    public String getCompanyProfileName() {
        return companyProfileName;
    }

    public void setCompanyProfileName(String companyProfileName) {
        this.companyProfileName = companyProfileName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // endregion

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one; a new
     * field has to be added at the same position in both methods, and flags is passed on to the
     * nested Address.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobName);
        dest.writeInt(jobId);
        dest.writeString(description);
        dest.writeString(locationName);
        dest.writeParcelable(address, flags);
        dest.writeString(strAddress);
        dest.writeString(applicationType);
        dest.writeString(companyContactPhone);
        dest.writeInt(salaryId);
        dest.writeInt(partTimeSalaryDayId);
        dest.writeString(partTimeSalaryDayText);
        dest.writeInt(workStartTime);
        dest.writeInt(workEndTime);
        dest.writeString(salaryRange);
        dest.writeString(workStartTimeValue);
        dest.writeString(workEndTimeValue);
        // writeList records each element together with its type, so readArrayList on the other
        // side restores the same element values.
        dest.writeList(benefitIdList);
        dest.writeList(benefitTextList);
        dest.writeList(workingDaysIdList);
        dest.writeList(workingDaysTextList);
        dest.writeString(photoUrl);
        // Each boolean becomes a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (fromEditCreatedJob ? 1 : 0));
        dest.writeByte((byte) (isSalaryOptionSelected ? 1 : 0));
        dest.writeByte((byte) (isDisabled ? 1 : 0));
        dest.writeString(verifyId);
        dest.writeByte((byte) (isHiddenJob ? 1 : 0));
        dest.writeInt(companyProfileId);
        dest.writeString(companyProfileName);
        dest.writeString(profileImageUrl);
        dest.writeInt(status);
    }
}
