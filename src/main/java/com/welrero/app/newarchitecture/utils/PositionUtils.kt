/*
 * Maps category and position type strings to integer ids. It picks an id table by checking a fixed
 * tag for "alfa", "stage" and "production", in that order. The tag is "productionHuawei", so the
 * first two checks fail and the production table answers. An input that matches no type in the
 * chosen table returns 0.
 */
package com.welrero.app.newarchitecture.utils

import com.welrero.app.enums.PositionCategoryIdType
import com.welrero.app.enums.PositionIdType

object PositionUtils {

    /**
     * All three tables give the same category ids: cleaning 26, renovation 18, transport 22 and
     * lesson 23.
     */
    fun setPositionCategoryIdTypeFromWhichFlavor(positionCategoryType: String) : Int {
        val debugTag = "productionHuawei"
        if (debugTag.contains("alfa")) {
            // Inputs are compared by string equality with each enum's type value, and a match
            // returns at once.
            when (positionCategoryType) {
                PositionCategoryIdType.CLEANING.type -> return 26
                PositionCategoryIdType.RENOVATION.type -> return 18
                PositionCategoryIdType.TRANSPORT.type -> return 22
                PositionCategoryIdType.LESSON.type-> return 23
            }
        }
        else if (debugTag.contains("stage")) {
            when (positionCategoryType) {
                PositionCategoryIdType.CLEANING.type -> return 26
                PositionCategoryIdType.RENOVATION.type -> return 18
                PositionCategoryIdType.TRANSPORT.type -> return 22
                PositionCategoryIdType.LESSON.type-> return 23
            }
        }
        else if (debugTag.contains("production")) {
            when (positionCategoryType) {
                PositionCategoryIdType.CLEANING.type -> return 26
                PositionCategoryIdType.RENOVATION.type -> return 18
                PositionCategoryIdType.TRANSPORT.type -> return 22
                PositionCategoryIdType.LESSON.type-> return 23
            }
        }
        return 0
    }

    /**
     * Unlike the category ids, the position ids differ per table. With the production table, home
     * cleaning gives 12164, paint 11994 and repair 12084.
     */
    fun setPositionIdTypeFromWhichFlavor(positionType: String) : Int {
        val debugTag = "productionHuawei"
        if (debugTag.contains("alfa")) {
            when (positionType) {
                PositionIdType.HOME_CLEANING.type -> return 13293
                PositionIdType.PAINT.type -> return 13123
                PositionIdType.REPAIR.type -> return 13213
            }
        }
        else if (debugTag.contains("stage")) {
            when (positionType) {
                PositionIdType.HOME_CLEANING.type -> return 12854
                PositionIdType.PAINT.type -> return 12684
                PositionIdType.REPAIR.type -> return 12774
            }
        }
        else if (debugTag.contains("production")) {
            when (positionType) {
                PositionIdType.HOME_CLEANING.type -> return 12164
                PositionIdType.PAINT.type -> return 11994
                PositionIdType.REPAIR.type -> return 12084
            }
        }
        // Reached when the input matched no type, so callers get 0 for unknown types.
        return 0
    }
}
