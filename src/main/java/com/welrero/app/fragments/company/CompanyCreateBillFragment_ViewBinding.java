/*
 * Connects the views of the bill-and-payment screen to the fields of a CompanyCreateBillFragment,
 * and routes their clicks and check changes to the fragment's handler methods. The constructor
 * runs once against the inflated view tree. For each id it looks the view up in source, casts it
 * to the field's type and stores it on the fragment. For interactive views it also installs a
 * listener that calls back into the fragment. Views that carry a listener are also kept in private
 * fields here, because unbind still needs them after it has nulled the fragment's fields; unbind
 * clears what the constructor set and throws if called a second time.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements Unbinder so the fragment can release every view reference and listener set up here
 * with one call to unbind.
 */
public class CompanyCreateBillFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind checks it to refuse a second call.
   */
  private CompanyCreateBillFragment target;

  /**
   * Each of these private View fields keeps one view that received a listener. This lets unbind
   * remove the listener even though the fragment's own field for that view has been nulled by
   * then, or, for the two approve-and-go buttons, was never assigned.
   */
  private View paymentInformationView;

  private View billInformationView;

  private View personalBillRbView;

  private View companyBillRbView;

  private View enterpriseBillTaxAdministrationView;

  private View enterpriseBillTaxAdministrationCityView;

  private View expireDateMonthView;

  private View expireDateYearView;

  private View preliminaryFormCbView;

  private View userAggrementCbView;

  private View approvePaymentView;

  private View personalBillApproveAndGoView;

  private View enterpriseBillApproveAndGoView;

  /**
   * Every lookup here is required. A layout that lacks any of these ids, or holds a view of a
   * different type, makes construction throw with the quoted field or method description in the
   * message, rather than leaving a null field that fails later.
   */
  public CompanyCreateBillFragment_ViewBinding(final CompanyCreateBillFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs a listener: it holds the plain View for the listener call,
    // while the typed cast goes to the fragment field.
    View view;
    // Fields without handlers use the one-step findRequiredViewAsType, which looks up and casts
    // together.
    target.mainRl = Utils.findRequiredViewAsType(source, R.id.mainRl, "field 'mainRl'", RelativeLayout.class);
    target.paymentPage = Utils.findRequiredViewAsType(source, R.id.paymentPage, "field 'paymentPage'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.billExpandableLayout = Utils.findRequiredViewAsType(source, R.id.billExpandableLayout, "field 'billExpandableLayout'", ExpandableLayout.class);
    target.paymentExpandableLayout = Utils.findRequiredViewAsType(source, R.id.paymentExpandableLayout, "field 'paymentExpandableLayout'", ExpandableLayout.class);
    // One lookup serves both the field and the handler. castView then narrows it, so the same
    // object ends up on the fragment and in paymentInformationView.
    view = Utils.findRequiredView(source, R.id.paymentInformation, "field 'paymentInformation' and method 'paymentInformationClicked'");
    target.paymentInformation = Utils.castView(view, R.id.paymentInformation, "field 'paymentInformation'", RelativeLayout.class);
    paymentInformationView = view;
    // The debouncing listener runs doClick only when its shared flag is enabled, and re-enables
    // the flag on the next main-thread pass. A quick double tap therefore reaches
    // paymentInformationClicked once, and a click on any other debounced view in that window is
    // dropped too; this holds for every click handler below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.paymentInformationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.billInformation, "field 'billInformation' and method 'billInformationClicked'");
    target.billInformation = Utils.castView(view, R.id.billInformation, "field 'billInformation'", RelativeLayout.class);
    billInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.billInformationClicked();
      }
    });
    // Bound as plain View with no type check, since findRequiredView returns View and no castView
    // follows.
    target.layoutPersonalBill = Utils.findRequiredView(source, R.id.layoutPersonalBill, "field 'layoutPersonalBill'");
    target.layoutEnterpriseBill = Utils.findRequiredView(source, R.id.layoutEnterpriseBill, "field 'layoutEnterpriseBill'");
    target.layoutBillPaymentPart = Utils.findRequiredView(source, R.id.layoutBillPaymentPart, "field 'layoutBillPaymentPart'");
    target.validationFieldIv = Utils.findRequiredViewAsType(source, R.id.validationFieldIv, "field 'validationFieldIv'", ImageView.class);
    target.dropdownIv = Utils.findRequiredViewAsType(source, R.id.dropdownIv, "field 'dropdownIv'", ImageView.class);
    target.dropdownPaymentIv = Utils.findRequiredViewAsType(source, R.id.dropdownPaymentIv, "field 'dropdownPaymentIv'", ImageView.class);
    // The radio buttons use a checked-change listener instead of a click listener. So
    // onBillTypeRbClicked runs on every change of checked state, with isChecked false as well as
    // true, including changes made from code, and it is not debounced.
    view = Utils.findRequiredView(source, R.id.personalBillRb, "field 'personalBillRb' and method 'onBillTypeRbClicked'");
    target.personalBillRb = Utils.castView(view, R.id.personalBillRb, "field 'personalBillRb'", AppCompatRadioButton.class);
    personalBillRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onBillTypeRbClicked(button, isChecked);
      }
    });
    // Same handler as personalBillRb; the button argument identifies which of the two changed.
    view = Utils.findRequiredView(source, R.id.companyBillRb, "field 'companyBillRb' and method 'onBillTypeRbClicked'");
    target.companyBillRb = Utils.castView(view, R.id.companyBillRb, "field 'companyBillRb'", AppCompatRadioButton.class);
    companyBillRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onBillTypeRbClicked(button, isChecked);
      }
    });
    // The personal and enterprise forms each bind a TextInputLayout wrapper and a separate edit
    // field per input. Because each lookup is required, both forms must be present in the inflated
    // layout at the same time.
    target.personalBillNameTil = Utils.findRequiredViewAsType(source, R.id.personalBillNameTil, "field 'personalBillNameTil'", TextInputLayout.class);
    target.personalBillSurnameTil = Utils.findRequiredViewAsType(source, R.id.personalBillSurnameTil, "field 'personalBillSurnameTil'", TextInputLayout.class);
    target.personalBillPhoneNumberTil = Utils.findRequiredViewAsType(source, R.id.personalBillPhoneNumberTil, "field 'personalBillPhoneNumberTil'", TextInputLayout.class);
    target.personalBillEmailTil = Utils.findRequiredViewAsType(source, R.id.personalBillEmailTil, "field 'personalBillEmailTil'", TextInputLayout.class);
    target.personalBillAddressTil = Utils.findRequiredViewAsType(source, R.id.personalBillAddressTil, "field 'personalBillAddressTil'", TextInputLayout.class);
    target.personalBillName = Utils.findRequiredViewAsType(source, R.id.personalBillName, "field 'personalBillName'", AppCompatEditText.class);
    target.personalBillSurname = Utils.findRequiredViewAsType(source, R.id.personalBillSurname, "field 'personalBillSurname'", AppCompatEditText.class);
    target.personalBillPhoneNumber = Utils.findRequiredViewAsType(source, R.id.personalBillPhoneNumber, "field 'personalBillPhoneNumber'", AppCompatEditText.class);
    target.personalBillEmail = Utils.findRequiredViewAsType(source, R.id.personalBillEmail, "field 'personalBillEmail'", AppCompatEditText.class);
    target.personalBillAddress = Utils.findRequiredViewAsType(source, R.id.personalBillAddress, "field 'personalBillAddress'", AppCompatEditText.class);
    target.enterpriseBillNameTil = Utils.findRequiredViewAsType(source, R.id.enterpriseBillNameTil, "field 'enterpriseBillNameTil'", TextInputLayout.class);
    target.enterpriseBillSurnameTil = Utils.findRequiredViewAsType(source, R.id.enterpriseBillSurnameTil, "field 'enterpriseBillSurnameTil'", TextInputLayout.class);
    target.enterpriseBillAddressTil = Utils.findRequiredViewAsType(source, R.id.enterpriseBillAddressTil, "field 'enterpriseBillAddressTil'", TextInputLayout.class);
    target.enterpriseBillPhoneNumberTil = Utils.findRequiredViewAsType(source, R.id.enterpriseBillPhoneNumberTil, "field 'enterpriseBillPhoneNumberTil'", TextInputLayout.class);
    target.enterpriseBillCompanyNameTil = Utils.findRequiredViewAsType(source, R.id.enterpriseBillCompanyNameTil, "field 'enterpriseBillCompanyNameTil'", TextInputLayout.class);
    target.enterpriseBillTaxAdministrationCityTil = Utils.findRequiredViewAsType(source, R.id.enterpriseBillTaxAdministrationCityTil, "field 'enterpriseBillTaxAdministrationCityTil'", TextInputLayout.class);
    target.enterpriseBillTaxNumberTil = Utils.findRequiredViewAsType(source, R.id.enterpriseBillTaxNumberTil, "field 'enterpriseBillTaxNumberTil'", TextInputLayout.class);
    target.enterpriseBillTaxAdministrationTil = Utils.findRequiredViewAsType(source, R.id.enterpriseBillTaxAdministrationTil, "field 'enterpriseBillTaxAdministrationTil'", TextInputLayout.class);
    target.enterpriseBillEmailTil = Utils.findRequiredViewAsType(source, R.id.enterpriseBillEmailTil, "field 'enterpriseBillEmailTil'", TextInputLayout.class);
    target.enterpriseBillName = Utils.findRequiredViewAsType(source, R.id.enterpriseBillName, "field 'enterpriseBillName'", AppCompatEditText.class);
    target.enterpriseBillSurname = Utils.findRequiredViewAsType(source, R.id.enterpriseBillSurname, "field 'enterpriseBillSurname'", AppCompatEditText.class);
    target.enterpriseBillAddress = Utils.findRequiredViewAsType(source, R.id.enterpriseBillAddress, "field 'enterpriseBillAddress'", AppCompatEditText.class);
    target.enterpriseBillPhoneNumber = Utils.findRequiredViewAsType(source, R.id.enterpriseBillPhoneNumber, "field 'enterpriseBillPhoneNumber'", AppCompatEditText.class);
    target.enterpriseBillCompanyName = Utils.findRequiredViewAsType(source, R.id.enterpriseBillCompanyName, "field 'enterpriseBillCompanyName'", AppCompatEditText.class);
    target.enterpriseBillTaxNumber = Utils.findRequiredViewAsType(source, R.id.enterpriseBillTaxNumber, "field 'enterpriseBillTaxNumber'", AppCompatEditText.class);
    // The tax office and its city are bound as IOTextView with click handlers, not as edit text
    // like the fields around them, so taps on them go to selectDepartmentClicked and
    // selectCityClicked.
    view = Utils.findRequiredView(source, R.id.enterpriseBillTaxAdministration, "field 'enterpriseBillTaxAdministration' and method 'selectDepartmentClicked'");
    target.enterpriseBillTaxAdministration = Utils.castView(view, R.id.enterpriseBillTaxAdministration, "field 'enterpriseBillTaxAdministration'", IOTextView.class);
    enterpriseBillTaxAdministrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectDepartmentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.enterpriseBillTaxAdministrationCity, "field 'enterpriseBillTaxAdministrationCity' and method 'selectCityClicked'");
    target.enterpriseBillTaxAdministrationCity = Utils.castView(view, R.id.enterpriseBillTaxAdministrationCity, "field 'enterpriseBillTaxAdministrationCity'", IOTextView.class);
    enterpriseBillTaxAdministrationCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectCityClicked();
      }
    });
    target.enterpriseBillEmail = Utils.findRequiredViewAsType(source, R.id.enterpriseBillEmail, "field 'enterpriseBillEmail'", AppCompatEditText.class);
    target.creditCardNumberTil = Utils.findRequiredViewAsType(source, R.id.creditCardNumberTil, "field 'creditCardNumberTil'", TextInputLayout.class);
    target.creditCardOwnerNameTil = Utils.findRequiredViewAsType(source, R.id.creditCardOwnerNameTil, "field 'creditCardOwnerNameTil'", TextInputLayout.class);
    target.expireDateMonthTil = Utils.findRequiredViewAsType(source, R.id.expireDateMonthTil, "field 'expireDateMonthTil'", TextInputLayout.class);
    target.expireDateYearTil = Utils.findRequiredViewAsType(source, R.id.expireDateYearTil, "field 'expireDateYearTil'", TextInputLayout.class);
    target.creditCvcNumberTil = Utils.findRequiredViewAsType(source, R.id.creditCvcNumberTil, "field 'creditCvcNumberTil'", TextInputLayout.class);
    target.creditCardNumber = Utils.findRequiredViewAsType(source, R.id.creditCardNumber, "field 'creditCardNumber'", AppCompatEditText.class);
    target.creditOwnerName = Utils.findRequiredViewAsType(source, R.id.creditOwnerName, "field 'creditOwnerName'", AppCompatEditText.class);
    target.creditCardNumberHeader = Utils.findRequiredViewAsType(source, R.id.creditCardNumberHeader, "field 'creditCardNumberHeader'", IOTextView.class);
    // Expiry month and year follow the same pattern: click targets bound as IOTextView, while card
    // number, owner name and CVC are edit fields with no listener.
    view = Utils.findRequiredView(source, R.id.expireDateMonth, "field 'expireDateMonth' and method 'expireDateMonthClicked'");
    target.expireDateMonth = Utils.castView(view, R.id.expireDateMonth, "field 'expireDateMonth'", IOTextView.class);
    expireDateMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.expireDateMonthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.expireDateYear, "field 'expireDateYear' and method 'expireDateYearClicked'");
    target.expireDateYear = Utils.castView(view, R.id.expireDateYear, "field 'expireDateYear'", IOTextView.class);
    expireDateYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.expireDateYearClicked();
      }
    });
    // These label views and threeDSecure are bound without listeners, so no events from them are
    // routed to the fragment here.
    target.preliminaryFormCbText = Utils.findRequiredViewAsType(source, R.id.preliminaryFormCbText, "field 'preliminaryFormCbText'", IOTextView.class);
    target.userAggrementText = Utils.findRequiredViewAsType(source, R.id.userAggrementText, "field 'userAggrementText'", IOTextView.class);
    target.kvkkCbText = Utils.findRequiredViewAsType(source, R.id.kvkkCbText, "field 'kvkkCbText'", IOTextView.class);
    target.creditCardCvcNumber = Utils.findRequiredViewAsType(source, R.id.creditCardCvcNumber, "field 'creditCardCvcNumber'", AppCompatEditText.class);
    target.threeDSecure = Utils.findRequiredViewAsType(source, R.id.threeDSecure, "field 'threeDSecure'", AppCompatCheckBox.class);
    // The checkboxes use a click listener, unlike the radio buttons. The handler runs only on
    // clicks, debounced, and not when setChecked is called from code.
    view = Utils.findRequiredView(source, R.id.preliminaryFormCb, "field 'preliminaryFormCb' and method 'preminaryFormCbClicked'");
    target.preliminaryFormCb = Utils.castView(view, R.id.preliminaryFormCb, "field 'preliminaryFormCb'", AppCompatCheckBox.class);
    preliminaryFormCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.preminaryFormCbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.userAggrementCb, "field 'userAggrementCb' and method 'agreementFormCbClicked'");
    target.userAggrementCb = Utils.castView(view, R.id.userAggrementCb, "field 'userAggrementCb'", AppCompatCheckBox.class);
    userAggrementCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.agreementFormCbClicked();
      }
    });
    // Unlike the other two checkboxes, kvkkCb gets no listener, so its state can only be read
    // through the field.
    target.kvkkCb = Utils.findRequiredViewAsType(source, R.id.kvkkCb, "field 'kvkkCb'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.approvePayment, "field 'approvePayment' and method 'approvePaymentClicked'");
    target.approvePayment = Utils.castView(view, R.id.approvePayment, "field 'approvePayment'", IOTextView.class);
    approvePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.approvePaymentClicked();
      }
    });
    // Bound for its handler only: the description names no field, so the fragment gets no
    // reference, and the view is held only in personalBillApproveAndGoView.
    view = Utils.findRequiredView(source, R.id.personalBillApproveAndGo, "method 'personalBillApproveAndGoClicked'");
    personalBillApproveAndGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.personalBillApproveAndGoClicked();
      }
    });
    // Same handler-only pattern as personalBillApproveAndGo, routed to
    // enterpriseBillApproveAndGoClicked.
    view = Utils.findRequiredView(source, R.id.enterpriseBillApproveAndGo, "method 'enterpriseBillApproveAndGoClicked'");
    enterpriseBillApproveAndGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.enterpriseBillApproveAndGoClicked();
      }
    });
  }

  /**
   * Nulls the fragment's view fields, then removes the listeners. Their anonymous classes capture
   * target, and would otherwise keep the fragment reachable from the views.
   */
  @Override
  public void unbind() {
    CompanyCreateBillFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException, so each binding
    // can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeat call fails at the check above instead of
    // repeating the cleanup.
    this.target = null;

    // Nulls exactly the fields the constructor assigned. The two approve-and-go buttons have no
    // fragment field, so they appear only in the listener cleanup below.
    target.mainRl = null;
    target.paymentPage = null;
    target.scrollView = null;
    target.billExpandableLayout = null;
    target.paymentExpandableLayout = null;
    target.paymentInformation = null;
    target.billInformation = null;
    target.layoutPersonalBill = null;
    target.layoutEnterpriseBill = null;
    target.layoutBillPaymentPart = null;
    target.validationFieldIv = null;
    target.dropdownIv = null;
    target.dropdownPaymentIv = null;
    target.personalBillRb = null;
    target.companyBillRb = null;
    target.personalBillNameTil = null;
    target.personalBillSurnameTil = null;
    target.personalBillPhoneNumberTil = null;
    target.personalBillEmailTil = null;
    target.personalBillAddressTil = null;
    target.personalBillName = null;
    target.personalBillSurname = null;
    target.personalBillPhoneNumber = null;
    target.personalBillEmail = null;
    target.personalBillAddress = null;
    target.enterpriseBillNameTil = null;
    target.enterpriseBillSurnameTil = null;
    target.enterpriseBillAddressTil = null;
    target.enterpriseBillPhoneNumberTil = null;
    target.enterpriseBillCompanyNameTil = null;
    target.enterpriseBillTaxAdministrationCityTil = null;
    target.enterpriseBillTaxNumberTil = null;
    target.enterpriseBillTaxAdministrationTil = null;
    target.enterpriseBillEmailTil = null;
    target.enterpriseBillName = null;
    target.enterpriseBillSurname = null;
    target.enterpriseBillAddress = null;
    target.enterpriseBillPhoneNumber = null;
    target.enterpriseBillCompanyName = null;
    target.enterpriseBillTaxNumber = null;
    target.enterpriseBillTaxAdministration = null;
    target.enterpriseBillTaxAdministrationCity = null;
    target.enterpriseBillEmail = null;
    target.creditCardNumberTil = null;
    target.creditCardOwnerNameTil = null;
    target.expireDateMonthTil = null;
    target.expireDateYearTil = null;
    target.creditCvcNumberTil = null;
    target.creditCardNumber = null;
    target.creditOwnerName = null;
    target.creditCardNumberHeader = null;
    target.expireDateMonth = null;
    target.expireDateYear = null;
    target.preliminaryFormCbText = null;
    target.userAggrementText = null;
    target.kvkkCbText = null;
    target.creditCardCvcNumber = null;
    target.threeDSecure = null;
    target.preliminaryFormCb = null;
    target.userAggrementCb = null;
    target.kvkkCb = null;
    target.approvePayment = null;

    // The views are still reachable through the private fields even though the fragment's copies
    // are gone. Setting the listener to null drops its reference to target, and then the field
    // itself is cleared.
    paymentInformationView.setOnClickListener(null);
    paymentInformationView = null;
    billInformationView.setOnClickListener(null);
    billInformationView = null;
    ((CompoundButton) personalBillRbView).setOnCheckedChangeListener(null);
    personalBillRbView = null;
    ((CompoundButton) companyBillRbView).setOnCheckedChangeListener(null);
    companyBillRbView = null;
    enterpriseBillTaxAdministrationView.setOnClickListener(null);
    enterpriseBillTaxAdministrationView = null;
    enterpriseBillTaxAdministrationCityView.setOnClickListener(null);
    enterpriseBillTaxAdministrationCityView = null;
    expireDateMonthView.setOnClickListener(null);
    expireDateMonthView = null;
    expireDateYearView.setOnClickListener(null);
    expireDateYearView = null;
    preliminaryFormCbView.setOnClickListener(null);
    preliminaryFormCbView = null;
    userAggrementCbView.setOnClickListener(null);
    userAggrementCbView = null;
    approvePaymentView.setOnClickListener(null);
    approvePaymentView = null;
    personalBillApproveAndGoView.setOnClickListener(null);
    personalBillApproveAndGoView = null;
    enterpriseBillApproveAndGoView.setOnClickListener(null);
    enterpriseBillApproveAndGoView = null;
  }
}
