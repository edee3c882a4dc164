/*
 * Deprecated notification holder with public fields, which stores a push token as notificationId
 * together with an integer platform type.
 */
package com.welrero.app.model.request;

import com.welrero.app.enums.PushNotificationPlatformType;

@Deprecated
public class CommonNotification {

    public String notificationId;
    /**
     * Stays 0 unless the two-argument constructor copies in the enum's type value; that
     * constructor throws NullPointerException if the enum is null.
     */
    public int platformType;

    public CommonNotification(){}

    public CommonNotification(String pushNotificationToken) {
        this.notificationId = pushNotificationToken;
    }

    public CommonNotification(String pushNotificationToken, PushNotificationPlatformType platformType) {
        this.notificationId = pushNotificationToken;
        this.platformType = platformType.getType();
    }
}
