/*
 * Lets a company filter its applicants by call status and by chat status, each a two-button radio
 * group where no choice means no filter. onCreate binds the views and listeners, then restores any
 * filter passed in under hasFilter. The group listeners keep the button styles, the per-group
 * selection codes and filterCount in step with the checked buttons. Applying turns the checked
 * buttons into a CompanyFilterParams with string values and returns it as the activity result
 * under filterParams, while clearing resets everything to no selection.
 */
package com.welrero.app.activities.company

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welrero.app.R
import com.welrero.app.model.raw.CompanyFilterParams
import com.welrero.app.newarchitecture.core.widget.IOTextView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyApplicantFilterActivityNew : Hilt_CompanyApplicantFilterActivityNew() {
    private lateinit var ivClose: AppCompatImageView
    private lateinit var clearFilter: IOTextView
    private lateinit var filterCallGroup: RadioGroup
    private lateinit var callCalled: AppCompatRadioButton
    private lateinit var callNotCalled: AppCompatRadioButton
    private lateinit var filterChatGroup: RadioGroup
    private lateinit var chatHas: AppCompatRadioButton
    private lateinit var chatHasNot: AppCompatRadioButton
    private lateinit var applyFilter: ConstraintLayout

    /**
     * Filter received from the caller. It is read only while restoring; the returned result is a
     * new object.
     */
    private var filterParams: CompanyFilterParams? = null
    /**
     * Number of groups with a chosen button, shown through the clear label's colour and returned
     * with the result. On restore the caller's value is copied in rather than recounted.
     */
    private var filterCount = 0
    /**
     * True only inside loadFilterParams, where checking buttons in code fires the group listeners.
     * It stops those callbacks from counting a filter already included in the restored
     * filterCount.
     */
    private var restoringFilter = false

    private var callSelection = 0 // 0: none, 1: called, 2: not called
    private var chatSelection = 0 // 0: none, 1: has, 2: not has

    /**
     * Click and check handlers kept as static functions that receive the activity as a parameter
     * and call back into its private members.
     */
    companion object {
        private fun onApplyClicked(cafan: CompanyApplicantFilterActivityNew, view: View) {
            cafan.returnFilterResult()
        }

        private fun onCloseClicked(cafan: CompanyApplicantFilterActivityNew, view: View) {
            cafan!!.onBackPressed()
        }

        private fun onClearClicked(cafan: CompanyApplicantFilterActivityNew, view: View) {
            cafan!!.clearFilters()
        }

        private fun onClearTextClicked(cafan: CompanyApplicantFilterActivityNew, view: View) {
            cafan!!.clearFilters()
        }

        /**
         * Counts a group only on its first selection. Going from none (0) to Called, callSelection
         * is 0, not 2, so filterCount rises by one. A later switch to NotCalled finds
         * callSelection at 1 and leaves the count alone. When clearCheck empties the group,
         * neither button is checked and nothing changes here.
         */
        private fun onCallFilterChanged(
            cafan: CompanyApplicantFilterActivityNew,
            group: RadioGroup,
            i: Int
        ) {
            if (cafan.callCalled.isChecked) {
                if (cafan.callSelection != 2) {
                    cafan.incrementFilterCount()
                }
                cafan.setSelectedStyle(cafan.callCalled)
                cafan.setUnselectedStyle(cafan.callNotCalled)
                cafan.callSelection = 1
            }
            if (cafan.callNotCalled.isChecked) {
                if (cafan.callSelection != 1) {
                    cafan.incrementFilterCount()
                }
                cafan.setSelectedStyle(cafan.callNotCalled)
                cafan.setUnselectedStyle(cafan.callCalled)
                cafan.callSelection = 2
            }
        }

        /**
         * Same rules as onCallFilterChanged, applied to the chat group with chatSelection.
         */
        private fun onChatFilterChanged(
            cafan: CompanyApplicantFilterActivityNew,
            group: RadioGroup,
            i: Int
        ) {
            if (cafan.chatHas.isChecked) {
                if (cafan.chatSelection != 2) {
                    cafan.incrementFilterCount()
                }
                cafan.setSelectedStyle(cafan.chatHas)
                cafan.setUnselectedStyle(cafan.chatHasNot)
                cafan.chatSelection = 1
            }
            if (cafan.chatHasNot.isChecked) {
                if (cafan.chatSelection != 1) {
                    cafan.incrementFilterCount()
                }
                cafan.setSelectedStyle(cafan.chatHasNot)
                cafan.setUnselectedStyle(cafan.chatHas)
                cafan.chatSelection = 2
            }
        }
    }

    private fun loadFilterParams() {
        filterParams = intent.getParcelableExtra("hasFilter")
        if (filterParams != null) {
            // Example: a restored filter with count 2, Called and HasChat fires both listeners.
            // With the flag set they update styles and selection codes, but the count stays 2.
            restoringFilter = true
            filterCount = filterParams!!.filterCount
            updateClearButton()

            // Any other value, such as All, leaves the group unchecked.
            when (filterParams!!.callFilter) {
                "Called" -> callCalled.isChecked = true
                "NotCalled" -> callNotCalled.isChecked = true
            }

            when (filterParams!!.chatFilter) {
                "HasChat" -> chatHas.isChecked = true
                "HasNotChat" -> chatHasNot.isChecked = true
            }
            restoringFilter = false
        }
    }

    /**
     * Called on every first selection in a group. During restore the count stays as copied and
     * only the clear label is refreshed.
     */
    private fun incrementFilterCount() {
        if (!restoringFilter) {
            filterCount++
        }
        updateClearButton()
    }

    /**
     * Turns the clear label blue and attaches clearing to it when any filter is counted, and grey
     * otherwise. At zero only the colour changes, so the click listener set in onCreate stays
     * attached.
     */
    private fun updateClearButton() {
        if (filterCount > 0) {
            clearFilter.setTextColor(
                ContextCompat.getColor(
                    this@CompanyApplicantFilterActivityNew,
                    R.color.company_create_job_current_position_blue
                )
            )
            clearFilter.setOnClickListener(View.OnClickListener { view ->
                onClearTextClicked(
                    this@CompanyApplicantFilterActivityNew,
                    view
                )
            })
        } else {
            clearFilter.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.title_secondary_color
                )
            )
        }
    }

    /**
     * Reads the checked buttons directly rather than callSelection or chatSelection, and writes
     * All for a group with no checked button. The activity then finishes with RESULT_OK.
     */
    private fun returnFilterResult() {
        val result = CompanyFilterParams()
        result.filterCount = filterCount

        when {
            callCalled.isChecked -> result.callFilter = "Called"
            callNotCalled.isChecked -> result.callFilter = "NotCalled"
            else -> result.callFilter = "All"
        }

        when {
            chatHas.isChecked -> result.chatFilter = "HasChat"
            chatHasNot.isChecked -> result.chatFilter = "HasNotChat"
            else -> result.chatFilter = "All"
        }

        val intent = Intent()
        intent.putExtra("filterParams", result)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * clearCheck also fires the group listeners, but with no button checked they do nothing. So
     * the styles, selection codes and count are reset here by hand.
     */
    private fun clearFilters() {
        val filterParams = CompanyFilterParams()

        filterCallGroup.clearCheck()
        setUnselectedStyle(callCalled)
        setUnselectedStyle(callNotCalled)
        filterParams.callFilter = "All"

        filterChatGroup.clearCheck()
        setUnselectedStyle(chatHas)
        setUnselectedStyle(chatHasNot)
        filterParams.chatFilter = "All"

        callSelection = 0
        chatSelection = 0
        filterCount = 0
        updateClearButton()
    }

    private fun setUnselectedStyle(button: RadioButton) {
        button.setBackgroundResource(R.drawable.ic_modal_non_selected)
        button.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun setSelectedStyle(button: RadioButton) {
        button.setBackgroundResource(R.drawable.ic_modal_selected)
        button.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.company_create_job_current_position_blue
            )
        )
    }

    private fun bindViews() {
        ivClose = findViewById<AppCompatImageView>(R.id.ivClose)
        clearFilter = findViewById<IOTextView>(R.id.tvClear)
        filterCallGroup = findViewById<RadioGroup>(R.id.filter_call)
        callCalled = findViewById<AppCompatRadioButton>(R.id.filter_call_called)
        callNotCalled = findViewById<AppCompatRadioButton>(R.id.filter_call_not_called)
        filterChatGroup = findViewById<RadioGroup>(R.id.filter_chat)
        chatHas = findViewById<AppCompatRadioButton>(R.id.filter_chat_has)
        chatHasNot = findViewById<AppCompatRadioButton>(R.id.filter_chat_has_not)
        applyFilter = findViewById<ConstraintLayout>(R.id.applyFilter)

        // Listeners are installed here, before loadFilterParams, so restored selections go through
        // them and pick up the selected style.
        filterCallGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, i ->
            onCallFilterChanged(
                this,
                group,
                i
            )
        })
        filterChatGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, i ->
            onChatFilterChanged(
                this,
                group,
                i
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_company_applicant_filter_new)

        bindViews()

        applyFilter.setOnClickListener(
            View.OnClickListener { view ->
                onApplyClicked(
                    this@CompanyApplicantFilterActivityNew,
                    view
                )
            }
        )

        ivClose.setOnClickListener(View.OnClickListener { view ->
            onCloseClicked(
                this@CompanyApplicantFilterActivityNew,
                view
            )
        })

        clearFilter.setOnClickListener(View.OnClickListener { view ->
            onClearClicked(
                this@CompanyApplicantFilterActivityNew,
                view
            )
        })

        // Runs last because it needs the bound views and the group listeners to be in place.
        loadFilterParams()
    }
}
