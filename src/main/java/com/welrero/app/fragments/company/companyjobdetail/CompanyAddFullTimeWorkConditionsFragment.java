/*
 * Lets a company edit the salary disclosure and fringe benefits of an existing full-time job, then
 * sends the whole job back to the service as an update. The job arrives as a parcelable argument
 * and is copied into an EditCompanyJob working object when the view is created. Radio, picker and
 * benefit-chip changes write into that working object, not into the job. Benefits are fetched on
 * setup, and salary ranges are fetched each time the give-info option becomes checked. Continue
 * combines the job and the working object into a CompanyCreateOrUpdateJobRequest, and a successful
 * update shows a snackbar and finishes the activity once it is dismissed.
 */
package com.welrero.app.fragments.company.companyjobdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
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
import com.welrero.app.dialog.company.CompanySalaryRangePicker;
import com.welrero.app.enums.SalarySpecifyType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.listener.ItemChangeListener;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.SalaryInfoResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

public class CompanyAddFullTimeWorkConditionsFragment extends IOBaseFragment {

    /**
     * Job read from the "key_job" argument. It supplies the unchanged request fields and the
     * starting state of editJob. init dereferences it, so the fragment must be created through
     * newInstance.
     */
    CompanyJob job;

    /**
     * Chip adapter built in loadBenefits once the benefit list arrives; it is null until then.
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

    /**
     * Working copy of the salary and benefit choices. A salaryId below 1 means no range is chosen
     * (the do-not-give option stores -1), and benefitIdList and benefitTextList are kept
     * index-aligned.
     */
    EditCompanyJob editJob = new EditCompanyJob();

    @BindView(R.id.benefits)
    RecyclerView gridView;

    /**
     * Passed to the salary picker on each click. It holds whatever the last loadSalaryRanges reply
     * put in, and is empty until a reply arrives.
     */
    public ArrayList salaryRanges = new ArrayList<SalaryInfoResponse>();

    /**
     * Replaced by the server list in loadBenefits, and the chip adapter is built from it.
     */
    ArrayList benefits = new ArrayList();

    /**
     * Fetches the salary ranges into salaryRanges and, when no range is chosen yet, preselects the
     * one marked as default. It is called from onSalaryInfoChecked.
     */
    private void loadSalaryRanges() {

        ServiceManager.getSalaryRange().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse globalResponse) {
                // The list is reloaded each time the salary option is chosen
                salaryRanges.clear();
                salaryRanges.addAll((Collection) globalResponse.getResult());

                // A job that already has a range (salaryId 1 or more) keeps it; otherwise the
                // first entry with isDefault is shown and stored. Example: choosing do-not-give
                // (salaryId -1) and then give-info replaces -1 with the default's id. If no entry
                // is marked default, salaryId stays below 1 and the request reports NOTSPECIFIED.
                if (editJob.getSalaryId() < 1) {
                    for (SalaryInfoResponse response : (ArrayList<SalaryInfoResponse>) salaryRanges) {
                        if (response.isDefault()) {
                            salaryInfoTv.setText(response.getSalaryValue());
                            editJob.setSalaryId(response.getId());
                            editJob.setSalaryRange(response.getSalaryValue());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * Fetches the benefit list, marks the ones already in editJob as selected, and shows them as
     * wrapping chips whose toggles update editJob's id and text lists. loadJobIntoEditJob must
     * have run first so the lists exist.
     */
    private void loadBenefits() {
        // Shows the progress dialog only if one is not already up; both callbacks hide it.
        if (!DialogUtils.isShowing()) {
            DialogUtils.showProgressDialog(getContext());
        }

        ServiceManager.getBenefits().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse globalResponse) {
                DialogUtils.hideProgressDialog();

                // unbind nulls gridView when the view is destroyed, so a reply arriving afterwards
                // is dropped without touching any views.
                if (gridView != null) {
                    benefits = (ArrayList<CommonBenefits>) globalResponse.getResult();

                    // For each stored id, the first benefit with the same fringe benefit id is
                    // marked selected so its chip starts checked. Ids missing from the server list
                    // stay in editJob unchanged.
                    if (editJob.getBenefitIdList() != null && editJob.getBenefitIdList().size() > 0) {
                        for (Integer benefitId : editJob.getBenefitIdList()) {
                            for (CommonBenefits c : (ArrayList<CommonBenefits>) benefits) {
                                if (c.getFringeBenefitId() == benefitId) {
                                    c.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }

                    benefitsAdapter = new CompanyCreateNewJobStepsBenefitsAdapterNew(benefits, requireActivity(), new ItemChangeListener() {
                        @Override
                        public void onTagAdded(int benefitId, String text) {
                            // Appends to both lists so the id and its text keep the same index.
                            editJob.getBenefitIdList().add(benefitId);
                            editJob.getBenefitTextList().add(text);
                        }

                        @Override
                        public void onTagRemoved(int id, String text) {
                            // Removes only the first entry with this id, from both lists at the
                            // same index, which keeps them aligned. An id that is not present
                            // changes nothing.
                            for (int i = 0; i < editJob.getBenefitIdList().size(); i++) {
                                if (id == editJob.getBenefitIdList().get(i)) {
                                    editJob.getBenefitIdList().remove(i);
                                    editJob.getBenefitTextList().remove(i);
                                    break;
                                }
                            }
                        }
                    });

                    // Chips flow left to right and wrap onto new rows starting at the left edge.
                    flexboxLayoutManager = new FlexboxLayoutManager(getContext());
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    gridView.setLayoutManager(flexboxLayoutManager);
                    gridView.setAdapter(benefitsAdapter);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtils.hideProgressDialog();
            }
        });
    }

    /**
     * Radio group listener. Either option marks the salary question as answered and sets the
     * checked option in the medium typeface and the other in regular.
     */
    private void onSalaryInfoChecked(RadioGroup group, int checkedId) {
        if (salaryInfoDoNotGiveInfoRb.isChecked()) {
            editJob.setSalaryOptionSelected(true);
            // -1 clears any chosen range, so the request reports NOTSPECIFIED and a later switch
            // to give-info preselects the default again.
            editJob.setSalaryId(-1);

            salaryInfoTv.setVisibility(View.GONE);
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
        } else if (salaryInfoGiveInfoRb.isChecked()) {
            editJob.setSalaryOptionSelected(true);

            salaryInfoTv.setVisibility(View.VISIBLE);

            salaryInfoGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            salaryInfoDoNotGiveInfoRb.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));

            // Runs on every switch to give-info; an already chosen range survives through the
            // salaryId check in loadSalaryRanges.
            loadSalaryRanges();
        }
    }

    /**
     * Picker callback that shows the chosen range text and stores its id and text, so the request
     * reports SPECIFIED whenever the id is above 0.
     */
    private void applySalaryInfo(int id, String salaryRange) {
        salaryInfoTv.setText(salaryRange);

        editJob.setSalaryId(id);
        editJob.setSalaryRange(salaryRange);
    }

    /**
     * Stores the job under "key_job", the key that onCreate reads back.
     */
    public static CompanyAddFullTimeWorkConditionsFragment newInstance(CompanyJob companyJob) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_job", companyJob);

        CompanyAddFullTimeWorkConditionsFragment f = new CompanyAddFullTimeWorkConditionsFragment();
        f.setArguments(bundle);

        return f;
    }

    private FlexboxLayoutManager flexboxLayoutManager;

    /**
     * Copies the job's salary state and benefits into editJob. A specify type equal to NONE means
     * the salary question was never answered, so init restores neither radio. Benefit ids and
     * texts are added pairwise into two index-aligned lists; an empty benefit list yields two
     * empty lists, not null.
     */
    private void loadJobIntoEditJob() {
        if (job.getSalarySpecifyType() == Integer.parseInt(SalarySpecifyType.NONE.getType())) {
            editJob.setSalaryOptionSelected(false);
        } else {
            editJob.setSalaryOptionSelected(true);
        }


        editJob.setSalaryRange(job.getSalaryValue());
        editJob.setSalaryId(job.getSalaryRangeId());

        List<CommonBenefits> fringeBenefitList = job.getFringeBenefitList();

        ArrayList<Integer> benefitIdList = new ArrayList<>();
        ArrayList<String> benefitTextList = new ArrayList<>();
        if (fringeBenefitList.size() > 0) {
            for (CommonBenefits b : fringeBenefitList) {
                benefitIdList.add(b.getFringeBenefitId());
                benefitTextList.add(b.getFringeBenefitText());
            }
        }
        editJob.setBenefitIdList(benefitIdList);
        editJob.setBenefitTextList(benefitTextList);
    }

    /**
     * Builds the update request from the unchanged job fields plus editJob. Salary maps to three
     * cases: unanswered gives NONE; answered with salaryId above 0 gives SPECIFIED with that range
     * id; answered with salaryId 0 or below gives NOTSPECIFIED with salaryRange false. Example:
     * salaryId 7 answered gives SPECIFIED, range id 7.
     */
    private CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest() {
        CompanyCreateOrUpdateJobRequest request = new CompanyCreateOrUpdateJobRequest();
        request.setApplicationType(job.getApplicationType());
        request.setJobId(job.getJobId());
        request.setWorkingAreaId(job.getWorkingAreaId());
        request.setPositionId(job.getPositionId());
        request.setDisabled(job.isDisabledJob());

        if (editJob.isSalaryOptionSelected()) {
            if (editJob.getSalaryId() > 0) {
                request.setSalaryRange(true);
                request.setSalaryRangeId(editJob.getSalaryId());
                request.setSalarySpecifyType(SalarySpecifyType.SPECIFIED.getType());
            } else {
                request.setSalarySpecifyType(SalarySpecifyType.NOTSPECIFIED.getType());
                request.setSalaryRange(false);
            }
        } else {
            request.setSalarySpecifyType(SalarySpecifyType.NONE.getType());
        }

        // Copies the benefit ids into an array in list order; an empty list gives a zero-length
        // array.
        Integer[] benefitIdList = new Integer[editJob.getBenefitIdList().size()];

        for (int i = 0; i < editJob.getBenefitIdList().size(); i++) {
            benefitIdList[i] = editJob.getBenefitIdList().get(i);
        }

        request.setFringeBenefitIdList(benefitIdList);
        request.setContactPhone(job.getContactPhone());
        request.setDescription(job.getDescription());
        // The work type is set to full time unconditionally, whatever type the job carried.
        request.setWorkType(WorkType.FULL_TIME.getType());
        request.setHiddenJob(job.isHiddenJob());

        return request;
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound views. loadJobIntoEditJob must
     * come before loadBenefits and the radio restore below.
     */
    private void init() {
        loadJobIntoEditJob();
        loadBenefits();

        // The listener is attached before the saved choice is restored, so the setChecked calls
        // below run onSalaryInfoChecked. That sets visibility and typefaces and, for give-info,
        // fetches the salary ranges.
        salaryInfoRadioGroup.setOnCheckedChangeListener(this::onSalaryInfoChecked);

        // A range id above 0 with the question answered checks give-info and shows the saved range
        // text. No range but answered checks do-not-give, and unanswered leaves both radios
        // unchecked.
        if (editJob.getSalaryId() > 0) {
            if (editJob.isSalaryOptionSelected()) {
                salaryInfoGiveInfoRb.setChecked(true);
                salaryInfoTv.setText(editJob.getSalaryRange());
            }
        } else {
            if (editJob.isSalaryOptionSelected()) {
                salaryInfoDoNotGiveInfoRb.setChecked(true);
            }
        }
    }

    /**
     * Sends the update on an io thread and handles the reply on the main thread, with a progress
     * dialog shown until a result or an error arrives.
     */
    private void updateJob() {
        DialogUtils.showProgressDialog(requireActivity());

        TalreNiaApp.getInstance().getCompanyService().updateJob(companyCreateOrUpdateJobRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse updateWorkingAreaStepOneResponse) {
                        if (updateWorkingAreaStepOneResponse.isSuccess()) {
                            DialogUtils.hideProgressDialog();

                            Snackbar snackbar = SnackBarUtils.showSnackBar(getView(), getString(R.string.job_updated_text));
                            snackbar.addCallback(new Snackbar.Callback() {

                                @Override
                                public void onDismissed(Snackbar transientBottomBar, int event) {
                                    // The snackbar may be dismissed after the fragment is
                                    // detached, so the activity is finished only while the
                                    // fragment is still added.
                                    if (isAdded() && getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }
                            });
                        } else {
                            // A reply without success goes through onError, so it gets the same
                            // dialog hiding and error snackbar as a failed call.
                            onError(new IllegalStateException());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }
                });
    }


    @OnClick(R.id.goOn)
    void continueClicked() {
        updateJob();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        // Reads back the job stored by newInstance.
        if (getArguments() != null) {
            job = getArguments().getParcelable("key_job");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        init();
    }

    @OnClick(R.id.salaryInfoTv)
    void salaryInfoClicked() {
        // Opens the picker over the current salaryRanges; its selection comes back through
        // applySalaryInfo.
        CompanySalaryRangePicker.newInstance(salaryRanges).setListener(this::applySalaryInfo).show(getParentFragmentManager(), "salaryPicker");
    }


    @OnClick(R.id.toolbarClose)
    void toolbarCloseClicked() {
        // Closes without sending anything, so the edits held in editJob are discarded.
        requireActivity().finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_job_salary;
    }
}
