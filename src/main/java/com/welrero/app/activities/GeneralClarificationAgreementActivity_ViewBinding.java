/*
 * Connects the agreement screen's views to the activity. It stores the web view and accept button
 * in the activity's fields and forwards accept and cross-button clicks to the activity's handler
 * methods. The constructor does every lookup and listener wiring at once and fails if a required
 * view is absent; unbind reverses it and may run only once.
 */
package com.welrero.app.activities;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class GeneralClarificationAgreementActivity_ViewBinding implements Unbinder {
  private GeneralClarificationAgreementActivity target;

  /**
   * The raw views are kept only so unbind can detach their click listeners; the cross button has
   * no activity field.
   */
  private View acceptButtonView;

  private View crossButtonView;

  public GeneralClarificationAgreementActivity_ViewBinding(final GeneralClarificationAgreementActivity target,
      View source) {
    this.target = target;

    View view;
    target.agreementView = Utils.findRequiredViewAsType(source, R.id.agreement_web_view, "field 'agreementView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.common_agreement_btn_accept, "field 'accept' and method 'acceptClicked'");
    target.accept = Utils.castView(view, R.id.common_agreement_btn_accept, "field 'accept'", AppCompatButton.class);
    acceptButtonView = view;
    // The debouncing listener ignores a repeat click until it re-arms, so a quick double tap calls
    // acceptClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.acceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.crossButton, "method 'closeAggrementClicked'");
    crossButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeAggrementClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GeneralClarificationAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementView = null;
    target.accept = null;

    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    crossButtonView.setOnClickListener(null);
    crossButtonView = null;
  }
}
