/*
 * Exposes the unread notification count as a Flow of State by passing the common data source's
 * count request, wrapped in a lambda, to the inherited apiCall helper.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.notification

import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import com.welrero.app.newarchitecture.feature.common.data.remote.model.NotificationsCountResponse
import kotlinx.coroutines.flow.Flow

class NotificationRepositoryImp(private val commonDataSource: CommonDataSource) : BaseRepository(), NotificationRepository{

    override fun getUnreadNotificationCount(): Flow<State<GlobalResponseNew<NotificationsCountResponse>>> {
        // Uses apiCall rather than the apiCallNew used by the payment repository, yet the result
        // still arrives wrapped in GlobalResponseNew.
        return apiCall { commonDataSource.getNotificationCount() }
    }
}
