/*
 * Lets the user pick a military status in a NumberPicker and reports the chosen
 * MilitaryStatusResponse to a listener. create stores the status list and the previous
 * TalreNiaMilitary selection in the arguments through Parceler. onAttach restores them, and init,
 * called from onViewCreated, fills the picker. Picker values are list positions from 0 to size -
 * 1: the saved selection is matched by militaryStatusId to find its position, and confirming reads
 * the list entry at the current position.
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
import com.welrero.app.model.raw.TalreNiaMilitary
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse
import org.parceler.Parcels

class MilitaryPickerDialog : BaseDialogFragment() {


    companion object {

        fun create(militaryList: ArrayList<MilitaryStatusResponse>?, selected: TalreNiaMilitary?): MilitaryPickerDialog {
            val args = Bundle()
            args.putParcelable("military_list_key", Parcels.wrap(militaryList))
            args.putParcelable("military_key", Parcels.wrap(selected))
            val militaryPickerDialog = MilitaryPickerDialog()
            militaryPickerDialog.arguments = args
            return militaryPickerDialog
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_blue_collar_military_picker_dialog
    }

    private lateinit var binding: CardPickerBinding
    private var militaryList: ArrayList<MilitaryStatusResponse>? = null
    private var selected: TalreNiaMilitary? = null
    private var listener: MilitarySelectionListener? = null

    fun setListener(listener: MilitarySelectionListener): MilitaryPickerDialog {
        this.listener = listener
        return this
    }


    fun init() {
        val array = militaryList!!.map { it.militaryStatusText }
        binding.numberPicker.minValue = 0
        // With three statuses the values are 0, 1 and 2, and each one indexes both displayedValues
        // and militaryList.
        binding.numberPicker.maxValue = militaryList!!.size - 1
        binding.numberPicker.wrapSelectorWheel = false
        binding.numberPicker.displayedValues = array.toTypedArray()
        // The saved status id is mapped to its list position, which is the picker value.
        selected?.let {
            // indexOfFirst returns -1 when no entry has the saved id. In that case the picker
            // keeps its default value.
            val index = militaryList!!.indexOfFirst { military -> military.militaryStatusId == it.militaryStatusId }
            if (index >= 0) {
                binding.numberPicker.value = index
            }
        }
        binding.subtitleView.setOnClickListener { this.onConfirmClicked(it) }
        binding.titleView.setOnClickListener { this.onCancelClicked(it) }
    }

    /**
     * The listener must be set first. getOrNull hands over null instead of throwing when the
     * position falls outside the list.
     */
    private fun onConfirmClicked(view: View) {
        // The picker value is the list position of the chosen status.
        listener!!.militarySelected(militaryList!!.getOrNull(binding.numberPicker.value))
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires construction through create, since a null arguments Bundle makes the assertion
        // throw.
        militaryList = Parcels.unwrap(arguments!!.getParcelable<Parcelable>("military_list_key"))
        selected = Parcels.unwrap(arguments!!.getParcelable<Parcelable>("military_key"))
    }

    // The given value is matched against the military status id
    private fun militaryForId(id: Int?): MilitaryStatusResponse? {
        // The first entry with an equal id wins if the list has duplicates.
        for (military in militaryList!!) {
            if (id == military.militaryStatusId) {
                return military
            }
        }
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Receives the chosen status, or null when the picker position has no matching list entry.
     */
    interface MilitarySelectionListener {
        fun militarySelected(military: MilitaryStatusResponse?)
    }
}
