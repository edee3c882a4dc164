/*
 * Binds a profile fragment to its view hierarchy. The constructor looks up each required view in
 * source by resource id, stores it in the target's fields, and attaches debounced click listeners
 * that all route to target.onViewClicked with the clicked view. unbind reverses this, clearing the
 * fragment's fields and the listeners, and may run only once. The view fields here exist only so
 * unbind can detach those listeners.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

public class TalreNiaProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private TalreNiaProfileFragment target;

  /**
   * Each view field here holds a clickable view only so unbind can remove its listener; the last
   * nine have no matching field on target.
   */
  private View viewProfileImage;

  private View viewChat;

  private View viewJob;

  private View viewEducation;

  private View viewMilitary;

  private View viewImageChange;

  private View viewEditProfileInfo;

  private View viewProfileSettings;

  private View viewEditEducation;

  private View viewEditMilitary;

  private View viewAddNewJob;

  public TalreNiaProfileFragment_ViewBinding(final TalreNiaProfileFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view has another type; the quoted string names
    // the field in that error.
    target.age = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'age'", TextView.class);
    // Reused for each view that also gets a click listener.
    View view;
    // Looked up untyped first so the same view can be both cast into the field and kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_profile_image, "field 'profileImage' and method 'onViewClicked'");
    target.profileImage = Utils.castView(view, R.id.img_profile_image, "field 'profileImage'", ImageView.class);
    viewProfileImage = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same target method serves all eleven clickable views, so it receives the clicked
        // view to tell them apart.
        target.onViewClicked(v);
      }
    });
    target.txtNameSurname = Utils.findRequiredViewAsType(source, R.id.txt_name_surname, "field 'txtNameSurname'", IOTextView.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'txtPosition'", IOTextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", IOTextView.class);
    target.lnrEducation = Utils.findRequiredViewAsType(source, R.id.lnr_education, "field 'lnrEducation'", LinearLayout.class);
    target.lnrMilitary = Utils.findRequiredViewAsType(source, R.id.lnr_military, "field 'lnrMilitary'", LinearLayout.class);
    target.txtEducationContent = Utils.findRequiredViewAsType(source, R.id.txt_education_content, "field 'txtEducationContent'", IOTextView.class);
    target.txtMilitaryContent = Utils.findRequiredViewAsType(source, R.id.txt_military_content, "field 'txtMilitaryContent'", IOTextView.class);
    // Stored as a plain View, so no type check applies to this id; the same holds for the divider
    // below.
    target.lytInfo = Utils.findRequiredView(source, R.id.lyt_info, "field 'lytInfo'");
    target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multi_state, "field 'multiStateLayout'", MultiStateFrameLayout.class);
    target.lnrWorkingExperienceState = Utils.findRequiredViewAsType(source, R.id.lnr_working_experience_state, "field 'lnrWorkingExperienceState'", LinearLayout.class);
    target.lnrContentWorkingExperience = Utils.findRequiredViewAsType(source, R.id.lnr_content_working_experience, "field 'lnrContentWorkingExperience'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.profile_summary, "field 'summary'", TextView.class);
    target.summaryDivider = Utils.findRequiredView(source, R.id.divider, "field 'summaryDivider'");
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'emailAddress'", TextView.class);
    // btn_chat is kept both as target.btnChat, untyped, and in viewChat for its listener.
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    target.btnChat = view;
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.badge = Utils.findRequiredViewAsType(source, R.id.chat_badge, "field 'badge'", TextView.class);
    // From here on the clicked views are held only in this binding; target gets no field for them.
    view = Utils.findRequiredView(source, R.id.btnJob, "method 'onViewClicked'");
    viewJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEducation, "method 'onViewClicked'");
    viewEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMilitary, "method 'onViewClicked'");
    viewMilitary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnImageChange, "method 'onViewClicked'");
    viewImageChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_profile_info, "method 'onViewClicked'");
    viewEditProfileInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_settings, "method 'onViewClicked'");
    viewProfileSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditEducation, "method 'onViewClicked'");
    viewEditEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditMilitary, "method 'onViewClicked'");
    viewEditMilitary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_job_btn, "method 'onViewClicked'");
    viewAddNewJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the steps below still reach the fragment.
    TalreNiaProfileFragment target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops every view reference this binding placed on the fragment, matching the assignments in
    // the constructor.
    target.age = null;
    target.profileImage = null;
    target.txtNameSurname = null;
    target.txtPosition = null;
    target.txtLocation = null;
    target.lnrEducation = null;
    target.lnrMilitary = null;
    target.txtEducationContent = null;
    target.txtMilitaryContent = null;
    target.lytInfo = null;
    target.multiStateLayout = null;
    target.lnrWorkingExperienceState = null;
    target.lnrContentWorkingExperience = null;
    target.rootView = null;
    target.summary = null;
    target.summaryDivider = null;
    target.emailAddress = null;
    target.btnChat = null;
    target.badge = null;

    // Each listener is removed before its field is nulled; all eleven fields are non-null here
    // because the constructor assigned every one.
    viewProfileImage.setOnClickListener(null);
    viewProfileImage = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewJob.setOnClickListener(null);
    viewJob = null;
    viewEducation.setOnClickListener(null);
    viewEducation = null;
    viewMilitary.setOnClickListener(null);
    viewMilitary = null;
    viewImageChange.setOnClickListener(null);
    viewImageChange = null;
    viewEditProfileInfo.setOnClickListener(null);
    viewEditProfileInfo = null;
    viewProfileSettings.setOnClickListener(null);
    viewProfileSettings = null;
    viewEditEducation.setOnClickListener(null);
    viewEditEducation = null;
    viewEditMilitary.setOnClickListener(null);
    viewEditMilitary = null;
    viewAddNewJob.setOnClickListener(null);
    viewAddNewJob = null;
  }
}
