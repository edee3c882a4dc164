/*
 * Immutable value holder; data class equality, hashing and copy cover all four properties.
 */
package com.welrero.app.model.raw

data class TalreNiaCompleteProfileItem(
    val isFilled: Boolean,
    val orderId: Int,
    val imageUrl: Int? = null,
    val description: String
)
