/*
 * Drives the salary and benefits step of a stepper flow that creates a part-time job, and stores
 * every choice on the hosting step activity rather than in the fragment. Each time the step is
 * selected, init does one of two things: it fetches the benefit list and then the work conditions
 * from ServiceManager, or it reapplies the activity's saved benefit ids and work condition to the
 * cached lists. Up to three work conditions fill the hourly, daily and weekly cards by list
 * position, and one stays selected while salary info is given. A radio group switches between
 * giving an amount and giving none, and a text watcher turns the typed amount into the activity's
 * salary range id.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity;
import com.welrero.app.adapters.CompanyCreateNewJobStepsBenefitsAdapterNew;
import com.welrero.app.enums.WorkType;
import com.welrero.app.listener.ItemChangeListener;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.response.CompanyWorkConditionResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.widget.DecimalTextWatcher;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import observers.ResponseObserver;

/**
 * Shared state lives on the host activity, reached through getStepActivity, so the screen can be
 * rebuilt from it on every onSelected; the lists below only cache the server responses.
 */
public class CompanyCreateNewJobSalaryInfoPartTimeStep extends IOBaseFragment implements Step {

    /**
     * These bound views are null until onViewCreated binds them, so any method that touches them
     * must run after that.
     */
    @BindView(R.id.dailyCardView)
    CardView dailyCardView;
    @BindView(R.id.dailyTv)
    IOTextView dailyTv;
    @BindView(R.id.errorTv)
    IOTextView errorTv;
    @BindView(R.id.benefits)
    RecyclerView gridView;
    @BindView(R.id.hourlyCardView)
    CardView hourlyCardView;
    @BindView(R.id.hourlyTv)
    IOTextView hourlyTv;
    @BindView(R.id.moneyText)
    IOTextView moneyText;
    @BindView(R.id.salaryInfoCV)
    CardView salaryInfoCV;
    @BindView(R.id.salaryInfoDoNotGiveInfoRb)
    AppCompatRadioButton salaryInfoDoNotGiveInfoRb;
    @BindView(R.id.salaryInfoGiveInfoRb)
    AppCompatRadioButton salaryInfoGiveInfoRb;
    @BindView(R.id.salaryInfoRadioGroup)
    RadioGroup salaryInfoRadioGroup;
    @BindView(R.id.salaryInfoTv)
    AppCompatEditText salaryInfoTv;
    @BindView(R.id.salaryLl)
    LinearLayout salaryLl;
    @BindView(R.id.weeklyCardView)
    CardView weeklyCardView;
    @BindView(R.id.weeklyTv)
    IOTextView weeklyTv;
    /**
     * Set when the benefit request succeeds; from then on init reuses the cached lists instead of
     * calling the network again. A failed request leaves it false, so the next selection retries.
     */
    private boolean benefitsLoaded = false;
    /**
     * Positions 0, 1 and 2 map to the hourly, daily and weekly cards; entries past index 2 are
     * never shown. Each entry's selected flag decides which card is highlighted.
     */
    ArrayList<CompanyWorkConditionResponse> workConditions = new ArrayList<>();
    /**
     * Handed to benefitsAdapter; init resets and re-marks the selection flags on these same
     * objects when the step is revisited.
     */
    ArrayList<CommonBenefits> benefits = new ArrayList<>();
    protected CompanyCreateNewJobStepsBenefitsAdapterNew benefitsAdapter;
    private FlexboxLayoutManager flexLayoutManager;
    /**
     * Last parsed amount, or -1 when the field is empty; typing 1.500 sets it to 1500. It keeps
     * its value when the no-info option is chosen, so switching back can publish it again.
     */
    private int salaryAmount = -1;
    /**
     * Kept so init can detach the previous watcher before it adds a new one.
     */
    private DecimalTextWatcher salaryTextWatcher;

    /**
     * Shows the progress dialog unless one is already up. Only loadWorkConditions hides it, so
     * both requests share one dialog, and work conditions are requested after the benefit call
     * whether that call succeeds or fails.
     */
    private void loadBenefits() {
        if (!DialogUtils.isShowing())
            DialogUtils.showProgressDialog(getContext());
        ServiceManager.getBenefits().subscribe(new ResponseObserver<GlobalResponse<ArrayList<CommonBenefits>>>() {
            @Override
            public void onComplete(GlobalResponse<ArrayList<CommonBenefits>> response) {

                // The flag and the work-condition request come before the gridView check, so they
                // happen even if the views were unbound by the time the response arrived.
                benefitsLoaded = true;
                loadWorkConditions();

                if (gridView == null) {
                    return;
                } else {
                    // Replaces the cached list with the response before the saved selections are
                    // marked on it.
                    benefits = response.getResult();
                    // requireNonNull makes a null id list on the activity fail with
                    // NullPointerException instead of being skipped; an empty list skips the
                    // marking.
                    if (Objects.requireNonNull(getStepActivity().getFringeBenefitIds()).size() > 0) {
                        // For each saved id, marks the first benefit with that id and stops. Saved
                        // ids [3, 7] mark the benefits whose fringe benefit id is 3 and 7, and an
                        // id missing from the response marks nothing.
                        for (Integer i : getStepActivity().getFringeBenefitIds()) {
                            for (CommonBenefits benefit : benefits) {
                                if (benefit.getFringeBenefitId() == (i)) {
                                    benefit.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }


                    // The listener keeps the activity's id and text lists in step with the tags
                    // toggled in the grid; ids and texts are always added and removed in pairs.
                    benefitsAdapter = new CompanyCreateNewJobStepsBenefitsAdapterNew(benefits, requireActivity(), new ItemChangeListener() {
                        @Override
                        public void onTagAdded(int id, String text) {
                            getStepActivity().addFringeBenefitId(id);
                            getStepActivity().addFringeBenefitText(text);
                        }

                        @Override
                        public void onTagRemoved(int id, String text) {
                            getStepActivity().removeFringeBenefitId(id);
                            getStepActivity().removeFringeBenefitText(text);
                        }
                    });

                    // A row-direction flexbox that starts at the left lets the benefit tags wrap
                    // onto further lines instead of one scrolling row.
                    flexLayoutManager = new FlexboxLayoutManager(getContext());
                    flexLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    gridView.setLayoutManager(flexLayoutManager);
                    gridView.setAdapter(benefitsAdapter);
                }

            }

            // The base observer handles the error, and work conditions are still requested, so
            // loadWorkConditions closes the dialog shown above.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadWorkConditions();
            }
        });
    }

    /**
     * Casts the host. requireActivity throws IllegalStateException when the fragment is detached,
     * and the cast throws ClassCastException under any other activity.
     */
    private CompanyCreateNewPartTimeJobStepActivity getStepActivity() {
        return (CompanyCreateNewPartTimeJobStepActivity) requireActivity();
    }

    /**
     * Requests the part-time work conditions and appends them to the cached list, then hides the
     * progress dialog on either success or error.
     */
    private void loadWorkConditions() {
        ServiceManager.getWorkConditions(WorkType.PART_TIME.getType()).subscribe(new ResponseObserver<GlobalResponse<List<CompanyWorkConditionResponse>>>() {
            @Override
            public void onComplete(GlobalResponse<List<CompanyWorkConditionResponse>> response) {

                // Appends to the cached list rather than replacing it.
                workConditions.addAll(response.getResult());

                // Reveals a card only for each condition that exists: with two conditions, hourly
                // and daily are shown and weekly keeps the visibility the layout gave it.
                for (int i = 0; i < workConditions.size(); i++) {
                    if (i == 0) {
                        hourlyCardView.setVisibility(View.VISIBLE);
                        hourlyTv.setText(workConditions.get(i).getText());
                    } else if (i == 1) {
                        dailyCardView.setVisibility(View.VISIBLE);
                        dailyTv.setText(workConditions.get(i).getText());
                    } else if (i == 2) {
                        weeklyCardView.setVisibility(View.VISIBLE);
                        weeklyTv.setText(workConditions.get(i).getText());
                    }
                }

                // Default selection: while the give-info option is checked, the first condition is
                // picked and published to the activity, and the other two cards are styled as
                // unselected.
                if (workConditions.size() > 0 && salaryInfoGiveInfoRb.isChecked()) {
                    workConditions.get(0).setSelected(true);
                    if (workConditions.size() > 1)
                        workConditions.get(1).setSelected(false);
                    if (workConditions.size() > 2)
                        workConditions.get(2).setSelected(false);
                    getStepActivity().setWorkConditionId(workConditions.get(0).getId());
                    getStepActivity().setWorkConditionText(workConditions.get(0).getText());
                    hourlyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
                    dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
                    weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);

                    hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
                    dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                    weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                }

                // Closes the dialog that loadBenefits opened.
                DialogUtils.hideProgressDialog();
            }

            @Override
            public void onError(Throwable t) {
                DialogUtils.hideProgressDialog();
                super.onError(t);

            }
        });
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    private void hideKeyboard() {
        if (requireActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Rebuilds the card state from the activity. A salary range id above 0 means an amount was
     * entered, so the text is restored and the condition whose id matches the activity's is
     * marked. Setting the text also fires the salary watcher, which writes the range id and value
     * text back.
     */
    private void restoreWorkConditionSelection() {
        if (getStepActivity().getSalaryRangeId() > 0) {
            // Restore the entered salary value
            salaryInfoTv.setText(getStepActivity().getSalaryValueText());
            // Set the currently selected Work Condition
            for (CompanyWorkConditionResponse workCondition : workConditions) {
                // If no condition id matches, all of them end up unselected and no card is
                // highlighted below.
                if (workCondition.getId() == getStepActivity().getWorkConditionId()) {
                    workCondition.setSelected(true);
                } else {
                    workCondition.setSelected(false);
                }
            }
            // Set the RadioButton that the salary info was given
            salaryInfoGiveInfoRb.setChecked(true);
        }

        // Restore the UI
        for (int i = 0; i < workConditions.size(); i++) {
            // The selected index styles all three cards and publishes its id and text to the
            // activity again. With none selected, the card styles and the activity's id stay as
            // they were. Text and visibility are set for every existing index either way.
            if (i == 0) {
                if (workConditions.get(0).isSelected()) {
                    hourlyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
                    dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
                    weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);

                    hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
                    dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                    weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                    getStepActivity().setWorkConditionId(workConditions.get(0).getId());
                    getStepActivity().setWorkConditionText(workConditions.get(0).getText());
                }
                hourlyCardView.setVisibility(View.VISIBLE);
                hourlyTv.setText(workConditions.get(i).getText());

            } else if (i == 1) {
                if (workConditions.get(1).isSelected()) {
                    hourlyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
                    dailyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
                    weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);

                    hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                    dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
                    weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));

                    getStepActivity().setWorkConditionId(workConditions.get(1).getId());
                    getStepActivity().setWorkConditionText(workConditions.get(1).getText());
                }
                dailyCardView.setVisibility(View.VISIBLE);
                dailyTv.setText(workConditions.get(i).getText());

            } else if (i == 2) {

                if (workConditions.get(2).isSelected()) {
                    hourlyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
                    dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
                    weeklyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);

                    hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                    dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                    weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));

                    getStepActivity().setWorkConditionId(workConditions.get(2).getId());
                    getStepActivity().setWorkConditionText(workConditions.get(2).getText());
                }
                weeklyCardView.setVisibility(View.VISIBLE);
                weeklyTv.setText(workConditions.get(i).getText());

            }
        }
    }

    /**
     * The group and checkedId are not read; the checked state of the two buttons decides the
     * branch.
     */
    private void onSalaryOptionChanged(RadioGroup group, int checkedId) {
        // No-info path: no amount is needed, but the salary choice still counts as shared. The
        // stored value and range id are cleared to empty and -1, and the amount inputs are hidden,
        // while the typed text and salaryAmount are left in place.
        if (salaryInfoDoNotGiveInfoRb.isChecked()) {
            hideKeyboard();
            getStepActivity().setSalaryNeedsAmount(false);
            getStepActivity().setSalaryShared(true);
            salaryLl.setVisibility(View.GONE);
            errorTv.setVisibility(View.INVISIBLE);
            getStepActivity().setSalaryValue("");
            getStepActivity().setSalaryRangeId(-1);
            salaryInfoCV.setVisibility(View.GONE);
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
            // Either option lets the user continue, so goOn is enabled and the option is marked as
            // chosen in both branches.
            getStepActivity().goOn.setEnabled(true);
            getStepActivity().salaryOptionSelected = true;
        } else if (salaryInfoGiveInfoRb.isChecked()) {
            // Picks the first condition only when at least three are loaded and none is selected;
            // with fewer than three conditions this default is skipped.
            if (workConditions != null && workConditions.size() >= 3
                    && !workConditions.get(0).isSelected()
                    && !workConditions.get(1).isSelected()
                    && !workConditions.get(2).isSelected()) {
                workConditions.get(0).setSelected(true);
                workConditions.get(1).setSelected(false);
                workConditions.get(2).setSelected(false);
                getStepActivity().setWorkConditionId(workConditions.get(0).getId());
                getStepActivity().setWorkConditionText(workConditions.get(0).getText());
                hourlyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
                dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
                weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);

                hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
                dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            }
            getStepActivity().setSalaryNeedsAmount(true);
            getStepActivity().setSalaryShared(true);
            salaryLl.setVisibility(View.VISIBLE);
            salaryInfoCV.setVisibility(View.VISIBLE);
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
            getStepActivity().goOn.setEnabled(true);
            getStepActivity().salaryOptionSelected = true;
            // Publishes the fragment's last parsed amount again, replacing the -1 that the no-info
            // branch wrote; it stays -1 if nothing was ever typed.
            getStepActivity().setSalaryRangeId(salaryAmount);
            // When text is already present, the error is hidden and the currency label and text
            // colour are restored, the same way the watcher does on input.
            if (salaryInfoTv.getText().toString().length() > 0) {
                errorTv.setVisibility(View.INVISIBLE);
                moneyText.setVisibility(View.VISIBLE);
                salaryInfoTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
            }
        }
    }

    /**
     * Factory with no arguments; all input comes from the host activity.
     */
    public static CompanyCreateNewJobSalaryInfoPartTimeStep newInstance() {
        return new CompanyCreateNewJobSalaryInfoPartTimeStep();
    }

    /**
     * Runs on every onSelected. The first run loads data; later runs rebuild from the cached lists
     * and the activity's saved choices. After either path the salary watcher and radio listener
     * are attached and the radio state is restored.
     */
    private void init() {
        salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
        salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));

        if (!benefitsLoaded) {
            loadBenefits();
        } else {
            // Clears every flag first, so benefits removed on the activity since the last visit
            // are unmarked, and then marks each saved id.
            if (getStepActivity().getFringeBenefitIds() != null) {
                List<Integer> chosenBenefitIds = getStepActivity().getFringeBenefitIds();
                for (CommonBenefits benefit : benefits) {
                    benefit.setSelected(false);
                }
                for (Integer i : chosenBenefitIds) {
                    for (CommonBenefits benefit : benefits) {
                        if (benefit.getFringeBenefitId() == (i)) {
                            benefit.setSelected(true);
                            break;
                        }
                    }
                }
            }

            // The adapter is built once and reused, while a new layout manager is made on each
            // visit and attached together with it.
            if (benefitsAdapter == null) {
                benefitsAdapter = new CompanyCreateNewJobStepsBenefitsAdapterNew(benefits, requireActivity(), new ItemChangeListener() {
                    @Override
                    public void onTagAdded(int id, String text) {
                        getStepActivity().addFringeBenefitId(id);
                        getStepActivity().addFringeBenefitText(text);
                    }

                    @Override
                    public void onTagRemoved(int id, String text) {
                        getStepActivity().removeFringeBenefitId(id);
                        getStepActivity().removeFringeBenefitText(text);

                    }
                });
            }

            flexLayoutManager = new FlexboxLayoutManager(getContext());
            flexLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            gridView.setLayoutManager(flexLayoutManager);
            gridView.setAdapter(benefitsAdapter);

            // Cached conditions are restored; an empty list, as after a failed request, triggers a
            // new fetch.
            if (workConditions != null && workConditions.size() > 0) {
                restoreWorkConditionSelection();
            } else loadWorkConditions();
        }

        // init runs on each selection, so the old watcher is removed first; otherwise watchers
        // would stack and each keystroke would run the handler once per visit.
        if (salaryTextWatcher != null)
            salaryInfoTv.removeTextChangedListener(salaryTextWatcher);
        salaryTextWatcher = new DecimalTextWatcher(salaryInfoTv) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                // Non-empty text hides the error, shows the currency label and parses the amount.
                if (s.toString().length() > 0) {
                    errorTv.setVisibility(View.INVISIBLE);
                    moneyText.setVisibility(View.VISIBLE);
                    salaryInfoTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                    // Grouping dots are stripped before parsing the amount
                    salaryAmount = Integer.parseInt(s.toString().replaceAll("\\.", ""));
                    // The stripped value also becomes the activity's salary range id, and the
                    // value text is formatted again from it, so "12.500" gives 12500.
                    // Integer.parseInt throws NumberFormatException above 2147483647 or on any
                    // character left besides digits.
                    getStepActivity().setSalaryRangeId(Integer.parseInt(s.toString().replaceAll("\\.", "")));
                    getStepActivity().setSalaryValueText(DecimalTextWatcher.getDecimalFormattedString(s.toString().replaceAll("\\.", "")));
                } else {
                    // Empty text resets salaryAmount and the activity's range id to -1 and the
                    // value text to empty, the same sentinels the no-info option writes.
                    moneyText.setVisibility(View.GONE);
                    salaryInfoTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_dark_hint));
                    salaryAmount = -1;
                    getStepActivity().setSalaryRangeId(-1);
                    getStepActivity().setSalaryValueText("");
                }
            }
        };
        salaryInfoTv.addTextChangedListener(salaryTextWatcher);

        // Registered before the setChecked calls below, so any of those calls that changes the
        // checked button fires onSalaryOptionChanged and pushes the matching flags to the
        // activity.
        salaryInfoRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onSalaryOptionChanged(group, checkedId));

        // Three cases from the activity's flags. When an amount is needed, the text is restored
        // (which fires the watcher) and the inputs are shown if shared. Shared with range id -1
        // means the no-info option was chosen.
        if (getStepActivity().isSalaryNeedsAmount()) {
            if (getStepActivity().getSalaryRangeId() != -1) {
                salaryInfoTv.setText(String.valueOf(getStepActivity().getSalaryValueText()));
            }
            if (getStepActivity().isSalaryShared()) {
                salaryInfoCV.setVisibility(View.VISIBLE);
                salaryLl.setVisibility(View.VISIBLE);
                salaryInfoGiveInfoRb.setChecked(true);
                salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
                salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
            }
        } else if (getStepActivity().isSalaryShared() && getStepActivity().getSalaryRangeId() == -1) {
            // The no-info choice hides both amount inputs before its button is checked.
            salaryLl.setVisibility(View.GONE);
            salaryInfoCV.setVisibility(View.GONE);
            salaryInfoDoNotGiveInfoRb.setChecked(true);
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
        } else {
            // Fallback for any other flag combination: give-info is checked and the needs-amount,
            // shared and option-chosen flags are all set, so continuing counts as a made choice.
            salaryInfoGiveInfoRb.setChecked(true);
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
            salaryInfoCV.setVisibility(View.VISIBLE);
            salaryLl.setVisibility(View.VISIBLE);
            getStepActivity().setSalaryNeedsAmount(true);
            getStepActivity().setSalaryShared(true);
            getStepActivity().salaryOptionSelected = true;
        }
    }

    /**
     * Selects the second condition. It needs at least two loaded and does nothing if that one is
     * already selected; index 2 is cleared only if it exists.
     */
    @OnClick(R.id.dailyTv)
    void dailyTvClicked() {
        if (workConditions != null && workConditions.size() > 1
                && !workConditions.get(1).isSelected()) {
            workConditions.get(0).setSelected(false);
            workConditions.get(1).setSelected(true);
            if (workConditions.size() > 2)
                workConditions.get(2).setSelected(false);
            hourlyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            dailyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
            weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);

            hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));

            getStepActivity().setWorkConditionId(workConditions.get(1).getId());
            getStepActivity().setWorkConditionText(workConditions.get(1).getText());
        }
    }

    /**
     * Selects the first condition and publishes it; clicking it while already selected changes
     * nothing.
     */
    @OnClick(R.id.hourlyTv)
    void hourlyClicked() {
        if (workConditions != null && workConditions.size() > 0
                && !workConditions.get(0).isSelected()) {
            workConditions.get(0).setSelected(true);
            if (workConditions.size() > 1)
                workConditions.get(1).setSelected(false);
            if (workConditions.size() > 2)
                workConditions.get(2).setSelected(false);
            getStepActivity().setWorkConditionId(workConditions.get(0).getId());
            getStepActivity().setWorkConditionText(workConditions.get(0).getText());
            hourlyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
            dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);

            hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));

        }
    }

    /**
     * Layout resource for this step.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_salary_info_part_time_step;
    }

    /**
     * Returning null lets the stepper move on, so this step always passes verification and the
     * amount is not checked here.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    /**
     * Shows the error text; typing an amount or choosing an option hides it again.
     */
    @Override
    public void onError(VerificationError error) {
        errorTv.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the stepper when this step becomes current. It rebuilds the state through init,
     * then sets the shared continue button's text, enables it and shows the step label and
     * progress bar.
     */
    @Override
    public void onSelected() {
        init();

        String goOnButtonText = getString(R.string.company_create_new_job_go_on_text_via_subtitle);
        SpannableString spannableString = new SpannableString(goOnButtonText);
        getStepActivity().goOn.setText(spannableString);
        getStepActivity().goOn.setEnabled(true);
        getStepActivity().stepTv.setVisibility(View.VISIBLE);
        getStepActivity().stepPb.setVisibility(View.VISIBLE);
    }

    /**
     * ButterKnife binds the views and the click handlers here; init and the network callbacks rely
     * on these bindings.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
    }

    /**
     * Selects the third condition. At least three must be loaded, so clearing indexes 0 and 1
     * stays in range.
     */
    @OnClick(R.id.weeklyTv)
    void weeklyTvClicked() {
        if (workConditions != null && workConditions.size() > 2
                && !workConditions.get(2).isSelected()) {
            workConditions.get(0).setSelected(false);
            workConditions.get(1).setSelected(false);
            workConditions.get(2).setSelected(true);
            hourlyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            weeklyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);

            hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));

            getStepActivity().setWorkConditionId(workConditions.get(2).getId());
            getStepActivity().setWorkConditionText(workConditions.get(2).getText());
        }
    }
}
