/*
 * Holds one job posting as a mutable bean: most fields are set one by one through setters and read
 * back through getters. A handful of methods derive state instead of returning a field, turning
 * the numeric status, the image approval code, the display-type array and the application type
 * string into yes/no answers or an ApplicationType. Through IOListInterface it gives a list row
 * three titles and an image URL, and a static helper loads a job image into an ImageView with
 * Glide. The object is flattened into an Android Parcel and rebuilt from one, and those two
 * methods must visit the fields in exactly the same order.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.welrero.app.R;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.model.response.CompanyJobQualityNewResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;

import java.util.ArrayList;
import java.util.List;

public class CompanyJob implements IOListInterface {

    private String jobId;

    private int positionId;

    private String positionName;

    private String companyName;

    private String distance;

    private String imageUrl;

    private String currentlyVisibleImageUrl;

    private String currentlyVisibleLargeImageUrl;

    private String largeImageUrl;

    private String workingAreaName;

    private int workingAreaId;

    private String countryCode;

    private String countryName;

    private String cityName;

    private String townName;

    private String address;

    private String shortAddress;

    private Phone phone;

    private Phone contactPhone;

    private JobQualityDetails qualityDetails;

    private CompanyJobQualityNewResponse jobQualityDetails;

    private String description;

    private String shareUrl;

    /**
     * Kept as the raw string code; getApplicationType turns "1" into PHONE, "3" into
     * SPECIAL_ENTERPRISE and every other value into APPLICATION.
     */
    private String applicationType;

    private int postalCode;

    private int durationDay;

    /**
     * Starts non-null because getSecondTitle returns it directly; after a parcel round trip it
     * holds whatever string was written, null included.
     */
    private String durationDayText = "";

    private String expireDayText = "";

    private double latitude;

    private double longitude;

    /**
     * Single numeric status shared by many predicates below; one value can satisfy several of
     * them, for example 5 makes isJobPassive, isJobPassiveBySystem and isJobSuspended all true.
     */
    private int status;

    private String showCount;

    /**
     * Numeric count behind hasShowCount, kept apart from the showCount text that a list row shows
     * as its third title.
     */
    private int totalShowCount;

    private String onAirDayText;

    private String jobStatusText;

    private String workType;

    private String qualityType;

    private String totalApplicationCountText;

    private String totalJobFavoriteCountText;

    /**
     * Stored apart from latitude and longitude, whose doubles default to 0.0 whether or not a
     * coordinate was supplied.
     */
    private boolean hasLatitude;

    private boolean hasLongitude;

    private boolean isRepublish;

    private boolean isSeeApplications;

    private boolean isReactivatable;

    private boolean isModifiable;

    /**
     * Boxed so an absent count can be null; the getter reports null as 0, and the parcel code uses
     * writeValue and readValue so null survives the round trip.
     */
    private Integer totalApplicationCount;

    private int totalJobFavoriteCount;

    /**
     * Code read by isJobImageWaiting (1) and isJobImageDecline (3); any other value, including the
     * default 0, makes both false.
     */
    private int jobImageApprovalType;

    private boolean firebaseRegister;

    private boolean isDisabled;

    private boolean isUrgent;

    /**
     * Collections start as empty lists, and setters and getters hand over the reference rather
     * than a copy, so callers share the very list they pass in or get back.
     */
    private List<CommonBenefits> fringeBenefitList = new ArrayList<>();

    /**
     * Codes scanned by isUrgentJob and isDisabledJob; starting as an empty array means both scans
     * return false until a value is set.
     */
    private int[] jobDisplayType = new int[0];

    private String jobStatusDescription;

    private int durationDayStatusType;

    private List<WorkDays> workDayList = new ArrayList<>();

    private boolean isSalaryRange = false;

    private boolean isImageUploaded = false;

    private int salaryRangeId;

    private int salaryRangeMinValue;

    private int salaryRangeMaxValue;

    private String salaryValue;

    private int salarySpecifyType;

    /**
     * Boxed like totalApplicationCount, so the Integer setter overloads can store null while the
     * int overloads always store a number.
     */
    private Integer workHourStart;

    private Integer workHourFinish;

    private int workConditionId;

    private String workConditionText;

    private String publishDate;

    private String endDate;

    private String verifyId;

    private List<String> waitingApprovalReasonTypeList = new ArrayList<>();

    private String bidId = null;

    private List<JobImage> images = new ArrayList<>();

    /**
     * Defaults to 1 for objects built through the no-arg constructor; the parcel constructor
     * instead reads whatever value was written.
     */
    private int uiType = 1;

    private boolean isEditable = false;

    private List<EditableField> editableFieldList = new ArrayList<>();

    private boolean isHiddenJob;

    private int companyProfileId;

    private String companyProfileName;

    private String profileImageUrl;

    private String evaluationScore;

    private int companyVerificationStateType;

    private boolean isNew = false;

    private boolean isLastDay = false;

    /**
     * Leaves every field at its declared default, so lists are empty, jobDisplayType is an empty
     * array, uiType is 1 and numeric codes are 0 until setters fill them.
     */
    public CompanyJob() {
    }

    public String getAddress() {
        return address;
    }

    /**
     * Compares with equals on the field, so applicationType must be set before this is called; for
     * example "2" or "" falls through to APPLICATION.
     */
    public ApplicationType getApplicationType() {
        if (applicationType.equals("1")) {
            return ApplicationType.PHONE;
        } else if (applicationType.equals("3")) {
            return ApplicationType.SPECIAL_ENTERPRISE;
        } else {
            return ApplicationType.APPLICATION;
        }
    }

    public String getBidId() {
        return bidId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Boxes the primitive field, so the result is never null even though the return type allows
     * it.
     */
    public Integer getCompanyProfileId() {
        return companyProfileId;
    }

    public String getCompanyProfileName() {
        return companyProfileName;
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

    public String getCurrentlyVisibleImageUrl() {
        return currentlyVisibleImageUrl;
    }

    public String getCurrentlyVisibleLargeImageUrl() {
        return currentlyVisibleLargeImageUrl;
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

    public int getDurationDayStatusType() {
        return durationDayStatusType;
    }

    public String getDurationDayText() {
        return durationDayText;
    }

    public List<EditableField> getEditableFieldList() {
        return editableFieldList;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEvaluationScore() {
        return evaluationScore;
    }

    public String getExpireDayText() {
        return expireDayText;
    }

    /**
     * Supplies the list row titles: the position name first, the duration text second and the show
     * count text third.
     */
    @Override
    public String getFirstTitle() {
        return positionName;
    }

    public List<CommonBenefits> getFringeBenefitList() {
        return fringeBenefitList;
    }

    /**
     * Returns the same field as isImageUploaded; both getters report one flag.
     */
    public boolean getImageUploaded() {
        return isImageUploaded;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public List<JobImage> getImages() {
        return images;
    }

    public int[] getJobDisplayType() {
        return jobDisplayType;
    }

    public String getJobId() {
        return jobId;
    }

    public int getJobImageApprovalType() {
        return jobImageApprovalType;
    }

    public CompanyJobQualityNewResponse getJobQualityDetails() {
        return jobQualityDetails;
    }

    public String getJobStatusDescription() {
        return jobStatusDescription;
    }

    public String getJobStatusText() {
        return jobStatusText;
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

    public String getOnAirDayText() {
        return onAirDayText;
    }

    public Phone getPhone() {
        return phone;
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

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public JobQualityDetails getQualityDetails() {
        return qualityDetails;
    }

    public String getQualityType() {
        return qualityType;
    }

    /**
     * Same field as isSalaryRange, exposed under a getter-style name.
     */
    public boolean getSalaryRange() {
        return isSalaryRange;
    }

    public int getSalaryRangeId() {
        return salaryRangeId;
    }

    public int getSalaryRangeMaxValue() {
        return salaryRangeMaxValue;
    }

    public int getSalaryRangeMinValue() {
        return salaryRangeMinValue;
    }

    public int getSalarySpecifyType() {
        return salarySpecifyType;
    }

    public String getSalaryValue() {
        return salaryValue;
    }

    @Override
    public String getSecondTitle() {
        return durationDayText;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShortAddress() {
        return shortAddress;
    }

    public String getShowCount() {
        return showCount;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String getThirdTitle() {
        return showCount;
    }

    /**
     * A null count, meaning none was set or parceled, becomes 0, which lets
     * hasTotalApplicationCount compare without unboxing null.
     */
    public int getTotalApplicationCount() {
        return totalApplicationCount == null ? 0 : totalApplicationCount;
    }

    public String getTotalApplicationCountText() {
        return totalApplicationCountText;
    }

    public int getTotalJobFavoriteCount() {
        return totalJobFavoriteCount;
    }

    public String getTotalJobFavoriteCountText() {
        return totalJobFavoriteCountText;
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

    public String getVerifyId() {
        return verifyId;
    }

    public List<String> getWaitingApprovalReasonTypeList() {
        return waitingApprovalReasonTypeList;
    }

    public int getWorkConditionId() {
        return workConditionId;
    }

    public String getWorkConditionText() {
        return workConditionText;
    }

    public List<WorkDays> getWorkDayList() {
        return workDayList;
    }

    public Integer getWorkHourFinish() {
        return workHourFinish;
    }

    public Integer getWorkHourStart() {
        return workHourStart;
    }

    public String getWorkType() {
        return workType;
    }

    public int getWorkingAreaId() {
        return workingAreaId;
    }

    public String getWorkingAreaName() {
        return workingAreaName;
    }

    /**
     * Tests the numeric totalShowCount, not the showCount text, so a row can display text while
     * this returns false.
     */
    public boolean hasShowCount() {
        return totalShowCount > 0;
    }

    /**
     * Goes through the getter so a null count reads as 0 and gives false rather than failing on
     * unboxing.
     */
    public boolean hasTotalApplicationCount() {
        return getTotalApplicationCount() > 0;
    }

    /**
     * Exact match on one status code; since status holds one value, isActive, isBlocked,
     * isDraftJob, isJobBlockedBySystem and isWaitingApproval can never be true together, and none
     * of their codes is in the isJobPassive set.
     */
    public boolean isActive() {
        return status == 1;
    }

    /**
     * Status 4 is also the value setStatus(false) writes.
     */
    public boolean isBlocked() {
        return status == 4;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    /**
     * Linear scan of jobDisplayType for code 32; for {4, 32} both this and isUrgentJob return
     * true. It does not look at the isDisabled flag, which is set on its own through setDisabled.
     */
    public boolean isDisabledJob() {
        for (int item : jobDisplayType) {
            if (item == 32) return true;
        }
        return false;
    }

    public boolean isDraftJob() {
        return status == 13;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isFirebaseRegister() {
        return firebaseRegister;
    }

    public boolean isHasLatitude() {
        return hasLatitude;
    }

    public boolean isHasLongitude() {
        return hasLongitude;
    }

    public boolean isHiddenJob() {
        return isHiddenJob;
    }

    public boolean isImageUploaded() {
        return isImageUploaded;
    }

    public boolean isJobBlockedBySystem() {
        return status == 8;
    }

    public boolean isJobImageDecline() {
        return jobImageApprovalType == 3;
    }

    public boolean isJobImageWaiting() {
        return jobImageApprovalType == 1;
    }

    /**
     * Covers four codes; 3 matches isJobPassiveByCompany and 5 or 6 match isJobPassiveBySystem,
     * while 9 counts as passive without matching either narrower check.
     */
    public boolean isJobPassive() {
        return status == 3 || status == 5 || status == 6 || status == 9;
    }

    public boolean isJobPassiveByCompany() {
        return status == 3;
    }

    public boolean isJobPassiveBySystem() {
        return status == 5 || status == 6;
    }

    public boolean isJobSuspended() {
        return status == 5;
    }

    public boolean isLastDay() {
        return isLastDay;
    }

    public boolean isModifiable() {
        return isModifiable;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isReactivatable() {
        return isReactivatable;
    }

    public boolean isRepublish() {
        return isRepublish;
    }

    public boolean isSalaryRange() {
        return isSalaryRange;
    }

    public boolean isSeeApplications() {
        return isSeeApplications;
    }

    public boolean isUrgent() {
        return isUrgent;
    }

    /**
     * Same scan as isDisabledJob but looking for code 4; independent of the isUrgent flag set
     * through setUrgent.
     */
    public boolean isUrgentJob() {
        for (int item : jobDisplayType) {
            if (item == 4) return true;
        }
        return false;
    }

    public boolean isWaitingApproval() {
        return status == 7;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyProfileId(int companyProfileId) {
        this.companyProfileId = companyProfileId;
    }

    public void setCompanyProfileName(String companyProfileName) {
        this.companyProfileName = companyProfileName;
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

    public void setCurrentlyVisibleImageUrl(String currentlyVisibleImageUrl) {
        this.currentlyVisibleImageUrl = currentlyVisibleImageUrl;
    }

    public void setCurrentlyVisibleLargeImageUrl(String currentlyVisibleLargeImageUrl) {
        this.currentlyVisibleLargeImageUrl = currentlyVisibleLargeImageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDurationDay(int durationDay) {
        this.durationDay = durationDay;
    }

    public void setDurationDayStatusType(int durationDayStatusType) {
        this.durationDayStatusType = durationDayStatusType;
    }

    public void setDurationDayText(String durationDayText) {
        this.durationDayText = durationDayText;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setEditableFieldList(List<EditableField> editableFieldList) {
        this.editableFieldList = editableFieldList;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpireDayText(String expireDayText) {
        this.expireDayText = expireDayText;
    }

    public void setFirebaseRegister(boolean firebaseRegister) {
        this.firebaseRegister = firebaseRegister;
    }

    public void setFringeBenefitList(List<CommonBenefits> fringeBenefitList) {
        this.fringeBenefitList = fringeBenefitList;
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

    public void setImageUploaded(boolean imageUploaded) {
        isImageUploaded = imageUploaded;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImages(List<JobImage> images) {
        this.images = images;
    }

    /**
     * Writes status 1, the value isActive tests, and leaves every other field unchanged.
     */
    public void setIsActive() {
        status = 1;
    }

    public void setJobDisplayType(int[] jobDisplayType) {
        this.jobDisplayType = jobDisplayType;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobImageApprovalType(int jobImageApprovalType) {
        this.jobImageApprovalType = jobImageApprovalType;
    }

    public void setJobQualityDetails(CompanyJobQualityNewResponse jobQualityDetails) {
        this.jobQualityDetails = jobQualityDetails;
    }

    public void setJobStatusDescription(String jobStatusDescription) {
        this.jobStatusDescription = jobStatusDescription;
    }

    public void setJobStatusText(String jobStatusText) {
        this.jobStatusText = jobStatusText;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setModifiable(boolean modifiable) {
        isModifiable = modifiable;
    }

    public void setOnAirDayText(String onAirDayText) {
        this.onAirDayText = onAirDayText;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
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

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setQualityDetails(JobQualityDetails qualityDetails) {
        this.qualityDetails = qualityDetails;
    }

    public void setQualityType(String qualityType) {
        this.qualityType = qualityType;
    }

    public void setReactivatable(boolean reactivatable) {
        isReactivatable = reactivatable;
    }

    public void setRepublish(boolean republish) {
        isRepublish = republish;
    }

    /**
     * Boxed overload; the value is unboxed into the primitive field on assignment, so the field
     * itself stays a plain boolean.
     */
    public void setSalaryRange(Boolean salaryRange) {
        isSalaryRange = salaryRange;
    }

    public void setSalaryRange(boolean salaryRange) {
        isSalaryRange = salaryRange;
    }

    public void setSalaryRangeId(int salaryRangeId) {
        this.salaryRangeId = salaryRangeId;
    }

    public void setSalaryRangeMaxValue(int salaryRangeMaxValue) {
        this.salaryRangeMaxValue = salaryRangeMaxValue;
    }

    public void setSalaryRangeMinValue(int salaryRangeMinValue) {
        this.salaryRangeMinValue = salaryRangeMinValue;
    }

    public void setSalarySpecifyType(int salarySpecifyType) {
        this.salarySpecifyType = salarySpecifyType;
    }

    public void setSalaryValue(String salaryValue) {
        this.salaryValue = salaryValue;
    }

    public void setSeeApplications(boolean seeApplications) {
        isSeeApplications = seeApplications;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShortAddress(String shortAddress) {
        this.shortAddress = shortAddress;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Maps true to 3, which isJobPassive and isJobPassiveByCompany accept, and false to 4, which
     * isBlocked accepts; no other status can be reached through this overload.
     */
    public void setStatus(boolean passive) {
        if (passive) {
            status = 3;
        } else {
            status = 4;
        }
    }

    /**
     * Always boxes a real number, so after this call the getter's null-to-0 path no longer
     * applies.
     */
    public void setTotalApplicationCount(int totalApplicationCount) {
        this.totalApplicationCount = totalApplicationCount;
    }

    public void setTotalApplicationCountText(String totalApplicationCountText) {
        this.totalApplicationCountText = totalApplicationCountText;
    }

    public void setTotalJobFavoriteCount(int totalJobFavoriteCount) {
        this.totalJobFavoriteCount = totalJobFavoriteCount;
    }

    public void setTotalJobFavoriteCountText(String totalJobFavoriteCountText) {
        this.totalJobFavoriteCountText = totalJobFavoriteCountText;
    }

    public void setTotalShowCount(int totalShowCount) {
        this.totalShowCount = totalShowCount;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public void setWaitingApprovalReasonTypeList(List<String> waitingApprovalReasonTypeList) {
        this.waitingApprovalReasonTypeList = waitingApprovalReasonTypeList;
    }

    public void setWorkConditionId(int workConditionId) {
        this.workConditionId = workConditionId;
    }

    public void setWorkConditionText(String workConditionText) {
        this.workConditionText = workConditionText;
    }

    public void setWorkDayList(List<WorkDays> workDayList) {
        this.workDayList = workDayList;
    }

    /**
     * The int overloads box into the Integer fields; only the Integer overloads can set them back
     * to null.
     */
    public void setWorkHourFinish(int workHourFinish) {
        this.workHourFinish = workHourFinish;
    }

    public void setWorkHourStart(int workHourStart) {
        this.workHourStart = workHourStart;
    }

    public void setWorkHourFinish(Integer workHourFinish) {
        this.workHourFinish = workHourFinish;
    }

    public void setWorkHourStart(Integer workHourStart) {
        this.workHourStart = workHourStart;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setWorkingAreaId(int workingAreaId) {
        this.workingAreaId = workingAreaId;
    }

    public void setWorkingAreaName(String workingAreaName) {
        this.workingAreaName = workingAreaName;
    }

    /**
     * Static so callers can load an image without a job instance; Glide uses the view's context,
     * shows ic_placeholder until the image at the URL arrives, and binds the result into the view.
     */
    public static void loadJobImage(ImageView imageView, String imageUrl) {
        GlideApp.with(imageView.getContext()).load(imageUrl)
                .placeholder(R.drawable.ic_placeholder)
                .into(imageView);
    }

    /**
     * Reports no special content flags for the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order; booleans go out as one byte each, 1 or 0, nullable
     * Integers through writeValue, and lists through writeTypedList or writeStringList. Any field
     * added here must be read at the same position in the parcel constructor, or every later read
     * shifts and picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jobId);
        dest.writeInt(this.positionId);
        dest.writeString(this.positionName);
        dest.writeString(this.companyName);
        dest.writeString(this.distance);
        dest.writeString(this.imageUrl);
        dest.writeString(this.currentlyVisibleImageUrl);
        dest.writeString(this.currentlyVisibleLargeImageUrl);
        dest.writeString(this.largeImageUrl);
        dest.writeString(this.workingAreaName);
        dest.writeInt(this.workingAreaId);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryName);
        dest.writeString(this.cityName);
        dest.writeString(this.townName);
        dest.writeString(this.address);
        dest.writeString(this.shortAddress);
        // Nested objects go through writeParcelable, which records their class so readParcelable
        // can rebuild them with the matching class loader.
        dest.writeParcelable(this.phone, flags);
        dest.writeParcelable(this.contactPhone, flags);
        dest.writeParcelable(this.qualityDetails, flags);
        dest.writeParcelable(this.jobQualityDetails, flags);
        dest.writeString(this.description);
        dest.writeString(this.shareUrl);
        dest.writeString(this.applicationType);
        dest.writeInt(this.postalCode);
        dest.writeInt(this.durationDay);
        dest.writeString(this.durationDayText);
        dest.writeString(this.expireDayText);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.status);
        dest.writeString(this.showCount);
        dest.writeInt(this.totalShowCount);
        dest.writeString(this.onAirDayText);
        dest.writeString(this.jobStatusText);
        dest.writeString(this.workType);
        dest.writeString(this.qualityType);
        dest.writeString(this.totalApplicationCountText);
        dest.writeString(this.totalJobFavoriteCountText);
        dest.writeByte(this.hasLatitude ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasLongitude ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRepublish ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSeeApplications ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isReactivatable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isModifiable ? (byte) 1 : (byte) 0);
        // writeValue tags the value with its type, which lets a null Integer be written and read
        // back as null.
        dest.writeValue(this.totalApplicationCount);
        dest.writeInt(this.totalJobFavoriteCount);
        dest.writeInt(this.jobImageApprovalType);
        dest.writeByte(this.firebaseRegister ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUrgent ? (byte) 1 : (byte) 0);
        // Typed lists are written as a length followed by each item, the layout
        // createTypedArrayList expects when reading.
        dest.writeTypedList(this.fringeBenefitList);
        // Written as a length followed by the values; createIntArray rebuilds a fresh array of
        // that length.
        dest.writeIntArray(this.jobDisplayType);
        dest.writeString(this.jobStatusDescription);
        dest.writeInt(this.durationDayStatusType);
        dest.writeTypedList(this.workDayList);
        dest.writeByte(this.isSalaryRange ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isImageUploaded ? (byte) 1 : (byte) 0);
        dest.writeInt(this.salaryRangeId);
        dest.writeInt(this.salaryRangeMinValue);
        dest.writeInt(this.salaryRangeMaxValue);
        dest.writeString(this.salaryValue);
        dest.writeInt(this.salarySpecifyType);
        dest.writeValue(this.workHourStart);
        dest.writeValue(this.workHourFinish);
        dest.writeInt(this.workConditionId);
        dest.writeString(this.workConditionText);
        dest.writeString(this.publishDate);
        dest.writeString(this.endDate);
        dest.writeString(this.verifyId);
        // Matched on the reading side by createStringArrayList at the same position.
        dest.writeStringList(this.waitingApprovalReasonTypeList);
        dest.writeString(this.bidId);
        dest.writeTypedList(this.images);
        dest.writeInt(this.uiType);
        dest.writeByte(this.isEditable ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.editableFieldList);
        dest.writeByte(this.isHiddenJob ? (byte) 1 : (byte) 0);
        dest.writeInt(this.companyProfileId);
        dest.writeString(this.companyProfileName);
        dest.writeString(this.profileImageUrl);
        dest.writeString(this.evaluationScore);
        dest.writeInt(this.companyVerificationStateType);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLastDay ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; for example positionId is the
     * second value written, so it must be the second value read. Booleans come back as true for
     * any nonzero byte.
     */
    protected CompanyJob(Parcel in) {
        this.jobId = in.readString();
        this.positionId = in.readInt();
        this.positionName = in.readString();
        this.companyName = in.readString();
        this.distance = in.readString();
        this.imageUrl = in.readString();
        this.currentlyVisibleImageUrl = in.readString();
        this.currentlyVisibleLargeImageUrl = in.readString();
        this.largeImageUrl = in.readString();
        this.workingAreaName = in.readString();
        this.workingAreaId = in.readInt();
        this.countryCode = in.readString();
        this.countryName = in.readString();
        this.cityName = in.readString();
        this.townName = in.readString();
        this.address = in.readString();
        this.shortAddress = in.readString();
        // The class loader of the declared type lets readParcelable resolve the class recorded by
        // writeParcelable.
        this.phone = in.readParcelable(Phone.class.getClassLoader());
        this.contactPhone = in.readParcelable(Phone.class.getClassLoader());
        this.qualityDetails = in.readParcelable(JobQualityDetails.class.getClassLoader());
        this.jobQualityDetails = in.readParcelable(CompanyJobQualityNewResponse.class.getClassLoader());
        this.description = in.readString();
        this.shareUrl = in.readString();
        this.applicationType = in.readString();
        this.postalCode = in.readInt();
        this.durationDay = in.readInt();
        this.durationDayText = in.readString();
        this.expireDayText = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.status = in.readInt();
        this.showCount = in.readString();
        this.totalShowCount = in.readInt();
        this.onAirDayText = in.readString();
        this.jobStatusText = in.readString();
        this.workType = in.readString();
        this.qualityType = in.readString();
        this.totalApplicationCountText = in.readString();
        this.totalJobFavoriteCountText = in.readString();
        this.hasLatitude = in.readByte() != 0;
        this.hasLongitude = in.readByte() != 0;
        this.isRepublish = in.readByte() != 0;
        this.isSeeApplications = in.readByte() != 0;
        this.isReactivatable = in.readByte() != 0;
        this.isModifiable = in.readByte() != 0;
        // Cast back from readValue; a null written on the other side comes back as null rather
        // than 0.
        this.totalApplicationCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalJobFavoriteCount = in.readInt();
        this.jobImageApprovalType = in.readInt();
        this.firebaseRegister = in.readByte() != 0;
        this.isDisabled = in.readByte() != 0;
        this.isUrgent = in.readByte() != 0;
        // Each typed list needs its element type's CREATOR to rebuild the items one by one.
        this.fringeBenefitList = in.createTypedArrayList(CommonBenefits.CREATOR);
        this.jobDisplayType = in.createIntArray();
        this.jobStatusDescription = in.readString();
        this.durationDayStatusType = in.readInt();
        this.workDayList = in.createTypedArrayList(WorkDays.CREATOR);
        this.isSalaryRange = in.readByte() != 0;
        this.isImageUploaded = in.readByte() != 0;
        this.salaryRangeId = in.readInt();
        this.salaryRangeMinValue = in.readInt();
        this.salaryRangeMaxValue = in.readInt();
        this.salaryValue = in.readString();
        this.salarySpecifyType = in.readInt();
        // Read with readValue like the count above, so null work hours stay null after the round
        // trip.
        this.workHourStart = (Integer) in.readValue(Integer.class.getClassLoader());
        this.workHourFinish = (Integer) in.readValue(Integer.class.getClassLoader());
        this.workConditionId = in.readInt();
        this.workConditionText = in.readString();
        this.publishDate = in.readString();
        this.endDate = in.readString();
        this.verifyId = in.readString();
        this.waitingApprovalReasonTypeList = in.createStringArrayList();
        this.bidId = in.readString();
        this.images = in.createTypedArrayList(JobImage.CREATOR);
        this.uiType = in.readInt();
        this.isEditable = in.readByte() != 0;
        this.editableFieldList = in.createTypedArrayList(EditableField.CREATOR);
        this.isHiddenJob = in.readByte() != 0;
        this.companyProfileId = in.readInt();
        this.companyProfileName = in.readString();
        this.profileImageUrl = in.readString();
        this.evaluationScore = in.readString();
        this.companyVerificationStateType = in.readInt();
        this.isNew = in.readByte() != 0;
        this.isLastDay = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel by delegating to the
     * protected constructor.
     */
    public static final Parcelable.Creator<CompanyJob> CREATOR = new Parcelable.Creator<CompanyJob>() {
        @Override
        public CompanyJob createFromParcel(Parcel source) {
            return new CompanyJob(source);
        }

        @Override
        public CompanyJob[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new CompanyJob[size];
        }
    };
}
