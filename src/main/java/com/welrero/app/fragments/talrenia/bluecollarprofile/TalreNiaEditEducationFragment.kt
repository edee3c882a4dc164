/*
 * Shows education levels with nested status options and saves the chosen level and status, either
 * updating an existing record or adding a new one. Any existing record is unwrapped from the
 * arguments in onAttach, and init then uses it to preset the ids and editing mode. loadOptions
 * fetches levels and statuses together, merges them, and refills the list the adapter holds.
 * Adapter selections come back through onSelectedItem into the shared id fields, which save and
 * saveEducation read to build the request.
 */
package com.welrero.app.fragments.talrenia.bluecollarprofile

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentTalreNiaEditEducationInfoBinding
import app.experience.edit.TalreNiaEditEducationInfoHiltFragment
import com.welrero.app.R
import com.welrero.app.model.raw.TalreNiaEducation
import com.welrero.app.model.raw.Education
import com.welrero.app.model.raw.EducationPost
import com.welrero.app.model.raw.EducationStatus
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.services.ServiceManager
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.widget.SpacingItemDecoration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.parceler.Parcels
import observers.ResponseObserver

class TalreNiaEditEducationFragment : TalreNiaEditEducationInfoHiltFragment(),
    TalreNiaEducationListAdapter.OnEducationSelectedListener {

    private val viewModel: TalreNiaProfileViewModel by viewModels()

    /**
     * The adapter keeps this same list instance, so loadOptions refills it in place instead of
     * assigning a new list.
     */
    private val educationList = arrayListOf<Education>()
    private val adapter = TalreNiaEducationListAdapter(educationList, this)

    private var selectedStatus: EducationStatus? = null
    private var selectedEducation: Education? = null

    private var isEditing = false

    /**
     * -1 marks that nothing has been chosen; save and saveEducation both test for it.
     */
    private var educationStatusId = -1
    private var educationLevelId = -1

    private lateinit var recyclerView: RecyclerView

    private var education: TalreNiaEducation? = null

    private lateinit var binding: FragmentTalreNiaEditEducationInfoBinding
    override val screenName: String
        get() = "aday_edit_egitim"

    /**
     * Runs after onAttach and onCreateView, so education and binding are already set when init
     * reads them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setProfile(this)

        recyclerView = binding.recyclerView

        init()
        loadOptions()
        setObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_blue_collar_edit_education_info
    }

    private fun init() {

        // This button closes the activity without saving anything.
        binding.favoriteButton.setOnClickListener { finishOnClick(it) }

        recyclerView.layoutManager = LinearLayoutManager(context)
        // 10 dp is converted to pixels for the current screen density before it becomes the item
        // spacing.
        val itemSpacing = Tools.pxFromDp(requireContext(), 10f)
        recyclerView.addItemDecoration(SpacingItemDecoration(itemSpacing.toInt()))
        recyclerView.adapter = adapter

        adapter.setTalreNiaEducation(education)
        // A record passed in the arguments starts the screen in editing mode with its level and
        // status ids preselected.
        if (education != null) {
            isEditing = true
            educationLevelId = education!!.educationLevelId
            educationStatusId = education!!.educationStatusId
        }
    }

    /**
     * Called by the adapter. A null education or level leaves the previous id untouched, so a
     * preloaded or earlier choice survives.
     */
    override fun onSelectedItem(
        education: Education?,
        educationLevel: EducationStatus?,
        isEditing: Boolean
    ) {
        this.isEditing = isEditing
        this.selectedEducation = education
        education?.apply { educationLevelId = id }
        this.selectedStatus = educationLevel
        educationLevel?.apply { educationStatusId = id }
    }

    /**
     * Submits only when isEditing is true; success returns RESULT_OK with the activity's own
     * intent and closes it. Otherwise a snackbar asks for a missing choice.
     */
    fun save() {
        if (isEditing)
            saveEducation()!!.subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    activity?.setResult(Activity.RESULT_OK, activity?.intent)
                    activity?.finish()
                }
            })
        else {
            // With no level id the first message is shown; with a level id but no editing flag the
            // second one is shown.
            if (educationLevelId == -1)
                ErrorUtils.showSnackStaticErrorDialog(binding.root, "L\u00fctfen e\u011fitim durumunu se\u00e7")
            else {
                ErrorUtils.showSnackStaticErrorDialog(binding.root, "L\u00fctfen e\u011fitim seviyeni se\u00e7")
            }
        }


    }

    private fun finishOnClick(view: View) {
        activity?.finish()
    }

    private fun fetchEducationLevels(): Observable<*>? {
        return ServiceManager.getEducationLevel()
    }

    private fun fetchEducationStatusLevels(): Observable<*>? {
        return ServiceManager.getEducationStatusLevel()
    }

    private fun loadOptions() {
        // zip emits once both requests have emitted, pairing their first responses; an error from
        // either goes to onError.
        Observable.zip(
            fetchEducationLevels(), fetchEducationStatusLevels()
        ) { educationResponse, status -> mergeEducationLevels(educationResponse as GlobalResponse<*>, status as GlobalResponse<*>) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<List<Education>>() {
                override fun onComplete(response: List<Education>) {
                    // Clearing before adding keeps a repeated load from duplicating entries.
                    educationList.clear()
                    educationList.addAll(response)
                    adapter.notifyDataSetChanged()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }
            })
    }

    // Every education level except the last one gets the status options attached.
    private fun mergeEducationLevels(
        educationResponse: GlobalResponse<*>,
        status: GlobalResponse<*>
    ): ArrayList<Education> {
        // For 4 levels, indices 0 to 2 receive the statuses and index 3 does not; an empty list
        // gives the range 0 until -1, so nothing runs. The response list is changed in place and
        // returned.
        for (x in 0 until (educationResponse.result as ArrayList<Education>).size - 1)
            (educationResponse.result as ArrayList<Education>)[x].setLevels(status.result as ArrayList<EducationStatus>)

        return (educationResponse.result as ArrayList<Education>)

    }

    private fun saveEducation(): Observable<GlobalResponse<EducationPost>>? {
        // An unset status is sent as 0: level 3 with no status becomes EducationPost(3, 0).
        val educationPost =
            EducationPost(educationLevelId, if (educationStatusId == -1) 0 else educationStatusId)
        // Update versus add depends on whether a record came in the arguments, not on isEditing.
        return if (education != null)
            ServiceManager.updateEducation(educationPost)
        else
            ServiceManager.addEducation(educationPost)
    }

    private fun setObservers() {

    }

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // arguments!! throws if the fragment was created without arguments.
        education =
            Parcels.unwrap<TalreNiaEducation>(arguments!!.getParcelable<Parcelable>("key_education"))

    }
}
