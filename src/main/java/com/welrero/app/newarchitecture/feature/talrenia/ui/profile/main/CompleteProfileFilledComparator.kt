package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import com.welrero.app.model.raw.TalreNiaCompleteProfileItem

// Orders items that are not filled yet before filled ones.
class CompleteProfileFilledComparator : Comparator<TalreNiaCompleteProfileItem> {
    /**
     * The arguments are swapped, which puts unfilled items first. If first is unfilled and second
     * is filled, compareValues(false, true) is negative.
     */
    override fun compare(
        firstItem: TalreNiaCompleteProfileItem,
        secondItem: TalreNiaCompleteProfileItem
    ) =
        compareValues(
            !secondItem.isFilled,
            !firstItem.isFilled
        )
}
