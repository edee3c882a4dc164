/*
 * Binds the fragment's nine annotated view fields from the inflated layout and routes clicks on
 * four of them to onViewClick. The constructor must run after inflation, and unbind releases every
 * view reference and click listener it set. A binding is single use: a second unbind throws.
 */
package com.welrero.app.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.widget.register.ActivationEditText;

public class BaseSmsConfirmationFragment_ViewBinding implements Unbinder {
    private BaseSmsConfirmationFragment target;

    /**
     * These four keep the clickable views only so that unbind can detach their listeners.
     */
    private View reSendClickView;
    private View phoneClickView;
    private View finishClickView;
    private View cancelClickView;

    public BaseSmsConfirmationFragment_ViewBinding(BaseSmsConfirmationFragment target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing or the view has the wrong type, so a layout
        // mismatch fails at bind time.
        target.activationEditText = Utils.findRequiredViewAsType(source, R.id.activation_group, "field 'activationEditText'", ActivationEditText.class);
        target.txtCountDownTimer = Utils.findRequiredViewAsType(source, R.id.text_timer, "field 'txtCountDownTimer'", TextView.class);

        // The same view is kept as the field, as the click target and as the listener holder, and
        // the description names both the field and the method for error messages.
        View view = Utils.findRequiredView(source, R.id.re_send_sms, "field 'reSend' and method 'onViewClick'");
        target.reSend = Utils.castView(view, R.id.re_send_sms, "field 'reSend'", TextView.class);
        reSendClickView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.activation_phone, "field 'phoneTextView' and method 'onViewClick'");
        target.phoneTextView = Utils.castView(view, R.id.activation_phone, "field 'phoneTextView'", TextView.class);
        phoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        target.definition = Utils.findRequiredViewAsType(source, R.id.definition, "field 'definition'", TextView.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.finish_activation, "field 'finishActivation' and method 'onViewClick'");
        target.finishActivation = Utils.castView(view, R.id.finish_activation, "field 'finishActivation'", TextView.class);
        finishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClick'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        cancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    }

    @Override
    public void unbind() {
        BaseSmsConfirmationFragment target = this.target;
        // A null target means unbind already ran, so a second call fails fast instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activationEditText = null;
        target.txtCountDownTimer = null;
        target.reSend = null;
        target.phoneTextView = null;
        target.definition = null;
        target.topTitle = null;
        target.finishActivation = null;
        target.cancel = null;
        target.rootView = null;

        // Clearing the listeners drops the references from the views back to the fragment.
        reSendClickView.setOnClickListener(null);
        reSendClickView = null;
        phoneClickView.setOnClickListener(null);
        phoneClickView = null;
        finishClickView.setOnClickListener(null);
        finishClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
    }
}
