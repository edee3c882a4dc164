/*
 * Holds the company profile shown with a job detail, as filled from JSON by Gson, and carries it
 * between Android components as a Parcelable. Gson sets the fields by name, with one field mapped
 * to a different JSON key, and callers read them through getters; only the verification state type
 * can be changed afterwards. writeToParcel and the protected Parcel constructor must handle the
 * same fields in the same order, and CREATOR is what Android calls to rebuild an instance from a
 * parcel.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrero.app.model.raw.CompanyEvaluationInfo;
import com.welrero.app.model.raw.EvaluationBannerInfo;
import com.welrero.app.model.raw.Phone;

public class TalreNiaJobDetailCompanyProfileResponse implements Parcelable {

    int      companyId;
    int      accountId;
    String   nameSurname;
    String   companyName;
    String   imageUrl;
    String   largeImageUrl;
    Phone    phone;
    /**
     * Gson fills this from the JSON key companyEvaluationBannerActivity rather than from the field
     * name; it is the only public field and has no getter.
     */
    @SerializedName("companyEvaluationBannerActivity")
    public EvaluationBannerInfo evaluationBannerInfo;
    CompanyEvaluationInfo   companyEvaluationInfo;
    String   email;
    String   shortAddress;
    String   description;
    String   chatId;
    String   webCompanyProfileUrl;
    boolean  isFollowing;
    String   distance;
    String   creationDate;
    String   lastLoginDate;
    /**
     * Kept as the string received; no number is parsed from it here.
     */
    String   totalJobCount;
    int      companyType;
    int      companyVerificationStateType;
    /**
     * Read through isHasLatitude and isHasLongitude; latitude and longitude are primitive doubles
     * that read as 0.0 when not set, and these flags can tell that apart from a real 0.0.
     */
    boolean  hasLatitude;
    boolean  hasLongitude;
    double   latitude;
    double   longitude;

    public int getAccountId() {
        return accountId;
    }

    public String getChatId() {
        return chatId;
    }

    public CompanyEvaluationInfo getCompanyEvaluationInfo() {
        return companyEvaluationInfo;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCompanyType() {
        return companyType;
    }
    public int getCompanyVerificationStateType() {
        return companyVerificationStateType;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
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

    public String getShortAddress() {
        return shortAddress;
    }

    public String getTotalJobCount() {
        return totalJobCount;
    }

    public String getWebCompanyProfileUrl() {
        return webCompanyProfileUrl;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isHasLatitude() {
        return hasLatitude;
    }

    public boolean isHasLongitude() {
        return hasLongitude;
    }

    /**
     * The only setter, so the verification state is the one field a caller can change after
     * parsing; the new value goes into the next writeToParcel.
     */
    public void setCompanyVerificationStateType(int companyVerificationStateType) {
        this.companyVerificationStateType = companyVerificationStateType;
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor; newArray returns an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<TalreNiaJobDetailCompanyProfileResponse> CREATOR = new Parcelable.Creator<TalreNiaJobDetailCompanyProfileResponse>() {
        @Override
        public TalreNiaJobDetailCompanyProfileResponse createFromParcel(Parcel in) {
            return new TalreNiaJobDetailCompanyProfileResponse(in);
        }

        @Override
        public TalreNiaJobDetailCompanyProfileResponse[] newArray(int size) {
            return new TalreNiaJobDetailCompanyProfileResponse[size];
        }
    };

    /**
     * Leaves every field at its default of 0, false or null; Gson can use it before setting fields
     * from JSON.
     */
    public TalreNiaJobDetailCompanyProfileResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout: the constructor reads the same types in the same
        // sequence, so a field added, removed or moved on one side must change on the other too,
        // or every later read gets a shifted value.
        dest.writeInt(this.companyId);
        dest.writeInt(this.accountId);
        dest.writeString(this.nameSurname);
        dest.writeString(this.companyName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.largeImageUrl);
        // A null phone or evaluation info is written as a null marker and comes back as null.
        dest.writeParcelable(this.phone, flags);
        dest.writeParcelable(this.companyEvaluationInfo, flags);
        dest.writeString(this.email);
        dest.writeString(this.shortAddress);
        dest.writeString(this.description);
        dest.writeString(this.chatId);
        dest.writeString(this.webCompanyProfileUrl);
        // Booleans go out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isFollowing ? (byte) 1 : (byte) 0);
        dest.writeString(this.distance);
        dest.writeString(this.creationDate);
        dest.writeString(this.lastLoginDate);
        dest.writeString(this.totalJobCount);
        dest.writeInt(this.companyType);
        dest.writeInt(this.companyVerificationStateType);
        dest.writeByte(this.hasLatitude ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasLongitude ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    protected TalreNiaJobDetailCompanyProfileResponse(Parcel in) {
        this.companyId = in.readInt();
        this.accountId = in.readInt();
        this.nameSurname = in.readString();
        this.companyName = in.readString();
        this.imageUrl = in.readString();
        this.largeImageUrl = in.readString();
        // The nested type's class loader lets readParcelable find that type's CREATOR.
        this.phone = in.readParcelable(Phone.class.getClassLoader());
        this.companyEvaluationInfo = in.readParcelable(CompanyEvaluationInfo.class.getClassLoader());
        this.email = in.readString();
        this.shortAddress = in.readString();
        this.description = in.readString();
        this.chatId = in.readString();
        this.webCompanyProfileUrl = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.isFollowing = in.readByte() != 0;
        this.distance = in.readString();
        this.creationDate = in.readString();
        this.lastLoginDate = in.readString();
        this.totalJobCount = in.readString();
        this.companyType = in.readInt();
        this.companyVerificationStateType = in.readInt();
        this.hasLatitude = in.readByte() != 0;
        this.hasLongitude = in.readByte() != 0;
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }
}
