/*
 * Collects the job form's values into one mutable bean that callers fill through setters.
 * Object-typed fields such as the strings, arrays, companyProfileId, workConditionId and
 * postalCode stay null until set. The int, double and boolean fields start at 0, 0.0 or false. So
 * for a primitive, an unset value cannot be told apart from a chosen zero or false, while a boxed
 * field left unset stays null.
 */
package com.welrero.app.model.request;

import com.welrero.app.enums.ApplicationType;
import com.welrero.app.model.raw.Phone;

/**
 * Body of the job create and update calls. A jobId marks an update; work days and hours are sent
 * for part-time jobs only.
 */
public class CompanyCreateOrUpdateJobRequest {

    /**
     * Null until setJobId is called; getJobId lets callers check which case the object holds.
     */
    private String jobId;
    private int positionId;
    /**
     * Boxed so it can stay null, whereas positionId and workingAreaId are ints that start at 0
     * when never set.
     */
    private Integer companyProfileId;
    private String workType;
    private int workingAreaId;
    private ApplicationType applicationType;
    private String description;
    /**
     * Arrays of boxed ids; each stays null until its setter runs. The setter stores the caller's
     * array reference, so later changes to that array show here.
     */
    private Integer[] fringeBenefitIdList;
    /**
     * Null unless setWorkDayList is called; nothing else in this class fills it.
     */
    private Integer[] workDayList;
    /**
     * Plain ints defaulting to 0, so a start or finish hour that was never set reads the same as
     * hour 0.
     */
    private int workHourStart;
    private int workHourFinish;
    /**
     * Boxed, so an unchosen work condition stays null rather than 0.
     */
    private Integer workConditionId;
    /**
     * The salaryRange flag and salaryRangeId are set separately; setting one never changes the
     * other, so callers keep them consistent themselves.
     */
    private boolean salaryRange;
    private int salaryRangeId;
    private String salarySpecifyType;
    private String salaryValue;
    private Phone contactPhone;
    private String jobContactPhoneVerifyId;
    /**
     * The accessors are isDisabled and setDisabled, named after the field rather than following
     * the usual is-prefix rule for a boolean named disabled.
     */
    private boolean isDisabled;
    private boolean hiddenJob;
    private boolean draftJob;
    private boolean markAsActive;
    private String address;
    private String cityName;
    private String townName;
    private String countryCode;
    private String countryName;
    /**
     * An Integer here, while CompanyProfileUpdateRequest holds postalCode as a String.
     */
    private Integer postalCode;
    /**
     * latitude and longitude are primitives that default to 0.0, itself a real coordinate.
     * hasLatitude and hasLongitude are kept beside them as separate flags. setLatitude and
     * setLongitude do not touch those flags, so a caller sets each flag on its own.
     */
    private double latitude;
    private double longitude;
    private boolean hasLatitude;
    private boolean hasLongitude;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setCompanyProfileId(Integer companyProfileId) {
        this.companyProfileId = companyProfileId;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public int getWorkingAreaId() {
        return workingAreaId;
    }

    public void setWorkingAreaId(int workingAreaId) {
        this.workingAreaId = workingAreaId;
    }

    public ApplicationType getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(ApplicationType applicationType) {
        this.applicationType = applicationType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer[] getFringeBenefitIdList() {
        return fringeBenefitIdList;
    }

    public void setFringeBenefitIdList(Integer[] fringeBenefitIdList) {
        this.fringeBenefitIdList = fringeBenefitIdList;
    }

    public void setWorkDayList(Integer[] workDayList) {
        this.workDayList = workDayList;
    }

    public void setWorkHourStart(int workHourStart) {
        this.workHourStart = workHourStart;
    }

    public void setWorkHourFinish(int workHourFinish) {
        this.workHourFinish = workHourFinish;
    }

    public void setWorkConditionId(Integer workConditionId) {
        this.workConditionId = workConditionId;
    }

    public void setSalaryRange(boolean salaryRange) {
        this.salaryRange = salaryRange;
    }

    public int getSalaryRangeId() {
        return salaryRangeId;
    }

    public void setSalaryRangeId(int salaryRangeId) {
        this.salaryRangeId = salaryRangeId;
    }

    public String getSalarySpecifyType() {
        return salarySpecifyType;
    }

    public void setSalarySpecifyType(String salarySpecifyType) {
        this.salarySpecifyType = salarySpecifyType;
    }

    public void setSalaryValue(String salaryValue) {
        this.salaryValue = salaryValue;
    }

    public void setContactPhone(Phone contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setJobContactPhoneVerifyId(String jobContactPhoneVerifyId) {
        this.jobContactPhoneVerifyId = jobContactPhoneVerifyId;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setHiddenJob(boolean hiddenJob) {
        this.hiddenJob = hiddenJob;
    }

    public void setDraftJob(boolean draftJob) {
        this.draftJob = draftJob;
    }

    public void setMarkAsActive(boolean markAsActive) {
        this.markAsActive = markAsActive;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public Integer getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(Integer postalCode) {
        this.postalCode = postalCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * The boolean getters put the is prefix on the has-named fields, giving isHasLatitude and
     * isHasLongitude.
     */
    public boolean isHasLatitude() {
        return hasLatitude;
    }

    public void setHasLatitude(boolean hasLatitude) {
        this.hasLatitude = hasLatitude;
    }

    public boolean isHasLongitude() {
        return hasLongitude;
    }

    public void setHasLongitude(boolean hasLongitude) {
        this.hasLongitude = hasLongitude;
    }
}
