/*
 * Shows a tappable list of work experiences passed in through fragment arguments and reports the
 * tapped one to the hosting activity. newInstance packs the list into a Parcels-wrapped bundle.
 * onAttach unpacks it and picks up the host as ExperienceListener, and onCreateView inflates the
 * binding. onActivityCreated then wires the close icon and builds one row per experience. This
 * callback order makes sure the list and the binding both exist before setUI runs.
 */
package app.experience.edit

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.FragmentTalreNiaEditWorkingExperienceFirstStepBinding
import com.welrero.app.R
import com.welrero.app.model.raw.Experience
import com.welrero.app.newarchitecture.core.widget.IOTextView
import org.parceler.Parcels

class WorkExperienceFragment : TalreNiaEditWorkingExperienceFirstStepHiltFragment() {

    private var experiences: List<Experience>? = null

    private val viewModel: TalreNiaProfileViewModel by viewModels()

    private lateinit var binding: FragmentTalreNiaEditWorkingExperienceFirstStepBinding
    private var listener: ExperienceListener? = null

    override val screenName: String
        get() = ""

    override fun getLayoutResId(): Int = R.layout.fragment_blue_collar_edit_working_experience_first_step

    /**
     * Runs after onCreateView, so binding is already initialised here; the fragment itself is
     * handed to the layout as its viewModel variable.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(this)
        init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    /**
     * Arguments are required, so a fragment created without arguments throws here. The listener is
     * set only when the host context implements ExperienceListener; otherwise row taps do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        experiences = Parcels.unwrap(arguments!!.getParcelable(EXPERIENCES_LIST_EXTRA))
        if (context is ExperienceListener) {
            listener = context
        }
    }

    /**
     * Clearing the listener stops a row tap from calling into an activity this fragment is no
     * longer attached to.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun onCloseClick(view: View) {
        activity?.finish()
    }

    private fun onExperienceClick(experience: Experience, view: View) {
        listener?.onExperienceSelected(experience)
    }

    private fun init() {
        binding.trailingIcon.setOnClickListener { view -> onCloseClick(view) }
        setUI()
    }

    /**
     * Each call appends a full set of rows to buttonsLayout without clearing it, so a second call
     * duplicates them. A list of three experiences yields three rows in list order. The fragment
     * root is passed as parent only to resolve layout params, since attachToRoot is false and
     * addView does the attaching.
     */
    private fun setUI() {
        experiences!!.forEach {
            val viewItem = LayoutInflater.from(context).inflate(R.layout.item_job_experience_new, view as ViewGroup?, false)
            val experiencePositionName = viewItem.findViewById<IOTextView>(R.id.experience_position_name)!!
            experiencePositionName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val experienceCompanyName = viewItem.findViewById<IOTextView>(R.id.experience_company_name)!!
            experienceCompanyName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val experienceSummary = viewItem.findViewById<IOTextView>(R.id.experience_summary)!!
            experienceSummary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val eyeIcon = viewItem.findViewById<AppCompatImageView>(R.id.experience_edit)!!
            eyeIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_right_arrow_thin))

            experiencePositionName.text = it.positionName
            experienceCompanyName.text = it.companyName
            // A missing duration hides the summary line entirely rather than leaving an empty text
            // view in the row.
            if (it.durationText != null) {
                experienceSummary.text = it.durationText
            } else {
                experienceSummary.visibility = GONE_VISIBILITY
            }
            // The click lambda captures this row's experience, so each row reports its own entry
            // to the listener.
            viewItem.findViewById<View>(R.id.root_view)!!.setOnClickListener { view ->
                onExperienceClick(it, view)
            }
            binding.buttonsLayout.addView(viewItem)
        }
    }

    companion object {
        private const val EXPERIENCES_LIST_EXTRA = "eksperience_list"
        private const val GONE_VISIBILITY = View.GONE

        /**
         * The list may be null; it is wrapped as is and unwrapped again in onAttach.
         */
        fun newInstance(experiences: List<Experience>?): WorkExperienceFragment {
            val fragment = WorkExperienceFragment()
            val bundle = Bundle().apply {
                putParcelable(EXPERIENCES_LIST_EXTRA, Parcels.wrap(experiences))
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Implemented by the host activity to receive the experience whose row was tapped.
     */
    interface ExperienceListener {
        fun onExperienceSelected(experience: Experience?)
    }
}
