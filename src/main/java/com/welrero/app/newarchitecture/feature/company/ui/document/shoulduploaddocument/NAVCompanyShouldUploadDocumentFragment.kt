/*
 * Shows a screen with two exits: one button follows the should-upload-to-upload navigation action,
 * and the close button finishes the hosting activity. When the view is created, the click
 * listeners are wired first. Then one screen-view event goes to Firebase and one page-view event
 * goes to the second analytics helper, and both carry the same screen path.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.shoulduploaddocument

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.FirebaseAnalytics

import com.welrero.app.databinding.FragmentNAVCompanyShouldUploadDocumentBinding

class NAVCompanyShouldUploadDocumentFragment :
    Hilt_NAVCompanyShouldUploadDocumentFragment(R.layout.fragment_n_a_v_company_should_upload_document) {
    private val binding by viewBinding(FragmentNAVCompanyShouldUploadDocumentBinding::bind)

    private fun setUpViews() {
        with(binding) {
            displayJobButton.setOnClickListener {
                findNavController().navigate(R.id.should_upload_document_to_upload_document)
            }
            closeButton.setOnClickListener {
                // This finishes the whole activity, not only this fragment, so every screen
                // stacked inside that activity closes with it.
                requireActivity().finish()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()

        val params =
            Bundle().apply {
                putString("content_group", "ilan-ver")
                putString("screen_name", "ilan-ver/evraklar/evrak-ekle")
                putString("site_type", "isveren")
            }
        FirebaseAnalytics.sendScreenViewEvents(params)
        val dengageParams = HashMap<String, Any>().apply { put("page_type", "ilan-ver/evraklar/evrak-ekle") }
        DengageAnalytics.sendDengageEvent("isveren_page_view", dengageParams)
    }
}
