/*
 * Holds four mutable text fields, and each one defaults to an empty string, so the object can be
 * built first and filled in later.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.request

data class CompanyCreateServeJobRequest(
    var jobType: String = "",

    var serveJobToBeReceive: String = "",

    var serveJobDescription: String = "",

    var serveJobAddress: String = ""
)
