/*
 * Converts an integer call type code to PhoneCallType by indexing values(), so the code must lie
 * in 0 to 4.
 */
package com.welrero.app.newarchitecture.utils.enums

enum class PhoneCallType(val callType: Int) {
    NONE(callType = 0),
    ALL(callType = 1),
    INCOMING(callType = 2),
    OUTGOING(callType = 3),
    UNANSWERED(callType = 4);

    companion object {
        fun from(callType: Int): PhoneCallType = PhoneCallType.values()[callType]
    }
}
