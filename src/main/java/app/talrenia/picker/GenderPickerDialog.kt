/*
 * Offers three choices (a hint entry, male and female) in a 0-based number picker and returns the
 * matching GenderType type string to a listener. create stores the current gender string in the
 * arguments, and onAttach reads it back, falling back to NONE. init preselects the picker from
 * that value. On confirm, genderForIndex maps the picker index back to a type string, so the array
 * order in init and the cases in genderForIndex must stay in step.
 */
package app.talrenia.picker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.NumberPickerBindingBase
import com.welrero.app.R
import com.welrero.app.dialog.BaseDialogFragment
import com.welrero.app.enums.GenderType

class GenderPickerDialog : BaseDialogFragment() {

    private var listener: GenderSelectionListener? = null
    /**
     * Starts as NONE and is replaced in onAttach.
     */
    private var gender: String? = GenderType.NONE.type

    override fun getLayoutResId(): Int {
        return R.layout.fragment_blue_collar_gender_picker_dialog
    }

    private lateinit var binding: NumberPickerBindingBase

    fun setListener(listener: GenderSelectionListener): GenderPickerDialog {
        this.listener = listener
        return this
    }


    fun init() {
        val array = arrayOf(getString(R.string.blue_collar_profile_edit_gender_info_hint), getString(R.string.blue_collar_profile_gender_info_male_txt), getString(R.string.blue_collar_profile_gender_info_female_txt))

        // Index 0 is the hint, 1 is male and 2 is female, matching genderForIndex.
        binding.numberPicker.minValue = 0
        binding.numberPicker.maxValue = array.size - 1
        binding.numberPicker.wrapSelectorWheel = false
        binding.numberPicker.displayedValues = array

        // Any other stored value sets no picker value here.
        if (gender == GenderType.MALE.type) {
            binding.numberPicker.value = 1
        } else if (gender == GenderType.FEMALE.type) {
            binding.numberPicker.value = 2
        }

        // subtitleText confirms and titleText cancels.
        binding.subtitleText.setOnClickListener { this.onConfirmClicked(it) }
        binding.titleText.setOnClickListener { this.onCancelClicked(it) }
    }

    /**
     * Requires setListener to have been called before the user confirms.
     */
    private fun onConfirmClicked(view: View) {
        listener!!.selectedGender(genderForIndex(binding.numberPicker.value))
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bundle.getString returns the default when the key is missing or holds null, so
        // create(null) ends up as NONE.
        gender = arguments!!.getString("gender_key", GenderType.NONE.type)
    }


    /**
     * Maps 0 to NONE, 1 to MALE and 2 to FEMALE; any other index yields NOTSPECIFIED.
     */
    private fun genderForIndex(index: Int): String {
        when (index) {
            0 -> return GenderType.NONE.type
            1 -> return GenderType.MALE.type
            2 -> return GenderType.FEMALE.type
            else -> return GenderType.NOTSPECIFIED.type
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    interface GenderSelectionListener {
        fun selectedGender(gender: String)
    }

    companion object {

        fun create(gender: String?): GenderPickerDialog {
            val args = Bundle()
            args.putString("gender_key", gender)
            val dialog = GenderPickerDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
