/*
 * Shows the account status choices as a list of selectable cards and passes the chosen one on to
 * the next screen. createView asks the view model to fetch the choices and then subscribes to its
 * LiveData. Each emission rebuilds the card list in reasonGroup. The current choice lives in the
 * view model's selectedType and lastClickedItem, so it outlives the view, and a rebuilt card is
 * shown checked when its id matches. removeAccount reads selectedType and either opens the reason
 * screen with it or shows an error snackbar.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import app.databinding.TalreNiaRemoveAccountSelectionBinding
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaRemoveAccountActivity
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaAccountStatusManagementTypeModel
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason.TalreNiaRemoveAccountReasonFragment
import com.welrero.app.newarchitecture.utils.extensions.checkDengageInAppMessageWithDeeplink
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.ErrorUtils

class TalreNiaRemoveAccountSelectionFragment : Hilt_TalreNiaRemoveAccountSelectionFragment<TalreNiaRemoveAccountSelectionBinding>() {

    private val mViewModel: TalreNiaRemoveAccountSelectionViewModel by viewModels()

    private fun checkDengageInAppMessages(){
        checkDengageInAppMessageWithDeeplink("hesabı-dondur-sil",3652)
    }

    private fun init() {
        mViewModel.fetchRemoveAccountSelections()
    }

    /**
     * Inflates one card with the fragment's root view as parent, so layout params resolve, but
     * does not attach it; setSelections adds it to reasonGroup. The radio button is made
     * non-clickable so every selection goes through the card's click listener, which keeps the
     * view model fields and the checked buttons in step.
     */
    private fun radioItemView(model : TalreNiaAccountStatusManagementTypeModel): View {
        val inflater = LayoutInflater.from(context)
        val itemView =
            inflater.inflate(R.layout.item_remove_account_selection, (view as ViewGroup), false)

        val cardView = itemView.findViewById<CardView>(R.id.root_card_view)!!
        val radioButton = itemView.findViewById<RadioButton>(R.id.selection_radio_button)!!
        radioButton.isClickable = false
        val header = itemView.findViewById<IOTextView>(R.id.selection_header)!!
        val body = itemView.findViewById<IOTextView>(R.id.selection_body)!!

        radioButton.isClickable = false

        header.text = model.name
        body.text = model.description

        cardView.setOnClickListener {
            if (radioButton.isChecked) {
                if (mViewModel.selectedType != model.accountStatusManagementTypeId) {
                    radioButton.isChecked = false
                    cardView.cardElevation = 0F
                }
            } else { // If there was an another card selected before
                // Before this card is checked, the previously selected card is flattened.
                // lastClickedItem holds a type id, and its card is found at child position id
                // minus one, so this assumes ids start at one and follow list order. For example,
                // with id 2 stored, child 1 is reset.
                if (mViewModel.lastClickedItem != -1) {
                    val prevCardView =
                        binding.reasonGroup
                            .getChildAt(mViewModel.lastClickedItem - 1)
                            .findViewById<CardView>(R.id.root_card_view)!!

                    prevCardView.cardElevation = 0F
                }

                radioButton.isChecked = true
                cardView.cardElevation = 3F

                if (mViewModel.lastClickedItem != -1) { // If there was an another radio button selected before
                    val prevRadio =
                        binding.reasonGroup
                            .getChildAt(mViewModel.lastClickedItem - 1)
                            .findViewById<AppCompatRadioButton>(R.id.selection_radio_button)!!
                    prevRadio.isChecked = false
                }

                // Both fields get the same id. selectedType is what removeAccount and rebuilt
                // cards read, while lastClickedItem is used to reset the prior card on the next
                // click.
                mViewModel.lastClickedItem = model.accountStatusManagementTypeId
                mViewModel.selectedType = model.accountStatusManagementTypeId
            }
        }

        // Restores the check when setSelections rebuilds the list, for example when LiveData
        // re-delivers the model to a new view; elevation is not restored here.
        if (mViewModel.selectedType == model.accountStatusManagementTypeId) {
            if (!radioButton.isChecked)
                radioButton.isChecked = true
        }

        return itemView
    }

    private fun setObservers() {

        observe(mViewModel.layoutErrorStateLiveData) {
            ErrorUtils.showSnackBarNetworkError(binding.root,it)
        }

        // Each model replaces the note and confirm texts and the whole card list.
        observe(mViewModel.removeAccountSelectionLiveData) { model ->

            binding.noteText.text = model.title
            binding.confirmText.text = model.description
            setSelections(model.accountStatusManagementTypeList)
        }

    }

    private fun setSelections(accountStatusManagementTypeList : List<TalreNiaAccountStatusManagementTypeModel>){
        // Clearing first keeps repeated emissions from stacking duplicate cards.
        binding.reasonGroup.removeAllViews()
        for(model in accountStatusManagementTypeList){
            binding.reasonGroup.addView(radioItemView(model))
        }
    }

    fun closePage() {
        activity?.finish()
    }

    override val contentView: Int
        get() = R.layout.fragment_blue_collar_remove_account_selection

    /**
     * init runs before setObservers, but LiveData still hands the latest fetched value to the
     * observer once it subscribes.
     */
    override fun createView() {
        binding.setFragment(this)
        init()
        setObservers()
        checkDengageInAppMessages()
        // Reports a page_view event with the page type attached.
        val data = hashMapOf<String, Any>()
        data["page_type"] = "hesabı-dondur-sil"
        DengageAnalytics.sendDengageEvent("page_view",data)
    }

    fun getScreenName() = "aday_hesap_sil_secim"

    fun removeAccount() {
        // -1 means nothing is chosen yet. The cast requires the host activity to be
        // TalreNiaRemoveAccountActivity.
        if (mViewModel.selectedType != -1) {
            (activity as TalreNiaRemoveAccountActivity).showFragment(TalreNiaRemoveAccountReasonFragment.newInstance(mViewModel.selectedType))
        } else if (mViewModel.selectedType == -1) {
            ErrorUtils.showSnackStaticErrorDialog(binding.root, "Lütfen bir seçim yap")
        }
    }


    companion object {
        fun newInstance() = TalreNiaRemoveAccountSelectionFragment().apply { arguments = Bundle() }
    }
}
