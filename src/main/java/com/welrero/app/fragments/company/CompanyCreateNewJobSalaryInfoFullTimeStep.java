/*
 * Runs the salary and fringe-benefit step of a full-time job stepper. It fetches benefit and
 * salary-range lists, shows them, and copies the user's choices into the hosting
 * CompanyCreateNewFullTimeJobStepActivity. Each time the step is selected, onSelected runs init.
 * On the first visit init chains loadBenefits into loadSalaryRanges under one progress dialog. On
 * later visits it rebuilds the benefit list from the cached data and the ids the activity holds.
 * The radio group, the range picker and the benefit adapter's tag callbacks all write straight to
 * the activity, while the fragment keeps its own copies only to redraw the step.
 */
package com.welrero.app.fragments.company;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity;
import com.welrero.app.adapters.CompanyCreateNewJobStepsBenefitsAdapterNew;
import com.welrero.app.dialog.company.CompanySalaryRangePicker;
import com.welrero.app.listener.ItemChangeListener;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import observers.ResponseObserver;

/**
 * verifyStep returns null, which the stepper library treats as no error, so this step never blocks
 * navigation itself; salary validity is exposed through isSalaryInfoValid and the two error-text
 * methods instead.
 */
@SuppressWarnings("Convert2MethodRef")
public class CompanyCreateNewJobSalaryInfoFullTimeStep extends IOBaseFragment implements Step {

    /**
     * Built either in the benefits response or in init if still null, then reused on every later
     * visit.
     */
    protected CompanyCreateNewJobStepsBenefitsAdapterNew benefitsAdapter;

    @BindView(R.id.salaryInfoDoNotGiveInfoRb)
    AppCompatRadioButton salaryInfoDoNotGiveInfoRb;
    @BindView(R.id.salaryInfoGiveInfoRb)
    AppCompatRadioButton salaryInfoGiveInfoRb;
    @BindView(R.id.salaryInfoRadioGroup)
    RadioGroup salaryInfoRadioGroup;
    @BindView(R.id.salaryInfoTv)
    IOTextView salaryInfoTv;
    @BindView(R.id.salaryInfoErrorTv)
    IOTextView salaryInfoErrorTv;
    @BindView(R.id.benefits)
    RecyclerView gridView;

    private FlexboxLayoutManager flexLayoutManager;

    /**
     * Set only when the benefits request succeeds, so after a failure the next init requests both
     * lists again.
     */
    private boolean benefitsLoaded = false;
    /**
     * Starts empty and is filled by loadSalaryRanges; a picker opened before that response gets an
     * empty list.
     */
    public ArrayList salaryRanges = new ArrayList();

    ArrayList benefits = new ArrayList();

    /**
     * -1 means no range chosen yet; isSalaryInfoValid and loadSalaryRanges both test for this
     * value.
     */
    private int selectedSalaryId = -1;
    private String selectedSalaryText = "";
    /**
     * True after the user picks the "do not give info" option; init uses it to restore that
     * choice.
     */
    private boolean salaryDeclined;

    public static CompanyCreateNewJobSalaryInfoFullTimeStep newInstance() {
        return new CompanyCreateNewJobSalaryInfoFullTimeStep();
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast throws if the fragment is
     * hosted by another activity type.
     */
    private CompanyCreateNewFullTimeJobStepActivity getStepperActivity() {
        return (CompanyCreateNewFullTimeJobStepActivity) requireActivity();
    }

    /**
     * The salary ranges are requested after benefits whether that call fails or succeeds, and only
     * that second request hides the progress dialog.
     */
    private void loadBenefits() {
        if (!DialogUtils.isShowing()) {
            DialogUtils.showProgressDialog(getContext());
        }

        ServiceManager.getBenefits()
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // benefitsLoaded stays false here, but the chain still continues so the
                        // dialog is dismissed.
                        loadSalaryRanges();
                    }

                    @Override
                    public void onComplete(GlobalResponse value) {
                        benefitsLoaded = true;
                        loadSalaryRanges();

                        // The view may already be unbound when the response arrives, so the list
                        // and adapter are set up only while gridView is bound.
                        if (gridView != null) {
                            // This same list instance goes to the adapter and is later re-marked
                            // by init, so selection flags set there show in the adapter.
                            benefits = (ArrayList) value.getResult();

                            benefitsAdapter = new CompanyCreateNewJobStepsBenefitsAdapterNew(benefits, getActivity(), new ItemChangeListener() {
                                @Override
                                public void onTagAdded(int id, String text) {
                                    // Tag callbacks keep the activity's benefit id and text lists
                                    // in step with the chips.
                                    getStepperActivity().addFringeBenefitId(id);
                                    getStepperActivity().addFringeBenefitText(text);
                                }

                                @Override
                                public void onTagRemoved(int id, String text) {
                                    getStepperActivity().removeFringeBenefitId(id);
                                    getStepperActivity().removeFringeBenefitText(text);
                                }
                            });

                            // ROW with FLEX_START lays the benefit chips out left to right from
                            // the start edge.
                            flexLayoutManager = new FlexboxLayoutManager(getContext());
                            flexLayoutManager.setFlexDirection(FlexDirection.ROW);

                            flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                            gridView.setLayoutManager(flexLayoutManager);

                            gridView.setAdapter(benefitsAdapter);
                        }
                    }
                });
    }

    private void loadSalaryRanges() {
        ServiceManager.getSalaryRange().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onError(Throwable e) {
                DialogUtils.hideProgressDialog();
                super.onError(e);
            }

            @Override
            public void onComplete(GlobalResponse value) {
                DialogUtils.hideProgressDialog();
                // The list is cleared first, so a repeated request replaces the ranges instead of
                // appending them again.
                salaryRanges.clear();
                salaryRanges.addAll((Collection) value.getResult());
                // The prompt is written only while no range is chosen, so a restored choice is not
                // overwritten.
                if (salaryInfoTv != null && selectedSalaryId == -1) {
                    salaryInfoTv.setText(getString(R.string.company_create_new_job_salary_range_select));
                }
            }
        });
    }

    /**
     * Runs on every selection of the step. Both options are first reset to the regular font before
     * the branch below makes the active one medium.
     */
    private void init() {
        salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
        salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
        if (!benefitsLoaded) {
            loadBenefits();
        } else {
            // Re-syncs selection flags from the activity. For example, ids [3, 7] mark the
            // benefits with ids 3 and 7 as selected, and an empty list unselects every benefit.
            if (getStepperActivity().getFringeBenefitIds() != null) {
                List<Integer> fringeBenefits = getStepperActivity().getFringeBenefitIds();
                if (fringeBenefits.size() == 0) {
                    for (CommonBenefits benefit : (ArrayList<CommonBenefits>) benefits) {
                        benefit.setSelected(false);
                    }
                } else {
                    for (Integer fringeBenefit : fringeBenefits) {
                        for (CommonBenefits benefit : (ArrayList<CommonBenefits>) benefits) {
                            if (benefit.getFringeBenefitId() == fringeBenefit) {
                                benefit.setSelected(true);
                                break;
                            }
                        }
                    }

                }
            }

            // Covers the case where the benefits response arrived without building an adapter.
            if (benefitsAdapter == null) {
                benefitsAdapter = new CompanyCreateNewJobStepsBenefitsAdapterNew(benefits, getActivity(), new ItemChangeListener() {
                    @Override
                    public void onTagAdded(int id, String text) {
                        getStepperActivity().addFringeBenefitId(id);
                        getStepperActivity().addFringeBenefitText(text);
                    }

                    @Override
                    public void onTagRemoved(int id, String text) {
                        getStepperActivity().removeFringeBenefitId(id);
                        getStepperActivity().removeFringeBenefitText(text);
                    }
                });
            }

            // A fresh layout manager is attached on every return visit.
            flexLayoutManager = new FlexboxLayoutManager(getContext());
            flexLayoutManager.setFlexDirection(FlexDirection.ROW);

            flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            gridView.setLayoutManager(flexLayoutManager);

            gridView.setAdapter(benefitsAdapter);
            // Shows the cached range text; the branch below may replace it.
            salaryInfoTv.setText(selectedSalaryText);
        }

        // Registered before the setChecked calls below, so those calls can fire
        // onSalaryOptionChanged and write the restored choice back to the activity.
        salaryInfoRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onSalaryOptionChanged(group, checkedId));

        // benefitsLoaded doubles as the signal that this is a return visit with state to restore.
        if (benefitsLoaded) {

            if (getStepperActivity().getSalaryRangeId() != -1 || salaryDeclined) {
                // A declined salary is restored as the "do not give info" choice and hides the
                // range field.
                if (salaryDeclined) {
                    salaryInfoDoNotGiveInfoRb.setChecked(true);
                    salaryInfoTv.setVisibility(View.GONE);
                    salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
                    salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
                } else {
                    salaryInfoGiveInfoRb.setChecked(true);
                    // The activity's stored range is taken as the source of truth and copied into
                    // the fragment's fields.
                    selectedSalaryId = getStepperActivity().getSalaryRangeId();
                    selectedSalaryText = getStepperActivity().getSalaryValue();
                    salaryInfoTv.setText(getStepperActivity().getSalaryValue());
                    salaryInfoTv.setVisibility(View.VISIBLE);
                    salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
                    salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
                }
            } else {
                // Nothing chosen and nothing declined: default to the give-info option with the
                // range prompt or the last cached text.
                salaryInfoGiveInfoRb.setChecked(true);
                salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
                salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
                salaryInfoTv.setVisibility(View.VISIBLE);

                if (selectedSalaryText.isEmpty()) {
                    salaryInfoTv.setText(getString(R.string.company_create_new_job_salary_range_select));
                } else {
                    salaryInfoTv.setText(selectedSalaryText);
                }

                getStepperActivity().setSalaryShare(true);
                getStepperActivity().jobPublishedFlag = true;
            }
        } else {
            // First visit: show the give-info option and the range prompt while the lists load.
            salaryInfoGiveInfoRb.setChecked(true);
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
            salaryInfoTv.setVisibility(View.VISIBLE);
            salaryInfoTv.setText(getString(R.string.company_create_new_job_salary_range_select));
            getStepperActivity().setSalaryShare(true);
            getStepperActivity().jobPublishedFlag = true;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_salary_info_step;
    }

    /**
     * The null check lets the host call this after the views are unbound.
     */
    public void hideSalaryError() {
        if (salaryInfoErrorTv != null) {
            salaryInfoErrorTv.setVisibility(View.GONE);
        }
    }

    public void showSalaryError() {
        if (salaryInfoErrorTv != null) {
            salaryInfoErrorTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Declining always counts as valid. Otherwise a range must have been picked: give-info checked
     * with selectedSalaryId still -1 returns false.
     */
    public boolean isSalaryInfoValid() {
        if (salaryInfoDoNotGiveInfoRb.isChecked()) {
            return true;
        }
        return selectedSalaryId != -1;
    }

    /**
     * Depends on onViewCreated having bound the views, because init touches them. After restoring
     * state it re-enables the host's go-on button and shows its step text and progress bar.
     */
    @Override
    public void onSelected() {
        init();
        SpannableString ss = new SpannableString(getString(R.string.company_create_new_job_go_on_text_via_subtitle));
        getStepperActivity().goOn.setText(ss);
        getStepperActivity().goOn.setEnabled(true);
        getStepperActivity().stepTv.setVisibility(View.VISIBLE);
        getStepperActivity().stepPb.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.salaryInfoTv)
    void salaryInfoClicked() {
        // The picker's first callback argument is stored as the range id by onSalaryRangeSelected.
        CompanySalaryRangePicker.newInstance(salaryRanges).setListener((position, text) -> onSalaryRangeSelected(position, text)).show(getParentFragmentManager(), "salaryPicker");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every bound field is null until this runs.
        ButterKnife.bind(this, view);
    }

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    /**
     * The arguments are ignored and the radio buttons are read directly. Declining clears the
     * activity's value to "" and -1 but keeps selectedSalaryText and selectedSalaryId. For
     * example, after picking id 4 then declining, switching back writes id 4 and its text to the
     * activity again.
     */
    private void onSalaryOptionChanged(RadioGroup group, int checkedId) {

        if (salaryInfoDoNotGiveInfoRb.isChecked()) {
            salaryDeclined = true;
            getStepperActivity().setSalaryValue("");
            getStepperActivity().setSalaryRangeId(-1);
            getStepperActivity().setSalaryShare(true);
            salaryInfoTv.setVisibility(View.GONE);
            salaryInfoErrorTv.setVisibility(View.GONE);
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
            getStepperActivity().goOn.setEnabled(true);
            getStepperActivity().jobPublishedFlag = true;
        } else if (salaryInfoGiveInfoRb.isChecked()) {
            salaryDeclined = false;
            getStepperActivity().setSalaryShare(true);
            salaryInfoTv.setVisibility(View.VISIBLE);
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
            getStepperActivity().goOn.setEnabled(true);
            getStepperActivity().jobPublishedFlag = true;
            // Restores the fragment's cached range to the activity; -1 and "" if none was picked.
            getStepperActivity().setSalaryValue(selectedSalaryText);
            getStepperActivity().setSalaryRangeId(selectedSalaryId);
        }
    }

    /**
     * Stores the pick both here and in the activity so init and isSalaryInfoValid see it, and
     * clears any shown error.
     */
    private void onSalaryRangeSelected(int id, String text) {
        salaryInfoTv.setText(text);
        selectedSalaryText = text;
        selectedSalaryId = id;
        getStepperActivity().setSalaryValue(text);
        getStepperActivity().setSalaryRangeId(selectedSalaryId);
        salaryInfoErrorTv.setVisibility(View.GONE);
    }

    /**
     * Left empty, so a verification error triggers no reaction from this step.
     */
    @Override
    public void onError(@NonNull VerificationError error) {}
}
