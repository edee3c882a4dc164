package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.TalreNiaCertificateUI

internal class JobCertificatesItemDiffCallback : DiffUtil.ItemCallback<TalreNiaCertificateUI>() {
    override fun areContentsTheSame(
        oldItem: TalreNiaCertificateUI,
        newItem: TalreNiaCertificateUI
    ): Boolean = oldItem == newItem

    /**
     * Rows match on candidateId, so that id alone decides which certificate row is treated as
     * kept, moved or changed.
     */
    override fun areItemsTheSame(
        oldItem: TalreNiaCertificateUI,
        newItem: TalreNiaCertificateUI
    ): Boolean = oldItem.candidateId == newItem.candidateId
}
