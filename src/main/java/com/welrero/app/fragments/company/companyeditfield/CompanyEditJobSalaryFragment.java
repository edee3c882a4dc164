/*
 * Lets a user edit the salary and benefits of the job held in the job field, then hands the edited
 * job back to the hosting activity. Once the view is created and bound, init starts the benefits
 * request and restores the radio buttons from the job's stored salary state. Choosing to give
 * salary info loads the salary ranges, and the range picker writes its choice back into the job.
 * Benefit tags toggled in the adapter add to or remove from the job's paired benefit id and text
 * lists. Continue puts the job into the activity's intent under key_edited_job and finishes with
 * RESULT_OK.
 */
package com.welrero.app.fragments.company.companyeditfield;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.welrero.app.R;
import com.welrero.app.adapters.CompanyCreateNewJobStepsBenefitsAdapterNew;
import com.welrero.app.dialog.company.CompanySalaryRangePicker;
import com.welrero.app.listener.ItemChangeListener;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.SalaryInfoResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Collection;

import observers.ResponseObserver;

public class CompanyEditJobSalaryFragment extends IOBaseFragment {

    EditCompanyJob job;
    /**
     * Filled from the salary-range response and passed to the picker; until that request completes
     * it is empty, so a picker opened earlier receives no ranges.
     */
    public ArrayList salaryRanges = new ArrayList();
    protected CompanyCreateNewJobStepsBenefitsAdapterNew benefitsAdapter;
    /**
     * Replaced wholesale by the server's list when benefits load, and shared with the adapter
     * built from it.
     */
    ArrayList benefits = new ArrayList();

    @BindView(R.id.salaryInfoDoNotGiveInfoRb)
    AppCompatRadioButton salaryInfoDoNotGiveInfoRb;
    @BindView(R.id.salaryInfoGiveInfoRb)
    AppCompatRadioButton salaryInfoGiveInfoRb;
    @BindView(R.id.salaryInfoRadioGroup)
    RadioGroup salaryInfoRadioGroup;
    @BindView(R.id.salaryInfoTv)
    IOTextView salaryInfoTv;
    @BindView(R.id.benefits)
    RecyclerView gridView;

    private FlexboxLayoutManager flexLayoutManager;

    private Unbinder unbinder;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_job_salary;
    }

    /**
     * Replaces salaryRanges with the server result. When the job has no salary yet (id below 1,
     * such as the -1 set by the do-not-give option), it adopts the first range flagged as default.
     */
    private void loadSalaryRanges() {
        ServiceManager.getSalaryRange().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete(GlobalResponse response) {
                // A null bound view means the view was unbound before the response arrived, so the
                // result is dropped rather than touching cleared fields.
                if (salaryInfoTv == null) {
                    return;
                }
                salaryRanges.clear();
                salaryRanges.addAll((Collection) response.getResult());

                if(job.getSalaryId() < 1) {

                    // Stops at the first default, so with several defaults only the earliest in
                    // the list is applied to both the text view and the job.
                    for (SalaryInfoResponse salaryInfoResponse : (ArrayList<SalaryInfoResponse>) salaryRanges) {
                        if(salaryInfoResponse.isDefault()) {
                            salaryInfoTv.setText(salaryInfoResponse.getSalaryValue());
                            job.setSalaryId(salaryInfoResponse.getId());
                            job.setSalaryRange(salaryInfoResponse.getSalaryValue());
                            break;
                        }
                    }
                }
            }
        });
    }

    private void loadBenefits() {

        // Shows the dialog only when none is already up; both the error and completion paths hide
        // it.
        if(!DialogUtils.isShowing()) {
            DialogUtils.showProgressDialog(getContext());
        }

        ServiceManager.getBenefits().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                DialogUtils.hideProgressDialog();
            }

            @Override
            public void onComplete(GlobalResponse response) {

                DialogUtils.hideProgressDialog();

                // Same guard as for salary ranges: results arriving after unbind are ignored.
                if (CompanyEditJobSalaryFragment.this.gridView == null) {
                    return;
                }

                benefits = (ArrayList) response.getResult();

                //if there are selected benefits -> mark as selected
                if (job.getBenefitIdList() != null && job.getBenefitIdList().size() > 0) {

                    // For each stored id, the first benefit with that id is marked selected before
                    // the adapter is built. For example, stored ids [3, 7] mark benefits 3 and 7,
                    // so they appear already chosen.
                    for (Integer id : job.getBenefitIdList()) {
                        for (CommonBenefits benefit : (ArrayList<CommonBenefits>) benefits) {
                            if (benefit.getFringeBenefitId() == id) {
                                benefit.setSelected(true);
                                break;
                            }
                        }
                    }
                }

                benefitsAdapter = new CompanyCreateNewJobStepsBenefitsAdapterNew(benefits, requireActivity(), new ItemChangeListener() {
                    @Override
                    public void onTagAdded(int id, String text) {
                        //selected Benefits
                        job.getBenefitIdList().add(id);
                        // Id and text are appended together so both lists stay index-aligned,
                        // which onTagRemoved relies on.
                        job.getBenefitTextList().add(text);
                    }

                    @Override
                    public void onTagRemoved(int id, String text) {

                        //remove Benefits
                        for (int i=0; i< job.getBenefitIdList().size(); i++) {
                            // Removes the first matching id and the text at the same index. With
                            // ids [3, 7] and texts [A, B], removing 7 drops index 1 from both
                            // lists.
                            if(id == job.getBenefitIdList().get(i)) {
                                job.getBenefitIdList().remove(i);
                                job.getBenefitTextList().remove(i);
                                break;
                            }
                        }
                    }
                });

                // Lays the benefit tags out in horizontal rows starting from the left edge.
                flexLayoutManager = new FlexboxLayoutManager(getContext());
                flexLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                gridView.setLayoutManager(flexLayoutManager);
                gridView.setAdapter(benefitsAdapter);
            }
        });
    }

    @OnClick(R.id.salaryInfoTv)
    void salaryInfoClicked() {
        // The picker receives the current ranges, and its selection is routed to
        // onSalaryRangeSelected.
        CompanySalaryRangePicker.newInstance(salaryRanges).setListener(this::onSalaryRangeSelected).show(getParentFragmentManager(), "salaryPicker");
    }

    private void onSalaryOptionChanged(RadioGroup group, int checkedId) {

        // Decides by the buttons' checked state rather than checkedId. Both branches mark the
        // salary option as chosen. Do-not-give stores -1, which init and loadSalaryRanges treat as
        // no salary, and hides the range text. The chosen button gets the medium font and the
        // other the regular font.
        if(salaryInfoDoNotGiveInfoRb.isChecked()) {
            this.job.setSalaryOptionSelected(true);
            this.job.setSalaryId(-1);

            salaryInfoTv.setVisibility(View.GONE);
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));

        } else if(salaryInfoGiveInfoRb.isChecked()) {
            this.job.setSalaryOptionSelected(true);
            salaryInfoTv.setVisibility(View.VISIBLE);

            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));

            // Every switch to the give-info option requests the ranges again.
            loadSalaryRanges();
        }
    }

    @OnClick(R.id.toolbarClose)
    void toolbarCloseClicked() {
        requireActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        init();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private void init() {

        loadBenefits();

        // The listener is set before the setChecked calls below, so restoring a saved choice runs
        // onSalaryOptionChanged exactly as a user tap would.
        salaryInfoRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onSalaryOptionChanged(group, checkedId));

        // A positive id with the option flag set restores give-info and its range text. A
        // non-positive id with the flag set restores do-not-give. Without the flag, neither button
        // is checked.
        if(job.getSalaryId() > 0) {

                if(job.isSalaryOptionSelected()) {
                    salaryInfoGiveInfoRb.setChecked(true);
                    salaryInfoTv.setText(job.getSalaryRange());
                }
        } else {
            if(job.isSalaryOptionSelected()) {
                salaryInfoDoNotGiveInfoRb.setChecked(true);
            }
        }
    }

    @OnClick(R.id.goOn)
    void continueClicked() {
        // Reuses the activity's own launching intent as the result, adding the edited job to it.
        Intent returnIntent = requireActivity().getIntent();
        returnIntent.putExtra("key_edited_job", job);
        requireActivity().setResult(Activity.RESULT_OK,returnIntent);
        requireActivity().finish();
    }

    private void onSalaryRangeSelected(int id, String text) {
        // The shown text and the job's salary id and range are updated together so they stay
        // consistent.
        salaryInfoTv.setText(text);

        job.setSalaryId(id);
        job.setSalaryRange(text);
    }
}
