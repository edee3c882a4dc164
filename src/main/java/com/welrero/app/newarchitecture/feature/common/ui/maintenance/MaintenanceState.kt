/*
 * Outcomes of a maintenance check: normal, failed with an optional message, or maintenance mode
 * with texts.
 */
package com.welrero.app.newarchitecture.feature.common.ui.maintenance

sealed class MaintenanceState {
    data object Success : MaintenanceState()
    data class Error(val message: String?) : MaintenanceState()
    data class MaintenanceMode(val title: String?, val message: String?) : MaintenanceState()
}
