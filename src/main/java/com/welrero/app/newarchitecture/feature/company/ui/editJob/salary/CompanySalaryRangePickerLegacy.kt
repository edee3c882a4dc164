/*
 * Shows a list of SalaryInfo entries on a number picker wheel and starts on the first entry marked
 * isDefault. As the wheel turns it tracks the chosen id and text, and the action button closes the
 * dialog and reports both to SalaryClickedListener. The list and listener live only in fields set
 * by newInstance and setListener, not in the arguments Bundle. onCreateView inflates binding
 * first, then onViewCreated runs init, which needs both binding and the list.
 */
package com.welrero.app.newarchitecture.feature.company.ui.editJob.salary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.common.domain.model.SalaryInfo
import app.databinding.FragmentCompanySalaryRangePickerLegacyBinding
import ui.dialog.BaseDialogFragment

class CompanySalaryRangePickerLegacy : BaseDialogFragment() {
    /**
     * Current selection, kept in step with the wheel; it stays "" and 0 when no entry is default
     * and the wheel is never turned.
     */
    private var salaryRange: String = ""
    private var selectedSalaryId = 0
    private lateinit var binding: FragmentCompanySalaryRangePickerLegacyBinding
    var listener: SalaryClickedListener? = null

    var salaryList: List<SalaryInfo>? = null

    private fun init() {
        // A dialog the system rebuilds has neither list nor listener, so it closes.
        if (salaryList == null) {
            dismissAllowingStateLoss()
            return
        }
        setClickListener()
        val values = arrayOfNulls<String>(salaryList!!.size)
        // Clamped so that an empty list gives 0 rather than -1: five entries give 4, and one entry
        // gives 0.
        binding.valuePicker.maxValue = if (salaryList!!.size - 1 > 0) salaryList!!.size - 1 else 0
        for (i in salaryList!!.indices) {
            values[i] = salaryList!![i].salaryValue
        }
        binding.valuePicker.displayedValues = values
        for (i in salaryList!!.indices) {
            // Only the first default entry is applied, because of the break.
            if (salaryList!![i].isDefault) {
                binding.valuePicker.value = i
                salaryRange = salaryList!![i].salaryValue.orEmpty()
                selectedSalaryId = salaryList!![i].id
                break
            }
        }
        binding.valuePicker.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedSalaryId = salaryList!![newVal].id
            salaryRange = salaryList!![newVal].salaryValue.orEmpty()
        }
        // Stops the wheel from jumping from the last entry back to the first.
        binding.valuePicker.wrapSelectorWheel = false
    }

    fun getScreenName(): String {
        return "salaryPicker"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        // Runs after onCreateView has set binding. Without salaryList, init closes the dialog.
        init()
    }

    override val layoutResId: Int
        get() = R.layout.fragment_company_salary_range_picker_legacy

    fun setClickListener() {
        binding.actionButton.setOnClickListener {
            // The dialog is dismissed before the listener runs, and listener must be set by then
            // because !! throws on null.
            dismiss()
            listener!!.clickedSalaryId(selectedSalaryId, salaryRange)
        }
    }

    // Chainable variant of the listener setter.
    fun setListener(listener: SalaryClickedListener?): CompanySalaryRangePickerLegacy {
        this.listener = listener
        return this
    }

    companion object {
        fun newInstance(salaryList: List<SalaryInfo>?): CompanySalaryRangePickerLegacy {
            val instance = CompanySalaryRangePickerLegacy()
            instance.salaryList = salaryList
            return instance
        }
    }

    interface SalaryClickedListener {
        fun clickedSalaryId(salaryId: Int, salaryRange: String)
    }
}
