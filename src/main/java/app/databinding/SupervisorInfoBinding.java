/*
 * Gives typed access to a form layout: AppCompatEditText inputs with CardView containers and
 * header texts, star and error text views, RelativeLayout error containers, a toolbar and a save
 * text. bind looks up the required IDs in the order the fields are declared. It fails fast with a
 * NullPointerException that names the first absent resource; otherwise it builds the object
 * through the private constructor. The class holds no state beyond these references, so setting
 * text, visibility or listeners on them is up to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Final, with a private constructor, so bind is the only way to get an instance, and every public
 * field is guaranteed non-null by its checks.
 */
public final class SupervisorInfoBinding implements ViewBinding {
  /**
   * Private and exposed as ConstraintLayout through getRoot, matching the cast bind applies to the
   * root it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The AppCompatEditText fields (birthDate, email, nameSurname, surname, tcIdentityNumber) are
   * the only editable inputs in this binding; their text is read and written through these
   * references.
   */
  @NonNull
  public final AppCompatEditText birthDate;

  /**
   * Each CardView field is bound independently of the input with the same name stem; the binding
   * does not relate them, so any coordination between card and input is left to callers.
   */
  @NonNull
  public final CardView birthDateCV;

  @NonNull
  public final IOTextView birthDateHeader;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; in the layout
   * its ID is button_line.
   */
  @NonNull
  public final View buttonLine;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final CardView emailCV;

  /**
   * Error text views and their RelativeLayout containers are separate fields; hiding a container
   * also hides the text only if the text is its child in the layout, which bind does not check.
   */
  @NonNull
  public final IOTextView errorBirthDateTv;

  @NonNull
  public final RelativeLayout errorBirthDateView;

  @NonNull
  public final IOTextView errorEmailTv;

  @NonNull
  public final RelativeLayout errorEmailView;

  @NonNull
  public final IOTextView errorNameSurnameTv;

  @NonNull
  public final RelativeLayout errorNameSurnameView;

  @NonNull
  public final IOTextView errorPhoneNumberTv;

  @NonNull
  public final RelativeLayout errorPhoneNumberView;

  @NonNull
  public final IOTextView errorSurnameTv;

  @NonNull
  public final RelativeLayout errorSurnameView;

  @NonNull
  public final IOTextView errorTcIdentityNumberTv;

  @NonNull
  public final RelativeLayout errorTcIdentityNumberView;

  /**
   * Typed as plain View like buttonLine, so it is usable for visibility or background changes but
   * offers no text or image API.
   */
  @NonNull
  public final View greyLineView;

  @NonNull
  public final CardView jobContactCV;

  /**
   * Declared as IOTextView, unlike the editable fields, and bound from the snake_case ID
   * job_contact_phone.
   */
  @NonNull
  public final IOTextView jobContactPhone;

  @NonNull
  public final AppCompatEditText nameSurname;

  @NonNull
  public final CardView nameSurnameCV;

  /**
   * The header fields share the IOTextView type with the error and star texts, so the names are
   * the only thing telling them apart at call sites.
   */
  @NonNull
  public final IOTextView nameSurnameHeader;

  /**
   * The save control is an IOTextView, not a Button; any click listener has to be set on this
   * reference, since the binding only locates it.
   */
  @NonNull
  public final IOTextView saveSupervisorInfo;

  /**
   * Star text views are separate fields from the headers they share a name stem with, so showing
   * or hiding one does not affect the other.
   */
  @NonNull
  public final IOTextView starBirthDateTv;

  @NonNull
  public final IOTextView starEmailTv;

  @NonNull
  public final IOTextView starNameSurnameTv;

  @NonNull
  public final IOTextView starPhoneNumberTv;

  @NonNull
  public final IOTextView starSurnameTv;

  @NonNull
  public final IOTextView starTcIdentityNumberTv;

  @NonNull
  public final AppCompatEditText surname;

  @NonNull
  public final CardView surnameCV;

  @NonNull
  public final IOTextView surnameHeader;

  @NonNull
  public final AppCompatEditText tcIdentityNumber;

  @NonNull
  public final CardView tcIdentityNumberCV;

  @NonNull
  public final IOTextView tcIdentityNumberHeader;

  /**
   * The toolbar views are bound as siblings of the form fields; bind finds them anywhere under
   * rootView, whatever their nesting.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  /**
   * The constructor only stores references. Argument order must match the call in bind exactly,
   * because many parameters share a type and a swap would compile yet attach the wrong view to a
   * field.
   */
  private SupervisorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText birthDate, @NonNull CardView birthDateCV,
      @NonNull IOTextView birthDateHeader, @NonNull View buttonLine,
      @NonNull AppCompatEditText email, @NonNull CardView emailCV,
      @NonNull IOTextView errorBirthDateTv, @NonNull RelativeLayout errorBirthDateView,
      @NonNull IOTextView errorEmailTv, @NonNull RelativeLayout errorEmailView,
      @NonNull IOTextView errorNameSurnameTv, @NonNull RelativeLayout errorNameSurnameView,
      @NonNull IOTextView errorPhoneNumberTv, @NonNull RelativeLayout errorPhoneNumberView,
      @NonNull IOTextView errorSurnameTv, @NonNull RelativeLayout errorSurnameView,
      @NonNull IOTextView errorTcIdentityNumberTv,
      @NonNull RelativeLayout errorTcIdentityNumberView, @NonNull View greyLineView,
      @NonNull CardView jobContactCV, @NonNull IOTextView jobContactPhone,
      @NonNull AppCompatEditText nameSurname, @NonNull CardView nameSurnameCV,
      @NonNull IOTextView nameSurnameHeader, @NonNull IOTextView saveSupervisorInfo,
      @NonNull IOTextView starBirthDateTv, @NonNull IOTextView starEmailTv,
      @NonNull IOTextView starNameSurnameTv, @NonNull IOTextView starPhoneNumberTv,
      @NonNull IOTextView starSurnameTv, @NonNull IOTextView starTcIdentityNumberTv,
      @NonNull AppCompatEditText surname, @NonNull CardView surnameCV,
      @NonNull IOTextView surnameHeader, @NonNull AppCompatEditText tcIdentityNumber,
      @NonNull CardView tcIdentityNumberCV, @NonNull IOTextView tcIdentityNumberHeader,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView toolbarBack,
      @NonNull AppCompatImageView toolbarClose, @NonNull IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.birthDateCV = birthDateCV;
    this.birthDateHeader = birthDateHeader;
    this.buttonLine = buttonLine;
    this.email = email;
    this.emailCV = emailCV;
    this.errorBirthDateTv = errorBirthDateTv;
    this.errorBirthDateView = errorBirthDateView;
    this.errorEmailTv = errorEmailTv;
    this.errorEmailView = errorEmailView;
    this.errorNameSurnameTv = errorNameSurnameTv;
    this.errorNameSurnameView = errorNameSurnameView;
    this.errorPhoneNumberTv = errorPhoneNumberTv;
    this.errorPhoneNumberView = errorPhoneNumberView;
    this.errorSurnameTv = errorSurnameTv;
    this.errorSurnameView = errorSurnameView;
    this.errorTcIdentityNumberTv = errorTcIdentityNumberTv;
    this.errorTcIdentityNumberView = errorTcIdentityNumberView;
    this.greyLineView = greyLineView;
    this.jobContactCV = jobContactCV;
    this.jobContactPhone = jobContactPhone;
    this.nameSurname = nameSurname;
    this.nameSurnameCV = nameSurnameCV;
    this.nameSurnameHeader = nameSurnameHeader;
    this.saveSupervisorInfo = saveSupervisorInfo;
    this.starBirthDateTv = starBirthDateTv;
    this.starEmailTv = starEmailTv;
    this.starNameSurnameTv = starNameSurnameTv;
    this.starPhoneNumberTv = starPhoneNumberTv;
    this.starSurnameTv = starSurnameTv;
    this.starTcIdentityNumberTv = starTcIdentityNumberTv;
    this.surname = surname;
    this.surnameCV = surnameCV;
    this.surnameHeader = surnameHeader;
    this.tcIdentityNumber = tcIdentityNumber;
    this.tcIdentityNumberCV = tcIdentityNumberCV;
    this.tcIdentityNumberHeader = tcIdentityNumberHeader;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  /**
   * A covariant override of ViewBinding's getRoot, so callers get a ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs the lookups once per call; each one searches rootView's subtree, so repeated calls on the
   * same root repeat the whole search rather than reuse earlier results.
   */
  @NonNull
  public static SupervisorInfoBinding bind(@NonNull View rootView) {
    // id tracks the resource of the lookup in progress; after any break it is exactly the ID whose
    // view was missing.
    int id;
    // The labelled block is left either by a break on the first null lookup or by the return at
    // its end; the throwing code after it is reached only through a break.
    missingId: {
      id = R.id.birthDate;
      AppCompatEditText birthDate = ViewBindings.findChildViewById(rootView, R.id.birthDate);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birthDateCV;
      CardView birthDateCV = ViewBindings.findChildViewById(rootView, R.id.birthDateCV);
      if (birthDateCV == null) {
        break missingId;
      }

      // Several IDs here are snake_case while the fields are camelCase: birth_date_header feeds
      // birthDateHeader. A missing view is therefore reported under the snake_case name, and that
      // is the name to search for in the layout.
      id = R.id.birth_date_header;
      IOTextView birthDateHeader = ViewBindings.findChildViewById(rootView, R.id.birth_date_header);
      if (birthDateHeader == null) {
        break missingId;
      }

      // The snake_case ID button_line populates the camelCase field buttonLine.
      id = R.id.button_line;
      View buttonLine = ViewBindings.findChildViewById(rootView, R.id.button_line);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailCV;
      CardView emailCV = ViewBindings.findChildViewById(rootView, R.id.emailCV);
      if (emailCV == null) {
        break missingId;
      }

      id = R.id.errorBirthDateTv;
      IOTextView errorBirthDateTv = ViewBindings.findChildViewById(rootView, R.id.errorBirthDateTv);
      if (errorBirthDateTv == null) {
        break missingId;
      }

      // Error containers are looked up right after their text views, so when both are missing, the
      // text view's ID is the one reported.
      id = R.id.errorBirthDateView;
      RelativeLayout errorBirthDateView = ViewBindings.findChildViewById(rootView, R.id.errorBirthDateView);
      if (errorBirthDateView == null) {
        break missingId;
      }

      id = R.id.errorEmailTv;
      IOTextView errorEmailTv = ViewBindings.findChildViewById(rootView, R.id.errorEmailTv);
      if (errorEmailTv == null) {
        break missingId;
      }

      id = R.id.errorEmailView;
      RelativeLayout errorEmailView = ViewBindings.findChildViewById(rootView, R.id.errorEmailView);
      if (errorEmailView == null) {
        break missingId;
      }

      id = R.id.errorNameSurnameTv;
      IOTextView errorNameSurnameTv = ViewBindings.findChildViewById(rootView, R.id.errorNameSurnameTv);
      if (errorNameSurnameTv == null) {
        break missingId;
      }

      id = R.id.errorNameSurnameView;
      RelativeLayout errorNameSurnameView = ViewBindings.findChildViewById(rootView, R.id.errorNameSurnameView);
      if (errorNameSurnameView == null) {
        break missingId;
      }

      id = R.id.errorPhoneNumberTv;
      IOTextView errorPhoneNumberTv = ViewBindings.findChildViewById(rootView, R.id.errorPhoneNumberTv);
      if (errorPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.errorPhoneNumberView;
      RelativeLayout errorPhoneNumberView = ViewBindings.findChildViewById(rootView, R.id.errorPhoneNumberView);
      if (errorPhoneNumberView == null) {
        break missingId;
      }

      id = R.id.errorSurnameTv;
      IOTextView errorSurnameTv = ViewBindings.findChildViewById(rootView, R.id.errorSurnameTv);
      if (errorSurnameTv == null) {
        break missingId;
      }

      id = R.id.errorSurnameView;
      RelativeLayout errorSurnameView = ViewBindings.findChildViewById(rootView, R.id.errorSurnameView);
      if (errorSurnameView == null) {
        break missingId;
      }

      id = R.id.errorTcIdentityNumberTv;
      IOTextView errorTcIdentityNumberTv = ViewBindings.findChildViewById(rootView, R.id.errorTcIdentityNumberTv);
      if (errorTcIdentityNumberTv == null) {
        break missingId;
      }

      id = R.id.errorTcIdentityNumberView;
      RelativeLayout errorTcIdentityNumberView = ViewBindings.findChildViewById(rootView, R.id.errorTcIdentityNumberView);
      if (errorTcIdentityNumberView == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, R.id.greyLineView);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.jobContactCV;
      CardView jobContactCV = ViewBindings.findChildViewById(rootView, R.id.jobContactCV);
      if (jobContactCV == null) {
        break missingId;
      }

      // Another snake_case ID; an error here names job_contact_phone, not jobContactPhone.
      id = R.id.job_contact_phone;
      IOTextView jobContactPhone = ViewBindings.findChildViewById(rootView, R.id.job_contact_phone);
      if (jobContactPhone == null) {
        break missingId;
      }

      // name_surname maps to the field nameSurname, while its card uses the camelCase ID
      // nameSurnameCV, so both naming styles occur within one input's views.
      id = R.id.name_surname;
      AppCompatEditText nameSurname = ViewBindings.findChildViewById(rootView, R.id.name_surname);
      if (nameSurname == null) {
        break missingId;
      }

      id = R.id.nameSurnameCV;
      CardView nameSurnameCV = ViewBindings.findChildViewById(rootView, R.id.nameSurnameCV);
      if (nameSurnameCV == null) {
        break missingId;
      }

      id = R.id.name_surname_header;
      IOTextView nameSurnameHeader = ViewBindings.findChildViewById(rootView, R.id.name_surname_header);
      if (nameSurnameHeader == null) {
        break missingId;
      }

      // The save control's ID is save_supervisor_info; a failure here reports that name.
      id = R.id.save_supervisor_info;
      IOTextView saveSupervisorInfo = ViewBindings.findChildViewById(rootView, R.id.save_supervisor_info);
      if (saveSupervisorInfo == null) {
        break missingId;
      }

      id = R.id.starBirthDateTv;
      IOTextView starBirthDateTv = ViewBindings.findChildViewById(rootView, R.id.starBirthDateTv);
      if (starBirthDateTv == null) {
        break missingId;
      }

      id = R.id.starEmailTv;
      IOTextView starEmailTv = ViewBindings.findChildViewById(rootView, R.id.starEmailTv);
      if (starEmailTv == null) {
        break missingId;
      }

      id = R.id.starNameSurnameTv;
      IOTextView starNameSurnameTv = ViewBindings.findChildViewById(rootView, R.id.starNameSurnameTv);
      if (starNameSurnameTv == null) {
        break missingId;
      }

      id = R.id.starPhoneNumberTv;
      IOTextView starPhoneNumberTv = ViewBindings.findChildViewById(rootView, R.id.starPhoneNumberTv);
      if (starPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.starSurnameTv;
      IOTextView starSurnameTv = ViewBindings.findChildViewById(rootView, R.id.starSurnameTv);
      if (starSurnameTv == null) {
        break missingId;
      }

      id = R.id.starTcIdentityNumberTv;
      IOTextView starTcIdentityNumberTv = ViewBindings.findChildViewById(rootView, R.id.starTcIdentityNumberTv);
      if (starTcIdentityNumberTv == null) {
        break missingId;
      }

      id = R.id.surname;
      AppCompatEditText surname = ViewBindings.findChildViewById(rootView, R.id.surname);
      if (surname == null) {
        break missingId;
      }

      id = R.id.surnameCV;
      CardView surnameCV = ViewBindings.findChildViewById(rootView, R.id.surnameCV);
      if (surnameCV == null) {
        break missingId;
      }

      // surname_header follows the same snake_case pattern as the other header IDs, while surname
      // and surnameCV are camelCase.
      id = R.id.surname_header;
      IOTextView surnameHeader = ViewBindings.findChildViewById(rootView, R.id.surname_header);
      if (surnameHeader == null) {
        break missingId;
      }

      id = R.id.tcIdentityNumber;
      AppCompatEditText tcIdentityNumber = ViewBindings.findChildViewById(rootView, R.id.tcIdentityNumber);
      if (tcIdentityNumber == null) {
        break missingId;
      }

      id = R.id.tcIdentityNumberCV;
      CardView tcIdentityNumberCV = ViewBindings.findChildViewById(rootView, R.id.tcIdentityNumberCV);
      if (tcIdentityNumberCV == null) {
        break missingId;
      }

      // tc_identity_number_header is the last snake_case ID before the toolbar group.
      id = R.id.tc_identity_number_header;
      IOTextView tcIdentityNumberHeader = ViewBindings.findChildViewById(rootView, R.id.tc_identity_number_header);
      if (tcIdentityNumberHeader == null) {
        break missingId;
      }

      // R.id.toolbar, toolbarBack, toolbarClose and toolbarHeader are the same resource IDs
      // LocationSearchBinding2 looks up; each binding searches only the root it is given, so the
      // shared IDs do not clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, R.id.toolbarBack);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, R.id.toolbarClose);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, R.id.toolbarHeader);
      if (toolbarHeader == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one to one; the cast requires the
      // root passed to bind to be a ConstraintLayout, or ClassCastException is thrown here.
      return new SupervisorInfoBinding((ConstraintLayout) rootView, birthDate, birthDateCV,
          birthDateHeader, buttonLine, email, emailCV, errorBirthDateTv, errorBirthDateView,
          errorEmailTv, errorEmailView, errorNameSurnameTv, errorNameSurnameView,
          errorPhoneNumberTv, errorPhoneNumberView, errorSurnameTv, errorSurnameView,
          errorTcIdentityNumberTv, errorTcIdentityNumberView, greyLineView, jobContactCV,
          jobContactPhone, nameSurname, nameSurnameCV, nameSurnameHeader, saveSupervisorInfo,
          starBirthDateTv, starEmailTv, starNameSurnameTv, starPhoneNumberTv, starSurnameTv,
          starTcIdentityNumberTv, surname, surnameCV, surnameHeader, tcIdentityNumber,
          tcIdentityNumberCV, tcIdentityNumberHeader, toolbar, toolbarBack, toolbarClose,
          toolbarHeader);
    }
    // Example: a root with every view except the one with ID surname_header passes the lookups
    // through surnameCV, then breaks with id set to R.id.surname_header. The exception message
    // ends with the resource name for surname_header, not the field name surnameHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
