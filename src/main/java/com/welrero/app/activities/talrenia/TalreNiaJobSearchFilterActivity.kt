/*
 * Presents the job-search filter screen and hands the chosen filters back to the caller as an
 * activity result. initViews looks up and wires the views. Any params passed under "hasFilter" are
 * then pushed into the controls by bindFilterParams, with isBinding set so the listeners do not
 * recount. While the user edits, each listener adjusts filterCount, which drives the count label
 * and whether the reset container is shown. submitFilter reads the controls into a
 * JobSearchFilterParams and returns it under "filterParams" with RESULT_OK.
 */
package com.welrero.app.activities.talrenia

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.welrero.app.R
import com.welrero.app.enums.WorkType
import com.welrero.app.enums.workTypesAsArrayList
import com.welrero.app.model.raw.JobSearchFilterParams
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseActivity
import com.welrero.app.newarchitecture.core.widget.IOTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TalreNiaJobSearchFilterActivity : IOBaseActivity() {

    /**
     * Number of active filters: one per checked checkbox, plus one when the date group is off All
     * and one when the work type group is off All. It is sent back and restored as-is.
     */
    private var filterCount = 0
    /**
     * 0 for All, 1 for Today, 2 for the last seven days. The date listener only compares against
     * 0, so switching between Today and the last seven days leaves filterCount unchanged.
     */
    private var selectedDateIndex = 0
    /**
     * True only while bindFilterParams runs. The listeners fired by its isChecked writes still
     * update colors and selections but do not change filterCount.
     */
    private var isBinding = false
    /**
     * Plays the same role as selectedDateIndex for the work type group, holding WorkType.type
     * values where NONE means All.
     */
    private var selectedWorkType = WorkType.NONE.type

    private lateinit var applyFilterButton: LinearLayout
    private lateinit var filterContainer: LinearLayout
    private lateinit var closeButton: AppCompatImageView
    private lateinit var radioDateAll: AppCompatRadioButton
    private lateinit var radioDateToday: AppCompatRadioButton
    private lateinit var radioDateLastSeven: AppCompatRadioButton
    private lateinit var radioJobWorkTypeAll: AppCompatRadioButton
    private lateinit var radioJobWorkTypeFullTime: AppCompatRadioButton
    private lateinit var radioJobWorkTypePartTime: AppCompatRadioButton
    private lateinit var filterCountText: IOTextView
    private lateinit var clearText: IOTextView
    private lateinit var dateRadioGroup: RadioGroup
    private lateinit var workTypeRadioGroup: RadioGroup
    private lateinit var filterTypeface: Typeface
    private lateinit var applyTypeAppCheckBox: CheckBox
    private lateinit var applyTypeCallCheckBox: CheckBox
    private lateinit var jobTypeDisabledCheckBox: CheckBox
    private lateinit var jobTypeUrgentCheckBox: CheckBox

    override fun getScreenName(): String {
        return "aday_is_arama_sonuc_filtre"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_blue_collar_job_search_filter
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
    }

    /**
     * Both status bar colors resolve to white.
     */
    override fun get5xStatusBarColorResId(): Int {
        return get6xStatusBarColorResId()
    }

    override fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initViews assigns the lateinit views, so it must run before the listeners below read
        // them.
        initViews()

        applyFilterButton.setOnClickListener {
            submitFilter()
        }

        closeButton.setOnClickListener {
            onBackPressed()
        }

        // The container is visible only while filterCount is above zero, and tapping it clears
        // every filter.
        filterContainer.setOnClickListener {
            resetFilters()
        }
    }

    /**
     * Builds the result from the current control states; filterCount and selectedDateIndex are the
     * only tracked fields it copies.
     */
    private fun submitFilter() {
        val params = JobSearchFilterParams()
        params.filterCount = filterCount

        if (applyTypeAppCheckBox.isChecked) {
            params.applicationTypeList.add("Application")
        }

        if (applyTypeCallCheckBox.isChecked) {
            params.applicationTypeList.add("Phone")
        }

        // When neither box is checked, all three values are sent. bindFilterParams treats the
        // presence of "None" as this case and unchecks both boxes.
        if (!applyTypeAppCheckBox.isChecked && !applyTypeCallCheckBox.isChecked) {
            params.applicationTypeList.add("Application")
            params.applicationTypeList.add("Phone")
            params.applicationTypeList.add("None")
        }

        params.isOnlyDisabledJobs = jobTypeDisabledCheckBox.isChecked
        params.isOnlyUrgentJobs = jobTypeUrgentCheckBox.isChecked

        params.selectedDate = selectedDateIndex

        when {
            radioDateToday.isChecked -> {
                // Today sends only a start date in yyyy-MM-dd form, with an empty end date.
                params.startDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                params.endDate = ""
            }
            radioDateLastSeven.isChecked -> {
                SimpleDateFormat("yyyy-MM-dd").format(Date())
                // The range runs from seven days back to tomorrow. If today is day 10 of the year,
                // the start is day 3 and the end is day 11.
                val endDate = Calendar.getInstance()
                endDate.add(Calendar.DAY_OF_YEAR, 1)
                val formattedEndDate = SimpleDateFormat("yyyy-MM-dd").format(endDate.time)

                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, -7)

                params.startDate = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
                params.endDate = formattedEndDate
            }
            radioDateAll.isChecked -> {
                // All sends null for both dates, which differs from the empty end date used for
                // Today.
                params.startDate = null
                params.endDate = null
            }
        }

        when {
            radioJobWorkTypeAll.isChecked -> {
                // Each choice is wrapped in a one-item list and converted by workTypesAsArrayList.
                // bindFilterParams later looks for the matching WorkType .type values in
                // params.workType.
                params.workType = arrayListOf(WorkType.NONE).workTypesAsArrayList()
            }
            radioJobWorkTypeFullTime.isChecked -> {
                params.workType = arrayListOf(WorkType.FULL_TIME).workTypesAsArrayList()
            }
            radioJobWorkTypePartTime.isChecked -> {
                params.workType = arrayListOf(WorkType.PART_TIME).workTypesAsArrayList()
            }
        }

        val resultIntent = Intent()
        // bindFilterParams reads the same JobSearchFilterParams type from the "hasFilter" extra
        // when the screen opens.
        resultIntent.putExtra("filterParams", params)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun initViews() {
        applyFilterButton = findViewById(R.id.applyFilter)
        filterContainer = findViewById(R.id.llFilterContainer)
        closeButton = findViewById(R.id.ivClose)
        radioDateAll = findViewById(R.id.radioDateAll)
        radioDateToday = findViewById(R.id.radioDateToday)
        radioDateLastSeven = findViewById(R.id.radioDateLastSeven)
        radioJobWorkTypeAll = findViewById(R.id.jobWorkTypeAll)
        radioJobWorkTypeFullTime = findViewById(R.id.jobWorkTypeFullTime)
        radioJobWorkTypePartTime = findViewById(R.id.jobWorkTypePartTime)
        filterCountText = findViewById(R.id.tvFilterCount)
        clearText = findViewById(R.id.tvClear)
        dateRadioGroup = findViewById(R.id.filter_date_radio_group)
        workTypeRadioGroup = findViewById(R.id.job_worktype_radio_group)
        applyTypeAppCheckBox = findViewById(R.id.applyTypeApp)
        applyTypeCallCheckBox = findViewById(R.id.applyTypeCall)
        jobTypeDisabledCheckBox = findViewById(R.id.jobTypeEngelli)
        jobTypeUrgentCheckBox = findViewById(R.id.jobTypeAcil)

        // These defaults are set before any listener is attached, so they change neither
        // filterCount nor the text colors.
        radioDateAll.isChecked = true
        radioJobWorkTypeAll.isChecked = true

        filterCountText.text = filterCount.toString()

        updateFilterContainerVisibility()

        filterTypeface = Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")
        val activeColor = ContextCompat.getColor(applicationContext, R.color.search_history_position_text)
        val inactiveColor = resources.getColor(R.color.title_dialog_color)
        // Tints the radio buttons by state: the first color when unchecked, the second when
        // checked. Only the date buttons receive this tint.
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
            intArrayOf(Color.parseColor("#FF999999"), Color.parseColor("#FF00A1EF"))
        )

        radioDateAll.typeface = filterTypeface
        radioDateToday.typeface = filterTypeface
        radioDateLastSeven.typeface = filterTypeface

        radioDateAll.supportButtonTintList = colorStateList
        radioDateToday.supportButtonTintList = colorStateList
        radioDateLastSeven.supportButtonTintList = colorStateList

        // Runs on each change of the checked button. The guard on selectedDateIndex counts the
        // date filter once, however often the user moves between Today and the last seven days.
        // For example, All to Today adds 1, Today to the last seven days adds nothing, and going
        // back to All subtracts 1.
        dateRadioGroup.setOnCheckedChangeListener { _, _ ->
            if (radioDateAll.isChecked) {
                if (selectedDateIndex != 0) decrementFilterCount()
                radioDateAll.setTextColor(activeColor)
                radioDateToday.setTextColor(inactiveColor)
                radioDateLastSeven.setTextColor(inactiveColor)
                selectedDateIndex = 0
            }

            if (radioDateToday.isChecked) {
                if (selectedDateIndex == 0) incrementFilterCount()
                radioDateAll.setTextColor(inactiveColor)
                radioDateToday.setTextColor(activeColor)
                radioDateLastSeven.setTextColor(inactiveColor)
                selectedDateIndex = 1
            }

            if (radioDateLastSeven.isChecked) {
                if (selectedDateIndex == 0) incrementFilterCount()
                radioDateAll.setTextColor(inactiveColor)
                radioDateToday.setTextColor(inactiveColor)
                radioDateLastSeven.setTextColor(activeColor)
                selectedDateIndex = 2
            }
        }

        // Uses the same counting rule as the date group, keyed on selectedWorkType instead of an
        // index.
        workTypeRadioGroup.setOnCheckedChangeListener { _, _ ->
            if (radioJobWorkTypeAll.isChecked) {
                if (selectedWorkType != WorkType.NONE.type) decrementFilterCount()
                radioJobWorkTypeAll.setTextColor(activeColor)
                radioJobWorkTypeFullTime.setTextColor(inactiveColor)
                radioJobWorkTypePartTime.setTextColor(inactiveColor)
                selectedWorkType = WorkType.NONE.type
            }

            if (radioJobWorkTypeFullTime.isChecked) {
                if (selectedWorkType == WorkType.NONE.type) incrementFilterCount()
                selectedWorkType = WorkType.FULL_TIME.type
                radioJobWorkTypeAll.setTextColor(inactiveColor)
                radioJobWorkTypeFullTime.setTextColor(activeColor)
                radioJobWorkTypePartTime.setTextColor(inactiveColor)
            }

            if (radioJobWorkTypePartTime.isChecked) {
                if (selectedWorkType == WorkType.NONE.type) incrementFilterCount()
                selectedWorkType = WorkType.PART_TIME.type
                radioJobWorkTypeAll.setTextColor(inactiveColor)
                radioJobWorkTypeFullTime.setTextColor(inactiveColor)
                radioJobWorkTypePartTime.setTextColor(activeColor)
            }
        }

        // Each checkbox counts as one filter while it is checked.
        applyTypeAppCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) incrementFilterCount() else decrementFilterCount()
        }

        applyTypeCallCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) incrementFilterCount() else decrementFilterCount()
        }

        jobTypeDisabledCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) incrementFilterCount() else decrementFilterCount()
        }

        jobTypeUrgentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) incrementFilterCount() else decrementFilterCount()
        }

        // Binding happens after the listeners are attached, so they still update colors,
        // selectedDateIndex and selectedWorkType while isBinding holds the count.
        intent.getParcelableExtra<JobSearchFilterParams>("hasFilter")
            ?.let(::bindFilterParams)
    }

    private fun bindFilterParams(params: JobSearchFilterParams) {
        isBinding = true

        // The count is taken from the saved params instead of being rebuilt from the controls set
        // below.
        filterCount = params.filterCount
        filterCountText.text = filterCount.toString()
        updateFilterContainerVisibility()

        when (params.selectedDate) {
            0 -> radioDateAll.isChecked = true
            1 -> radioDateToday.isChecked = true
            2 -> radioDateLastSeven.isChecked = true
        }

        // In this method the checkboxes are only ever turned on, or both turned off for "None".
        if (params.applicationTypeList.contains("None")) {
            applyTypeAppCheckBox.isChecked = false
            applyTypeCallCheckBox.isChecked = false
        } else {
            if (params.applicationTypeList.contains("Application")) {
                applyTypeAppCheckBox.isChecked = true
            }
            if (params.applicationTypeList.contains("Phone")) {
                applyTypeCallCheckBox.isChecked = true
            }
        }

        if (params.isOnlyDisabledJobs) {
            jobTypeDisabledCheckBox.isChecked = true
        }

        if (params.isOnlyUrgentJobs) {
            jobTypeUrgentCheckBox.isChecked = true
        }

        // A null workType leaves the group on its All default. If several types are present, the
        // first match in NONE, FULL_TIME, PART_TIME order wins.
        params.workType?.let { workTypes ->
            when {
                workTypes.contains(WorkType.NONE.type) -> {
                    radioJobWorkTypeAll.isChecked = true
                }

                workTypes.contains(WorkType.FULL_TIME.type) -> {
                    radioJobWorkTypeFullTime.isChecked = true
                }

                workTypes.contains(WorkType.PART_TIME.type) -> {
                    radioJobWorkTypePartTime.isChecked = true
                }
            }
        }

        isBinding = false
    }

    /**
     * Each write that changes a control fires its listener, which lowers filterCount and refreshes
     * the label and container. filterCount is then set to 0 directly.
     */
    private fun resetFilters() {
        radioDateAll.isChecked = true
        applyTypeAppCheckBox.isChecked = false
        applyTypeCallCheckBox.isChecked = false
        jobTypeDisabledCheckBox.isChecked = false
        jobTypeUrgentCheckBox.isChecked = false
        radioJobWorkTypeAll.isChecked = true
        filterCount = 0
    }

    /**
     * During binding the count and label stay as restored, but visibility is still refreshed.
     */
    private fun decrementFilterCount() {
        if (!isBinding) {
            filterCount--
            filterCountText.text = filterCount.toString()
        }
        updateFilterContainerVisibility()
    }

    private fun incrementFilterCount() {
        if (!isBinding) {
            filterCount++
            filterCountText.text = filterCount.toString()
        }
        updateFilterContainerVisibility()
    }

    private fun updateFilterContainerVisibility() {
        // A zero or negative count hides the container with INVISIBLE, which keeps its layout
        // space.
        if (filterCount <= 0) {
            filterContainer.visibility = View.INVISIBLE
        } else {
            filterContainer.visibility = View.VISIBLE
        }
    }
}
