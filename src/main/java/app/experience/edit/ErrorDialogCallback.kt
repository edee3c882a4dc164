/*
 * Closes the edit screen after the info dialog, whichever button is pressed. Both handlers copy
 * the update's short address into the fragment's profile. They then put the wrapped profile on the
 * activity's intent as the result extra, set an OK result and finish. The fragment must be
 * attached and its profile non-null, or `!!` throws.
 */
package app.experience.edit

import android.app.Activity
import com.welrero.app.dialog.HtmlErrorDialog
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.raw.TalreNiaProfileUpdate
import org.parceler.Parcels

class ErrorDialogCallback(
	private val fragment: CommunicationInfoFragment,
	private val update: TalreNiaProfileUpdate
): HtmlErrorDialog.CloseListener {

	override fun approveBtnClicked() {
		val resultIntent = fragment.activity!!.intent
		fragment.profileResponse!!.shortAddress = update.shortAddress
		resultIntent?.putExtra("profile_edit_result", Parcels.wrap(fragment.profileResponse))
		fragment.requireActivity().setResult(Activity.RESULT_OK, resultIntent)
		fragment.requireActivity().finish()
	}

	override fun closeClicked() {
		val resultIntent = fragment.activity!!.intent
		fragment.profileResponse!!.shortAddress = update.shortAddress
		resultIntent?.putExtra("profile_edit_result", Parcels.wrap(fragment.profileResponse))
		fragment.requireActivity().setResult(Activity.RESULT_OK, resultIntent)
		fragment.requireActivity().finish()
	}

}
