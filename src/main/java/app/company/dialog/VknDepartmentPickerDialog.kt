/*
 * Dialog with a NumberPicker for choosing one tax department from a list passed in the arguments,
 * with an optional department preselected. onAttach unwraps the list and selection that
 * newInstance stored. init, run from onViewCreated, fills the picker with department names and
 * moves it to the entry whose taxOfficeId matches the selection. Tapping subtitleText hands the
 * department at the picker's index to a DepartmentListener and dismisses; tapping titleText only
 * dismisses. A missing or empty list makes the dialog dismiss itself.
 */
package app.company.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.NumberPickerDialogBinding
import com.welrero.app.R
import com.welrero.app.dialog.BaseDialogFragment
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse
import org.parceler.Parcels

class VknDepartmentPickerDialog : BaseDialogFragment() {

    private lateinit var binding: NumberPickerDialogBinding
    private var departments: ArrayList<CompanyTaxDepartmentListResponse>? = null
    private var selectedDepartment: CompanyTaxDepartmentListResponse? = null
    private var listener: DepartmentListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_company_profile_vkn_picker_dialog
    }

    companion object {
        fun newInstance(
            departments: ArrayList<CompanyTaxDepartmentListResponse>,
            response: CompanyTaxDepartmentListResponse?
        ): VknDepartmentPickerDialog {
            val bundle = Bundle()
            // The list and optional preselection are stored as Parceler-wrapped arguments, so they
            // survive fragment recreation.
            bundle.putParcelable("vkn_department_list_key", Parcels.wrap(departments))
            bundle.putParcelable("vkn_selected_department_key", Parcels.wrap(response))

            val dialog = VknDepartmentPickerDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            // Read in onAttach so both fields are set before init runs from onViewCreated. Without
            // arguments they stay null, and init then dismisses as it does for an empty list.
            departments = Parcels.unwrap(arguments!!.getParcelable("vkn_department_list_key"))
            selectedDepartment =
                Parcels.unwrap(arguments!!.getParcelable("vkn_selected_department_key"))
        } else {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.valueText.text = getString(R.string.company_profile_edit_vkn_department_header)

        // Dismissing here skips all picker setup, so the click handlers below are never attached
        // for an empty list.
        if (departments == null || departments!!.isEmpty()) dismiss()
        else {
            val items = departments!!.map {
                it.name
            }
            binding.picker.minValue = 0
            // Picker values are indices into departments. With 4 departments the range is 0 to 3,
            // and displayedValues supplies the four names shown in place of the numbers.
            binding.picker.maxValue = departments!!.size - 1
            // No wrapping, so scrolling stops at the first and last department.
            binding.picker.wrapSelectorWheel = false
            binding.picker.displayedValues = items.toTypedArray()

            if (selectedDepartment != null) {
                for (index in 0 until departments!!.size) {
                    // Matched by taxOfficeId rather than by reference. The first match wins, and
                    // with no match the picker value is not set here.
                    if (selectedDepartment!!.taxOfficeId == departments!![index].taxOfficeId) {
                        binding.picker.value = index
                        break
                    }
                }
            }

            binding.subtitleText.setOnClickListener {
                // Reports to the listener from setListener, or after recreation to the fragment
                // that showed the dialog, or the activity, when it implements DepartmentListener.
                (listener ?: parentFragmentManager.fragments.firstOrNull { it is DepartmentListener } as DepartmentListener?
                    ?: activity as? DepartmentListener)
                    ?.selectedDepartment(departments!![binding.picker.value])
                dismiss()
            }

            binding.titleText.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Returns the dialog itself so the call can be chained after newInstance.
     */
    fun setListener(listener: DepartmentListener) = apply {
        this.listener = listener
    }

    interface DepartmentListener {
        /**
         * The parameter is nullable, but the shown caller passes an element of departments.
         */
        fun selectedDepartment(department: CompanyTaxDepartmentListResponse?)
    }
}
