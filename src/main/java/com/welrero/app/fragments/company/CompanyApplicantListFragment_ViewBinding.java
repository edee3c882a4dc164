/*
 * Connects the fragment's annotated view fields to the views with matching ids in its layout and
 * routes taps on the filter text to onFilterClicked. The sort buttons and the filter badge get
 * their listeners in the fragment's onViewCreated instead. unbind reverses all of this, and may
 * run only once per binding.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyApplicantListFragment_ViewBinding implements Unbinder {
    private CompanyApplicantListFragment target;
    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View viewFilterText;

    public CompanyApplicantListFragment_ViewBinding(final CompanyApplicantListFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.sortNew = Utils.findRequiredViewAsType(source, R.id.sort_applicant_new, "field 'sortNew'", TextView.class);
        target.sortDistance = Utils.findRequiredViewAsType(source, R.id.sort_applicant_distance, "field 'sortDistance'", TextView.class);
        target.filterCountContainer = Utils.findRequiredViewAsType(source, R.id.filter_with_count, "field 'filterCountContainer'", LinearLayout.class);
        target.filterCountText = Utils.findRequiredViewAsType(source, R.id.filter_count_text, "field 'filterCountText'", TextView.class);
        viewFilterText = Utils.findRequiredView(source, R.id.filter_text, "field 'filterText' and method 'onFilterClicked'");
        target.filterText = Utils.castView(viewFilterText, R.id.filter_text, "field 'filterText'", TextView.class);
        ((View) viewFilterText).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFilterClicked();
            }
        });
        target.totalFilterCountText = Utils.findRequiredViewAsType(source, R.id.total_filter_count_text, "field 'totalFilterCountText'", TextView.class);
        target.sortOptionsContainer = Utils.findRequiredViewAsType(source, R.id.sort_options_container, "field 'sortOptionsContainer'", LinearLayout.class);
        target.filterSortContainer = Utils.findRequiredViewAsType(source, R.id.filter_sort_container, "field 'filterSortContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CompanyApplicantListFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            // Clearing target first makes any later call fail the check above.
            this.target = null;
            target.sortNew = null;
            target.sortDistance = null;
            target.filterCountContainer = null;
            target.filterCountText = null;
            target.filterText = null;
            target.totalFilterCountText = null;
            target.sortOptionsContainer = null;
            target.filterSortContainer = null;
            viewFilterText.setOnClickListener(null);
            viewFilterText = null;
        }
    }
}
