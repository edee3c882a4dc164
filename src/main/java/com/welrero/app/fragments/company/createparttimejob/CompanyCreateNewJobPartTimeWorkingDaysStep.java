/*
 * Runs one stepper step in which a company picks the working days and the start and end hours of a
 * part-time job. The days are fetched once from ServiceManager.getWorkingDays and shown as
 * wrapping tags in a RecyclerView. Each tag change, and each hour picked in a
 * CompanyHourMinutePicker dialog, is written to the host CompanyCreateNewPartTimeJobStepActivity,
 * which holds the selection. init runs when the view is created and each time the stepper selects
 * the step; on later runs it rebuilds the list and hour labels from the activity's state.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity;
import com.welrero.app.adapters.CompanyCreateNewJobStepsWorkingDaysAdapter;
import com.welrero.app.dialog.company.CompanyHourMinutePicker;
import com.welrero.app.listener.ItemChangeListener;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.WorkingDaysResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.services.ServiceManager;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import observers.ResponseObserver;

public class CompanyCreateNewJobPartTimeWorkingDaysStep extends IOBaseFragment implements Step {

    /**
     * Filled by ButterKnife in onViewCreated and set back to null by unbind in onDestroyView, so
     * they are usable only while the view exists.
     */
    @BindView(R.id.workingDays)
    RecyclerView workingDays;
    @BindView(R.id.startHourTv)
    IOTextView startHourTv;
    @BindView(R.id.endHourTv)
    IOTextView endHourTv;

    /**
     * Built once the day list is available and reused across view recreations; its listener writes
     * selection changes to the activity.
     */
    protected CompanyCreateNewJobStepsWorkingDaysAdapter workingDaysAdapter;
    private FlexboxLayoutManager layoutManager;
    private Unbinder unbinder;


    /**
     * requireActivity throws if the fragment is detached, and the cast fails if the host is any
     * other activity type.
     */
    private CompanyCreateNewPartTimeJobStepActivity getPartTimeActivity() {
        return (CompanyCreateNewPartTimeJobStepActivity) requireActivity();
    }

    /**
     * Replaced by the server result on the first successful load; init later flips each item's
     * selected flag in place.
     */
    ArrayList<WorkingDaysResponse> workingDayItems = new ArrayList<>();
    /**
     * Set true by the first successful response and never reset, so later init calls skip the
     * request; after a failed request it stays false and the next init asks again.
     */
    private boolean dataLoaded = false;


    private void loadWorkingDays(){
        ServiceManager.getWorkingDays().subscribe(new ResponseObserver<GlobalResponse<ArrayList<WorkingDaysResponse>>>() {
            @Override
            public void onComplete(GlobalResponse<ArrayList<WorkingDaysResponse>> arrayListGlobalResponse) {
                dataLoaded=true;
                workingDayItems = arrayListGlobalResponse.getResult();
                // workingDays is null if the view was destroyed before the response arrived; the
                // list is still kept, and init's else branch builds the adapter when the view
                // returns.
                if(workingDays!=null) {
                    // Mirroring each tag change into the activity keeps the selection outside this
                    // fragment, where init can read it back after the view is rebuilt.
                    workingDaysAdapter = new CompanyCreateNewJobStepsWorkingDaysAdapter(workingDayItems, requireActivity(), new ItemChangeListener() {
                        @Override
                        public void onTagAdded(int id, String text) {
                            getPartTimeActivity().addWorkDayId(id);
                            getPartTimeActivity().addWorkDayText(text);
                        }

                        @Override
                        public void onTagRemoved(int id, String text) {
                            getPartTimeActivity().removeWorkDayId(id);
                            getPartTimeActivity().removeWorkDayText(text);
                        }
                    });
                    // ROW direction with FLEX_START places the day tags left to right, wrapping
                    // onto new lines from the left edge.
                    layoutManager = new FlexboxLayoutManager(getContext());
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    workingDays.setLayoutManager(layoutManager);
                    workingDays.setAdapter(workingDaysAdapter);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the ResponseObserver default handling runs; dataLoaded stays false and
                // nothing is shown until the next init retries.
                super.onError(e);
            }
        });
    }

    public static CompanyCreateNewJobPartTimeWorkingDaysStep newInstance() {
        return new CompanyCreateNewJobPartTimeWorkingDaysStep();
    }

    private void init() {
        if(!dataLoaded) {
            loadWorkingDays();
        }else {
            // Re-apply the days already chosen in the activity
            if (getPartTimeActivity().getWorkDayIds() != null) {
                // All flags are cleared first, then set only for items whose id equals an id held
                // by the activity; with items 1 to 7 and stored ids [2, 5], exactly items 2 and 5
                // end up selected, and stored ids matching no item are ignored.
                List<Integer> selectedItemIds = getPartTimeActivity().getWorkDayIds();
                for (WorkingDaysResponse item : workingDayItems) {
                    item.setSelected(false);
                }
                for (Integer selectedItemId : selectedItemIds) {
                    for (WorkingDaysResponse item : workingDayItems) {
                        if (item.getId().equals(selectedItemId)) {
                            item.setSelected(true);
                            break;
                        }
                    }
                }

            }
            // Null only when the response arrived while no view was bound, so loadWorkingDays
            // never built the adapter.
            if (workingDaysAdapter == null) {
                workingDaysAdapter = new CompanyCreateNewJobStepsWorkingDaysAdapter(workingDayItems, requireActivity(), new ItemChangeListener() {
                    @Override
                    public void onTagAdded(int id, String text) {
                        getPartTimeActivity().addWorkDayId(id);
                        getPartTimeActivity().addWorkDayText(text);
                    }

                    @Override
                    public void onTagRemoved(int id, String text) {
                        getPartTimeActivity().removeWorkDayId(id);
                        getPartTimeActivity().removeWorkDayText(text);
                    }
                });
            }


            // A fresh layout manager is made each time because a LayoutManager cannot be attached
            // to two RecyclerViews, and after view recreation workingDays is a new instance.
            layoutManager = new FlexboxLayoutManager(getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            workingDays.setLayoutManager(layoutManager);
            workingDays.setAdapter(workingDaysAdapter);
        }
        // -1 marks an hour the activity does not yet hold; only a held hour restores its text and
        // the selected colour and background.
        if (getPartTimeActivity().getWorkHourStart() != -1) {
            startHourTv.setText(getPartTimeActivity().getWorkHourStartText());
            startHourTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
            startHourTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
        }

        if (getPartTimeActivity().getWorkHourFinish() != -1) {
            endHourTv.setText(getPartTimeActivity().getWorkHourFinishText());
            endHourTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
            endHourTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
        }
    }

    @OnClick(R.id.endHourTv)
    void endHourClicked() {
        CompanyHourMinutePicker
                .newInstance()
                .setOnHourSelectedListener(hour -> {
                    String hourText;
                    // Zero-padding: for hour 7, parseInt("0" + "7") yields 7 again and %02d gives
                    // "07:00"; for 14 the else branch gives "14:00".
                    if (hour < 10) {
                        hour = Integer.parseInt("0" + String.valueOf(hour));
                        hourText = String.format(Locale.ENGLISH, "%02d", hour) + ":00";
                    } else {
                        hourText = String.valueOf(hour) + ":00";
                    }
                    endHourTv.setText(hourText);
                    getPartTimeActivity().setWorkHourFinishText(hourText);
                    // The activity gets the hour as four digits, so 7 is stored as "0007" and 14
                    // as "0014", next to the "HH:00" display text.
                    getPartTimeActivity().setWorkHourFinish(String.format(Locale.ENGLISH, "%04d", hour));
                    endHourTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                    endHourTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
                })
                .show(Objects.requireNonNull(getParentFragmentManager()), "hourPicker");
    }

    @OnClick(R.id.startHourTv)
    void startHourClicked() {
        CompanyHourMinutePicker
                .newInstance()
                .setOnHourSelectedListener(hour -> {
                    String hourText;
                    if (hour < 10) {
                        hour = Integer.parseInt("0" + String.valueOf(hour));
                        hourText = String.format(Locale.ENGLISH, "%02d", hour) + ":00";

                    } else {
                        hourText = String.valueOf(hour) + ":00";
                    }
                    startHourTv.setText(hourText);
                    getPartTimeActivity().setWorkHourStartText(hourText);
                    getPartTimeActivity().setWorkHourStart(String.format(Locale.ENGLISH, "%04d", hour));
                    startHourTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                    startHourTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
                })
                .show(Objects.requireNonNull(getParentFragmentManager()), "hourPicker");
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_part_time_working_days_step;
    }

    @Override
    public VerificationError verifyStep() {
        // Returning null tells the stepper the step is valid, so the user may continue with no
        // days or hours chosen.
        return null;
    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void onSelected() {
        // Re-running init each time the step is shown restores the selected days and hours from
        // the activity before the user sees them.
        init();
        SpannableString mySpanString = new SpannableString(getString(R.string.company_create_new_job_go_on_text_via_subtitle));
        // Sets the text of the host's shared goOn button for this step; the SpannableString
        // carries no spans, only the string resource.
        getPartTimeActivity().goOn.setText(mySpanString);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before init, which reads workingDays and the hour labels.
        unbinder = ButterKnife.bind(this, view);
        init();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Only the view fields are released; workingDayItems, dataLoaded and the adapter
            // survive, so a recreated view reuses them without a new request.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
