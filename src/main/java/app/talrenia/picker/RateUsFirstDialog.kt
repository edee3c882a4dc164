/*
 * Shows the first rate-us prompt as a dialog that cannot be cancelled, and tells the backend
 * service that the prompt was displayed. The fragment is bound into its layout as the item
 * variable, which gives the layout access to its public click methods. Choosing yes dismisses this
 * dialog and opens RateUsSecondDialog. Choosing contact us posts a sticky event and opens the
 * settings activity.
 */
package app.talrenia.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutTalreNiaRateUsFirstDialogBinding
import events.TalreNiaContactUsEvent
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaSettingsActivity
import com.welrero.app.dialog.BaseDialogFragment
import com.welrero.app.newarchitecture.core.TalreNiaApp

@Suppress("unused")
class RateUsFirstDialog : BaseDialogFragment() {

    private lateinit var binding: LayoutTalreNiaRateUsFirstDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // Exposes this fragment to the layout's item variable so the layout can call yesClicked
        // and onContactUsClicked.
        binding.setItem(this)
        return binding.root
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_blue_collar_rate_us_first_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not close the dialog, so the user has to pick one of
        // the options.
        isCancelable = false
        subscribeRateUsDisplayed()
    }

    private fun subscribeRateUsDisplayed() {
        // The call runs on the io scheduler, and subscribe() without handlers ignores whatever it
        // emits.
        TalreNiaApp.instance.talreNiaService.rateUsPopUpDisplayed()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe()
    }


    fun yesClicked() {
        dismiss()
        val rateUsSecondDialog = RateUsSecondDialog.createInstance()
        // Uses the activity's fragment manager because this dialog is being dismissed right
        // before.
        rateUsSecondDialog.show(requireActivity().supportFragmentManager,
                "blue_collar_rate_us_second_dialog")
    }

    fun onContactUsClicked() {
        dismiss()
        // Posted sticky so the event is still delivered to a subscriber that registers after the
        // settings activity starts.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(TalreNiaContactUsEvent(true, getString(R.string.dialog_second_rate_us_dialog_contaact_us_header_text)))
        TalreNiaSettingsActivity.start(requireContext())
    }

    companion object {

        fun create(): RateUsFirstDialog {
            return RateUsFirstDialog()
        }
    }
}
