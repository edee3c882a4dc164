package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import com.welrero.app.model.raw.TalreNiaCompleteProfileItem

// Falls back to ascending orderId when the previous comparator sees a tie.
class CompleteProfileThenByComparator(val previous: Comparator<TalreNiaCompleteProfileItem>) : Comparator<TalreNiaCompleteProfileItem> {

    override fun compare(firstItem: TalreNiaCompleteProfileItem, secondItem: TalreNiaCompleteProfileItem): Int {
        val compare = previous.compare(firstItem, secondItem)
        // A tie falls through to orderId. For example, two unfilled items with orderId 3 and 1
        // sort as 1, then 3.
        return if (compare == 0) compareValues(firstItem.orderId, secondItem.orderId)
        else compare
    }
}
