/*
 * Notification totals with getters only. Both fields are final and set to 0, so the getters return
 * 0 unless the values are changed outside these methods.
 */
package com.welrero.app.model.response;

public final class NotificationCountResponse {
    public static final int $stable = 0;

    private final Integer totalCount = 0;

    private final Integer unreadCount = 0;

    public final Integer getTotalCount() {
        return this.totalCount;
    }

    public final Integer getUnreadCount() {
        return this.unreadCount;
    }
}
