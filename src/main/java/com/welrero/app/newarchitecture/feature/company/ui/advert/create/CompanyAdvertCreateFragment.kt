/*
 * Shows the work types a company can choose from to create a job advert, along with a card showing
 * its remaining job-listing rights. In onCreate, the parcelable work-type list from the arguments
 * is handed to the view model. createView then attaches the adapter and starts collecting uiState.
 * Each emitted state refreshes the list, the loading spinner, the error snackbar and the job-right
 * card, and may send analytics events. Tapping a work type opens the matching creation flow and
 * finishes the host activity. Build the fragment with newInstance so the arguments carry the list
 * under the expected key.
 */
package com.welrero.app.newarchitecture.feature.company.ui.advert.create

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrero.app.R
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity
import com.welrero.app.enums.WorkType
import com.welrero.app.model.response.CompanyWorkTypeResponse
import com.welrero.app.newarchitecture.feature.company.domain.adapter.CompanyAdvertCreateAdapter
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyJobRightDetailModel
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivity
import com.welrero.app.newarchitecture.utils.extensions.getColorRes
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.SnackBarUtils
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import dagger.hilt.android.AndroidEntryPoint
import events.CompanyNavigateProfileEvent
import timber.log.Timber
import app.databinding.FragmentCompanyAdvertCreateBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompanyAdvertCreateFragment :
    Hilt_CompanyAdvertCreateFragment<CompanyAdvertCreateViewModel, FragmentCompanyAdvertCreateBinding>(),
    CompanyAdvertCreateAdapter.CompanyAdvertCreateAdapterListener {

    /**
     * Scoped to this fragment and handed to the base class through getViewModel.
     */
    private val mViewModel: CompanyAdvertCreateViewModel by viewModels()

    override fun getViewModel(): CompanyAdvertCreateViewModel {
        return mViewModel
    }

    override val contentView: Int
        get() = R.layout.fragment_company_advert_create
    override val screenName: String
        get() = ""

    /**
     * Read from Hawk once, on first use, with a default of 0. 1 is reported as "bireysel", 2 as
     * "kurumsal", and any other value leaves employer_type out of the analytics bundles.
     */
    private val isAccountType: Int by lazy { Hawk.get("key_company_account_type", 0) }

    /**
     * Collects on the view lifecycle, so collection is cancelled when the view drops below STARTED
     * and launched again when it returns to STARTED.
     */
    private fun observeJobRightDetail() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.uiState.collect { state ->

                    val list = state.companyWorkTypeList
                    Timber.d("CompanyAdvertCreateFragment: %d", list.size)
                    companyAdvertCreateAdapter.submitList(list)

                    // Sets the spinner from the loading flag. The isGetOfferEnabled branch below
                    // sets the same view again, so when a job-right detail is present, the later
                    // assignment wins.
                    binding.progressBarLoading.isVisible = state.isLoading

                    // The text of errorMessage is never shown; a fixed string resource is
                    // displayed instead. errorMessageShown is then called to tell the view model
                    // the message was displayed.
                    state.errorMessage?.let {
                        SnackBarUtils.showSnackBarRed(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.company_job_limit_dialog_send_lead_error),
                                false
                        )
                        mViewModel.errorMessageShown()
                    }

                    state.companyJobRightDetail?.let { jobRightDetailModel ->
                        binding.textView5.text = jobRightDetailModel.totalJobRight.toString()
                        // The latest total is also persisted in Hawk under COMPANY_JOB_RIGHTS.
                        Hawk.put("COMPANY_JOB_RIGHTS", jobRightDetailModel.totalJobRight)
                        // Runs on every emission that carries a job-right detail, so repeated
                        // states send repeated screen_view events.
                        sendScreenView(jobRightDetailModel.totalJobRight)

                        if (jobRightDetailModel.informationMessage.isNotEmpty()) {
                            binding.constraintLayout.isVisible = true
                            setSpannableJobRightText(jobRightDetailModel)
                        } else {
                            binding.constraintLayout.isVisible = false
                        }

                        // When extra rights can be requested, there are three cases. While
                        // loading, only the spinner shows. After a successful demand, only the
                        // confirmation message shows. Otherwise, the demand button shows. The card
                        // is styled red in all three cases.
                        if (jobRightDetailModel.isGetOfferEnabled) {
                            if (state.isLoading) {
                                binding.progressBarLoading.isVisible = true
                                binding.textViewDemandJobRight.isVisible = false
                                binding.textViewJobDemandedMessage.isVisible = false
                            } else if (state.isDemandSuccessful) {
                                binding.progressBarLoading.isVisible = false
                                binding.textViewDemandJobRight.isVisible = false
                                binding.textViewJobDemandedMessage.isVisible = true
                            } else {
                                binding.progressBarLoading.isVisible = false
                                binding.textViewDemandJobRight.isVisible = true
                                binding.textViewJobDemandedMessage.isVisible = false
                            }

                            binding.textView5.setTextColor(getColorRes(R.color.title_red_color))
                            binding.materialCard.strokeColor = getColorRes(R.color.title_red_color)
                            binding.materialCard.setCardBackgroundColor(getColorRes(R.color.colorLightRedRemainingDay))
                        } else {
                            binding.progressBarLoading.isVisible = false
                            binding.textViewDemandJobRight.isVisible = false
                            binding.textViewJobDemandedMessage.isVisible = false
                            binding.textView5.setTextColor(getColorRes(R.color.title_header_color))
                            binding.materialCard.strokeColor = getColorRes(R.color.company_job_quality_high_color)
                            binding.materialCard.setCardBackgroundColor(getColorRes(R.color.colorLightGreen))
                        }

                        // Controls whether the card is visible at all. A widget_view event is sent
                        // each time it is shown.
                        if (jobRightDetailModel.isShowInformation) {
                            binding.materialCard.isVisible = true
                            val lastBundle = Bundle()
                            lastBundle.putString("widget", "ilan-hakki")
                            FirebaseAnalytics.sendSearchIdEvents("widget_view", lastBundle)
                        } else {
                            binding.materialCard.isGone = true
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, an account type of 2 with totalJobRight 3 produces employer_type "kurumsal" and
     * job_listing_quota "3".
     */
    private fun sendScreenView(totalJobRight: Int) {
        val bundle = Bundle()
        bundle.putString("content_group", "ilan-ver")
        bundle.putString("screen_name", "ilan-ver/ilan/calisma-turu")
        bundle.putString("site_type", "isveren")
        if (isAccountType == 1)
            bundle.putString("employer_type", "bireysel")
        else if (isAccountType == 2)
            bundle.putString("employer_type", "kurumsal")
        bundle.putString("job_listing_quota", totalJobRight.toString())
        FirebaseAnalytics.sendSearchIdEvents("screen_view", bundle)
    }

    private fun setClickListeners() {
        // Logs the click and then asks the view model for more rights. The button, spinner and
        // message visibility are updated from the uiState that follows, not here.
        binding.textViewDemandJobRight.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("content_group", "ilan-ver")
            bundle.putString("screen_name", "ilan-ver/ilan/calisma-turu")
            bundle.putString("site_type", "isveren")
            bundle.putString("label", "ilan-hakki-talep-et")
            bundle.putString("action", "click")
            if (isAccountType == 1)
                bundle.putString("employer_type", "bireysel")
            else if (isAccountType == 2) bundle.putString("employer_type", "kurumsal")
            FirebaseAnalytics.sendSearchIdEvents("button", bundle)
            mViewModel.demandCompanyJobRight()
        }
    }

    /**
     * Turns each key of mapRedirectPage into an underlined, clickable span inside
     * informationMessage.
     */
    private fun setSpannableJobRightText(companyJobRightDetailModel: CompanyJobRightDetailModel) {
        val spanText = companyJobRightDetailModel.informationMessage
        val spannableString = SpannableString(spanText)

        val mapRedirect = companyJobRightDetailModel.mapRedirectPage

        run {
            mapRedirect.entries.forEach {
                val key = it.key
                val value = it.value
                // The search is case-sensitive and returns only the first occurrence, so later
                // repeats of a key stay plain. For example, the key "Profile" in "Go to Profile
                // now" gives start 6 and end 13.
                val indexStart = spanText.indexOf(key, 0, false)
                val indexEnd = indexStart + key.length
                // Keys that are not found are skipped; return@forEach moves on to the next entry.
                if (indexStart == -1) return@forEach

                spannableString.setSpan(
                    UnderlineSpan(),
                    indexStart,
                    indexEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Only the value "profiles" has an action. Spans with any other value
                            // are styled but do nothing when tapped.
                            if (value == "profiles") {
                                // Sends CompanyNavigateProfileEvent and then closes the host activity,
                                // so the receiver must not depend on this screen staying open.
                                EventBus.getDefault().postSticky(CompanyNavigateProfileEvent())
                                requireActivity().finish()
                            }
                        }

                        // Forces the link colour and underline, replacing the default link
                        // appearance that ClickableSpan applies.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = getColorRes(R.color.title_header_color)
                            ds.isUnderlineText = true
                        }
                    }, indexStart, indexEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding.textView6.text = spannableString
        // A LinkMovementMethod is needed for ClickableSpan taps to reach onClick. The highlight
        // colour is made transparent on down and up so the tapped span does not flash a selection
        // colour.
        binding.textView6.movementMethod = object : LinkMovementMethod() {
            override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> widget.highlightColor = Color.TRANSPARENT
                }
                return super.onTouchEvent(widget, buffer, event)
            }
        }
    }

    /**
     * Created lazily with this fragment as its listener. The adapter reports taps back through
     * advertCreateClicked.
     */
    private val companyAdvertCreateAdapter: CompanyAdvertCreateAdapter by lazy { CompanyAdvertCreateAdapter(this) }

    companion object {
        private const val COMPANY_WORK_TYPES = "company_work_types"

        /**
         * Stores the list under COMPANY_WORK_TYPES, which is the key onCreate reads it back from.
         */
        @JvmStatic
        fun newInstance(companyWorkTypeList: ArrayList<CompanyWorkTypeResponse>): CompanyAdvertCreateFragment {
            val args = Bundle()
            args.putParcelableArrayList(COMPANY_WORK_TYPES, companyWorkTypeList)
            val fragment = CompanyAdvertCreateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("TimberArgTypes")
    override fun advertCreateClicked(companyWorkTypeResponse: CompanyWorkTypeResponse) {
        // The response id is compared with WorkType ordinals, so ids must match the order in which
        // the enum constants are declared. ORDINARY_JOB only shows a toast. An id that matches no
        // branch starts nothing. The activity is finished in every case.
        val workType = companyWorkTypeResponse.id
        when (workType) {
            WorkType.FULL_TIME.ordinal -> startActivity(Intent(requireContext(), CompanyCreateNewFullTimeJobStepActivity::class.java))
            WorkType.PART_TIME.ordinal -> startActivity(Intent(requireContext(), CompanyCreateNewPartTimeJobStepActivity::class.java))
            WorkType.ORDINARY_JOB.ordinal -> Toast.makeText(requireContext(), "Geçici iş", Toast.LENGTH_SHORT).show()
            WorkType.SERVE_JOB.ordinal -> CompanyCreateNewServeStepActivity.start(requireContext())
        }
        requireActivity().finish()
    }

    @SuppressLint("TimberArgTypes")
    override fun createView() {
        // The adapter must be attached before observation starts, because every emission calls
        // submitList on it.
        binding.recyclerView.adapter = companyAdvertCreateAdapter

        // The close icon finishes the host activity.
        binding.imageView1.setOnClickListener { requireActivity().finish() }
        observeJobRightDetail()
        setClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the list are missing, setCompanyWorkTypeList is not called and the
        // view model keeps its own starting list.
        arguments?.let { args ->
            args.getParcelableArrayList<CompanyWorkTypeResponse>(COMPANY_WORK_TYPES)?.let { list ->
                mViewModel.setCompanyWorkTypeList(list)
            }
        }
    }

    /**
     * Sends a Firebase screen view and a Dengage page_view on every resume, including when
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("content_group", "ilan-ver")
        bundle.putString("screen_name", "ilan-ver/ilan/calisma-turu")
        bundle.putString("site_type", "isveren")
        FirebaseAnalytics.sendScreenViewEvents(bundle)
        val properties = HashMap<String, Any>()
        val pageType = "isveren-ilan-yayinlama-calisma-turu-secim"
        properties.put("page_type", pageType)
        DengageAnalytics.sendDengageEvent("isveren_page_view", properties)
    }
}
