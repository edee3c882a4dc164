/*
 * Pairs a numeric id with a feedback text and parcels both, writing the id and then the text and
 * reading them back in that order through CREATOR.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedbackPopupTexts implements Parcelable {

    private int id;
    private String feedbackText;

    /**
     * The only public constructor needs both values; the protected Parcel constructor serves
     * CREATOR alone.
     */
    public FeedbackPopupTexts(int id, String feedbackText){
        this.id = id;
        this.feedbackText = feedbackText;
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public int getId() {
        return id;
    }

    public void setFeedbackText(String feedbackText) {
        this.feedbackText = feedbackText;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(feedbackText);
    }

    protected FeedbackPopupTexts(Parcel in) {
        // The int must be read before the string to match writeToParcel, since the parcel stores
        // bare values in sequence.
        id = in.readInt();
        feedbackText = in.readString();
    }

    public static final Creator<FeedbackPopupTexts> CREATOR = new Creator<FeedbackPopupTexts>() {
        @Override
        public FeedbackPopupTexts createFromParcel(Parcel in) {
            return new FeedbackPopupTexts(in);
        }

        @Override
        public FeedbackPopupTexts[] newArray(int size) {
            return new FeedbackPopupTexts[size];
        }
    };
}
