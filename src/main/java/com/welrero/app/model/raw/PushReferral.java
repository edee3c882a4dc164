/*
 * Holds four package-private strings from a push referral and exposes them through getters.
 * PushReferral$$Parcelable reads and writes these fields directly.
 */
package com.welrero.app.model.raw;

import org.parceler.Parcel;

@Parcel
public class PushReferral {

    String Target;
    String SearchText;
    String JobId;
    String ChatId;

    public String getChatId() {
        return ChatId;
    }

    public String getJobId() {
        return JobId;
    }

    public String getSearchText() {
        return SearchText;
    }

    public String getTarget() {
        return Target;
    }
}
