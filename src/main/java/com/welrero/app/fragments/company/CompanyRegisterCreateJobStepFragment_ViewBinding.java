/*
 * Binds the registration job step's next button and its two apply-type views on top of the base
 * job-form bindings. Taps on both apply-type views reach the fragment's onClick through debouncing
 * listeners. unbind clears these bindings and listeners before the base class releases its own,
 * and a second unbind throws.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.fragments.BaseJobCreateOrUpdateFragment_ViewBinding;

public class CompanyRegisterCreateJobStepFragment_ViewBinding extends BaseJobCreateOrUpdateFragment_ViewBinding {

    /**
     * Kept so unbind can null the fragment's next button. It is null after unbind, which is how a
     * repeated unbind is detected.
     */
    private CompanyRegisterCreateJobStepFragment target6;

    /**
     * The apply-type views are kept only so unbind can remove their listeners.
     */
    private View applyWithAppView;
    private View applyWithPhoneView;

    public CompanyRegisterCreateJobStepFragment_ViewBinding(final CompanyRegisterCreateJobStepFragment target6, View source) {
        super(target6, source);
        this.target6 = target6;

        target6.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.create_job_apply_with_app, "method 'onClick'");
        applyWithAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target6.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.create_job_apply_with_phone, "method 'onClick'");
        applyWithPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target6.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        final CompanyRegisterCreateJobStepFragment target6 = this.target6;
        if (target6 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target6 = null;

        target6.nextButton = null;

        // Each listener captures the fragment, so removing it stops the views from holding the
        // fragment.
        applyWithAppView.setOnClickListener(null);
        applyWithAppView = null;
        applyWithPhoneView.setOnClickListener(null);
        applyWithPhoneView = null;

        super.unbind();
    }
}
