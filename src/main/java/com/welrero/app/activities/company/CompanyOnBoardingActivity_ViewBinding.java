/*
 * Attaches debounced click listeners to CompanyOnBoardingActivity's register, login and back
 * views, each calling the matching handler on the activity. The activity has no bound view fields,
 * so unbind only checks the bound state, drops the target and detaches the three listeners.
 */
package com.welrero.app.activities.company;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyOnBoardingActivity_ViewBinding implements Unbinder {
    private CompanyOnBoardingActivity target;

    /**
     * Kept only so unbind can remove the listener it set on each view.
     */
    private View registerButton;
    private View loginButton;
    private View backButton;

    public CompanyOnBoardingActivity_ViewBinding(final CompanyOnBoardingActivity target, View source) {
        this.target = target;

        View view;
        // Every view here is required: a layout missing any of these ids makes the constructor
        // throw, and the quoted text names the handler method in that error.
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegisterClicked'");
        registerButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRegisterClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClicked'");
        loginButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClicked'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        registerButton.setOnClickListener(null);
        registerButton = null;
        loginButton.setOnClickListener(null);
        loginButton = null;
        backButton.setOnClickListener(null);
        backButton = null;

    }
}
