/*
 * Shows the closing screen of a company job flow. It reads a job, a special-customer flag and a
 * job type from its arguments, then binds two text views with ButterKnife. When no job was passed
 * or the customer is special, it swaps the layout's texts for a prompt to add employer documents.
 * The two click handlers each decide whether to open MainActivity before finishing the host
 * activity: one goes by whether a job is present, the other by the host's type.
 */
package com.welrero.app.fragments.company.companyjobdocument

import android.os.Bundle
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.utils.enums.JobType

class CompanyJobDocumentControlFragment : AppIOBaseFragment() {

    private var job: CompanyJob? = null
    private var specialCustomer: Boolean = false
    private var jobType: JobType = JobType.FULL_TIME

    @BindView(R.id.releasedJobTitle)
    lateinit var releasedJobTitle: IOTextView
    @BindView(R.id.releasedJobText)
    lateinit var releasedJobText: IOTextView

    override fun getLayoutResId(): Int {
        return R.layout.fragment_company_job_document_control
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        // Arguments are read before super.onCreate runs. Because of the cast on key_job_type, that
        // key must hold a JobType whenever arguments are set.
        arguments?.let {
            job = it.getParcelable("key_job")
            specialCustomer = it.getBoolean("key_special_customer")
            jobType = it.get("key_job_type") as JobType
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        // Otherwise the title and text keep whatever the layout defines.
        if(job == null || specialCustomer){
            releasedJobTitle.text = "İşveren evraklarını eklemelisin"
            releasedJobText.text = "Şirketine ait evrakları ekleyerek hemen ilanını yayınlayabilirsin."
        }

    }

    @OnClick(R.id.goToJobDetailTextView)
    fun goToJobDetailClicked() {

        // With a job, the user returns to MainActivity before the host closes; without one, the
        // host simply closes.
        if (job != null) {
            MainActivity.start(activity)
            requireActivity().finish()
        } else {
            requireActivity().finish()
        }
    }

    @OnClick(R.id.closeWindowImageView)
    fun closeWindowClicked(){
        // Only the release animation host sends the user back to MainActivity; any other host just
        // closes.
        if(activity is CompanyJobReleaseAnimationActivity){
            MainActivity.start(activity)
            requireActivity().finish()
        }else {
            requireActivity().finish()
        }
    }

    override val screenName: String
        get() = ""

    companion object

}
