/*
 * Connects CompanyProfileFragment to its layout. The constructor finds each view by id, assigns it
 * to the matching fragment field, and routes clicks on the edit and settings buttons to
 * onEditClick and onSettingslick. unbind reverses this: it nulls the fields, removes both click
 * listeners, and may run only once.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.welrero.app.R;

public class CompanyProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CompanyProfileFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's edit field has been cleared.
   */
  private View editButtonView;

  private View settingsButtonView;

  public CompanyProfileFragment_ViewBinding(final CompanyProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from the view tree or
    // the view has another type. A layout mismatch therefore fails here at binding time rather
    // than later, when the field is used.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.company_phone_number, "field 'phoneNumber'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.company_mail_address, "field 'email'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'address'", TextView.class);
    target.companyImage = Utils.findRequiredViewAsType(source, R.id.register_job_image, "field 'companyImage'", AppCompatImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The description string is used only to name the field and method in the error message when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.edit_profile_button, "field 'edit' and method 'onEditClick'");
    // castView checks the type of the view already found, so a single lookup serves both the field
    // and the click listener.
    target.edit = Utils.castView(view, R.id.edit_profile_button, "field 'edit'", ImageView.class);
    editButtonView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call to onEditClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_profile_button, "field 'settings' and method 'onSettingslick'");
    target.settings = Utils.castView(view, R.id.settings_profile_button, "field 'settings'", ImageView.class);
    settingsButtonView = view;
    // Same debouncing as the edit button, here calling onSettingslick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingslick();
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.company_description, "field 'description'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.company_user_name, "field 'username'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  public void unbind() {
    CompanyProfileFragment target = this.target;
    // A second call throws instead of quietly working on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.phoneNumber = null;
    target.email = null;
    target.address = null;
    target.companyImage = null;
    target.appBarLayout = null;
    target.edit = null;
    target.settings = null;
    target.description = null;
    target.username = null;
    target.rootView = null;

    // Removing the listener stops the anonymous listener, which holds the fragment, from keeping
    // the fragment reachable through the view.
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;
  }
}
