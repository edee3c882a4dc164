/*
 * Shows a bottom sheet with full-time and part-time check boxes for filtering job searches.
 * onCreate takes the JobSearchFilterParams from the arguments, and init restores the boxes from
 * the stored work-type codes. Check changes move the shared filter count by one only when the set
 * of checked boxes goes from empty to non-empty, or back. That count also drives the clear label's
 * colour and listener. Apply converts the boxes into a work-type list, sends an analytics
 * screen-view bundle and returns the params to the target fragment.
 */
package com.welrero.app.dialog.talrenia

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrero.app.R
import com.welrero.app.enums.WorkType
import com.welrero.app.enums.workTypesAsArrayList
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment
import com.welrero.app.model.raw.JobSearchFilterParams
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.utils.FirebaseAnalytics
import app.talrenia.fragments.TalreNiaSearchResultFragment

class TalreNiaWorkTypeBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Never null after onCreate. Apply writes workType and filterCount into it before returning
     * it.
     */
    private var filterParams: JobSearchFilterParams? = null
    /**
     * This is the total across all filters, taken from filterParams, so the clear label can be
     * active because of other filters even with both boxes unchecked.
     */
    private var filterCount = 0

    @BindView(R.id.clearTv)
    lateinit var clearTv: IOTextView

    /**
     * Whether at least one box was checked at the last update. Only changes of this flag move
     * filterCount.
     */
    private var anyChecked = false

    @BindView(R.id.workTypeFullTime)
    lateinit var workTypeFullTime: CheckBox

    @BindView(R.id.workTypePartTime)
    lateinit var workTypePartTime: CheckBox

    private var fromFragment: String? = TalreNiaHomeFragment::class.java.simpleName

    companion object {
        /**
         * The argument keys must match the ones onCreate reads. The caller must set a target
         * fragment for apply to report to.
         */
        fun newInstance(
            hasFilter: JobSearchFilterParams?,
            fromFragment: String
        ): TalreNiaWorkTypeBottomSheetDialog {
            val talreNiaWorkTypeFragment = TalreNiaWorkTypeBottomSheetDialog()
            val args = Bundle()
            args.putParcelable("hasFilter", hasFilter)
            args.putString("fromFragment", fromFragment)
            talreNiaWorkTypeFragment.arguments = args
            return talreNiaWorkTypeFragment
        }
    }

    /**
     * For example, with both boxes checked and a count of 1, unchecking full time leaves one box
     * checked, so nothing changes. Then unchecking part time drops the count to 0.
     */
    private fun onCheckStateChanged() {
        val currentChecked = workTypeFullTime.isChecked || workTypePartTime.isChecked

        if (!anyChecked && currentChecked) {
            anyChecked = true
            incrementCount()
        } else if (anyChecked && !currentChecked) {
            anyChecked = false
            decrementCount()
        }
    }

    /**
     * Floors at zero, and refreshes the clear label only when the count reaches zero, since above
     * zero it is already blue.
     */
    private fun decrementCount() {
        if (filterCount > 0) {
            filterCount--
        }

        if (filterCount == 0) {
            updateClearButton()
        }
    }

    private fun incrementCount() {
        filterCount++
        updateClearButton()
    }

    /**
     * setOnClickListener replaces any listener already on clearTv, including the one ButterKnife
     * attached during bind. From init onward, clear taps run this lambda or do nothing.
     */
    private fun updateClearButton() {
        if (filterCount > 0) {
            clearTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.company_create_job_current_position_blue
                )
            )

            clearTv.setOnClickListener {
                // Unchecking fires the change listeners, so the count drops by one once both boxes
                // are off.
                workTypeFullTime.isChecked = false
                workTypePartTime.isChecked = false
                filterParams?.workType = null
            }
        } else {
            clearTv.setOnClickListener(null)
            clearTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_secondary_color
                )
            )
        }
    }

    /**
     * Reads the boxes at the moment of the tap, not the running count state, to build the workType
     * list and the job_type analytics value.
     */
    @OnClick(R.id.apply_filter)
    fun applyClicked() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("content_group", "ilan-listeleme")
        bundle.putString("screen_name", "ilan-listeleme||calisma-turu")
        bundle.putString("site_type", "aday")

        if (workTypeFullTime.isChecked && !workTypePartTime.isChecked) {
            filterParams?.workType =
                arrayListOf(WorkType.FULL_TIME).workTypesAsArrayList()
            bundle.putString("job_type", "tam_zamanlı")
        } else if (workTypeFullTime.isChecked && workTypePartTime.isChecked) {
            filterParams?.workType =
                arrayListOf(WorkType.FULL_TIME, WorkType.PART_TIME).workTypesAsArrayList()
            bundle.putString("job_type", "tam_zamanlı||part_time")
        } else if (!workTypeFullTime.isChecked && workTypePartTime.isChecked) {
            filterParams?.workType =
                arrayListOf(WorkType.PART_TIME).workTypesAsArrayList()
            bundle.putString("job_type", "part_time")
        } else if (!workTypeFullTime.isChecked && !workTypePartTime.isChecked) {
            filterParams?.workType = null
        }

        // Whichever value fromFragment holds, the same bundle goes to sendScreenViewEvents.
        if (fromFragment == TalreNiaHomeFragment::class.java.simpleName) {
            FirebaseAnalytics.sendScreenViewEvents(bundle)
        } else if (fromFragment == TalreNiaSearchResultFragment::class.java.simpleName)
            FirebaseAnalytics.sendScreenViewEvents(bundle)
        else
            FirebaseAnalytics.sendScreenViewEvents(bundle)

        filterParams?.filterCount = filterCount
        intent.putExtra("filterParams", filterParams)
        // The !! throws if no target fragment was set. The result goes back under the key
        // "filterParams" with RESULT_OK.
        targetFragment!!.onActivityResult(targetRequestCode, RESULT_OK, intent)
        dismiss()
    }

    @OnClick(R.id.cancelTv)
    fun cancelClicked() {
        dismiss()
    }

    @OnClick(R.id.clearTv)
    fun clearClicked() {
        workTypeFullTime.isChecked = false
        workTypePartTime.isChecked = false
        filterParams?.workType = null
    }

    fun init() {
        // Stored codes are handled in order, so a later entry can override the boxes set by an
        // earlier one.
        filterParams?.workType?.let {
            for (item in it) {
                when {
                    // The NONE code checks both boxes.
                    item == WorkType.NONE.type -> {
                        workTypePartTime.isChecked = true
                        workTypeFullTime.isChecked = true
                    }

                    item == WorkType.FULL_TIME.type -> {
                        workTypeFullTime.isChecked = true
                    }

                    item == WorkType.PART_TIME.type -> {
                        workTypePartTime.isChecked = true
                    }

                    else -> {
                        // An unrecognised code unchecks both boxes, including any that earlier
                        // entries checked.
                        workTypePartTime.isChecked = false
                        workTypeFullTime.isChecked = false
                    }
                }
            }
        }

        // Take the total count before refreshing the clear label, so its colour reflects the
        // incoming filters.
        filterCount = filterParams?.filterCount ?: 0
        updateClearButton()

        // Seeds anyChecked from the restored boxes, so the first uncheck that empties both counts
        // as a drop.
        if (workTypeFullTime.isChecked || workTypePartTime.isChecked) {
            anyChecked = true
        }

        // The listeners are attached only after restoring, so restoring the boxes does not change
        // the count.
        workTypeFullTime.setOnCheckedChangeListener { _, _ ->
            onCheckStateChanged()
        }
        workTypePartTime.setOnCheckedChangeListener { _, _ ->
            onCheckStateChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate. Missing params become an empty
        // JobSearchFilterParams.
        if (arguments != null) {
            filterParams = arguments?.getParcelable("hasFilter")
            fromFragment = arguments?.getString(
                "fromFragment",
                TalreNiaHomeFragment::class.java.simpleName
            )
        }

        if (filterParams == null) {
            filterParams = JobSearchFilterParams()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.layout_blue_collar_work_type_bottomsheet_dialog,
            container,
            false
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come before init, since init reads the bound check boxes and the clear
        // label.
        ButterKnife.bind(this, view)
        init()
    }
}
