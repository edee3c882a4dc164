/*
 * Tells DiffUtil how to compare two other-company entries. Rows match when companyId is equal, and
 * a matched row is rebound only when the two models differ by equals, so an unchanged company
 * keeps its view.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaEvaluateOtherCompaniesModel

internal class EvaluationOtherCompaniesDiffCallback :
    DiffUtil.ItemCallback<TalreNiaEvaluateOtherCompaniesModel>() {

    override fun areItemsTheSame(
        oldItem: TalreNiaEvaluateOtherCompaniesModel,
        newItem: TalreNiaEvaluateOtherCompaniesModel
    ): Boolean {
        return oldItem.companyId == newItem.companyId
    }

    override fun areContentsTheSame(
        oldItem: TalreNiaEvaluateOtherCompaniesModel,
        newItem: TalreNiaEvaluateOtherCompaniesModel
    ): Boolean {
        return oldItem == newItem
    }

}
