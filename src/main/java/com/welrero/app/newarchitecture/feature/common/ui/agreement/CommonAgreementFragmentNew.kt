/*
 * Shows one agreement text in a WebView, picked by the agreement type passed in the fragment
 * arguments, and lets the user accept it. onCreate reads the type, and onViewCreated then sets the
 * action bar icon, registers the LiveData observers, asks the view model for the content matching
 * the type, sets up the WebView and wires the accept button. Each content observer loads the
 * returned HTML and records its agreement id, either in Hawk or in the agreementId field.
 * Accepting a serve agreement first saves the approval through the view model and finishes when
 * that result arrives. Any other type posts a sticky approval event on EventBus and finishes at
 * once.
 */
package com.welrero.app.newarchitecture.feature.common.ui.agreement

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import org.greenrobot.eventbus.EventBus
import events.AgreementApprovedEvent
import events.ServeAgreementApprovedEvent
import com.welrero.app.R
import com.welrero.app.activities.CommonAgreementActivity
import com.welrero.app.activities.CommonAgreementActivity.AgreementType.*
import com.welrero.app.model.request.ApproveServeAgreementRequest
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.gone
import com.welrero.app.utils.visible
import com.orhanobut.hawk.Hawk
import app.databinding.FragmentCommonAgreementNewBinding

/**
 * The agreement type reaches this fragment as a serializable argument under
 * "KEY_COMMON_AGREEMENT", which newInstance writes and getAgreementType reads back.
 */
class CommonAgreementFragmentNew : Hilt_CommonAgreementFragmentNew() {

    private lateinit var binding: FragmentCommonAgreementNewBinding
    private val viewModel: CommonAgreementViewModel by viewModels()

    /**
     * Stays null when there are no arguments or the key is absent; then no content is requested,
     * the toolbar falls back to the default title and the close icon is set.
     */
    private var agreementType: CommonAgreementActivity.AgreementType? = null

    /**
     * Filled by the KVKK, serve and application form observers, and sent in both approval events
     * and in the serve approval request; it stays 0 until one of those observers has fired.
     */
    private var agreementId: Int = 0
    private var COMPANY_ACCOUNT: Int = 1
    /**
     * Passed as the account type when requesting the application form, so that request always
     * sends 2.
     */
    private var BLUE_COLLAR_ACCOUNT: Int = 2

    override val screenName: String
        get() = ""

    override fun getLayoutResId(): Int = R.layout.fragment_common_agreement_new

    /**
     * Most company and serve types share the company agreement title, and the KVKK types get their
     * own KVKK strings; for example BLUE_COLLAR_KVKK maps to the talrenia KVKK title, while
     * BLUE_COLLAR_SETTINGS, BLUE_COLLAR_JOB_DETAIL_CALL and null fall through to the blue collar
     * title.
     */
    override fun getToolbarTitle(): String? =
            when (agreementType) {
                CommonAgreementActivity.AgreementType.COMPANY_REGISTER_INFO -> {
                    getString(R.string.company_agreement_title)
                }
                BLUE_COLLAR_REGISTER_INFO -> {
                    getString(R.string.company_agreement_title)
                }
                COMPANY_SETTINGS -> {
                    getString(R.string.company_agreement_title)
                }
                BLUE_COLLAR_APPLICATION_FORM -> {
                    getString(R.string.company_settings_application_form)
                }
                COMPANY_KVKK -> {
                    getString(R.string.company_agreement_kvkk)
                }
                COMPANY_KVKK_SETTINGS -> {
                    getString(R.string.company_agreement_kvkk)
                }
                BLUE_COLLAR_KVKK -> {
                    getString(R.string.talrenia_agreement_kvkk)
                }
                BLUE_COLLAR_SERVE_AGREEMENT -> {
                    getString(R.string.company_agreement_title)
                }
                COMPANY_SERVE_AGREEMENT -> {
                    getString(R.string.company_agreement_title)
                }
                BLUE_COLLAR_SERVE_AGREEMENT_REGISTER -> {
                    getString(R.string.company_agreement_title)
                }
                COMPANY_SERVE_AGREEMENT_REGISTER -> {
                    getString(R.string.company_agreement_title)
                }
                else -> {
                    getString(R.string.blue_collor_agreement_title)
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the type here makes it available before onViewCreated uses it to pick the
        // content, the button state and the action bar icon.
        getAgreementType()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned here, and every later step in onViewCreated and every
        // observer reaches the views through it.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        initObservers()
        getAgreementContentAccordingToType()
        initWebView()
        setAcceptButtonClickListener()
    }

    private fun getAgreementType() {
        arguments?.apply {
            // The cast to a nullable type turns a missing key into null instead of an exception.
            agreementType =
                getSerializable("KEY_COMMON_AGREEMENT") as CommonAgreementActivity.AgreementType?
        }
    }

    /**
     * Accept types get the accept label, while the settings and application form types hide the
     * button so the text is read only; BLUE_COLLAR_JOB_DETAIL_CALL keeps the layout's own label.
     * Only COMPANY_REGISTER_INFO and COMPANY_KVKK send a screen view event, and a null type
     * requests nothing.
     */
    private fun getAgreementContentAccordingToType() {
        when (agreementType) {
            CommonAgreementActivity.AgreementType.COMPANY_REGISTER_INFO -> {
                getCompanyAgreement()
                binding.buttonAcceptCommonAgreement.text =
                    getString(R.string.common_agreement_company_accept)

                val analyticDataBundle = Bundle().apply {
                    putString("content_group","uyelik-sozlesmesi")
                    putString("screen_name","uyelik-sozlesmesi")
                    putString("site_type","isveren")
                }
                // Reports the membership agreement screen view with the employer site type.
                FirebaseAnalytics.sendScreenViewEvents(analyticDataBundle)
            }
            BLUE_COLLAR_REGISTER_INFO -> {
                getTalreNiaAgreement()
                binding.buttonAcceptCommonAgreement.text =
                    getString(R.string.common_agreement_company_accept)
            }
            COMPANY_SETTINGS -> {
                binding.buttonAcceptCommonAgreement.gone()
                getCompanyAgreement()
            }
            BLUE_COLLAR_SETTINGS -> {
                getTalreNiaAgreement()
                binding.buttonAcceptCommonAgreement.gone()
            }
            BLUE_COLLAR_APPLICATION_FORM -> {
                getTalreNiaApplicationForm()
                binding.buttonAcceptCommonAgreement.gone()
            }
            COMPANY_KVKK -> {
                binding.buttonAcceptCommonAgreement.text =
                    getString(R.string.common_agreement_company_accept)

                val analyticDataBundle = Bundle().apply {
                    putString("content_group","aydinlatma-metni")
                    putString("screen_name","aydinlatma-metni")
                    putString("site_type","isveren")
                }
                FirebaseAnalytics.sendScreenViewEvents(analyticDataBundle)
                getCompanyKvkkAgreement()
            }
            COMPANY_KVKK_SETTINGS -> {
                binding.buttonAcceptCommonAgreement.text =
                    getString(R.string.common_agreement_company_accept)
                getCompanyKvkkAgreement()
                binding.buttonAcceptCommonAgreement.gone()
            }
            BLUE_COLLAR_KVKK -> {
                binding.buttonAcceptCommonAgreement.text =
                    getString(R.string.common_agreement_company_accept)
                getTalreNiaKvkkAgreement()
            }
            BLUE_COLLAR_JOB_DETAIL_CALL -> {
                getTalreNiaAgreement()
            }
            BLUE_COLLAR_SERVE_AGREEMENT -> {
                binding.buttonAcceptCommonAgreement.text =
                    getString(R.string.common_agreement_company_accept)
                getTalreNiaServeAgreement()
            }
            COMPANY_SERVE_AGREEMENT -> {
                binding.buttonAcceptCommonAgreement.text =
                    getString(R.string.common_agreement_company_accept)
                getCompanyServeAgreement()
            }
            BLUE_COLLAR_SERVE_AGREEMENT_REGISTER -> {
                binding.buttonAcceptCommonAgreement.text =
                    getString(R.string.common_agreement_company_accept)
                getTalreNiaServeAgreement()
            }
            COMPANY_SERVE_AGREEMENT_REGISTER -> {
                binding.buttonAcceptCommonAgreement.text =
                    getString(R.string.common_agreement_company_accept)
                getCompanyServeAgreement()
            }
            null -> {}
        }
    }

    private fun getCompanyAgreement() {
        viewModel.getCompanyAgreement()
    }

    /**
     * A stored id is used only for BLUE_COLLAR_SETTINGS when Hawk holds "key_agreement_id", which
     * the talreNia observer saves on every load. For example, settings with a stored 42 requests
     * agreement 42, while registration always requests the generic agreement.
     */
    private fun getTalreNiaAgreement() {
        if (agreementType != null)
            if (Hawk.contains("key_agreement_id") && agreementType == BLUE_COLLAR_SETTINGS) {
                // The default 0 only applies if the key disappears between the contains check and
                // this read.
                val id = Hawk.get("key_agreement_id", 0)
                viewModel.getTalreNiaAgreementWithAgreementId(id)
            } else {
                viewModel.getTalreNiaAgreement()
            }
        else {
            viewModel.getTalreNiaAgreement()
        }
    }

    private fun getTalreNiaApplicationForm() {
        viewModel.getTalreNiaApplicationForm(BLUE_COLLAR_ACCOUNT)
    }

    private fun getCompanyKvkkAgreement() {
        viewModel.getCompanyKVKKAgreement()
    }

    private fun getTalreNiaKvkkAgreement() {
        viewModel.getTalreNiaKVKKAgreement()
    }

    private fun getTalreNiaServeAgreement() {
        viewModel.getTalreNiaServeAgreement()
    }

    private fun getCompanyServeAgreement() {
        viewModel.getCompanyServeAgreement()
    }

    private fun initObservers() {

        // The checks run in order, so a state that is both loading and finished still shows the
        // progress dialog; success and error both close it.
        observe(viewModel.layoutViewStateLiveData) { viewState ->
            when {
                viewState.isLoading -> {
                    DialogUtils.showProgressDialog(requireContext())
                }
                viewState.isSuccess -> {
                    DialogUtils.hideProgressDialog()
                }
                viewState.isError -> {
                    DialogUtils.hideProgressDialog()
                }
            }
        }

        observe(viewModel.companyAgreementContentLiveData) {
            // The company id is kept under its own Hawk key, separate from the talreNia agreement
            // id.
            Hawk.put("key_company_agreement_id", it.agreementId)
            // UTF-8 as the encoding argument makes non-ASCII text decode as UTF-8.
            binding.webView.loadDataWithBaseURL(null, it.text, "text/html", "UTF-8", null)
        }

        observe(viewModel.talreNiaAgreementContentLiveData) {
            // Saving the id here lets a later BLUE_COLLAR_SETTINGS visit request this same
            // agreement version.
            Hawk.put("key_agreement_id", it.agreementId)
            binding.webView.loadDataWithBaseURL(null, it.text, "text/html", "UTF-8", null)
        }

        observe(viewModel.commonKVKKAgreementContentLiveData) {
            agreementId = it.agreementId

            // Any exception thrown while loading the KVKK text is swallowed, so the WebView keeps
            // whatever it showed before.
            try {
                binding.webView.loadDataWithBaseURL(null, it.text, "text/html", "utf-8", null);
            } catch (e: Exception) {
            }
        }

        observe(viewModel.commonServeAgreementContentLiveData) {
            agreementId = it.agreementId
            binding.webView.loadDataWithBaseURL(null, it.text, "text/html", "UTF-8", null)
        }

        // The save result is only used as a signal; the sticky post lets a subscriber that
        // registers after this activity finishes still receive the approval.
        observe(viewModel.saveCommonServeAgreementApproveLiveData) {
            if (agreementType != null) {
                EventBus.getDefault()
                    .postSticky(ServeAgreementApprovedEvent(true, agreementId, agreementType!!))
                requireActivity().finish()
            }
        }

        observe(viewModel.talreNiaApplicationFormContentLiveData) {
            agreementId = it.agreementId
            binding.webView.loadDataWithBaseURL(null, it.text, "text/html", "UTF-8", null)
        }

        observe(viewModel.layoutErrorStateLiveData) {
            DialogUtils.hideProgressDialog()
            // The progress dialog is closed here as well, so a failed request does not leave it on
            // screen.
            ErrorUtils.showSnackBarNetworkError(view, it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initWebView() {
        // Sets the WebView's default font size to 20 for agreement text.
        binding.webView.settings.defaultFontSize = 20

        // The accept button is hidden while the text is touched and shown again on release
        binding.webView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    when {
                        agreementType != null -> {
                            when (agreementType) {
                                // Only these types show the button again on release; the settings,
                                // application form and KVKK settings types keep it hidden after
                                // the first touch.
                                BLUE_COLLAR_JOB_DETAIL_CALL,
                                COMPANY_REGISTER_INFO,
                                BLUE_COLLAR_KVKK,
                                COMPANY_KVKK,
                                BLUE_COLLAR_REGISTER_INFO,
                                COMPANY_SERVE_AGREEMENT,
                                BLUE_COLLAR_SERVE_AGREEMENT,
                                COMPANY_SERVE_AGREEMENT_REGISTER,
                                BLUE_COLLAR_SERVE_AGREEMENT_REGISTER -> {
                                    binding.buttonAcceptCommonAgreement.visible()
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    binding.buttonAcceptCommonAgreement.gone()
                }
            }
            // Returning false leaves the event unconsumed, so the WebView still scrolls and
            // handles taps.
            return@setOnTouchListener false
        }
    }

    /**
     * Serve types finish only after saveCommonServeAgreementApproveLiveData fires, so a failed
     * save leaves the screen open. Every other type posts AgreementApprovedEvent with the current
     * agreementId and finishes straight away, and a null type makes the click do nothing.
     */
    private fun notifyRelatedScreen() {
        agreementType?.let {
            when (it) {
                CommonAgreementActivity.AgreementType.COMPANY_SERVE_AGREEMENT,
                CommonAgreementActivity.AgreementType.BLUE_COLLAR_SERVE_AGREEMENT,
                CommonAgreementActivity.AgreementType.COMPANY_SERVE_AGREEMENT_REGISTER,
                CommonAgreementActivity.AgreementType.BLUE_COLLAR_SERVE_AGREEMENT_REGISTER -> {
                    viewModel.saveServeAgreementApproved(ApproveServeAgreementRequest(agreementId))
                }
                else -> {
                    EventBus.getDefault().postSticky(AgreementApprovedEvent(true, agreementId, it))
                    requireActivity().finish()
                }
            }
        }
    }

    private fun setAcceptButtonClickListener() {
        binding.buttonAcceptCommonAgreement.setOnClickListener {
            notifyRelatedScreen()
        }
    }

    private fun setupActionBar() {
        val supportActionBar = (activity as CommonAgreementActivity?)?.supportActionBar
        if (agreementType != null)
            // The two non-register serve types keep the activity's default up indicator, while
            // every other type, and a missing type, gets the close icon.
            when (agreementType) {
                CommonAgreementActivity.AgreementType.COMPANY_SERVE_AGREEMENT,
                CommonAgreementActivity.AgreementType.BLUE_COLLAR_SERVE_AGREEMENT -> {

                }
                else -> {
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_job_release)
                }
            }
        else {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_job_release)
        }
    }

    companion object {

        /**
         * Always use this factory, because it stores the type under the key that getAgreementType
         * expects.
         */
        @JvmStatic
        fun newInstance(agreementType: CommonAgreementActivity.AgreementType): CommonAgreementFragmentNew {
            val fragment = CommonAgreementFragmentNew()
            val bundle = Bundle()
            bundle.putSerializable("KEY_COMMON_AGREEMENT", agreementType)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Tells the base screen to apply the custom toolbar with a white background and black text
     * defined below.
     */
    override val isToolbarCustomized: Boolean
        get() = true

    override fun getToolbarBackgroundColor(): Int = android.R.color.white

    override fun getToolbarTextColor(): Int = android.R.color.black
}
