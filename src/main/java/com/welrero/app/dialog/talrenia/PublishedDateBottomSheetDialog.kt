/*
 * Shows a bottom sheet for picking a job posting's published date: All time, Today or This week.
 * onCreate reads the incoming JobSearchFilterParams from the arguments, and init, run once the
 * views are bound, highlights the stored choice and wires the click listeners. Each option tap
 * updates the highlight and the session flags, and writes startDate and endDate straight into
 * filterParams. Apply then adjusts the shared filter count and returns filterParams to the target
 * fragment through onActivityResult.
 */
package com.welrero.app.dialog.talrenia

import android.app.Activity.RESULT_OK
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PublishedDateBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Never null after onCreate. Tapping an option writes its dates here at once, and only apply
     * sends the object back to the caller.
     */
    private var filterParams: JobSearchFilterParams? = null

    @BindView(R.id.cancelPublishedTv)
    lateinit var cancelTv: IOTextView

    @BindView(R.id.publishedClearTv)
    lateinit var clearTv: IOTextView

    @BindView(R.id.all_time_tv)
    lateinit var allTimeTv: IOTextView

    @BindView(R.id.today_tv)
    lateinit var todayTv: IOTextView

    @BindView(R.id.this_week_tv)
    lateinit var thisWeekTv: IOTextView

    @BindView(R.id.apply_filter)
    lateinit var applyFilter: IOTextView

    private var hasChanged = false

    private var filterCount: Int = 0
    /**
     * Uses the codes 0 = All time, 1 = Today and 2 = This week, the same codes read from and
     * written to filterParams.selectedDate.
     */
    private var selectedDate: Int = 0
    /**
     * True only when the dialog opened with Today or This week already chosen. It is set only in
     * init, and in apply it decides whether the count can go down or up.
     */
    private var dateApplied = false

    /**
     * After any option tap, at most one of these two flags is true, and both are false for All
     * time.
     */
    private var isToday = false
    private var isThisWeek = false
    private var fromFragment: String? = TalreNiaHomeFragment::class.java.simpleName

    companion object {

        /**
         * The argument keys must match the ones onCreate reads. The caller must also set a target
         * fragment, because apply reports only through targetFragment.
         */
        fun newInstance(
            hasFilter: JobSearchFilterParams?,
            fromFragment: String
        ): PublishedDateBottomSheetDialog {
            val publishedDateFragment = PublishedDateBottomSheetDialog()

            val args = Bundle()
            args.putParcelable("hasFilter", hasFilter)
            args.putString("fromFragment", fromFragment)
            publishedDateFragment.arguments = args

            return publishedDateFragment
        }

    }

    /**
     * Floors at zero, so an already-zero count is left unchanged.
     */
    private fun decrementCount() {
        if (filterCount > 0) {
            filterCount--
        }
    }

    private fun incrementCount() {
        filterCount++
    }

    private fun deselectOption(option: IOTextView) {
        option.setBackgroundResource(R.drawable.ic_modal_non_selected)
        option.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black
            )
        )
    }

    private fun selectOption(option: IOTextView) {
        option.setBackgroundResource(R.drawable.ic_modal_selected)
        option.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.company_create_job_current_position_blue
            )
        )
    }

    /**
     * Must run after ButterKnife.bind, because it touches the lateinit views. It first restores
     * the incoming selection, then attaches one listener per option plus cancel, clear and apply.
     */
    fun init() {
        val intent = Intent()

        filterParams?.selectedDate

        // Only codes 1 and 2 mark dateApplied and turn the clear label blue. Code 0 highlights All
        // time and leaves the clear label's colour as the layout sets it.
        if (filterParams?.selectedDate == 0) {
            selectOption(allTimeTv)
        } else if (filterParams?.selectedDate == 1) {
            selectOption(todayTv)
            selectedDate = 1
            isToday = true
            clearTv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.company_create_job_current_position_blue
                )
            )
            dateApplied = true
        } else if (filterParams?.selectedDate == 2) {
            selectOption(thisWeekTv)
            selectedDate = 2
            isThisWeek = true
            clearTv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.company_create_job_current_position_blue
                )
            )
            dateApplied = true
        }
        // This is the total across all filters carried in filterParams. This dialog only adds or
        // removes the one unit the date filter contributes.
        filterCount = filterParams?.filterCount ?: 0

        // All time removes both date bounds and makes the clear label unclickable. Today and This
        // week make it clickable again.
        allTimeTv.setOnClickListener {
            clearTv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.title_passive_color
                )
            )
            clearTv.isClickable = false
            selectOption(allTimeTv)
            deselectOption(todayTv)
            deselectOption(thisWeekTv)
            selectedDate = 0
            hasChanged = true
            isToday = false
            isThisWeek = false

            filterParams?.startDate = null
            filterParams?.endDate = null
        }

        todayTv.setOnClickListener {
            clearTv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.company_create_job_current_position_blue
                )
            )
            clearTv.isClickable = true
            selectOption(todayTv)
            deselectOption(allTimeTv)
            deselectOption(thisWeekTv)
            selectedDate = 1
            hasChanged = true
            isToday = true
            isThisWeek = false

            // Calendar.getInstance uses the device's default time zone. A tap at 14:30 gives the
            // same day at 00:00:00.
            val startCalendar = Calendar.getInstance()
            startCalendar.apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // The fixed pattern carries no zone offset, and the Turkish locale is used regardless
            // of the device's locale.
            val startDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR")).format(
                    startCalendar.time
                )

            filterParams?.startDate = startDateFormat
            filterParams?.endDate = ""
        }

        thisWeekTv.setOnClickListener {
            clearTv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.company_create_job_current_position_blue
                )
            )
            clearTv.isClickable = true
            selectOption(thisWeekTv)
            deselectOption(allTimeTv)
            deselectOption(todayTv)
            selectedDate = 2
            hasChanged = true
            isToday = false
            isThisWeek = true

            // The upper bound is the end of the current day, 23:59:59 with zero milliseconds.
            val endCalendar = Calendar.getInstance()
            endCalendar.apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 0)
            }
            val endDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR")).format(
                    endCalendar.time
                )


            // Moves back seven days before truncating to midnight, so the range runs from seven
            // days earlier at 00:00:00 to today at 23:59:59. That covers eight calendar days.
            val startCalendar = Calendar.getInstance()
            startCalendar.apply {
                add(Calendar.DAY_OF_YEAR, -7)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val startDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
                    .format(startCalendar.time)

            filterParams?.startDate = startDateFormat
            filterParams?.endDate = endDateFormat
        }

        // Dismisses without a result, but any dates already written into filterParams by option
        // taps stay in this dialog's object.
        cancelTv.setOnClickListener {
            dismiss()
        }

        clearTv.setOnClickListener {
            // Resets the highlight, the dates and selectedDate. hasChanged keeps its current
            // value.
            clearTv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.title_passive_color
                )
            )
            selectOption(allTimeTv)
            deselectOption(todayTv)
            deselectOption(thisWeekTv)
            isToday = false
            isThisWeek = false
            selectedDate = 0
            filterParams?.startDate = null
            filterParams?.endDate = null
        }

        applyFilter.setOnClickListener {
            // The filter count changes only when the date filter goes from off to on or back
            if (dateApplied) {
                // The empty branch keeps the count when a date filter stays on. For example,
                // opening with Today and a count of 3 and then applying This week keeps 3.
                // Applying All time instead drops it to 2. Opening with All time and a count of 2
                // and then applying Today raises it to 3.
                if (isToday && !isThisWeek || !isToday && isThisWeek)
                else decrementCount()
            } else if (!dateApplied) {
                if (isToday && !isThisWeek || !isToday && isThisWeek) incrementCount()
            }
            filterParams?.filterCount = filterCount
            // selectedDate holds the last option tapped in this session; it starts at the
            // incoming selection.
            filterParams?.selectedDate = selectedDate
            // The key "filterParams" is what the target fragment reads back. The !! throws if no
            // target fragment was set.
            intent.putExtra("filterParams", filterParams)
            targetFragment!!.onActivityResult(targetRequestCode, RESULT_OK, intent)
            dismiss()
        }

    }

    /**
     * Arguments are read before super.onCreate. When no params were passed, an empty
     * JobSearchFilterParams keeps later ?. writes from being silently skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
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
            R.layout.layout_blue_collar_published_date_bottomsheet_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come before init, since init reads the bound views.
        ButterKnife.bind(this, view)

        init()
    }


}
