/*
 * Maps an integer job type to JobType by its position in values(), so only 0 to 2 are accepted.
 */
package com.welrero.app.newarchitecture.utils.enums

enum class JobType(val callType: Int) {
    FULL_TIME(callType = 0),
    PART_TIME(callType = 1),
    SERVE(callType = 2);

    companion object {
        fun from(callType: Int): JobType = JobType.values()[callType]
    }
}
