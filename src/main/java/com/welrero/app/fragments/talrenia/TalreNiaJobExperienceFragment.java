/*
 * Form for adding or editing one work experience. The Experience given to newInstance is unwrapped
 * in onAttach and prefills the position, workplace and still-working box. While the fragment is
 * resumed, a sticky EventBus event can replace the position. Dates come from two
 * AppDatePickerDialog instances that report back through startDate and endDate. save copies the
 * form into that same Experience, sends an update or an add, and on success finishes the host
 * activity with RESULT_OK.
 */
package com.welrero.app.fragments.talrenia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.activities.CommonSearchTypeActivity;
import com.welrero.app.dialog.talrenia.AppDatePickerDialog;
import com.welrero.app.enums.PositionJobType;
import com.welrero.app.model.raw.Experience;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.services.ServiceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import java.text.SimpleDateFormat;
import java.util.Date;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import observers.ResponseObserver;

public class TalreNiaJobExperienceFragment extends AppIOBaseFragment implements AppDatePickerDialog.DatePickerListener {

    @BindView(R.id.blue_collar_input_profession)
    TextInputLayout talreNiaInputProfession;
    @BindView(R.id.blue_collar_input_workplace)
    TextInputLayout talreNiaInputWorkplace;
    @BindView(R.id.blue_collar_input_start_date)
    TextInputLayout talreNiaInputStartDate;
    @BindView(R.id.blue_collar_input_end_date)
    TextInputLayout talreNiaInputEndDate;
    @BindView(R.id.blue_collar_check_stillworking)
    AppCompatCheckBox talreNiaCheckStillWorking;
    @BindView(R.id.multi_state)
    MultiStateFrameLayout multiState;
    @BindView(R.id.blue_collar_edt_workplace)
    TextInputEditText edtWorkspace;

    /**
     * Neither format is given a locale, so month names follow the device default: in English a
     * date in March 2021 shows as "March 2021". The API form of midnight on 1 March 2021 is
     * "2021-03-01T00:00:00".
     */
    private final SimpleDateFormat uiDateFormat = new SimpleDateFormat("MMMM yyyy");
    private final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * May be null; getExperience then creates an empty one the first time it is needed.
     */
    private Experience experience;
    /**
     * Both dates start null and are set only by the pickers, so save sends only dates picked while
     * this fragment lives.
     */
    private Date beginDate;
    private Date endDate;
    private Unbinder unbinder;

    public static TalreNiaJobExperienceFragment newInstance(Experience experience) {
        Bundle args = new Bundle();
        args.putParcelable("eksperience", Parcels.wrap(experience));
        TalreNiaJobExperienceFragment fragment = new TalreNiaJobExperienceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "aday_edit_tecrube";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blue_collar_job_experience;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Parcelable parcelable = getArguments().getParcelable("eksperience");
        experience = Parcels.unwrap(parcelable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        multiState.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
        // Only the text fields and the checkbox are prefilled; the date fields stay empty until
        // picked.
        if (experience != null) {
            talreNiaInputProfession.getEditText().setText(experience.getPositionName());
            edtWorkspace.setText(experience.getCompanyName());
            talreNiaCheckStillWorking.setChecked(experience.isStillWorking());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again after every pause, and EventBus refuses to register the same
        // subscriber twice. Registering also delivers the latest sticky event, so one posted while
        // the fragment was paused reaches onFeedItem here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe(sticky = true)
    public void onFeedItem(IOFeedItemClickEvent<?> feedItem) {
        // The feed item is cast without a check, so it must be a SearchPositionResponse.
        SearchPositionResponse position = (SearchPositionResponse) feedItem.getFeedItem();
        talreNiaInputProfession.getEditText().setText(position.getFirstTitle());
        getExperience().setPositionId(position.getId());
        getExperience().setPositionName(position.getFirstTitle());
        // Removed once used, so the same pick is not applied again at the next resume.
        EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent.class);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.blue_collar_edt_profession:
                // This fragment takes a position only through onFeedItem, not through an activity
                // result.
                CommonSearchTypeActivity.launch(getContext(), 122, PositionJobType.NORMAL.getType());
                break;
            case R.id.blue_collar_edt_start_date:
                // The start picker is capped at the chosen end date, and the end picker starts at
                // the chosen start date, so a picked range cannot run backwards. Before the other
                // date is picked, the bound passed is null.
                AppDatePickerDialog.newInstance(1).setListener(this).setMaxDate(endDate)
                        .setSelectedDate(beginDate).show(getParentFragmentManager(), "date_picker");
                break;
            case R.id.blue_collar_edt_end_date:
                AppDatePickerDialog.newInstance(2).setListener(this).setMinDate(beginDate)
                        .setSelectedDate(endDate).show(getParentFragmentManager(), "date_picker");
                break;
            case R.id.btnSave:
                save();
                break;
        }
    }

    @Override
    public void startDate(Date date) {
        // The Date is kept for save and for the other picker's bound; the field shows it as, for
        // example, "March 2021".
        beginDate = date;
        talreNiaInputStartDate.getEditText().setText(uiDateFormat.format(date));
    }

    @Override
    public void endDate(Date date) {
        endDate = date;
        talreNiaInputEndDate.getEditText().setText(uiDateFormat.format(date));
    }

    private Experience getExperience() {
        if (experience == null) {
            experience = new Experience();
        }
        return experience;
    }

    private void save() {
        // The request is the same Experience the form was filled from, so its id and any values
        // not set below are sent as they were.
        Experience request = getExperience();
        request.setCompanyName(String.valueOf(edtWorkspace.getText()));
        request.setStillWorking(talreNiaCheckStillWorking.isChecked());
        if (beginDate != null) {
            request.setBeginDate(apiDateFormat.format(beginDate));
        }
        // With still working checked, no end date is copied, even if one was picked.
        if (endDate != null && !talreNiaCheckStillWorking.isChecked()) {
            request.setEndDate(apiDateFormat.format(endDate));
        }
        // LOADING covers the form during the call. A record with an id above 0 is updated; any
        // other is added.
        multiState.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        (request.getWorkingExperienceId() > 0 ? ServiceManager.updateWorkingExperiences(request)
                : ServiceManager.addWorkingExperiences(request))
                .subscribe(new ResponseObserver<GlobalResponse<Experience>>() {
                    @Override
                    public void onComplete(GlobalResponse<Experience> response) {
                        // The host gets back its own intent with RESULT_OK, then closes.
                        getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
                        getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The form comes back so the user can try again.
                        multiState.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                    }
                });
    }
}
