/*
 * Wires CompanyJobPreviewActivity to its layout. The constructor fills viewPager, indicatorView
 * and subtitle from required views and sends debounced clicks on the close view to onViewClicked,
 * passing the clicked view. unbind clears those fields and the listener once; a second call
 * throws.
 */
package com.welrero.app.activities.company;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.widget.fromspace.IOCircleIndicatorView;

public class CompanyJobPreviewActivity_ViewBinding implements Unbinder {
    private CompanyJobPreviewActivity target;

    private View closeView;

    public CompanyJobPreviewActivity_ViewBinding(final CompanyJobPreviewActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.indicatorView = Utils.findRequiredViewAsType(source, R.id.circle_indicator_view, "field 'indicatorView'", IOCircleIndicatorView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        // The close view is kept in a field only so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through so onViewClicked can check its id.
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyJobPreviewActivity t = target;
        // target doubles as the bound flag: null means unbind has already run, so this call fails.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        t.viewPager = null;
        t.indicatorView = null;
        t.subtitle = null;

        closeView.setOnClickListener(null);
        closeView = null;

    }
}
