/*
 * Holds one profile as received from a JSON response, with Gson filling the fields by name and the
 * parcel wrapper copying them between components. Callers read it through getters, several of
 * which replace a null string with "" or turn age and the position list into display text. The
 * setters store values as given, with no checks.
 */
package com.welrero.app.model.response;

import com.google.gson.annotations.SerializedName;
import com.welrero.app.model.raw.AccountConfirmationResponse;
import com.welrero.app.model.raw.TalreNiaCertificate;
import com.welrero.app.model.raw.TalreNiaEducation;
import com.welrero.app.model.raw.TalreNiaMilitary;
import com.welrero.app.model.raw.CandidateDriverLicence;
import com.welrero.app.model.raw.CandidatePositionInfo;
import com.welrero.app.model.raw.DisabledCategory;
import com.welrero.app.model.raw.DisabledPercentage;
import com.welrero.app.model.raw.Experience;
import com.welrero.app.model.raw.Phone;

import java.util.List;

import org.parceler.Parcel;

/**
 * Response model. Gson maps JSON keys onto these fields, and the generated
 * TalreNiaProfileResponse$$Parcelable carries it between Android components. The fields stay
 * package-private so that class, in the same package, can read and write them directly. The parcel
 * class therefore skips every getter and setter below, including the null-to-"" defaults.
 */
@Parcel
public class TalreNiaProfileResponse {

    /**
     * Unlike the other fields these two are public, so any class can set them without going
     * through the setters.
     */
    public boolean hasLatitude;
    public boolean hasLongitude;
    /**
     * Here 0 also means no age: getAge returns "" for it, while getIntAge returns 0 and getAgeText
     * returns "0 yaşında".
     */
    int age = 0;
    String name;
    String surname;
    String nameSurname;
    String genderType;
    String townName;
    String cityName;
    String address;
    String disabledType;
    String accountCode;
    String birthDate;
    String birthDateUiFormatted;
    boolean hasChat;
    int candidateAccountId;
    double latitude;
    double longitude;
    String emailAddress;
    String summary;
    String imageUrl;
    String largeImageUrl;
    String genderTypeText;
    String shortAddress;
    String countryCode;
    String countryName;
    int postalCode;
    /**
     * Phone is parcelled through Android's writeParcelable, outside the identity tracking used for
     * the embedded types below.
     */
    Phone phone;
    boolean isIdentityNumberVerified;
    boolean isAffectedByEarthquake;
    boolean isVolunteer;
    /**
     * Gson reads the JSON key "tcIdentityNumber" into this field, and the annotation keeps that
     * key if the field is renamed. The parcel wrapper does not look at the annotation.
     */
    @SerializedName("tcIdentityNumber")
    String tcIdentityNumber;
    /**
     * Gson leaves a list null when its JSON key is missing. The list getters return it unchanged,
     * so callers check for null themselves; getCandidatePositionNamesWithComma is the one
     * exception.
     */
    List<TalreNiaCertificate> candidateCertificateList;
    List<CandidatePositionInfo> candidatePositionList;
    TalreNiaMilitary candidateMilitaryStatus;
    TalreNiaEducation candidateEducation;
    List<Experience> candidateWorkingExperienceList;
    List<AccountConfirmationResponse> confirmationList;
    DisabledCategory disabledCategoryResponse;
    DisabledPercentage disabledPercentageResponse;
    List<CandidateDriverLicence> candidateDriverLicenceList;

    /**
     * A null address becomes "" so it can be shown or joined directly. The other String getters
     * with the same ternary follow this rule, and the ones without it may return null.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    /**
     * Returns "" for age 0 and the decimal string otherwise; for example, age 34 gives "34". A
     * negative age is formatted as is.
     */
    public String getAge() {
        if (this.age == 0) {
            return "";
        } else {
            return String.valueOf(age);
        }
    }

    /**
     * There is no zero check here: age 0 gives "0 yaşında", where getAge gives "". Age 25 gives
     * "25 yaşında".
     */
    public String getAgeText() {
        return String.valueOf(age) + " yaşında";
    }

    /**
     * Returned unchanged and possibly null, unlike the address and name-like getters that default
     * to "".
     */
    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthDateUiFormatted() {
        return birthDateUiFormatted;
    }

    public int getCandidateAccountId() {
        return candidateAccountId;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this model and what is
     * parcelled later.
     */
    public List<TalreNiaCertificate> getCandidateCertificateList() {
        return candidateCertificateList;
    }

    public List<CandidateDriverLicence> getCandidateDriverLicenceList() {
        return candidateDriverLicenceList;
    }

    public TalreNiaEducation getCandidateEducation() {
        return candidateEducation;
    }

    public TalreNiaMilitary getCandidateMilitaryStatus() {
        return candidateMilitaryStatus;
    }

    public List<CandidatePositionInfo> getCandidatePositionList() {
        return candidatePositionList;
    }

    /**
     * Joins position names with ", ", putting the separator only before the second and later
     * names. Example: names "A" and "B" give "A, B", and an empty list gives "". A null list or a
     * null element throws NullPointerException inside the try and yields "". A null name is
     * appended as the text "null".
     */
    public String getCandidatePositionNamesWithComma(){
        try{
            String candidatePositionString = "";
            StringBuilder builder = new StringBuilder();

            // A null candidatePositionList makes this loop throw, and the catch below turns that
            // into "".
            for (CandidatePositionInfo candidatePositionInfo : this.candidatePositionList) {
                if (builder.length() > 0) builder.append(", ");

                builder.append(candidatePositionInfo.getPositionName());
            }

            candidatePositionString = builder.toString();

            return candidatePositionString;
        } catch (Exception e){
            return "";
        }
    }

    public List<Experience> getCandidateWorkingExperienceList() {
        return candidateWorkingExperienceList;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public List<AccountConfirmationResponse> getConfirmationList() {
        return confirmationList;
    }

    public String getCountryCode() { return countryCode == null ? "" : countryCode; }

    public String getCountryName() {
        return countryName == null ? "" : countryName;
    }

    public DisabledCategory getDisabledCategoryResponse() {
        return disabledCategoryResponse;
    }

    public DisabledPercentage getDisabledPercentageResponse() {
        return disabledPercentageResponse;
    }

    public String getDisabledType() {
        return disabledType == null ? "" : disabledType;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getGenderType() {
        return genderType == null ? "" : genderType;
    }

    public String getGenderTypeText() {
        return genderTypeText == null ? "" : genderTypeText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the raw int, 0 included, for numeric use; getAge and getAgeText are the display
     * forms.
     */
    public int getIntAge() {
        return age;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    /**
     * Returns 0.0 when the value was never set. This getter does not consult hasLatitude, and
     * getLongitude likewise ignores hasLongitude.
     */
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

    public Phone getPhone() {
        return phone;
    }

    public int getPostalCode() {
        return postalCode;
    }

    public String getShortAddress() {
        return shortAddress == null ? "" : shortAddress;
    }

    public String getSummary() {
        return summary;
    }

    public String getSurname() {
        return surname;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getTcIdentityNumber() {
        return tcIdentityNumber;
    }

    public String getTownName() {
        return townName == null ? "" : townName;
    }

    public boolean isAffectedByEarthquake() {
        return isAffectedByEarthquake;
    }

    /**
     * Boolean getters prefix "is" to the field name; for fields that already start with "is", they
     * return the field under the same name.
     */
    public boolean isHasChat() {
        return hasChat;
    }

    public boolean isHasLatitude() {
        return hasLatitude;
    }

    public boolean isHasLongitude() {
        return hasLongitude;
    }

    public boolean isIdentityNumberVerified() {
        return isIdentityNumberVerified;
    }

    public boolean isVolunteer() {
        return isVolunteer;
    }

    /**
     * Setters store the argument as given, null included. A getter with a null-to-"" default still
     * returns "" after a null is set.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The setters for the is-prefixed booleans drop that prefix from their own names, but they
     * still assign the is-prefixed field.
     */
    public void setAffectedByEarthquake(boolean affectedByEarthquake) {
        isAffectedByEarthquake = affectedByEarthquake;
    }

    /**
     * Setting 0 makes getAge return "" again, since it treats 0 as no age.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthDateUiFormatted(String birthDateUiFormatted) {
        this.birthDateUiFormatted = birthDateUiFormatted;
    }

    public void setCandidateAccountId(int candidateAccountId) {
        this.candidateAccountId = candidateAccountId;
    }

    public void setCandidateCertificateList(List<TalreNiaCertificate> candidateCertificateList) {
        this.candidateCertificateList = candidateCertificateList;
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

    /**
     * Kept by reference; getCandidatePositionNamesWithComma reads the list anew on every call, so
     * later changes to it show up there.
     */
    public void setCandidatePositionList(List<CandidatePositionInfo> candidatePositionList) {
        this.candidatePositionList = candidatePositionList;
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

    public void setHasLatitude(boolean hasLatitude) {
        this.hasLatitude = hasLatitude;
    }

    public void setHasLongitude(boolean hasLongitude) {
        this.hasLongitude = hasLongitude;
    }

    public void setIdentityNumberVerified(boolean identityNumberVerified) {
        isIdentityNumberVerified = identityNumberVerified;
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

    public void setName(String name) { this.name = name; }

    public void setNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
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

    public void setSurname(String surname) { this.surname = surname; }

    public void setTcIdentityNumber(String tcIdentityNumber) {
        this.tcIdentityNumber = tcIdentityNumber;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Like the other setters, it assigns the field directly; the parcel wrapper writes the same
     * field without calling this method.
     */
    public void setVolunteer(boolean volunteer) {
        isVolunteer = volunteer;
    }
}
