/*
 * Shows applicant phone items in a RecyclerView, with each row's label set from positionName and
 * its text from address. New lists are submitted through ListAdapter, which diffs them with
 * AppliedUserPhoneItemDiffCallback. A tap on a row passes that row's item to the listener given to
 * the constructor.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemCompanyApplicantUserPhoneBinding

import com.welrero.app.newarchitecture.feature.company.domain.model.AppliedUserPhones

class CompanyApplicantUserPhonesAdapter(private val companyApplicantUserPhoneClickListener: CompanyApplicantUserPhoneClickListener) :
    ListAdapter<AppliedUserPhones.UserPhoneItem, RecyclerView.ViewHolder>(
        AppliedUserPhoneItemDiffCallback()
    ) {

    /**
     * Receives the exact item that was bound to the tapped row.
     */
    interface CompanyApplicantUserPhoneClickListener {
        fun onAppliedUserPhoneSelected(item: AppliedUserPhones.UserPhoneItem)
    }

    inner class UserPhoneItemViewHolder(private val binding: ItemCompanyApplicantUserPhoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppliedUserPhones.UserPhoneItem) {
            binding.apply {
                phoneLabel.text = item.positionName
                phoneText.text = item.address

                // The click listener is set again on every bind, so a recycled view reports the
                // item it now shows rather than the one it showed before.
                itemView.setOnClickListener {
                    companyApplicantUserPhoneClickListener.onAppliedUserPhoneSelected(item)
                }
            }.executePendingBindings()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserPhoneItemViewHolder(
            ItemCompanyApplicantUserPhoneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates UserPhoneItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userPhoneItem = getItem(position)
        (holder as UserPhoneItemViewHolder).bind(userPhoneItem)
    }

}
