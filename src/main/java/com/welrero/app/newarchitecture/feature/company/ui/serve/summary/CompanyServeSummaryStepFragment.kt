/*
 * Shows the final review step of a stepper flow for a serve job listing. When the stepper selects
 * it, it logs screen-view analytics, then reads the job type, description, address and image list
 * held on the host CompanyCreateNewServeStepActivity and writes them into the labels and into
 * createServeJobRequest. Each section's click listener hands control back to that activity by
 * setting an edit flag and then calling the matching edit method. It also changes the host
 * activity's next button, step text and progress bar, so it must run inside that activity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.summary

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.FragmentCompanyServeSummaryStepBinding
import com.welrero.app.R
import com.welrero.app.model.response.CompanyServeMultiImageResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.CompanyCreateServeJobRequest
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivity
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.invisible
import com.welrero.app.utils.setLeftDrawable
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError

class CompanyServeSummaryStepFragment : Hilt_CompanyServeSummaryStepFragment<CompanyServeSummaryStepViewModel, FragmentCompanyServeSummaryStepBinding>(), Step {


    private val mViewModel by viewModels<CompanyServeSummaryStepViewModel>()


    /**
     * Collects the same four values shown in the labels each time initViews runs, overwriting
     * earlier ones.
     */
    private var createServeJobRequest = CompanyCreateServeJobRequest()

    /**
     * Cast again on every access, so it throws if the fragment is detached (requireActivity) or
     * hosted by any other activity (ClassCastException).
     */
    private val serveStepActivity: CompanyCreateNewServeStepActivity
        get() = requireActivity() as CompanyCreateNewServeStepActivity



    companion object {
        @JvmStatic
        fun newInstance(): CompanyServeSummaryStepFragment {
            return CompanyServeSummaryStepFragment()
        }
    }

    /**
     * Runs from onSelected, so the labels are refreshed from the activity's current state each
     * time the step is shown again after an edit.
     */
    private fun initViews() = with(binding) {

        val jobType = getString(R.string.job_worktype_serve)
        val jobToBeGiven = serveStepActivity.serveJobToBeReceiveType
        val jobDescription = serveStepActivity.serveJobDescription
        val jobAddress = serveStepActivity.serveJobAddressAsString
        val jobImages = serveStepActivity.serveImagesList

        // Must come before setOfferAreaItems, which tints compoundDrawables[0], the left drawable
        // set here; without it that slot could be null.
        jobImageHeader.setLeftDrawable(R.drawable.ic_company_profile_quality_info)

        setOfferAreaItems(jobImages)

        labelSeven.text = jobType
        labelFive.text = jobToBeGiven
        labelThree.text = jobDescription
        labelOne.text = jobAddress

        createServeJobRequest.jobType = jobType
        createServeJobRequest.serveJobToBeReceive = jobToBeGiven
        createServeJobRequest.serveJobDescription = jobDescription
        createServeJobRequest.serveJobAddress = jobAddress

    }

    /**
     * Outside create mode the next button gets the update label and the job-name arrow is hidden;
     * invisible keeps its space so the layout does not shift.
     */
    private fun onSelectedToServeStepActivity() {
        val nextButton = serveStepActivity.findViewById<Button>(R.id.goOn).apply {
            isEnabled = true
        }
        if (!serveStepActivity.isJobInCreateMode) {
            binding.rightArrowWorkName.invisible()
            nextButton.text = "İlanı Güncelle"
        } else {
            nextButton.text = getString(R.string.create_serve_job)
        }


        // The step counter and progress bar belong to the activity, not this layout, so they are
        // looked up there and hidden on this last step.
        val stepTv = serveStepActivity.findViewById<View>(R.id.stepTv)
        stepTv.setGone()

        val stepPb = serveStepActivity.findViewById<View>(R.id.stepPb)
        stepPb.setGone()


        initViews()

        setClickListeners()
    }

    private fun setClickListeners() = with(binding) {

        // Only in create mode does this open the job-name editor, matching the hidden arrow in
        // edit mode.
        footerLayout.setOnClickListener {
            if(serveStepActivity.isJobInCreateMode) {
                serveStepActivity.isJobNameEditSelected = true
                serveStepActivity.onEditServeJobNameSelected()
            }
        }

        contentLayout.setOnClickListener {
            serveStepActivity.isDescriptionEditSelected = true
            serveStepActivity.onEditServeJobDescriptionSelected()
        }

        container.setOnClickListener {
            serveStepActivity.isAddressEditSelected = true
            serveStepActivity.onEditServeJobAddressSelected()
        }

        headerLayout.setOnClickListener {
            serveStepActivity.isJobImagesSelected = true
            serveStepActivity.onEditServeJobImagesSelected()
        }
    }

    /**
     * Picks one of two states, an image count in the header color or an add-image prompt in the
     * medium quality color, from the list size and the isHolder flag.
     */
    private fun setOfferAreaItems(jobImages: List<CompanyServeMultiImageResponse>) = with(binding) {
        if (jobImages.size > 1) {
            jobImageHeader.text = " Teklif Görseli"
            // With more than one item, the last item counts only if isHolder is true: three items
            // whose last is not a holder show 2, while three whose last is a holder show 3.
            offerInfoText.text =
                "${if (jobImages[jobImages.size - 1].isHolder) jobImages.size else jobImages.size - 1} Görsel - Kontrol edilip yayınlanacak"

            jobImageHeader.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.title_header_color
                )
            )
            jobImageHeader.compoundDrawables[0].setTint(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.title_header_color
                )
            )
        } else if (jobImages.size == 1) {
            // A single item that is not a holder is treated like an empty list and shows the
            // add-image prompt.
            if (!jobImages[0].isHolder) {
                jobImageHeader.text = " Görsel Ekle"
                offerInfoText.text =
                    "İlanına görsel ekleyerek daha fazla teklif alabilirsin."

                jobImageHeader.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.company_job_quality_medium_color
                    )
                )
                jobImageHeader.compoundDrawables[0].setTint(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.company_job_quality_medium_color
                    )
                )
            } else {
                //teklif bekliyor
                jobImageHeader.text = " Teklif Görseli"
                // A single holder item shows a count of 1.
                offerInfoText.text = "${jobImages.size} Görsel - Kontrol edilip yayınlanacak"

                jobImageHeader.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.title_header_color
                    )
                )
                jobImageHeader.compoundDrawables[0].setTint(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.title_header_color
                    )
                )

            }
        } else {
            // An empty list shows the add-image prompt.
            jobImageHeader.text = " Görsel Ekle"
            offerInfoText.text = "İlanına görsel ekleyerek daha fazla teklif alabilirsin."

            jobImageHeader.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.company_job_quality_medium_color
                )
            )
            jobImageHeader.compoundDrawables[0].setTint(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.company_job_quality_medium_color
                )
            )
        }
    }

    override fun onError(error: VerificationError) {
    }


    /**
     * Returning null tells the stepper this step has nothing to validate, so moving on is never
     * blocked here.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    /**
     * The stepper calls this when the step becomes active; analytics are sent first, then the
     * views and listeners are set up.
     */
    override fun onSelected() {

        val map = Bundle().apply {
            putString("content_group", "ilan-ver")
            putString(
                "screen_name",
                "ilan-ver/hizmet/ozet"
            )
            putString("site_type", "isveren")
        }
        FirebaseAnalytics.sendScreenViewEvents(map)

        // The Dengage event takes a map of attributes, here just the page type.
        val jsonObject = HashMap<String, Any>()
        jsonObject["page_type"] = "isveren-hizmet-yayinlama-ilan-ozet"
        DengageAnalytics.sendDengageEvent("isveren_page_view", jsonObject)


        onSelectedToServeStepActivity()
    }

    override fun createView() {

    }

    override val screenName: String
        get() = ""

    override val contentView: Int
        get() = R.layout.fragment_company_serve_summary_step

    /**
     * Hands the base class the instance created lazily by viewModels, scoped to this fragment.
     */
    override fun getViewModel(): CompanyServeSummaryStepViewModel {
        return mViewModel
    }

}
