package com.welrero.app.utils

import timber.log.Timber

/**
 * Runs [block] on the receiver and returns null if it throws.
 */
inline fun <T, R> T.tryCatch(block: T.() -> R?): R? = try {
    // Only Exception is caught, so Errors still propagate. A block that returns null cannot be
    // told apart from one that failed.
    block.invoke(this)
} catch (e: Exception) {
    Timber.w(e)
    null
}
