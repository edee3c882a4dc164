/*
 * Fills the holder's title and item views by id when the binding is built, and nulls them on
 * unbind. Because the first unbind clears the target, a second call throws IllegalStateException.
 */
package com.welrero.app.adapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class SearchLastPositionLocationAdapter$PositionLocationHolder_ViewBinding implements Unbinder {
  private SearchLastPositionLocationAdapter.PositionLocationHolder target;

  public SearchLastPositionLocationAdapter$PositionLocationHolder_ViewBinding(SearchLastPositionLocationAdapter.PositionLocationHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.last_position_location_title, "field 'tvTitle'", IOTextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.last_position_location_item, "field 'llItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SearchLastPositionLocationAdapter.PositionLocationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llItem = null;
  }
}
