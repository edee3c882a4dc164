/*
 * Lets the user edit a company's name and description and save both to the server as two replace
 * operations. newInstance wraps the profile into the arguments, and onCreate unwraps it.
 * onViewCreated first installs the text watchers in init and then fills the fields in
 * populateViews, so the watchers give companyName and description their starting values.
 * onSaveClick checks the name, sends the patch through the company service, and on success
 * finishes the host activity with RESULT_OK. The pending request is kept in updateDisposable,
 * which onDestroyView disposes.
 */
package companyprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import com.welrero.app.R
import com.welrero.app.databinding.FragmentCompanyProfileEditCompanyInfoBinding
import com.welrero.app.dialog.BaseErrorDialog
import com.welrero.app.model.raw.isCompanyNameEditable
import com.welrero.app.model.request.UpdatePartialRequest
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.hideKeyboard
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import observers.ResponseObserver
import org.parceler.Parcels
import io.reactivex.schedulers.Schedulers

class CompanyInfoEditFragment : Fragment(R.layout.fragment_company_profile_edit_company_info) {

    private val binding by viewBinding(FragmentCompanyProfileEditCompanyInfoBinding::bind)
    /**
     * Stays null when the fragment has no arguments, and every field then starts blank.
     */
    private var companyProfile: CompanyProfileResponse? = null
    /**
     * Together with companyName, holds the values that onSaveClick sends; the watchers keep them
     * current, and the EditTexts are not read at save time.
     */
    private var description: String = ""
    private var companyName: String = ""
    /**
     * Set in doOnSubscribe so that onDestroyView can cancel an update that is still running.
     */
    private var updateDisposable: Disposable? = null

    private fun init() {

        with(binding) {
            companyInfoContainer.setOnClickListener { onHideKeyboardClick(it) }

            // A missing editable-field list is passed on as an empty list.
            if (isCompanyNameEditable(companyProfile?.editableFieldList ?: emptyList())) {
                companyNameEdit.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) = Unit
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Remove symbol, unassigned and surrogate characters
                        val filteredText = s.toString().replace("[\\p{So}\\p{Cn}\\p{Cs}]".toRegex(), "")
                        // Removing a character calls setText, which runs onTextChanged again with
                        // the cleaned text; that second pass finds nothing to filter and stores
                        // the value. Returning here keeps the unfiltered text from being stored.
                        // For example, "Acme😀" becomes "Acme" with the cursor at the end.
                        if (filteredText != s.toString()) {
                            binding.companyNameEdit.setText(filteredText)
                            binding.companyNameEdit.setSelection(filteredText.length)
                            return
                        }
                        // Clears the error that validateCompanyName shows, once the user edits the
                        // name.
                        errorCompanyNameView.isInvisible = true
                        companyNameEdit.background =
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.background_rounded_selected_edit_text_view
                            )
                        // Stored exactly as typed, with no trimming; validateCompanyName only
                        // checks that it is not empty.
                        companyName = s.toString()
                    }
                })
            } else {
                // When the name is locked, companyName keeps the profile's value, so the save
                // still sends the name unchanged. The field cannot take focus, and tapping it
                // opens the ATS dialog.
                companyName = companyProfile?.companyName.orEmpty()
                companyNameEdit.isFocusable = false
                companyNameEdit.isFocusableInTouchMode = false
                companyNameEdit.setOnClickListener { showAtsErrorDialog(it) }
            }

            profinityEdit.isSingleLine = false
            profinityEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // Remove symbol, unassigned and surrogate characters
                    val filteredText =
                        charSequence.toString().replace("[\\p{So}\\p{Cn}\\p{Cs}]".toRegex(), "")
                    if (filteredText != charSequence.toString()) {
                        binding.profinityEdit.setText(filteredText)
                        binding.profinityEdit.setSelection(filteredText.length)
                        return
                    }
                    val trimmedText: String = charSequence.toString().trim { it <= ' ' }
                    // The counter shows the trimmed length, so "  hi " shows 2 and text that is
                    // only whitespace shows "0".
                    if (!TextUtils.isEmpty(trimmedText)) {
                        description = charSequence.toString().trim { it <= ' ' }
                        descriptionLengthText.text = description.length.toString()
                        profinityEdit.background =
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.background_rounded_selected_edit_text_view
                            )
                        descriptionLengthText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.title_secondary_color
                            )
                        )
                        rangeText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.title_secondary_color
                            )
                        )
                    } else {
                        description = ""
                        descriptionLengthText.text = "0"
                        descriptionLengthText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.title_secondary_color
                            )
                        )
                        rangeText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.title_secondary_color
                            )
                        )
                    }
                    // This overwrites the trimmed value from either branch, so description ends as
                    // the raw text; onSaveClick trims it before sending.
                    description = charSequence.toString()
                }
            })
            // Runs the current description through the watcher so the counter matches it;
            // populateViews replaces this text with the profile's description afterwards.
            profinityEdit.setText(description)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            // The key must match the one used in newInstance.
            companyProfile = Parcels.unwrap(arguments.getParcelable("key_response"))
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watchers must be in place before populateViews calls setText, so that companyName
        // and description are filled from the profile. In the other order, an editable name would
        // stay "" until typed and would fail validation.
        init()
        populateViews()
    }

    override fun onDestroyView() {
        // Stops the response callbacks from reaching binding after the view has been destroyed.
        updateDisposable?.dispose()
        updateDisposable = null
        super.onDestroyView()
    }

    private fun populateViews() {
        with(binding) {
            toolbarHeader.text = getString(R.string.company_profile_enterprise_info_header)
            // A null name leaves the field empty. When the name is editable, this also sets
            // companyName through the watcher.
            companyNameEdit.setText(companyProfile?.companyName)
            profinityEdit.setText(companyProfile?.description)
            saveCompanyInfo.setOnClickListener { onSaveClick(it) }
            toolbarClose.setOnClickListener { onCloseClick(it) }
            val map = HashMap<String, Any>()
            // Fixed page identifier sent with the page-view event each time the view is created.
            map["page_type"] = "kurumsal-profil-isyeri-bilgileri"
            DengageAnalytics.sendDengageEvent("isveren_page_view", map)
        }
    }

    private fun showAtsErrorDialog(view: View) {
        val apiErrorDialog = BaseErrorDialog.createWithTitleAndMessage(
            getString(R.string.coming_from_ATS_header),
            getString(R.string.coming_from_ATS)
        )
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        apiErrorDialog.show(childFragmentManager, "error_dialog")
    }

    private fun onSaveClick(view: View) {
        // Built before validation. The name operation is always included, even when the name is
        // locked, and then carries the profile's value.
        val updatePartialRequests =
            listOf(
                UpdatePartialRequest(
                    op = "replace",
                    path = "/companyName",
                    value = companyName
                ),
                UpdatePartialRequest(
                    op = "replace",
                    path = "/description",
                    value = description.trim()
                )
            )
        // Only the name blocks the save; an empty description is still sent.
        if (validateCompanyName()) {
            DialogUtils.showProgressDialog(activity)
            TalreNiaApp.instance.companyService.updateProfilePatch(
                updatePartialRequests
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { updateDisposable = it }
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onComplete(response: GlobalResponse<*>) {
                        DialogUtils.hideProgressDialog()
                        // When the response reports failure, the progress dialog is hidden and the
                        // screen stays open with no message.
                        if (response.isSuccess) {
                            val intent = Intent()
                            // The intent carries no extras, so the caller receives only the result
                            // code.
                            requireActivity().setResult(Activity.RESULT_OK, intent)
                            requireActivity().finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        DialogUtils.hideProgressDialog()
                        // Shows a network error snackbar on this view and leaves the entered
                        // values in place for a retry.
                        ErrorUtils.showSnackBarNetworkError(binding.root, e)
                    }
                })
        }
    }

    private fun validateCompanyName(): Boolean {
        var valid = true
        with(binding) {
            // A blank name is the only rule checked; the name watcher hides this error again on
            // the next edit.
            if (companyName.isEmpty()) {
                errorCompanyNameView.visibility = View.VISIBLE
                errorCompanyNameText.text =
                    getString(R.string.register_company_error_company_name_empty)

                companyNameEdit.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_error_edit_text_view
                    )

                valid = false
            }
        }
        return valid
    }

    private fun onCloseClick(view: View) {
        // Finishes without calling setResult, so the caller receives the default RESULT_CANCELED.
        activity?.finish()
    }

    private fun onHideKeyboardClick(v: View) {
        hideKeyboard()
    }

    companion object {
        /**
         * Stores the profile under "key_response", which onCreate reads back with Parcels.unwrap.
         */
        fun newInstance(companyProfile: CompanyProfileResponse?): CompanyInfoEditFragment {
            val bundle = Bundle()
            bundle.putParcelable("key_response", Parcels.wrap(companyProfile))

            val fragment = CompanyInfoEditFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
