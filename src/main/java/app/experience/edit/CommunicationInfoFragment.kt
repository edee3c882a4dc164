/*
 * Edits a profile's email address on a screen that also shows the phone number. The profile comes
 * in as a wrapped parcel argument on attach, and the layout is inflated with data binding. After
 * the activity is created, the text watcher, phone line and observers are set up. Typing clears
 * the error state and keeps the trimmed text; save checks it and sends the profile to the view
 * model. A result either finishes the activity with the profile as its result, or first shows an
 * info dialog that does the same.
 */
package app.experience.edit

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import events.ProfileChangedEvent
import com.welrero.app.R
import com.welrero.app.dialog.HtmlErrorDialog
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.raw.TalreNiaProfileUpdate
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import org.greenrobot.eventbus.EventBus
import org.parceler.Parcels
import app.databinding.FragmentTalreNiaEditCommunicationInfoBinding

class CommunicationInfoFragment: TalreNiaEditCommunicationInfoHiltFragment() {

	//region Variables

	private lateinit var binding: FragmentTalreNiaEditCommunicationInfoBinding

	internal var profileResponse: TalreNiaProfileResponse? = null

	override fun getLayoutResId(): Int = R.layout.fragment_blue_collar_edit_communication_info

	private var emailChangeDialog: HtmlErrorDialog? = null
	private var email = ""

	/**
	 * Resolves to this fragment without locking. Store, extras and factory suppliers share this
	 * one lazy, so all three use the same owner.
	 */
	private val storeOwner = lazy(LazyThreadSafetyMode.NONE,
		CommunicationStoreOwnerSupplier(CommunicationFragmentSupplier(this)))

	/**
	 * No extras producer is passed, so extras fall back to the owner's defaults.
	 */
	val viewModel by createViewModelLazy(
		TalreNiaProfileViewModel::class,
		CommunicationStoreSupplier(storeOwner),
		CommunicationExtrasSupplier(null, storeOwner),
		CommunicationFactorySupplier(this, storeOwner)
	)

	//endregion

	//region Overrides

	override val screenName: String
		get() = "aday_edit_iletisim"

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// The layout's viewModel variable gets the fragment itself, not the view model.
		binding.setViewModel(this)
		init()
		setObservers()
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Throws if the fragment has no arguments.
		profileResponse = Parcels.unwrap(arguments!!.getParcelable("key_communication")) as TalreNiaProfileResponse?
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
			inflater,
			getLayoutResId(),
			container,
			false
		) as FragmentTalreNiaEditCommunicationInfoBinding
		return binding.root
	}

	//endregion

	//region Public functions

	fun save() {
		// An empty field passes, so saving it stores "" as the address.
		if (isValidEmail(email)) {
			profileResponse?.emailAddress = email
			DialogUtils.showProgressDialog(context)
			viewModel.updateProfile(profileResponse)
		} else {
			binding.searchInput.background =
				ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view)
			binding.searchContainer.visibility = View.VISIBLE
		}
	}

	/**
	 * Needs a number of at least 7 characters, or substring throws. Example: area "212" and number
	 * "5551234" give "(212) 555 1234"; a null phone gives "()  ".
	 */
	fun formatPhone(phone: Phone?): String {
		val firstPart = phone?.number?.substring(0, 3)
		val middlePart = phone?.number?.substring(3, 5)
		val lastPart = phone?.number?.substring(5, 7)
		return "(${phone?.areaCode ?: ""}) ${firstPart ?: ""} ${middlePart ?: ""}${lastPart ?: ""}"
	}

	// An empty address counts as valid.
	fun isValidEmail(target: CharSequence?): Boolean {
		return (target != null && target.isEmpty()) ||
				(!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches())
	}

	//endregion

	//region Private functions

	private fun init() {
		binding.closeButton.setOnClickListener { onCancelClicked(it) }
		binding.searchInput.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable) { /* No op */
			}

			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* No op */
			}

			// Any edit hides the error and restores the normal background. Trimming drops spaces
			// and control characters at both ends.
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				binding.searchContainer.visibility = View.INVISIBLE
				binding.searchInput.background =
						ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view)
				this@CommunicationInfoFragment.email = s.toString().trim { it <= ' ' }
			}
		})

		binding.subtitleText.text = formatPhone(profileResponse?.phone)
		// The watcher is added first, so this setText fills email with the saved address. Without
		// that order, email would stay "" and save would clear the address.
		binding.searchInput.setText(profileResponse?.emailAddress)
	}

	private fun setObservers() {
		// Observers are tied to the view lifecycle, so they stop when the view is destroyed.
		viewModel.updateResultLiveData.observe(viewLifecycleOwner) { this.onProfileUpdated(it) }
		viewModel.updateErrorLiveData.observe(viewLifecycleOwner) { this.showNetworkError(it) }
	}

	private fun onCancelClicked(view: View) {
		activity?.finish()
	}

	private fun onProfileUpdated(update: TalreNiaProfileUpdate?) {
		// The event is posted and progress hidden before the null check, so even a null update
		// notifies listeners.
		EventBus.getDefault().post(ProfileChangedEvent())
		DialogUtils.hideProgressDialog()

		if (update == null) return

		if (update.emailPermissionAddedInfoMessage.isNullOrEmpty()) {
			val resultIntent = requireActivity().intent
			// Throws if the profile argument was null.
			profileResponse!!.shortAddress = update.shortAddress
			resultIntent.putExtra("profile_edit_result", Parcels.wrap(profileResponse))
			requireActivity().setResult(Activity.RESULT_OK, resultIntent)
			requireActivity().finish()
		} else {
			// The dialog is built once and reused on later results, keeping the listener made with
			// the first update.
			if (emailChangeDialog == null) {
				emailChangeDialog = HtmlErrorDialog
					.create(update.emailPermissionAddedInfoMessage, "Bilgilendirme")
					.withCloseListener(ErrorDialogCallback(this, update))
			}

			emailChangeDialog?.setStripBold(false)
			// Not cancelable, so only the dialog's own buttons close it.
			emailChangeDialog?.isCancelable = false

			emailChangeDialog?.show(childFragmentManager, "email_change_dialog")
		}
	}

	private fun showNetworkError(error: Throwable?) {
		DialogUtils.hideProgressDialog()
		ErrorUtils.showSnackBarNetworkError(binding.root, error)
	}

	//endregion

	//region Companion

	companion object

	//endregion

}
