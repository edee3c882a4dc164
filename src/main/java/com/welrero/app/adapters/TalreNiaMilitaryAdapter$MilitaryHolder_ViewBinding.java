/*
 * Binds a military-status row holder to its views: the title text and the selection image are
 * looked up by id and written into the holder's fields, and unbind sets them back to null. No
 * click listeners are attached here; the holder registers its own.
 */
package com.welrero.app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class TalreNiaMilitaryAdapter$MilitaryHolder_ViewBinding implements Unbinder {
  private TalreNiaMilitaryAdapter.MilitaryHolder target;

  @UiThread
  public TalreNiaMilitaryAdapter$MilitaryHolder_ViewBinding(
      TalreNiaMilitaryAdapter.MilitaryHolder target, View source) {
    this.target = target;

    target.titleEducation = Utils.findRequiredViewAsType(source, R.id.txt_title_education, "field 'titleEducation'", IOTextView.class);
    target.imageSelected = Utils.findRequiredViewAsType(source, R.id.imgSelected, "field 'imageSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalreNiaMilitaryAdapter.MilitaryHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleEducation = null;
    target.imageSelected = null;
  }
}
