/*
 * Connects a CompanyJobReleaseFragment to its layout. The constructor resolves eleven views into
 * the fragment's fields and registers click handlers for buying an urgent job, closing, displaying
 * and sharing the job. The buy_urgent_job view fills both roles: it is stored in a fragment field
 * and it also forwards clicks. References to the four clickable views are kept here so that unbind
 * can detach their listeners. unbind then nulls the fragment's fields and this object's own
 * references, so the fragment stops holding the old views.
 */
package com.welrero.app.fragments.company.companyjobrelease;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class CompanyJobReleaseFragment_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind; the null check in unbind depends on this.
     */
    private CompanyJobReleaseFragment target;

    /**
     * Kept apart from target.buyUrgentJob because unbind clears the fragment field first and still
     * needs this reference to remove the listener.
     */
    private View buyUrgentJobView;
    private View closeView;
    private View displayJobView;
    private View shareJobView;

    public CompanyJobReleaseFragment_ViewBinding(final CompanyJobReleaseFragment target, View source) {
        this.target = target;

        View view;
        target.releasedJobTitle = Utils.findRequiredViewAsType(source, R.id.released_job_title, "field 'releasedJobTitle'", IOTextView.class);
        target.releasedJobText = Utils.findRequiredViewAsType(source, R.id.released_job_text, "field 'releasedJobText'", IOTextView.class);
        target.shareJobTitle = Utils.findRequiredViewAsType(source, R.id.share_job_title, "field 'shareJobTitle'", IOTextView.class);
        // These are requested as RelativeLayout and CoordinatorLayout, so a layout that declares
        // these ids with other view types makes construction throw.
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", RelativeLayout.class);
        target.sliderCl = Utils.findRequiredViewAsType(source, R.id.sliderCl, "field 'sliderCl'", CoordinatorLayout.class);
        target.urgentJobHeader = Utils.findRequiredViewAsType(source, R.id.urgentJobHeader, "field 'urgentJobHeader'", IOTextView.class);
        target.urgentJobBody = Utils.findRequiredViewAsType(source, R.id.urgentJobBody, "field 'urgentJobBody'", IOTextView.class);
        // A single lookup serves both the field and the click binding; castView then checks that
        // this same view is an IOTextView before assigning it.
        view = Utils.findRequiredView(source, R.id.buy_urgent_job, "field 'buyUrgentJob' and method 'buyUrgentJobClicked'");
        target.buyUrgentJob = Utils.castView(view, R.id.buy_urgent_job, "field 'buyUrgentJob'", IOTextView.class);
        this.buyUrgentJobView = view;
        // Each listener captures the final constructor parameter, not the field, so clicks reach
        // the fragment directly until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buyUrgentJobClicked();
            }
        });
        target.cardViewGarderexBanner = Utils.findRequiredViewAsType(source, R.id.cardViewGarderexBanner, "field 'cardViewGarderexBanner'", CardView.class);
        target.textViewBannerDescription = Utils.findRequiredViewAsType(source, R.id.textViewBannerDescription, "field 'textViewBannerDescription'", IOTextView.class);
        target.releaseIcon = Utils.findRequiredViewAsType(source, R.id.release_icon, "field 'releaseIcon'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'closeWindowClicked'");
        this.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeWindowClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.display_job, "method 'displayJobClicked'");
        this.displayJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.displayJobClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_job, "method 'shareJobClicked'");
        this.shareJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareJobClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyJobReleaseFragment target = this.target;
        // Calling unbind twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.releasedJobTitle = null;
        target.releasedJobText = null;
        target.shareJobTitle = null;
        target.animationView = null;
        target.sliderCl = null;
        target.urgentJobHeader = null;
        target.urgentJobBody = null;
        target.buyUrgentJob = null;
        target.cardViewGarderexBanner = null;
        target.textViewBannerDescription = null;
        target.releaseIcon = null;

        // Listeners are removed before the references are dropped; otherwise the views would keep
        // anonymous listeners that still hold the fragment.
        this.buyUrgentJobView.setOnClickListener(null);
        this.buyUrgentJobView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.displayJobView.setOnClickListener(null);
        this.displayJobView = null;
        this.shareJobView.setOnClickListener(null);
        this.shareJobView = null;
    }
}
