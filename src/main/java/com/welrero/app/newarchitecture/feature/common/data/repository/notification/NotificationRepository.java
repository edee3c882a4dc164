/*
 * Contract for reading the unread notification count, delivered as a NotificationsCountResponse
 * inside GlobalResponseNew, wrapped in State and a Flow.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.notification;

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.NotificationsCountResponse;

import kotlinx.coroutines.flow.Flow;

public interface NotificationRepository {

    Flow<State<GlobalResponseNew<NotificationsCountResponse>>> getUnreadNotificationCount();
}
