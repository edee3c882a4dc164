/*
 * Tells DiffUtil how to match company evaluation rows between the old and new lists. Row identity
 * comes from the question text, and a row is redrawn when equals reports a change.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.model.raw.CompanyEvaluationDetailList

internal class EvaluationCompanyScoresDiffCallback : DiffUtil.ItemCallback<CompanyEvaluationDetailList>() {

    override fun areItemsTheSame(
        oldItem: CompanyEvaluationDetailList,
        newItem: CompanyEvaluationDetailList,
    ): Boolean {
        // Two items with the same question count as the same row, so an edited score animates in
        // place instead of being removed and inserted.
        return oldItem.question == newItem.question
    }

    override fun areContentsTheSame(
        oldItem: CompanyEvaluationDetailList,
        newItem: CompanyEvaluationDetailList,
    ): Boolean {
        // This relies on the item's equals, and a false result rebinds the row.
        return oldItem == newItem
    }
}
