/*
 * ButterKnife binding for CompanyPaymentAgreementFragment. It finds the WebView and the accept
 * button and sends debounced clicks to acceptBtnClicked. unbind clears the field and the listener,
 * and throws on a second call because target is already null.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyPaymentAgreementFragment_ViewBinding implements Unbinder {
    private CompanyPaymentAgreementFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View acceptButton;

    public CompanyPaymentAgreementFragment_ViewBinding(final CompanyPaymentAgreementFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.agreement_web_view, "field 'webView'", WebView.class);
        View view = Utils.findRequiredView(source, R.id.common_agreement_btn_accept, "method 'acceptBtnClicked'");
        this.acceptButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.acceptBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {

        CompanyPaymentAgreementFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webView = null;

        this.acceptButton.setOnClickListener(null);
        this.acceptButton = null;

    }
}
