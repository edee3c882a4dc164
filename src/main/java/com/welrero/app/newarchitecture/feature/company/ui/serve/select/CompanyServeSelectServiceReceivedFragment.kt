/*
 * Acts as one page of the serve-creation stepper with no input of its own. When the stepper makes
 * it current, it changes the host activity's own views: the continue button gets its text and is
 * enabled, and the step label and progress bar are shown. Verification always passes.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.select

import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import app.databinding.FragmentCompanyServeSelectServiceReceivedBinding
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivity
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyServeSelectServiceReceivedFragment :
    Hilt_CompanyServeSelectServiceReceivedFragment<CompanyServeSelectServiceReceivedViewModel, FragmentCompanyServeSelectServiceReceivedBinding>(),
    Step {

    companion object {
        @JvmStatic
        fun newInstance() = CompanyServeSelectServiceReceivedFragment()
    }

    private val mViewModel: CompanyServeSelectServiceReceivedViewModel by viewModels()


    /**
     * The cast throws ClassCastException unless the host is CompanyCreateNewServeStepActivity, so
     * this fragment only works inside that stepper.
     */
    private fun getServeStepActivity() = requireActivity() as CompanyCreateNewServeStepActivity

    /**
     * These ids belong to the host activity's layout, not this fragment's, so they are looked up
     * on the activity.
     */
    private fun onSelectedToServeStepActivity() {
        getServeStepActivity().findViewById<Button>(R.id.goOn).apply {
            text = getString(R.string.company_create_new_job_go_on_text)
            isEnabled = true
        }
        getServeStepActivity().findViewById<View>(R.id.stepTv).setVisible()
        getServeStepActivity().findViewById<View>(R.id.stepPb).setVisible()
    }

    /**
     * The Step interface calls this each time the stepper makes this page current, so the host
     * controls are reset on every visit.
     */
    override fun onSelected() {
        onSelectedToServeStepActivity()
    }

    override fun getViewModel(): CompanyServeSelectServiceReceivedViewModel = mViewModel

    override val contentView: Int = R.layout.fragment_company_serve_select_service_received

    override val screenName: String = ""

    override fun createView() {
    }


    override fun onError(error: VerificationError) {
    }

    /**
     * A null VerificationError tells the stepper the step is valid, so it can always move on from
     * this page.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

}
