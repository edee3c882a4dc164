/*
 * Maps integer codes to job types; fromInt throws NoSuchElementException when no constant has that
 * code.
 */
package com.welrero.app.enums

enum class PositionJobType(val type: Int) {
    ALL(0),
    NORMAL(1),
    SERVE(2);


    companion object {
        fun fromInt(type: Int) = PositionJobType.values().first { it.type == type }
    }
}
