/*
 * Connects CompanyCreateJobFragment's three fields and its viewClick handler to views in the
 * inflated layout, after the base binding has bound the shared form fields. All three buttons call
 * the same viewClick, which switches on the view id. unbind clears the fields and listeners, then
 * the base bindings. Calling it a second time throws IllegalStateException.
 */
package com.welrero.app.fragments.company;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.fragments.BaseJobCreateOrUpdateFragment_ViewBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyCreateJobFragment_ViewBinding extends BaseJobCreateOrUpdateFragment_ViewBinding {
    private CompanyCreateJobFragment target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View createJobView;
    private View applyWithAppView;
    private View applyWithPhoneView;

    @UiThread
    public CompanyCreateJobFragment_ViewBinding(final CompanyCreateJobFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the string names the
        // member in that error.
        target.addPhotoContainer = Utils.findRequiredViewAsType(source, R.id.add_photo_container, "field 'addPhotoContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.create_job, "field 'createJob' and method 'viewClick'");
        target.createJob = Utils.castView(view, R.id.create_job, "field 'createJob'", IOTextView.class);
        createJobView = view;
        // Butter Knife's debouncing listener drops a click that follows too soon after another, so
        // a quick double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        target.layerView = Utils.findRequiredView(source, R.id.layer_view, "field 'layerView'");
        view = Utils.findRequiredView(source, R.id.create_job_apply_with_app, "method 'viewClick'");
        applyWithAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.create_job_apply_with_phone, "method 'viewClick'");
        applyWithPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyCreateJobFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.addPhotoContainer = null;
        target.createJob = null;
        target.layerView = null;

        createJobView.setOnClickListener(null);
        createJobView = null;
        applyWithAppView.setOnClickListener(null);
        applyWithAppView = null;
        applyWithPhoneView.setOnClickListener(null);
        applyWithPhoneView = null;

        super.unbind();
    }
}
