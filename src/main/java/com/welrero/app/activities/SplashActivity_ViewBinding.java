/*
 * Binds the splash screen's four update and maintenance widgets into the activity's public fields
 * when constructed, throwing if any id is missing or has the wrong type. unbind nulls them and
 * clears the target, so a second call throws.
 */
package com.welrero.app.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.forceTitle = Utils.findRequiredViewAsType(source, R.id.title_force, "field 'forceTitle'", IOTextView.class);
    target.forceDescription = Utils.findRequiredViewAsType(source, R.id.content, "field 'forceDescription'", IOTextView.class);
    target.updateButton = Utils.findRequiredViewAsType(source, R.id.force_update_btn_update, "field 'updateButton'", IOTextView.class);
    target.forceBg = Utils.findRequiredViewAsType(source, R.id.user_type_chooser_img_bg, "field 'forceBg'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // The cleared target marks a finished unbind, so calling it twice fails here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forceTitle = null;
    target.forceDescription = null;
    target.updateButton = null;
    target.forceBg = null;
  }
}
