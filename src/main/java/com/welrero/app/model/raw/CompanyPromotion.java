/*
 * Carries a company campaign or promotion: id, type, title, description, logo, success text,
 * promotion code, detail image, short description and an active flag. It lets the promotion show
 * in a generic list and travel between components as a Parcelable. In the list the title is the
 * first line, the description the second, there is no third line, and the logo is the image.
 * writeToParcel and the Parcel constructor share one field order, which both must keep.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;

public class CompanyPromotion implements Parcelable, IOListInterface {

    private int campaignId;
    private String campaignType;
    private String title;
    private String description;
    private String logo;
    private String successfulText;
    private String promotionCode;
    private String campaignDetailImage;
    private String shortDescription;
    /**
     * A newly constructed promotion starts inactive, because the boolean defaults to false.
     */
    private boolean isActive;

    public CompanyPromotion() {
    }

    public int getCampaignId() {
        return campaignId;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public String getSuccessfulText() {
        return successfulText;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSuccessfulText(String successfulText) {
        this.successfulText = successfulText;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getCampaignDetailImage() {
        return campaignDetailImage;
    }

    public void setCampaignDetailImage(String campaignDetailImage) {
        this.campaignDetailImage = campaignDetailImage;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.campaignId);
        dest.writeString(this.campaignType);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.logo);
        dest.writeString(this.successfulText);
        dest.writeString(this.promotionCode);
        dest.writeString(this.campaignDetailImage);
        dest.writeString(this.shortDescription);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
    }

    protected CompanyPromotion(Parcel in) {
        // Reads mirror the write sequence. Any nonzero byte restores isActive as true.
        this.campaignId = in.readInt();
        this.campaignType = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.logo = in.readString();
        this.successfulText = in.readString();
        this.promotionCode = in.readString();
        this.campaignDetailImage = in.readString();
        this.shortDescription = in.readString();
        this.isActive = in.readByte() != 0;
    }

    /**
     * Android locates this field by name to rebuild promotions. newArray only allocates an empty
     * array of the given size.
     */
    public static final Parcelable.Creator<CompanyPromotion> CREATOR = new Parcelable.Creator<CompanyPromotion>() {
        @Override
        public CompanyPromotion createFromParcel(Parcel source) {
            return new CompanyPromotion(source);
        }

        @Override
        public CompanyPromotion[] newArray(int size) {
            return new CompanyPromotion[size];
        }
    };

    @Override
    public String getFirstTitle() {
        return title;
    }

    @Override
    public String getSecondTitle() {
        return description;
    }

    @Override
    public String getThirdTitle() {
        // Returns null rather than an empty string, so anything rendering this list item must
        // handle a missing third line.
        return null;
    }

    @Override
    public String getImageUrl() {
        // The logo is the list image. campaignDetailImage is kept separately and is not used for
        // the list.
        return logo;
    }
}
