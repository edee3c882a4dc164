/*
 * Holds the fields of one row in a job list, shared by TalreNiaOfferedJobsItem and
 * TalreNiaSavedJobsItem, and exposes them mostly through plain getters. A few getters derive
 * values instead of returning a field: the application type from a string code, a readable
 * location from town and city, and active or rejected flags from the int status. Subclasses choose
 * which of these fields they write to a Parcel and which they show as list titles. Setters exist
 * for only some fields; the rest are assigned directly by subclass code such as the Parcel
 * constructors.
 */
package com.welrero.app.model.raw;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;

public abstract class TalreNiaMyJobsBaseItem implements IOListInterface {

    /**
     * The fields come in two parallel sets: job-prefixed ones (jobCityName, jobTownName,
     * jobPositionName and others) feed getAppliedJobLocation and the offered item, while the
     * unprefixed ones (cityName, townName, positionName) feed getSavedJobLocation and the saved
     * item.
     */
    protected String applicationId;
    protected String applicationType;
    protected String applyDate;
    protected String bidDate;
    protected String bidId;
    protected String bidPrice;
    protected int bidStatusType;
    protected String bidType;
    protected String cityName;
    protected int companyId;
    protected String companyName;
    protected int companyVerificationStateType;
    protected String distance;
    protected int durationDay;
    protected String durationDayText;
    /**
     * Gson fills this field from the JSON key "companyEvaluationBannerActivity" rather than from a
     * key matching the field's own name.
     */
    @SerializedName("companyEvaluationBannerActivity")
    protected EvaluationBannerInfo evaluationBannerInfo;
    protected String evaluationScore;
    protected String imageUrl;
    protected boolean isCandidateApplied;
    protected boolean isJobFavorite;
    protected boolean isLastDay;
    protected boolean isNew;
    /**
     * Boxed rather than primitive, so it can be null when never set, unlike the primitive booleans
     * above, which default to false; unboxing a null from isSeeJobDetail throws
     * NullPointerException.
     */
    protected Boolean isSeeJobDetail;
    protected boolean isSponsoredJob;
    protected boolean isUrgentJob;
    protected String jobCityName;
    protected String jobCountryName;
    protected int jobDurationDay;
    protected String jobDurationDayText;
    protected String jobFavoriteId;
    protected String jobId;
    protected String jobImageUrl;
    protected String jobLargeImageUrl;
    protected String jobPositionName;
    protected String jobStatusText;
    protected String jobTownName;
    protected String largeImageUrl;
    protected String positionName;
    protected String shortAddress;
    /**
     * Read as a code by isJobActive (1) and isJobRejected (4 or 8); any other value, including the
     * default 0, is neither active nor rejected.
     */
    protected int status;
    protected String statusText;
    protected String tagColor;
    protected String tagDescription;
    protected String tagText;
    protected String townName;
    protected String workType;

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * An exact, case-sensitive string match, so only "1" and "3" map to specific types: "1" gives
     * PHONE, "3" gives SPECIAL_ENTERPRISE, and null or "" gives NONE. Anything else, such as "2"
     * or " 1" with a leading space, falls through to APPLICATION.
     */
    public ApplicationType getApplicationType() {
        if (applicationType == null || TextUtils.isEmpty(applicationType)) {
            return ApplicationType.NONE;
        } else if (applicationType.equals("1")) {
            return ApplicationType.PHONE;
        } else if (applicationType.equals("3")) {
            return ApplicationType.SPECIAL_ENTERPRISE;
        } else {
            return ApplicationType.APPLICATION;
        }
    }

    /**
     * Uses the job-prefixed location fields: town "A" with city "B" gives "A, B", while an empty
     * or null town gives jobCityName alone, which may itself be null. A town with a null city
     * gives "A, null" through string concatenation.
     */
    public String getAppliedJobLocation() {
        return (TextUtils.isEmpty(jobTownName))
                ? jobCityName
                : (jobTownName + ", " + jobCityName);
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getBidDate() {
        return bidDate;
    }

    public String getBidId() {
        return bidId;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public int getBidStatusType() {
        return bidStatusType;
    }

    public String getBidType() {
        return bidType;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCompanyVerificationStateType() {
        return companyVerificationStateType;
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

    public EvaluationBannerInfo getEvaluationBannerInfo() {
        return evaluationBannerInfo;
    }

    public String getEvaluationScore() {
        return evaluationScore;
    }

    /**
     * Subclasses override this again and return the same field, so the result here and in both
     * subclasses is the same.
     */
    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isCandidateApplied() {
        return isCandidateApplied;
    }

    public String getJobCityName() {
        return jobCityName;
    }

    public String getJobCountryName() {
        return jobCountryName;
    }

    public int getJobDurationDay() {
        return jobDurationDay;
    }

    public String getJobDurationDayText() {
        return jobDurationDayText;
    }

    public String getJobFavoriteId() {
        return jobFavoriteId;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobImageUrl() {
        return jobImageUrl;
    }

    public String getJobLargeImageUrl() {
        return jobLargeImageUrl;
    }

    public String getJobPositionName() {
        return jobPositionName;
    }

    public String getJobStatusText() {
        return jobStatusText;
    }

    public String getJobTownName() {
        return jobTownName;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public String getPositionName() {
        return positionName;
    }

    /**
     * Uses the unprefixed fields and follows the same rule as getAppliedJobLocation: town "A" with
     * city "B" gives "A, B", and an empty or null town gives cityName alone.
     */
    public String getSavedJobLocation() {
        return (TextUtils.isEmpty(townName))
                ? cityName
                : (townName + ", " + cityName);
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

    public String getTownName() {
        return townName;
    }

    public String getWorkType() {
        return workType;
    }

    /**
     * Active and rejected never hold at the same time, because 1 is not among the rejected codes.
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

    /**
     * Status 4 or 8 both count as rejected; for example, status 8 gives true here and false from
     * isJobActive.
     */
    public boolean isJobRejected() {
        return (status == 4) || (status == 8);
    }

    public Boolean isSeeJobDetail() {
        return isSeeJobDetail;
    }

    public boolean isSponsoredJob() {
        return isSponsoredJob;
    }

    public boolean isUrgentJob() {
        return isUrgentJob;
    }

    /**
     * The setters from here on cover only the bid, location, tag, evaluation and work-type fields
     * plus isSeeJobDetail.
     */
    public void setBidDate(String bidDate) {
        this.bidDate = bidDate;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBidStatusType(int bidStatusType) {
        this.bidStatusType = bidStatusType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyVerificationStateType(int companyVerificationStateType) {
        this.companyVerificationStateType = companyVerificationStateType;
    }

    public void setEvaluationBannerInfo(EvaluationBannerInfo evaluationBannerInfo) {
        this.evaluationBannerInfo = evaluationBannerInfo;
    }

    public void setEvaluationScore(String evaluationScore) {
        this.evaluationScore = evaluationScore;
    }

    public void setJobTownName(String jobTownName) {
        this.jobTownName = jobTownName;
    }

    public void setSeeJobDetail(Boolean seeJobDetail) {
        isSeeJobDetail = seeJobDetail;
    }

    public void setShortAddress(String shortAddress) {
        this.shortAddress = shortAddress;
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

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
