package com.welrero.app.newarchitecture.feature.common.domain.usecase.notification;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.domain.model.NotificationCountModel;

import xo.e_2;

/**
 * Domain entry for notification data: its one call reports the unread count, wrapped in State.
 */
public interface NotificationUseCase {

    /**
     * @return UnReadCount
     */
    e_2<State<NotificationCountModel>> getUnreadNotificationCount();
}
