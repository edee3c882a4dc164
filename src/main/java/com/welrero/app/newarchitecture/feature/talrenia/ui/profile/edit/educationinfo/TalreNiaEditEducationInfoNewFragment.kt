/*
 * Lets the user pick an education level and status from a list and saves the choice as a new or
 * updated record, then closes the host activity. newInstance packs an optional existing education
 * into the arguments, onCreate unpacks it, and init preselects its ids and hands it to the
 * adapter. The view model's level list fills the adapter, and adapter clicks report the chosen
 * level, status and enabled flag back through onEducationItemClick. save builds the request from
 * those fields, and either the add or the update observer finishes the activity with RESULT_OK.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EducationInfoEditBinding
import com.welrero.app.R
import com.welrero.app.model.raw.TalreNiaEducation
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.EducationPostRequest
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationLevelModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationStatusLevelModel
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.widget.SpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels

@AndroidEntryPoint
class TalreNiaEditEducationInfoNewFragment :
    Hilt_TalreNiaEditEducationInfoNewFragment(),
    TalreNiaEducationListAdapter.TalreNiaEducationListClickListener {

    private val viewModel: TalreNiaEditEducationInfoViewModel by viewModels()
    private lateinit var binding: EducationInfoEditBinding

    override fun getLayoutResId(): Int = R.layout.fragment_blue_collar_edit_education_info_new
    override val screenName: String
        get() = ""

    companion object {
        @JvmStatic
        fun newInstance(education: TalreNiaEducation?): TalreNiaEditEducationInfoNewFragment {
            return TalreNiaEditEducationInfoNewFragment().apply {
                val arguments = Bundle()
                // onCreate reads this back under the same key, so the two strings must stay
                // identical.
                arguments.putParcelable("EDIT_BLUE_COLLAR_EDUCATION", Parcels.wrap(education))
                this.arguments = arguments
            }
        }
    }

    private var talreNiaEducation: TalreNiaEducation? = null
    /**
     * Gates save: it becomes true when an existing education is loaded in init, and otherwise
     * follows the flag the adapter passes on each click.
     */
    private var enabled = false

    private val talreNiaEducationListAdapter by lazy {
        TalreNiaEducationListAdapter(this)
    }

    /**
     * -1 marks "nothing chosen yet". save sends a -1 status as 0, and when save is not enabled, a
     * -1 level picks which error message is shown.
     */
    private var educationLevelId = -1
    private var educationStatusId = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init attaches the adapter before the level list is requested and observed, so the
        // submitted list has somewhere to go.
        init()
        getEducationInfo()
        setUpViewModel()

        DengageAnalytics.sendDengageEvent(
            "page_view",
            HashMap<String, Any>().apply {
                put(
                    "page_type",
                    "profil-egitim"
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView and onViewCreated, so talreNiaEducation is already set
        // when init passes it to the adapter.
        arguments?.let {
            talreNiaEducation =
                Parcels.unwrap(it.getParcelable("EDIT_BLUE_COLLAR_EDUCATION"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, getLayoutResId(), container, /* attachToParent = */ false)

        return binding.root
    }

    private fun closeActivity() {
        val intent = activity?.intent
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun getEducationInfo() {
        viewModel.getEducationLevelInfo()
    }

    private fun init() {
        binding.setFragment(this)

        // Finishes without setResult, unlike closeActivity, so the caller gets no RESULT_OK from a
        // plain close.
        binding.imageViewClose.setOnClickListener {
            activity?.finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(Tools.pxFromDp(requireContext(), 10f).toInt()))
        binding.recyclerView.adapter = talreNiaEducationListAdapter

        talreNiaEducationListAdapter.talreNiaEducation = talreNiaEducation

        // An existing education preselects the stored level and status
        talreNiaEducation?.let {
            enabled = true
            educationLevelId = it.educationLevelId
            educationStatusId = it.educationStatusId
        }
    }

    private fun setUpViewModel() {
        // A spinner is shown while loading and hidden on success or error. An error adds no
        // message here.
        observe(viewModel.layoutViewStateLiveData) {
            when {
                it.isLoading -> {
                    DialogUtils.showProgressDialog(requireActivity())
                }
                it.isSuccess -> {
                    DialogUtils.hideProgressDialog()
                }
                it.isError -> {
                    DialogUtils.hideProgressDialog()
                }
            }
        }

        observe(viewModel.educationLevelInfoObservable) { educationInfoList ->
            talreNiaEducationListAdapter.submitList(educationInfoList)
        }

        // Add and update both end the screen the same way, returning the activity's own intent as
        // the result data.
        observe(viewModel.addEducationInfoObservable) {
            closeActivity()
        }
        observe(viewModel.updateEducationInfoObservable) {
            closeActivity()
        }
    }

    override fun onEducationItemClick(
        educationLevelModel: EducationLevelModel?,
        educationStatusLevelModel: EducationStatusLevelModel?,
        enabled: Boolean
    ) {
        // Qualified because the parameter shadows the field of the same name.
        this@TalreNiaEditEducationInfoNewFragment.enabled = enabled

        // A null model keeps the previous id, so a click that carries only a status keeps the
        // level chosen earlier.
        educationLevelModel?.let {
            educationLevelId = educationLevelModel.educationId
        }

        educationStatusLevelModel?.let {
            educationStatusId = it.educationStatusId
        }
    }

    fun save() {
        if (enabled) {
            val educationPostRequest =
                EducationPostRequest(
                    educationLevelId,
                    if (educationStatusId == -1) 0 else educationStatusId
                )
            // A stored level of 0 counts as no record. An education with educationLevelId 0 is
            // therefore added, while one with 5 is updated.
            if (talreNiaEducation == null || talreNiaEducation!!.educationLevelId == 0) {
                viewModel.addEducationInfo(educationPostRequest)
            } else {
                viewModel.updateEducationInfo(educationPostRequest)
            }
        } else {
            // With no level picked (-1), the snack shows the status prompt string. With a level
            // picked but save not enabled, it shows the level prompt string.
            if (educationLevelId == -1) {
                ErrorUtils.showSnackStaticErrorDialog(
                    binding.root,
                    getString(R.string.blue_collar_select_education_status_desc)
                )
            } else {
                ErrorUtils.showSnackStaticErrorDialog(
                    binding.root,
                    getString(R.string.blue_collar_select_education_level_desc)
                )
            }
        }
    }
}
