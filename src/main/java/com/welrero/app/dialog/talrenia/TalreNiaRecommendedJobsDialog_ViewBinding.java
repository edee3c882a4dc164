/*
 * Binds the dialog's views and clicks in the ButterKnife style. The constructor looks up each
 * required view by id in the dialog's root view and stores it in the matching field. It also
 * attaches debounced click listeners that call the row toggles, applyClicked and closeClicked. It
 * keeps its own references to the six clickable views so that unbind can detach their listeners.
 * unbind nulls every field it set and works only once. Construction fails if a required id is
 * missing or has the wrong type, and the description string names the field or method involved.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class TalreNiaRecommendedJobsDialog_ViewBinding implements Unbinder {
    /**
     * The bound dialog. unbind sets it to null, and a second unbind detects this and throws.
     */
    private TalreNiaRecommendedJobsDialog target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View general1View;
    private View general2View;
    private View general3View;
    private View general4View;
    private View applyBtnView;
    private View closeView;

    public TalreNiaRecommendedJobsDialog_ViewBinding(final TalreNiaRecommendedJobsDialog dialog, View view) {
        this.target = dialog;
        dialog.jobList = Utils.findRequiredViewAsType(view, R.id.jobList, "field 'jobList'", RecyclerView.class);
        // The description string goes into the exception message if R.id.general1 is missing from
        // the layout.
        View views = Utils.findRequiredView(view, R.id.general1, "field 'general1' and method 'general1Clicked'");
        dialog.general1 = Utils.castView(views, R.id.general1, "field 'general1'", LinearLayout.class);
        this.general1View = views;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its next
        // posted task. So a fast double tap on apply sends one request, not two.
        views.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view6) {
                dialog.general1Clicked();
            }
        });
        View views2 = Utils.findRequiredView(view, R.id.general2, "field 'general2' and method 'general2Clicked'");
        dialog.general2 = Utils.castView(views2, R.id.general2, "field 'general2'", LinearLayout.class);
        this.general2View = views2;
        views2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view5) {
                dialog.general2Clicked();
            }
        });
        View views3 = Utils.findRequiredView(view, R.id.general3, "field 'general3' and method 'general3Clicked'");
        dialog.general3 = Utils.castView(views3, R.id.general3, "field 'general3'", LinearLayout.class);
        this.general3View = views3;
        views3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view4) {
                dialog.general3Clicked();
            }
        });
        View views4 = Utils.findRequiredView(view, R.id.general4, "field 'general4' and method 'general4Clicked'");
        dialog.general4 = Utils.castView(views4, R.id.general4, "field 'general4'", LinearLayout.class);
        this.general4View = views4;
        views4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view3) {
                dialog.general4Clicked();
            }
        });
        // Plain lookups with no listeners. Each one is independent, so their order does not
        // matter.
        dialog.jobTitle1 = Utils.findRequiredViewAsType(view, R.id.jobTitle1, "field 'jobTitle1'", IOTextView.class);
        dialog.jobTitle2 = Utils.findRequiredViewAsType(view, R.id.jobTitle2, "field 'jobTitle2'", IOTextView.class);
        dialog.jobTitle3 = Utils.findRequiredViewAsType(view, R.id.jobTitle3, "field 'jobTitle3'", IOTextView.class);
        dialog.jobTitle4 = Utils.findRequiredViewAsType(view, R.id.jobTitle4, "field 'jobTitle4'", IOTextView.class);
        dialog.companyName1 = Utils.findRequiredViewAsType(view, R.id.job_company_name1, "field 'companyName1'", IOTextView.class);
        dialog.companyName2 = Utils.findRequiredViewAsType(view, R.id.job_company_name2, "field 'companyName2'", IOTextView.class);
        dialog.companyName3 = Utils.findRequiredViewAsType(view, R.id.job_company_name3, "field 'companyName3'", IOTextView.class);
        dialog.companyName4 = Utils.findRequiredViewAsType(view, R.id.job_company_name4, "field 'companyName4'", IOTextView.class);
        dialog.distance1 = Utils.findRequiredViewAsType(view, R.id.job_distance1, "field 'distance1'", IOTextView.class);
        dialog.distance2 = Utils.findRequiredViewAsType(view, R.id.job_distance2, "field 'distance2'", IOTextView.class);
        dialog.distance3 = Utils.findRequiredViewAsType(view, R.id.job_distance3, "field 'distance3'", IOTextView.class);
        dialog.distance4 = Utils.findRequiredViewAsType(view, R.id.job_distance4, "field 'distance4'", IOTextView.class);
        dialog.location1 = Utils.findRequiredViewAsType(view, R.id.job_location1, "field 'location1'", IOTextView.class);
        dialog.location2 = Utils.findRequiredViewAsType(view, R.id.job_location2, "field 'location2'", IOTextView.class);
        dialog.location3 = Utils.findRequiredViewAsType(view, R.id.job_location3, "field 'location3'", IOTextView.class);
        dialog.location4 = Utils.findRequiredViewAsType(view, R.id.job_location4, "field 'location4'", IOTextView.class);
        dialog.imgSelected1 = Utils.findRequiredViewAsType(view, R.id.imgSelected1, "field 'imgSelected1'", AppCompatImageView.class);
        dialog.imgSelected2 = Utils.findRequiredViewAsType(view, R.id.imgSelected2, "field 'imgSelected2'", AppCompatImageView.class);
        dialog.imgSelected3 = Utils.findRequiredViewAsType(view, R.id.imgSelected3, "field 'imgSelected3'", AppCompatImageView.class);
        dialog.imgSelected4 = Utils.findRequiredViewAsType(view, R.id.imgSelected4, "field 'imgSelected4'", AppCompatImageView.class);
        // One view serves both as the applyBtn field and as the click target that calls
        // applyClicked.
        View views5 = Utils.findRequiredView(view, R.id.applyBtn, "field 'applyBtn' and method 'applyClicked'");
        dialog.applyBtn = Utils.castView(views5, R.id.applyBtn, "field 'applyBtn'", IOTextView.class);
        this.applyBtnView = views5;
        views5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view2) {
                dialog.applyClicked();
            }
        });
        // The close view gets a listener but no field on the dialog, so unbind only clears its
        // listener.
        View views6 = Utils.findRequiredView(view, R.id.close, "method 'closeClicked'");
        this.closeView = views6;
        views6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                dialog.closeClicked();
            }
        });
    }

    /**
     * Nulls every view field on the dialog, then detaches and forgets each clickable view. It may
     * be called once per binding.
     */
    public void unbind() {
        TalreNiaRecommendedJobsDialog dialog = this.target;
        if (dialog != null) {
            this.target = null;
            dialog.jobList = null;
            dialog.general1 = null;
            dialog.general2 = null;
            dialog.general3 = null;
            dialog.general4 = null;
            dialog.jobTitle1 = null;
            dialog.jobTitle2 = null;
            dialog.jobTitle3 = null;
            dialog.jobTitle4 = null;
            dialog.companyName1 = null;
            dialog.companyName2 = null;
            dialog.companyName3 = null;
            dialog.companyName4 = null;
            dialog.distance1 = null;
            dialog.distance2 = null;
            dialog.distance3 = null;
            dialog.distance4 = null;
            dialog.location1 = null;
            dialog.location2 = null;
            dialog.location3 = null;
            dialog.location4 = null;
            dialog.imgSelected1 = null;
            dialog.imgSelected2 = null;
            dialog.imgSelected3 = null;
            dialog.imgSelected4 = null;
            dialog.applyBtn = null;
            // Each listener is an anonymous class that holds the dialog. Removing it stops the
            // views from keeping the dialog reachable.
            this.general1View.setOnClickListener(null);
            this.general1View = null;
            this.general2View.setOnClickListener(null);
            this.general2View = null;
            this.general3View.setOnClickListener(null);
            this.general3View = null;
            this.general4View.setOnClickListener(null);
            this.general4View = null;
            this.applyBtnView.setOnClickListener(null);
            this.applyBtnView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            return;
        }
        // Reached only when target is already null, meaning unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
