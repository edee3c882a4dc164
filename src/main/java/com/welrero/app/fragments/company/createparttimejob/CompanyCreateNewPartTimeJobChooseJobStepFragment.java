/*
 * Runs the job-position step of a part-time job wizard. Typed text filters a locally stored list
 * of NORMAL-type positions into a dropdown sized to its rows. A selection arrives as a sticky
 * JobPositionSelectedEvent, which writes the position id and name to the hosting step activity.
 * The fragment keeps no selection of its own: the activity's positionStepCompleted flag, its
 * position fields and its goOn button carry the step state, and onSelected reads them back when
 * the step reappears. When the helper reports the stored list as due, it is refreshed from the
 * position service in the background, and the next search reads the refreshed list. The EventBus
 * subscription is live only between onStart and onStop.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.JobPositionSelectedEvent;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity;
import com.welrero.app.adapters.CompanyCreateJobSearchPositionStepAdapter;
import com.welrero.app.enums.PositionJobType;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.JobPositionsHelper;
import com.welrero.app.utils.ScreenUtils;
import com.welrero.app.utils.StringUtils;
import com.welrero.app.widget.search.SearchEditText;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

/**
 * The base list fragment's paging is not used to load rows: fetchList only stops the refresh
 * spinner, and rows come only from searchJobPositions.
 */
public class CompanyCreateNewPartTimeJobChooseJobStepFragment extends AppIOListFragment<SearchPositionResponse, CompanyCreateJobSearchPositionStepAdapter> implements Step {

    @BindView(R.id.searchView)
    LinearLayout searchView;

    @BindView(R.id.generalView)
    RelativeLayout generalView;

    @BindView(R.id.search_edit_text_input)
    SearchEditText searchText;

    @BindView(R.id.disabledJobSb)
    SwitchCompat disabledJobSb;

    @BindView(R.id.search_clear_button)
    FrameLayout clearSearch;

    public static CompanyCreateNewPartTimeJobChooseJobStepFragment newInstance() {
        return new CompanyCreateNewPartTimeJobChooseJobStepFragment();
    }

    /**
     * Casts the host, so attaching this fragment to any other activity fails with
     * ClassCastException on first use; requireActivity throws once the fragment is detached.
     */
    private CompanyCreateNewPartTimeJobStepActivity getStepActivity() {
        return ((CompanyCreateNewPartTimeJobStepActivity) requireActivity());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_choose_job_step;
    }

    /**
     * Writes the switch state straight to the activity. onSelected attaches this only after
     * setting the switch from the activity, so that restore does not call it on the first
     * selection.
     */
    private void onDisabledJobToggled(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            getStepActivity().setDisabledAdvert(true);
        } else {
            getStepActivity().setDisabledAdvert(false);
        }
    }

    /**
     * Filters the locally held NORMAL-type positions by the typed text. With results, the list is
     * sized to its rows; with none, a short no-results strip is shown, go-on is disabled,
     * positionSelected is cleared and the position list is requested again if it is due.
     */
    private void searchJobPositions(String searchText) {
        // The search runs synchronously over the helper's stored list, so LOADING is replaced
        // within this same call by CONTENT or ERROR.
        adapter.clearData();
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        ArrayList<SearchPositionResponse> jobPositionList = JobPositionsHelper.INSTANCE.searchJobPosition(searchText, PositionJobType.NORMAL.getType());
        setListAdapter(jobPositionList);
        adapter.setSearchText(searchText);

        if (!jobPositionList.isEmpty()) {
            //Remove error view and show recycler view
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            // Left and bottom padding are converted from dp; the right value of 10 is passed as
            // raw pixels.
            recyclerView.setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 12),
                    0,
                    10,
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 16));
            // Up to six rows get 36 dp each (4 results give 144 dp); seven or more are capped at a
            // 250 dp scrolling area.
            if(jobPositionList.size() > 0 && jobPositionList.size() < 7) {
                multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), jobPositionList.size() * 36);
            } else {
                multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 250);
            }
        } else {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
            multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
            multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
            multiStateFrameLayout.setErrorIcon(0);
            multiStateFrameLayout.setBackground(null);
            // 46 dp fits the single no-results line.
            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);

            multiStateFrameLayout.getErrorView().setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 16),
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12),
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12),
                    0);

            getStepActivity().goOn.setEnabled(false);
            getStepActivity().positionStepCompleted = false;
            // An empty result may come from a missing or stale stored list, so a fetch is tried.
            // Its data is used only by the next search, not by the list shown now.
            getJobPositionList();
        }
        // Only an empty result leaves the view in ERROR at this point, so the second branch runs
        // for it and also pins the error content to the top.
        if (jobPositionList.size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            recyclerView.setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 12),
                    0,
                    10,
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 16));
        } else if (multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            //If not results let the button disabled and change error view frame layout params
            LinearLayout errorView = (LinearLayout) multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
            multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
            multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
            multiStateFrameLayout.setBackground(null);
            multiStateFrameLayout.setErrorIcon(0);
            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
            multiStateFrameLayout.getErrorView().setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 16),
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12),
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12),
                    0);

            getStepActivity().goOn.setEnabled(false);
            getStepActivity().positionStepCompleted = false;

            if (errorView != null) {
                // Top gravity keeps the message at the top of the 46 dp strip.
                errorView.setGravity(Gravity.TOP);
            }
        }
    }

    /**
     * Requests positions only when the helper says NORMAL ones are due. The call runs on the io
     * scheduler and the callback on the main thread. A null result or an error leaves the stored
     * list as it was, and nothing on screen is updated by this call.
     */
    private void getJobPositionList() {
        if (JobPositionsHelper.INSTANCE.shouldFetchJobPositions(PositionJobType.NORMAL.getType())) {
            TalreNiaApp.getInstance().getCommonService().getPositionList(PositionJobType.NORMAL.getType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<GlobalResponseNew<ArrayList<SearchPositionResponse>>>() {
                        @Override
                        public void onComplete(GlobalResponseNew<ArrayList<SearchPositionResponse>> responseNew) {
                            if (responseNew.getResult() != null)
                                JobPositionsHelper.INSTANCE.saveJobPositionList(responseNew.getResult(), PositionJobType.NORMAL.getType());
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    @Override
    protected CompanyCreateJobSearchPositionStepAdapter createListAdapter(List<SearchPositionResponse> list) {
        return new CompanyCreateJobSearchPositionStepAdapter(list);
    }

    @OnClick(R.id.search_clear_button)
    void clearClicked() {
        // Emptying the text runs the search watcher's empty branch, which clears and hides the
        // list. The button is then disabled because no position is shown.
        searchText.setText("");
        clearSearch.setVisibility(View.GONE);
        getStepActivity().goOn.setEnabled(false);
    }

    private void hideRefreshIndicatorDeferred() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void fetchList(int page) {
        // Any page request only stops the swipe spinner, after the current main-thread work; no
        // network paging happens here.
        swipeRefreshLayout.post(this::hideRefreshIndicator);
    }

    private void hideRefreshIndicator() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSelected() {
        // The stepper calls this each time this step becomes current. It restores the switch and,
        // if a position was chosen before, the chosen name and an enabled go-on button.
        getStepActivity().goOn.setText(getString(R.string.company_create_new_job_go_on_text));
        getStepActivity().stepTv.setVisibility(View.VISIBLE);
        getStepActivity().stepPb.setVisibility(View.VISIBLE);

        // The switch is set before its listener is attached (see onDisabledJobToggled).
        disabledJobSb.setChecked(getStepActivity().isDisabledAdvert());
        disabledJobSb.setSwitchTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Montserrat-Regular.ttf"));
        disabledJobSb.setOnCheckedChangeListener((compoundButton, b) -> onDisabledJobToggled(compoundButton, b));

        if (getStepActivity().positionStepCompleted) {
            // setText runs the search watcher synchronously, which disables go-on and shows the
            // list. The lines below must follow it to enable the button and hide the list again.
            searchText.setText(getStepActivity().getPositionName());
            //Set go on button to active
            getStepActivity().goOn.setEnabled(true);
            //Hide RecyclerView
            multiStateFrameLayout.setVisibility(View.GONE);
            multiStateFrameLayout.setBackground(null);
            //Change background
            searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_all_radious));
        } else {
            getStepActivity().goOn.setEnabled(false);
        }
    }

    @Override
    public void onError(VerificationError verificationError) {

    }

    @Override
    public VerificationError verifyStep() {
        // Null tells the stepper the step is valid, so moving on is governed by whether goOn is
        // enabled.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering at once delivers the last sticky JobPositionSelectedEvent, so a previous
        // selection is applied again every time the fragment starts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The order matters as in onSelected: setText triggers the watcher,
     * which disables go-on and opens the list, and the lines after it re-enable the button and
     * hide the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectedEvent(JobPositionSelectedEvent event) {
        //Set selected job position to edittext
        searchText.setText(event.getPositionName());
        //Set go on button to active
        getStepActivity().goOn.setEnabled(true);
        getStepActivity().positionStepCompleted = true;

        //Store selected job position details
        getStepActivity().setPositionId(event.getPositionId());
        getStepActivity().setPositionName(event.getPositionName());

        //Hide RecyclerView
        multiStateFrameLayout.setVisibility(View.GONE);
        multiStateFrameLayout.setBackground(null);
        //Change background
        searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_all_radious));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        // Posting runs this after the current main-thread work, so the spinner ends up stopped
        // once setup has finished.
        swipeRefreshLayout.post(this::hideRefreshIndicatorDeferred);

        // The list stays hidden until the user types.
        multiStateFrameLayout.setVisibility(View.GONE);

        // Fills the stored position list early so the first search has data.
        getJobPositionList();

        //Do search for jobs with filtered query on search
        EditText editText = view.findViewById(R.id.search_edit_text_input);
        // This is the same view bound as searchText, so setText calls elsewhere in the class also
        // run this watcher.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    clearSearch.setVisibility(View.VISIBLE);
                    getStepActivity().goOn.setEnabled(false);

                    //Show RecyclerView
                    multiStateFrameLayout.setVisibility(View.VISIBLE);
                    // The top-rounded border joins the search box to the list shown beneath it.
                    searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_top_radious));

                    // Each new query restarts paging from the first page.
                    pageNumber = getFirstPageNumber();
                    // When StringUtils.isEspecialCharacter is true for the trimmed text, no search
                    // runs and the list keeps the rows it already shows.
                    if (!StringUtils.isEspecialCharacter(charSequence.toString().trim()))
                        searchJobPositions(charSequence.toString().trim());
                } else {
                    clearSearch.setVisibility(View.GONE);
                    // Empty or whitespace-only text clears the rows and footer, hides the list and
                    // removes the search box border.
                    adapter.clearData();
                    adapter.hideFooter();

                    //Hide RecyclerView
                    multiStateFrameLayout.setVisibility(View.GONE);
                    searchView.setBackground(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
