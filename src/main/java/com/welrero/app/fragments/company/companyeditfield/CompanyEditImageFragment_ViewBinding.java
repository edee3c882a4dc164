/*
 * Wires a CompanyEditImageFragment to its inflated layout. The constructor looks up five views by
 * id into the fragment's fields and attaches click handlers for the remove-image, close and
 * continue buttons. unbind reverses that work. The three clickable views are kept in private
 * fields only so unbind can detach their listeners later, and unbind may run only once per
 * binding.
 */
package com.welrero.app.fragments.company.companyeditfield;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyEditImageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value afterwards marks the binding as
   * spent, so a second unbind throws.
   */
  private CompanyEditImageFragment target;

  private View removeImgView;

  private View toolbarCloseView;

  private View goOnView;

  public CompanyEditImageFragment_ViewBinding(final CompanyEditImageFragment target, View source) {
    this.target = target;

    View view;
    target.imageDefinition = Utils.findRequiredViewAsType(source, R.id.image_definition, "field 'imageDefinition'", IOTextView.class);
    target.imageCard = Utils.findRequiredViewAsType(source, R.id.image_card, "field 'imageCard'", CardView.class);
    target.addPhotoCard = Utils.findRequiredViewAsType(source, R.id.add_photo_container, "field 'addPhotoCard'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    // One lookup serves both the removeImg field and its click handler, and the description names
    // both uses so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.removeImg, "field 'removeImg' and method 'removeImageClicked'");
    target.removeImg = Utils.castView(view, R.id.removeImg, "field 'removeImg'", AppCompatImageView.class);
    removeImgView = view;
    // The debouncing listener drops a repeat tap that arrives while an earlier one is still being
    // handled, so a fast double tap calls removeImageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'toolbarCloseClicked'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbarCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.goOn, "method 'continueClicked'");
    goOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyEditImageFragment target = this.target;
    // Reading and nulling target before anything else makes a second call fail at once instead of
    // touching views already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDefinition = null;
    target.imageCard = null;
    target.addPhotoCard = null;
    target.image = null;
    target.removeImg = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so these views no
    // longer keep it reachable.
    removeImgView.setOnClickListener(null);
    removeImgView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
    goOnView.setOnClickListener(null);
    goOnView = null;
  }
}
