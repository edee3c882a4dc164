/*
 * Binds the company-registration screen's views and requires all of them. bind looks up each child
 * by id, one after another, and stops at the first missing one. If every view is found, it wraps
 * them all in the binding, with the root cast to ConstraintLayout. If one is missing, it turns
 * that id into its resource name and throws. The binding keeps the views as final fields, and
 * getRoot returns the root it was built from.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Several field names differ from their ids: buttonLine is bound from button_line,
 * checkBoxCommunication from checkBoxAgreementCommunication, and the edit and text fields from ids
 * prefixed with editTextCompanyRegister or textViewCompanyRegister. A layout rename must therefore
 * change the id strings in bind, not the field names.
 */
public final class CompanyRegisterBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, so callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final IOTextView buttonGoOn;

  public final View buttonLine;

  public final AppCompatCheckBox checkBoxCommunication;

  public final AppCompatCheckBox checkBoxExplicitConsent;

  public final AppCompatEditText editAddress;

  public final AppCompatEditText editCompanyName;

  public final AppCompatEditText editName;

  public final AppCompatEditText editSurname;

  public final View greyLine;

  public final IOTextView textAddress;

  /**
   * Each field ending in Error sits beside the input of the same name: textAddressError with
   * editAddress, and so on for company name, name and surname.
   */
  public final IOTextView textAddressError;

  public final IOTextView textCompanyName;

  public final IOTextView textCompanyNameError;

  public final IOTextView textName;

  public final IOTextView textNameError;

  public final IOTextView textRule;

  public final IOTextView textSurname;

  public final IOTextView textSurnameError;

  public final Toolbar toolbar;

  public final AppCompatImageView toolbarBack;

  public final AppCompatImageView toolbarClose;

  public final IOTextView toolbarHeader;

  private CompanyRegisterBinding(ConstraintLayout rootView,
      IOTextView buttonGoOn, View buttonLine,
      AppCompatCheckBox checkBoxCommunication,
      AppCompatCheckBox checkBoxExplicitConsent, AppCompatEditText editAddress,
      AppCompatEditText editCompanyName, AppCompatEditText editName,
      AppCompatEditText editSurname, View greyLine,
      IOTextView textAddress, IOTextView textAddressError,
      IOTextView textCompanyName, IOTextView textCompanyNameError,
      IOTextView textName, IOTextView textNameError,
      IOTextView textRule, IOTextView textSurname,
      IOTextView textSurnameError, Toolbar toolbar,
      AppCompatImageView toolbarBack, AppCompatImageView toolbarClose,
      IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.buttonGoOn = buttonGoOn;
    this.buttonLine = buttonLine;
    this.checkBoxCommunication = checkBoxCommunication;
    this.checkBoxExplicitConsent = checkBoxExplicitConsent;
    this.editAddress = editAddress;
    this.editCompanyName = editCompanyName;
    this.editName = editName;
    this.editSurname = editSurname;
    this.greyLine = greyLine;
    this.textAddress = textAddress;
    this.textAddressError = textAddressError;
    this.textCompanyName = textCompanyName;
    this.textCompanyNameError = textCompanyNameError;
    this.textName = textName;
    this.textNameError = textNameError;
    this.textRule = textRule;
    this.textSurname = textSurname;
    this.textSurnameError = textSurnameError;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Views are looked up in a fixed order. The result is built only after all twenty-two children
   * are found, so a returned binding never holds a null field.
   */
  public static CompanyRegisterBinding bind(View rootView) {
    // id holds the view id that is looked up last, so a missing view can be reported by name
    int id;
    // Any missing view breaks out of this block, which skips the return and reaches the throw
    // below with id still set to the id that failed. Example: if greyLineView is absent, the eight
    // lookups before it succeed, id is left as R.id.greyLineView, and the error names that id.
    missingId: {
      id = R.id.buttonGoOn;
      IOTextView buttonGoOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoOn == null) {
        break missingId;
      }

      id = R.id.button_line;
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.checkBoxAgreementCommunication;
      AppCompatCheckBox checkBoxCommunication = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCommunication == null) {
        break missingId;
      }

      id = R.id.checkBoxAgreementExplicitConsent;
      AppCompatCheckBox checkBoxExplicitConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxExplicitConsent == null) {
        break missingId;
      }

      id = R.id.editTextCompanyRegisterAddress;
      AppCompatEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editTextCompanyRegisterCompanyName;
      AppCompatEditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.editTextCompanyRegisterName;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editTextCompanyRegisterSurname;
      AppCompatEditText editSurname = ViewBindings.findChildViewById(rootView, id);
      if (editSurname == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View greyLine = ViewBindings.findChildViewById(rootView, id);
      if (greyLine == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterAddress;
      IOTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterAddressError;
      IOTextView textAddressError = ViewBindings.findChildViewById(rootView, id);
      if (textAddressError == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterCompanyName;
      IOTextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterCompanyNameError;
      IOTextView textCompanyNameError = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyNameError == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterName;
      IOTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterNameError;
      IOTextView textNameError = ViewBindings.findChildViewById(rootView, id);
      if (textNameError == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterRule;
      IOTextView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterSurname;
      IOTextView textSurname = ViewBindings.findChildViewById(rootView, id);
      if (textSurname == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterSurnameError;
      IOTextView textSurnameError = ViewBindings.findChildViewById(rootView, id);
      if (textSurnameError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // The cast needs the root of the layout to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, even when every child was found.
      return new CompanyRegisterBinding((ConstraintLayout) rootView, buttonGoOn, buttonLine,
          checkBoxCommunication, checkBoxExplicitConsent, editAddress, editCompanyName, editName,
          editSurname, greyLine, textAddress, textAddressError, textCompanyName,
          textCompanyNameError, textName, textNameError, textRule, textSurname, textSurnameError,
          toolbar, toolbarBack, toolbarClose, toolbarHeader);
    }
    // getResourceName returns the id in Android's package:type/entry form, which makes the message
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not returned as null, so callers get a
    // failure at bind time rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
