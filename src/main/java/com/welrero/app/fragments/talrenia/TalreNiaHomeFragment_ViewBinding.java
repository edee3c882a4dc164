/*
 * Binds the home fragment's views to its fields and routes clicks on six views to its handler
 * methods. The constructor looks up every view by id in the given root and casts it to the field's
 * type. It then attaches a debounced click listener that calls the matching method on the
 * fragment. The clickable views are also kept here so that unbind can detach their listeners after
 * clearing the fragment's fields. unbind must run at most once per binding.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.search.SearchEditText;

public class TalreNiaHomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bound views, held until unbind; unbind sets it to null and uses
     * that null to reject a second call.
     */
    private TalreNiaHomeFragment target;

    /**
     * Views with click listeners, kept only so unbind can set each listener back to null; the
     * fragment keeps no field for the last four of them.
     */
    private View searchEditTextView;
    private View showInMapView;
    private View notificationButton;
    private View mainFilterView;
    private View urgentJobFilterView;
    private View jobTypeApprovedCompanyView;

    /**
     * target is final because the anonymous listeners below capture it and call its handler
     * methods.
     */
    public TalreNiaHomeFragment_ViewBinding(final TalreNiaHomeFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or the view has another
        // type, and the quoted description names the field in that error, so a layout change fails
        // here at bind time rather than later with a null.
        target.linearLayoutHomePageContainer = Utils.findRequiredViewAsType(source, R.id.linearLayoutHomePageContainer, "field 'linearLayoutHomePageContainer'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", CoordinatorLayout.class);
        target.whatsnewContainer = Utils.findRequiredViewAsType(source, R.id.whats_new_container, "field 'whatsnewContainer'", FrameLayout.class);
        target.whatsnewOk = Utils.findRequiredViewAsType(source, R.id.whats_new_ok_btn, "field 'whatsnewOk'", TextView.class);
        target.whatsnewOkHua = Utils.findRequiredViewAsType(source, R.id.whats_new_ok_btn_hua, "field 'whatsnewOkHua'", ImageView.class);
        target.whatsnewText = Utils.findRequiredViewAsType(source, R.id.whats_new_text, "field 'whatsnewText'", TextView.class);
        target.notificationLl = Utils.findRequiredViewAsType(source, R.id.notification_ll, "field 'notificationLl'", LinearLayout.class);
        target.notificationBadge = Utils.findRequiredViewAsType(source, R.id.notification_badge, "field 'notificationBadge'", IOTextView.class);
        // The search input is bound both as a field and as a click target, so it is found untyped
        // first, cast separately, and kept in searchEditTextView for unbind.
        view = Utils.findRequiredView(source, R.id.search_edit_text_input, "field 'searchEditText' and method 'searchClicked'");
        target.searchEditText = Utils.castView(view, R.id.search_edit_text_input, "field 'searchEditText'", SearchEditText.class);
        searchEditTextView = view;
        // A debouncing listener drops a repeated click that arrives before the earlier one has
        // been handled, so a double tap calls searchClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.searchClicked();
            }
        });
        target.filterBadge = Utils.findRequiredViewAsType(source, R.id.filter_badge, "field 'filterBadge'", IOTextView.class);
        target.filterLayoutSv = Utils.findRequiredViewAsType(source, R.id.filter_layout_sv, "field 'filterLayoutSv'", HorizontalScrollView.class);
        target.workTypeCardView = Utils.findRequiredViewAsType(source, R.id.work_type_filter_cv, "field 'workTypeCardView'", FrameLayout.class);
        // Same pattern as the search input: the show-in-map card is a field of the fragment and
        // also forwards its clicks to onShowInMapClicked.
        view = Utils.findRequiredView(source, R.id.cardViewShowInMap, "field 'cardViewShowInMap' and method 'onShowInMapClicked'");
        target.cardViewShowInMap = Utils.castView(view, R.id.cardViewShowInMap, "field 'cardViewShowInMap'", CardView.class);
        showInMapView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onShowInMapClicked();
            }
        });
        target.cardViewReferenceType = Utils.findRequiredViewAsType(source, R.id.reference_type_filter_cv, "field 'cardViewReferenceType'", FrameLayout.class);
        target.cardViewPublishedDate = Utils.findRequiredViewAsType(source, R.id.published_date_filter_cv, "field 'cardViewPublishedDate'", FrameLayout.class);
        target.cardViewSortOrder = Utils.findRequiredViewAsType(source, R.id.sort_order_cv, "field 'cardViewSortOrder'", FrameLayout.class);
        target.sortOrderTV = Utils.findRequiredViewAsType(source, R.id.sort_order_tv, "field 'sortOrderTV'", IOTextView.class);
        target.sortOrderImage = Utils.findRequiredViewAsType(source, R.id.sort_order_im, "field 'sortOrderImage'", AppCompatImageView.class);
        target.mainFilterTV = Utils.findRequiredViewAsType(source, R.id.main_filter_tv, "field 'mainFilterTV'", IOTextView.class);
        target.mainFilterImage = Utils.findRequiredViewAsType(source, R.id.main_filter_im, "field 'mainFilterImage'", AppCompatImageView.class);
        target.mainConstraint = Utils.findRequiredViewAsType(source, R.id.main_constraint, "field 'mainConstraint'", ConstraintLayout.class);
        target.totalCountJobScore = Utils.findRequiredViewAsType(source, R.id.totalCountJobScore, "field 'totalCountJobScore'", IOTextView.class);
        // From here on the views are only click targets, so the description names just the method
        // and nothing is assigned on the fragment.
        view = Utils.findRequiredView(source, R.id.btn_notification, "method 'notificationItemClicked'");
        notificationButton = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.notificationItemClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_filter_cv, "method 'mainFilterClicked'");
        mainFilterView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.mainFilterClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.urgent_job_filter_cv, "method 'urgentJobFilterClicked'");
        urgentJobFilterView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.urgentJobFilterClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.job_type_approved_company_cv, "method 'jobTypeApprovedCompanyFilterClicked'");
        jobTypeApprovedCompanyView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.jobTypeApprovedCompanyFilterClicked();
            }
        });
    }

    /**
     * After unbind, the fragment's view fields are null and the views no longer hold listeners
     * that reference the fragment.
     */
    @Override
    public void unbind() {
        TalreNiaHomeFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields are nulled means any later call, even one
        // during this method, sees the binding as cleared.
        this.target = null;

        target.linearLayoutHomePageContainer = null;
        target.appBarLayout = null;
        target.tabLayout = null;
        target.mainView = null;
        target.whatsnewContainer = null;
        target.whatsnewOk = null;
        target.whatsnewOkHua = null;
        target.whatsnewText = null;
        target.notificationLl = null;
        target.notificationBadge = null;
        target.searchEditText = null;
        target.filterBadge = null;
        target.filterLayoutSv = null;
        target.workTypeCardView = null;
        target.cardViewShowInMap = null;
        target.cardViewReferenceType = null;
        target.cardViewPublishedDate = null;
        target.cardViewSortOrder = null;
        target.sortOrderTV = null;
        target.sortOrderImage = null;
        target.mainFilterTV = null;
        target.mainFilterImage = null;
        target.mainConstraint = null;
        target.totalCountJobScore = null;

        // Removing each listener drops the captured fragment reference from the view, so a view
        // that outlives the fragment does not keep it reachable or call its handlers.
        searchEditTextView.setOnClickListener(null);
        searchEditTextView = null;
        showInMapView.setOnClickListener(null);
        showInMapView = null;
        notificationButton.setOnClickListener(null);
        notificationButton = null;
        mainFilterView.setOnClickListener(null);
        mainFilterView = null;
        urgentJobFilterView.setOnClickListener(null);
        urgentJobFilterView = null;
        jobTypeApprovedCompanyView.setOnClickListener(null);
        jobTypeApprovedCompanyView = null;
    }
}
