/*
 * Binds the five view fields of TalreNiaCallSuccessActivity and releases them again. The
 * constructor looks up each view by id in the source view, and findRequiredViewAsType fails if a
 * view is missing or has the wrong type. unbind sets every field back to null.
 */
package com.welrero.app.activities.talrenia;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class TalreNiaCallSuccessActivity_ViewBinding implements Unbinder {
  private TalreNiaCallSuccessActivity target;

  public TalreNiaCallSuccessActivity_ViewBinding(TalreNiaCallSuccessActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'title'", AppCompatTextView.class);
    target.publisher = Utils.findRequiredViewAsType(source, R.id.job_publisher, "field 'publisher'", AppCompatTextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.job_location, "field 'location'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.job_image, "field 'image'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
  }

  @Override
  public void unbind() {
    TalreNiaCallSuccessActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.publisher = null;
    target.location = null;
    target.image = null;
    target.background = null;
  }
}
