/*
 * Dialog with a NumberPicker for choosing one city from a list passed in the arguments, with an
 * optional city preselected. newInstance wraps the list and the selection, and onAttach unwraps
 * them. init, run from onViewCreated, fills the picker with the city names and moves it to the
 * entry whose cityId matches the selection. Tapping subtitleText reports the city at the picker's
 * index to a CityListener and dismisses; tapping titleText only dismisses. A missing or empty list
 * makes the dialog dismiss itself.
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
import com.welrero.app.model.response.CompanyCityListResponse
import org.parceler.Parcels

class VknCityPickerDialog : BaseDialogFragment() {

    private lateinit var binding: NumberPickerDialogBinding
    private var cities: ArrayList<CompanyCityListResponse>? = null
    private var selectedCity: CompanyCityListResponse? = null
    private var listener: CityListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_company_profile_vkn_picker_dialog
    }

    companion object {
        fun newInstance(
            vknCityList: ArrayList<CompanyCityListResponse>,
            response: CompanyCityListResponse?
        ): VknCityPickerDialog {
            val bundle = Bundle()
            bundle.putParcelable("vkn_city_list_key", Parcels.wrap(vknCityList))
            bundle.putParcelable("vkn_selected_city_key", Parcels.wrap(response))

            val dialog = VknCityPickerDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            // Unwrapped here so the fields are set before init runs. Without arguments they stay
            // null, and init treats that like an empty list.
            cities = Parcels.unwrap(arguments!!.getParcelable("vkn_city_list_key"))
            selectedCity = Parcels.unwrap(arguments!!.getParcelable("vkn_selected_city_key"))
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
        binding.valueText.text = getString(R.string.company_profile_edit_vkn_city_header)

        if (cities == null || cities!!.isEmpty()) dismiss()
        else {
            val items = cities!!.map {
                it.name
            }
            binding.picker.minValue = 0
            // Picker values are indices into cities. With 3 cities the range is 0 to 2, and
            // displayedValues supplies the three names shown for them.
            binding.picker.maxValue = cities!!.size - 1
            // No wrapping, so scrolling stops at the first and last city.
            binding.picker.wrapSelectorWheel = false
            binding.picker.displayedValues = items.toTypedArray()

            if (selectedCity != null) {
                for (index in 0 until cities!!.size) {
                    // Matched by cityId, since the selection is a separately unwrapped object.
                    // With no match the picker value is not set here.
                    if (selectedCity!!.cityId == cities!![index].cityId) {
                        binding.picker.value = index
                        break
                    }
                }
            }

            binding.subtitleText.setOnClickListener {
                // Reports to the listener from setListener, or after recreation to the fragment
                // that showed the dialog, or the activity, when it implements CityListener.
                (listener ?: parentFragmentManager.fragments.firstOrNull { it is CityListener } as CityListener?
                    ?: activity as? CityListener)
                    ?.citySelected(cities!![binding.picker.value])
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
    fun setListener(listener: CityListener) = apply {
        this.listener = listener
    }

    interface CityListener {
        fun citySelected(city: CompanyCityListResponse?)
    }
}
