/*
 * Lets the user pick one disabled category in a NumberPicker and hands the choice to a listener.
 * newInstance puts the list and the current selection into the arguments through Parceler.
 * onAttach unwraps them, and init, run from onViewCreated, fills the picker. Picker values run
 * from 1 to the list size, and both preselection and confirmation treat a picker value as a
 * category id, so results match the shown text only when ids equal list positions counted from 1.
 */
package app.talrenia.picker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CardPickerBinding
import com.welrero.app.R
import com.welrero.app.dialog.BaseDialogFragment
import com.welrero.app.model.raw.DisabledCategory
import org.parceler.Parcels

class DisabledCategoryPickerDialog : BaseDialogFragment() {
    interface OnDisabledCategorySelectedListener {
        fun disabledCategorySelected(category: DisabledCategory?)
    }

    private lateinit var binding: CardPickerBinding
    private var categories: ArrayList<DisabledCategory>? = null
    private var selectedCategory: DisabledCategory? = null
    private var listener: OnDisabledCategorySelectedListener? = null

    fun setListener(listener: OnDisabledCategorySelectedListener): DisabledCategoryPickerDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_blue_collar_military_picker_dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The non-null assertion requires that the dialog was built with newInstance, because a
        // missing arguments Bundle throws here.
        categories =
            Parcels.unwrap<ArrayList<DisabledCategory>?>(arguments!!.getParcelable("disabled_category_list_key"))
        selectedCategory =
            Parcels.unwrap<DisabledCategory?>(arguments!!.getParcelable("disabled_category_key"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<CardPickerBinding>(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        binding.confirmView.text = "Engel kategorisi seç"

        val categoryTexts: List<String> = categories!!.map { it.text }
        // With three categories the values are 1, 2 and 3, and value 2 shows the second text in
        // displayedValues.
        binding.numberPicker.minValue = 1
        binding.numberPicker.maxValue = categoryTexts.size
        // Without wrapping, scrolling stops at the first and last entries.
        binding.numberPicker.wrapSelectorWheel = false
        binding.numberPicker.displayedValues = categoryTexts.toTypedArray()

        if (selectedCategory != null) {
            // The category id is used directly as the picker value, not its position in the list.
            binding.numberPicker.value = selectedCategory!!.id
        }

        // subtitleView acts as the confirm button and titleView as the cancel button.
        binding.subtitleView.setOnClickListener { onConfirmClicked(it) }
        binding.titleView.setOnClickListener { onCancelClicked(it) }
    }

    private fun onConfirmClicked(view: View) {
        // The listener must be set before this point. It receives null when no category has an id
        // equal to the current picker value.
        listener!!.disabledCategorySelected(findCategoryById(binding.numberPicker.value))
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Linear search that returns the first category whose id equals categoryId. A null id, or no
     * match, gives null.
     */
    private fun findCategoryById(categoryId: Int?): DisabledCategory? {
        for (disabledCategory in categories!!) {
            val disabledCategoryId = disabledCategory.id
            if (categoryId != null && categoryId == disabledCategoryId) {
                return disabledCategory
            }
        }
        return null
    }

    companion object {
        fun newInstance(
            categories: ArrayList<DisabledCategory>?,
            selectedCategory: DisabledCategory?
        ): DisabledCategoryPickerDialog {
            val bundle = Bundle()
            bundle.putParcelable("disabled_category_list_key", Parcels.wrap(categories))
            bundle.putParcelable("disabled_category_key", Parcels.wrap(selectedCategory))
            val dialog = DisabledCategoryPickerDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
