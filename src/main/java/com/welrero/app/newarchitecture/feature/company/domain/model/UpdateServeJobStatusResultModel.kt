/*
 * Pairs a job id with a JobStatus whose constants map to integer codes zero through nine.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class UpdateServeJobStatusResultModel(
    var jobId: String = "",
    val status: JobStatus = JobStatus.None
) {
    enum class JobStatus(val type: Int) {
        None(0),
        Active(1),
        WaitingActivation(2),
        Passive(3),
        Blocked(4),
        Suspended(5),
        PassiveBySystem(6),
        WaitingApproval(7),
        BlockedBySystem(8),
        Completed(9);

        companion object {
            /**
             * Scans every constant in order; a code with no match, such as 10, makes first throw
             * NoSuchElementException.
             */
            fun fromInt(value: Int) = JobStatus.values().first { it.type == value }
        }
    }
}
