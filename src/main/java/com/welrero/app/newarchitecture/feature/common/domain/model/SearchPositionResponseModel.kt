/*
 * Holds one position search result; all fields but uiType may be null.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model

data class SearchPositionResponseModel(
    var id: Int? = 0,
    val name: String? = null,
    val positionJobType: Int? = 0,
    val positionServiceCategoryId: Int? = 0,
    val uiType: Int = 0
)
