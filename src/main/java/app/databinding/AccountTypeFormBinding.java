/*
 * Binds a form screen's view tree to typed fields so callers can reach each child view without
 * their own findViewById calls. A caller passes the root of an inflated hierarchy to bind. bind
 * looks up 35 required children by resource id and casts each to its field's type. It then builds
 * an instance through the private constructor, or throws naming the first id it could not find.
 * After that, the instance only hands out the stored references and the root. It holds no state of
 * its own beyond them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Instances can only come from bind, and bind calls the constructor only after every lookup
 * returned non-null. Every public field here is therefore non-null for the object's lifetime. All
 * fields are final, so they stay tied to the hierarchy that was bound; a newly inflated tree needs
 * a new bind call.
 */
public final class AccountTypeFormBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface expects; it is the
   * same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * NameTV and SurnameTV are typed IOTextView, while the name and surname inputs in this class are
   * the AppCompatEditText fields enterpriseTypeNameEditText and enterpriseSurnameEditText.
   */
  @NonNull
  public final IOTextView NameTV;

  @NonNull
  public final IOTextView SurnameTV;

  /**
   * Found under R.id.constraintLayoutBuy rather than an id matching the field name, so renaming
   * either the id or the field means updating the lookup in bind.
   */
  @NonNull
  public final ConstraintLayout buyLayout;

  /**
   * Each error field is a view separate from its input, and the binding keeps no link between
   * them; setting or hiding the error text is entirely up to the caller.
   */
  @NonNull
  public final IOTextView editTextPhoneError;

  /**
   * Only the view reference is stored, so the entered text must be read from the view at the
   * moment it is needed; the binding never caches it.
   */
  @NonNull
  public final AppCompatEditText editTextPhoneNumber;

  @NonNull
  public final AppCompatEditText enterpriseCompanyNameET;

  @NonNull
  public final IOTextView enterpriseCompanyNameError;

  @NonNull
  public final IOTextView enterpriseCompanyNameHeader;

  @NonNull
  public final IOTextView enterpriseDepartmentCityError;

  @NonNull
  public final IOTextView enterpriseDepartmentCityHeader;

  @NonNull
  public final IOTextView enterpriseDepartmentCityTV;

  @NonNull
  public final IOTextView enterpriseDepartmentError;

  @NonNull
  public final IOTextView enterpriseDepartmentHeader;

  @NonNull
  public final IOTextView enterpriseDepartmentTV;

  @NonNull
  public final AppCompatEditText enterpriseSurnameEditText;

  @NonNull
  public final IOTextView enterpriseTaxNumberError;

  @NonNull
  public final IOTextView enterpriseTaxNumberHeader;

  /**
   * Typed AppCompatEditText even though the name ends in TV; the field type, not the name, decides
   * the cast in bind, so the element with this id must be an AppCompatEditText or a subclass.
   */
  @NonNull
  public final AppCompatEditText enterpriseTaxNumberTV;

  @NonNull
  public final AppCompatEditText enterpriseTypeEmailEditText;

  @NonNull
  public final IOTextView enterpriseTypeEmailError;

  @NonNull
  public final AppCompatEditText enterpriseTypeNameEditText;

  @NonNull
  public final IOTextView enterpriseTypeNameError;

  @NonNull
  public final IOTextView enterpriseTypeSurnameError;

  /**
   * Typed IOTextView rather than a Button; any click handling is attached by the caller on this
   * view.
   */
  @NonNull
  public final IOTextView goPaymentButton;

  @NonNull
  public final IOTextView infoTxtView;

  @NonNull
  public final AppCompatEditText privateTypeBillAddressEditText;

  @NonNull
  public final IOTextView privateTypeBillAddressError;

  @NonNull
  public final IOTextView privateTypeBillAddressTV;

  @NonNull
  public final IOTextView privateTypeEmailTV;

  @NonNull
  public final IOTextView privateTypePhoneTV;

  /**
   * Found under R.id.scroll_view, whose spelling differs from the field name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar stepPb;

  @NonNull
  public final IOTextView stepTv;

  @NonNull
  public final IOTextView textTotal;

  @NonNull
  public final IOTextView textViewGivenOffer;

  /**
   * Private so that only bind, after checking every view, can create an instance. Many parameters
   * share the IOTextView type, so the compiler cannot catch two of them passed in swapped
   * positions.
   */
  private AccountTypeFormBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView NameTV,
      @NonNull IOTextView SurnameTV, @NonNull ConstraintLayout buyLayout,
      @NonNull IOTextView editTextPhoneError, @NonNull AppCompatEditText editTextPhoneNumber,
      @NonNull AppCompatEditText enterpriseCompanyNameET,
      @NonNull IOTextView enterpriseCompanyNameError,
      @NonNull IOTextView enterpriseCompanyNameHeader,
      @NonNull IOTextView enterpriseDepartmentCityError,
      @NonNull IOTextView enterpriseDepartmentCityHeader,
      @NonNull IOTextView enterpriseDepartmentCityTV,
      @NonNull IOTextView enterpriseDepartmentError,
      @NonNull IOTextView enterpriseDepartmentHeader,
      @NonNull IOTextView enterpriseDepartmentTV,
      @NonNull AppCompatEditText enterpriseSurnameEditText,
      @NonNull IOTextView enterpriseTaxNumberError,
      @NonNull IOTextView enterpriseTaxNumberHeader, @NonNull AppCompatEditText enterpriseTaxNumberTV,
      @NonNull AppCompatEditText enterpriseTypeEmailEditText,
      @NonNull IOTextView enterpriseTypeEmailError,
      @NonNull AppCompatEditText enterpriseTypeNameEditText,
      @NonNull IOTextView enterpriseTypeNameError,
      @NonNull IOTextView enterpriseTypeSurnameError, @NonNull IOTextView goPaymentButton,
      @NonNull IOTextView infoTxtView,
      @NonNull AppCompatEditText privateTypeBillAddressEditText,
      @NonNull IOTextView privateTypeBillAddressError,
      @NonNull IOTextView privateTypeBillAddressTV, @NonNull IOTextView privateTypeEmailTV,
      @NonNull IOTextView privateTypePhoneTV, @NonNull NestedScrollView scrollView,
      @NonNull ProgressBar stepPb, @NonNull IOTextView stepTv, @NonNull IOTextView textTotal,
      @NonNull IOTextView textViewGivenOffer) {
    // Each parameter is copied to the field of the same name. When adding or reordering a view,
    // the parameter list, these assignments and the argument list in bind must change together.
    this.rootView = rootView;
    this.NameTV = NameTV;
    this.SurnameTV = SurnameTV;
    this.buyLayout = buyLayout;
    this.editTextPhoneError = editTextPhoneError;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.enterpriseCompanyNameET = enterpriseCompanyNameET;
    this.enterpriseCompanyNameError = enterpriseCompanyNameError;
    this.enterpriseCompanyNameHeader = enterpriseCompanyNameHeader;
    this.enterpriseDepartmentCityError = enterpriseDepartmentCityError;
    this.enterpriseDepartmentCityHeader = enterpriseDepartmentCityHeader;
    this.enterpriseDepartmentCityTV = enterpriseDepartmentCityTV;
    this.enterpriseDepartmentError = enterpriseDepartmentError;
    this.enterpriseDepartmentHeader = enterpriseDepartmentHeader;
    this.enterpriseDepartmentTV = enterpriseDepartmentTV;
    this.enterpriseSurnameEditText = enterpriseSurnameEditText;
    this.enterpriseTaxNumberError = enterpriseTaxNumberError;
    this.enterpriseTaxNumberHeader = enterpriseTaxNumberHeader;
    this.enterpriseTaxNumberTV = enterpriseTaxNumberTV;
    this.enterpriseTypeEmailEditText = enterpriseTypeEmailEditText;
    this.enterpriseTypeEmailError = enterpriseTypeEmailError;
    this.enterpriseTypeNameEditText = enterpriseTypeNameEditText;
    this.enterpriseTypeNameError = enterpriseTypeNameError;
    this.enterpriseTypeSurnameError = enterpriseTypeSurnameError;
    this.goPaymentButton = goPaymentButton;
    this.infoTxtView = infoTxtView;
    this.privateTypeBillAddressEditText = privateTypeBillAddressEditText;
    this.privateTypeBillAddressError = privateTypeBillAddressError;
    this.privateTypeBillAddressTV = privateTypeBillAddressTV;
    this.privateTypeEmailTV = privateTypeEmailTV;
    this.privateTypePhoneTV = privateTypePhoneTV;
    this.scrollView = scrollView;
    this.stepPb = stepPb;
    this.stepTv = stepTv;
    this.textTotal = textTotal;
    this.textViewGivenOffer = textViewGivenOffer;
  }

  /**
   * Returns the exact view given to bind, so attaching this root to a window or fragment shows the
   * same hierarchy the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the final cast throws ClassCastException
   * after all lookups succeed. A child whose id matches but whose class does not fit its field
   * also throws ClassCastException at that lookup's assignment, not the missing-view exception.
   * ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
   * null when nothing has the id.
   */
  @NonNull
  public static AccountTypeFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets every failed lookup jump to the same error code with one break,
    // skipping the return. Because id is assigned before each lookup, it still holds the failing
    // id when control leaves the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest one in
      // this sequence is named in the exception.
      id = R.id.NameTV;
      IOTextView NameTV = ViewBindings.findChildViewById(rootView, id);
      if (NameTV == null) {
        break missingId;
      }

      id = R.id.SurnameTV;
      IOTextView SurnameTV = ViewBindings.findChildViewById(rootView, id);
      if (SurnameTV == null) {
        break missingId;
      }

      // The local and field are named buyLayout, but the id looked up is constraintLayoutBuy.
      id = R.id.constraintLayoutBuy;
      ConstraintLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.editTextPhoneError;
      IOTextView editTextPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneError == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      AppCompatEditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.enterpriseCompanyNameET;
      AppCompatEditText enterpriseCompanyNameET = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCompanyNameET == null) {
        break missingId;
      }

      id = R.id.enterpriseCompanyNameError;
      IOTextView enterpriseCompanyNameError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCompanyNameError == null) {
        break missingId;
      }

      id = R.id.enterpriseCompanyNameHeader;
      IOTextView enterpriseCompanyNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCompanyNameHeader == null) {
        break missingId;
      }

      id = R.id.enterpriseDepartmentCityError;
      IOTextView enterpriseDepartmentCityError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDepartmentCityError == null) {
        break missingId;
      }

      id = R.id.enterpriseDepartmentCityHeader;
      IOTextView enterpriseDepartmentCityHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDepartmentCityHeader == null) {
        break missingId;
      }

      id = R.id.enterpriseDepartmentCityTV;
      IOTextView enterpriseDepartmentCityTV = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDepartmentCityTV == null) {
        break missingId;
      }

      id = R.id.enterpriseDepartmentError;
      IOTextView enterpriseDepartmentError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDepartmentError == null) {
        break missingId;
      }

      id = R.id.enterpriseDepartmentHeader;
      IOTextView enterpriseDepartmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDepartmentHeader == null) {
        break missingId;
      }

      id = R.id.enterpriseDepartmentTV;
      IOTextView enterpriseDepartmentTV = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDepartmentTV == null) {
        break missingId;
      }

      id = R.id.enterpriseSurnameEditText;
      AppCompatEditText enterpriseSurnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseSurnameEditText == null) {
        break missingId;
      }

      id = R.id.enterpriseTaxNumberError;
      IOTextView enterpriseTaxNumberError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTaxNumberError == null) {
        break missingId;
      }

      id = R.id.enterpriseTaxNumberHeader;
      IOTextView enterpriseTaxNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTaxNumberHeader == null) {
        break missingId;
      }

      // The AppCompatEditText target type here must match the field's type, or the constructor
      // call below will not compile.
      id = R.id.enterpriseTaxNumberTV;
      AppCompatEditText enterpriseTaxNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTaxNumberTV == null) {
        break missingId;
      }

      id = R.id.enterpriseTypeEmailEditText;
      AppCompatEditText enterpriseTypeEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTypeEmailEditText == null) {
        break missingId;
      }

      id = R.id.enterpriseTypeEmailError;
      IOTextView enterpriseTypeEmailError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTypeEmailError == null) {
        break missingId;
      }

      id = R.id.enterpriseTypeNameEditText;
      AppCompatEditText enterpriseTypeNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTypeNameEditText == null) {
        break missingId;
      }

      id = R.id.enterpriseTypeNameError;
      IOTextView enterpriseTypeNameError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTypeNameError == null) {
        break missingId;
      }

      id = R.id.enterpriseTypeSurnameError;
      IOTextView enterpriseTypeSurnameError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTypeSurnameError == null) {
        break missingId;
      }

      id = R.id.goPaymentButton;
      IOTextView goPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (goPaymentButton == null) {
        break missingId;
      }

      id = R.id.infoTxtView;
      IOTextView infoTxtView = ViewBindings.findChildViewById(rootView, id);
      if (infoTxtView == null) {
        break missingId;
      }

      id = R.id.privateTypeBillAddressEditText;
      AppCompatEditText privateTypeBillAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (privateTypeBillAddressEditText == null) {
        break missingId;
      }

      id = R.id.privateTypeBillAddressError;
      IOTextView privateTypeBillAddressError = ViewBindings.findChildViewById(rootView, id);
      if (privateTypeBillAddressError == null) {
        break missingId;
      }

      id = R.id.privateTypeBillAddressTV;
      IOTextView privateTypeBillAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (privateTypeBillAddressTV == null) {
        break missingId;
      }

      id = R.id.privateTypeEmailTV;
      IOTextView privateTypeEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (privateTypeEmailTV == null) {
        break missingId;
      }

      id = R.id.privateTypePhoneTV;
      IOTextView privateTypePhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (privateTypePhoneTV == null) {
        break missingId;
      }

      // Note the id scroll_view; this is the only lookup in this method whose id uses an
      // underscore.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stepPb;
      ProgressBar stepPb = ViewBindings.findChildViewById(rootView, id);
      if (stepPb == null) {
        break missingId;
      }

      id = R.id.stepTv;
      IOTextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.textTotal;
      IOTextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      // Last of the 35 lookups; passing it means every field the constructor needs is non-null.
      id = R.id.textViewGivenOffer;
      IOTextView textViewGivenOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewGivenOffer == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all children were found.
      // A root of another type therefore fails with ClassCastException, not the missing-view
      // message.
      return new AccountTypeFormBinding((ConstraintLayout) rootView, NameTV, SurnameTV, buyLayout,
          editTextPhoneError, editTextPhoneNumber, enterpriseCompanyNameET,
          enterpriseCompanyNameError, enterpriseCompanyNameHeader, enterpriseDepartmentCityError,
          enterpriseDepartmentCityHeader, enterpriseDepartmentCityTV, enterpriseDepartmentError,
          enterpriseDepartmentHeader, enterpriseDepartmentTV, enterpriseSurnameEditText,
          enterpriseTaxNumberError, enterpriseTaxNumberHeader, enterpriseTaxNumberTV,
          enterpriseTypeEmailEditText, enterpriseTypeEmailError, enterpriseTypeNameEditText,
          enterpriseTypeNameError, enterpriseTypeSurnameError, goPaymentButton, infoTxtView,
          privateTypeBillAddressEditText, privateTypeBillAddressError, privateTypeBillAddressTV,
          privateTypeEmailTV, privateTypePhoneTV, scrollView, stepPb, stepTv, textTotal,
          textViewGivenOffer);
    }
    // Reached only through a break, so id is the one that failed. getResourceName turns it into
    // the package:type/entry form. For example, if NameTV is found but SurnameTV is not, id still
    // holds R.id.SurnameTV and the message ends with the name whose entry is SurnameTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; a
    // layout that lacks any required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
