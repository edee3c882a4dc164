/*
 * Wires CompanyJobDetailActivity's views from an inflated layout. The constructor looks up four
 * required views by id, casts each one into a field of the activity, and puts a debounced click
 * listener on the back view that calls backClicked. unbind reverses all of this and can run only
 * once per binding.
 */
package com.welrero.app.activities.company;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyJobDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the bindings as already cleared.
     */
    private CompanyJobDetailActivity target;

    private View backView;

    public CompanyJobDetailActivity_ViewBinding(final CompanyJobDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mytoolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", IOTextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'backClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyJobDetailActivity t = target;
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        t.tabLayout = null;
        t.viewPager = null;
        t.toolbar = null;
        t.toolbarTitle = null;

        // Removing the listener stops later clicks from calling backClicked on the released
        // activity.
        backView.setOnClickListener(null);
        backView = null;

    }
}
