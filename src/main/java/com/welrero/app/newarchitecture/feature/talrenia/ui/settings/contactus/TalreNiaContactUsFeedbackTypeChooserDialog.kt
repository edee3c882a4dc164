/*
 * Shows a dialog with a number picker of contact-us message topics and reports the chosen topic to
 * a listener. newInstance wraps the topic list and the current selection into arguments with
 * Parceler, and onAttach unwraps them. onCreateView inflates the binding, then onViewCreated runs
 * init to fill the picker, so the arguments are read before the picker needs them. Confirming maps
 * the picker value back to a topic by id.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CardPickerBinding
import com.welrero.app.R
import com.welrero.app.dialog.BaseDialogFragment
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.ContactUsComplementTypeItem
import org.parceler.Parcels

class TalreNiaContactUsFeedbackTypeChooserDialog(
    val screenName: String = "compliment_feedback_picker",
    private val layoutResId: Int = R.layout.fragment_blue_collar_military_picker_dialog
) : BaseDialogFragment() {

    companion object {
        const val KEY_COMPLIMENT_TYPE_LIST = "compliment_feedback_list_key"
        const val KEY_COMPLIMENT = "compliment_feedback_key"

        fun newInstance(
            contactUsComplementTypeItemList: ArrayList<ContactUsComplementTypeItem>?,
            contactUsComplementTypeItem: ContactUsComplementTypeItem?
        ): TalreNiaContactUsFeedbackTypeChooserDialog {
            val arguments = Bundle()
            arguments.putParcelable(KEY_COMPLIMENT_TYPE_LIST, Parcels.wrap(contactUsComplementTypeItemList))
            arguments.putParcelable(KEY_COMPLIMENT, Parcels.wrap(contactUsComplementTypeItem))
            val talreNiaContactUsFeedbackTypeChooserDialog =
                TalreNiaContactUsFeedbackTypeChooserDialog()
            talreNiaContactUsFeedbackTypeChooserDialog.arguments = arguments
            return talreNiaContactUsFeedbackTypeChooserDialog
        }
    }

    private var listener: ContactUsFeedbackListener? = null
    private lateinit var binding: CardPickerBinding
    private var contactUsComplimentTypes: ArrayList<ContactUsComplementTypeItem>? = null
    private var selectedCompliment: ContactUsComplementTypeItem? = null

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    fun init() {
        binding.confirmView.text = "Mesaj konusu se\u00e7"
        // Needs the topic list argument; a null list throws here.
        val complimentTypeNameArray = contactUsComplimentTypes!!.map { it.name }
        binding.numberPicker.minValue = 1
        // Picker values run from 1 to the list size, and displayedValues is indexed from minValue,
        // so with three topics value 2 shows the second name.
        binding.numberPicker.maxValue = contactUsComplimentTypes!!.size
        binding.numberPicker.wrapSelectorWheel = false
        binding.numberPicker.displayedValues =
            complimentTypeNameArray.toTypedArray()
        selectedCompliment?.let {
            // The stored item's id is used directly as the picker value, so it lands on the right
            // row only when ids run 1..size in list order; id 3 selects the third row.
            binding.numberPicker.value = it.id
        }
        binding.subtitleView.setOnClickListener {
            val contactUsComplimentTypeItem: ContactUsComplementTypeItem? =
                getCompliment(binding.numberPicker.value)
            // A re-created dialog takes its listener back from the parent in onAttach.
            listener?.complimentFeedbackTypeSelected(contactUsComplimentTypeItem)
            this.dismiss()
        }
        // Cancel path: dismisses without calling the listener.
        binding.titleView.setOnClickListener {
            this.dismiss()
        }
    }

    private fun getCompliment(
        value: Int?
    ): ContactUsComplementTypeItem? {
        // Linear search for the first topic whose id equals the picker value; a null value or no
        // match gives null.
        for (contactUsComplimentTypeItem in contactUsComplimentTypes!!) {
            value?.let {
                if (value == contactUsComplimentTypeItem.id) {
                    return contactUsComplimentTypeItem
                }
            }
        }
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener given through setListener is kept; otherwise the parent fragment is used if
        // it implements the interface, else it stays null and a choice is not reported.
        if (listener == null) listener = parentFragment as? ContactUsFeedbackListener
        arguments?.let {
            contactUsComplimentTypes =
                Parcels.unwrap(it.getParcelable(KEY_COMPLIMENT_TYPE_LIST))
            selectedCompliment = Parcels.unwrap(it.getParcelable(KEY_COMPLIMENT))
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Assigns the lateinit binding before onViewCreated calls init, which reads it.
        binding = DataBindingUtil.inflate(layoutInflater, layoutResId, viewGroup, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        init()
    }

    interface ContactUsFeedbackListener {
        fun complimentFeedbackTypeSelected(contactUsComplimentTypeItem: ContactUsComplementTypeItem?)
    }

    /**
     * Returns the dialog so the call can be chained after newInstance.
     */
    fun setListener(listener: ContactUsFeedbackListener): TalreNiaContactUsFeedbackTypeChooserDialog {
        this.listener = listener
        return this
    }

}
