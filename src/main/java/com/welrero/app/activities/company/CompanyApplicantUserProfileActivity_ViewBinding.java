/*
 * Connects CompanyApplicantUserProfileActivity to its layout. The constructor looks up each
 * required view by id in source and assigns it to the matching activity field. It gives four views
 * debouncing click listeners that forward to onViewClicked: the profile image, the call button,
 * the favorite button and the send-message button. unbind then clears those fields and listeners.
 */
package com.welrero.app.activities.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyApplicantUserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind then finds it null and throws.
   */
  private CompanyApplicantUserProfileActivity target;

  /**
   * These four references are kept only so unbind can detach their click listeners.
   */
  private View viewImgProfileImage;

  private View viewCall;

  private View viewFabAddRemoveFavorite;

  private View viewSendMessage;

  public CompanyApplicantUserProfileActivity_ViewBinding(final CompanyApplicantUserProfileActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception quoting this description when the id is absent from
    // the layout, which is why each string names the field and the method.
    view = Utils.findRequiredView(source, R.id.img_profile_image, "field 'profileImage' and method 'onViewClicked'");
    target.profileImage = Utils.castView(view, R.id.img_profile_image, "field 'profileImage'", ImageView.class);
    viewImgProfileImage = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one's frame has
    // passed, so a quick double tap triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNameSurname = Utils.findRequiredViewAsType(source, R.id.txt_name_surname, "field 'txtNameSurname'", IOTextView.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'txtPosition'", IOTextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", IOTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The call button needs both a typed field and a click handler, so it uses the same find, cast
    // and listener steps as the profile image.
    view = Utils.findRequiredView(source, R.id.call, "field 'callTalreNia' and method 'onViewClicked'");
    target.callTalreNia = Utils.castView(view, R.id.call, "field 'callTalreNia'", TextView.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
    target.txtEducation = Utils.findRequiredViewAsType(source, R.id.education_txt, "field 'txtEducation'", TextView.class);
    target.txtMilitary = Utils.findRequiredViewAsType(source, R.id.military_txt, "field 'txtMilitary'", TextView.class);
    target.cardExperience = Utils.findRequiredViewAsType(source, R.id.experience_card, "field 'cardExperience'", CardView.class);
    target.cardEducation = Utils.findRequiredViewAsType(source, R.id.education_card, "field 'cardEducation'", CardView.class);
    target.cardMilitary = Utils.findRequiredViewAsType(source, R.id.military_card, "field 'cardMilitary'", CardView.class);
    target.experienceContent = Utils.findRequiredViewAsType(source, R.id.ll_experience_content, "field 'experienceContent'", LinearLayout.class);
    // The favorite button must be a FloatingActionButton, because the activity swaps its drawable
    // on click and in the favorite callbacks.
    view = Utils.findRequiredView(source, R.id.fab_add_remove_favorite, "field 'fabAddRemoveFavorite' and method 'onViewClicked'");
    target.fabAddRemoveFavorite = Utils.castView(view, R.id.fab_add_remove_favorite, "field 'fabAddRemoveFavorite'", FloatingActionButton.class);
    viewFabAddRemoveFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View because it only serves as the anchor for snackbars.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.summary = Utils.findRequiredViewAsType(source, R.id.profile_summary, "field 'summary'", TextView.class);
    // Send-message has no field on the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.send_message, "method 'onViewClicked'");
    viewSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyApplicantUserProfileActivity target = this.target;
    // Unbinding twice is treated as a state error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from referring to views after unbinding.
    target.profileImage = null;
    target.txtNameSurname = null;
    target.txtPosition = null;
    target.txtLocation = null;
    target.appBarLayout = null;
    target.callTalreNia = null;
    target.txtAge = null;
    target.txtEducation = null;
    target.txtMilitary = null;
    target.cardExperience = null;
    target.cardEducation = null;
    target.cardMilitary = null;
    target.experienceContent = null;
    target.fabAddRemoveFavorite = null;
    target.rootView = null;
    target.summary = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the target.
    viewImgProfileImage.setOnClickListener(null);
    viewImgProfileImage = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewFabAddRemoveFavorite.setOnClickListener(null);
    viewFabAddRemoveFavorite = null;
    viewSendMessage.setOnClickListener(null);
    viewSendMessage = null;
  }
}
