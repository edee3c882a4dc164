/*
 * Mutable registration payload that carries identity, location, phone, agreement consent, chosen
 * positions and a job id, each read and written through one plain getter and setter. Nothing is
 * validated or derived here, and every value is stored exactly as the caller passes it. Primitive
 * fields start at 0 or false, while the String, Integer, Phone and List fields start null, so
 * callers must set each value they need before the request is used.
 */
package com.welrero.app.model.request;

import com.welrero.app.model.raw.Phone;

import java.util.List;

public final class TalreNiaRegisterRequest {
    private String address;
    /**
     * Kept as a plain string, and no date format is enforced here.
     */
    private String agreementApprovedDate;
    /**
     * Primitive int, so an unset agreement id reads 0, whereas personalDataAgreementId is boxed
     * and can be null.
     */
    private int agreementId;
    private String anonymousId;
    private String cityName;
    private String countryCode;
    private String countryName;
    private boolean hasCommunicationPermission;
    /**
     * These flags pair with latitude and longitude. Because those doubles default to 0.0, the
     * flags are what tell an unset coordinate apart from a real 0.0. The setters do not touch each
     * other, so a caller must set each flag and its value together.
     */
    private boolean hasLatitude;
    private boolean hasLongitude;
    /**
     * Accessed through isAgreementApproved and setAgreementApproved, which drop the is prefix in
     * the setter, while the has-prefixed flags use get accessors.
     */
    private boolean isAgreementApproved;
    private String jobId;
    private double latitude;
    private double longitude;
    private String name;
    /**
     * The name and surname are stored both separately and combined here; the class never builds
     * one form from the other, so each must be set on its own.
     */
    private String nameSurname;
    private Integer personalDataAgreementId;
    /**
     * Holds the caller's Phone object itself, not a copy.
     */
    private Phone phone;
    /**
     * Keeps the caller's list rather than a copy, so later edits to that list change this request.
     */
    private List<Integer> positionIdList;
    /**
     * Held as an int, so a postal code with leading zeros loses them, and an unset code reads 0.
     */
    private int postalCode;
    private String sourceType;
    private String surname;
    private String townName;

    public final String getAddress() {
        return this.address;
    }

    public final String getAgreementApprovedDate() {
        return this.agreementApprovedDate;
    }

    public final int getAgreementId() {
        return this.agreementId;
    }

    public final String getAnonymousId() {
        return this.anonymousId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final boolean getHasCommunicationPermission() {
        return this.hasCommunicationPermission;
    }

    public final boolean getHasLatitude() {
        return this.hasLatitude;
    }

    public final boolean getHasLongitude() {
        return this.hasLongitude;
    }

    public final String getJobId() {
        return this.jobId;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameSurname() {
        return this.nameSurname;
    }

    public final Integer getPersonalDataAgreementId() {
        return this.personalDataAgreementId;
    }

    public final Phone getPhone() {
        return this.phone;
    }

    public final List<Integer> getPositionIdList() {
        return this.positionIdList;
    }

    public final int getPostalCode() {
        return this.postalCode;
    }

    public final String getSourceType() {
        return this.sourceType;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final String getTownName() {
        return this.townName;
    }

    public final boolean isAgreementApproved() {
        return this.isAgreementApproved;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    /**
     * Writes the isAgreementApproved field; the setter name drops the is prefix.
     */
    public final void setAgreementApproved(boolean isAgreementApproved) {
        this.isAgreementApproved = isAgreementApproved;
    }

    public final void setAgreementApprovedDate(String agreementApprovedDate) {
        this.agreementApprovedDate = agreementApprovedDate;
    }

    public final void setAgreementId(int agreementId) {
        this.agreementId = agreementId;
    }

    public final void setAnonymousId(String anonymousId) {
        this.anonymousId = anonymousId;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public final void setHasCommunicationPermission(boolean hasCommunicationPermission) {
        this.hasCommunicationPermission = hasCommunicationPermission;
    }

    public final void setHasLatitude(boolean hasLatitude) {
        this.hasLatitude = hasLatitude;
    }

    public final void setHasLongitude(boolean hasLongitude) {
        this.hasLongitude = hasLongitude;
    }

    public final void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
    }

    public final void setPersonalDataAgreementId(Integer personalDataAgreementId) {
        this.personalDataAgreementId = personalDataAgreementId;
    }

    public final void setPhone(Phone phone) {
        this.phone = phone;
    }

    public final void setPositionIdList(List<Integer> positionIdList) {
        this.positionIdList = positionIdList;
    }

    public final void setPostalCode(int postalCode) {
        this.postalCode = postalCode;
    }

    public final void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public final void setSurname(String surname) {
        this.surname = surname;
    }

    public final void setTownName(String townName) {
        this.townName = townName;
    }
}
