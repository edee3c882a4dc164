/*
 * Connects ReferenceTypeBottomSheetDialog to its layout in ButterKnife style. The constructor
 * assigns five IOTextView fields by id, and unbind nulls the same five. No listeners are attached,
 * so unbind only clears fields. Calling unbind twice throws IllegalStateException.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class ReferenceTypeBottomSheetDialog_ViewBinding implements Unbinder {
  private ReferenceTypeBottomSheetDialog target;

  @UiThread
  public ReferenceTypeBottomSheetDialog_ViewBinding(ReferenceTypeBottomSheetDialog target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an IOTextView, so the layout must provide all
    // five views with that type.
    target.viaAppTv = Utils.findRequiredViewAsType(source, R.id.via_app_tv, "field 'viaAppTv'", IOTextView.class);
    target.viaPhoneTv = Utils.findRequiredViewAsType(source, R.id.via_phone_tv, "field 'viaPhoneTv'", IOTextView.class);
    // Cancel and clear use ids of their own here, while apply_filter has the same id name as in
    // the other sheets' bindings.
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelReferenceTv, "field 'cancelTv'", IOTextView.class);
    target.clearTv = Utils.findRequiredViewAsType(source, R.id.referenceClearTv, "field 'clearTv'", IOTextView.class);
    target.applyFilter = Utils.findRequiredViewAsType(source, R.id.apply_filter, "field 'applyFilter'", IOTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceTypeBottomSheetDialog target = this.target;
    // A null target shows the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viaAppTv = null;
    target.viaPhoneTv = null;
    target.cancelTv = null;
    target.clearTv = null;
    target.applyFilter = null;
  }
}
