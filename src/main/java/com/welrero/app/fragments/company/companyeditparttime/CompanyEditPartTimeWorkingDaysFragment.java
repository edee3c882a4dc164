/*
 * Edits the working days and the start and end hours of the job passed in through the fragment
 * arguments, writing each change straight into that EditCompanyJob. onCreate reads the job, and
 * onViewCreated binds the views and calls init, which shows any hours already set and then
 * requests the list of working days from the service. When that list arrives, it is marked with
 * the job's current selections and shown through an adapter whose callbacks add or remove ids and
 * names on the job as days are toggled. The hour pickers write the chosen hour to the job, and
 * continue hands the edited job back to the activity as its result and finishes it.
 */
package com.welrero.app.fragments.company.companyeditparttime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.welrero.app.R;
import com.welrero.app.adapters.CompanyCreateNewJobStepsWorkingDaysAdapter;
import com.welrero.app.dialog.company.CompanyHourMinutePicker;
import com.welrero.app.listener.ItemChangeListener;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.WorkingDaysResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.services.ServiceManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Locale;

import observers.ResponseObserver;

public class CompanyEditPartTimeWorkingDaysFragment extends IOBaseFragment {

    @BindView(R.id.workingDays)
    RecyclerView workingDays;
    @BindView(R.id.startHourTv)
    IOTextView startHourTv;
    @BindView(R.id.endHourTv)
    IOTextView endHourTv;
    /**
     * Replaced wholesale by the service response in loadWorkingDays; the empty list is only what
     * exists before it arrives.
     */
    ArrayList<WorkingDaysResponse> workingDayList = new ArrayList<>();
    protected CompanyCreateNewJobStepsWorkingDaysAdapter adapter;
    private FlexboxLayoutManager layoutManager;
    private EditCompanyJob editableJob;
    private Unbinder unbinder;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_part_time_working_days;
    }

    private void loadWorkingDays() {
        ServiceManager.getWorkingDays().subscribe(new ResponseObserver<GlobalResponse<ArrayList<WorkingDaysResponse>>>() {
            @Override
            public void onComplete(GlobalResponse<ArrayList<WorkingDaysResponse>> responseData) {
                // The response can arrive after onDestroyView has unbound the views, which sets
                // workingDays to null; this check then drops the result instead of touching a
                // destroyed view.
                if (workingDays != null) {
                    workingDayList = responseData.getResult();
                    ArrayList<Integer> toSelectedIds = editableJob.getWorkingDayIdList();
                    // With no saved ids, every day is deselected. Otherwise, only days whose id
                    // matches a saved id are set selected, and any other day keeps the flag it
                    // came with. For saved ids 1 and 3, days 1 and 3 become selected.
                    if (toSelectedIds.size() == 0) {
                        for (WorkingDaysResponse id : workingDayList) {
                            id.setSelected(false);
                        }
                    } else {
                        for (Integer toSelect : toSelectedIds) {
                            for (WorkingDaysResponse id : workingDayList) {
                                // The break stops at the first day with this id, so duplicates in
                                // the response are not all marked.
                                if (toSelect.equals(id.getId())) {
                                    id.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                    adapter = new CompanyCreateNewJobStepsWorkingDaysAdapter(workingDayList, requireActivity(), new ItemChangeListener() {
                        @Override
                        public void onTagAdded(int id, String name) {
                            // Id and name are appended to two parallel lists on the job, so the
                            // two lists keep the same order.
                            editableJob.getWorkingDayIdList().add(id);
                            editableJob.getWorkingDayTextList().add(name);

                        }

                        @Override
                        public void onTagRemoved(int id, String name) {
                            // Removes only the first entry with this id and the name at the same
                            // index, keeping the parallel lists aligned; if the id is absent,
                            // nothing changes.
                            for (int i = 0; i < editableJob.getWorkingDayIdList().size(); i++) {
                                if (id == editableJob.getWorkingDayIdList().get(i)) {
                                    editableJob.getWorkingDayIdList().remove(i);
                                    editableJob.getWorkingDayTextList().remove(i);
                                    break;
                                }
                            }
                        }
                    });
                    // A new layout manager and adapter are built on each response, laying the days
                    // out in a flexbox row packed toward the start edge.
                    layoutManager = new FlexboxLayoutManager(getContext());
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    workingDays.setLayoutManager(layoutManager);
                    workingDays.setAdapter(adapter);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Turns the picked hour into an hh:00 label and stores both the label and the hour on the job.
     * For 7, the label is 07:00 and the stored end time is 7, since the padded 0007 parses back to
     * 7; for 14, the label is 14:00 and the stored value is 14. The view is then restyled to the
     * selected look.
     */
    private void applyEndHour(int hour) {
        String endHourTVString;
        if (hour < 10) {
            hour = Integer.parseInt("0" + String.valueOf(hour));
            endHourTVString = String.format(Locale.ENGLISH, "%02d", hour) + ":" + "00";
        } else {
            endHourTVString = String.valueOf(hour) + ":" + "00";
        }
        endHourTv.setText(endHourTVString);
        editableJob.setWorkEndTimeValue(endHourTVString);
        editableJob.setWorkEndTime(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", hour)));
        endHourTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
        endHourTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
    }

    /**
     * Mirrors applyEndHour for the start hour, writing the start label and value to the job; for
     * 9, it shows 09:00 and stores 9.
     */
    private void applyStartHour(int hour) {
        String startHourTvString;
        if (hour < 10) {
            hour = Integer.parseInt("0" + String.valueOf(hour));
            startHourTvString = String.format(Locale.ENGLISH, "%02d", hour) + ":" + "00";
        } else {
            startHourTvString = String.valueOf(hour) + ":" + "00";
        }
        startHourTv.setText(startHourTvString);
        editableJob.setWorkStartTimeValue(startHourTvString);
        editableJob.setWorkStartTime(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", hour)));
        startHourTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
        startHourTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));

    }


    /**
     * The job travels as a Parcelable under the key editableJob, which onCreate reads back, so the
     * two keys must match.
     */
    public static CompanyEditPartTimeWorkingDaysFragment newInstance(EditCompanyJob editableJob) {
        Bundle args = new Bundle();
        args.putParcelable("editableJob", editableJob);
        CompanyEditPartTimeWorkingDaysFragment fragment = new CompanyEditPartTimeWorkingDaysFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void init() {
        // A negative stored time counts as unset and leaves the placeholder text and style; zero
        // or more shows the saved label in the selected style.
        if (editableJob.getWorkStartTime() >= 0) {
            startHourTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
            startHourTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
            startHourTv.setText(editableJob.getWorkStartTimeValue());
        }
        if (editableJob.getWorkEndTime() >= 0) {
            endHourTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
            endHourTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
            endHourTv.setText(editableJob.getWorkEndTimeValue());
        }
        // Runs after the hour views are filled; its callback needs the views bound, which
        // onViewCreated does before calling init.
        loadWorkingDays();
    }

    @OnClick(R.id.toolbarClose)
    void closeClicked() {
        requireActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so editableJob is set before init or any click handler uses
        // it; requireArguments throws if the fragment was created without arguments.
        editableJob = requireArguments().getParcelable("editableJob");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before init, which reads startHourTv and endHourTv.
        unbinder = ButterKnife.bind(this, view);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and a pending loadWorkingDays callback checks that
        // before using them.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.startHourTv)
    void startHourClicked() {
        // Both pickers use the tag hourPicker; the selected hour is passed to applyStartHour.
        CompanyHourMinutePicker.newInstance().setOnHourSelectedListener(this::applyStartHour).show(getParentFragmentManager(), "hourPicker");
    }

    @OnClick(R.id.endHourTv)
    void endHourClicked() {
        CompanyHourMinutePicker.newInstance().setOnHourSelectedListener(this::applyEndHour).show(getParentFragmentManager(), "hourPicker");
    }

    @OnClick(R.id.goOn)
    void continueClicked() {
        // The edited job is put on the activity's own launch intent under key_edited_job and
        // returned with RESULT_OK, whereas closeClicked finishes without setting a result here.
        Intent intent = requireActivity().getIntent();
        intent.putExtra("key_edited_job", editableJob);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }
}
