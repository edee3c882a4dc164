/*
 * Wraps the repository's unread notification count flow, and for each emitted State runs the
 * mapper inside mapOnState to turn the raw response into a NotificationCountModel.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.notification

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.repository.notification.NotificationRepository
import com.welrero.app.newarchitecture.feature.common.domain.mapper.NotificationsMapper
import com.welrero.app.newarchitecture.feature.common.domain.model.NotificationCountModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The unread and total notification counts, with missing counts read as 0 by the mapper.
 */
class NotificationUseCaseImp(
    private val notificationRepository: NotificationRepository,
    private val notificationsMapper: NotificationsMapper,
) : NotificationUseCase {
    /**
     * One output state per repository state, in the same order; the mapper receives the raw
     * response that mapOnState hands over.
     */
    override fun getUnreadNotificationCount(): Flow<State<NotificationCountModel>> =
        notificationRepository.getUnreadNotificationCount().map { state ->
            state.mapOnState { notificationsMapper.mapOnNotificationCountResponse(it) }
        }
}
