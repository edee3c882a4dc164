/*
 * ButterKnife binding for CompanyJobUpdateFragment. The constructor runs the base binding first,
 * then looks up the update button, the root view and the apply-type layout, and sends debounced
 * clicks on the button to onViewClicked.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.fragments.BaseJobCreateOrUpdateFragment_ViewBinding;

public class CompanyJobUpdateFragment_ViewBinding extends BaseJobCreateOrUpdateFragment_ViewBinding {
    /**
     * Kept apart from the base binding's target so this class can tell whether its own part is
     * already unbound.
     */
    private CompanyJobUpdateFragment target4;

    private View updateJobView;

    public CompanyJobUpdateFragment_ViewBinding(final CompanyJobUpdateFragment target, View source) {
        super(target, source);

        this.target4 = target;

        View view = Utils.findRequiredView(source, R.id.update_job, "field 'updateJob' and method 'onViewClicked'");
        target.updateJob = Utils.castView(view, R.id.update_job, "field 'updateJob'", TextView.class);
        this.updateJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
        target.applyTypeLayout = Utils.findRequiredView(source, R.id.apply_type_layout, "field 'applyTypeLayout'");
    }

    /**
     * Clears this class's fields and the click listener before calling the base unbind. A second
     * call throws because target4 is already null.
     */
    @Override
    public void unbind() {

        CompanyJobUpdateFragment target = this.target4;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target4 = null;

        target.updateJob = null;
        target.rootView = null;
        target.applyTypeLayout = null;

        this.updateJobView.setOnClickListener(null);
        this.updateJobView = null;

        super.unbind();
    }
}
