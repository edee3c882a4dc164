/*
 * Lets a company edit the salary part of a part-time job: whether a salary is given, its amount,
 * which of up to three work-condition entries it applies to, and which fringe benefits the job
 * offers. The job arrives as a parcelable argument, every handler writes into that one object, and
 * continueClicked hands it back to the hosting activity with RESULT_OK. After the views are bound,
 * init starts loadBenefits, whose response or error then starts loadWorkConditions, so the
 * progress dialog opened by the first request is closed by the second. The work-condition response
 * restores the earlier choice by setting flags and checking a radio button, which triggers
 * onSalaryOptionChanged and updatePartTimeDaySelection to repaint the cards. The salary and
 * workConditions fields carry state between the text watcher, the card taps and the continue
 * button.
 */
package com.welrero.app.fragments.company.companyeditparttime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.welrero.app.R;
import com.welrero.app.adapters.CompanyCreateNewJobStepsBenefitsAdapterNew;
import com.welrero.app.enums.WorkType;
import com.welrero.app.listener.ItemChangeListener;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.response.CompanyWorkConditionResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.widget.DecimalTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import observers.ResponseObserver;

public class CompanyEditPartTimeSalaryFragment extends IOBaseFragment {

    @BindView(R.id.benefits)
    RecyclerView gridView;

    /**
     * Replaced by loadBenefits once benefits arrive; init builds an empty placeholder only when
     * this is still null.
     */
    protected CompanyCreateNewJobStepsBenefitsAdapterNew benefitsAdapter;
    private FlexboxLayoutManager flexLayoutManager;

    @BindView(R.id.dailyTv)
    IOTextView dailyTv;

    @BindView(R.id.hourlyTv)
    IOTextView hourlyTv;

    @BindView(R.id.weeklyTv)
    IOTextView weeklyTv;

    @BindView(R.id.dailyCardView)
    CardView dailyCardView;

    @BindView(R.id.hourlyCardView)
    CardView hourlyCardView;

    @BindView(R.id.weeklyCardView)
    CardView weeklyCardView;

    @BindView(R.id.salaryLl)
    LinearLayout salaryLl;

    @BindView(R.id.salaryInfoTv)
    AppCompatEditText salaryInfoTv;

    @BindView(R.id.salaryInfoRadioGroup)
    RadioGroup salaryInfoRadioGroup;

    @BindView(R.id.salaryInfoGiveInfoRb)
    AppCompatRadioButton salaryInfoGiveInfoRb;

    @BindView(R.id.salaryInfoDoNotGiveInfoRb)
    AppCompatRadioButton salaryInfoDoNotGiveInfoRb;

    @BindView(R.id.errorTv)
    IOTextView errorTv;

    @BindView(R.id.moneyText)
    IOTextView moneyText;

    @BindView(R.id.salaryInfoCV)
    CardView salaryInfoCV;

    /**
     * Filled from the benefits response; entries whose id appears in the job's benefit id list are
     * flagged selected before they reach the adapter.
     */
    ArrayList<CommonBenefits> benefits = new ArrayList<>();
    /**
     * Index 0, 1 and 2 back the hourly, daily and weekly cards; the tap handlers and
     * updatePartTimeDaySelection read each entry's selected flag, not the card backgrounds.
     * Entries past index 2 get no card.
     */
    ArrayList<CompanyWorkConditionResponse> workConditions = new ArrayList<>();
    /**
     * Amount parsed from the salary field, -1 while the field is empty or the no-salary option is
     * chosen; continueClicked writes it into the job.
     */
    private int salary = -1;
    /**
     * The job being edited; every handler mutates this one object, and continueClicked puts it
     * into the result intent.
     */
    private EditCompanyJob job;

    public static CompanyEditPartTimeSalaryFragment newInstance(EditCompanyJob job) {
        CompanyEditPartTimeSalaryFragment fragment = new CompanyEditPartTimeSalaryFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putParcelable("editableJob", job);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_part_time_salary_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before any view callback runs, since init's requests and every handler read job.
        job = requireArguments().getParcelable("editableJob");
        super.onCreate(savedInstanceState);
    }

    private void init() {

        // Starts the requests; the adapter set below shows the still-empty benefits list until the
        // response installs its own adapter.
        loadBenefits();
        // The null check keeps an adapter that already exists, such as one built by the benefits
        // response; a new placeholder has listeners that do nothing, so taps on it never change
        // the job.
        if (benefitsAdapter == null)
            benefitsAdapter = new CompanyCreateNewJobStepsBenefitsAdapterNew(benefits,
                    requireActivity(), new ItemChangeListener() {
                @Override
                public void onTagAdded(int id, String s) {

                }

                @Override
                public void onTagRemoved(int id, String s) {

                }
            });
        // Lays benefit tags out in rows packed from the start edge; loadBenefits repeats this
        // setup for its new adapter.
        flexLayoutManager = new FlexboxLayoutManager(getContext());
        flexLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        gridView.setLayoutManager(flexLayoutManager);
        gridView.setAdapter(benefitsAdapter);

        // DecimalTextWatcher's own handling runs first through super, then the amount is derived
        // again on every edit, so salary tracks the field's text.
        salaryInfoTv.addTextChangedListener(new DecimalTextWatcher(salaryInfoTv) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Example: text "1.500" gives salary 1500; clearing the field resets salary to -1
                // and switches to the hint color.
                if (s.toString().length() > 0) {
                    // INVISIBLE, unlike GONE, keeps the space the error text takes in the layout.
                    errorTv.setVisibility(View.INVISIBLE);
                    moneyText.setVisibility(View.VISIBLE);
                    salaryInfoTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                    // grouping dots are stripped before parsing the amount
                    salary = Integer.parseInt(s.toString().replaceAll("\\.", ""));
                } else {
                    moneyText.setVisibility(View.GONE);
                    salaryInfoTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.search_dark_hint));
                    salary = -1;
                }
            }
        });

        // Fires when the user changes the option and also when loadWorkConditions checks a button
        // to restore the saved choice.
        salaryInfoRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onSalaryOptionChanged(group, checkedId));
    }

    /**
     * Both branches mark the option as chosen on the job, so a later load can restore the
     * do-not-give choice through isSalaryOptionSelected even when no amount was saved.
     */
    private void onSalaryOptionChanged(RadioGroup group, int checkedId) {
        if (salaryInfoDoNotGiveInfoRb.isChecked()) {
            job.setSalaryOptionSelected(true);
            // Clears the pay period, but with at least one work condition the
            // updatePartTimeDaySelection call below writes the first entry's text and id back into
            // the job.
            job.setPartTimeSalaryDayText(null);
            job.setPartTimeSalaryDayId(-1);
            // Emptying the field also runs the text watcher, which hides the currency label and
            // sets salary to -1.
            salaryInfoTv.setText("");
            // Resets the flags so the first entry is the selected one; only the first three
            // entries, those with cards, are touched.
            for (int i = 0; i < workConditions.size() && i < 3; i++) {
                workConditions.get(i).setSelected(i == 0);
            }
            updatePartTimeDaySelection();
            salary = -1;
            hideKeyboard();
            salaryLl.setVisibility(View.GONE);
            errorTv.setVisibility(View.INVISIBLE);
            salaryInfoCV.setVisibility(View.GONE);
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
        } else if (salaryInfoGiveInfoRb.isChecked()) {
            job.setSalaryOptionSelected(true);
            salaryLl.setVisibility(View.VISIBLE);
            salaryInfoCV.setVisibility(View.VISIBLE);
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
            // Repaints the cards from flags restored or tapped earlier, falling back to the first
            // entry when none of the first three is flagged.
            updatePartTimeDaySelection();
            // Brings the field to its filled look when it already holds an amount; an empty field
            // keeps its current look and error state.
            if (Objects.requireNonNull(salaryInfoTv.getText()).toString().length() > 0) {
                errorTv.setVisibility(View.INVISIBLE);
                moneyText.setVisibility(View.VISIBLE);
                salaryInfoTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_header_color));
            }
        }
    }

    private void hideKeyboard() {
        // getCurrentFocus is null when no view has focus, and the focused view's window token is
        // what closes the keyboard.
        if (requireActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before init, which reads the bound fields.
        ButterKnife.bind(this, view);
        init();
    }

    private void loadBenefits() {

        // Hidden only in loadWorkConditions's callbacks, which is why both outcomes below go on to
        // that request.
        DialogUtils.showProgressDialog(getContext());

        // These ids decide which fetched benefits start out selected.
        List<Integer> benefitIds = job.getBenefitIdList();

        ServiceManager.getBenefits().subscribe(new ResponseObserver<GlobalResponse<ArrayList<CommonBenefits>>>() {
            @Override
            public void onComplete(GlobalResponse<ArrayList<CommonBenefits>> commonBenefitsGlobalResponse) {
                // Started before the null check, so work conditions still load and the dialog
                // still closes when the list view is null.
                loadWorkConditions();
                if (gridView != null) {

                    // Replaces the list object, so the placeholder adapter from init no longer
                    // sees this data and a new adapter is built below.
                    benefits = commonBenefitsGlobalResponse.getResult();

                    for (CommonBenefits benefit : benefits) {
                        for (int id : benefitIds) {
                            // A benefit is pre-selected when its id is in the job's list; break
                            // ends the inner scan at the first match.
                            if (benefit.getFringeBenefitId() == id) {
                                benefit.setSelected(true);
                                break;
                            }
                        }
                    }

                    benefitsAdapter = new CompanyCreateNewJobStepsBenefitsAdapterNew(benefits, requireActivity(), new ItemChangeListener() {
                        @Override
                        public void onTagAdded(int id, String text) {
                            // The id and text lists are kept parallel: the same index in each
                            // describes one benefit.
                            job.getBenefitIdList().add(id);
                            job.getBenefitTextList().add(text);
                        }

                        @Override
                        public void onTagRemoved(int id, String text) {
                            // Removes only the first match, at the same index in both lists,
                            // keeping them aligned; e.g. ids [4, 7, 9] and removing 7 drops index
                            // 1 from both.
                            for (int i = 0; i < job.getBenefitIdList().size(); i++) {
                                if (id == job.getBenefitIdList().get(i)) {
                                    job.getBenefitIdList().remove(i);
                                    job.getBenefitTextList().remove(i);
                                    return;
                                }
                            }
                        }
                    });
                    flexLayoutManager = new FlexboxLayoutManager(getContext());
                    flexLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    gridView.setLayoutManager(flexLayoutManager);
                    gridView.setAdapter(benefitsAdapter);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadWorkConditions();
            }
        });
    }

    private void loadWorkConditions() {

        ServiceManager.getWorkConditions(WorkType.PART_TIME.getType()).subscribe(new ResponseObserver<GlobalResponse<List<CompanyWorkConditionResponse>>>() {
            @Override
            public void onComplete(GlobalResponse<List<CompanyWorkConditionResponse>> companyWorkConditionResponseGlobalResponse) {
                DialogUtils.hideProgressDialog();
                // Appends the part-time conditions; their order decides which card each one fills.
                workConditions.addAll(companyWorkConditionResponseGlobalResponse.getResult());
                // continueClicked stores the amount through setSalaryId, so a positive value here
                // means an amount was saved earlier.
                if (job.getSalaryId() > 0) {
                    // Setting the text runs the watcher, which parses it back into salary; e.g. a
                    // saved 1500 makes salary 1500 again.
                    salaryInfoTv.setText(String.valueOf(job.getSalaryId()));
                    // Flags the saved entry before the radio is checked, since checking it leads
                    // to updatePartTimeDaySelection, which reads these flags; with no id match it
                    // falls back to the first entry.
                    for (CompanyWorkConditionResponse partTimeCondition : workConditions) {
                        if (partTimeCondition.getId() == job.getPartTimeSalaryDayId()) {
                            partTimeCondition.setSelected(true);
                            break;
                        }
                    }
                    salaryInfoGiveInfoRb.setChecked(true);
                } else if (job.isSalaryOptionSelected()) {
                    salaryInfoDoNotGiveInfoRb.setChecked(true);
                }

                // Only entries 0 to 2 get a card, in hourly, daily, weekly order; cards with no
                // entry are not touched here.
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
            }

            @Override
            public void onError(Throwable e) {
                // Closes the dialog opened in loadBenefits before the default error handling runs.
                DialogUtils.hideProgressDialog();
                super.onError(e);
            }
        });

    }

    @OnClick(R.id.toolbarClose)
    void closeClicked() {
        // Finishes without calling setResult; only continueClicked hands the job back.
        requireActivity().finish();
    }

    @OnClick(R.id.goOn)
    void continueClicked() {
        // With the give option checked an amount above zero is required; the error stays until the
        // field gets text or the no-salary option is chosen.
        if (salaryInfoGiveInfoRb.isChecked()) {
            if (salary <= 0) {
                errorTv.setVisibility(View.VISIBLE);
            } else {
                // Reuses the intent that started the activity as the result data, so its extras go
                // back along with the edited job under key_edited_job.
                Intent data = requireActivity().getIntent();
                job.setSalaryId(salary);
                data.putExtra("key_edited_job", job);
                requireActivity().setResult(Activity.RESULT_OK, data);
                requireActivity().finish();
            }
        } else {
            // Any other state, including no option checked, returns the job with salary as it
            // stands, -1 when the field is empty.
            Intent data = requireActivity().getIntent();
            job.setSalaryId(salary);
            data.putExtra("key_edited_job", job);
            requireActivity().setResult(Activity.RESULT_OK, data);
            requireActivity().finish();
        }
    }

    @OnClick(R.id.dailyTv)
    void dailyTvClicked() {
        // Needs at least two entries so that index 1 exists.
        if (workConditions != null && workConditions.size() > 1) {
            // A tap on the card that is already selected changes nothing. Otherwise exactly one of
            // the entries ends up selected, and its text and id are copied into the job.
            if (!workConditions.get(1).isSelected()) {
                for (int i = 0; i < workConditions.size() && i < 3; i++) {
                    workConditions.get(i).setSelected(i == 1);
                }
                hourlyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
                dailyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
                weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
                hourlyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                dailyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
                weeklyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                job.setPartTimeSalaryDayText(workConditions.get(1).getText());
                job.setPartTimeSalaryDayId(workConditions.get(1).getId());
            }
        }
    }

    @OnClick(R.id.hourlyTv)
    void hourlyClicked() {
        // One entry is enough for the hourly card.
        if (workConditions != null && workConditions.size() > 0) {
            if (!workConditions.get(0).isSelected()) {
                for (int i = 0; i < workConditions.size() && i < 3; i++) {
                    workConditions.get(i).setSelected(i == 0);
                }
                hourlyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
                dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
                weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
                hourlyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
                dailyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                weeklyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                job.setPartTimeSalaryDayText(workConditions.get(0).getText());
                job.setPartTimeSalaryDayId(workConditions.get(0).getId());
            }
        }
    }

    @OnClick(R.id.weeklyTv)
    void weeklyTvClicked() {
        // The size check makes the three direct flag writes below valid; entries past index 2 keep
        // their flags, as in the other tap handlers.
        if (workConditions != null && workConditions.size() > 2) {
            if (!workConditions.get(2).isSelected()) {
                workConditions.get(0).setSelected(false);
                workConditions.get(1).setSelected(false);
                workConditions.get(2).setSelected(true);
                hourlyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
                dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
                weeklyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
                hourlyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                dailyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
                weeklyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
                job.setPartTimeSalaryDayText(workConditions.get(2).getText());
                job.setPartTimeSalaryDayId(workConditions.get(2).getId());
            }

        }
    }

    /**
     * Repaints the three cards from the selected flags and copies the selected entry into the job.
     * It reads only the indexes that exist, and does nothing without work conditions.
     */
    private void updatePartTimeDaySelection() {
        if (workConditions.isEmpty()) return;
        if (workConditions.get(0).isSelected()) {
            job.setPartTimeSalaryDayText(workConditions.get(0).getText());
            job.setPartTimeSalaryDayId(workConditions.get(0).getId());
            hourlyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
            dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            hourlyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            dailyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            weeklyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
        } else if (workConditions.size() > 1 && workConditions.get(1).isSelected()) {
            job.setPartTimeSalaryDayText(workConditions.get(1).getText());
            job.setPartTimeSalaryDayId(workConditions.get(1).getId());
            hourlyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            dailyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
            weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            hourlyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            dailyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            weeklyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
        } else if (workConditions.size() > 2 && workConditions.get(2).isSelected()) {
            job.setPartTimeSalaryDayText(workConditions.get(2).getText());
            job.setPartTimeSalaryDayId(workConditions.get(2).getId());
            hourlyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            weeklyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
            hourlyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            dailyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            weeklyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
        } else {
            // Reached when none of the first three entries is flagged, e.g. after
            // loadWorkConditions found no matching id; the first entry becomes the default and its
            // flag is set, so a later hourly tap changes nothing.
            workConditions.get(0).setSelected(true);
            job.setPartTimeSalaryDayText(workConditions.get(0).getText());
            job.setPartTimeSalaryDayId(workConditions.get(0).getId());
            hourlyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
            dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            hourlyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            dailyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            weeklyTv.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
        }
    }
}
