/*
 * Edits the working days and the start and end hours of an existing company job and sends them as
 * a job update. onCreate reads the job from the arguments. onViewCreated then binds the views,
 * fillFromJob copies the job's days and hours into editJob, and init shows the stored hours and
 * fetches the day options. The day adapter's callbacks and the hour pickers change editJob in
 * place. The continue button builds a request from the job's own fields plus editJob and sends it,
 * closing the activity once the success snackbar is dismissed; fillFromJob has to run before init,
 * because init and the day loader read editJob.
 */
package com.welrero.app.fragments.company.companyjobdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.snackbar.Snackbar;
import com.welrero.app.R;
import com.welrero.app.adapters.CompanyCreateNewJobStepsWorkingDaysAdapter;
import com.welrero.app.dialog.company.CompanyHourMinutePicker;
import com.welrero.app.enums.WorkType;
import com.welrero.app.listener.ItemChangeListener;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.raw.WorkDays;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse;
import com.welrero.app.model.response.WorkingDaysResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.SnackBarUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import observers.ResponseObserver;

public class CompanyAddWorkTimeFragment extends IOBaseFragment {

    @BindView(R.id.workingDays)
    RecyclerView workingDays;
    /**
     * Built in loadWorkingDays once the day options arrive, so it is null until the first
     * response.
     */
    protected CompanyCreateNewJobStepsWorkingDaysAdapter workingDaysAdapter;
    private FlexboxLayoutManager flexLayoutManager;
    /**
     * Job passed in through newInstance and read in onCreate; it supplies the initial days and
     * hours and every request field that this screen does not edit.
     */
    private CompanyJob job;
    @BindView(R.id.startHourTv)
    IOTextView startHourTv;

    @BindView(R.id.endHourTv)
    IOTextView endHourTv;

    /**
     * Day options from the service; each item's selected flag is set from editJob's id list before
     * the adapter receives the list.
     */
    ArrayList<WorkingDaysResponse> workingDayOptions = new ArrayList<>();

    private void loadWorkingDays() {
        // Fetches all day options and marks those whose id is in editJob's id list, so fillFromJob
        // must have filled that list before this runs.
        ServiceManager.getWorkingDays().subscribe(new ResponseObserver<GlobalResponse<ArrayList<WorkingDaysResponse>>>() {
            @Override
            public void onComplete(GlobalResponse<ArrayList<WorkingDaysResponse>> response) {
                // The binding sets the view fields to null on unbind, so a response that arrives
                // after the view is gone changes nothing.
                if (workingDays != null) {
                    workingDayOptions = response.getResult();

                    ArrayList<Integer> ids = editJob.getWorkingDayIdList();
                    // With no stored days every option is shown unselected; otherwise each stored
                    // id selects the first option with an equal id, and an id with no matching
                    // option is ignored.
                    if (ids.size() == 0) {
                        for (WorkingDaysResponse item : workingDayOptions) {
                            item.setSelected(false);
                        }
                    } else {
                        for (Integer id : ids) {
                            for (WorkingDaysResponse item : workingDayOptions) {
                                if (id.equals(item.getId())) {
                                    item.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }

                    workingDaysAdapter = new CompanyCreateNewJobStepsWorkingDaysAdapter(workingDayOptions, requireActivity(), new ItemChangeListener() {
                        @Override
                        public void onTagAdded(int tagId, String tagValue) {
                            // Id and text are appended together so the two lists stay aligned by
                            // index.
                            editJob.getWorkingDayIdList().add(tagId);
                            editJob.getWorkingDayTextList().add(tagValue);
                        }

                        @Override
                        public void onTagRemoved(int tagId, String tagValue) {
                            // Removes only the first entry with this id and the text at the same
                            // index, keeping both lists aligned; an id that is not in the list
                            // changes nothing.
                            for (int i = 0; i < editJob.getWorkingDayIdList().size(); i++) {
                                if (tagId == editJob.getWorkingDayIdList().get(i)) {
                                    editJob.getWorkingDayIdList().remove(i);
                                    editJob.getWorkingDayTextList().remove(i);
                                    break;
                                }
                            }
                        }
                    });

                    // Day items are laid out as a row running from the start edge.
                    flexLayoutManager = new FlexboxLayoutManager(getContext());
                    flexLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

                    workingDays.setLayoutManager(flexLayoutManager);
                    workingDays.setAdapter(workingDaysAdapter);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Shows the picked hour as HH:00 and stores it in editJob both as display text and as a plain
     * hour number. For 7, "07" parses back to 7, "%02d" gives "07:00", and "%04d" gives "0007",
     * which parses to 7. For 14 the else branch gives "14:00" and 14. The request builder later
     * turns that hour into HHMM.
     */
    private void showEndHour(int selectedHour) {
        String endTimeToDisplay;

        if (selectedHour < 10) {
            String zero = "0";
            zero += String.valueOf(selectedHour);
            selectedHour = Integer.parseInt(zero);
            endTimeToDisplay = String.format("%02d", selectedHour) + ":00";
        } else {
            endTimeToDisplay = String.valueOf(selectedHour) + ":00";
        }
        endHourTv.setText(endTimeToDisplay);

        editJob.setWorkEndTimeValue(endTimeToDisplay);
        editJob.setWorkEndTime(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", selectedHour)));
        // The selected colour and background mark the field as filled, the same look init gives to
        // a stored hour.
        endHourTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
        endHourTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
    }

    /**
     * Same steps as showEndHour, for the start time: for 9 it shows "09:00" and stores 9.
     */
    private void showStartHour(int selectedHour) {
        String startTimeToDisplay;
        if (selectedHour < 10) {
            String zero = "0";
            zero += String.valueOf(selectedHour);
            selectedHour = Integer.parseInt(zero);
            startTimeToDisplay = String.format("%02d", selectedHour) + ":00";
        } else {
            startTimeToDisplay = String.valueOf(selectedHour) + ":00";
        }
        startHourTv.setText(startTimeToDisplay);

        editJob.setWorkStartTimeValue(startTimeToDisplay);
        editJob.setWorkStartTime(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", selectedHour)));
        startHourTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
        startHourTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));

    }

    /**
     * Stores the job under "key_job", the key onCreate reads back.
     */
    public static CompanyAddWorkTimeFragment newInstance(CompanyJob companyJob) {
        Bundle args = new Bundle();
        args.putParcelable("key_job", companyJob);
        CompanyAddWorkTimeFragment fragment = new CompanyAddWorkTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the job's days into new id and text lists at matching indexes and turns its HHMM
     * hours into whole hours; a null or empty day list leaves both lists empty.
     */
    private void fillFromJob() {
        List<WorkDays> working_days = job.getWorkDayList();
        ArrayList<Integer> workingDayIdList = new ArrayList<>();
        ArrayList<String> workingDayTextList = new ArrayList<>();

        if (working_days != null && working_days.size() > 0) {
            for (int i = 0; i < working_days.size(); i++) {
                workingDayIdList.add(working_days.get(i).getId());
                workingDayTextList.add(working_days.get(i).getText());
                String day;
                if (i != working_days.size() - 1)
                    day = working_days.get(i).getText();
                else
                    day = working_days.get(i).getText();
            }
        }
        editJob.setWorkingDayIdList(workingDayIdList);
        editJob.setWorkingDayTextList(workingDayTextList);

        // The job's hours come as HHMM values; only the hour part is shown.
        if (job.getWorkHourStart() != null && job.getWorkHourFinish() != null) {
            // Reached only when both start and finish are present; otherwise editJob keeps the
            // times it already had.
            int startHourTime = job.getWorkHourStart();
            String workStartTime;

            // For 830, "0830" parses back to 830, 830 / 100 = 8, so "08:00" is shown and 8 is
            // stored, and the 30 minutes are dropped. For 1730 the else branch gives "17:00" and
            // 17.
            if (job.getWorkHourStart() < 1000) {
                String zero = "0";
                zero += String.valueOf(startHourTime);
                startHourTime = Integer.parseInt(zero);
                workStartTime = String.format(Locale.ENGLISH, "%02d", startHourTime / 100) + ":00";
            } else {
                workStartTime = String.valueOf(startHourTime / 100) + ":00";
            }

            editJob.setWorkStartTimeValue(workStartTime);
            editJob.setWorkStartTime(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", startHourTime / 100)));

            int endHourTime = job.getWorkHourFinish();
            String workEndTime;
            // Same conversion for the finish: 900 gives "09:00" and 9, and 2245 gives "22:00" and
            // 22.
            if (job.getWorkHourFinish() < 1000) {
                String zero = "0";
                zero += String.valueOf(endHourTime);
                endHourTime = Integer.parseInt(zero);
                workEndTime = String.format(Locale.ENGLISH, "%02d", endHourTime / 100) + ":00";
            } else {
                workEndTime = String.valueOf(endHourTime / 100) + ":00";
            }
            editJob.setWorkEndTimeValue(workEndTime);
            editJob.setWorkEndTime(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", endHourTime / 100)));
        }
    }

    /**
     * Working copy of days and hours shared by the pickers, the adapter callbacks and the request
     * builder; fillFromJob replaces its day lists each time the view is created.
     */
    private EditCompanyJob editJob = new EditCompanyJob();

    /**
     * Builds the update request from the job's own fields plus editJob's days and hours; the work
     * type is set to part time whatever the job held.
     */
    private CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest() {
        CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest = new CompanyCreateOrUpdateJobRequest();
        companyCreateOrUpdateJobRequest.setApplicationType(job.getApplicationType());
        companyCreateOrUpdateJobRequest.setJobId(job.getJobId());
        companyCreateOrUpdateJobRequest.setWorkingAreaId(job.getWorkingAreaId());
        companyCreateOrUpdateJobRequest.setPositionId(job.getPositionId());
        companyCreateOrUpdateJobRequest.setDisabled(job.isDisabledJob());

        // Copies the boxed id list, in selection order, into the array the request takes.
        Integer[] workDays = new Integer[editJob.getWorkingDayIdList().size()];

        for (int i = 0; i < editJob.getWorkingDayIdList().size(); i++) {
            workDays[i] = editJob.getWorkingDayIdList().get(i);
        }
        companyCreateOrUpdateJobRequest.setWorkDayList(workDays);

        // Hours are sent only when both are set. Each whole hour becomes HHMM by padding it to
        // four digits and appending "00": 8 gives "0008" + "00" = "000800", which parses to 800,
        // and 17 gives 1700.
        if (editJob.getWorkStartTime() != -1 && editJob.getWorkEndTime() != -1) {
            String allWorkStartHour = String.format(Locale.ENGLISH, "%04d", editJob.getWorkStartTime()) + "00";
            String allWorkEndHour = String.format(Locale.ENGLISH, "%04d", editJob.getWorkEndTime()) + "00";
            companyCreateOrUpdateJobRequest.setWorkHourStart(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", Integer.parseInt(allWorkStartHour))));
            companyCreateOrUpdateJobRequest.setWorkHourFinish(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", Integer.parseInt(allWorkEndHour))));
        }
        companyCreateOrUpdateJobRequest.setContactPhone(job.getContactPhone());
        companyCreateOrUpdateJobRequest.setDescription(job.getDescription());
        companyCreateOrUpdateJobRequest.setWorkType(WorkType.PART_TIME.getType());
        companyCreateOrUpdateJobRequest.setHiddenJob(job.isHiddenJob());

        return companyCreateOrUpdateJobRequest;
    }

    /**
     * Shows each stored hour with the filled style, then starts loading the day options; it reads
     * editJob, so fillFromJob must run first.
     */
    private void init() {
        if (editJob.getWorkStartTime() >= 0) {
            startHourTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
            startHourTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
            startHourTv.setText(editJob.getWorkStartTimeValue());
        }

        if (editJob.getWorkEndTime() >= 0) {
            endHourTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
            endHourTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
            endHourTv.setText(editJob.getWorkEndTimeValue());
        }
        loadWorkingDays();
    }

    /**
     * Shows a progress dialog, runs the update on the io scheduler and handles the answer on the
     * main thread.
     */
    private void updateJob() {
        DialogUtils.showProgressDialog(requireActivity());
        TalreNiaApp.getInstance().getCompanyService().updateJob(companyCreateOrUpdateJobRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> globalResponse) {
                        // A response that arrives but reports failure is passed to onError, so
                        // both failure cases hide the dialog and show the same error snackbar.
                        if (globalResponse.isSuccess()) {
                            DialogUtils.hideProgressDialog();
                            SnackBarUtils.showSnackBar(getView(), getString(R.string.job_updated_text))
                                    .addCallback(new Snackbar.Callback() {
                                        @Override
                                        public void onDismissed(Snackbar snackbar, int event) {
                                            // The activity is finished only after the snackbar is
                                            // dismissed, and only if the fragment is still
                                            // attached by then.
                                            if (isAdded() && getActivity() != null)
                                                getActivity().finish();
                                        }
                                    });
                        } else {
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

    @OnClick(R.id.toolbarClose)
    void closeClicked () {
        requireActivity().finish();
    }

    /**
     * Opens the hour picker; the chosen hour goes to showStartHour.
     */
    @OnClick(R.id.startHourTv)
    void startHourClicked() {
        final DialogFragment hourPickerDialog = CompanyHourMinutePicker.newInstance()
                .setOnHourSelectedListener(hour -> showStartHour(hour));
        hourPickerDialog.show(getParentFragmentManager(), "hourPicker");
    }

    @OnClick(R.id.endHourTv)
    void endHourClicked() {
        final DialogFragment hourPickerDialog = CompanyHourMinutePicker.newInstance()
                .setOnHourSelectedListener(hour -> showEndHour(hour));
        hourPickerDialog.show(getParentFragmentManager(), "hourPicker");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_part_time_working_days;
    }

    /**
     * Sends the update with the days and hours that editJob holds at the moment of the click.
     */
    @OnClick(R.id.goOn)
    void continueClicked() {
        updateJob();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The job must be read here, before onViewCreated, because fillFromJob and the request
        // builder both use it.
        job = requireArguments().getParcelable("key_job");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before fillFromJob and init, because init writes to the hour fields.
        ButterKnife.bind(this, view);
        fillFromJob();
        init();
    }
}
