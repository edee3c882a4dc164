/*
 * Holds the company account's profile with read-only getters, a single setter for the display
 * birth date and one derived check for a missing supervisor name. The fields are package-private
 * so the parcel wrapper in this package can read and set them without accessors.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.CompanyVerificationState;
import com.welrero.app.model.raw.EditableField;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.raw.TaxIdentificationNumberInfo;

import org.parceler.Parcel;

import java.util.List;

/**
 * The company account's profile (GET companies). Hawk keeps the latest one under
 * "key_company_profile"; CompanyProfileResponse$$Parcelable reads and writes these fields by name.
 */
@Parcel
public class CompanyProfileResponse {

    /**
     * Primitive ids start at 0 and stay 0 when the source data omits them, so 0 cannot be told
     * apart from a missing value.
     */
    int companyId;
    int companyTypeId;
    int enterpriseCompanyTypeId;
    int companyDocumentProcessType;
    String companyName;
    String name;
    String surname;
    String nameSurname;
    String tcIdentityNumber;
    String birthDate;
    String birthDateUiFormatted;
    String email;
    /**
     * Has to be Parcelable, since the parcel wrapper writes it with writeParcelable.
     */
    Phone phone;
    String description;
    String address;
    String cityName;
    String townName;
    String countryCode;
    String countryName;
    String postalCode;
    /**
     * Boxed Double so a profile without a location keeps null here; getLatitude and getLongitude
     * can therefore return null, and a caller must check before unboxing.
     */
    Double latitude;
    Double longitude;
    String imageUrl;
    String largeImageUrl;
    /**
     * Plain double, so an absent total reads as 0.0.
     */
    double totalJobRight;
    boolean isJobRightShow;
    boolean isEditable;
    boolean isIdentityNumberVerified;
    boolean isIdentityInformationsVerified;
    TaxIdentificationNumberInfo taxIdentificationNumberInfo;
    CompanyVerificationState companyVerificationState;
    /**
     * Can be null; the parcel wrapper keeps null and an empty list apart.
     */
    List<EditableField> editableFieldList;

    public int getCompanyId() {
        return companyId;
    }

    public int getCompanyTypeId() {
        return companyTypeId;
    }

    public int getEnterpriseCompanyTypeId() {
        return enterpriseCompanyTypeId;
    }

    public int getCompanyDocumentProcessType() {
        return companyDocumentProcessType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getNameSurname() {
        return nameSurname;
    }

    /** True when the supervisor's name or surname is not filled in yet. */
    public boolean isNameSurnameMissing() {
        // Whitespace-only counts as missing: name "  " with any surname returns true, and either
        // part null also returns true; only two non-blank parts give false.
        return name == null || name.trim().isEmpty() || surname == null || surname.trim().isEmpty();
    }

    public String getTcIdentityNumber() {
        return tcIdentityNumber;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthDateUiFormatted() {
        return birthDateUiFormatted;
    }

    /**
     * The only setter, so a screen can store its own formatted birth date while birthDate keeps
     * the value as it arrived.
     */
    public void setBirthDateUiFormatted(String birthDateUiFormatted) {
        this.birthDateUiFormatted = birthDateUiFormatted;
    }

    public String getEmail() {
        return email;
    }

    public Phone getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTownName() {
        return townName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public double getTotalJobRight() {
        return totalJobRight;
    }

    public boolean isJobRightShow() {
        return isJobRightShow;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isIdentityNumberVerified() {
        return isIdentityNumberVerified;
    }

    public boolean isIdentityInformationsVerified() {
        return isIdentityInformationsVerified;
    }

    public TaxIdentificationNumberInfo getTaxIdentificationNumberInfo() {
        return taxIdentificationNumberInfo;
    }

    public CompanyVerificationState getCompanyVerificationState() {
        return companyVerificationState;
    }

    public List<EditableField> getEditableFieldList() {
        return editableFieldList;
    }
}
