/*
 * Describes one sort option as a display name, a key naming the field and a descending flag;
 * defaults give ascending candidate distance.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class ServeApplicantFilterType(
        var filterName: String = "",
        var filterKey: FilterKey = FilterKey.CANDIDATE_DISTANCE,
        var isDescendingSortEnabled: Boolean = false,
) {

    /**
     * Each key keeps its string form in type, so CANDIDATE_DISTANCE carries CandidateDistance.
     */
    enum class FilterKey(val type: String) {
        NONE("None"),
        DATE("Date"),
        PRICE("Price"),
        CANDIDATE_DISTANCE("CandidateDistance"),
    }

}
