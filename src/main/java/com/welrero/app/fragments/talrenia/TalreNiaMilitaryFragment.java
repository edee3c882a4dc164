/*
 * Lets the user pick a military status and saves it either as an edit of an existing record or as
 * a new one. newInstance packs an optional existing record into the arguments, onAttach unpacks
 * it, onViewCreated wires the list, and onActivityCreated then fetches the status options into the
 * shared statusList the adapter displays. The adapter reports a choice through onSelectedItem,
 * which enables save; viewClick sends that choice and, on a successful response with a body, hands
 * the saved record back to the calling activity and finishes it. The multi-state layout shows
 * loading during each request and switches to content or error afterwards.
 */
package com.welrero.app.fragments.talrenia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.adapters.TalreNiaMilitaryAdapter;
import com.welrero.app.model.raw.TalreNiaMilitary;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.widget.SpacingItemDecoration;

import java.util.ArrayList;

import io.reactivex.Observable;

import org.parceler.Parcels;

import observers.ResponseObserver;

public class TalreNiaMilitaryFragment extends AppIOBaseFragment implements TalreNiaMilitaryAdapter.MilitarySelectedListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.txtTitle)
    IOTextView txtTitle;
    @BindView(R.id.multi_state)
    MultiStateFrameLayout stateLayout;
    @BindView(R.id.btnSave)
    IOTextView btnSave;
    /**
     * Non-null only when an existing record was passed through newInstance; it decides update
     * versus add in submitMilitary.
     */
    TalreNiaMilitary selectedMilitary = null;
    ArrayList<MilitaryStatusResponse> statusList = new ArrayList<>();
    /**
     * Built in the field initializer from the statusList instance declared just above, so the
     * adapter reads the same list that replaceStatuses later mutates.
     */
    private TalreNiaMilitaryAdapter militaryAdapter = new TalreNiaMilitaryAdapter(statusList, this);
    /**
     * Set only by onSelectedItem; this is the value sent on save.
     */
    private MilitaryStatusResponse selectedStatus;

    private void loadMilitaryStatuses() {
        // A failed fetch leaves the error view showing; success switches to content before the
        // list is filled.
        stateLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);

        ServiceManager.getMilitaryStatusLevel().subscribe(new ResponseObserver<GlobalResponse<ArrayList<MilitaryStatusResponse>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stateLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
            }

            @Override
            public void onComplete(GlobalResponse<ArrayList<MilitaryStatusResponse>> result) {
                stateLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                replaceStatuses(result.getResult());
            }
        });
    }

    public static TalreNiaMilitaryFragment newInstance(TalreNiaMilitary item) {
        Bundle args = new Bundle();
        if (item != null) {
            // Parceler wraps the model so it can travel in a Bundle; with a null item no key is
            // written, which onAttach then treats as adding a new entry.
            Parcelable parcelable = Parcels.wrap(item);
            args.putParcelable("military", parcelable);
        }

        TalreNiaMilitaryFragment fragment = new TalreNiaMilitaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Updates the existing entry when one was passed in, otherwise adds a new one.
    private Observable submitMilitary() {
        if (selectedMilitary != null) {
            return ServiceManager.updateMilitary(selectedStatus);
        } else {
            return ServiceManager.addMilitary(selectedStatus);
        }
    }

    private void replaceStatuses(ArrayList<MilitaryStatusResponse> status) {
        // The list is emptied and refilled in place rather than replaced, because the adapter
        // holds a reference to this exact object; notifyDataSetChanged then redraws every row.
        statusList.clear();
        statusList.addAll(status);
        militaryAdapter.notifyDataSetChanged();
    }

    @Override
    public String getScreenName() {
        return "aday_askerlik_bilgileri_duzenle";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blue_collar_information_edit;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.text_military_state);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated in the fragment lifecycle, so stateLayout is already bound when
        // the loading state is set.
        loadMilitaryStatuses();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments().containsKey("military")) {
            Parcelable parcelable = getArguments().getParcelable("military");
            selectedMilitary = Parcels.unwrap(parcelable);
        }
    }

    @Override
    public void onSelectedItem(MilitaryStatusResponse item) {
        selectedStatus = item;
        // The only place in this class that changes the save button's enabled state.
        btnSave.setEnabled(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) Tools.INSTANCE.pxFromDp(getContext(),10.0F)));
        recyclerView.setAdapter(militaryAdapter);

        checkAndGetToolbar().setTitle(getToolbarTitle());

        // Passes the existing record, or null when adding, to the adapter.
        militaryAdapter.setMilitary(selectedMilitary);
        txtTitle.setText(R.string.text_military_add_header);
    }

    @OnClick(R.id.btnSave)
    public void viewClick(View view) {
        stateLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);

        Observable result = submitMilitary();
        result.subscribe(new ResponseObserver<GlobalResponse<TalreNiaMilitary>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On a network error the content view comes back so the user can retry; onComplete
                // does the same when the response is unsuccessful or carries no result.
                stateLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            }

            @Override
            public void onComplete(GlobalResponse<TalreNiaMilitary> result) {
                if (result.isSuccess() && result.getResult() != null) {
                    // The activity's own starting intent is reused as the result intent, with the
                    // saved record under the same "military" key the arguments use.
                    Intent returnIntent = requireActivity().getIntent();
                    returnIntent.putExtra("military", Parcels.wrap(result.getResult()));
                    requireActivity().setResult(Activity.RESULT_OK, returnIntent);
                    requireActivity().finish();
                } else {
                    stateLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                }
            }
        });
    }
}
