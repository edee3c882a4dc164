/*
 * Gathers company profile values into one mutable bean filled through setters. Only companyType,
 * companyName and nameSurname can be read back through getters. The other fields are write-only
 * from this class's side.
 */
package com.welrero.app.model.request;

/**
 * Company profile fields sent on registration, activation and profile edit; fields left unset are
 * sent as null (or 0 / false) and leave the stored value as it is.
 */
public class CompanyProfileUpdateRequest {

    private String companyType;
    private String companyName;
    /**
     * companyDescription and description are independent fields with their own setters; setting
     * one leaves the other as it was.
     */
    private String companyDescription;
    private String description;
    /**
     * nameSurname is held apart from name and surname; no setter joins or splits them, so callers
     * fill whichever form they need.
     */
    private String nameSurname;
    private String name;
    private String surname;
    /**
     * email and emailAddress are likewise separate fields, each with its own setter.
     */
    private String email;
    private String emailAddress;
    private String address;
    private String cityName;
    private String townName;
    private String countryCode;
    private String countryName;
    /**
     * Kept as a String here, unlike the Integer postalCode in the job request.
     */
    private String postalCode;
    /**
     * Coordinates default to 0.0. The hasLatitude and hasLongitude flags change only through their
     * own setters, never through setLatitude or setLongitude.
     */
    private double latitude;
    private double longitude;
    private boolean hasLatitude;
    private boolean hasLongitude;

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNameSurname() {
        return nameSurname;
    }

    public void setNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setHasLatitude(boolean hasLatitude) {
        this.hasLatitude = hasLatitude;
    }

    public void setHasLongitude(boolean hasLongitude) {
        this.hasLongitude = hasLongitude;
    }
}
