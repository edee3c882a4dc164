/*
 * Binds a CompanyJobWaitingActivationFragment to its layout. The constructor assigns eight views
 * into the fragment's fields: job title and text, a banner card with its description, and a
 * document-status group. It also hooks the close and display-job views to the fragment's handlers.
 * unbind must follow exactly once; it clears those fields and removes both listeners.
 */
package com.welrero.app.fragments.company.companyjobrelease;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class CompanyJobWaitingActivationFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the guard there relies on this to detect a repeated call.
     */
    private CompanyJobWaitingActivationFragment target;
    private View closeView;
    private View displayJobView;

    public CompanyJobWaitingActivationFragment_ViewBinding(final CompanyJobWaitingActivationFragment target, View source) {
        this.target = target;

        View view;
        target.releasedJobTitle = Utils.findRequiredViewAsType(source, R.id.released_job_title, "field 'releasedJobTitle'", IOTextView.class);
        target.releasedJobText = Utils.findRequiredViewAsType(source, R.id.released_job_text, "field 'releasedJobText'", IOTextView.class);
        target.cardViewGarderexBanner = Utils.findRequiredViewAsType(source, R.id.cardViewGarderexBanner, "field 'cardViewGarderexBanner'", CardView.class);
        target.textViewBannerDescription = Utils.findRequiredViewAsType(source, R.id.textViewBannerDescription, "field 'textViewBannerDescription'", IOTextView.class);
        // The document-status container, icon, text and action button are only looked up and
        // assigned here; none of them gets a click listener in this binding.
        target.constraintLayoutDocumentProcessState = Utils.findRequiredViewAsType(source, R.id.constraintLayoutDocumentProcessState, "field 'constraintLayoutDocumentProcessState'", ConstraintLayout.class);
        target.documentStatusIcon = Utils.findRequiredViewAsType(source, R.id.documentStatusIcon, "field 'documentStatusIcon'", AppCompatImageView.class);
        target.documentStatusText = Utils.findRequiredViewAsType(source, R.id.documentStatusText, "field 'documentStatusText'", IOTextView.class);
        target.documentActionButton = Utils.findRequiredViewAsType(source, R.id.documentActionButton, "field 'documentActionButton'", IOTextView.class);
        // Throws if the layout has no view with the close id, even though the fragment has no
        // field for it.
        view = Utils.findRequiredView(source, R.id.close, "method 'closeWindowClicked'");
        this.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeWindowClicked();
            }
        });
        // Here display_job calls goToJobDetailClicked, as in the document-control binding, not
        // displayJobClicked as in the release binding.
        view = Utils.findRequiredView(source, R.id.display_job, "method 'goToJobDetailClicked'");
        this.displayJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToJobDetailClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyJobWaitingActivationFragment target = this.target;
        // This is the same once-only guard as in the other bindings, written as if/else, with all
        // clearing done in the else branch.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.releasedJobTitle = null;
            target.releasedJobText = null;
            target.cardViewGarderexBanner = null;
            target.textViewBannerDescription = null;
            target.constraintLayoutDocumentProcessState = null;
            target.documentStatusIcon = null;
            target.documentStatusText = null;
            target.documentActionButton = null;
            // Removing the listener before dropping the reference stops the close view from
            // keeping the fragment reachable.
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.displayJobView.setOnClickListener(null);
            this.displayJobView = null;
        }
    }
}
