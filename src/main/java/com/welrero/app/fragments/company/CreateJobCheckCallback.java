/*
 * Observes the job publish suitability check started by CompanyHomeFragment.onCreateJobClick; on
 * success it starts membership checking, blocks the create button and starts a one-second timer to
 * unblock it, while a failed check or error shows the suggestion dialog.
 */
package com.welrero.app.fragments.company;

import android.view.View;

import com.welrero.app.R;
import com.welrero.app.model.response.GlobalResponse;

import java.util.Objects;

import observers.ResponseObserver;

class CreateJobCheckCallback extends ResponseObserver<GlobalResponse> {
    final CompanyHomeFragment fragment;
    final View view;

    CreateJobCheckCallback(CompanyHomeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        fragment.showSuggestionDialog();
    }

    @Override
    public void onComplete(GlobalResponse baseResponse) {
        // A response that arrives but is not a success is treated like an error and shows the same
        // dialog.
        if (baseResponse.isSuccess()) {
            fragment.checkMembershipAndCreateJob();
            Objects.requireNonNull(view);
            view.findViewById(R.id.btn_create_job).setClickable(false);
            new CreateJobButtonTimer(this, 1000L, 1000L).start();
            return;
        }
        fragment.showSuggestionDialog();
    }
}
