/*
 * Shows a bottom sheet of four radio buttons that pick a sort order for the job search, returned
 * in JobSearchFilterParams.sortingValue. Values map by position: 0 is smartSort, 1 locationSort, 2
 * homeSort and 3 newOldSort, with 0 acting as the default. init checks the button for the stored
 * value, and taps keep the local sortOption in step with the buttons. Only Apply copies sortOption
 * into filterParams and hands the params to the target fragment through onActivityResult with
 * RESULT_OK. The Clear label is grey when the default is chosen and blue otherwise.
 */
package com.welrero.app.dialog.talrenia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrero.app.R
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment
import com.welrero.app.model.raw.JobSearchFilterParams
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.utils.UserHelper

class SortOrderBottomSheetDialog : BottomSheetDialogFragment() {

    @BindView(R.id.smartSort)
    lateinit var smartSort: RadioButton

    @BindView(R.id.locationSort)
    lateinit var locationSort: RadioButton

    @BindView(R.id.homeSort)
    lateinit var homeSort: RadioButton

    @BindView(R.id.homeSortHeader)
    lateinit var homeSortHeader: IOTextView

    @BindView(R.id.newOldSort)
    lateinit var newOldSort: RadioButton

    @BindView(R.id.cancelTv)
    lateinit var cancelTv: IOTextView

    @BindView(R.id.clearTv)
    lateinit var clearTv: IOTextView

    @BindView(R.id.apply_filter)
    lateinit var applyFilter: IOTextView

    @BindView(R.id.sort_order_greyLine)
    lateinit var greyLine: View

    private var filterParams: JobSearchFilterParams? = null

    /**
     * Working choice. filterParams.sortingValue stays untouched until Apply, so Cancel keeps the
     * old order.
     */
    private var sortOption = 0

    private var sourceFragment: String? = TalreNiaHomeFragment::class.java.simpleName

    companion object {

        fun newInstance(
            hasFilter: JobSearchFilterParams?, fromFragment: String): SortOrderBottomSheetDialog {

            val bundle = Bundle()
            bundle.putParcelable("hasFilter", hasFilter)
            bundle.putString("fromFragment", fromFragment)
            val bottomSheet = SortOrderBottomSheetDialog()
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }

    /**
     * Checks only the button whose index equals option and unchecks the rest. A value outside 0..3
     * unchecks all four but is still stored.
     */
    private fun updateSortSelection(option: Int) {
        smartSort.isChecked = option == 0
        locationSort.isChecked = option == 1
        homeSort.isChecked = option == 2
        newOldSort.isChecked = option == 3
        sortOption = option
    }

    /**
     * Arguments are read before super.onCreate, and a new params object is used when none was
     * passed.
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
        return inflater.inflate(R.layout.layout_blue_collar_sort_order_bottomsheet_dialog,
            container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ButterKnife.bind(this, view)
        init()
    }

    fun init(){
        filterParams?.apply {
            smartSort.isChecked = sortingValue == 0
            locationSort.isChecked = sortingValue == 1
            homeSort.isChecked = sortingValue == 2
            newOldSort.isChecked = sortingValue == 3
            // A stored value outside 0..3 is kept as is, with no button checked and Clear shown in
            // blue.
            sortOption = sortingValue
            if (sortingValue != 0) {
                clearTv.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.company_create_job_current_position_blue
                    )
                )
            } else {
                clearTv.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.title_passive_color
                    )
                )
            }
        }

        // Choosing the default greys Clear, since there is nothing left to reset.
        smartSort.setOnClickListener {
            clearTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_passive_color))
            updateSortSelection(0)
        }

        locationSort.setOnClickListener {
            clearTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue))
            updateSortSelection(1)
        }

        // The home option is shown and made tappable only when UserHelper reports isTalreNiaLogin.
        // Otherwise it has no click listener, so order 2 can then only arrive from the incoming
        // params.
        if (UserHelper.getInstance().isTalreNiaLogin){
            homeSort.visibility = View.VISIBLE
            homeSortHeader.visibility = View.VISIBLE
            greyLine.visibility = View.VISIBLE

            homeSort.setOnClickListener {
                clearTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue))
                updateSortSelection(2)
            }
        }

        newOldSort.setOnClickListener {
            clearTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue))
            updateSortSelection(3)
        }

        applyFilter.setOnClickListener {
            val returnIntent = Intent()
            // This is the only place sortingValue is written. The !! below throws when no target
            // fragment was set.
            filterParams?.sortingValue = sortOption
            returnIntent.putExtra("filterParams", filterParams)
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, returnIntent)
            dismiss()
        }

        cancelTv.setOnClickListener { dismiss() }

        // Resets the order to 0 without writing to filterParams, so Apply is still needed to send
        // the default back.
        clearTv.setOnClickListener {
            clearTv.setTextColor(ContextCompat.getColor(requireActivity(),R.color.title_passive_color))
            smartSort.isChecked = true
            locationSort.isChecked = false
            homeSort.isChecked = false
            newOldSort.isChecked = false
            sortOption = 0
        }
    }
}
