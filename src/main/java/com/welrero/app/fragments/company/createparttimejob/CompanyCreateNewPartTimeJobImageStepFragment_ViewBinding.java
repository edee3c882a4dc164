/*
 * Binds four views of the image-step fragment and sends taps on the removeImg view to its
 * removeImageClicked method. The constructor fills the fields from the inflated source view;
 * unbind nulls them and detaches the click listener. Unbind may run only once, since it clears
 * target first and throws if it is already null.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyCreateNewPartTimeJobImageStepFragment_ViewBinding implements Unbinder {
  private CompanyCreateNewPartTimeJobImageStepFragment target;

  /**
   * Kept so unbind can detach the listener, which otherwise would keep referring to the fragment.
   */
  private View removeImgView;

  public CompanyCreateNewPartTimeJobImageStepFragment_ViewBinding(
      CompanyCreateNewPartTimeJobImageStepFragment target, View source) {
    this.target = target;

    target.imageDefinition = Utils.findRequiredViewAsType(source, R.id.image_definition, "field 'imageDefinition'",
        IOTextView.class);
    target.imageCard = Utils.findRequiredViewAsType(source, R.id.image_card, "field 'imageCard'", CardView.class);
    target.addPhotoCard = Utils.findRequiredViewAsType(source, R.id.add_photo_container, "field 'addPhotoCard'",
        LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    View view;
    // Fetched as a plain View because only its click listener is set; it still throws if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.removeImg, "method 'removeImageClicked'");
    removeImgView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so quick taps do not run
    // removeImageClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeImageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCreateNewPartTimeJobImageStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDefinition = null;
    target.imageCard = null;
    target.addPhotoCard = null;
    target.image = null;

    // Detaching the listener before dropping the reference stops later taps from reaching the
    // unbound fragment.
    removeImgView.setOnClickListener(null);
    removeImgView = null;
  }
}
