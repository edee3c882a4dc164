/*
 * Tells the paging adapter's diffing that rows with the same bidId are the same applicant. A
 * content change is any difference found by the model's equals.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel

internal class ServeJobApplicantModelComparator : DiffUtil.ItemCallback<CompanyServeJobApplicantModel>() {
    override fun areItemsTheSame(
        oldItem: CompanyServeJobApplicantModel,
        newItem: CompanyServeJobApplicantModel,
    ): Boolean {
        // The bid id is the identity, so an edited applicant is animated as a change rather than a
        // remove and insert.
        return oldItem.bidId == newItem.bidId
    }

    override fun areContentsTheSame(
        oldItem: CompanyServeJobApplicantModel,
        newItem: CompanyServeJobApplicantModel,
    ): Boolean {
        // Compares the whole model with equals.
        return oldItem == newItem
    }
}
