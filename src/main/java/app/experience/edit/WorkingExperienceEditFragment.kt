/*
 * Edits one work-experience entry, or starts a blank one, on a screen with position, company,
 * start and end month, and a still-working checkbox. The layout is inflated in onCreateView, and
 * the passed Experience is read in onAttach. Both must be ready before onActivityCreated attaches
 * listeners and then fills the fields. Date picker callbacks and a sticky EventBus position event
 * update beginDate, endDate and positionId, which stay in the fragment. The EventBus subscription
 * is only live between onResume and onPause.
 */
package app.experience.edit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.welrero.app.R
import com.welrero.app.dialog.talrenia.AppDatePickerDialog
import com.welrero.app.model.raw.Experience
import com.welrero.app.model.response.SearchPositionResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent
import java.text.SimpleDateFormat
import java.util.Date
import app.databinding.WorkingExperienceEditBinding
import org.parceler.Parcels
import timber.log.Timber

/**
 * Implements AppDatePickerDialog.DatePickerListener, so the picker sends chosen dates to startDate
 * and endDate.
 */
class WorkingExperienceEditFragment: TalreNiaEditWorkingExperienceSecondStepHiltFragment(),
    AppDatePickerDialog.DatePickerListener {

    private val viewModel by viewModels<TalreNiaProfileViewModel>()
    private val monthFormat = SimpleDateFormat("MMMM yyyy")
    private lateinit var binding: WorkingExperienceEditBinding
    /**
     * Set by setUI from the stored entry or by the startDate callback, and stays null until one of
     * them runs.
     */
    private var beginDate: Date? = null
    private var endDate: Date? = null
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    private var experience: Experience? = null
    /**
     * Stays -10 until setUI copies the entry's positionId or onFeedItem stores a picked position's
     * id.
     */
    private var positionId = -10


    override val screenName: String
        get() = "aday_edit_tecrube"

    override fun getLayoutResId(): Int {
        return R.layout.fragment_blue_collar_edit_working_experience_second_step;
    }

    /**
     * Runs after onCreateView, so binding is already inflated when init touches the views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        init()
        setObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs before the view exists, so experience is set before setUI reads it; a missing
        // argument bundle throws here.
        experience = Parcels.unwrap(arguments!!.getParcelable("eksperience"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    private fun init() {
        binding.let { binding ->
            binding.menuIcon.setOnClickListener(View.OnClickListener { view -> onCloseClicked(view) })
        }

        // Listeners are attached before setUI sets isChecked, so a stored still-working entry
        // fires onStillWorkingChanged and hides the date fields.
        setListenersAndStates()
        setUI()
    }

    private fun setListenersAndStates() {
        binding.let { binding ->
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked), // unchecked
                intArrayOf(android.R.attr.state_checked)  // checked
            )

            // Matched to states by index: the first color is for unchecked and the second for
            // checked.
            val colors = intArrayOf(
                Color.parseColor("#FF999999"),
                Color.parseColor("#1298E6")
            )

            val myList = ColorStateList(states, colors)

            binding.saveCheckBox.setSupportButtonTintList(myList)
            binding.saveCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onStillWorkingChanged(
                    buttonView,
                    isChecked
                )
            }

            binding.positionEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit hides this field's error marker; the marker is only made visible
                    // elsewhere.
                    binding.errorPositionView.visibility = View.INVISIBLE
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            binding.companyNameEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // strip emoji, unassigned and surrogate characters
                    val input = s?.replace("[\\p{So}\\p{Cn}\\p{Cs}]".toRegex(), "") ?: ""
                    if (input != s.toString()) {
                        // setText fires onTextChanged again, but the cleaned text then equals the
                        // input, so this branch runs once; the selection moves the cursor to the
                        // end.
                        binding.companyNameEt.setText(input)
                        binding.companyNameEt.setSelection(input.length)
                    }
                    binding.errorCompanyNameView.visibility = View.INVISIBLE
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            binding.talreNiaEdtStartDate.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.errorStartTimeView.visibility = View.INVISIBLE
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            binding.talreNiaEdtEndDate.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.errorEndTimeView.visibility = View.INVISIBLE
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    private fun setObservers() {}

    private fun setUI() {
        binding.let { binding ->
            val experience = experience
            if (experience != null) {
                binding.removeExperience.visibility = View.VISIBLE

                // An existing entry is shown with its remove control, and its fields fill the
                // form.
                positionId = experience.positionId
                binding.positionEt.setText(experience.positionName)
                binding.companyNameEt.setText(experience.companyName)
                binding.saveCheckBox.isChecked = experience.isStillWorking

                try {
                    // Expects text such as "2020-03-01T00:00:00". If parsing fails, the catch
                    // skips the remaining date fields, and both dates keep their earlier values.
                    beginDate = dateTimeFormat.parse(experience.beginDate)
                    binding.talreNiaEdtStartDate.setText(monthFormat.format(beginDate));

                    // A null end date is treated as still working: checking the box hides
                    // dateContainer through its listener.
                    if (experience.endDate != null) {
                        endDate = dateTimeFormat.parse(experience.endDate)
                        binding.talreNiaEdtEndDate.setText(monthFormat.format(endDate))
                    } else {
                        binding.saveCheckBox.isChecked = true
                    }
                } catch (e: Exception) {
                    // Only the message is logged, and an exception with no message leaves no log
                    // line.
                    e.message?.let { Timber.e(it) }
                }

            } else {
                // No entry was passed, so the form starts empty and there is nothing to remove.
                binding.removeExperience.visibility = View.GONE
            }

        }
    }

    override fun startDate(date: Date) {
        // The full Date is kept, but the field shows only month and year, as with monthFormat in
        // setUI.
        beginDate = date
        binding.talreNiaEdtStartDate.setText(monthFormat.format(date).toString())
    }

    override fun endDate(date: Date) {
        endDate = date
        binding.talreNiaEdtEndDate.setText(monthFormat.format(date).toString())
    }

    private fun onCloseClicked(view: View) {
        // Guards against the fragment being detached, since requireActivity would throw then.
        if (activity != null) {
            requireActivity().finish()
        }
    }

    private fun onStillWorkingChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // INVISIBLE rather than GONE keeps the date row's space, so the layout below does not
        // shift.
        binding.dateContainer.visibility = if (isChecked) View.INVISIBLE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()

        // Registering delivers any pending sticky IOFeedItemClickEvent to onFeedItem at once, for
        // example a position picked on another screen.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()

        // Unregistering here means events posted while paused are not delivered, apart from sticky
        // ones picked up on the next onResume.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(sticky = true)
    fun onFeedItem(feedItem: IOFeedItemClickEvent<*>) {
        // Assumes the event carries a SearchPositionResponse; any other feed item type throws
        // ClassCastException.
        binding.positionEt.setText((feedItem.feedItem as SearchPositionResponse).firstTitle)
        positionId = (feedItem.feedItem as SearchPositionResponse).id

        // Removing the sticky event stops the same position from being applied again on the next
        // onResume.
        EventBus.getDefault().removeStickyEvent<IOFeedItemClickEvent<*>>(IOFeedItemClickEvent::class.java)
    }

    companion object
}
