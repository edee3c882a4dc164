/*
 * Shows a bottom sheet where the user picks one call filter (All, Called or NotCalled) on a
 * CompanyFilterParams passed in through the arguments, then sends the edited params back to the
 * parent fragment manager. onCreate reads the params, and onViewCreated then calls init. init
 * checks the radio that matches callFilter, records whether a filter was active at opening, copies
 * filterCount and attaches the listeners. Each check handler clears the other two radios, so only
 * one stays selected. On apply, filterCount moves by at most one, depending on whether the filter
 * was switched on or off, before the result is posted and the sheet is dismissed.
 */
package app.company.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.databinding.CallFilterBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrero.app.model.raw.CompanyFilterParams

class CallFilterDialog : BottomSheetDialogFragment() {

    companion object Factory {
        /**
         * A null params value is allowed; onCreate replaces it with a fresh CompanyFilterParams.
         */
        fun newInstance(params: CompanyFilterParams?): CallFilterDialog {
            val bundle = Bundle()
            bundle.putParcelable("filterParams", params)
            val dialog = CallFilterDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private var filterParams: CompanyFilterParams? = null
    /**
     * This is a working copy of filterParams.filterCount taken in init, and onApplyClicked writes
     * it back.
     */
    private var filterCount: Int = 0
    /**
     * This is true only when the sheet opened with Called or NotCalled, and apply uses it to
     * decide whether the count goes up or down.
     */
    private var filterApplied: Boolean = false
    private var binding: CallFilterBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        args?.let { filterParams = it.getParcelable("filterParams") }
        // After this line filterParams is non-null, so the `!!` uses in init and onApplyClicked
        // rely on onCreate having run first.
        filterParams = filterParams ?: CompanyFilterParams()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CallFilterBottomSheetBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this runs, getBinding throws until the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun getBinding(): CallFilterBottomSheetBinding = binding!!

    private fun decrementFilterCount() {
        // The count is clamped at zero, so a stored count of 0 stays 0 instead of going negative.
        if (filterCount > 0)
            filterCount--
    }

    private fun incrementFilterCount() {
        filterCount++
    }

    /**
     * Setting the other radios to false fires their listeners with isChecked false, and those
     * calls skip their if blocks, so nothing loops.
     */
    private fun onAllChecked(binding: CallFilterBottomSheetBinding, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.callFilterRadio.isChecked = false
            binding.callNonFilterRadio.isChecked = false
            filterParams?.callFilter = "All"
        }
    }

    private fun onCalledChecked(binding: CallFilterBottomSheetBinding, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.callAllFilterRadio.isChecked = false
            binding.callNonFilterRadio.isChecked = false
            filterParams?.callFilter = "Called"
        }
    }

    private fun onNotCalledChecked(binding: CallFilterBottomSheetBinding, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.callAllFilterRadio.isChecked = false
            binding.callFilterRadio.isChecked = false
            filterParams?.callFilter = "NotCalled"
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onApplyClicked(view: View) {
        // No selected filter is shown as "All"
        if (filterParams!!.callFilter == null || filterParams!!.callFilter == "All") {
            if (filterApplied) decrementFilterCount()
        } else {
            if (!filterApplied) incrementFilterCount()
        }
        filterParams!!.filterCount = filterCount
        val result = Bundle()
        result.putParcelable("updatedCallParams", filterParams)
        // The parent receives this only if it listens for "callFilterResult", and it reads the
        // params under "updatedCallParams".
        parentFragmentManager.setFragmentResult("callFilterResult", result)
        dismiss()
    }

    private fun init() {
        when {
            // A string other than the three known values matches no branch, so no radio is checked
            // and filterApplied keeps its initial false.
            filterParams!!.callFilter == null -> {
                getBinding().callAllFilterRadio.isChecked = true
                filterApplied = false
            }
            else -> when (filterParams!!.callFilter) {
                "Called" -> {
                    getBinding().callFilterRadio.isChecked = true
                    filterApplied = true
                }
                "NotCalled" -> {
                    getBinding().callNonFilterRadio.isChecked = true
                    filterApplied = true
                }
                "All" -> {
                    getBinding().callAllFilterRadio.isChecked = true
                    filterApplied = false
                }
            }
        }

        filterCount = filterParams!!.filterCount

        // The listeners are attached only after the initial radio is set, so the setup above does
        // not run the handlers.
        val viewBinding = getBinding()
        viewBinding.callAllFilterRadio.setOnCheckedChangeListener { compoundButton, isChecked ->
            this.onAllChecked(viewBinding, compoundButton, isChecked)
        }
        viewBinding.callFilterRadio.setOnCheckedChangeListener { compoundButton, isChecked ->
            this.onCalledChecked(viewBinding, compoundButton, isChecked)
        }
        viewBinding.callNonFilterRadio.setOnCheckedChangeListener { compoundButton, isChecked ->
            this.onNotCalledChecked(viewBinding, compoundButton, isChecked)
        }
        viewBinding.cancelTv.setOnClickListener { view -> this.onCloseClicked(view) }
        viewBinding.applyFilter.setOnClickListener { view -> this.onApplyClicked(view) }
    }
}
