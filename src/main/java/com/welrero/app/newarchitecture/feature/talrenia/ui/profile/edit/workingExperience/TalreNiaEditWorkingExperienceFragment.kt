/*
 * A screen for adding or editing one work experience entry. It takes an optional Experience from
 * its arguments and fills the form with it. Dates are picked in AppDatePickerDialog and come back
 * through the startDate and endDate callbacks. A position arrives as a sticky EventBus event,
 * which is only received between onResume and onPause. save validates the form and sends the entry
 * to the view model to be added or updated. When the view model's experienceObserver emits, the
 * host activity finishes with RESULT_OK.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.welrero.app.R
import com.welrero.app.activities.CommonSearchTypeActivity
import app.databinding.WorkingExperienceEditBinding
import com.welrero.app.dialog.talrenia.AppDatePickerDialog
import com.welrero.app.enums.PositionJobType
import com.welrero.app.model.raw.Experience
import com.welrero.app.model.response.SearchPositionResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent
import com.welrero.app.newarchitecture.utils.extensions.convertArabicToLatinDate
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.parceler.Parcels
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class TalreNiaEditWorkingExperienceFragment : Hilt_TalreNiaEditWorkingExperienceFragment<WorkingExperienceEditBinding>(),
    AppDatePickerDialog.DatePickerListener {

    /**
     * A null value means a new entry: setUI then hides the remove button, and save builds a fresh
     * Experience.
     */
    private var experience: Experience? = null
    val mViewModel: TalreNiaEditWorkingExperienceViewModel by viewModels()

    /**
     * Each picked date limits the other picker: startDate is the end picker's minimum, and
     * _endDate is the start picker's maximum.
     */
    private var startDate: Date? = null
    private var _endDate: Date? = null
    /**
     * -10 means no position has been chosen yet; validateFields rejects any negative id, so a
     * position must come from setUI or onFeedItem.
     */
    private var _positionId: Int = -10

    /**
     * Shows only the month and year, in the default locale, so the day part of a picked Date is
     * not visible.
     */
    private val uiDateFormat = SimpleDateFormat("MMMM yyyy")

    /**
     * Parses stored begin and end dates, and formats them again in save before
     * convertArabicToLatinDate is applied.
     */
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    private val TAG = "TalreNiaEditWorkingExperienceFragment"

    /**
     * Only reached from removeExperience after it checks that experience is non-null, which is
     * what makes the !! in the positive button hold.
     */
    private fun deleteExperienceDialog() {
        val dialog = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.IOAppTheme_Dialog))
                .setTitle(getString(R.string.blue_collor_job_experience_delete_dialog_text))
                .setCancelable(true)
                .setPositiveButton("Tamam") { dialog, _ ->
                    mViewModel.removeExperience(experience!!)
                    dialog.cancel()
                }
                .setNegativeButton("İptal") { dialog, _ -> dialog.cancel() }
                .create()
        dialog.show()
    }

    private fun getArgumentParams() {
        arguments?.let {
            // The key must match the one written in newInstance, or experience stays null and the
            // screen acts as a new entry.
            experience = Parcels.unwrap(it.getParcelable("eksperience"))
        }
    }

    private fun init() {
        binding.menuIcon.setOnClickListener {
            activity?.finish()
        }
        // Listeners are attached before setUI fills the fields, so the checkbox listener already
        // reacts when setUI sets isChecked.
        setListenersAndStates()
        setUI()
    }

    @SuppressLint("RestrictedApi")
    private fun setListenersAndStates() {
        // States and colors pair by index: unchecked maps to grey and checked maps to blue.
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
        )

        val colors = intArrayOf(
                Color.parseColor("#FF999999"),
                Color.parseColor("#1298E6")
        )

        val myList = ColorStateList(states, colors)
        binding.saveCheckBox.supportButtonTintList = myList

        // Each text watcher hides its own field's error view on any change, so errors shown by
        // validateFields clear as soon as the user edits that field.
        binding.positionEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.errorPositionView.setInVisible()
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.companyNameEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.errorCompanyNameView.setInVisible()
                // Strip symbols such as emoji and unassigned or surrogate characters from the company name
                val str = s?.replace("[\\p{So}\\p{Cn}\\p{Cs}]".toRegex(), "") ?: ""
                // setText fires onTextChanged again, but on that second pass nothing is left to
                // strip, so the strings are equal and the loop stops. For example, a name ending
                // in an emoji becomes the name alone, and the cursor is moved to its end.
                if (str != s.toString()) {
                    binding.companyNameEt.setText(str)
                    binding.companyNameEt.setSelection(str.length)
                }
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.talreNiaEdtStartDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.errorStartTimeView.setInVisible()
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.talreNiaEdtEndDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.errorEndTimeView.setInVisible()
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        // INVISIBLE rather than GONE keeps the date row's space, so the layout does not shift when
        // the box is toggled.
        binding.saveCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.dateContainer.visibility = if (isChecked) View.INVISIBLE else View.VISIBLE
        }

    }

    private fun setObservers() {
        // A failed request hides the progress dialog before showing the snackbar, so the spinner
        // cannot stay on screen over the error.
        observe(mViewModel.layoutErrorStateLiveData){
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }
        observe(mViewModel.layoutViewStateLiveData){
            when{
                it.isLoading -> {
                    DialogUtils.showProgressDialog(requireActivity())
                }
                it.isError -> {
                    DialogUtils.hideProgressDialog()
                }
                else -> {
                    DialogUtils.hideProgressDialog()
                }
            }
        }

        // Any emission counts as success for add, update or remove alike. The activity check skips
        // the result when the fragment is no longer attached.
        observe(mViewModel.experienceObserver) {
            if (activity != null) {
                requireActivity().setResult(RESULT_OK, Intent())
                requireActivity().finish()
            }
        }

    }

    @SuppressLint("TimberArgCount")
    private fun setUI() {

        // For a new entry the form stays empty and _positionId stays -10 until a position event
        // arrives.
        if (experience == null) {
            binding.removeExperience.setGone()
            return
        } else {
            binding.removeExperience.setVisible()
        }

        _positionId = experience!!.getPositionId()
        binding.positionEt.setText(experience!!.getPositionName())
        binding.companyNameEt.setText(experience!!.getCompanyName())
        binding.saveCheckBox.isChecked = experience!!.isStillWorking

        // If the begin date fails to parse, the end date is skipped too and the error is only
        // logged. Position, company and checkbox are already filled by then.
        try {
            startDate = apiDateFormat.parse(experience!!.getBeginDate())
            binding.talreNiaEdtStartDate.setText(uiDateFormat.format(startDate))

            // A missing end date is treated as still working, so the box is checked even if
            // isStillWorking was false.
            if (experience!!.getEndDate() != null) {
                _endDate = apiDateFormat.parse(experience!!.getEndDate())
                binding.talreNiaEdtEndDate.setText(uiDateFormat.format(_endDate))
            } else {
                binding.saveCheckBox.isChecked = true
            }
        } catch (e: Exception) {
            Timber.e(e.message)
        }

    }

    /**
     * Every check runs without stopping early, so all invalid fields show their error views at
     * once. The end date is required only when the still-working box is unchecked.
     */
    private fun validateFields(): Boolean {
        var checkFields = true
        if (_positionId < 0) {
            checkFields = false
            binding.errorPositionView.setVisible()
        }

        if (binding.companyNameEt.text == null || binding.companyNameEt.text!!.isEmpty()) {
            checkFields = false
            binding.errorCompanyNameView.setVisible()
        }

        if (binding.talreNiaEdtStartDate.text == null || binding.talreNiaEdtStartDate.text!!.isEmpty()) {
            checkFields = false
            binding.errorStartTimeView.setVisible()
        }

        if (!binding.saveCheckBox.isChecked && (binding.talreNiaEdtEndDate.text == null || binding.talreNiaEdtEndDate.text!!.isEmpty())) {
            checkFields = false
            binding.errorEndTimeView.setVisible()
        }
        return checkFields
    }

    override val contentView: Int
        get() = R.layout.fragment_blue_collar_edit_working_experience_second_step

    /**
     * Arguments are read before init so that setUI sees the experience; observers are set next,
     * then the page view event is sent.
     */
    override fun createView() {
        binding.setFragment(this)

        getArgumentParams()

        init()

        setObservers()
        val attr = HashMap<String, Any>()
        attr["page_type"] = "profil-is-tecrubesi"
        DengageAnalytics.sendDengageEvent("page_view", attr)
    }

    fun editEndDate() {
        // The end picker cannot go before startDate and opens on the current _endDate; its choice
        // returns through endDate.
        AppDatePickerDialog.newInstance(2)
                .setListener(this)
                .setMinDate(startDate)
                .setSelectedDate(_endDate).show(requireFragmentManager(), "date_picker")
    }

    fun editStartDate() {
        // The start picker cannot go after _endDate and opens on the current startDate; its choice
        // returns through startDate.
        AppDatePickerDialog.newInstance(1)
                .setListener(this)
                .setMaxDate(_endDate)
                .setSelectedDate(startDate)
                .show(requireFragmentManager(), "date_picker")
    }

    /**
     * Setting the text also fires the field's watcher, which clears its error view.
     */
    override fun endDate(date: Date) {
        _endDate = date
        binding.talreNiaEdtEndDate.setText(uiDateFormat.format(date).toString())
    }

    fun getScreenName(): String {
        return "aday_edit_tecrube"
    }

    /**
     * Because the event is sticky, one posted while this fragment was paused is delivered when
     * onResume registers it. Removing it stops the same position being applied again on a later
     * resume. The cast assumes the feed item is a SearchPositionResponse.
     */
    @Subscribe(sticky = true)
    fun onFeedItem(item: IOFeedItemClickEvent<*>) {
        binding.positionEt.setText((item.feedItem as SearchPositionResponse).firstTitle)
        _positionId = (item.feedItem as SearchPositionResponse).id
        EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent::class.java)
    }

    /**
     * Registration is tied to onResume and onPause, so position events only reach a visible
     * fragment.
     */
    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * A new entry has nothing stored to delete, so the screen is simply closed.
     */
    fun removeExperience() {
        if (experience != null) {
            deleteExperienceDialog()
        } else {
            activity?.finish()
        }
    }

    /**
     * Validate fields and save the experience
     */
    fun save() {
        if (validateFields()) {

            if (experience == null) {
                experience = Experience()
            }

            // The begin date is always formatted from startDate, so a start date must have been
            // set by setUI or the picker.
            experience!!.setBeginDate(apiDateFormat.format(startDate).convertArabicToLatinDate())

            // While still working, the end date is cleared to null even if one was picked earlier.
            if (!binding.saveCheckBox.isChecked) {
                experience!!.setEndDate(apiDateFormat.format(_endDate).convertArabicToLatinDate())
            } else {
                experience!!.setEndDate(null)
            }

            experience!!.setStillWorking(binding.saveCheckBox.isChecked)
            experience!!.setPositionName(binding.positionEt.text.toString())
            experience!!.setCompanyName(binding.companyNameEt.text.toString())

            // The chosen _positionId is copied into the entry only when the entry's current
            // position id is not -10.
            if (experience!!.getPositionId() != -10) {
                experience!!.setPositionId(_positionId)
            }

            // A working experience id of -1 marks an entry not yet stored, so it is added; any
            // other id is updated.
            if (experience!!.getWorkingExperienceId() != -1) {
                mViewModel.updateExperience(experience!!)
            } else {
                mViewModel.addExperience(experience!!)
            }
        }
    }

    fun selectPosition() {
        CommonSearchTypeActivity.launch(
                context,
                112 + 10,
                PositionJobType.NORMAL.type
        )
        // Moves focus to the root so that no text field keeps focus after the search screen is
        // launched.
        binding.root.requestFocus()
    }

    override fun startDate(startDate: Date) {
        this.startDate = startDate
        binding.talreNiaEdtStartDate.setText(uiDateFormat.format(startDate).toString())
    }

    companion object {
        /**
         * A null experience is wrapped as well, and unwrapping it later gives null, which opens
         * the screen as a new entry.
         */
        fun newInstance(experience: Experience?): TalreNiaEditWorkingExperienceFragment {
            val args = Bundle()
            args.putParcelable("eksperience", Parcels.wrap(experience))
            val fragment = TalreNiaEditWorkingExperienceFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
