package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;

/**
 * Binds 15 view fields and 8 click listeners of CompanyHomeFragment. Every lookup is required, so
 * a layout lacking any of these ids fails here with an IllegalStateException naming the field or
 * method.
 */
public class CompanyHomeFragment_ViewBinding implements Unbinder {
    private CompanyHomeFragment target;

    /**
     * Each view that gets a listener is kept so unbind can remove it. The fragment has no field
     * for profile or btn_chat, so these are the only references to them.
     */
    private View fabView;
    private View sortAllView;
    private View sortFullTimeView;
    private View sortPartTimeView;
    private View sortUrgentView;
    private View sortDisabledView;
    private View profileView;
    private View chatView;

    public CompanyHomeFragment_ViewBinding(final CompanyHomeFragment target, View source) {
        this.target = target;

        target.badge = Utils.findRequiredViewAsType(source, R.id.chat_badge, "field 'badge'", TextView.class);
        View view;
        // create_job, profile and btn_chat all call the same viewClick(v), so that method must
        // tell them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.create_job, "field 'fab' and method 'viewClick'");
        target.fab = Utils.castView(view, R.id.create_job, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        // Debounced, so clicks in quick succession run the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.whatsnewContainer = Utils.findRequiredViewAsType(source, R.id.whats_new_container, "field 'whatsnewContainer'", FrameLayout.class);
        target.whatsnewOk = Utils.findRequiredViewAsType(source, R.id.whats_new_ok_btn, "field 'whatsnewOk'", TextView.class);
        target.whatsnewOkHua = Utils.findRequiredViewAsType(source, R.id.whats_new_ok_btn_hua, "field 'whatsnewOkHua'", ImageView.class);
        target.imageViewToolbar = Utils.findRequiredViewAsType(source, R.id.imageViewToolbar, "field 'imageViewToolbar'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
        target.jobsTabLayout = Utils.findRequiredViewAsType(source, R.id.jobsTabLayout, "field 'jobsTabLayout'", TabLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
        // Each sort tab has its own handler, which takes no argument.
        view = Utils.findRequiredView(source, R.id.sort_applicant_all, "field 'sort_applicant_all' and method 'sortAllClicked'");
        target.sort_applicant_all = Utils.castView(view, R.id.sort_applicant_all, "field 'sort_applicant_all'", TextView.class);
        sortAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sortAllClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_applicant_full_time, "field 'sort_applicant_full_time' and method 'sortFullTimeClicked'");
        target.sort_applicant_full_time = Utils.castView(view, R.id.sort_applicant_full_time, "field 'sort_applicant_full_time'", TextView.class);
        sortFullTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sortFullTimeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_applicant_part_time, "field 'sort_applicant_part_time' and method 'sortPartTimeClicked'");
        target.sort_applicant_part_time = Utils.castView(view, R.id.sort_applicant_part_time, "field 'sort_applicant_part_time'", TextView.class);
        sortPartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sortPartTimeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_applicant_urgent, "field 'sort_applicant_urgent' and method 'sortUrgentJobClicked'");
        target.sort_applicant_urgent = Utils.castView(view, R.id.sort_applicant_urgent, "field 'sort_applicant_urgent'", TextView.class);
        sortUrgentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sortUrgentJobClicked();
            }
        });
        // The urgent card is bound only as a field; clicks in that area go to
        // sort_applicant_urgent.
        target.sort_applicant_urgent_card_view = Utils.findRequiredViewAsType(source, R.id.sort_applicant_urgent_card_view, "field 'sort_applicant_urgent_card_view'", CardView.class);
        view = Utils.findRequiredView(source, R.id.sort_applicant_disabled, "field 'sort_applicant_disabled' and method 'sortDisabledClicked'");
        target.sort_applicant_disabled = Utils.castView(view, R.id.sort_applicant_disabled, "field 'sort_applicant_disabled'", TextView.class);
        sortDisabledView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sortDisabledClicked();
            }
        });
        // Bound for clicks only; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.profile, "method 'viewClick'");
        profileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chat, "method 'viewClick'");
        chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyHomeFragment target = this.target;
        // Unbinding twice throws. The target is cleared first, so any later call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.badge = null;
        target.fab = null;
        target.whatsnewContainer = null;
        target.whatsnewOk = null;
        target.whatsnewOkHua = null;
        target.imageViewToolbar = null;
        target.rootView = null;
        target.jobsTabLayout = null;
        target.scrollView = null;
        target.sort_applicant_all = null;
        target.sort_applicant_full_time = null;
        target.sort_applicant_part_time = null;
        target.sort_applicant_urgent = null;
        target.sort_applicant_urgent_card_view = null;
        target.sort_applicant_disabled = null;

        // Every listener is removed because each anonymous listener holds the fragment. Leaving
        // one would keep the fragment reachable from its view.
        fabView.setOnClickListener(null);
        fabView = null;
        sortAllView.setOnClickListener(null);
        sortAllView = null;
        sortFullTimeView.setOnClickListener(null);
        sortFullTimeView = null;
        sortPartTimeView.setOnClickListener(null);
        sortPartTimeView = null;
        sortUrgentView.setOnClickListener(null);
        sortUrgentView = null;
        sortDisabledView.setOnClickListener(null);
        sortDisabledView = null;
        profileView.setOnClickListener(null);
        profileView = null;
        chatView.setOnClickListener(null);
        chatView = null;
    }
}
