/*
 * Binds the package row holder's price and duration views by id and sends clicks on the duration
 * view to the holder's purchageItemClicked. unbind clears the fields and the listener. It clears
 * the target on its first call, so a second call throws IllegalStateException.
 */
package com.welrero.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class PurchasePackageBottomSheetAdapter$PurchasePackageBottomSheetAdapterVH_ViewBinding implements Unbinder {
  private PurchasePackageBottomSheetAdapter.PurchasePackageBottomSheetAdapterVH target;

  /**
   * Kept so that unbind can still detach the click listener after the holder's fields have been
   * nulled.
   */
  private View durationView;

  public PurchasePackageBottomSheetAdapter$PurchasePackageBottomSheetAdapterVH_ViewBinding(final PurchasePackageBottomSheetAdapter.PurchasePackageBottomSheetAdapterVH target, View source) {
    this.target = target;

    View view;
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", IOTextView.class);
    // One lookup serves both the field and the click method, so the error text for a missing view
    // names both.
    view = Utils.findRequiredView(source, R.id.durationTv, "field 'durationTv' and method 'purchageItemClicked'");
    target.durationTv = Utils.castView(view, R.id.durationTv, "field 'durationTv'", IOTextView.class);
    durationView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so a
    // quick double tap reports a single choice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchageItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PurchasePackageBottomSheetAdapter.PurchasePackageBottomSheetAdapterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTv = null;
    target.durationTv = null;

    durationView.setOnClickListener(null);
    durationView = null;
  }
}
