/*
 * Wires a bottom-sheet row holder to its layout: the constructor looks up two text views and a
 * separator by id, stores them in the holder's fields, and attaches a click handler on the row
 * that calls the holder's itemClicked. unbind undoes this and is meant to be called once.
 */
package com.welrero.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyCreateNewJobBottomSheetAdapter$CompanyCreateNewJobBottomSheetAdapterVH_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private CompanyCreateNewJobBottomSheetAdapter.CompanyCreateNewJobBottomSheetAdapterVH target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View itemClickView;

  public CompanyCreateNewJobBottomSheetAdapter$CompanyCreateNewJobBottomSheetAdapterVH_ViewBinding(
      CompanyCreateNewJobBottomSheetAdapter.CompanyCreateNewJobBottomSheetAdapterVH target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the layout lacks the id or the view found
    // has another type.
    target.typeHeader = Utils.findRequiredViewAsType(source, R.id.typeHeader, "field 'typeHeader'", IOTextView.class);
    target.bodyTv = Utils.findRequiredViewAsType(source, R.id.bodyTv, "field 'bodyTv'", IOTextView.class);
    target.greyLineSeperator = Utils.findRequiredView(source, R.id.grey_line_seperator, "field 'greyLineSeperator'");
    view = Utils.findRequiredView(source, R.id.itemView, "method 'itemClicked'");
    itemClickView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // gives one selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCreateNewJobBottomSheetAdapter.CompanyCreateNewJobBottomSheetAdapterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeHeader = null;
    target.bodyTv = null;
    target.greyLineSeperator = null;

    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
