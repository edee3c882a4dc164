/*
 * Binds a CompanyJobDocumentControlFragment to its inflated layout. The constructor looks up two
 * text views, assigns them into the fragment's fields, and attaches click listeners to the close
 * and display-job views that call the fragment's handlers. unbind reverses all of this and may run
 * only once after construction.
 */
package com.welrero.app.fragments.company.companyjobdocument;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class CompanyJobDocumentControlFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment from construction until unbind; null means the bindings have already been
     * cleared.
     */
    private CompanyJobDocumentControlFragment target;

    /**
     * These references let unbind detach the listeners later, since the fragment itself has no
     * field for these views.
     */
    private View closeView;
    private View displayJobView;

    public CompanyJobDocumentControlFragment_ViewBinding(final CompanyJobDocumentControlFragment target, View source) {
        this.target = target;

        View view;
        // Throws if source has no view with this id or the view is not an IOTextView; the quoted
        // text names the field in that error.
        target.releasedJobTitle = Utils.findRequiredViewAsType(source, R.id.released_job_title, "field 'releasedJobTitle'", IOTextView.class);
        target.releasedJobText = Utils.findRequiredViewAsType(source, R.id.released_job_text, "field 'releasedJobText'", IOTextView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'closeWindowClicked'");
        this.closeView = view;
        // The debouncing listener filters rapid repeated taps, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeWindowClicked();
            }
        });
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
        CompanyJobDocumentControlFragment target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.releasedJobTitle = null;
        target.releasedJobText = null;

        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.displayJobView.setOnClickListener(null);
        this.displayJobView = null;
    }
}
