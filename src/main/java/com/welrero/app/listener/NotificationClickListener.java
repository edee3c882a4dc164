/*
 * Callback passing a notification center response, the clicked view and its position in the list.
 */
package com.welrero.app.listener;

import android.view.View;

import com.welrero.app.model.response.NotificationCenterResponse;

public interface NotificationClickListener {
    void onNotificationClicked(NotificationCenterResponse notificationCenterResponse, View view, int position);
}
