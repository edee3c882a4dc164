/*
 * Checks maintenance mode with a flow that emits one Result: the response's result on success, or
 * the exception caught from the data source call.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.maintenance

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import kotlinx.coroutines.flow.flow

class MaintenanceRepository(
    private val commonDataSource: CommonDataSource,
) {
    suspend fun checkMaintenanceMode() = flow {
        // emit sits outside the try, so an exception thrown downstream by the collector is not
        // turned into a failure Result.
        val outcome = try {
            val response = commonDataSource.checkMaintenanceMode()
            val maintenanceState = response.result

            Result.success(maintenanceState)
        } catch (e: Exception) {
            Result.failure(e)
        }
        emit(outcome)
    }

}
