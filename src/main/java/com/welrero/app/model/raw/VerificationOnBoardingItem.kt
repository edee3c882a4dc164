/*
 * Immutable value that pairs an integer image reference with title and description text.
 */
package com.welrero.app.model.raw

data class VerificationOnBoardingItem(
    val onBoardingItemImage: Int,
    val title: String,
    val description: String,
)
