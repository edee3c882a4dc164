/*
 * Binds the fragment's views from a given root view: each required view is looked up by id and
 * assigned to its matching field, and the remove button is wired to removeImageClicked. unbind
 * reverses this by clearing those fields and the click listener, and it may be called only once
 * per binding.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyCreateNewJobServeImageStepFragment_ViewBinding implements Unbinder {
  private CompanyCreateNewJobServeImageStepFragment target;

  private View removeImageView;

  @UiThread
  public CompanyCreateNewJobServeImageStepFragment_ViewBinding(
      final CompanyCreateNewJobServeImageStepFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.imageDefinition = Utils.findRequiredViewAsType(source, R.id.image_definition, "field 'imageDefinition'", IOTextView.class);
    target.imageCard = Utils.findRequiredViewAsType(source, R.id.image_card, "field 'imageCard'", CardView.class);
    target.addPhotoCard = Utils.findRequiredViewAsType(source, R.id.add_photo_container, "field 'addPhotoCard'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", FrameLayout.class);
    target.recyclerViewMultiImage = Utils.findRequiredViewAsType(source, R.id.recyclerViewMultiImage, "field 'recyclerViewMultiImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.removeImg, "method 'removeImageClicked'");
    removeImageView = view;
    // ButterKnife's debouncing listener ignores a click that follows another before the main
    // thread has caught up, so quick double taps call removeImageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyCreateNewJobServeImageStepFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDefinition = null;
    target.imageCard = null;
    target.addPhotoCard = null;
    target.image = null;
    target.holder = null;
    target.recyclerViewMultiImage = null;

    // Removing the listener drops its reference to the fragment.
    removeImageView.setOnClickListener(null);
    removeImageView = null;
  }
}
