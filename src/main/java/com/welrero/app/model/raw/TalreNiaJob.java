/*
 * Holds one job listing as plain fields with getters and setters, and derives a few values from
 * them. getApplicationType turns a string code into an ApplicationType, getJobLocation joins town
 * and city, isUrgentJob scans the display-type array, and isJobActive tests the status. The three
 * title methods give the list interface the position name, company name and duration text. Values
 * arrive through setters or from JSON by Gson, which one annotation uses for a renamed key. They
 * cross Android Parcel boundaries through writeToParcel and the Parcel constructor, which must
 * walk the same fields in the same order because a parcel stores values without names.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;

import java.util.ArrayList;
import java.util.List;

import annotation.ScreenView;

@ScreenView
public class TalreNiaJob implements IOListInterface {

    /**
     * Kept as a String, unlike the int positionId and companyId; it is parceled with writeString,
     * so a null id comes back as null.
     */
    private String jobId;
    private int positionId;

    private String positionName;

    private String companyName;

    private String companyDescription;

    private String companyShortAddress;

    private String distance;

    private String imageUrl;

    private String largeImageUrl;

    private String workingAreaName;

    private String countryCode;

    private String countryName;

    private String cityName;

    private String townName;

    private String address;

    private String shortAddress;

    private String workType;

    private String evaluationScore;

    private String description;

    private String shareUrl;

    /**
     * Raw code string, interpreted only when getApplicationType runs; nothing checks it on the way
     * in.
     */
    private String applicationType;

    private Phone contactPhone;

    private CompanyEvaluationInfo companyEvaluationInfo;

    private int postalCode;

    private int durationDay;

    private int companyId;

    private String durationDayText;

    private double latitude;

    private double longitude;

    /**
     * Compared against 1 by isJobActive; every other value, including the unset default 0, counts
     * as inactive.
     */
    private int status;

    private int agreementTypeId;

    private int viewableAgreementTypeId;

    private boolean hasLatitude;

    private boolean hasLongitude;

    private boolean isCandidateApplied;

    private boolean isJobFavorite;

    private boolean isDisabled;

    private boolean isUrgent;

    private boolean isSponsoredJob;

    private boolean isLastDay;

    private boolean isNew;

    private int totalApplicationCount;

    private int companyVerificationStateType;

    private int totalShowCount;

    private boolean isUrgentJob;

    /**
     * Starts empty rather than null, so isUrgentJob can loop over it on a freshly built object and
     * return false.
     */
    private int[] jobDisplayType = new int[0];

    private String statusText;

    /**
     * Starts as an empty list, so a job built with the no-arg constructor exposes no benefits
     * instead of null.
     */
    private List<CommonBenefits> fringeBenefitList = new ArrayList<>();

    private String comingFromItemListName;

    private boolean isFilterRequest;

    private boolean isSortRequest;

    /**
     * Defaults to 1; the Parcel constructor restores whatever value was written, so a changed type
     * survives a round trip.
     */
    private int uiType = 1;

    private int titleText;

    private int descText;

    private String tagText;

    private String tagDescription;

    private String tagColor;

    private String salaryValue;

    private String fringeBenefitListText;

    private String workDayListText;

    private String workHourText;

    private String outgoingRedirectUrl;

    /**
     * Gson fills this field from the JSON key companyEvaluationBannerActivity, because the field's
     * own name differs from that key.
     */
    @SerializedName("companyEvaluationBannerActivity")
    private EvaluationBannerInfoToDeprecate evaluationBannerInfo;

    private boolean isHiddenJob;

    /**
     * Boxed so a missing id can be null; writeToParcel adds a marker byte to carry that null
     * through a parcel.
     */
    private Long companyProfileId;

    public String getAddress() {
        return address;
    }

    public int getAgreementTypeId() {
        return agreementTypeId;
    }

    /**
     * The checks run in order: null or empty gives NONE, exactly "1" gives PHONE, exactly "3"
     * gives SPECIAL_ENTERPRISE, and every other string, such as "2" or " 1" with a leading space,
     * gives APPLICATION, since equals matches whole strings only.
     */
    public ApplicationType getApplicationType() {
        if (applicationType == null || TextUtils.isEmpty(applicationType))
            return ApplicationType.NONE;
        else if (applicationType.equals("1"))
            return ApplicationType.PHONE;
        else if (applicationType.equals("3"))
            return ApplicationType.SPECIAL_ENTERPRISE;
        else
            return ApplicationType.APPLICATION;
    }

    public String getCityName() {
        return cityName;
    }

    public String getComingFromItemListName() {
        return comingFromItemListName;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }

    public CompanyEvaluationInfo getCompanyEvaluationInfo() {
        return companyEvaluationInfo;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getCompanyProfileId() {
        return companyProfileId;
    }

    public String getCompanyShortAddress() {
        return companyShortAddress;
    }

    public int getCompanyVerificationStateType() {
        return companyVerificationStateType;
    }

    public Phone getContactPhone() {
        return contactPhone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getDescText() {
        return descText;
    }

    public String getDescription() {
        return description;
    }

    public String getDistance() {
        return distance;
    }

    public int getDurationDay() {
        return durationDay;
    }

    public String getDurationDayText() {
        return durationDayText;
    }

    public EvaluationBannerInfoToDeprecate getEvaluationBannerInfo() {
        return evaluationBannerInfo;
    }

    public String getEvaluationScore() {
        return evaluationScore;
    }

    /**
     * With getSecondTitle and getThirdTitle this supplies the interface's three text lines:
     * position name, company name and duration text, any of which may be null.
     */
    @Override
    public String getFirstTitle() {
        return getPositionName();
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this job and what writeToParcel
     * later writes.
     */
    public List<CommonBenefits> getFringeBenefitList() {
        return fringeBenefitList;
    }

    public String getFringeBenefitListText() {
        return fringeBenefitListText;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Reads the same field as getImageUrl; setImageUrl changes both results together.
     */
    public String getImgUrl() {
        return imageUrl;
    }

    /**
     * Returns the live array, so editing its entries changes what isUrgentJob reports.
     */
    public int[] getJobDisplayType() {
        return jobDisplayType;
    }

    public boolean isHiddenJob() {
        return isHiddenJob;
    }

    public String getJobId() {
        return jobId;
    }

    /**
     * An empty or null town returns cityName alone, which may be null; otherwise town Centre and
     * city Riverton give "Centre/ Riverton", and a null city there appears as the text null
     * through string concatenation.
     */
    public String getJobLocation() {
        if(TextUtils.isEmpty(townName))
            return cityName;
        else
            return townName + "/ " + cityName;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOutgoingRedirectUrl() {
        return outgoingRedirectUrl;
    }

    public int getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getPostalCode() {
        return postalCode;
    }

    public String getSalaryValue() {
        return salaryValue;
    }

    @Override
    public String getSecondTitle() {
        return getCompanyName();
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShortAddress() {
        return shortAddress;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getTagDescription() {
        return tagDescription;
    }

    public String getTagText() {
        return tagText;
    }

    @Override
    public String getThirdTitle() {
        return getDurationDayText();
    }

    public int getTitleText() {
        return titleText;
    }

    public int getTotalApplicationCount() {
        return totalApplicationCount;
    }

    public int getTotalShowCount() {
        return totalShowCount;
    }

    public String getTownName() {
        return townName;
    }

    public int getUiType() {
        return uiType;
    }

    public boolean isUrgent() {
        return isUrgent;
    }

    // Display type 4 marks the job as urgent
    public boolean isUrgentJob() {
        // Returns on the first match: {2, 4} gives true after two checks, and an empty array gives
        // false. The array must be non-null, whether it came from setJobDisplayType or from a
        // parcel.
        for (int type: jobDisplayType) {
            if(type == 4)
                return true;
        }
        return false;
    }

    public int getViewableAgreementTypeId() {
        return viewableAgreementTypeId;
    }

    public String getWorkDayListText() {
        return workDayListText;
    }

    public String getWorkHourText() {
        return workHourText;
    }

    public String getWorkType() {
        return workType;
    }

    public String getWorkingAreaName() {
        return workingAreaName;
    }

    public boolean isCandidateApplied() {
        return isCandidateApplied;
    }

    /**
     * Reads the same field as isDisabledJob; setDisabled drives both.
     */
    public boolean isDisabled() {return isDisabled;}

    public boolean isDisabledJob() {
        return isDisabled;
    }

    public boolean isFilterRequest() {
        return isFilterRequest;
    }

    public boolean isHasLatitude() {
        return hasLatitude;
    }

    public boolean isHasLongitude() {
        return hasLongitude;
    }

    /**
     * True only when status equals exactly 1.
     */
    public boolean isJobActive() {
        return status == 1;
    }

    public boolean isJobFavorite() {
        return isJobFavorite;
    }

    public boolean isLastDay() {
        return isLastDay;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isSortRequest() {
        return isSortRequest;
    }

    public boolean isSponsoredJob() {
        return isSponsoredJob;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgreementTypeId(int agreementTypeId) {
        this.agreementTypeId = agreementTypeId;
    }

    /**
     * Stores the code unvalidated; getApplicationType interprets it on every call.
     */
    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setCandidateApplied(boolean candidateApplied) {
        isCandidateApplied = candidateApplied;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setComingFromItemListName(String comingFromItemListName) {
        this.comingFromItemListName = comingFromItemListName;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public void setCompanyEvaluationInfo(CompanyEvaluationInfo companyEvaluationInfo) {
        this.companyEvaluationInfo = companyEvaluationInfo;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyProfileId(Long companyProfileId) {
        this.companyProfileId = companyProfileId;
    }

    public void setCompanyShortAddress(String companyShortAddress) {
        this.companyShortAddress = companyShortAddress;
    }

    public void setCompanyVerificationStateType(int companyVerificationStateType) {
        this.companyVerificationStateType = companyVerificationStateType;
    }

    public void setContactPhone(Phone contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDescText(int descText) {
        this.descText = descText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the one field behind both isDisabled and isDisabledJob.
     */
    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDurationDay(int durationDay) {
        this.durationDay = durationDay;
    }

    public void setDurationDayText(String durationDayText) {
        this.durationDayText = durationDayText;
    }

    public void setEvaluationBannerInfo(EvaluationBannerInfoToDeprecate evaluationBannerInfo) {
        this.evaluationBannerInfo = evaluationBannerInfo;
    }

    public void setEvaluationScore(String evaluationScore) {
        this.evaluationScore = evaluationScore;
    }

    public void setFilterRequest(boolean isFilterRequest) {
        this.isFilterRequest = isFilterRequest;
    }

    /**
     * Keeps the given reference without copying; passing null makes getFringeBenefitList return
     * null.
     */
    public void setFringeBenefitList(List<CommonBenefits> fringeBenefitList) {
        this.fringeBenefitList = fringeBenefitList;
    }

    public void setFringeBenefitListText(String fringeBenefitListText) {
        this.fringeBenefitListText = fringeBenefitListText;
    }

    public void setHasLatitude(boolean hasLatitude) {
        this.hasLatitude = hasLatitude;
    }

    public void setHasLongitude(boolean hasLongitude) {
        this.hasLongitude = hasLongitude;
    }

    public void setHiddenJob(boolean hiddenJob) {
        isHiddenJob = hiddenJob;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Keeps the given array without copying; its contents decide isUrgentJob.
     */
    public void setJobDisplayType(int[] jobDisplayType) {
        this.jobDisplayType = jobDisplayType;
    }

    public void setJobFavorite(boolean jobFavorite) {
        isJobFavorite = jobFavorite;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public void setLastDay(boolean lastDay) {
        isLastDay = lastDay;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setOutgoingRedirectUrl(String outgoingRedirectUrl) {
        this.outgoingRedirectUrl = outgoingRedirectUrl;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPostalCode(int postalCode) {
        this.postalCode = postalCode;
    }

    public void setSalaryValue(String salaryValue) {
        this.salaryValue = salaryValue;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShortAddress(String shortAddress) {
        this.shortAddress = shortAddress;
    }

    public void setSortRequest(boolean sortRequest) {
        isSortRequest = sortRequest;
    }

    public void setSponsoredJob(boolean sponsoredJob) {
        isSponsoredJob = sponsoredJob;
    }

    /**
     * Setting 1 makes isJobActive true; any other value makes it false.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagDescription(String tagDescription) {
        this.tagDescription = tagDescription;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setTitleText(int title) {
        this.titleText = title;
    }

    public void setTotalApplicationCount(int totalApplicationCount) {
        this.totalApplicationCount = totalApplicationCount;
    }

    public void setTotalShowCount(int totalShowCount) {
        this.totalShowCount = totalShowCount;
    }

    /**
     * An empty or null town makes getJobLocation fall back to the city alone.
     */
    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Unlike the other setters it returns this same instance, so calls can be chained, as in new
     * TalreNiaJob().setUiType(2).
     */
    public TalreNiaJob setUiType(int uiType){
        this.uiType = uiType;
        return this;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    public void setUrgentJob(boolean urgentJob) {
        isUrgentJob = urgentJob;
    }

    public void setViewableAgreementTypeId(int viewableAgreementTypeId) {
        this.viewableAgreementTypeId = viewableAgreementTypeId;
    }

    public void setWorkDayListText(String workDayListText) {
        this.workDayListText = workDayListText;
    }

    public void setWorkHourText(String workHourText) {
        this.workHourText = workHourText;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setWorkingAreaName(String workingAreaName) {
        this.workingAreaName = workingAreaName;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jobId);
        dest.writeInt(this.positionId);
        dest.writeString(this.positionName);
        dest.writeString(this.companyName);
        dest.writeString(this.companyDescription);
        dest.writeString(this.companyShortAddress);
        dest.writeString(this.distance);
        dest.writeString(this.imageUrl);
        dest.writeString(this.largeImageUrl);
        dest.writeString(this.workingAreaName);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryName);
        dest.writeString(this.cityName);
        dest.writeString(this.townName);
        dest.writeString(this.address);
        dest.writeString(this.shortAddress);
        dest.writeString(this.workType);
        dest.writeString(this.evaluationScore);
        dest.writeString(this.description);
        dest.writeString(this.shareUrl);
        dest.writeString(this.applicationType);
        // Nested Parcelables are written with their class name, so a null phone or evaluation info
        // is allowed and is read back as null.
        dest.writeParcelable(this.contactPhone, flags);
        dest.writeParcelable(this.companyEvaluationInfo, flags);
        dest.writeInt(this.postalCode);
        dest.writeInt(this.durationDay);
        dest.writeInt(this.companyId);
        dest.writeString(this.durationDayText);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.status);
        dest.writeInt(this.agreementTypeId);
        dest.writeInt(this.viewableAgreementTypeId);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.hasLatitude ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasLongitude ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCandidateApplied ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isJobFavorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUrgent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSponsoredJob ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLastDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeInt(this.totalApplicationCount);
        dest.writeInt(this.companyVerificationStateType);
        dest.writeInt(this.totalShowCount);
        // A null array is written as length -1 and read back as null by createIntArray, not as an
        // empty array.
        dest.writeIntArray(this.jobDisplayType);
        // Each element writes itself; the constructor rebuilds them with CommonBenefits.CREATOR,
        // and a null list comes back as null.
        dest.writeTypedList(this.fringeBenefitList);
        dest.writeString(this.statusText);
        dest.writeInt(this.uiType);
        dest.writeInt(this.titleText);
        dest.writeInt(this.descText);
        dest.writeString(this.tagText);
        dest.writeString(this.tagDescription);
        dest.writeString(this.tagColor);
        dest.writeString(this.salaryValue);
        dest.writeString(this.fringeBenefitListText);
        dest.writeString(this.workDayListText);
        dest.writeString(this.workHourText);
        dest.writeString(this.outgoingRedirectUrl);
        dest.writeParcelable(this.evaluationBannerInfo, flags);
        dest.writeByte(this.isHiddenJob ? (byte) 1 : (byte) 0);
        // The leading byte tells the reader whether a long follows: id 42 writes 1 and then 42,
        // while null writes only 0, so a missing id is not turned into a number.
        if (companyProfileId != null) {
            dest.writeByte((byte) 1);
            dest.writeLong(companyProfileId);
        } else {
            dest.writeByte((byte) 0);
        }
    }

    /**
     * Leaves every field at its declared default: uiType 1, an empty display-type array, an empty
     * benefit list, and null strings and objects. Gson uses a no-arg constructor when one exists,
     * so these defaults remain for keys missing from the JSON.
     */
    public TalreNiaJob() {
    }

    /**
     * Rebuilds a job by reading exactly the sequence writeToParcel wrote; CREATOR calls it for
     * each incoming parcel.
     */
    protected TalreNiaJob(Parcel in) {
        this.jobId = in.readString();
        this.positionId = in.readInt();
        this.positionName = in.readString();
        this.companyName = in.readString();
        this.companyDescription = in.readString();
        this.companyShortAddress = in.readString();
        this.distance = in.readString();
        this.imageUrl = in.readString();
        this.largeImageUrl = in.readString();
        this.workingAreaName = in.readString();
        this.countryCode = in.readString();
        this.countryName = in.readString();
        this.cityName = in.readString();
        this.townName = in.readString();
        this.address = in.readString();
        this.shortAddress = in.readString();
        this.workType = in.readString();
        this.evaluationScore = in.readString();
        this.description = in.readString();
        this.shareUrl = in.readString();
        this.applicationType = in.readString();
        // Each nested read gets the class loader of its own type, so the framework can find that
        // type's CREATOR.
        this.contactPhone = in.readParcelable(Phone.class.getClassLoader());
        this.companyEvaluationInfo = in.readParcelable(CompanyEvaluationInfo.class.getClassLoader());
        this.postalCode = in.readInt();
        this.durationDay = in.readInt();
        this.companyId = in.readInt();
        this.durationDayText = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.status = in.readInt();
        this.agreementTypeId = in.readInt();
        this.viewableAgreementTypeId = in.readInt();
        this.hasLatitude = in.readByte() != 0;
        this.hasLongitude = in.readByte() != 0;
        this.isCandidateApplied = in.readByte() != 0;
        this.isJobFavorite = in.readByte() != 0;
        this.isDisabled = in.readByte() != 0;
        this.isUrgent = in.readByte() != 0;
        this.isSponsoredJob = in.readByte() != 0;
        this.isLastDay = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
        this.totalApplicationCount = in.readInt();
        this.companyVerificationStateType = in.readInt();
        this.totalShowCount = in.readInt();
        this.jobDisplayType = in.createIntArray();
        // Builds a new ArrayList, or null when the writer passed a null list.
        this.fringeBenefitList = in.createTypedArrayList(CommonBenefits.CREATOR);
        this.statusText = in.readString();
        this.uiType = in.readInt();
        this.titleText = in.readInt();
        this.descText = in.readInt();
        this.tagText = in.readString();
        this.tagDescription = in.readString();
        this.tagColor = in.readString();
        this.salaryValue = in.readString();
        this.fringeBenefitListText = in.readString();
        this.workDayListText = in.readString();
        this.workHourText = in.readString();
        this.outgoingRedirectUrl = in.readString();
        // Read here, after the string fields, because writeToParcel wrote it in this position.
        this.evaluationBannerInfo = in.readParcelable(EvaluationBannerInfoToDeprecate.class.getClassLoader());
        this.isHiddenJob = in.readByte() != 0 ;
        // Mirrors the marker in writeToParcel: only a byte of 1 means a long follows, and 0 sets
        // the id to null without reading further.
        if (in.readByte() == 1) {
            this.companyProfileId = in.readLong();
        } else {
            this.companyProfileId = null;
        }
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild jobs from a parcel, so the
     * name cannot change.
     */
    public static final Parcelable.Creator<TalreNiaJob> CREATOR = new Parcelable.Creator<TalreNiaJob>() {
        @Override
        public TalreNiaJob createFromParcel(Parcel source) {
            return new TalreNiaJob(source);
        }

        @Override
        public TalreNiaJob[] newArray(int size) {
            // Supplies an array of the right type for unparceling arrays; its slots start as null.
            return new TalreNiaJob[size];
        }
    };

}
