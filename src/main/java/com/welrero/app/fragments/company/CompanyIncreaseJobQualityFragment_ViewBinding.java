/*
 * Connects CompanyIncreaseJobQualityFragment's fields to views of a given root. It also routes
 * clicks on the createOrUpdateJob view to createJobClicked. The constructor looks up every field
 * by id, and ButterKnife's required lookups throw if a view is missing or of the wrong type.
 * unbind clears every field and the click listener, and it may be called only once.
 */
package com.welrero.app.fragments.company;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;

import com.welrero.app.R;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyIncreaseJobQualityFragment_ViewBinding implements Unbinder {

  /**
   * Becomes null in unbind. That null is the signal for a second unbind call to throw.
   */
  private CompanyIncreaseJobQualityFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View createJobButton;

  /**
   * Each lookup names its field or method, so a missing view produces an error that points to it.
   */
  @UiThread
  public CompanyIncreaseJobQualityFragment_ViewBinding(
      final CompanyIncreaseJobQualityFragment target, View source) {
    this.target = target;

    target.gridView = butterknife
        .internal.Utils.findRequiredViewAsType(source, R.id.benefits, "field 'gridView'", GridView.class);
    target.moreExplanationCv = butterknife
        .internal.Utils.findRequiredViewAsType(source, R.id.moreExplanationCv, "field 'moreExplanationCv'", CardView.class);
    target.benefitsCv = butterknife.internal.Utils
        .findRequiredViewAsType(source, R.id.benefitsCv, "field 'benefitsCv'", CardView.class);
    target.photoCv =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.photoCv, "field 'photoCv'", CardView.class);
    target.addPhotoCard =
        butterknife.internal.Utils
            .findRequiredViewAsType(source, R.id.add_photo_card, "field 'addPhotoCard'", CardView.class);
    target.imageCard =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_card, "field 'imageCard'", CardView.class);
    target.jobDefinitionInputLayout = butterknife
        .internal.Utils
        .findRequiredViewAsType(source, R.id.job_definition_input_layout, "field 'jobDefinitionInputLayout'",
            TextInputLayout.class);
    target.jobDefinition = butterknife.internal.Utils
        .findRequiredViewAsType(source, R.id.job_definition, "field 'jobDefinition'", AppCompatEditText.class);
    target.image =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.imageDefinition =
        butterknife.internal.Utils
            .findRequiredViewAsType(source, R.id.image_definition, "field 'imageDefinition'", IOTextView.class);
    target.moreExplanationCvHeader = butterknife
        .internal.Utils
        .findRequiredViewAsType(source, R.id.moreExplanationCvHeader, "field 'moreExplanationCvHeader'",
            IOTextView.class);
    target.benefitsCvHeader = butterknife.internal.Utils
        .findRequiredViewAsType(source, R.id.benefitsCvHeader, "field 'benefitsCvHeader'", IOTextView.class);
    target.photoCvHeader = butterknife.internal.Utils
        .findRequiredViewAsType(source, R.id.photoCvHeader, "field 'photoCvHeader'", IOTextView.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.createOrUpdateJob, "method 'createJobClicked'");
    createJobButton = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still pending, so a
    // fast double tap calls createJobClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.createJobClicked();
      }
    });
  }

  /**
   * Nulls the fields so the fragment holds no views once the layout is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyIncreaseJobQualityFragment target = this.target;
    // A second call finds target already null and fails instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.gridView = null;
    target.moreExplanationCv = null;
    target.benefitsCv = null;
    target.photoCv = null;
    target.addPhotoCard = null;
    target.imageCard = null;
    target.jobDefinitionInputLayout = null;
    target.jobDefinition = null;
    target.image = null;
    target.imageDefinition = null;
    target.moreExplanationCvHeader = null;
    target.benefitsCvHeader = null;
    target.photoCvHeader = null;

    // The listener is removed before the reference is dropped, so the button stops calling into
    // the fragment.
    createJobButton.setOnClickListener(null);
    createJobButton = null;
  }

}
