/*
 * Connects the fragment's annotated fields and click methods to the views in its layout, and
 * removes those connections again in unbind. The constructor looks up each required view by id and
 * casts it to its field's type, then attaches debouncing listeners that call continueClicked and
 * toolbarCloseClicked. unbind nulls every field, detaches both listeners and can run only once.
 */
package com.welrero.app.fragments.company.companyeditparttime;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Lookups fail when a required id is missing or the view has the wrong type. The field or method
 * names in the strings only label that failure.
 */
public class CompanyEditPartTimeApplicationTypeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. unbind sets it to null as the marker that
   * bindings are gone.
   */
  private CompanyEditPartTimeApplicationTypeFragment target;

  /**
   * The clickable views are held so unbind can detach their listeners.
   */
  private View goOnView;
  private View toolbarCloseView;

  @UiThread
  public CompanyEditPartTimeApplicationTypeFragment_ViewBinding(final CompanyEditPartTimeApplicationTypeFragment target,
      View source) {
    this.target = target;

    target.application_type_via_app = Utils.findRequiredViewAsType(source, R.id.application_type_via_app, "field 'application_type_via_app'", AppCompatRadioButton.class);
    target.application_type_via_phone = Utils.findRequiredViewAsType(source, R.id.application_type_via_phone, "field 'application_type_via_phone'", AppCompatRadioButton.class);
    target.jobContactPhone = Utils.findRequiredViewAsType(source, R.id.job_contact_phone, "field 'jobContactPhone'", AppCompatEditText.class);
    target.jobContactCV = Utils.findRequiredViewAsType(source, R.id.jobContactCV, "field 'jobContactCV'", CardView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.errorApplicationTypeTv, "field 'errorTv'", IOTextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.starApplicationTypeTv, "field 'star'", IOTextView.class);
    target.phoneApplicationContainer = Utils.findRequiredViewAsType(source, R.id.phone_application_container, "field 'phoneApplicationContainer'", RelativeLayout.class);
    target.documentStatusIcon = Utils.findRequiredViewAsType(source, R.id.document_status_icon, "field 'documentStatusIcon'", ImageView.class);
    target.documentStatusText = Utils.findRequiredViewAsType(source, R.id.document_status_text, "field 'documentStatusText'", IOTextView.class);
    target.documentActionButton = Utils.findRequiredViewAsType(source, R.id.document_action_button, "field 'documentActionButton'", IOTextView.class);
    // The same view serves both as the goOn field and as the target of continueClicked, so it is
    // found once and then cast.
    View goOnView = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'continueClicked'");
    target.goOn = Utils.castView(goOnView, R.id.goOn, "field 'goOn'", Button.class);
    this.goOnView = goOnView;
    // DebouncingOnClickListener ignores repeated taps, so a double tap does not run continueClicked
    // twice.
    goOnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClicked();
      }
    });
    // toolbarClose has no field on the fragment; only its click handler is bound.
    View toolbarCloseView = Utils.findRequiredView(source, R.id.toolbarClose, "method 'toolbarCloseClicked'");
    this.toolbarCloseView = toolbarCloseView;
    toolbarCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarCloseClicked();
      }
    });
  }

  /**
   * Nulls every bound field, so fragment code that runs afterwards sees null views, which
   * updatePhoneApplicationViews and setPhoneLengthFilter check for.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyEditPartTimeApplicationTypeFragment target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.application_type_via_app = null;
    target.application_type_via_phone = null;
    target.jobContactPhone = null;
    target.jobContactCV = null;
    target.errorTv = null;
    target.star = null;
    target.phoneApplicationContainer = null;
    target.documentStatusIcon = null;
    target.documentStatusText = null;
    target.documentActionButton = null;
    target.goOn = null;

    goOnView.setOnClickListener(null);
    goOnView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
