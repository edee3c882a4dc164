/*
 * Holds the result of a registration as package-private fields that
 * TalreNiaRegisterResponse$$Parcelable reads and assigns directly. Apart from positionName, every
 * field has a getter and no setter, so outside this package these values can only be read once the
 * object is built.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.Phone;

import org.parceler.Parcel;

/**
 * Copied through TalreNiaRegisterResponse$$Parcelable, which reads and writes these fields
 * directly in its own fixed order. That order differs from the order in which the fields are
 * declared.
 */
@Parcel
public class TalreNiaRegisterResponse {
    String AgreementApprovedDate;
    int accountId;
    String address;
    int agreementId;
    int candidateId;
    String cityName;
    String countryCode;
    String countryName;
    /**
     * The location flags are separate from latitude and longitude, and nothing in this class sets
     * one from the other.
     */
    boolean hasLatitude;
    boolean hasLongitude;
    boolean isAgreementApproved;
    double latitude;
    double longitude;
    String nameSurname;
    Phone phone;
    int positionId;
    String positionName;
    int postalCode;
    String sourceType;
    String townName;

    public TalreNiaRegisterResponse() {
    }

    public int getAccountId() {
        return accountId;
    }

    public String getAddress() {
        return address;
    }

    public String getAgreementApprovedDate() {
        return AgreementApprovedDate;
    }

    public int getAgreementId() {
        return agreementId;
    }

    public int getCandidateId() {
        return candidateId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNameSurname() {
        return nameSurname;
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

    public String getSourceType() {
        return sourceType;
    }

    public String getTownName() {
        return townName;
    }

    /**
     * The wrapper stores this flag in the parcel as 1 or 0.
     */
    public boolean isAgreementApproved() {
        return isAgreementApproved;
    }

    public boolean isHasLatitude() {
        return hasLatitude;
    }

    public boolean isHasLongitude() {
        return hasLongitude;
    }

    /**
     * This is the only public way to change a field. The other fields can be assigned only from
     * code in the same package, such as the wrapper's read.
     */
    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
