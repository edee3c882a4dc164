/*
 * Shows a bottom sheet where the user picks one chat filter (All, HasChat or HasNotChat) on a
 * CompanyFilterParams from the arguments, and posts the edited params to the parent fragment
 * manager under "chatFilterResult". onCreate loads the params, falling back to a new instance, and
 * onViewCreated then runs init. init checks the matching radio, notes whether a filter was active,
 * seeds filterCount and wires the listeners. The three check handlers clear the other radios and
 * store the chosen value. On apply, the count is adjusted by at most one before the result is sent
 * and the sheet dismissed.
 */
package app.company.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.databinding.ChatFilterBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrero.app.model.raw.CompanyFilterParams

class ChatFilterDialog : BottomSheetDialogFragment() {

    companion object Factory {
        /**
         * The params go into the arguments under "filterParams", so they come back if the fragment
         * is recreated.
         */
        fun newInstance(params: CompanyFilterParams?): ChatFilterDialog {
            val bundle = Bundle()
            bundle.putParcelable("filterParams", params)
            val dialog = ChatFilterDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private var filterParams: CompanyFilterParams? = null
    /**
     * This is seeded from filterParams.filterCount in init and written back on apply.
     */
    private var filterCount: Int = 0
    /**
     * It starts as true, so a chatFilter value not matched in init leaves it true. Apply would
     * then decrement instead of increment if a real filter is chosen.
     */
    private var filterApplied: Boolean = true
    private var binding: ChatFilterBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        args?.let { filterParams = it.getParcelable("filterParams") }
        // This guarantees a non-null filterParams for the `!!` dereferences that follow.
        filterParams = filterParams ?: CompanyFilterParams()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChatFilterBottomSheetBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getBinding throws until the view is inflated again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * This is valid only between onCreateView and onDestroyView.
     */
    private fun getBinding(): ChatFilterBottomSheetBinding = binding!!

    private fun decrementFilterCount() {
        // The check keeps the count from dropping below zero.
        if (filterCount > 0)
            filterCount--
    }

    private fun incrementFilterCount() {
        filterCount++
    }

    /**
     * Unchecking the sibling radios triggers their listeners with false, and those calls do
     * nothing.
     */
    private fun onAllChecked(binding: ChatFilterBottomSheetBinding, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.filterRadio.isChecked = false
            binding.nonFilterRadio.isChecked = false
            filterParams?.chatFilter = "All"
        }
    }

    private fun onHasChatChecked(binding: ChatFilterBottomSheetBinding, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.allFilterRadio.isChecked = false
            binding.nonFilterRadio.isChecked = false
            filterParams?.chatFilter = "HasChat"
        }
    }

    private fun onHasNotChatChecked(binding: ChatFilterBottomSheetBinding, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.allFilterRadio.isChecked = false
            binding.filterRadio.isChecked = false
            filterParams?.chatFilter = "HasNotChat"
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onApplyClicked(view: View) {
        // No selected filter is shown as "All"
        if (filterParams!!.chatFilter == null || filterParams!!.chatFilter == "All") {
            if (filterApplied) decrementFilterCount()
        } else {
            if (!filterApplied) incrementFilterCount()
        }
        filterParams?.filterCount = filterCount
        val result = Bundle()
        // The bundle key here is "updatedCallParams", the same one the call filter uses, so the
        // listener for "chatFilterResult" must read that key.
        result.putParcelable("updatedCallParams", filterParams)
        parentFragmentManager.setFragmentResult("chatFilterResult", result)
        dismiss()
    }

    /**
     * This is public, but it needs both filterParams and the binding, so it only works after
     * onCreateView.
     */
    fun init() {
        when {
            // Both null and "All" select the All radio and count as no filter applied.
            filterParams!!.chatFilter == null -> {
                getBinding().allFilterRadio.isChecked = true
                filterApplied = false
            }
            else -> when (filterParams!!.chatFilter) {
                "HasChat" -> {
                    getBinding().filterRadio.isChecked = true
                    filterApplied = true
                }
                "HasNotChat" -> {
                    getBinding().nonFilterRadio.isChecked = true
                    filterApplied = true
                }
                "All" -> {
                    getBinding().allFilterRadio.isChecked = true
                    filterApplied = false
                }
            }
        }

        filterCount = filterParams!!.filterCount

        // Listeners are attached after the initial check, so restoring the state does not invoke
        // the handlers.
        val viewBinding = getBinding()
        viewBinding.allFilterRadio.setOnCheckedChangeListener { compoundButton, isChecked ->
            this.onAllChecked(viewBinding, compoundButton, isChecked)
        }

        viewBinding.filterRadio.setOnCheckedChangeListener { compoundButton, isChecked ->
            this.onHasChatChecked(viewBinding, compoundButton, isChecked)
        }

        viewBinding.nonFilterRadio.setOnCheckedChangeListener { compoundButton, isChecked ->
            this.onHasNotChatChecked(viewBinding, compoundButton, isChecked)
        }

        viewBinding.cancelText.setOnClickListener { view -> this.onCloseClicked(view) }

        viewBinding.applyFilterText.setOnClickListener { view -> this.onApplyClicked(view) }
    }
}
