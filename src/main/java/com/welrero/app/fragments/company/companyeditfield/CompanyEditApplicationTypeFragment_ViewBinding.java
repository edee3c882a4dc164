/*
 * Connects CompanyEditApplicationTypeFragment to its layout. The constructor finds each required
 * view by id, casts it into the fragment's field and wires the continue and toolbar-close views to
 * continueClicked and toolbarCloseClicked. unbind reverses this and can run only once.
 */
package com.welrero.app.fragments.company.companyeditfield;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyEditApplicationTypeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private CompanyEditApplicationTypeFragment target;

  /**
   * Kept so unbind can detach the listener even though the fragment's goOn field is nulled.
   * toolbarCloseView has no fragment field at all.
   */
  private View goOnView;

  private View toolbarCloseView;

  public CompanyEditApplicationTypeFragment_ViewBinding(final CompanyEditApplicationTypeFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field or method in that error.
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
    // One lookup serves both the goOn field and the click target, so the same view is cast and
    // given the listener.
    View viewSource = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'continueClicked'");
    target.goOn = Utils.castView(viewSource, R.id.goOn, "field 'goOn'", Button.class);
    goOnView = viewSource;
    // DebouncingOnClickListener ignores further clicks until its reset is posted on the main thread,
    // so a quick double tap can't start continueClicked, and with it verification, twice.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClicked();
      }
    });
    // toolbarClose is bound only for its click; viewSource is reused because the goOn view is
    // already kept in goOnView.
    viewSource = Utils.findRequiredView(source, R.id.toolbarClose, "method 'toolbarCloseClicked'");
    toolbarCloseView = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyEditApplicationTypeFragment target = this.target;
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
