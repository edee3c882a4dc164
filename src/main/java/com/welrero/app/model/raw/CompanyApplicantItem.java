/*
 * Describes one job applicant for company-side list and detail screens, serving list rows through
 * the IOListInterface titles: the name, the position duration text, and a distance or recall
 * label. A constructor seeds ids and how the screen was reached, then fillProfile, fillEducation
 * and fillMilitaryStatus copy candidate details in from other models. getCityName joins town, city
 * and country into one label, and the age getters hide an age of 0. All 40 fields travel through a
 * Parcel, written and read in one fixed order, with Parceler types wrapped.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welrero.app.R;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public class CompanyApplicantItem implements IOListInterface {

    private String applicationId;

    private String jobId;

    /**
     * Like durationDayText, accountId, applicationType, isDisabled and creationDate, this has no
     * setter or constructor argument, so in this class only the Parcel constructor gives it a
     * value.
     */
    private String jobPositionName;

    private String durationDayText;

    private String candidateImageUrl;

    private String candidateLargeImageUrl;

    private String candidateNameSurname;

    /**
     * Only getThirdTitle reads it; within this class nothing but the Parcel constructor assigns
     * it, so it is otherwise null.
     */
    private String distance;

    private int candidateId;

    private int accountId;

    private int applicationType;

    /**
     * 0 is treated as unknown by getAgeText and getAgeTextNew; fillProfile sets it from the
     * profile's integer age.
     */
    private int age;

    /**
     * positionId and workType are set by every id-taking constructor and also have setters.
     */
    private int positionId;

    private String workType;

    /**
     * Phone object from fillProfile or a Parcel; there is no setter.
     */
    private Phone phone;

    private boolean isDisabled;

    /**
     * Set by the longer constructors and overwritten by fillProfile; stays 0 after the
     * seven-argument constructor.
     */
    private int candidateAccountId;

    private String creationDate;

    private String candidateCountryName;

    private String candidateCityName;

    private String candidateTownName;

    private String candidateAddress;

    private String candidateEducationInfoText;

    private String candidateMilitaryStatusText;

    private String candidateSummary;

    /**
     * appliedDate, appliedDateMessage and appliedDateMainValue are separate strings set
     * independently; none is derived from another here.
     */
    private String appliedDate;

    private String totalApplicantCount;

    private String appliedDateMessage;

    private String appliedDateMainValue;

    private String durationTextByTotalExperiences;

    private String durationTextByPosition;

    private String distanceMainValue;

    /**
     * This list and the two below start empty; setters, fillProfile and the Parcel constructor
     * swap in a whole new list rather than adding to it.
     */
    private List<Experience> candidateWorkingExperiences = new ArrayList<>();

    /**
     * No setter; only getThirdTitle inspects it, and only the Parcel constructor assigns it here.
     */
    private int applicationStatusType;

    private boolean isFavoriteCandidate;

    /**
     * Assigned only through the constructors and the Parcel constructor.
     */
    private boolean isCameFromChat;

    private boolean isCameFromCall;

    private List<CandidatePositionInfo> candidatePositions = new ArrayList<>();

    private List<TalreNiaCertificate> candidateCertificates = new ArrayList<>();

    private String accountCode;

    /**
     * Seven-argument form: candidateAccountId stays 0 and isFavoriteCandidate false.
     */
    public CompanyApplicantItem(int candidateId,
                                String applicationId,
                                boolean isCameFromChat,
                                boolean isCameFromCall,
                                String jobId,
                                int positionId,
                                String workType) {
        this.candidateId = candidateId;
        this.applicationId = applicationId;
        this.isCameFromChat = isCameFromChat;
        this.isCameFromCall = isCameFromCall;
        this.jobId = jobId;
        this.positionId = positionId;
        this.workType = workType;
    }

    /**
     * candidateAccountId comes third here, between applicationId and the origin flags.
     */
    public CompanyApplicantItem(int candidateId,
                                String applicationId,
                                int candidateAccountId,
                                boolean isCameFromChat,
                                boolean isCameFromCall,
                                String jobId,
                                int positionId,
                                String workType) {
        this.candidateId = candidateId;
        this.applicationId = applicationId;
        this.isCameFromChat = isCameFromChat;
        this.candidateAccountId = candidateAccountId;
        this.isCameFromCall = isCameFromCall;
        this.jobId = jobId;
        this.positionId = positionId;
        this.workType = workType;
    }

    /**
     * Adds the favorite flag as the last argument; otherwise the same as the eight-argument
     * constructor.
     */
    public CompanyApplicantItem(int candidateId,
                                String applicationId,
                                int candidateAccountId,
                                boolean isCameFromChat,
                                boolean isCameFromCall,
                                String jobId,
                                int positionId,
                                String workType,
                                boolean isFavoriteCandidate) {
        this.candidateId = candidateId;
        this.applicationId = applicationId;
        this.isCameFromChat = isCameFromChat;
        this.candidateAccountId = candidateAccountId;
        this.isCameFromCall = isCameFromCall;
        this.jobId = jobId;
        this.positionId = positionId;
        this.workType = workType;
        this.isFavoriteCandidate = isFavoriteCandidate;
    }

    /**
     * Leaves every field at its default, with the three lists empty.
     */
    public CompanyApplicantItem() {
    }

    /**
     * Joins level and status text with " - ", so level "X" and status "Y" give "X - Y".
     */
    public void fillEducation(TalreNiaEducation education) {
        this.candidateEducationInfoText =
                education.getEducationLevelText() + " - " + education.getEducationStatusText();
    }

    public void fillMilitaryStatus(TalreNiaMilitary military) {
        this.candidateMilitaryStatusText = military.getMilitaryStatusText();
    }

    /**
     * Overwrites name, phone, location parts, age, images, summary, positions, account code and
     * candidateAccountId with the profile's values; certificates, experiences, distance and
     * durations are left as they were.
     */
    public void fillProfile(TalreNiaProfileResponse profileResponse) {
        this.candidateNameSurname = profileResponse.getNameSurname();
        this.phone = profileResponse.getPhone();
        this.candidateCityName = profileResponse.getCityName();
        this.candidateTownName = profileResponse.getTownName();
        this.candidateAddress = profileResponse.getShortAddress();
        this.age = profileResponse.getIntAge();
        this.candidateImageUrl = profileResponse.getImageUrl();
        this.candidateLargeImageUrl = profileResponse.getLargeImageUrl();
        this.candidateCountryName = profileResponse.getCountryName();
        this.candidateSummary = profileResponse.getSummary();
        // The field now refers to the same list object the profile returns.
        this.candidatePositions = profileResponse.getCandidatePositionList();
        this.accountCode = profileResponse.getAccountCode();
        this.candidateAccountId = profileResponse.getCandidateAccountId();
    }

    public String getAccountCode() {
        return accountCode;
    }

    public int getAccountId() {
        return accountId;
    }

    /**
     * Returns an empty string for age 0; otherwise the number plus a fixed suffix, e.g. 27 becomes
     * "27" followed by that suffix.
     */
    public String getAgeText() {
        if (age == 0) {
            return "";
        }
        return String.valueOf(age) + " yaşında";
    }

    /**
     * Same 0 rule as getAgeText, with a shorter suffix after the number.
     */
    public String getAgeTextNew() {
        if (age == 0) {
            return "";
        }
        return String.valueOf(age) + " yaş";
    }

    public String getApplicationId() {
        return applicationId;
    }

    public int getApplicationStatusType() {
        return applicationStatusType;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public String getAppliedDate() {
        return appliedDate;
    }

    public String getAppliedDateMainValue() {
        return appliedDateMainValue;
    }

    public String getAppliedDateMessage() {
        return appliedDateMessage;
    }

    public int getCandidateAccountId() {
        return candidateAccountId;
    }

    public String getCandidateAddress() {
        return candidateAddress;
    }

    public List<TalreNiaCertificate> getCandidateCertificates() {
        return candidateCertificates;
    }

    public String getCandidateEducationInfoText() {
        return candidateEducationInfoText;
    }

    public int getCandidateId() {
        return candidateId;
    }

    public String getCandidateLargeImageUrl() {
        return candidateLargeImageUrl;
    }

    public String getCandidateMilitaryStatusText() {
        return candidateMilitaryStatusText;
    }

    public List<CandidatePositionInfo> getCandidatePositions() {
        return candidatePositions;
    }

    public String getCandidateSummary() {
        return candidateSummary;
    }

    public List<Experience> getCandidateWorkingExperiences() {
        return candidateWorkingExperiences;
    }

    /**
     * Builds "town, city / country" from whichever parts are non-empty: all three give "T, C / K",
     * town alone gives "T " after the comma is removed, and city alone gives "C".
     */
    public String getCityName() {
        String cityText = "";

        // The comma is added now and stripped later if no city follows.
        if (!TextUtils.isEmpty(candidateTownName)) {
            cityText = cityText + candidateTownName + ", ";
        }

        if (!TextUtils.isEmpty(candidateCityName)) {
            cityText = cityText + candidateCityName;
        } else if (!TextUtils.isEmpty(cityText)) {
            // Removes every comma in the text so far, including any inside the town name, leaving
            // the trailing space.
            cityText = cityText.replaceAll(",", "");
        }

        // With only a country, cityText is empty and the result is " / K".
        if (!TextUtils.isEmpty(candidateCountryName)) {
            cityText = cityText + " / " + candidateCountryName;
        } else if (!TextUtils.isEmpty(cityText)) {
            // Removes every slash in the text built so far.
            cityText = cityText.replaceAll("/", "");
        }

        return cityText;
    }

    public String getDistanceMainValue() {
        return distanceMainValue;
    }

    public String getDurationTextByPosition() {
        return durationTextByPosition;
    }

    public String getDurationTextByTotalExperiences() {
        return durationTextByTotalExperiences;
    }

    /**
     * Row title is the full name copied by fillProfile or restored from a Parcel.
     */
    @Override
    public String getFirstTitle() {
        return candidateNameSurname;
    }

    /**
     * Rows use the small image URL; the large one has its own getter.
     */
    @Override
    public String getImageUrl() {
        return candidateImageUrl;
    }

    public String getJobId() {
        return jobId;
    }

    public Phone getPhone() {
        return phone;
    }

    public int getPositionId() {
        return positionId;
    }

    /**
     * Returns the same text as getDurationTextByPosition.
     */
    @Override
    public String getSecondTitle() {
        return durationTextByPosition;
    }

    @Override
    public String getThirdTitle() {
        // Without a distance, status type 3 shows the recall text instead
        if (TextUtils.isEmpty(distance) &&
                getApplicationStatusType() == 3) {
            // The label comes from string resources through the application instance, so it
            // follows the device language.
            return TalreNiaApp.getInstance()
                    .getString(R.string.company_saved_jobs_application_recall);
        }

        // Otherwise the distance string is returned as is, even when null or empty.
        return distance;
    }

    public String getTotalApplicantCount() {
        return totalApplicantCount;
    }

    public String getWorkType() {
        return workType;
    }

    public boolean isCameFromCall() {
        return isCameFromCall;
    }

    public boolean isCameFromChat() {
        return isCameFromChat;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public boolean isFavoriteCandidate() {
        return isFavoriteCandidate;
    }

    public void setAppliedDate(String appliedDate) {
        this.appliedDate = appliedDate;
    }

    public void setAppliedDateMainValue(String appliedDateMainValue) {
        this.appliedDateMainValue = appliedDateMainValue;
    }

    public void setAppliedDateMessage(String appliedDateMessage) {
        this.appliedDateMessage = appliedDateMessage;
    }

    public void setCameFromCall(boolean cameFromCall) {
        isCameFromCall = cameFromCall;
    }

    // Leaves isCameFromChat unchanged
    public void setCameFromChat(boolean cameFromChat) {
    }

    public void setCandidateCertificates(List<TalreNiaCertificate> candidateCertificates) {
        this.candidateCertificates = candidateCertificates;
    }

    public void setCandidatePositions(List<CandidatePositionInfo> candidatePositions) {
        this.candidatePositions = candidatePositions;
    }

    public void setCandidateWorkingExperiences(List<Experience> candidateWorkingExperiences) {
        this.candidateWorkingExperiences = candidateWorkingExperiences;
    }

    public void setDistanceMainValue(String distanceMainValue) {
        this.distanceMainValue = distanceMainValue;
    }

    public void setDurationTextByPosition(String durationTextByPosition) {
        this.durationTextByPosition = durationTextByPosition;
    }

    public void setDurationTextByTotalExperiences(String durationTextByTotalExperiences) {
        this.durationTextByTotalExperiences = durationTextByTotalExperiences;
    }

    public void setFavoriteCandidate(boolean favoriteCandidate) {
        isFavoriteCandidate = favoriteCandidate;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setTotalApplicantCount(String totalApplicantCount) {
        this.totalApplicantCount = totalApplicantCount;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    /**
     * Android rebuilds applicants and arrays of them through this CREATOR and the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CompanyApplicantItem> CREATOR =
            new Parcelable.Creator<CompanyApplicantItem>() {
                @Override
                public CompanyApplicantItem createFromParcel(Parcel source) {
                    return new CompanyApplicantItem(source);
                }

                @Override
                public CompanyApplicantItem[] newArray(int size) {return new CompanyApplicantItem[size];}
            };

    @Override
    public int describeContents() {return 0;}

    /**
     * Writes all 40 fields; the Parcel constructor must read them in this exact order, so a new
     * field has to be added at the same spot in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applicationId);
        dest.writeString(this.jobId);
        dest.writeString(this.jobPositionName);
        dest.writeString(this.durationDayText);
        dest.writeString(this.candidateImageUrl);
        dest.writeString(this.candidateLargeImageUrl);
        dest.writeString(this.candidateNameSurname);
        dest.writeString(this.distance);
        dest.writeInt(this.candidateId);
        dest.writeInt(this.accountId);
        dest.writeInt(this.applicationType);
        dest.writeInt(this.age);
        dest.writeInt(this.positionId);
        dest.writeString(this.workType);
        // Phone is nested with its own Parcelable writing, passing the same flags along.
        dest.writeParcelable(this.phone, flags);
        dest.writeInt(this.candidateAccountId);
        dest.writeString(this.creationDate);
        dest.writeString(this.candidateCountryName);
        dest.writeString(this.candidateCityName);
        dest.writeString(this.candidateTownName);
        dest.writeString(this.candidateAddress);
        dest.writeString(this.candidateEducationInfoText);
        dest.writeString(this.candidateMilitaryStatusText);
        dest.writeString(this.candidateSummary);
        dest.writeString(this.appliedDate);
        dest.writeString(this.totalApplicantCount);
        dest.writeString(this.durationTextByTotalExperiences);
        dest.writeString(this.durationTextByPosition);
        // Experience items are written as a typed list, matched by createTypedArrayList with
        // Experience.CREATOR when reading.
        dest.writeTypedList(this.candidateWorkingExperiences);
        dest.writeInt(this.applicationStatusType);
        // Each boolean takes one byte, 1 or 0.
        dest.writeByte(this.isFavoriteCandidate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCameFromChat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCameFromCall ? (byte) 1 : (byte) 0);
        dest.writeString(this.accountCode);
        dest.writeByte(this.isDisabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.appliedDateMessage);
        dest.writeString(this.appliedDateMainValue);
        dest.writeString(this.distanceMainValue);
        // The position and certificate types are Parceler types, so their lists go out wrapped.
        dest.writeParcelable(Parcels.wrap(this.candidatePositions), flags);
        dest.writeParcelable(Parcels.wrap(this.candidateCertificates), flags);
    }

    /**
     * Mirrors writeToParcel field by field; any mismatch in order or type would shift every later
     * value.
     */
    protected CompanyApplicantItem(Parcel in) {
        this.applicationId = in.readString();
        this.jobId = in.readString();
        this.jobPositionName = in.readString();
        this.durationDayText = in.readString();
        this.candidateImageUrl = in.readString();
        this.candidateLargeImageUrl = in.readString();
        this.candidateNameSurname = in.readString();
        this.distance = in.readString();
        this.candidateId = in.readInt();
        this.accountId = in.readInt();
        this.applicationType = in.readInt();
        this.age = in.readInt();
        this.positionId = in.readInt();
        this.workType = in.readString();
        this.phone = in.readParcelable(Phone.class.getClassLoader());
        this.candidateAccountId = in.readInt();
        this.creationDate = in.readString();
        this.candidateCountryName = in.readString();
        this.candidateCityName = in.readString();
        this.candidateTownName = in.readString();
        this.candidateAddress = in.readString();
        this.candidateEducationInfoText = in.readString();
        this.candidateMilitaryStatusText = in.readString();
        this.candidateSummary = in.readString();
        this.appliedDate = in.readString();
        this.totalApplicantCount = in.readString();
        this.durationTextByTotalExperiences = in.readString();
        this.durationTextByPosition = in.readString();
        this.candidateWorkingExperiences = in.createTypedArrayList(Experience.CREATOR);
        this.applicationStatusType = in.readInt();
        // Any nonzero byte reads back as true.
        this.isFavoriteCandidate = in.readByte() != 0;
        this.isCameFromChat = in.readByte() != 0;
        this.isCameFromCall = in.readByte() != 0;
        this.accountCode = in.readString();
        this.isDisabled = in.readByte() != 0;
        this.appliedDateMessage = in.readString();
        this.appliedDateMainValue = in.readString();
        this.distanceMainValue = in.readString();
        // The class loader passed here is used to find the wrapper Parcelable, which
        // Parcels.unwrap turns back into the list.
        this.candidatePositions = Parcels.unwrap(in.readParcelable(CompanyApplicantItem.class.getClassLoader()));
        this.candidateCertificates = Parcels.unwrap(in.readParcelable(CompanyApplicantItem.class.getClassLoader()));
    }
}
