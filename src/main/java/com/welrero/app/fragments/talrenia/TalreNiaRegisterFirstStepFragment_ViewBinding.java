/*
 * Connects the registration first-step fragment's layout views to its fields and sends clicks on
 * six of those views to the fragment's single onViewClick handler. The constructor looks up each
 * view by resource id inside source, casts it to the expected widget type and stores it on the
 * target. Views that take a click listener are also kept in private fields here, so that unbind
 * can detach the listeners later. The intended order is one constructor call followed by exactly
 * one unbind, because a second unbind throws.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;

public class TalreNiaRegisterFirstStepFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is set to null there, so a null value means the bindings
   * are already cleared.
   */
  private TalreNiaRegisterFirstStepFragment target;

  /**
   * These private view fields exist only so unbind can remove click listeners. find_my_location
   * has no field on the fragment, so findMyLocationView is this class's only reference to that
   * view.
   */
  private View edtPositionView;

  private View addressEditTextView;

  private View addPhotoCardView;

  private View registerImageView;

  private View findMyLocationView;

  private View btnRegisterView;

  public TalreNiaRegisterFirstStepFragment_ViewBinding(final TalreNiaRegisterFirstStepFragment target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife looks up the id under source and casts the result to the class given. If the
    // view is missing or has the wrong type, the quoted description appears in the exception it
    // throws.
    target.inputName = Utils.findRequiredViewAsType(source, R.id.blue_collar_register_first_step_input_names, "field 'inputName'", TextInputLayout.class);
    target.inputSurname = Utils.findRequiredViewAsType(source, R.id.blue_collar_register_first_step_input_surnames, "field 'inputSurname'", TextInputLayout.class);
    target.inputPosition = Utils.findRequiredViewAsType(source, R.id.blue_collar_register_first_step_input_position, "field 'inputPosition'", TextInputLayout.class);
    target.talreNiaAddressInputLayout = Utils.findRequiredViewAsType(source, R.id.blue_collar_register_first_step_input_address, "field 'talreNiaAddressInputLayout'", TextInputLayout.class);
    target.inputNumber = Utils.findRequiredViewAsType(source, R.id.blue_collar_register_first_step_input_number, "field 'inputNumber'", TextInputLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.blue_collar_register_first_step_edt_names, "field 'edtName'", TextInputEditText.class);
    target.edtSurname = Utils.findRequiredViewAsType(source, R.id.blue_collar_register_first_step_edt_surnames, "field 'edtSurname'", TextInputEditText.class);
    // This is a lookup followed by a separate cast, rather than findRequiredViewAsType, because
    // the same untyped view is needed both for the field and for attaching the listener. The
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.blue_collar_register_first_step_edt_position, "field 'edtPosition' and method 'onViewClick'");
    target.edtPosition = Utils.castView(view, R.id.blue_collar_register_first_step_edt_position, "field 'edtPosition'", TextInputEditText.class);
    edtPositionView = view;
    // ButterKnife's debouncing listener drops quick repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, so each of these views keeps
        // the fragment reachable until unbind removes the listener. The clicked view is passed so
        // one handler can serve all six views.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blue_collar_register_first_step_edt_location, "field 'addressEditText' and method 'onViewClick'");
    target.addressEditText = Utils.castView(view, R.id.blue_collar_register_first_step_edt_location, "field 'addressEditText'", TextInputEditText.class);
    addressEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.blue_collar_register_first_step_edt_number, "field 'edtNumber'", TextInputEditText.class);
    // The add_photo_card and image ids are not registration-specific, so this layout must define
    // them for this lookup to succeed.
    view = Utils.findRequiredView(source, R.id.add_photo_card, "field 'addPhotoForRegisterCard' and method 'onViewClick'");
    target.addPhotoForRegisterCard = Utils.castView(view, R.id.add_photo_card, "field 'addPhotoForRegisterCard'", CardView.class);
    addPhotoCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'registerImage' and method 'onViewClick'");
    target.registerImage = Utils.castView(view, R.id.image, "field 'registerImage'", AppCompatImageView.class);
    registerImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The three agreement checkbox and text pairs are bound as fields only, with no click
    // listeners attached here.
    target.agreementCheckBoxHizmet = Utils.findRequiredViewAsType(source, R.id.agreement_checkbox_hizmet, "field 'agreementCheckBoxHizmet'", AppCompatCheckBox.class);
    target.agreementTextHizmet = Utils.findRequiredViewAsType(source, R.id.agreement_text_hizmet, "field 'agreementTextHizmet'", TextView.class);
    target.agreementCheckBoxKvkk = Utils.findRequiredViewAsType(source, R.id.agreement_checkbox_kvkk, "field 'agreementCheckBoxKvkk'", AppCompatCheckBox.class);
    target.agreementTextKvkk = Utils.findRequiredViewAsType(source, R.id.agreement_text_kvkk, "field 'agreementTextKvkk'", TextView.class);
    target.agreementCheckBoxIletisim = Utils.findRequiredViewAsType(source, R.id.agreement_checkbox_iletisim, "field 'agreementCheckBoxIletisim'", AppCompatCheckBox.class);
    target.agreementTextIletisim = Utils.findRequiredViewAsType(source, R.id.agreement_text_iletisim, "field 'agreementTextIletisim'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blue_collar_register_first_step_btn_next, "field 'btnRegister' and method 'onViewClick'");
    target.btnRegister = Utils.castView(view, R.id.blue_collar_register_first_step_btn_next, "field 'btnRegister'", AppCompatButton.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This view is bound to the handler only and no fragment field is set, so the fragment cannot
    // reach it through this class.
    view = Utils.findRequiredView(source, R.id.find_my_location, "method 'onViewClick'");
    findMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TalreNiaRegisterFirstStepFragment target = this.target;
    // Reading target into a local and then nulling the field makes any later unbind fail with this
    // exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set by the constructor is nulled, so the fragment holds no references
    // to views after unbind.
    target.inputName = null;
    target.inputSurname = null;
    target.inputPosition = null;
    target.talreNiaAddressInputLayout = null;
    target.inputNumber = null;
    target.edtName = null;
    target.edtSurname = null;
    target.edtPosition = null;
    target.addressEditText = null;
    target.edtNumber = null;
    target.addPhotoForRegisterCard = null;
    target.registerImage = null;
    target.agreementCheckBoxHizmet = null;
    target.agreementTextHizmet = null;
    target.agreementCheckBoxKvkk = null;
    target.agreementTextKvkk = null;
    target.agreementCheckBoxIletisim = null;
    target.agreementTextIletisim = null;
    target.btnRegister = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // captured target. Nulling the private view fields also drops this object's own references to
    // the views.
    edtPositionView.setOnClickListener(null);
    edtPositionView = null;
    addressEditTextView.setOnClickListener(null);
    addressEditTextView = null;
    addPhotoCardView.setOnClickListener(null);
    addPhotoCardView = null;
    registerImageView.setOnClickListener(null);
    registerImageView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    findMyLocationView.setOnClickListener(null);
    findMyLocationView = null;
  }
}
