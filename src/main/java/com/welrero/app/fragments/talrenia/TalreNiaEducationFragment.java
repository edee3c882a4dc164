/*
 * Lets the user pick an education level with an optional status and saves the choice. Levels and
 * statuses load in parallel and are merged into one list for the adapter. The adapter reports each
 * choice back through onSelectedItem, which stores it and enables the save button. Saving sends
 * either an add or an update request, depending on whether an existing education came in the
 * arguments. On success it returns the updated TalreNiaEducation in the activity's intent with
 * RESULT_OK and finishes the activity.
 */
package com.welrero.app.fragments.talrenia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.adapters.TalreNiaEducationAdapter;
import com.welrero.app.model.raw.TalreNiaEducation;
import com.welrero.app.model.raw.Education;
import com.welrero.app.model.raw.EducationPost;
import com.welrero.app.model.raw.EducationStatus;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.widget.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

public class TalreNiaEducationFragment extends AppIOBaseFragment implements TalreNiaEducationAdapter.EducationSelected {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btnSave)
    IOTextView btnSave;
    @BindView(R.id.multi_state)
    MultiStateFrameLayout stateFrameLayout;
    /**
     * Passed to the adapter when it is built. loadEducationData refills this same list in place
     * and then notifies the adapter, so it is never reassigned.
     */
    private ArrayList educationList = new ArrayList();
    private final TalreNiaEducationAdapter adapter = new TalreNiaEducationAdapter(educationList, this);
    private Education selectedEducation;
    private EducationStatus selectedEducationStatus;
    /**
     * Non-null when editing. It picks update over add in buildSaveRequest, and it is the object
     * filled and returned on success.
     */
    private TalreNiaEducation existingEducation;

    private Observable fetchEducationLevels() {
        return ServiceManager.getEducationLevel();
    }

    private Observable fetchEducationStatusLevels() {
        return ServiceManager.getEducationStatusLevel();
    }

    private void loadEducationData() {
        // zip emits only after both calls return, and an error from either one goes to onError and
        // the ERROR state. The work is subscribed on the io scheduler, and the results are
        // observed on the main thread.
        stateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);

        Observable.zip(fetchEducationLevels(), fetchEducationStatusLevels(),
                        (levels, statuses) -> mergeEducationResults((GlobalResponse) levels, (GlobalResponse) statuses))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<Education>>() {

                    @Override
                    public void onComplete(final List<Education> educations) {
                        stateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);

                        educationList.clear();
                        educationList.addAll(educations);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
                    }
                });
    }

    // Attaches the status levels to every education level except the last one.
    private static ArrayList mergeEducationResults(GlobalResponse<ArrayList<Education>> firstCompanyListResponse,
                                                   GlobalResponse<ArrayList<EducationStatus>> secondCompanyListResponse) {
        for (int i = 0; i < firstCompanyListResponse.getResult().size() - 1; i++) {
            firstCompanyListResponse.getResult().get(i).setLevels(secondCompanyListResponse.getResult());
        }

        return firstCompanyListResponse.getResult();
    }

    /**
     * A null argument leaves out the key, so onAttach keeps existingEducation null and the save
     * becomes an add.
     */
    public static TalreNiaEducationFragment newInstance(TalreNiaEducation talreNiaEducation) {
        final Bundle bundle = new Bundle();
        final TalreNiaEducationFragment instance = new TalreNiaEducationFragment();
        if (talreNiaEducation != null) {
            bundle.putParcelable("key_education", Parcels.wrap(talreNiaEducation));
        }
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Needs selectedEducation to be set through onSelectedItem before saving. A missing status is
     * sent as id 0.
     */
    private Observable buildSaveRequest() {
        final EducationPost postObj = new EducationPost(selectedEducation.getId(),
                selectedEducationStatus != null ? selectedEducationStatus.getId() : 0);
        if (existingEducation != null)
            return ServiceManager.updateEducation(postObj);
        else
            return ServiceManager.addEducation(postObj);
    }

    @Override
    public String getScreenName() {
        return "aday_egitim_bilgileri_duzenle";
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.text_education_state);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blue_collar_information_edit;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onViewCreated has bound stateFrameLayout and attached the
        // adapter.
        loadEducationData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checking containsKey keeps existingEducation null when newInstance got no education.
        if (getArguments() != null && getArguments().containsKey("key_education")) {
            existingEducation = Parcels.unwrap(getArguments().getParcelable("key_education"));
        }
    }

    @Override
    public void onSelectedItem(@Nullable Education item, @Nullable EducationStatus subitem, boolean showSave) {
        // The adapter decides through showSave whether the current selection can be saved. Either
        // item may be null.
        btnSave.setEnabled(showSave);
        selectedEducation = item;
        selectedEducationStatus = subitem;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 10 dp item spacing is converted to pixels for the decoration.
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) Tools.INSTANCE.pxFromDp(requireContext(), 10)));
        recyclerView.setAdapter(adapter);
        checkAndGetToolbar().setTitle(getToolbarTitle());
        // The adapter receives the education being edited, or null when adding.
        adapter.setTalreNiaEducation(existingEducation);
    }

    @OnClick(R.id.btnSave)
    public void viewClick(View view) {
        // The layout shows LOADING until the result arrives. An error or an unsuccessful response
        // restores CONTENT, and success finishes the activity.
        stateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        buildSaveRequest().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                stateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            }

            @Override
            public void onComplete(GlobalResponse result) {
                // A call counts as saved only when isSuccess is true and the result is non-null.
                if (result.isSuccess() && result.getResult() != null) {
                    // Skips returning a result when the activity is gone or already finishing.
                    if (getActivity() != null && !requireActivity().isFinishing()) {
                        final Intent intent = requireActivity().getIntent();
                        if (existingEducation == null) {
                            // When adding, a new object is built here to carry the result back.
                            existingEducation = new TalreNiaEducation();
                        }
                        existingEducation.setEducationLevelText(selectedEducation.getText());
                        existingEducation.setEducationLevelId(selectedEducation.getId());
                        if (selectedEducationStatus != null) {
                            existingEducation.setEducationStatusText(selectedEducationStatus.getText());
                            existingEducation.setEducationStatusId(selectedEducationStatus.getId());
                        } else {
                            // With no status chosen, any earlier status is cleared: the text
                            // becomes null and the id becomes 0.
                            existingEducation.setEducationStatusText(null);
                            existingEducation.setEducationStatusId(0);
                        }
                        // The result goes back under the same key_education key that the arguments
                        // use.
                        intent.putExtra("key_education", Parcels.wrap(existingEducation));
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } else {
                    stateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                }
            }
        });
    }
}
