/*
 * Shows a list of DisabledPercentage entries in a number picker and reports the chosen entry to a
 * listener. create wraps the list and the current selection with Parceler into the fragment
 * arguments, and onAttach unwraps them. onCreateView inflates the binding, and then onViewCreated
 * runs init, which fills the picker and wires the confirm and cancel views. init needs both the
 * arguments and the binding in place before it runs. A null or empty list makes the dialog dismiss
 * itself without calling the listener.
 */
package app.talrenia.picker

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CardPickerBinding
import com.welrero.app.R
import com.welrero.app.dialog.BaseDialogFragment
import com.welrero.app.model.raw.DisabledPercentage
import org.parceler.Parcels

class DisabledPercentagePickerDialog : BaseDialogFragment() {

    /**
     * Optional; if it is unset, confirming still dismisses the dialog but nothing is reported.
     */
    private var listener: DisabledPercentageListener? = null
    private var selected: DisabledPercentage? = null
    /**
     * Filled in onAttach; the picker's displayed values and the confirm lookup both index into
     * this list.
     */
    private var percentages: ArrayList<DisabledPercentage>? = null

    private lateinit var binding: CardPickerBinding

    /**
     * Returns this so it can be chained after create, e.g. create(list,
     * sel).setListener(l).show(...).
     */
    fun setListener(listener: DisabledPercentageListener): DisabledPercentagePickerDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_blue_collar_military_picker_dialog
    }


    fun init() {
        binding.confirmView.setText("Engel yüzdesi seç")
        if (percentages.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        // Pads each label to at least four characters, right-aligned: "5" becomes "   5"; longer
        // text is left as is.
        val percentages = this.percentages!!.map { String.format("%4s", it.text) }
        val array = percentages.toTypedArray()
        // The range is 1..size, so picker value v maps to list index v-1; three entries give
        // values 1..3.
        binding.numberPicker.minValue = 1
        binding.numberPicker.maxValue = array.size
        binding.numberPicker.wrapSelectorWheel = false
        binding.numberPicker.displayedValues = array
        // Picker values are 1-based; preselect the saved percentage or fall back to the first entry
        binding.numberPicker.post {
            selected?.let {
                // Matches by id rather than object equality, so a selection built elsewhere with
                // the same id is still found.
                val index = this.percentages!!.indexOfFirst { element -> element.id == it.id }
                // If the saved id is not in the list, the first entry is preselected instead.
                if (index != -1) {
                    binding.numberPicker.value = index + 1
                } else if (array.isNotEmpty()) {
                    binding.numberPicker.value = 1

                }
            } ?: run {
                if (array.isNotEmpty()) {
                    binding.numberPicker.value = 1
                }
            }
            binding.numberPicker.invalidate()
        }
        // subtitleView acts as the confirm button and titleView as cancel.
        binding.subtitleView.setOnClickListener { this.onConfirmClicked(it) }
        binding.titleView.setOnClickListener { this.onCancelClicked(it) }
    }

    private fun onConfirmClicked(view: View) {
        val percentages = this.percentages
        if (percentages.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        // Turns the 1-based picker value back into a list index: value 2 selects percentages[1].
        val index = binding.numberPicker.value - 1

        // An index outside the list reports null to the listener instead of an entry.
        if (index >= 0 && index < percentages.size) {
            listener?.disabledPercentageSelected(percentages[index])
            dismiss()
        } else {
            listener?.disabledPercentageSelected(null)
            dismiss()
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Reads the arguments here so they are set before onViewCreated calls init.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { args ->
            percentages = Parcels.unwrap(args.getParcelable<Parcelable>("disabled_percentage_list_key"))
            selected = Parcels.unwrap(args.getParcelable<Parcelable>("disabled_percentage_key"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    interface DisabledPercentageListener {
        fun disabledPercentageSelected(percentage: DisabledPercentage?)
    }

    companion object {

        /**
         * Both values may be null; a null list makes the shown dialog dismiss itself from init.
         */
        fun create(percentages: ArrayList<DisabledPercentage>?, selected: DisabledPercentage?): DisabledPercentagePickerDialog {
            val args = Bundle()
            args.putParcelable("disabled_percentage_list_key", Parcels.wrap(percentages))
            args.putParcelable("disabled_percentage_key", Parcels.wrap(selected))
            val dialog = DisabledPercentagePickerDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
