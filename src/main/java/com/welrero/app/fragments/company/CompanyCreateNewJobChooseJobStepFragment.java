/*
 * Runs the job-position step of a stepper flow, in either full-time mode or serve mode, picked by
 * the "serve_param" argument. When the view is created it asks JobPositionsHelper whether the
 * position list for the mode's sub-category must be fetched, and saves the server reply there.
 * Typed text is then searched in that local list and shown in a box sized to the number of hits. A
 * choice arrives as a sticky JobPositionSelectedEvent, or in serve mode as a tap on the popular
 * list; either one writes the position into the host activity and enables its goOn button. The
 * host must be the activity class that matches the mode, because the getters cast
 * requireActivity().
 */
package com.welrero.app.fragments.company;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.JobPositionSelectedEvent;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity;
import com.welrero.app.adapters.CompanyCreateJobSearchPositionStepAdapter;
import com.welrero.app.enums.PositionJobType;
import com.welrero.app.model.raw.TalreNiaPopularPosition;
import com.welrero.app.model.response.TalreNiaPopularPositionsResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.company.domain.adapter.CompanyCreatePopularServeAdapter;
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivity;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.JobPositionsHelper;
import com.welrero.app.utils.KeyboardUtils;
import com.welrero.app.utils.ScreenUtils;
import com.welrero.app.utils.StringUtils;
import com.welrero.app.widget.DividerItemDecoration;
import com.welrero.app.widget.search.SearchEditText;
import com.orhanobut.hawk.Hawk;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import observers.ResponseObserver;

import timber.log.Timber;

/**
 * Implements Step so the stepper can call onSelected, verifyStep and onError, and implements the
 * popular adapter listener so taps on popular items come back to popularItemClicked.
 */
public class CompanyCreateNewJobChooseJobStepFragment extends AppIOListFragment<SearchPositionResponse, CompanyCreateJobSearchPositionStepAdapter> implements Step, CompanyCreatePopularServeAdapter.CompanyCreatePopularAdapterListener {

    private static final String TAG = "CompanyCreateNewJobChooseJobStepFragment";

    /**
     * All of the bound views are set by ButterKnife.bind in onViewCreated, so they can be used
     * only after that call and only while the view exists.
     */
    @BindView(R.id.relativeLayoutCreateJobChooseJobStepContainer)
    RelativeLayout relativeLayoutCreateJobChooseJobStepContainer;
    @BindView(R.id.searchText)
    SearchEditText searchText;
    @BindView(R.id.clearSearch)
    FrameLayout clearSearch;
    @BindView(R.id.searchView)
    LinearLayout searchView;
    @BindView(R.id.disabledJobSb)
    SwitchCompat disabledJobSb;
    @BindView(R.id.disabledJobLinear)
    LinearLayout disabledJobLinear;
    @BindView(R.id.popularJobsLinear)
    LinearLayout popularJobsLinear;
    @BindView(R.id.generalView)
    RelativeLayout generalView;
    /**
     * Shown in full-time mode and set INVISIBLE in serve mode, so in serve mode it keeps its space
     * in the layout.
     */
    @BindView(R.id.greyLineView)
    View greyLineView;
    /**
     * Holds the popular serve positions; an adapter is attached only in serve mode, in
     * setupPopularServeList.
     */
    @BindView(R.id.recyclerViewServeTypes)
    RecyclerView recyclerViewServeTypes;

    /**
     * Created once per fragment instance and reused, so a recreated view adds the same decoration
     * object to the new RecyclerView instead of building a new drawable.
     */
    private DividerItemDecoration divider;
    /**
     * Exists only in serve mode; the popular-positions callback submits into it, so
     * setupPopularServeList has to run before loadPopularPositions.
     */
    private CompanyCreatePopularServeAdapter popularServeAdapter;
    // true when the fragment is part of the serve creation flow instead of the full-time job flow
    private boolean serveMode = false;
    /**
     * Kept so that onDestroyView can cancel an unfinished popular-positions request.
     */
    private Disposable popularPositionsDisposable;

    /**
     * Throws ClassCastException when the host is a different activity, so it is called only on
     * paths where serveMode is false.
     */
    private CompanyCreateNewFullTimeJobStepActivity getFullTimeActivity() {
        return ((CompanyCreateNewFullTimeJobStepActivity) requireActivity());
    }

    /**
     * The serve-mode counterpart; it is called only where serveMode is true or, as in
     * popularItemClicked, where only serve mode can reach.
     */
    private CompanyCreateNewServeStepActivity getServeActivity() {
        return ((CompanyCreateNewServeStepActivity) requireActivity());
    }

    /**
     * Passes the fixed argument 2 to getPopularPositions. subscribeOn(io) is used with no
     * observeOn, so both callbacks run off the main thread. An error is only logged, and the
     * popular list then stays empty.
     */
    private void loadPopularPositions() {
        popularPositionsDisposable = TalreNiaApp.getInstance().getTalreNiaService().getPopularPositions(2)
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ResponseObserver<GlobalResponse<TalreNiaPopularPositionsResponse>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Timber.e(throwable, TAG);
                    }

                    @Override
                    public void onComplete(GlobalResponse<TalreNiaPopularPositionsResponse> GlobalResponse) {
                        // A reply that is not successful leaves the list as it was, with nothing
                        // logged.
                        if (GlobalResponse.isSuccess()) {
                            Timber.d(TAG, GlobalResponse.getResult().getPopularPositionResponseList());
                            // submitList has to run on the main thread because this callback runs
                            // on an io thread; onDestroyView disposes the request, so a reply
                            // that comes after the view is gone is dropped.
                            requireActivity().runOnUiThread(() -> updatePopularList(GlobalResponse));
                        }
                    }

                    private void updatePopularList(GlobalResponse<TalreNiaPopularPositionsResponse> GlobalResponse) {
                        popularServeAdapter.submitList(GlobalResponse.getResult().getPopularPositionResponseList());
                    }
                });
    }

    /**
     * The divider is added again on each call, and each call creates a new adapter; the callback
     * in loadPopularPositions uses whichever adapter is current.
     */
    private void setupPopularServeList() {
        if (divider == null) {
            divider = new DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.popular_jobs_divider_row));
        }
        recyclerViewServeTypes.addItemDecoration(divider);
        popularServeAdapter = new CompanyCreatePopularServeAdapter(this);
        recyclerViewServeTypes.setAdapter(popularServeAdapter);
    }

    /**
     * Called through swipeRefreshLayout.post so that it runs after the pending layout pass. This
     * list has no pull-to-refresh data, so the spinner is just switched off.
     */
    private void stopSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Copies the switch state into the full-time activity; the switch row is visible only in
     * full-time mode, where this cast holds.
     */
    private void onDisabledJobToggled(CompoundButton compoundButton, boolean checked) {
        getFullTimeActivity().setDisabled(checked);
    }

    private void stopSwipeRefreshOnCreate() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Puts the mode into the arguments so that it survives recreation; onViewCreated reads it back
     * and uses false when there are no arguments.
     */
    public static CompanyCreateNewJobChooseJobStepFragment newInstance(boolean serveParam) {
        CompanyCreateNewJobChooseJobStepFragment fragment = new CompanyCreateNewJobChooseJobStepFragment();
        Bundle args = new Bundle();
        args.putBoolean("serve_param", serveParam);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the adapter and shows LOADING, then runs a synchronous search in JobPositionsHelper
     * on the mode's sub-category, so the data comes only from what getJobPositionList has saved.
     * When there are no hits the error state is shown and the host's choice flag is cleared, so
     * the user cannot go on with stale text.
     */
    private void searchJobPositions(String searchedText) {
        int jobSubCategory = PositionJobType.NORMAL.getType();

        if (serveMode) {
            jobSubCategory = PositionJobType.SERVE.getType();
        }

        adapter.clearData();
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        ArrayList<SearchPositionResponse> searchPositionList = JobPositionsHelper.INSTANCE.searchJobPosition(searchedText, jobSubCategory);
        setListAdapter(searchPositionList);
        adapter.setSearchText(searchedText);
        if (!searchPositionList.isEmpty()) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            recyclerView.setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 12), 0, 10, (int) Tools.INSTANCE.pxFromDp(requireActivity(), 16));
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            // The box grows with the hit count: 1 to 6 hits give count × 36 dp, so 4 hits give 144
            // dp. From 7 hits on, the height is capped at 250 dp and the list scrolls.
            if (searchPositionList.size() > 0 && searchPositionList.size() < 7) {
                multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), searchPositionList.size() * 36);
            } else {
                multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 250);
            }
        } else {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
            multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
            multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
            multiStateFrameLayout.setErrorIcon(0);
            multiStateFrameLayout.setBackground(null);
            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
            multiStateFrameLayout.getErrorView().setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 16),
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12), (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12), 0);
            // Disables goOn and clears jobLoaded or jobChoosed, so onSelected won't restore an
            // earlier position once the text has been changed to something with no match.
            if (!serveMode) {
                getFullTimeActivity().goOn.setEnabled(false);
                getFullTimeActivity().jobLoaded = false;
            } else {
                Button goOn = getServeActivity().findViewById(R.id.goOn);
                goOn.setEnabled(false);
                getServeActivity().jobChoosed = false;
            }
        }

        // After the block above, the state depends on the result: CONTENT when there are hits,
        // ERROR when there are none.
        if (searchPositionList.size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            recyclerView.setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 12), 0, 10, (int) Tools.INSTANCE.pxFromDp(requireActivity(), 16));
        } else if (this.multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            View errorView = multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
            LinearLayout container = (LinearLayout) errorView;
            multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
            multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
            multiStateFrameLayout.setBackground(null);
            multiStateFrameLayout.setErrorIcon(0);
            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
            multiStateFrameLayout.getErrorView().setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 16),
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12), (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12), 0);
            if (!serveMode) {
                getFullTimeActivity().goOn.setEnabled(false);
                getFullTimeActivity().jobLoaded = false;
            } else {
                Button goOn = getServeActivity().findViewById(R.id.goOn);
                goOn.setEnabled(false);
                getServeActivity().jobChoosed = false;
            }
            if (container != null) {
                container.setGravity(Gravity.TOP);
            }
        }
    }

    /**
     * Wraps the list given by the base class; setListAdapter in searchJobPositions replaces the
     * shown data with each search result.
     */
    @NotNull
    @Override
    protected CompanyCreateJobSearchPositionStepAdapter createListAdapter(@NotNull List groupList) {
        return new CompanyCreateJobSearchPositionStepAdapter(groupList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_choose_job_step;
    }

    /**
     * Returns null; the serve-mode screen-view and page-view events are sent by hand in
     * onViewCreated.
     */
    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Fetches only when JobPositionsHelper reports that the cache for this sub-category needs it.
     * A reply with a null result is not saved, and errors are ignored, so searches then run
     * against whatever the helper already has.
     */
    private void getJobPositionList() {
        int jobSubCategory = PositionJobType.NORMAL.getType();

        if (serveMode) {
            jobSubCategory = PositionJobType.SERVE.getType();
        }

        // A second variable is needed because jobSubCategory is reassigned, and the anonymous
        // observer can capture only an effectively final local.
        int finalJobSubCategory = jobSubCategory;
        if (JobPositionsHelper.INSTANCE.shouldFetchJobPositions(finalJobSubCategory)) {
            TalreNiaApp.getInstance().getCommonService().getPositionList(jobSubCategory)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<GlobalResponseNew<ArrayList<SearchPositionResponse>>>() {
                        @Override
                        public void onComplete(GlobalResponseNew<ArrayList<SearchPositionResponse>> globalResponse) {
                            saveJobPositions(globalResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        private void saveJobPositions(GlobalResponseNew<ArrayList<SearchPositionResponse>> globalResponse) {
                            if (globalResponse.getResult() != null) {
                                JobPositionsHelper.INSTANCE.saveJobPositionList(globalResponse.getResult(), finalJobSubCategory);
                            }
                        }
                    });
        }
    }

    /**
     * Empties the search field, hides the clear button and disables goOn. In serve mode it also
     * brings back the popular list. In full-time mode the jobLoaded flag is left unchanged here.
     */
    @OnClick(R.id.clearSearch)
    void clearClicked() {
        searchText.setText("");
        clearSearch.setVisibility(View.GONE);
        if (!serveMode) {
            getFullTimeActivity().goOn.setEnabled(false);
        } else {
            Button goOn = getServeActivity().findViewById(R.id.goOn);
            goOn.setEnabled(false);
            popularJobsLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Results never come from paging here, only from the local search, so a page request just
     * switches off the refresh spinner.
     */
    @Override
    protected void fetchList(int i) {
        swipeRefreshLayout.post(this::stopSwipeRefresh);
    }

    /**
     * Called by the stepper each time this step is shown; it sets up the host's button label, step
     * indicator and the visible sections for the mode. If the host already holds a choice
     * (jobLoaded or jobChoosed), the text is restored and goOn is enabled; if not, goOn is
     * disabled.
     */
    @Override
    public void onSelected() {
        if (!serveMode) {
            getFullTimeActivity().goOn.setText(getString(R.string.company_create_new_job_go_on_text));
            getFullTimeActivity().stepTv.setVisibility(View.VISIBLE);
            getFullTimeActivity().stepPb.setVisibility(View.VISIBLE);
            // On the first selection the listener is not yet attached when this runs, so restoring
            // the switch does not call setDisabled. On later selections it writes the same value
            // back.
            disabledJobSb.setChecked(getFullTimeActivity().isDisabled());
            disabledJobLinear.setVisibility(View.VISIBLE);
            popularJobsLinear.setVisibility(View.GONE);
            greyLineView.setVisibility(View.VISIBLE);
        } else {
            Button goOn = getServeActivity().findViewById(R.id.goOn);
            ImageView toolbarBack = getServeActivity().findViewById(R.id.toolbarBack);
            toolbarBack.setVisibility(View.GONE);
            // When the host flags that the job name is being edited, the button reads as save, to
            // match the jump that popularItemClicked makes in that case.
            if (getServeActivity().isJobNameEditSelected) {
                goOn.setText(getString(R.string.company_create_new_job_go_on_text_save));
            } else {
                goOn.setText(getString(R.string.company_create_new_job_go_on_text));
            }
            getServeActivity().findViewById(R.id.stepTv).setVisibility(View.VISIBLE);
            getServeActivity().findViewById(R.id.stepPb).setVisibility(View.VISIBLE);
            disabledJobLinear.setVisibility(View.GONE);
            popularJobsLinear.setVisibility(View.VISIBLE);
            searchText.setHint(getString(R.string.company_create_new_serve_searchview_text));
            greyLineView.setVisibility(View.INVISIBLE);
        }
        // The font is loaded from the assets again each time the step is selected.
        Typeface tf = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Montserrat-Regular.ttf");
        disabledJobSb.setSwitchTypeface(tf);
        disabledJobSb.setOnCheckedChangeListener((compoundButton, checked) -> onDisabledJobToggled(compoundButton, checked));
        if (!serveMode) {
            if (getFullTimeActivity().jobLoaded) {
                searchText.setText(getFullTimeActivity().getPositionName());
                getFullTimeActivity().goOn.setEnabled(true);
                multiStateFrameLayout.setVisibility(View.GONE);
                multiStateFrameLayout.setBackground(null);
                searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_all_radious));
            } else {
                getFullTimeActivity().goOn.setEnabled(false);
            }
        } else {
            if (getServeActivity().jobChoosed) {
                searchText.setText(getServeActivity().getServeJobToBeReceiveType());
                getServeActivity().findViewById(R.id.goOn).setEnabled(true);
                multiStateFrameLayout.setVisibility(View.GONE);
                multiStateFrameLayout.setBackground(null);
                searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_all_radious));
            } else {
                getServeActivity().findViewById(R.id.goOn).setEnabled(false);
            }
        }
    }

    /**
     * Sticky: an event posted while the fragment was not registered is delivered when onStart
     * registers it, on the main thread. The event is not removed here, so EventBus delivers the
     * last one again at each later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSelectedEvent(JobPositionSelectedEvent jobPositionSelectedEvent) {
        searchText.setText(jobPositionSelectedEvent.getPositionName());
        if (!serveMode) {
            getFullTimeActivity().goOn.setEnabled(true);
            getFullTimeActivity().jobLoaded = true;
            getFullTimeActivity().setPositionId(jobPositionSelectedEvent.getPositionId());
            getFullTimeActivity().setPositionName(jobPositionSelectedEvent.getPositionName());
            popularJobsLinear.setVisibility(View.GONE);
        } else {
            Button goOn = getServeActivity().findViewById(R.id.goOn);
            goOn.setEnabled(true);
            getServeActivity().jobChoosed = true;
            popularJobsLinear.setVisibility(View.VISIBLE);
            getServeActivity().setServePositionId(jobPositionSelectedEvent.getPositionId());
            getServeActivity().setServeJobToBeReceiveType(jobPositionSelectedEvent.getPositionName());
        }
        // Whichever branch ran, the result box and the popular list end up hidden, and the search
        // bar gets the fully rounded border that marks a chosen value.
        multiStateFrameLayout.setVisibility(View.GONE);
        multiStateFrameLayout.setBackground(null);
        popularJobsLinear.setVisibility(View.GONE);
        searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_all_radious));
    }

    /**
     * Registering in onStart and unregistering in onStop means events, which touch views and the
     * host, arrive only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Disposes the request before the view is torn down, so a late reply doesn't post work for
     * views that are gone.
     */
    @Override
    public void onDestroyView() {
        if (popularPositionsDisposable != null) {
            popularPositionsDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Returning null lets the stepper treat the step as valid; what actually gates going on is
     * whether the host's goOn button is enabled.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    /**
     * Nothing to show, because verifyStep never returns an error.
     */
    @Override
    public void onError(@NonNull VerificationError verificationError) {

    }

    /**
     * Sets up the mode, the data fetch, the serve-mode analytics and popular list, and the search
     * watcher, in that order.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // serveMode has to be set before getJobPositionList, which uses it to choose the
        // sub-category to fetch.
        if (getArguments() != null) {
            serveMode = getArguments().getBoolean("serve_param");
        } else {
            serveMode = false;
        }
        getJobPositionList();
        // Sends fixed screen-view and page-view values to both analytics services; they are sent
        // only in serve mode.
        if (serveMode) {
            Bundle bundle = new Bundle();
            bundle.putString("content_group", "ilan-ver");
            bundle.putString("screen_name", "ilan-ver/hizmet/hizmet-turu");
            bundle.putString("site_type", "isveren");
            FirebaseAnalytics.sendScreenViewEvents(bundle);

            HashMap<String, Object> dengageMap = new HashMap<>();
            dengageMap.put("page_type", "isveren-hizmet-yayinlama-pozisyon");
            DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", dengageMap);

            setupPopularServeList();
            loadPopularPositions();
        }
        // Marks the endless-scroll listener as already loading, as the list here is filled by
        // searchJobPositions.
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        swipeRefreshLayout.post(this::stopSwipeRefreshOnCreate);
        multiStateFrameLayout.setVisibility(View.GONE);
        // A tap on the background of the step hides the soft keyboard.
        relativeLayoutCreateJobChooseJobStepContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(requireActivity());
            }
        });
        // The watcher goes on the inner EditText of the search widget, looked up by id in the
        // fragment's view.
        EditText editText = view.findViewById(R.id.search_edit_text_input);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text is trimmed first, so input made only of spaces takes the empty branch.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    if (!serveMode) {
                        getFullTimeActivity().goOn.setEnabled(false);
                    } else {
                        Button goOn = getServeActivity().findViewById(R.id.goOn);
                        goOn.setEnabled(false);
                        popularJobsLinear.setVisibility(View.GONE);
                    }
                    clearSearch.setVisibility(View.VISIBLE);
                    multiStateFrameLayout.setVisibility(View.VISIBLE);
                    searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_top_radious));
                    // Resets the base class's page counter to its first page for each new
                    // non-empty text.
                    pageNumber = getFirstPageNumber();

                    // Text that StringUtils flags as containing a special character opens the
                    // result box but runs no search, so the earlier results stay.
                    if (!StringUtils.isEspecialCharacter(charSequence.toString().trim())) {
                        searchJobPositions(charSequence.toString().trim());
                    }
                } else {
                    clearSearch.setVisibility(View.GONE);
                    if (!serveMode) {
                        getFullTimeActivity().goOn.setEnabled(false);
                    } else {
                        Button goOn = getServeActivity().findViewById(R.id.goOn);
                        goOn.setEnabled(false);
                        popularJobsLinear.setVisibility(View.VISIBLE);
                    }
                    adapter.clearData();
                    adapter.hideFooter();
                    multiStateFrameLayout.setVisibility(View.GONE);
                    searchView.setBackground(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Reached only from the popular adapter, which exists only in serve mode, so the
     * serve-activity casts hold. Saves the item's service category id under a Hawk key, records
     * the choice in the host and enables goOn. Objects.requireNonNull throws if the item has no
     * name.
     */
    @Override
    public void popularItemClicked(@NotNull final TalreNiaPopularPosition position) {
        Timber.d(TAG, position);
        searchText.setText(position.getPositionName());

        Hawk.put("key_serve_category_\u0131d", position.getPositionServiceCategoryId());

        Button goOn = getServeActivity().findViewById(R.id.goOn);
        goOn.setEnabled(true);

        getServeActivity().jobChoosed = true;
        getServeActivity().setServePositionId(position.getPositionId());
        getServeActivity().setServeJobToBeReceiveType(Objects.requireNonNull(position.getPositionName()));

        multiStateFrameLayout.setVisibility(View.GONE);
        multiStateFrameLayout.setBackground(null);
        searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_all_radious));
        StepperLayout stepperLayout;
        stepperLayout = getServeActivity().findViewById(R.id.stepperLayout);
        // When the job name is being edited, the stepper jumps straight to step position 4;
        // otherwise it moves on to the next step.
        if (getServeActivity().isJobNameEditSelected) {
            stepperLayout.setCurrentStepPosition(4);
        } else {
            stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
        }
    }
}
