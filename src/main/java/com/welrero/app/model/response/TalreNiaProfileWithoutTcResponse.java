/*
 * Holds one candidate profile as plain fields, with getters, setters and two derived age strings.
 * The fields are package-private, so TalreNiaProfileWithoutTcResponse$$Parcelable in the same
 * package reads and assigns them directly without going through the accessors.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.AccountConfirmationResponse;
import com.welrero.app.model.raw.TalreNiaEducation;
import com.welrero.app.model.raw.TalreNiaMilitary;
import com.welrero.app.model.raw.CandidateDriverLicence;
import com.welrero.app.model.raw.DisabledCategory;
import com.welrero.app.model.raw.DisabledPercentage;
import com.welrero.app.model.raw.Experience;
import com.welrero.app.model.raw.Phone;

import java.util.List;

import org.parceler.Parcel;

/**
 * Parceler copies this class field by field through
 * TalreNiaProfileWithoutTcResponse$$Parcelable, which sets the fields directly in a fixed order.
 * Adding, removing or retyping a field means changing both read and write there in the same
 * position.
 */
@Parcel
public class TalreNiaProfileWithoutTcResponse {
    /**
     * accountCode has a getter but no setter; in the shown code it is assigned only by the
     * wrapper's read.
     */
    String accountCode;
    String address;
    /**
     * 0 doubles as "no age": getAge turns it into an empty string, while getIntAge still returns 0
     * and getAgeText still prints it.
     */
    int age = 0;
    int candidateAccountId;
    /**
     * List fields may be null or empty, and the wrapper keeps the two apart through its -1 count,
     * so callers must check for null before iterating.
     */
    List<CandidateDriverLicence> candidateDriverLicenceList;
    TalreNiaEducation candidateEducation;
    TalreNiaMilitary candidateMilitaryStatus;
    List<Experience> candidateWorkingExperienceList;
    String cityName;
    List<AccountConfirmationResponse> confirmationList;
    String countryCode;
    String countryName;
    DisabledCategory disabledCategoryResponse;
    DisabledPercentage disabledPercentageResponse;
    String disabledType;
    String emailAddress;
    String genderType;
    String genderTypeText;
    boolean hasChat;
    /**
     * The two location flags are public and are parcelled separately from latitude and longitude;
     * nothing in this class ties a flag to its coordinate's value.
     */
    public boolean hasLatitude;
    public boolean hasLongitude;
    String imageUrl;
    String largeImageUrl;
    double latitude;
    double longitude;
    Phone phone;
    String positionName;
    /**
     * An int holds no leading zeros, so a code written as 01234 comes back from getPostalCode as
     * 1234.
     */
    int postalCode;
    String shortAddress;
    String summary;
    String townName;

    public TalreNiaProfileWithoutTcResponse() {
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getAddress() {
        return address;
    }

    /**
     * For age 27 this returns "27". For the default 0 it returns an empty string rather than "0".
     */
    public String getAge() {
        return age == 0 ? "" : String.valueOf(age);
    }

    /**
     * Unlike getAge, this does not treat 0 specially. It always appends the fixed suffix, so age 0
     * yields "0" followed by the suffix.
     */
    public String getAgeText() {
        return String.valueOf(age) + " ya\u015f\u0131nda";
    }

    public int getCandidateAccountId() {
        return candidateAccountId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object. The
     * result may be null.
     */
    public List<CandidateDriverLicence> getCandidateDriverLicenceList() {
        return candidateDriverLicenceList;
    }

    public TalreNiaEducation getCandidateEducation() {
        return candidateEducation;
    }

    public TalreNiaMilitary getCandidateMilitaryStatus() {
        return candidateMilitaryStatus;
    }

    public List<Experience> getCandidateWorkingExperienceList() {
        return candidateWorkingExperienceList;
    }

    public String getCityName() {
        return cityName;
    }

    public List<AccountConfirmationResponse> getConfirmationList() {
        return confirmationList;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public DisabledCategory getDisabledCategoryResponse() {
        return disabledCategoryResponse;
    }

    public DisabledPercentage getDisabledPercentageResponse() {
        return disabledPercentageResponse;
    }

    public String getDisabledType() {
        return disabledType;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getGenderType() {
        return genderType;
    }

    public String getGenderTypeText() {
        return genderTypeText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the raw number behind getAge and getAgeText, with 0 returned as is.
     */
    public int getIntAge() {
        return age;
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

    public Phone getPhone() {
        return phone;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getPostalCode() {
        return postalCode;
    }

    public String getShortAddress() {
        return shortAddress;
    }

    public String getSummary() {
        return summary;
    }

    public String getTownName() {
        return townName;
    }

    public boolean isHasChat() {
        return hasChat;
    }

    public boolean isHasLatitude() {
        return hasLatitude;
    }

    public boolean isHasLongitude() {
        return hasLongitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Setting 0 makes getAge return an empty string again.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setCandidateAccountId(int candidateAccountId) {
        this.candidateAccountId = candidateAccountId;
    }

    public void setCandidateDriverLicenceList(List<CandidateDriverLicence> candidateDriverLicenceList) {
        this.candidateDriverLicenceList = candidateDriverLicenceList;
    }

    public void setCandidateEducation(TalreNiaEducation candidateEducation) {
        this.candidateEducation = candidateEducation;
    }

    public void setCandidateMilitaryStatus(TalreNiaMilitary candidateMilitaryStatus) {
        this.candidateMilitaryStatus = candidateMilitaryStatus;
    }

    public void setCandidateWorkingExperienceList(List<Experience> candidateWorkingExperienceList) {
        this.candidateWorkingExperienceList = candidateWorkingExperienceList;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setConfirmationList(List<AccountConfirmationResponse> confirmationList) {
        this.confirmationList = confirmationList;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDisabledCategoryResponse(DisabledCategory disabledCategoryResponse) {
        this.disabledCategoryResponse = disabledCategoryResponse;
    }

    public void setDisabledPercentageResponse(DisabledPercentage disabledPercentageResponse) {
        this.disabledPercentageResponse = disabledPercentageResponse;
    }

    public void setDisabledType(String disabledType) {
        this.disabledType = disabledType;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setGenderType(String genderType) {
        this.genderType = genderType;
    }

    public void setGenderTypeText(String genderTypeText) {
        this.genderTypeText = genderTypeText;
    }

    public void setHasChat(boolean hasChat) {
        this.hasChat = hasChat;
    }

    /**
     * setHasLatitude and setHasLongitude change only the flags and leave latitude and longitude as
     * they are.
     */
    public void setHasLatitude(boolean hasLatitude) {
        this.hasLatitude = hasLatitude;
    }

    public void setHasLongitude(boolean hasLongitude) {
        this.hasLongitude = hasLongitude;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPostalCode(int postalCode) {
        this.postalCode = postalCode;
    }

    public void setShortAddress(String shortAddress) {
        this.shortAddress = shortAddress;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
