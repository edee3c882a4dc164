package com.dalvitro.mobile_sdk

/**
 * Errors the public API throws, as exception messages.
 */
enum class DalviTroErrorType(private val message: String) {
    START_WAS_NOT_CALLED("DalviTro.start was not called for this app id"),
    INTERNAL_ERROR("Internal error");

    fun message() = message
}
