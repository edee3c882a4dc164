/*
 * Mutable request that describes one suggested job entirely as nullable strings, with every field
 * defaulting to null, even fields that look numeric such as company id and distance, so a caller
 * may send any subset.
 */
package com.welrero.app.model.request

data class TalreNiaMultipleSuggestedJobsRequest(

        var jobId: String? = null,

        var positionName: String? = null,

        var shortAddress: String? = null,

        var applicationType: String? = null,

        var jobType: String? = null,

        var cityName: String? = null,

        var companyId: String? = null,

        var townName: String? = null,

        var applyCode: String? = null,

        var distance: String? = null
)
