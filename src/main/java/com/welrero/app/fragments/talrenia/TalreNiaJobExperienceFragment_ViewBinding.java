/*
 * Connects a job-experience form fragment to its inflated layout: the constructor looks up each
 * required view in the source hierarchy, assigns the typed ones to the fragment's fields, and
 * attaches debouncing click listeners that all forward to the fragment's single onViewClicked
 * handler. The five clickable views are also kept here so unbind can later detach them. The
 * constructor must run once the layout exists, and unbind must follow before the views are
 * discarded; a second unbind throws.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

public class TalreNiaJobExperienceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private TalreNiaJobExperienceFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment holds this same view through
   * edtWorkspace.
   */
  private View viewEdtWorkplace;

  /**
   * Like the other view fields here, this exists only for unbind; the save button, profession,
   * start date and end date views get listeners but no fragment field.
   */
  private View viewBtnSave;

  private View viewEdtProfession;

  private View viewEdtEndDate;

  private View viewEdtStartDate;

  public TalreNiaJobExperienceFragment_ViewBinding(
      final TalreNiaJobExperienceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name in its message if the id is missing
    // from source or the view has another type, so a layout change surfaces at bind time rather
    // than as a later null.
    target.talreNiaInputProfession =
        Utils.findRequiredViewAsType(source, R.id.blue_collar_input_profession, "field 'talreNiaInputProfession'", TextInputLayout.class);
    target.talreNiaInputWorkplace =
        Utils.findRequiredViewAsType(source, R.id.blue_collar_input_workplace, "field 'talreNiaInputWorkplace'", TextInputLayout.class);
    target.talreNiaInputStartDate =
        Utils.findRequiredViewAsType(source, R.id.blue_collar_input_start_date, "field 'talreNiaInputStartDate'", TextInputLayout.class);
    target.talreNiaInputEndDate =
        Utils.findRequiredViewAsType(source, R.id.blue_collar_input_end_date, "field 'talreNiaInputEndDate'", TextInputLayout.class);
    target.talreNiaCheckStillWorking =
        Utils.findRequiredViewAsType(source, R.id.blue_collar_check_stillworking, "field 'talreNiaCheckStillWorking'", AppCompatCheckBox.class);
    target.multiState =
        Utils.findRequiredViewAsType(source, R.id.multi_state, "field 'multiState'", MultiStateFrameLayout.class);
    // This view is needed both as a field and as a click source, so it is looked up once untyped
    // and then cast, with the description naming both uses for the error message.
    view =
        Utils.findRequiredView(source, R.id.blue_collar_edt_workplace, "field 'edtWorkspace' and method 'onViewClicked'");
    target.edtWorkspace =
        Utils.castView(view, R.id.blue_collar_edt_workplace, "field 'edtWorkspace'", TextInputEditText.class);
    viewEdtWorkplace = view;
    // Every clickable view forwards to the same onViewClicked, so the fragment has to tell them
    // apart by the id of v; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(source, R.id.blue_collar_edt_profession, "method 'onViewClicked'");
    viewEdtProfession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(source, R.id.blue_collar_edt_start_date, "method 'onViewClicked'");
    viewEdtStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(source, R.id.blue_collar_edt_end_date, "method 'onViewClicked'");
    viewEdtEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TalreNiaJobExperienceFragment target = this.target;
    // Reading target into a local first lets the method reject a second call and still clear the
    // fragment's fields after this.target is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.talreNiaInputProfession = null;
    target.talreNiaInputWorkplace = null;
    target.talreNiaInputStartDate = null;
    target.talreNiaInputEndDate = null;
    target.talreNiaCheckStillWorking = null;
    target.multiState = null;
    target.edtWorkspace = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer point at the fragment.
    viewEdtWorkplace.setOnClickListener(null);
    viewEdtWorkplace = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewEdtProfession.setOnClickListener(null);
    viewEdtProfession = null;
    viewEdtStartDate.setOnClickListener(null);
    viewEdtStartDate = null;
    viewEdtEndDate.setOnClickListener(null);
    viewEdtEndDate = null;
  }
}
