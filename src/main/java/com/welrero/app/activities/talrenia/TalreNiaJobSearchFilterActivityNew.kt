/*
 * Shows a job-search filter screen whose date, work-type, application-type and job-type controls
 * are restored from a JobSearchFilterParams passed under "hasFilter". On apply, their states are
 * collected into a fresh JobSearchFilterParams returned with RESULT_OK under "filterParams". Each
 * control's listener adjusts a shared filterCount shown in tvFilterCount, and updateClearButton
 * uses that count to decide whether the clear area is active. onCreate registers all listeners
 * before restoreFilters runs, because restoring relies on them to update selectedDateIndex and
 * workTypeChecked while isUpdatingFilters keeps the restored count unchanged. A maintenance
 * observer can overlay the screen and turn the back action into closing the task.
 */
package com.welrero.app.activities.talrenia

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.welrero.app.R
import com.welrero.app.enums.WorkType
import com.welrero.app.enums.updateAndGetWorkTypeList
import com.welrero.app.model.raw.JobSearchFilterParams
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceState
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel
import com.welrero.app.newarchitecture.utils.extensions.checkDengageInAppMessageWithDeeplink
import com.welrero.app.newarchitecture.utils.extensions.joinWithPipe
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import com.tbruyelle.rxpermissions2.RxPermissions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class TalreNiaJobSearchFilterActivityNew : Hilt_TalreNiaJobSearchFilterActivityNew() {

    private lateinit var applyFilterLayout: LinearLayout
    private lateinit var filterContainerLayout: LinearLayout
    private lateinit var closeIcon: AppCompatImageView

    private lateinit var radioDateAll: AppCompatRadioButton
    private lateinit var radioDateToday: AppCompatRadioButton
    private lateinit var radioDateLastSeven: AppCompatRadioButton
    private lateinit var tvFilterCount: IOTextView
    private lateinit var tvClear: IOTextView

    private lateinit var filterDateRadioGroup : RadioGroup

    private lateinit var applyTypeAppRadio: AppCompatRadioButton
    private lateinit var applyTypeCallRadio: AppCompatRadioButton

    private lateinit var jobTypeDisabledSwitch: SwitchCompat
    private lateinit var jobTypeUrgentSwitch: SwitchCompat
    private lateinit var jobTypeSalarySwitch: SwitchCompat
    private lateinit var jobTypeApprovedCompanySwitch: SwitchCompat

    // Work Type CheckBoxes
    private lateinit var workTypeFullTimeCheckBox: CheckBox
    private lateinit var workTypePartTimeCheckBox: CheckBox

    private lateinit var applicationTypeRadioGroup: RadioGroup

    private val maintenanceViewModel: MaintenanceViewModel by viewModels()
    /**
     * Set when the maintenance state arrives; nothing in this class clears it again.
     */
    private var isMaintenanceMode = false

    /**
     * Never changed by the controls; it is read from the incoming params in restoreFilters and
     * copied unchanged into the result.
     */
    private var sortingValue : Int = 0

    /**
     * Remembers whether the work-type group is currently counted in filterCount, so checking a
     * second checkbox, or unchecking one of two, leaves the count alone.
     */
    private var workTypeChecked = false

    private lateinit var regularFont: Typeface
    private lateinit var mediumFont: Typeface

    /**
     * Number of active filters: one for a non-All date, one for any work type, one for a checked
     * application-type radio, and one for each checked switch.
     */
    private var filterCount = 0
    /**
     * 0 = All, 1 = Today, 2 = Last seven days; the same encoding is written to selectedDate in the
     * result and read back by restoreFilters.
     */
    private var selectedDateIndex = 0

    /**
     * True only while restoreFilters runs; incrementFilterCount and decrementFilterCount skip the
     * count change while it is set, because the count was restored directly.
     */
    private var isUpdatingFilters = false

    private lateinit var viewHelper : RxPermissions

    /**
     * Holds the work-type list between checkbox callbacks and applyFilters; it stays null during
     * onCreate until a "hasFilter" extra is read or an empty instance is created.
     */
    private var currentFilterParams: JobSearchFilterParams? = null

    /**
     * Both status bar variants resolve to plain white.
     */
    override fun get5xStatusBarColorResId(): Int = get6xStatusBarColorResId()

    override fun get6xStatusBarColorResId() = android.R.color.white

    override fun getScreenName() = "aday_is_arama_sonuc_filtre"

    override fun getLayoutResId() : Int = R.layout.activity_blue_collar_job_search_filter_new

    /**
     * In maintenance mode the whole task is closed with finishAffinity instead of returning to the
     * previous screen.
     */
    override fun onBackPressed() {
        if (isMaintenanceMode) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyFilterLayout = findViewById(R.id.applyFilter)
        filterContainerLayout = findViewById(R.id.llFilterContainer)
        closeIcon = findViewById(R.id.ivClose)

        radioDateAll = findViewById(R.id.radioDateAll)
        radioDateToday = findViewById(R.id.radioDateToday)
        radioDateLastSeven = findViewById(R.id.radioDateLastSeven)

        tvFilterCount = findViewById(R.id.tvFilterCount)
        tvClear = findViewById(R.id.tvClear)
        filterDateRadioGroup = findViewById(R.id.filter_date_radio_group)


        applyTypeAppRadio = findViewById(R.id.applyTypeApp)
        applyTypeCallRadio = findViewById(R.id.applyTypeCall)
        jobTypeDisabledSwitch = findViewById(R.id.jobTypeEngelli)
        jobTypeUrgentSwitch = findViewById(R.id.jobTypeAcilIlan)
        jobTypeSalarySwitch = findViewById(R.id.jobTypeSalary)
        jobTypeApprovedCompanySwitch = findViewById(R.id.jobTypeApprovedCompany)

        // Work Type CheckBoxes
        workTypeFullTimeCheckBox = findViewById(R.id.workTypeFullTime)
        workTypePartTimeCheckBox = findViewById(R.id.workTypePartTime)

        applicationTypeRadioGroup = findViewById(R.id.applicationTypeRadioGroup)
        viewHelper = RxPermissions(this)

        // Shows 0 and puts the clear area in its inactive state before any listener has fired.
        tvFilterCount.text = filterCount.toString()
        updateClearButton()

        regularFont = Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")
        mediumFont = Typeface.createFromAsset(assets, "fonts/Montserrat-Medium.ttf")

        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            Color.parseColor("#FF999999"),
            Color.parseColor("#FF00A1EF")
        )

        val colorStateList = ColorStateList(states, colors)

        // Runs after every change in the date group, and only the block for the checked button
        // takes effect. The count rises only when leaving All and falls only when returning to it.
        // For example, with a count of 2, All→Today gives 3, Today→Last seven stays 3, and Last
        // seven→All gives 2.
        filterDateRadioGroup.setOnCheckedChangeListener { _, _ ->
            if (radioDateAll.isChecked) {
                if (selectedDateIndex != 0) decrementFilterCount()
                setRadioSelected(radioDateAll)
                setRadioUnselected(radioDateToday)
                setRadioUnselected(radioDateLastSeven)
                selectedDateIndex = 0
            }
            if (radioDateToday.isChecked) {
                if (selectedDateIndex == 0) incrementFilterCount()
                setRadioSelected(radioDateToday)
                setRadioUnselected(radioDateAll)
                setRadioUnselected(radioDateLastSeven)
                selectedDateIndex = 1
            }
            if (radioDateLastSeven.isChecked) {
                if (selectedDateIndex == 0) incrementFilterCount()
                setRadioSelected(radioDateLastSeven)
                setRadioUnselected(radioDateAll)
                setRadioUnselected(radioDateToday)
                selectedDateIndex = 2
            }
        }

        // Checking All here fires the listener while selectedDateIndex is still 0, so it only
        // applies the selected styling and leaves the count at 0.
        radioDateAll.isChecked = true

        // Each work-type checkbox first lets syncWorkTypeCount adjust the group's single count. It
        // then stores the list that updateAndGetWorkTypeList returns for its own type and checked
        // state. The safe call skips storing while currentFilterParams is null.
        findViewById<CheckBox>(R.id.workTypeFullTime).apply {
            setOnCheckedChangeListener { _, isChecked ->
                syncWorkTypeCount()
                currentFilterParams?.workType = updateAndGetWorkTypeList(
                    currentFilterParams?.workType,
                    WorkType.FULL_TIME.type,
                    isChecked
                )
            }
        }

        findViewById<CheckBox>(R.id.workTypePartTime).apply {
            setOnCheckedChangeListener { _, isChecked ->
                syncWorkTypeCount()
                currentFilterParams?.workType = updateAndGetWorkTypeList(
                    currentFilterParams?.workType,
                    WorkType.PART_TIME.type,
                    isChecked
                )
            }
        }

        // Each application-type radio adds one when checked and removes one when unchecked, so
        // switching from one to the other nets to zero when both callbacks fire.
        applyTypeAppRadio.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                incrementFilterCount()
                setRadioSelected(applyTypeAppRadio)
                setRadioUnselected(applyTypeCallRadio)
            } else {
                setRadioUnselected(applyTypeAppRadio)
                decrementFilterCount()
            }
        }
        applyTypeCallRadio.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                incrementFilterCount()
                setRadioSelected(applyTypeCallRadio)
                setRadioUnselected(applyTypeAppRadio)
            } else {
                setRadioUnselected(applyTypeCallRadio)
                decrementFilterCount()
            }
        }
        // Each job-type switch counts as a separate filter.
        jobTypeDisabledSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                incrementFilterCount()
            } else {
                decrementFilterCount()
            }
        }
        jobTypeUrgentSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                incrementFilterCount()
            } else {
                decrementFilterCount()
            }
        }
        jobTypeSalarySwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                incrementFilterCount()
            } else {
                decrementFilterCount()
            }
        }
        jobTypeApprovedCompanySwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                incrementFilterCount()
            } else {
                decrementFilterCount()
            }
        }

        // Restoring only happens when the caller passed earlier parameters. Otherwise an empty
        // instance is created so the checkbox callbacks have a list to update.
        currentFilterParams = intent.getParcelableExtra("hasFilter")

        currentFilterParams?.let { restoreFilters(it) }
        if (currentFilterParams == null) currentFilterParams = JobSearchFilterParams()

        applyFilterLayout.setOnClickListener { applyFilters() }

        closeIcon.setOnClickListener { onBackPressed() }

        checkInAppMessage()

        setupMaintenanceCheck()
    }

    /**
     * Sends the screen view to Firebase and a page_view event to Dengage on every resume, not only
     * on first creation.
     */
    override fun onResume() {
        super.onResume()
        val bundleFirebase = Bundle().apply {
            putString("content_group", "filtreleme")
            putString("screen_name", "filtreleme")
            putString("site_type", "aday")
        }
        FirebaseAnalytics.sendScreenViewEvents(bundleFirebase)
        DengageAnalytics.sendDengageEvent(
            "page_view", hashMapOf<String, Any>(
                Pair("page_type", "filtreleme")
            ),
        )
    }

    private fun checkInAppMessage() {
        checkDengageInAppMessageWithDeeplink("filtreleme", 3652)
    }

    /**
     * Builds a new parameter object from the current control states instead of editing
     * currentFilterParams, taking only workType from it. It then sends the selection summary to
     * Dengage and finishes with the result.
     */
    private fun applyFilters() {

        val filterParams = JobSearchFilterParams().apply {
            this.sortingValue = this@TalreNiaJobSearchFilterActivityNew.sortingValue
            this.filterCount = this@TalreNiaJobSearchFilterActivityNew.filterCount
        }

        val bundleFirebase = Bundle()
        val workTypeList = arrayListOf<String>()

        bundleFirebase.putString("content_group", "ilan-listeleme")
        bundleFirebase.putString("screen_name", intent.getStringExtra("screen_name"))
        bundleFirebase.putString("site_type", "aday")

        // Gathers one " , label" item per reported option, so the text always starts with " , ".
        // For example: " , bugün , uygulamadan , acil_ilan-degil , engelsiz".
        var filterModalSelected = ""
        filterParams.sortingValue = sortingValue
        filterParams.filterCount = filterCount
        if (applyTypeAppRadio.isChecked) {
            filterParams.applicationTypeList.add("Application")
        }
        if (applyTypeCallRadio.isChecked) {
            filterParams.applicationTypeList.add("Phone")
        }
        if (!applyTypeAppRadio.isChecked && !applyTypeCallRadio.isChecked) {
            filterParams.applicationTypeList.clear() // Clear the list if both are unchecked
        }
        filterParams.isOnlyDisabledJobs = jobTypeDisabledSwitch.isChecked
        filterParams.isOnlyUrgentJobs = jobTypeUrgentSwitch.isChecked
        filterParams.isSalarySpecified = jobTypeSalarySwitch.isChecked
        filterParams.isCompanyEarnBadge = jobTypeApprovedCompanySwitch.isChecked
        filterParams.selectedDate = selectedDateIndex

        // Work types come from currentFilterParams, which the checkbox callbacks keep up to date,
        // not from reading the checkboxes here.
        filterParams.workType = currentFilterParams?.workType

        // Today sends only a start at today's 00:00:00 and an empty end string, while All sends
        // null for both.
        if (radioDateToday.isChecked) {
            val currentDate = Calendar.getInstance()
            currentDate.set(Calendar.HOUR_OF_DAY, 0)
            currentDate.set(Calendar.MINUTE, 0)
            currentDate.set(Calendar.SECOND, 0)
            currentDate.set(Calendar.MILLISECOND, 0)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
            filterParams.startDate = simpleDateFormat.format(currentDate.getTime())
            filterParams.endDate = ""
        } else if (radioDateLastSeven.isChecked) {
            val endDate = Calendar.getInstance()
            endDate.set(Calendar.HOUR_OF_DAY, 23)
            endDate.set(Calendar.MINUTE, 59)
            endDate.set(Calendar.SECOND, 59)
            endDate.set(Calendar.MILLISECOND, 0)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
            val endDateString = simpleDateFormat.format(endDate.getTime())

            val startDate = Calendar.getInstance()
            startDate.add(Calendar.DAY_OF_YEAR, -7)
            startDate.set(Calendar.HOUR_OF_DAY, 0)
            startDate.set(Calendar.MINUTE, 0)
            startDate.set(Calendar.SECOND, 0)
            startDate.set(Calendar.MILLISECOND, 0)
            val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
            filterParams.startDate = simpleDateFormat2.format(startDate.getTime())
            filterParams.endDate = endDateString
        } else if (radioDateAll.isChecked) {
            filterParams.startDate = null
            filterParams.endDate = null
        }

        if (radioDateAll.isChecked) {
            filterModalSelected += " , tüm"
        } else if (radioDateToday.isChecked) {
            filterModalSelected += " , bugün"
        } else if (radioDateLastSeven.isChecked) {
            filterModalSelected += " , son7"
        }

        if (workTypeFullTimeCheckBox.isChecked) {
            filterModalSelected += " , tam-zamanli"
            workTypeList.add("tam-zamanli")
        }

        if (workTypePartTimeCheckBox.isChecked) {
            filterModalSelected += " , part-time"
            workTypeList.add("part-time")
        }


        // Only one application type goes into the summary; if both radios report checked, the app
        // label is used.
        if (applyTypeAppRadio.isChecked) {
            filterModalSelected += " , uygulamadan"
        } else if (applyTypeCallRadio.isChecked) {
            filterModalSelected += " , arayarak"
        }

        // Urgent and disabled always add a label, one for the on state and another for the off
        // state.
        if (jobTypeUrgentSwitch.isChecked) {
            filterModalSelected += " , acil_ilan"
            bundleFirebase.putString("urgent", "yes")
        } else if (!jobTypeUrgentSwitch.isChecked) {
            filterModalSelected += " , acil_ilan-degil"
            bundleFirebase.putString("urgent", "no")
        }

        if (jobTypeDisabledSwitch.isChecked) {
            filterModalSelected += " , engelli"
        } else if (!jobTypeDisabledSwitch.isChecked) {
            filterModalSelected += " , engelsiz"
        }

        if (jobTypeSalarySwitch.isChecked) {
            bundleFirebase.putString("salary", "yes")
        } else if (!jobTypeSalarySwitch.isChecked) {
            bundleFirebase.putString("salary", "no")
        }

        if (jobTypeApprovedCompanySwitch.isChecked) {
            bundleFirebase.putString("approved_employer", "yes")
        } else if (!jobTypeApprovedCompanySwitch.isChecked) {
            bundleFirebase.putString("approved_employer", "no")
        }

        // Work-type labels are joined with the joinWithPipe helper for the job_type bundle entry.
        val joinedString = workTypeList.joinWithPipe()
        val engageData = hashMapOf<String, Any>()
        engageData["aday_filter"] = filterModalSelected
        DengageAnalytics.sendDengageEvent("is_bul_click_event", engageData )


        bundleFirebase.putString("job_type", joinedString)

        // A fresh Intent carries the result, and its filterParams extra is what the caller
        // receives with RESULT_OK.
        val intent = Intent()
        intent.putExtra("filterParams", filterParams)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Sets the controls from the given params with counting suppressed. The listeners still run,
     * so selectedDateIndex, workTypeChecked, radio styling and the work-type list follow the
     * restored state while filterCount keeps the saved value. Controls are only checked here,
     * never unchecked, except for the "None" application case.
     */
    private fun restoreFilters(params: JobSearchFilterParams) {
        isUpdatingFilters = true

        sortingValue = orZero(params.sortingValue)
        filterCount = params.filterCount
        tvFilterCount.text = filterCount.toString()
        updateClearButton()

        // A selectedDate outside 0–2 leaves the date group on All, as set in onCreate.
        when (params.selectedDate) {
            0 -> radioDateAll.isChecked = true
            1 -> radioDateToday.isChecked = true
            2 -> radioDateLastSeven.isChecked = true
        }

        // Restore work type
        params.workType?.let { workTypes ->
            if (workTypes.contains(WorkType.FULL_TIME.type))
                // Checking a work type here fires its callback, which passes the same type through
                // updateAndGetWorkTypeList into currentFilterParams.workType.
                findViewById<CheckBox>(R.id.workTypeFullTime).isChecked = true
        }
        params.workType?.let { workTypes ->
            if (workTypes.contains(WorkType.PART_TIME.type))
                findViewById<CheckBox>(R.id.workTypePartTime).isChecked = true
        }

        // Restore application type
        params.applicationTypeList?.let { appTypes ->
            if (appTypes.contains("None")) {
                // A "None" entry overrides any other entry and leaves both radios unchecked.
                applyTypeAppRadio.isChecked = false
                applyTypeCallRadio.isChecked = false
            } else {
                if (appTypes.contains("Application")) applyTypeAppRadio.isChecked = true
                if (appTypes.contains("Phone")) applyTypeCallRadio.isChecked = true
            }
        }

        if (params.isOnlyDisabledJobs) jobTypeDisabledSwitch.isChecked = true
        if (params.isOnlyUrgentJobs) jobTypeUrgentSwitch.isChecked = true
        if (params.isSalarySpecified) jobTypeSalarySwitch.isChecked = true
        if (params.isCompanyEarnBadge) jobTypeApprovedCompanySwitch.isChecked = true

        isUpdatingFilters = false
    }

    /**
     * Registers the observer before requesting a check, so the observer receives the result. Only
     * MaintenanceMode changes the screen: it fills the overlay with the state's title and message,
     * hides its update button and shows the overlay.
     */
    private fun setupMaintenanceCheck() {
        maintenanceViewModel.maintenanceState.observe(this) { state ->
            when (state) {
                is MaintenanceState.MaintenanceMode -> {
                    isMaintenanceMode = true
                    val maintenanceLayout = findViewById<View>(R.id.layoutMaintenance)
                    maintenanceLayout.findViewById<IOTextView>(R.id.title_force).text =
                        state.title
                    maintenanceLayout.findViewById<IOTextView>(R.id.content).text = state.message
                    maintenanceLayout.findViewById<IOTextView>(R.id.force_update_btn_update).visibility =
                        View.GONE
                    maintenanceLayout.visibility = View.VISIBLE
                }

                else -> { /* Normal state - do nothing */
                }
            }
        }

        maintenanceViewModel.checkMaintenance()
    }

    /**
     * Changes the count only when the "any work type checked" state differs from workTypeChecked.
     * For example, checking full-time then part-time adds 1 once, and only unchecking both removes
     * it.
     */
    private fun syncWorkTypeCount() {
        val isWorkTypeSelected = findViewById<CheckBox>(R.id.workTypeFullTime).isChecked ||
                findViewById<CheckBox>(R.id.workTypePartTime).isChecked

        when {
            !workTypeChecked && isWorkTypeSelected -> {
                workTypeChecked = true
                incrementFilterCount()
            }

            workTypeChecked && !isWorkTypeSelected -> {
                workTypeChecked = false
                decrementFilterCount()
            }
        }
    }

    /**
     * updateClearButton runs even while counting is suppressed, so the clear area follows whatever
     * count is current.
     */
    private fun incrementFilterCount() {
        if (!isUpdatingFilters) {
            filterCount++
            tvFilterCount.text = filterCount.toString()
        }
        updateClearButton()
    }

    private fun decrementFilterCount() {
        if (!isUpdatingFilters) {
            filterCount--
            tvFilterCount.text = filterCount.toString()
        }
        updateClearButton()
    }

    /**
     * The container is visible in both branches; only the text colour and whether a tap resets the
     * filters change. A count of 0 or below is treated as having no filters.
     */
    private fun updateClearButton() {
        if (filterCount <= 0) {
            filterContainerLayout.visibility = View.VISIBLE
            tvClear.setTextColor(ContextCompat.getColor(this, R.color.title_secondary_color))
            filterContainerLayout.setOnClickListener(null)
        } else {
            filterContainerLayout.visibility = View.VISIBLE
            tvClear.setTextColor(ContextCompat.getColor(this,   R.color.company_create_job_current_position_blue))
            filterContainerLayout.setOnClickListener { resetFilters() }
        }
    }

    /**
     * Unchecking the controls fires their listeners, which decrement the count as they go because
     * isUpdatingFilters is false. The final assignment sets the count to 0 whatever those
     * decrements left. The clear area is greyed and detached directly because updateClearButton is
     * not called again afterwards.
     */
    private fun resetFilters() {
        radioDateAll.isChecked = true
        applicationTypeRadioGroup.clearCheck()
        jobTypeDisabledSwitch.isChecked = false
        jobTypeUrgentSwitch.isChecked = false
        jobTypeApprovedCompanySwitch.isChecked = false
        jobTypeSalarySwitch.isChecked = false
        findViewById<CheckBox>(R.id.workTypeFullTime).isChecked = false
        findViewById<CheckBox>(R.id.workTypePartTime).isChecked = false
        tvClear.setTextColor(ContextCompat.getColor(this, R.color.title_secondary_color))
        filterContainerLayout.setOnClickListener(null)
        filterCount = 0
        tvFilterCount.text = filterCount.toString()
    }

    /**
     * Styles a radio as not chosen, with the non-selected background and black text; the date and
     * application listeners call it so the styling follows the checked state.
     */
    private fun setRadioUnselected(radioButton: RadioButton) {
        radioButton.setBackgroundResource(R.drawable.ic_modal_non_selected)
        radioButton.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * Styles a radio as chosen, with the selected background and the blue text colour that the
     * active clear label also uses.
     */
    private fun setRadioSelected(radioButton: RadioButton) {
        radioButton.setBackgroundResource(R.drawable.ic_modal_selected)
        radioButton.setTextColor(ContextCompat.getColor(this, R.color.company_create_job_current_position_blue))
    }
}
