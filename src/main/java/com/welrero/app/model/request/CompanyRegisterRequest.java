/*
 * Mutable holder of company registration data, filled through setters and read back through
 * getters. The @Parcel annotation pairs it with CompanyRegisterRequest$$Parcelable, which reads
 * and writes the package-private fields directly rather than through these accessors. Unset
 * primitives stay at 0, 0.0 or false, while object fields stay null, except applicationType, which
 * starts as "Phone".
 */
package com.welrero.app.model.request;

import com.welrero.app.enums.ApplicationType;
import com.welrero.app.model.raw.Phone;

import org.parceler.Parcel;

/**
 * Fields are package-private so the Parcelable wrapper in the same package can assign them without
 * setters.
 */
@Parcel
public class CompanyRegisterRequest {
    /**
     * setLatitude and setLongitude do not touch hasLatitude or hasLongitude; those flags change
     * only through their own setters, and an unset coordinate reads as 0.0.
     */
    double latitude, longitude;
    boolean isRegistrationWithoutJob, hasCommunicationPermission, isDisabled, isAgreementApproved, hasLatitude, hasLongitude;
    /**
     * Plain ints, so an id that was never set reads as 0 rather than null.
     */
    int positionId, workingAreaId, agreementId, campaignId;
    /**
     * An Integer so that "not set" stays null; the wrapper writes a marker for it before the
     * value.
     */
    Integer personalDataAgreementId;
    String companyName, nameSurname, name, surname;
    String jobDescription, positionName, companyType, countryName, townName, cityName, sourceType, countryCode;
    String email, address, companyDescription, agreementApprovedDate, campaignReferenceCode;
    Phone contactPhone, phone;
    /**
     * Defaults to "Phone" and changes only through setApplicationType, which takes the enum and
     * stores its text form.
     */
    String anonymousId, applicationType = "Phone", postalCode;
    /**
     * Both the array and its elements may be null; the wrapper keeps both cases through a parcel
     * round trip.
     */
    Integer[] fringeBenefitIdList;

    /**
     * The wrapper's read builds instances through this no-argument constructor before filling
     * their fields.
     */
    public CompanyRegisterRequest() {}

    public String getAddress() {
        return address;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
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

    public String getEmail() {
        return email;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getNameSurname() {
        return nameSurname;
    }

    public Integer getPersonalDataAgreementId() {
        return personalDataAgreementId;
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

    public String getPostalCode() {
        return postalCode;
    }

    public String getSurname() {
        return surname;
    }

    public String getTownName() {
        return townName;
    }

    public boolean isHasCommunicationPermission() {
        return hasCommunicationPermission;
    }

    public boolean isHasLatitude() {
        return hasLatitude;
    }

    public boolean isHasLongitude() {
        return hasLongitude;
    }

    public boolean isRegistrationWithoutJob() {
        return isRegistrationWithoutJob;
    }

    public void setAddress(String address) { this.address = address; }

    public void setAgreementApproved(boolean agreementApproved) {
        isAgreementApproved = agreementApproved;
    }

    public void setAgreementApprovedDate(String agreementApprovedDate) {
        this.agreementApprovedDate = agreementApprovedDate;
    }

    public void setAgreementId(int agreementId) {
        this.agreementId = agreementId;
    }

    public void setAnonymousId(String anonymousId) {
        this.anonymousId = anonymousId;
    }

    /**
     * Maps PHONE to "Phone" and APPLICATION to "Application"; null or any other constant leaves
     * the current text unchanged. After setApplicationType(APPLICATION), getApplicationType
     * returns "Application", and a later call with null still returns "Application".
     */
    public void setApplicationType(ApplicationType applicationType) {
        if(applicationType != null && applicationType == ApplicationType.PHONE) this.applicationType = "Phone";

        if(applicationType != null && applicationType == ApplicationType.APPLICATION) this.applicationType = "Application";
    }

    public void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignReferenceCode(String campaignReferenceCode) {
        this.campaignReferenceCode = campaignReferenceCode;
    }

    public void setCityName(String cityName) { this.cityName = cityName; }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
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

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array also show up in this request
     * and in what gets parceled.
     */
    public void setFringeBenefitIdList(Integer[] fringeBenefitIdList) {
        this.fringeBenefitIdList = fringeBenefitIdList;
    }

    public void setHasCommunicationPermission(boolean hasCommunicationPermission) {
        this.hasCommunicationPermission = hasCommunicationPermission;
    }

    public void setHasLatitude(boolean hasLatitude) {
        this.hasLatitude = hasLatitude;
    }

    public void setHasLongitude(boolean hasLongitude) {
        this.hasLongitude = hasLongitude;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    /**
     * Sets only the coordinate; hasLatitude has to be set separately.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
    }

    /**
     * Accepts null, which the wrapper writes as its -1 marker.
     */
    public void setPersonalDataAgreementId(Integer personalDataAgreementId) {
        this.personalDataAgreementId = personalDataAgreementId;
    }

    /**
     * A field separate from contactPhone; each is parceled on its own.
     */
    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }

    public void setRegistrationWithoutJob(boolean registrationWithoutJob) {
        isRegistrationWithoutJob = registrationWithoutJob;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setWorkingAreaId(int workingAreaId) {
        this.workingAreaId = workingAreaId;
    }
}
