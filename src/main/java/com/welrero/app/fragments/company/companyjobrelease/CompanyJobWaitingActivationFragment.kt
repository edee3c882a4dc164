/*
 * Shows the screen a company sees after submitting a job posting that is now waiting for review,
 * along with the state of its company documents and an optional promotional banner. The job, the
 * special-customer flag and the job type travel through `newInstance` arguments, are unpacked in
 * `onCreate`, and decide the texts in `onViewCreated` and the analytics labels in `onResume`.
 * After ButterKnife binds the views, the banner view model is observed, the document block is
 * drawn from a value stored in Hawk, and the banner click is wired. Both exit buttons finish the
 * host activity, sometimes opening `MainActivity` first.
 */
package com.welrero.app.fragments.company.companyjobrelease

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.welrero.app.fragments.BaseFragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity
import com.welrero.app.enums.CompanyDocumentProcessType
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity
import com.welrero.app.newarchitecture.feature.company.ui.kariyerbanner.CompanyGarderexBannerViewModel
import com.welrero.app.newarchitecture.utils.enums.JobType
import com.welrero.app.newarchitecture.utils.extensions.checkGarderexBannerDialog
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.SnackBarUtils
import com.orhanobut.hawk.Hawk

class CompanyJobWaitingActivationFragment : BaseFragment() {

    /**
     * ButterKnife-bound views; they are lateinit, so touching any of them before
     * `ButterKnife.bind` in `onViewCreated` throws.
     */
    @BindView(R.id.released_job_title)
    lateinit var releasedJobTitle: IOTextView
    @BindView(R.id.released_job_text)
    lateinit var releasedJobText: IOTextView
    @BindView(R.id.cardViewGarderexBanner)
    lateinit var cardViewGarderexBanner: CardView
    @BindView(R.id.documentStatusIcon)
    lateinit var documentStatusIcon: AppCompatImageView
    @BindView(R.id.documentStatusText)
    lateinit var documentStatusText: IOTextView
    @BindView(R.id.documentActionButton)
    lateinit var documentActionButton: IOTextView
    @BindView(R.id.constraintLayoutDocumentProcessState)
    lateinit var constraintLayoutDocumentProcessState: ConstraintLayout
    @BindView(R.id.textViewBannerDescription)
    lateinit var textViewBannerDescription: IOTextView

    /**
     * These three fields keep their defaults only when the fragment has no arguments; with
     * arguments they are overwritten in `onCreate`, so `jobType` can become null.
     */
    private var job: CompanyJob? = null
    private var specialCustomer: Boolean = false
    private var jobType : JobType? = JobType.FULL_TIME

    /**
     * Scoped to this fragment, so the banner state lives as long as the fragment does.
     */
    private val viewModelGarderexBanner by viewModels<CompanyGarderexBannerViewModel>()

    override fun getLayoutResId(): Int =
        R.layout.fragment_company_job_waiting_approval_last_version

    override fun getScreenName(): String = "company_job_waiting_approval"

    companion object {

        /**
         * `job` may be null and is accepted as such; `jobType` is stored as a Serializable, so
         * `onCreate` must read it back with `get` and a cast.
         */
        fun newInstance(job: CompanyJob?,
                        specialCustomer : Boolean,
                        jobType : JobType?): CompanyJobWaitingActivationFragment {
            return CompanyJobWaitingActivationFragment().apply {
                val bundle = Bundle().also {
                    it.putParcelable("key_job", job)
                    it.putBoolean("key_special_customer", specialCustomer)
                    it.putSerializable("key_job_type",jobType)
                }
                this.arguments = bundle

            }
        }
    }

    @OnClick(R.id.display_job)
    fun goToJobDetailClicked() {
        // Both branches finish the host; only a non-null job also opens `MainActivity` first.
        if(job != null) {
            MainActivity.start(activity)
            requireActivity().finish()
        } else {
            requireActivity().finish()
        }
    }

    @OnClick(R.id.close)
    fun closeWindowClicked() {
        // Only when hosted by `CompanyJobReleaseAnimationActivity` is `MainActivity` started
        // before finishing; in any other host this just finishes, revealing whatever screen is
        // beneath.
        if(activity is CompanyJobReleaseAnimationActivity) {
            MainActivity.start(activity)
            requireActivity().finish()
        } else {
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keys must match those written in `newInstance`; a missing special-customer key reads as
        // false.
        arguments?.let {
            job = it.getParcelable("key_job")
            this.specialCustomer = it.getBoolean("key_special_customer")
            // Yields null when the key is absent or null, in which case `onResume` sends no page
            // view and banner clicks are ignored.
            this.jobType = it.get("key_job_type") as JobType?
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The map carries only `page_type` and is rebuilt on every resume, so each resume sends a
        // fresh event.
        val map = HashMap<String, Any>()
        // Each of SERVE, FULL_TIME and PART_TIME sends the same two events; FULL_TIME and
        // PART_TIME share a page path and differ only in the `job_type` label.
        if (jobType == JobType.SERVE) {
            sendPageViewEvent("ilan-ver/hizmet/kontrol-ediliyor", "hizmet")
            map["page_type"] = "ilan-ver/hizmet/kontrol-ediliyor"
            DengageAnalytics.sendDengageEvent("isveren_page_view", map)
        } else if (jobType == JobType.FULL_TIME) {
            sendPageViewEvent("ilan-ver/ilan/kontrol-ediliyor", "tam-zamanli")
            map["page_type"] = "ilan-ver/ilan/kontrol-ediliyor"
            DengageAnalytics.sendDengageEvent("isveren_page_view", map)
        } else if (jobType == JobType.PART_TIME) {
            sendPageViewEvent("ilan-ver/ilan/kontrol-ediliyor", "part-time")
            map["page_type"] = "ilan-ver/ilan/kontrol-ediliyor"
            DengageAnalytics.sendDengageEvent("isveren_page_view", map)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything below touches the bound views.
        ButterKnife.bind(this, view)

        // For a normal customer with a job, the title is the job's first title plus the header
        // string on a new line, and the body changes only for SERVE. Otherwise a hardcoded Turkish
        // title and body ask the company to send verification documents.
        if(job != null && !specialCustomer) {
            releasedJobTitle.text = "${job?.firstTitle}\n${getString(R.string.job_approval_header_title)}"
            if (jobType == JobType.SERVE) {
                releasedJobText.text = getString(R.string.job_serve_waiting_approval_body_text)
            }
        } else {
            releasedJobTitle.text = "İşveren kimliğini doğrulaman gerekiyor!"
            releasedJobText.text = "İlanını inceleme sürecine aldık. Örnek Uygulama’ya üye olduğun cep telefonu numarası, iş yeri adresi ve vergi levhasını destek@ornek.example mail adresimize iletmen durumunda ilanın yayına alınacaktır. Anlayışın için teşekkür ederiz."
        }

        // Observers are registered here, then the document block is filled synchronously from
        // Hawk.
        observeViewModel()
        updateDocumentStatus()
        setClickListeners()
    }

    private fun updateDocumentStatus() {
        // Reads the stored int with 0 as default; any value that maps to none of the three listed
        // types falls to `else` and hides the whole block.
        val status = CompanyDocumentProcessType.fromValueOrNone(Hawk.get(
            "company_document_process_type", 0)!!)
        when (status) {
            CompanyDocumentProcessType.NOTUPLOADED -> {
                documentStatusText.text = getString(R.string.document_add_info_waiting_approval)
                documentActionButton.text = "Evrak Yükle"
                documentStatusIcon.setImageResource(R.drawable.ic_add_document)
                // The button's listener is replaced each time this runs, so only the current
                // state's action fires.
                documentActionButton.setOnClickListener { openDocumentUpload(this, it) }
                documentActionButton.visibility = View.VISIBLE
                constraintLayoutDocumentProcessState.visibility = View.VISIBLE
            }

            CompanyDocumentProcessType.WAITINGAPPROVAL -> {
                documentStatusText.text = getString(R.string.document_control_info_waiting_approval)
                documentStatusIcon.setImageResource(R.drawable.ic_in_review_document)
                // In review there is nothing to do, so the button is hidden and no listener is
                // set.
                documentActionButton.visibility = View.GONE
                constraintLayoutDocumentProcessState.visibility = View.VISIBLE
            }
            CompanyDocumentProcessType.DECLINED -> {
                documentStatusText.text = getString(R.string.document_reject_info_waiting_approval)
                documentActionButton.text = "Evraklarını Düzenle"
                documentStatusIcon.setImageResource(R.drawable.ic_declined_document)
                documentActionButton.setOnClickListener { openDocumentEdit(this, it) }
                documentActionButton.visibility = View.VISIBLE
                constraintLayoutDocumentProcessState.visibility = View.VISIBLE
            }
            else -> {
                documentActionButton.visibility = View.GONE
                constraintLayoutDocumentProcessState.visibility = View.GONE
            }
        }
    }

    private fun observeViewModel() {
        // The description drives the banner's visibility and text; the redirect result only
        // matters when it is true.
        observe(viewModelGarderexBanner.garderexBannerDescriptionLiveData) { showBannerDescription(this, it!!) }
        observe(viewModelGarderexBanner.garderexBannerRedirectLiveData) { showRedirectSnackBar(this, it) }
    }

    private fun setClickListeners() {
        cardViewGarderexBanner.setOnClickListener { setBannerClickListener(this, it) }
    }

    private fun openDocumentUpload(context: CompanyJobWaitingActivationFragment, it: View) {
        //Firebase Analytics
        val bundle = Bundle().also {
            it.putString("site_type", "isveren")
            it.putString("widget", "evrak-yukle")
        }
        FirebaseAnalytics.sendSearchIdEvents("widget_click", bundle)
        // Opens the document screen with every flag false and finishes the host, so back does not
        // return here.
        NAVCompanyDocumentActivity.start(context.requireContext(), false, false, false, false, false)
        context.requireActivity().finish()
    }

    private fun openDocumentEdit(context: CompanyJobWaitingActivationFragment, it: View) {
        // Same as upload but with the first flag true and no analytics event.
        NAVCompanyDocumentActivity.start(context.requireContext(), true, false, false, false, false)
        context.requireActivity().finish()
    }

    private fun showBannerDescription(context: CompanyJobWaitingActivationFragment,descriptionHtml : String) {
        // An empty description hides the card, yet its text is still set below.
        context.cardViewGarderexBanner.isVisible = descriptionHtml.isNotEmpty()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // `FROM_HTML_MODE_LEGACY` exists only from API 24, so older devices use the
                // single-argument `fromHtml`.
                context.textViewBannerDescription.text = (Html.fromHtml(descriptionHtml,Html.FROM_HTML_MODE_LEGACY))
            } else {
                context.textViewBannerDescription.text = (Html.fromHtml(descriptionHtml))
            }
        } else {
            context.textViewBannerDescription.text = (Html.fromHtml(descriptionHtml))
        }

    }

    private fun showRedirectSnackBar(context: CompanyJobWaitingActivationFragment,isSuccess: Boolean) {
        // A false result is ignored; on success the card is hidden so the request cannot be
        // repeated.
        if (isSuccess) {
            SnackBarUtils.showSnackBarGreen(context.requireView(),"Talebini aldık! Yakında sana ulaşacağız.", false)
            context.cardViewGarderexBanner.isVisible = false
        }
    }

    private fun setBannerClickListener(context : CompanyJobWaitingActivationFragment,it : View) {
        // Clicks do nothing when `jobType` is null or SERVE; other types go through
        // `checkGarderexBannerDialog`, whose callback saves the redirection.
        if(context.jobType != null && context.jobType != JobType.SERVE) {
            context.checkGarderexBannerDialog {
                saveBannerRedirection(context)
            }
        }
    }

    private fun saveBannerRedirection(context: CompanyJobWaitingActivationFragment) {
        // Sends the displayed text, which `fromHtml` has already turned from HTML into plain text,
        // not the original HTML.
        context.viewModelGarderexBanner.saveGarderexBannerRedirection(context.textViewBannerDescription.text.toString())
    }

    private fun sendPageViewEvent(screenName: String, jobTypeName: String) {
        FirebaseAnalytics.sendScreenViewEvents(
            Bundle().apply {
                putString("content_group", "ilan-ver")
                putString("screen_name", screenName)
                putString("site_type", "isveren")
                // The position name comes from the job after `purifyTurkishLetter`; with no job,
                // null is passed in.
                putString("position", purifyTurkishLetter(job?.positionName))
                putString("job_type", jobTypeName)
            }
        )
    }
}
