/*
 * Lets a company edit the salary and fringe-benefit part of an existing part-time job and send the
 * update. The job passed through newInstance is read in onCreate and copied into the editJob
 * working state by prefillEditJob. Then init starts loadBenefits, which chains into
 * loadWorkConditions from both of its outcomes, so one progress dialog covers both requests. The
 * radio buttons, the salary field's text watcher and the three day-option clicks keep editJob,
 * salaryValue and the selected flags in workConditionList in step. continueClicked turns that
 * shared state into a request through companyCreateOrUpdateJobRequest, and updateJob submits it
 * and closes the activity on success.
 */
package com.welrero.app.fragments.company.companyjobdetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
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
import com.google.android.material.snackbar.Snackbar;
import com.welrero.app.R;
import com.welrero.app.adapters.CompanyCreateNewJobStepsBenefitsAdapterNew;
import com.welrero.app.enums.SalarySpecifyType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.listener.ItemChangeListener;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.CompanyWorkConditionResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.widget.DecimalTextWatcher;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import observers.ResponseObserver;

/**
 * editJob is the only place edits are collected; companyJob stays the source for every field this
 * screen does not change, and those are copied as they are into the update request.
 */
public class CompanyAddPartTimeWorkConditionsFragment extends IOBaseFragment {

    @BindView(R.id.salary_info_cv)
    CardView salaryInfoCV;

    @BindView(R.id.error_tv)
    IOTextView errorTv;

    @BindView(R.id.salary_info_yap)
    AppCompatRadioButton salaryInfoDoNotGiveInfoRb;

    @BindView(R.id.salary_info_verme)
    AppCompatRadioButton salaryInfoGiveInfoRb;

    @BindView(R.id.salary_info_tv)
    AppCompatEditText salaryInfoTv;

    @BindView(R.id.salary_info_rg)
    RadioGroup salaryInfoRadioGroup;

    @BindView(R.id.grid_view)
    RecyclerView gridView;

    /**
     * Working copy of the editable values: the salary choice, the selected day option and two
     * parallel benefit lists. The indexes of those lists must stay aligned, since removal deletes
     * the same index from both.
     */
    private EditCompanyJob editJob = new EditCompanyJob();

    protected CompanyCreateNewJobStepsBenefitsAdapterNew benefitsAdapter;
    /**
     * Raw list handed to the benefits adapter; it starts empty for the placeholder adapter and is
     * replaced, not filled, by the benefits response.
     */
    ArrayList benefitList = new ArrayList<>();
    /**
     * Day options in response order; only indexes 0, 1 and 2 are ever shown, as the hourly, daily
     * and weekly cards, and the click handlers rely on that same index-to-card mapping.
     */
    ArrayList workConditionList = new ArrayList<>();
    private FlexboxLayoutManager flexboxLayoutManager;

    @BindView(R.id.salary_ll)
    LinearLayout salaryLl;

    @BindView(R.id.money_text)
    IOTextView moneyText;

    /**
     * Amount typed in the salary field with dots removed, or -1 when the field is empty or the
     * do-not-give option is picked. continueClicked requires it above zero when give-info is
     * checked, and the request builder uses -1 to choose the not-specified type.
     */
    private int salaryValue = -1;

    @BindView(R.id.hourly_tv)
    IOTextView hourlyTv;

    @BindView(R.id.daily_tv)
    IOTextView dailyTv;

    @BindView(R.id.weekly_tv)
    IOTextView weeklyTv;

    @BindView(R.id.hourly_cardview)
    CardView hourlyCardView;

    @BindView(R.id.daily_cardview)
    CardView dailyCardView;

    @BindView(R.id.weekly_cardview)
    CardView weeklyCardView;

    /**
     * Job being edited, taken from the fragment arguments; it is read before the views exist and
     * is not modified here.
     */
    private CompanyJob companyJob;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_part_time_salary_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment must be created through newInstance, which stores the job under this key.
        companyJob = requireArguments().getParcelable("key_job");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before prefillEditJob and init, because init touches gridView and
        // salaryInfoTv and the responses started there write to the bound views.
        ButterKnife.bind(this, view);
        // Must run before init so the benefit ids and salary values are already in editJob when
        // the responses compare against them.
        prefillEditJob();
        init();
    }

    /**
     * Fetches all benefits, marks those whose id is already in editJob as selected, and swaps in a
     * real adapter whose callbacks edit editJob. loadWorkConditions is started from both outcomes,
     * before the benefits are processed, so the progress dialog shown here is hidden by that
     * second request rather than by this one.
     */
    private void loadBenefits(){
        DialogUtils.showProgressDialog(getContext());
        final List benefitIds = editJob.getBenefitIdList();
        ServiceManager.getBenefits().subscribe(new ResponseObserver<GlobalResponse>() {
                                                   @Override
                                                   public void onError(Throwable throwable) {
                                                       super.onError(throwable);
                                                       loadWorkConditions();
                                                   }

                                                   @Override
                                                   public void onComplete(final GlobalResponse response) {
                                                       loadWorkConditions();
                                                       // When gridView is null no adapter is built, but the
                                                       // day-option request above has already been started
                                                       // either way.
                                                       if (gridView != null) {
                                                           benefitList = (ArrayList) response.getResult();

                                                           // Example: with editJob ids [3, 7] and a response
                                                           // holding ids 1, 3 and 7, the benefits with ids 3
                                                           // and 7 start selected; the inner break stops at the
                                                           // first matching id.
                                                           for (CommonBenefits commonBenefits : (ArrayList<CommonBenefits>) benefitList) {
                                                               for (int number : (List<Integer>) benefitIds) {
                                                                   if (commonBenefits.getFringeBenefitId() == number) {
                                                                       commonBenefits.setSelected(true);
                                                                       break;
                                                                   }
                                                               }
                                                           }

                                                           // The callbacks keep editJob's id and text lists
                                                           // parallel: an added tag appends to both, so the
                                                           // same index refers to one benefit in each.
                                                           benefitsAdapter = new CompanyCreateNewJobStepsBenefitsAdapterNew(benefitList, requireActivity(), new ItemChangeListener() {
                                                               @Override
                                                               public void onTagAdded(int fringeId, String tag) {
                                                                   editJob.getBenefitIdList().add(fringeId);
                                                                   editJob.getBenefitTextList().add(tag);
                                                               }

                                                               @Override
                                                               public void onTagRemoved(int fringeId, String tag) {
                                                                   // Finds the first index holding fringeId and removes
                                                                   // that index from both lists; remove(i) with an int
                                                                   // removes by position, which keeps the text list
                                                                   // aligned. Nothing happens when the id is absent.
                                                                   for (int i = 0; i < editJob.getBenefitIdList().size(); i++) {
                                                                       if (fringeId == editJob.getBenefitIdList().get(i)) {
                                                                           editJob.getBenefitIdList().remove(i);
                                                                           editJob.getBenefitTextList().remove(i);
                                                                           break;
                                                                       }
                                                                   }
                                                               }
                                                           });

                                                           // Replaces the layout manager and placeholder
                                                           // adapter installed in init; ROW with FLEX_START
                                                           // lays the tags out left to right starting from the
                                                           // left edge.
                                                           flexboxLayoutManager = new FlexboxLayoutManager(getContext());
                                                           flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                                                           flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                                                           gridView.setLayoutManager(flexboxLayoutManager);
                                                           gridView.setAdapter(benefitsAdapter);
                                                       }
                                                   }
                                               }
        );
    }

    /**
     * Fetches the part-time day options and applies the stored salary choice to the controls; the
     * progress dialog opened by loadBenefits is hidden on both outcomes.
     */
    private void loadWorkConditions(){
        ServiceManager.getWorkConditions(WorkType.PART_TIME.getType()).subscribe(new ResponseObserver<GlobalResponse>() {
                                                                                     @Override
                                                                                     public void onError(Throwable throwable) {
                                                                                         DialogUtils.hideProgressDialog();
                                                                                         super.onError(throwable);
                                                                                     }

                                                                                     @Override
                                                                                     public void onComplete(final GlobalResponse response) {
                                                                                         DialogUtils.hideProgressDialog();
                                                                                         // addAll appends, so the list grows if this request
                                                                                         // completes more than once for the same fragment;
                                                                                         // the card and click code uses only the first three
                                                                                         // entries.
                                                                                         workConditionList.addAll((Collection) response.getResult());
                                                                                         // salaryId holds the amount for a job loaded as
                                                                                         // specified, because prefillEditJob overwrites it
                                                                                         // with the parsed salary value. A positive value
                                                                                         // therefore restores the give-info state: the amount
                                                                                         // goes into the field, where the text watcher from
                                                                                         // init parses it into salaryValue, and the stored
                                                                                         // day option is marked selected.
                                                                                         if(editJob.getSalaryId() > 0){
                                                                                             salaryInfoTv.setText(String.valueOf(editJob.getSalaryId()));

                                                                                             for (CompanyWorkConditionResponse companyWorkConditionResponse : (ArrayList<CompanyWorkConditionResponse>) workConditionList) {
                                                                                                 if (companyWorkConditionResponse.getId() == editJob.getPartTimeSalaryDayId()) {
                                                                                                     companyWorkConditionResponse.setSelected(true);
                                                                                                     break;
                                                                                                 }
                                                                                             }
                                                                                             // The selection is marked first because checking
                                                                                             // this button fires the group listener, and its
                                                                                             // updateSalaryDaySelection reads the selected flags
                                                                                             // to pick a card; an unmatched id falls back to the
                                                                                             // first option there.
                                                                                             salaryInfoGiveInfoRb.setChecked(true);
                                                                                         }else if (editJob.isSalaryOptionSelected()){
                                                                                             salaryInfoDoNotGiveInfoRb.setChecked(true);
                                                                                         }
                                                                                         // Cards are revealed in response order for at most
                                                                                         // three options; options past the third get no card,
                                                                                         // and an empty list leaves all three cards as the
                                                                                         // layout defines them.
                                                                                         for(int i = 0; i < workConditionList.size(); i++ ){
                                                                                             if(i == 0) {
                                                                                                 hourlyCardView.setVisibility(View.VISIBLE);
                                                                                                 hourlyTv.setText(((CompanyWorkConditionResponse) workConditionList.get(i)).getText());
                                                                                             }else if(i == 1) {
                                                                                                 dailyCardView.setVisibility(View.VISIBLE);
                                                                                                 dailyTv.setText(((CompanyWorkConditionResponse) workConditionList.get(i)).getText());
                                                                                             }else if(i == 2) {
                                                                                                 weeklyCardView.setVisibility(View.VISIBLE);
                                                                                                 weeklyTv.setText(((CompanyWorkConditionResponse) workConditionList.get(i)).getText());
                                                                                             }
                                                                                         }
                                                                                     }
                                                                                 }
        );
    }

    /**
     * Does nothing when no view has focus, since there is then no window token to hide the
     * keyboard from.
     */
    private void hideKeyboard() {
        if (requireActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    public CompanyAddPartTimeWorkConditionsFragment() {
        // Required empty public constructor
    }

    /**
     * Copies the job's salary and benefit data into editJob; salaryOptionSelected is false only
     * for the NONE type. For SPECIFIED, the day option id is taken from workConditionId and
     * salaryId is replaced by the salary value parsed as an int. For example, a value "1500" gives
     * salaryId 1500, which loadWorkConditions later writes back into the field; parseInt accepts
     * only plain digits there.
     */
    private void prefillEditJob() {
        editJob.setSalaryRange(companyJob.getSalaryValue());
        editJob.setSalaryId(companyJob.getSalaryRangeId());
        if(companyJob.getSalarySpecifyType() == Integer.parseInt(SalarySpecifyType.NONE.getType())) editJob.setSalaryOptionSelected(false);
        else editJob.setSalaryOptionSelected(true);

        //Set Benefits
        List<CommonBenefits> benefits = companyJob.getFringeBenefitList();
        // Built as two lists in the same order so index i of the ids matches index i of the texts,
        // the alignment the tag callbacks rely on.
        ArrayList<Integer> benefitIds = new ArrayList<>();
        ArrayList<String> benefitTexts = new ArrayList<>();

        if(benefits.size() > 0) {
            for (CommonBenefits benefit : benefits) {
                benefitIds.add(benefit.getFringeBenefitId());
                benefitTexts.add(benefit.getFringeBenefitText());
            }
        }

        editJob.setBenefitIdList(benefitIds);
        editJob.setBenefitTextList(benefitTexts);

        if(companyJob.getSalarySpecifyType() == Integer.parseInt(SalarySpecifyType.SPECIFIED.getType())) {
            editJob.setPartTimeSalaryDayId(companyJob.getWorkConditionId());
            editJob.setSalaryId(Integer.parseInt(companyJob.getSalaryValue()));
        }
    }

    /**
     * Highlights the first selected option among indexes 0 to 2 and records its text and id in
     * editJob; the size checks let shorter lists through without index errors. When none of them
     * is selected, option 0 is selected and used, so a two-item list with no flags set ends with
     * the hourly card highlighted. An empty list returns early and leaves editJob untouched.
     */
    private void updateSalaryDaySelection(){

        if (workConditionList.isEmpty()) return;
        // All three cards are restyled in every branch, even when fewer options exist, so a card
        // without an option still carries the unselected look.
        if(((CompanyWorkConditionResponse)workConditionList.get(0)).isSelected()){
            editJob.setPartTimeSalaryDayText(((CompanyWorkConditionResponse)workConditionList.get(0)).getText());
            editJob.setPartTimeSalaryDayId(((CompanyWorkConditionResponse)workConditionList.get(0)).getId());

            hourlyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
            dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);

            hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));

        }else if(workConditionList.size() > 1 && ((CompanyWorkConditionResponse)workConditionList.get(1)).isSelected()){
            editJob.setPartTimeSalaryDayText(((CompanyWorkConditionResponse)workConditionList.get(1)).getText());
            editJob.setPartTimeSalaryDayId(((CompanyWorkConditionResponse)workConditionList.get(1)).getId());

            hourlyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            dailyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
            weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);

            hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));

        }else if(workConditionList.size() > 2 && ((CompanyWorkConditionResponse)workConditionList.get(2)).isSelected()){
            editJob.setPartTimeSalaryDayText(((CompanyWorkConditionResponse)workConditionList.get(2)).getText());
            editJob.setPartTimeSalaryDayId(((CompanyWorkConditionResponse)workConditionList.get(2)).getId());

            hourlyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            weeklyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);

            hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
        }else{
            ((CompanyWorkConditionResponse)workConditionList.get(0)).setSelected(true);
            editJob.setPartTimeSalaryDayText(((CompanyWorkConditionResponse)workConditionList.get(0)).getText());
            editJob.setPartTimeSalaryDayId(((CompanyWorkConditionResponse)workConditionList.get(0)).getId());

            hourlyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
            dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);

            hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
        }

    }

    /**
     * Reacts to either radio button and reads the buttons' checked state rather than checkedId.
     * Both branches set salaryOptionSelected to true, so after any choice the request uses
     * SPECIFIED or NOTSPECIFIED and never NONE.
     */
    private void onSalaryOptionChanged(RadioGroup group, int checkedId) {
        if (salaryInfoDoNotGiveInfoRb.isChecked()) {
            editJob.setSalaryOptionSelected(true);
            // These clears are overwritten by updateSalaryDaySelection below whenever the list is
            // non-empty, because it records option 0; with an empty list the id stays -1.
            editJob.setPartTimeSalaryDayText(null);
            editJob.setPartTimeSalaryDayId(-1);
            // Clearing the field also runs the text watcher, which sets salaryValue to -1 and
            // hides the currency label; the assignment further down repeats the reset directly.
            salaryInfoTv.setText("");

            // Resets the selection to option 0, so choosing give-info afterwards starts from the
            // first option.
            for (int i = 0; i < workConditionList.size() && i < 3; i++) {
                ((CompanyWorkConditionResponse)workConditionList.get(i)).setSelected(i == 0);
            }

            updateSalaryDaySelection();

            salaryValue = -1;
            hideKeyboard();
            salaryLl.setVisibility(View.GONE);
            errorTv.setVisibility(View.INVISIBLE);
            salaryInfoCV.setVisibility(View.GONE);

            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
        } else if (salaryInfoGiveInfoRb.isChecked()) {
            editJob.setSalaryOptionSelected(true);
            salaryLl.setVisibility(View.VISIBLE);
            salaryInfoCV.setVisibility(View.VISIBLE);
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
            updateSalaryDaySelection();
            // When the field already holds an amount, its styling is restored the same way the
            // text watcher does it, because switching options does not fire the watcher.
            if (Objects.requireNonNull(salaryInfoTv.getText()).toString().length() > 0) {
                errorTv.setVisibility(View.INVISIBLE);
                moneyText.setVisibility(View.VISIBLE);
                salaryInfoTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
            }
        }
    }

    /**
     * Stores the job under the key that onCreate reads back.
     */
    public static CompanyAddPartTimeWorkConditionsFragment newInstance(CompanyJob companyJob) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_job", companyJob);
        CompanyAddPartTimeWorkConditionsFragment fragment = new CompanyAddPartTimeWorkConditionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.close_button)
    void closeClicked() {
        // Closes the whole activity without sending anything; the edits in editJob are dropped.
        requireActivity().finish();
    }

    /**
     * With give-info checked, an empty or zero amount only reveals the error text and nothing is
     * sent. Otherwise the update goes out, and the do-not-give choice yields the NOTSPECIFIED
     * type.
     */
    @OnClick(R.id.continue_button)
    void continueClicked() {
        if (salaryInfoGiveInfoRb.isChecked()) {
            if (salaryValue <= 0) {
                errorTv.setVisibility(View.VISIBLE);
            } else {
                updateJob();
            }
        } else {
            updateJob();
        }
    }

    /**
     * Builds the update from companyJob's unchanged fields plus this screen's edits. If the option
     * is selected and salaryValue is set, the type is SPECIFIED with the amount and day id, for
     * example 1500 and the hourly option's id. If the option is selected but salaryValue is -1,
     * the type is NOTSPECIFIED with a null value and day. If the option is not selected, the type
     * is NONE and the salary fields are left unset.
     */
    private CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest(){
        CompanyCreateOrUpdateJobRequest request = new CompanyCreateOrUpdateJobRequest();

        request.setApplicationType(companyJob.getApplicationType());
        request.setJobId(companyJob.getJobId());
        request.setWorkingAreaId(companyJob.getWorkingAreaId());
        request.setPositionId(companyJob.getPositionId());
        request.setDisabled(companyJob.isDisabledJob());

        if (editJob.isSalaryOptionSelected()) {
            if (salaryValue != -1) {
                request.setSalarySpecifyType(SalarySpecifyType.SPECIFIED.getType());
                request.setSalaryValue(String.valueOf(salaryValue));
                request.setWorkConditionId(editJob.getPartTimeSalaryDayId());
            }else{
                request.setSalarySpecifyType(SalarySpecifyType.NOTSPECIFIED.getType());
                request.setSalaryValue(null);
                request.setWorkConditionId(null);
            }
        } else {
            request.setSalarySpecifyType(SalarySpecifyType.NONE.getType());
        }

        // Copies the benefit ids into an array in list order; an empty list gives an empty array
        // rather than null.
        Integer[] fringeBenefits = new Integer[editJob.getBenefitIdList().size()];
        for (int i = 0; i < editJob.getBenefitIdList().size(); i++) {
            fringeBenefits[i] = editJob.getBenefitIdList().get(i);
        }

        request.setFringeBenefitIdList(fringeBenefits);
        request.setContactPhone(companyJob.getContactPhone());
        request.setDescription(companyJob.getDescription());

        request.setWorkType(WorkType.PART_TIME.getType());
        request.setHiddenJob(companyJob.isHiddenJob());

        return request;
    }

    /**
     * Calls loadBenefits before the placeholder setup, so the placeholder is created only when the
     * benefits response has not already set an adapter.
     */
    private void init(){

        loadBenefits();

        if (benefitsAdapter == null) {
            // Placeholder adapter until the benefits are loaded
            benefitsAdapter = new CompanyCreateNewJobStepsBenefitsAdapterNew(benefitList, requireActivity(), new ItemChangeListener() {
                @Override
                public void onTagAdded(int fringeId, String tag) {
                }

                @Override
                public void onTagRemoved(int fringeId, String tag) {
                }
            }
            );
        }
        // If the response has already built the real adapter, this re-applies it with a fresh
        // layout manager.
        flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        gridView.setLayoutManager(flexboxLayoutManager);
        gridView.setAdapter(benefitsAdapter);

        // DecimalTextWatcher's own handling runs first through super; this override then mirrors
        // the field state into salaryValue and the error, label and color views.
        salaryInfoTv.addTextChangedListener(new DecimalTextWatcher(salaryInfoTv) {
            @Override
            public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                super.onTextChanged(text, start, lengthBefore, lengthAfter);
                if (text.toString().length() > 0) {
                    errorTv.setVisibility(View.INVISIBLE);
                    moneyText.setVisibility(View.VISIBLE);
                    salaryInfoTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                    // Dots are stripped before parsing, so "1.500" becomes 1500; parseInt throws
                    // NumberFormatException for any other non-digit character or for an amount
                    // beyond int range.
                    salaryValue = Integer.parseInt(text.toString().replaceAll("\\.", ""));
                } else {
                    moneyText.setVisibility(View.GONE);
                    salaryInfoTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_dark_hint));
                    // An empty field resets the amount to -1, which continueClicked rejects under
                    // give-info and the request builder treats as not specified.
                    salaryValue = -1;
                }
            }
        });
        // Checks made later by loadWorkConditions also reach onSalaryOptionChanged through this
        // listener, not only user taps.
        salaryInfoRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onSalaryOptionChanged(group, checkedId));
    }
    /**
     * Sends the built request on the io scheduler and handles the result on the main thread. On
     * success the progress dialog is hidden and the activity finishes once the confirmation
     * snackbar is dismissed. isAdded is checked there because the fragment may have been detached
     * by then.
     */
    private void updateJob() {
        DialogUtils.showProgressDialog(requireActivity());
        TalreNiaApp.getInstance().getCompanyService().updateJob(companyCreateOrUpdateJobRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {
                        if (response.isSuccess()) {
                            DialogUtils.hideProgressDialog();
                            Snackbar snackbar = SnackBarUtils.showSnackBar(getView(),
                                    getString(R.string.job_updated_text));
                            snackbar.addCallback(new Snackbar.Callback() {
                                @Override
                                public void onDismissed(Snackbar snackbar, int event) {
                                    if (isAdded() && getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }
                            });
                        } else {
                            // An unsuccessful response is routed through onError, so the dialog is
                            // hidden and the same error snackbar appears as for a network failure.
                            onError(new IllegalStateException());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                    }
                });
    }

    /**
     * Selects option 0 when it exists and is not already selected, and editJob receives that
     * option's text and id. The flags for indexes 0 to 2 are rewritten so exactly one of them is
     * set. A click on an already selected option changes nothing.
     */
    @OnClick(R.id.hourly_tv)
    void hourlyClicked(){

        if(workConditionList != null && workConditionList.size() > 0
                && !((CompanyWorkConditionResponse)workConditionList.get(0)).isSelected()){

            for (int i = 0; i < workConditionList.size() && i < 3; i++) {
                ((CompanyWorkConditionResponse)workConditionList.get(i)).setSelected(i == 0);
            }

            hourlyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
            dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);

            hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));

            editJob.setPartTimeSalaryDayText(((CompanyWorkConditionResponse)workConditionList.get(0)).getText());
            editJob.setPartTimeSalaryDayId(((CompanyWorkConditionResponse)workConditionList.get(0)).getId());
        }

    }

    /**
     * Same as hourlyClicked, but for option 1; it needs at least two options, so on a one-item
     * list the click is ignored.
     */
    @OnClick(R.id.daily_tv)
    void dailyTvClicked(){

        if(workConditionList != null && workConditionList.size() > 1
                && !((CompanyWorkConditionResponse)workConditionList.get(1)).isSelected()){

            for (int i = 0; i < workConditionList.size() && i < 3; i++) {
                ((CompanyWorkConditionResponse)workConditionList.get(i)).setSelected(i == 1);
            }

            hourlyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            dailyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);
            weeklyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);

            hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));

            editJob.setPartTimeSalaryDayText(((CompanyWorkConditionResponse)workConditionList.get(1)).getText());
            editJob.setPartTimeSalaryDayId(((CompanyWorkConditionResponse)workConditionList.get(1)).getId());

        }

    }

    /**
     * Same pattern for option 2; it needs at least three options, which is why indexes 0 and 1 can
     * be cleared directly.
     */
    @OnClick(R.id.weekly_tv)
    void weeklyTvClicked(){

        if(workConditionList != null && workConditionList.size() > 2
                && !((CompanyWorkConditionResponse)workConditionList.get(2)).isSelected()){

            ((CompanyWorkConditionResponse)workConditionList.get(0)).setSelected(false);
            ((CompanyWorkConditionResponse)workConditionList.get(1)).setSelected(false);
            ((CompanyWorkConditionResponse)workConditionList.get(2)).setSelected(true);

            hourlyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            dailyCardView.setBackgroundResource(R.drawable.background_create_part_time_unselected_work_salary);
            weeklyCardView.setBackgroundResource(R.drawable.background_blue_border_rounded_selected_edit_text_view);

            hourlyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            dailyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_primary_color));
            weeklyTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));

            editJob.setPartTimeSalaryDayText(((CompanyWorkConditionResponse)workConditionList.get(2)).getText());
            editJob.setPartTimeSalaryDayId(((CompanyWorkConditionResponse)workConditionList.get(2)).getId());
        }
    }

}
