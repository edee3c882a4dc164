/*
 * Shows a bottom sheet for choosing how a job is applied to, "Application" or "Phone", and returns
 * the edited JobSearchFilterParams with an adjusted active filter count. newInstance packs the
 * params and the caller name into arguments, and onCreate unpacks them. onViewCreated binds the
 * views and calls init, which paints the stored choice and wires the buttons. Taps rewrite
 * applicationTypeList at once and set the app and phone flags. On Apply those flags are compared
 * with hasSelection, computed in init, to move filterCount up or down by one. The result reaches
 * the target fragment through onActivityResult with RESULT_OK, so a target fragment must be set
 * before the sheet is shown.
 */
package com.welrero.app.dialog.talrenia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrero.app.R
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment
import com.welrero.app.model.raw.JobSearchFilterParams
import com.welrero.app.newarchitecture.core.widget.IOTextView

class ReferenceTypeBottomSheetDialog : BottomSheetDialogFragment() {

    @BindView(R.id.cancelReferenceTv)
    lateinit var cancelTv: IOTextView

    @BindView(R.id.via_app_tv)
    lateinit var viaAppTv: IOTextView

    @BindView(R.id.via_phone_tv)
    lateinit var viaPhoneTv: IOTextView

    @BindView(R.id.referenceClearTv)
    lateinit var clearTv: IOTextView

    @BindView(R.id.apply_filter)
    lateinit var applyFilter: IOTextView

    /**
     * Falls back to an empty JobSearchFilterParams in onCreate, so after that it is non-null for
     * the rest of the lifecycle.
     */
    private var filterParams: JobSearchFilterParams? = null

    /**
     * Taken from filterParams.filterCount in init, changed by at most one step on Apply, and
     * written back before the result is sent.
     */
    private var filterCount = 0
    /**
     * True when init found "Application" or "Phone" in the incoming list. Taps never change it, so
     * Apply can tell whether the filter was already counted.
     */
    private var hasSelection = false
    /**
     * Set by the type taps and reset by Clear, together with phoneSelected; Apply counts a new
     * filter only when exactly one of the two is true.
     */
    private var appSelected = false
    private var phoneSelected = false

    private var sourceFragment: String? = TalreNiaHomeFragment::class.java.simpleName

    companion object {

        /**
         * The argument keys must match the ones read in onCreate; a null filter is allowed and is
         * replaced there by a new params object.
         */
        fun newInstance(
            hasFilter: JobSearchFilterParams?, fromFragment: String
        ): ReferenceTypeBottomSheetDialog {
            val bundle = Bundle()
            bundle.putParcelable("hasFilter", hasFilter)
            bundle.putString("fromFragment", fromFragment)
            val bottomSheet = ReferenceTypeBottomSheetDialog()
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }

    private fun incrementFilterCount() {
        filterCount += 1
    }

    /**
     * Floors at zero, so clearing when the stored count is already 0 sends back 0 instead of -1.
     */
    private fun decrementFilterCount() {
        if (filterCount > 0) filterCount -= 1
    }

    /**
     * Replaces the whole list with the single type, so a tap leaves exactly one entry and drops a
     * "None" marker. Any value other than "Application" highlights the phone option.
     */
    private fun applyTypeSelection(type: String) {
        filterParams?.applicationTypeList?.apply {
            clear()
            add(type)
        }

        val (selectedView, deselectedView) = if (type == "Application") {
            viaAppTv to viaPhoneTv
        } else {
            viaPhoneTv to viaAppTv
        }

        selectedView.setBackgroundResource(R.drawable.ic_modal_selected)
        selectedView.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue)
        )
        deselectedView.setBackgroundResource(R.drawable.ic_modal_non_selected)
        deselectedView.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.black)
        )
    }

    /**
     * Arguments are read before super.onCreate, and filterParams gets a fresh object when the
     * bundle is missing or holds no params.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            filterParams = bundle.getParcelable("hasFilter")
            sourceFragment =
                bundle.getString("fromFragment", TalreNiaHomeFragment::class.java.simpleName)
        }
        filterParams ?: run {
            filterParams = JobSearchFilterParams()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_blue_collar_reference_type_bottomsheet_dialog,
            container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding must happen before init, which touches every bound view.
        ButterKnife.bind(this, view)
        init()
    }

    fun init(){
        // One intent is created per init call and reused by the Apply listener.
        val returnIntent = Intent()
        // If the list is null, nothing is painted and hasSelection stays false. An empty list
        // without "None" also leaves both options unhighlighted and hasSelection false.
        filterParams?.applicationTypeList?.apply {
            when {
                // "None" wins over any other entry, so the sheet opens with no type chosen even if
                // "Application" or "Phone" is also in the list.
                contains("None") -> {
                    viaPhoneTv.setBackgroundResource(R.drawable.ic_modal_non_selected)
                    viaAppTv.setBackgroundResource(R.drawable.ic_modal_non_selected)
                    viaPhoneTv.setTextColor(ContextCompat.getColor(requireActivity(),
                        R.color.black))
                    viaAppTv.setTextColor(ContextCompat.getColor(requireActivity(),
                        R.color.black))
                    clearTv.setTextColor(ContextCompat.getColor(requireActivity(),
                        R.color.title_passive_color))
                    hasSelection = false
                }
                else -> {
                    // This is not an else-if, so a list holding both types highlights both
                    // options.
                    if (contains("Application")) {
                        viaAppTv.setBackgroundResource(R.drawable.ic_modal_selected)
                        viaAppTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue))
                        clearTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue))
                        hasSelection = true

                    }
                    if (contains("Phone")) {
                        viaPhoneTv.setBackgroundResource(R.drawable.ic_modal_selected)
                        viaPhoneTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue))
                        clearTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue))
                        hasSelection = true
                    }
                }
            }
        }
        filterCount = filterParams?.filterCount ?: 0

        // The list is changed here, not on Apply. Cancel only dismisses and does not restore the
        // earlier contents of filterParams.
        viaAppTv.setOnClickListener {
            applyTypeSelection("Application")
            clearTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue))
            appSelected=true
            phoneSelected=false
        }

        viaPhoneTv.setOnClickListener {
            applyTypeSelection("Phone")
            clearTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue))
            appSelected=false
            phoneSelected=true
        }

        cancelTv.setOnClickListener { dismiss() }

        // Clear leaves hasSelection untouched, so Apply can still detect that a previously counted
        // type was removed.
        clearTv.setOnClickListener {
            clearTv.setTextColor(ContextCompat.getColor(requireActivity(),R.color.title_passive_color))
            filterParams?.applicationTypeList?.clear()
            viaPhoneTv.setBackgroundResource(R.drawable.ic_modal_non_selected)
            viaPhoneTv.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            viaAppTv.setBackgroundResource(R.drawable.ic_modal_non_selected)
            viaAppTv.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            appSelected=false
            phoneSelected=false
        }

        applyFilter.setOnClickListener {
            // Adjust the active filter count depending on whether a type was selected before and now
            if (hasSelection) {
                // The condition is true when the list was emptied by Clear and no type was tapped
                // afterwards. Example: the sheet opens
                // with a type selected and a count of 3, the user taps Clear, then Apply, and 2 is
                // sent back.
                if (filterParams?.applicationTypeList?.isEmpty() == true) {
                    decrementFilterCount()
                }
            } else {
                // With no prior selection, tapping a type counts as one new filter. Example: the
                // sheet opens with "None" and a count of 1, the user taps Phone, then Apply, and 2
                // is sent. If the user taps Phone and then Clear, both flags are reset and the
                // count stays 1.
                if ((appSelected && !phoneSelected) || (!appSelected && phoneSelected)) {
                    incrementFilterCount()
                }
            }

            filterParams?.filterCount = filterCount
            returnIntent.putExtra("filterParams", filterParams)
            // The !! throws when no target fragment was set on this dialog.
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, returnIntent)
            dismiss()
        }
    }
}
