package com.welrero.app.newarchitecture.feature.talrenia.domain.model

/**
 * All fields have defaults, so TalreNiaJobItem() is valid; only isJobFavorite is mutable, and
 * changing it alters equals and hashCode.
 */
data class TalreNiaJobItem(
    val positionName: String = "",
    val companyName: String = "",
    val durationDayText: String = "",
    val durationDay: Int = 0,
    val imageUrl: String = "",
    val jobId: String = "",
    val distance: String = "",
    var isJobFavorite: Boolean = false,
    val evaluationScore: String = "",
    val isDisabled: Boolean = false,
    val tagDescription: String = "",
    val tagColor: String = "",
    val tagText: String = "",
    val shortAddress: String = "",
    val description: String = "",
    val workType: String = ""
)
