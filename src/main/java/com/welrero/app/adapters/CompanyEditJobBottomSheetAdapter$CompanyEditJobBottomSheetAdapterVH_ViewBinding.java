/*
 * Binds and releases the three views of the bottom-sheet row holder. The constructor looks up each
 * view by id in the row view and stores it on the holder, and unbind sets those fields back to
 * null.
 */
package com.welrero.app.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyEditJobBottomSheetAdapter$CompanyEditJobBottomSheetAdapterVH_ViewBinding implements Unbinder {
  private CompanyEditJobBottomSheetAdapter.CompanyEditJobBottomSheetAdapterVH target;

  public CompanyEditJobBottomSheetAdapter$CompanyEditJobBottomSheetAdapterVH_ViewBinding(
      CompanyEditJobBottomSheetAdapter.CompanyEditJobBottomSheetAdapterVH target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row view, and the error message names the
    // field.
    target.typeHeader = Utils.findRequiredViewAsType(source, R.id.typeHeader, "field 'typeHeader'", IOTextView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.rightArrow, "field 'rightArrow'", AppCompatImageView.class);
    target.greyLineSeperator = Utils.findRequiredView(source, R.id.grey_line_seperator, "field 'greyLineSeperator'");
  }

  @Override
  public void unbind() {
    CompanyEditJobBottomSheetAdapter.CompanyEditJobBottomSheetAdapterVH target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeHeader = null;
    target.rightArrow = null;
    target.greyLineSeperator = null;
  }
}
