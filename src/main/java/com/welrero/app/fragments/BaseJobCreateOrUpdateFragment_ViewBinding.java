/*
 * Binds the job create-or-update fragment's fields and click handlers to views in source. Every
 * lookup is optional, so one binding can serve layouts that contain only some of these ids; an
 * absent id leaves its field null, and fragment code must allow for that. Three views also get
 * debounced click listeners that call back into target. The binding keeps those three views in its
 * own fields so that unbind can still detach the listeners after it has nulled target's fields.
 * Like other bindings, unbind may run only once.
 */
package com.welrero.app.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;

public class BaseJobCreateOrUpdateFragment_ViewBinding implements Unbinder {
  private BaseJobCreateOrUpdateFragment target;

  /**
   * Kept only so unbind can remove the click listener. It stays null when the layout has no
   * txt_content view, and the same holds for the two fields below with their own ids.
   */
  private View disabledContentView;

  private View partTimeView;

  private View fullTimeView;

  /**
   * target is final because the anonymous click listeners capture it and call its methods on each
   * click.
   */
  public BaseJobCreateOrUpdateFragment_ViewBinding(final BaseJobCreateOrUpdateFragment target,
      View source) {
    this.target = target;

    View view;
    target.companyAddress = Utils.findOptionalViewAsType(source, R.id.company_address, "field 'companyAddress'", AppCompatEditText.class);
    target.companyContactPhone = Utils.findOptionalViewAsType(source, R.id.job_contact_phone, "field 'companyContactPhone'", AppCompatEditText.class);
    target.companyAddressInputLayout = Utils.findOptionalViewAsType(source, R.id.company_address_input_layout, "field 'companyAddressInputLayout'", TextInputLayout.class);
    target.jobDefinitionInputLayout = Utils.findOptionalViewAsType(source, R.id.job_definition_input_layout, "field 'jobDefinitionInputLayout'", TextInputLayout.class);
    target.companyPhoneInputLayout = Utils.findOptionalViewAsType(source, R.id.job_contact_phone_input_layout, "field 'companyPhoneInputLayout'", TextInputLayout.class);
    target.positionsInputLayout = Utils.findOptionalViewAsType(source, R.id.positions_input_layout, "field 'positionsInputLayout'", TextInputLayout.class);
    target.findPositions = Utils.findOptionalViewAsType(source, R.id.find_positions, "field 'findPositions'", AppCompatEditText.class);
    target.jobDefinition = Utils.findOptionalViewAsType(source, R.id.job_definition, "field 'jobDefinition'", TextView.class);
    target.findLocation = Utils.findOptionalViewAsType(source, R.id.find_my_location, "field 'findLocation'", ImageView.class);
    target.imageCard = Utils.findOptionalViewAsType(source, R.id.image_card, "field 'imageCard'", CardView.class);
    target.addPhotoCard = Utils.findOptionalViewAsType(source, R.id.add_photo_card, "field 'addPhotoCard'", CardView.class);
    target.image = Utils.findOptionalViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.imageDefinition = Utils.findOptionalViewAsType(source, R.id.image_definition, "field 'imageDefinition'", TextView.class);
    // Plain findViewById with no type check or field name: these fields take whatever View the id
    // resolves to, or null when the layout lacks it.
    target.viewApplyWithPhone = source.findViewById(R.id.create_job_apply_with_phone);
    target.viewApplyWithApp = source.findViewById(R.id.create_job_apply_with_app);
    target.imgApplyWithPhone = Utils.findOptionalViewAsType(source, R.id.create_job_img_apply_with_phone, "field 'imgApplyWithPhone'", ImageView.class);
    target.imgApplyWithApp = Utils.findOptionalViewAsType(source, R.id.create_job_img_apply_with_app, "field 'imgApplyWithApp'", ImageView.class);
    target.applyInAppCardText = Utils.findOptionalViewAsType(source, R.id.create_job_apply_inapp_text, "field 'applyInAppCardText'", TextView.class);
    target.applyPhoneCardText = Utils.findOptionalViewAsType(source, R.id.create_job_apply_phone_text, "field 'applyPhoneCardText'", TextView.class);
    // One lookup feeds both the typed field and the listener. When txt_content is absent, view is
    // null, the field ends up null and no listener is attached.
    view = source.findViewById(R.id.txt_content);
    target.disabledContentText = Utils.castView(view, R.id.txt_content, "field 'disabledContentText'", TextView.class);
    if (view != null) {
      disabledContentView = view;
      // The debouncing listener ignores repeat clicks in quick succession, so a double tap
      // triggers disabledItemClicked once rather than twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.disabledItemClicked();
        }
      });
    }
    target.disabledSelectedImg = Utils.findOptionalViewAsType(source, R.id.imgSelected, "field 'disabledSelectedImg'", AppCompatImageView.class);
    target.imgApplyPhoneTick = source.findViewById(R.id.img_apply_phone_tick);
    target.imgApplyInAppTick = source.findViewById(R.id.img_apply_in_app_tick);
    target.imageEditPen = source.findViewById(R.id.image_edit_pen);
    target.gridView = Utils.findOptionalViewAsType(source, R.id.benefits, "field 'gridView'", GridView.class);
    target.disabledSwitch = Utils.findOptionalViewAsType(source, R.id.job_disabled_switch, "field 'disabledSwitch'", SwitchCompat.class);
    view = source.findViewById(R.id.partTime);
    target.partTime = Utils.castView(view, R.id.partTime, "field 'partTime'", RadioButton.class);
    if (view != null) {
      partTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The part-time and full-time buttons both route to onWorkTypeSelected. castParam casts
          // the clicked view to RadioButton, so the handler can tell which option was chosen from
          // the button it receives.
          target.onWorkTypeSelected(Utils.castParam(p0, "doClick", 0, "onWorkTypeSelected", 0, RadioButton.class));
        }
      });
    }
    view = source.findViewById(R.id.fullTime);
    target.fullTime = Utils.castView(view, R.id.fullTime, "field 'fullTime'", RadioButton.class);
    if (view != null) {
      fullTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onWorkTypeSelected(Utils.castParam(p0, "doClick", 0, "onWorkTypeSelected", 0, RadioButton.class));
        }
      });
    }
    target.workTypeRadioGroup = Utils.findOptionalViewAsType(source, R.id.workTypeRadioGroup, "field 'workTypeRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BaseJobCreateOrUpdateFragment target = this.target;
    // Throws on a second call, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyAddress = null;
    target.companyContactPhone = null;
    target.companyAddressInputLayout = null;
    target.jobDefinitionInputLayout = null;
    target.companyPhoneInputLayout = null;
    target.positionsInputLayout = null;
    target.findPositions = null;
    target.jobDefinition = null;
    target.findLocation = null;
    target.imageCard = null;
    target.addPhotoCard = null;
    target.image = null;
    target.imageDefinition = null;
    target.viewApplyWithPhone = null;
    target.viewApplyWithApp = null;
    target.imgApplyWithPhone = null;
    target.imgApplyWithApp = null;
    target.applyInAppCardText = null;
    target.applyPhoneCardText = null;
    target.disabledContentText = null;
    target.disabledSelectedImg = null;
    target.imgApplyPhoneTick = null;
    target.imgApplyInAppTick = null;
    target.imageEditPen = null;
    target.gridView = null;
    target.disabledSwitch = null;
    target.partTime = null;
    target.fullTime = null;
    target.workTypeRadioGroup = null;

    // Listeners are removed through the views this binding kept, because target's fields were
    // nulled just above. Each view is null-checked since its id may have been missing from the
    // layout, in which case no listener was ever set.
    if (disabledContentView != null) {
      disabledContentView.setOnClickListener(null);
      disabledContentView = null;
    }
    if (partTimeView != null) {
      partTimeView.setOnClickListener(null);
      partTimeView = null;
    }
    if (fullTimeView != null) {
      fullTimeView.setOnClickListener(null);
      fullTimeView = null;
    }
  }
}
