/*
 * Lists certificate UI models as rows through data binding. Each row gets its certificate set as a
 * binding variable and its logo image hidden, and it shows its description text only when there is
 * text. Taps on the row's layout go to JobCertificatesClickListener with that certificate.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTalreNiaJobCertificateBinding
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI
import com.welrero.app.utils.gone
import com.welrero.app.utils.invisible
import com.welrero.app.utils.visible

class TalreNiaJobCertificatesListAdapter(private val jobCertificatesClickListener: JobCertificatesClickListener) :
    ListAdapter<TalreNiaProfileInfoUI.TalreNiaCertificateUI,
            RecyclerView.ViewHolder>(JobCertificatesItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemTalreNiaJobCertificateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return JobCertificateItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as JobCertificateItemViewHolder).bind(item!!)
    }

    inner class JobCertificateItemViewHolder(private val binding: ItemTalreNiaJobCertificateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TalreNiaProfileInfoUI.TalreNiaCertificateUI) = with(binding) {
            binding.setCertificate(item)
            binding.logoImage.invisible()
            // Null and the empty string both hide the description; a blank string such as a single
            // space counts as text and shows it.
            if (item.description != null && item.description != "") {
                binding.descriptionText.visible()
            } else {
                binding.descriptionText.gone()
            }
            binding.certificateLayout.setOnClickListener {
                jobCertificatesClickListener.onJobCertificateClick(item)
            }
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows the previous certificate's values.
            binding.executePendingBindings()
        }
    }


    interface JobCertificatesClickListener {
        fun onJobCertificateClick(job: TalreNiaProfileInfoUI.TalreNiaCertificateUI)
    }

}
