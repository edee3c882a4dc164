/*
 * Converts work type labels to WorkType type strings, mapping unknown labels to NONE, and keeps a
 * list of selected type strings in step with toggles.
 */
package com.welrero.app.enums

fun convertToWorkTypeEnums(list: List<String>) = ArrayList(list.map { workType ->
    when (workType) {
        "PartTime" -> WorkType.PART_TIME
        "FullTime" -> WorkType.FULL_TIME
        "Service" -> WorkType.SERVE_JOB
        else -> WorkType.NONE
    }
}.map { it.type })

fun updateAndGetWorkTypeList(
    existingWorkTypeList: ArrayList<String>?,
    workType: String,
    isSelected: Boolean
): ArrayList<String> {
    // A non-null list is changed in place and returned: a selection first removes the NONE entry,
    // and adds skip duplicates. A null list becomes a new list that holds workType only if it is
    // selected.
    return if (existingWorkTypeList != null) {
        if (existingWorkTypeList.contains(WorkType.NONE.type) && isSelected)
            existingWorkTypeList.remove(WorkType.NONE.type)

        if (isSelected && !existingWorkTypeList.contains(workType))
            existingWorkTypeList.add(workType)

        if (!isSelected && existingWorkTypeList.contains(workType))
            existingWorkTypeList.remove(workType)

        existingWorkTypeList
    } else {
        if (isSelected) arrayListOf(
            workType
        ) else arrayListOf()
    }
}

fun ArrayList<WorkType>.workTypesAsArrayList(): ArrayList<String> {
    val finalList = arrayListOf<String>()
    // Any NONE entry makes the others irrelevant: for example, [NONE, PART_TIME] gives the
    // FULL_TIME, PART_TIME and SERVE_JOB type strings in that order.
    return if (this.contains(WorkType.NONE)) {
        finalList.add(WorkType.FULL_TIME.type)
        finalList.add(WorkType.PART_TIME.type)
        finalList.add(WorkType.SERVE_JOB.type)
        finalList
    } else {
        this.forEach {
            finalList.add(it.type)
        }
        finalList
    }
}
