/*
 * Declares the contract for reading the unread notification count, returned as a kotlinx Flow of
 * State values wrapping a NotificationCountModel.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.notification;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.domain.model.NotificationCountModel;

import kotlinx.coroutines.flow.Flow;

public interface NotificationUseCase {

    /**
     * @return UnReadCount
     */
    Flow<State<NotificationCountModel>> getUnreadNotificationCount();
}
