package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.TalreNiaCertificateUI

internal class JobCertificatesItemDiffCallback : DiffUtil.ItemCallback<TalreNiaCertificateUI>() {
    override fun areContentsTheSame(
        oldItem: TalreNiaCertificateUI,
        newItem: TalreNiaCertificateUI
    ): Boolean = oldItem == newItem

    /**
     * Rows match on candidateCertificateId, since all certificates of a candidate share the same
     * candidateId and that id cannot tell them apart.
     */
    override fun areItemsTheSame(
        oldItem: TalreNiaCertificateUI,
        newItem: TalreNiaCertificateUI
    ): Boolean = oldItem.candidateCertificateId == newItem.candidateCertificateId
}
