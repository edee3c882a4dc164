/*
 * A closed set of three singleton job kinds, which allows exhaustive when checks.
 */
package com.welrero.app.newarchitecture.utils

sealed class JobType {
    object FullTime: JobType()
    object PartTime: JobType()
    object Serve: JobType()
}
