/*
 * Bottom sheet offering two sort orders as a pair of radios. The choice is kept as a boolean,
 * where true maps to applicantDateRadio and false to addressSortRadio. create stores the current
 * order in the arguments. onCreate reads it into sortIsNew and copies it to selectedIsNew, and
 * onViewCreated checks the matching radio before wiring the clicks. Radio taps only change
 * selectedIsNew; the apply button passes it to the listener and dismisses, while cancel dismisses
 * without reporting.
 */
package app.company.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CompanySortOrderBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SortOptionsDialog : BottomSheetDialogFragment() {

    /**
     * Set only through setListener and not kept in the arguments, so after the fragment is
     * recreated the apply button only dismisses.
     */
    private var listener: SortOptionListener? = null
    private var sortIsNew = true
    private var selectedIsNew = false

    private lateinit var binding: CompanySortOrderBottomSheetBinding

    companion object {
        @JvmStatic
        fun create(isNew: Boolean): SortOptionsDialog {
            return SortOptionsDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("current_sort_is_new", isNew)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sortIsNew = it.getBoolean("current_sort_is_new", true)
        }
        // Starting selectedIsNew at the current order means apply reports the unchanged order when
        // no radio was tapped. Example: create(false) checks addressSortRadio; tapping
        // applicantDateRadio and then apply calls onSortOptionSelected(true).
        selectedIsNew = sortIsNew
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CompanySortOrderBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateRadioSelection()
        setupClickListeners()
    }

    private fun updateRadioSelection() {
        if (sortIsNew) {
            binding.applicantDateRadio.isChecked = true
        } else {
            binding.addressSortRadio.isChecked = true
        }
    }

    private fun setupClickListeners() {
        binding.applicantDateRadio.setOnClickListener {
            // Each listener unchecks the other radio, so the two act as an exclusive pair.
            selectedIsNew = true
            binding.addressSortRadio.isChecked = false
        }

        binding.addressSortRadio.setOnClickListener {
            selectedIsNew = false
            binding.applicantDateRadio.isChecked = false
        }

        binding.applyFilterButton.setOnClickListener {
            listener?.onSortOptionSelected(selectedIsNew)
            dismiss()
        }

        binding.cancelText.setOnClickListener {
            dismiss()
        }
    }

    fun setListener(listener: SortOptionListener) {
        this.listener = listener
    }

    interface SortOptionListener {
        fun onSortOptionSelected(isNew: Boolean)
    }
}
