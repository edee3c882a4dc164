/*
 * Binds a company-profile screen's view tree to typed references so callers reach each child view
 * through a field instead of looking it up by id. The static bind method walks the given root and
 * looks up every required child by its resource id, stopping at the first one that is absent. When
 * every lookup succeeds, it hands all the views plus the root to the private constructor, which
 * stores them in final fields. Callers must inflate or obtain the layout first and then call bind.
 * After that, getRoot and the public fields give stable access for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.CompanyProfileQualityLayout;

/**
 * Holds no state other than view references, so an instance is only as valid as the view hierarchy
 * it was bound from; rebinding a new hierarchy needs a new call to bind.
 */
public final class CompanyProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose ConstraintLayout return type tells
   * callers what container type bind expects as its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView birthDateHeader;

  @NonNull
  public final AppCompatImageView birthDateInfoAdd;

  /**
   * The birth date, description, email, logo and the two number sections share a pattern: a header
   * text, a subtitle text, an add or info image, and a LinearLayout that contains them.
   */
  @NonNull
  public final LinearLayout birthDateLl;

  @NonNull
  public final IOTextView birthDateSubtitle;

  @NonNull
  public final AppCompatImageView companyDescriptionAdd;

  @NonNull
  public final IOTextView companyDescriptionHeader;

  @NonNull
  public final LinearLayout companyDescriptionLl;

  @NonNull
  public final IOTextView companyDescriptionSubtitle;

  @NonNull
  public final AppCompatImageView companyEmailAdd;

  @NonNull
  public final IOTextView companyEmailHeader;

  @NonNull
  public final LinearLayout companyEmailLl;

  @NonNull
  public final IOTextView companyEmailSubtitle;

  @NonNull
  public final AppCompatImageView companyLogoAdd;

  /**
   * The logo section has a second LinearLayout and an extra image view, companyLogoIv, in addition
   * to the add icon, so it carries more references than the other sections.
   */
  @NonNull
  public final LinearLayout companyLogoContentLl;

  @NonNull
  public final IOTextView companyLogoHeader;

  @NonNull
  public final AppCompatImageView companyLogoIv;

  @NonNull
  public final LinearLayout companyLogoLl;

  @NonNull
  public final IOTextView companyLogoSubtitle;

  /**
   * The CardView references are the outer containers. Hiding one with setVisibility on the card
   * would hide whatever the layout nests inside it, without touching the inner fields.
   */
  @NonNull
  public final CardView companyProfileInfoCv;

  @NonNull
  public final IOTextView companyProfileInfoTitle;

  @NonNull
  public final CardView companyVerificationCv;

  @NonNull
  public final IOTextView companyVerificationStateDescription;

  @NonNull
  public final IOTextView companyVerificationStateTitle;

  /**
   * Typed as plain View, so only generic View operations such as visibility and background are
   * available through this reference.
   */
  @NonNull
  public final View greyLineView;

  /**
   * The one field typed as a widget class from this app. Bind passes it through as found and does
   * not configure it.
   */
  @NonNull
  public final CompanyProfileQualityLayout qualityLayout;

  @NonNull
  public final IOTextView tcknNumberHeader;

  @NonNull
  public final AppCompatImageView tcknNumberInfoAdd;

  @NonNull
  public final LinearLayout tcknNumberLl;

  @NonNull
  public final IOTextView tcknNumberSubtitle;

  /**
   * The back, close and header views below are separate fields found from the root, not from this
   * Toolbar. They reach the same views only if the layout places them inside it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  @NonNull
  public final IOTextView vknNumberHeader;

  @NonNull
  public final AppCompatImageView vknNumberInfoAdd;

  @NonNull
  public final LinearLayout vknNumberLl;

  @NonNull
  public final IOTextView vknNumberSubtitle;

  /**
   * Private, so bind is the only way to create an instance. That keeps the non-null contract,
   * because no caller can pass unchecked views in directly.
   */
  private CompanyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull IOTextView birthDateHeader, @NonNull AppCompatImageView birthDateInfoAdd,
      @NonNull LinearLayout birthDateLl, @NonNull IOTextView birthDateSubtitle,
      @NonNull AppCompatImageView companyDescriptionAdd, @NonNull IOTextView companyDescriptionHeader,
      @NonNull LinearLayout companyDescriptionLl, @NonNull IOTextView companyDescriptionSubtitle,
      @NonNull AppCompatImageView companyEmailAdd, @NonNull IOTextView companyEmailHeader,
      @NonNull LinearLayout companyEmailLl, @NonNull IOTextView companyEmailSubtitle,
      @NonNull AppCompatImageView companyLogoAdd, @NonNull LinearLayout companyLogoContentLl,
      @NonNull IOTextView companyLogoHeader, @NonNull AppCompatImageView companyLogoIv,
      @NonNull LinearLayout companyLogoLl, @NonNull IOTextView companyLogoSubtitle,
      @NonNull CardView companyProfileInfoCv, @NonNull IOTextView companyProfileInfoTitle,
      @NonNull CardView companyVerificationCv,
      @NonNull IOTextView companyVerificationStateDescription,
      @NonNull IOTextView companyVerificationStateTitle, @NonNull View greyLineView,
      @NonNull CompanyProfileQualityLayout qualityLayout, @NonNull IOTextView tcknNumberHeader,
      @NonNull AppCompatImageView tcknNumberInfoAdd, @NonNull LinearLayout tcknNumberLl,
      @NonNull IOTextView tcknNumberSubtitle, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose,
      @NonNull IOTextView toolbarHeader, @NonNull IOTextView vknNumberHeader,
      @NonNull AppCompatImageView vknNumberInfoAdd, @NonNull LinearLayout vknNumberLl,
      @NonNull IOTextView vknNumberSubtitle) {
    // Plain field assignments in parameter order. A new view must be added to the field list, this
    // parameter list, these assignments and the call in bind together, or the code will not
    // compile.
    this.rootView = rootView;
    this.birthDateHeader = birthDateHeader;
    this.birthDateInfoAdd = birthDateInfoAdd;
    this.birthDateLl = birthDateLl;
    this.birthDateSubtitle = birthDateSubtitle;
    this.companyDescriptionAdd = companyDescriptionAdd;
    this.companyDescriptionHeader = companyDescriptionHeader;
    this.companyDescriptionLl = companyDescriptionLl;
    this.companyDescriptionSubtitle = companyDescriptionSubtitle;
    this.companyEmailAdd = companyEmailAdd;
    this.companyEmailHeader = companyEmailHeader;
    this.companyEmailLl = companyEmailLl;
    this.companyEmailSubtitle = companyEmailSubtitle;
    this.companyLogoAdd = companyLogoAdd;
    this.companyLogoContentLl = companyLogoContentLl;
    this.companyLogoHeader = companyLogoHeader;
    this.companyLogoIv = companyLogoIv;
    this.companyLogoLl = companyLogoLl;
    this.companyLogoSubtitle = companyLogoSubtitle;
    this.companyProfileInfoCv = companyProfileInfoCv;
    this.companyProfileInfoTitle = companyProfileInfoTitle;
    this.companyVerificationCv = companyVerificationCv;
    this.companyVerificationStateDescription = companyVerificationStateDescription;
    this.companyVerificationStateTitle = companyVerificationStateTitle;
    this.greyLineView = greyLineView;
    this.qualityLayout = qualityLayout;
    this.tcknNumberHeader = tcknNumberHeader;
    this.tcknNumberInfoAdd = tcknNumberInfoAdd;
    this.tcknNumberLl = tcknNumberLl;
    this.tcknNumberSubtitle = tcknNumberSubtitle;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
    this.vknNumberHeader = vknNumberHeader;
    this.vknNumberInfoAdd = vknNumberInfoAdd;
    this.vknNumberLl = vknNumberLl;
    this.vknNumberSubtitle = vknNumberSubtitle;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast on the first missing view instead of returning a partial binding. Because lookups
   * run in a fixed order, only the earliest absent view is reported. For example, if both
   * birthDateHeader and toolbar are missing, the message names only birthDateHeader.
   */
  @NonNull
  public static CompanyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A labeled block acts as a single failure exit: any break skips the return at the end of the
    // block and falls through to the exception below. The label shares its name with a local
    // variable declared later, which Java allows because labels and variables are in separate
    // namespaces.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has the id. The returned view is cast to the declared local type, so a matching id on a
      // view of another class would fail with ClassCastException rather than null.
      id = R.id.birthDateHeader;
      IOTextView birthDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (birthDateHeader == null) {
        break missingId;
      }

      id = R.id.birthDateInfoAdd;
      AppCompatImageView birthDateInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInfoAdd == null) {
        break missingId;
      }

      id = R.id.birthDateLl;
      LinearLayout birthDateLl = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLl == null) {
        break missingId;
      }

      id = R.id.birthDateSubtitle;
      IOTextView birthDateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (birthDateSubtitle == null) {
        break missingId;
      }

      id = R.id.companyDescriptionAdd;
      AppCompatImageView companyDescriptionAdd = ViewBindings.findChildViewById(rootView, id);
      if (companyDescriptionAdd == null) {
        break missingId;
      }

      id = R.id.companyDescriptionHeader;
      IOTextView companyDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.companyDescriptionLl;
      LinearLayout companyDescriptionLl = ViewBindings.findChildViewById(rootView, id);
      if (companyDescriptionLl == null) {
        break missingId;
      }

      id = R.id.companyDescriptionSubtitle;
      IOTextView companyDescriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (companyDescriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.companyEmailAdd;
      AppCompatImageView companyEmailAdd = ViewBindings.findChildViewById(rootView, id);
      if (companyEmailAdd == null) {
        break missingId;
      }

      id = R.id.companyEmailHeader;
      IOTextView companyEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyEmailHeader == null) {
        break missingId;
      }

      id = R.id.companyEmailLl;
      LinearLayout companyEmailLl = ViewBindings.findChildViewById(rootView, id);
      if (companyEmailLl == null) {
        break missingId;
      }

      id = R.id.companyEmailSubtitle;
      IOTextView companyEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (companyEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.companyLogoAdd;
      AppCompatImageView companyLogoAdd = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoAdd == null) {
        break missingId;
      }

      id = R.id.companyLogoContentLl;
      LinearLayout companyLogoContentLl = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoContentLl == null) {
        break missingId;
      }

      id = R.id.companyLogoHeader;
      IOTextView companyLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoHeader == null) {
        break missingId;
      }

      id = R.id.companyLogoIv;
      AppCompatImageView companyLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoIv == null) {
        break missingId;
      }

      id = R.id.companyLogoLl;
      LinearLayout companyLogoLl = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoLl == null) {
        break missingId;
      }

      id = R.id.companyLogoSubtitle;
      IOTextView companyLogoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoSubtitle == null) {
        break missingId;
      }

      id = R.id.companyProfileInfoCv;
      CardView companyProfileInfoCv = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileInfoCv == null) {
        break missingId;
      }

      // This id and the two verification-state ids are snake_case while their fields are
      // camelCase. Renaming the id in the layout means changing the R.id reference here as well.
      id = R.id.company_profile_info_title;
      IOTextView companyProfileInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileInfoTitle == null) {
        break missingId;
      }

      id = R.id.companyVerificationCv;
      CardView companyVerificationCv = ViewBindings.findChildViewById(rootView, id);
      if (companyVerificationCv == null) {
        break missingId;
      }

      id = R.id.company_verification_state_description;
      IOTextView companyVerificationStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyVerificationStateDescription == null) {
        break missingId;
      }

      id = R.id.company_verification_state_title;
      IOTextView companyVerificationStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyVerificationStateTitle == null) {
        break missingId;
      }

      // Requesting a plain View means any view class with this id passes the lookup; only its
      // presence is checked.
      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.qualityLayout;
      CompanyProfileQualityLayout qualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityLayout == null) {
        break missingId;
      }

      id = R.id.tcknNumberHeader;
      IOTextView tcknNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (tcknNumberHeader == null) {
        break missingId;
      }

      id = R.id.tcknNumberInfoAdd;
      AppCompatImageView tcknNumberInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tcknNumberInfoAdd == null) {
        break missingId;
      }

      id = R.id.tcknNumberLl;
      LinearLayout tcknNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (tcknNumberLl == null) {
        break missingId;
      }

      id = R.id.tcknNumberSubtitle;
      IOTextView tcknNumberSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tcknNumberSubtitle == null) {
        break missingId;
      }

      // The toolbar and its three companion views are checked after the content sections, so a
      // layout missing both a section view and a toolbar view reports the section view.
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

      id = R.id.vknNumberHeader;
      IOTextView vknNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (vknNumberHeader == null) {
        break missingId;
      }

      id = R.id.vknNumberInfoAdd;
      AppCompatImageView vknNumberInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (vknNumberInfoAdd == null) {
        break missingId;
      }

      id = R.id.vknNumberLl;
      LinearLayout vknNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (vknNumberLl == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every required view was found.
      id = R.id.vknNumberSubtitle;
      IOTextView vknNumberSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vknNumberSubtitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here rather than the missing-view exception, even when every
      // child exists.
      return new CompanyProfileBinding((ConstraintLayout) rootView, birthDateHeader,
          birthDateInfoAdd, birthDateLl, birthDateSubtitle, companyDescriptionAdd,
          companyDescriptionHeader, companyDescriptionLl, companyDescriptionSubtitle,
          companyEmailAdd, companyEmailHeader, companyEmailLl, companyEmailSubtitle,
          companyLogoAdd, companyLogoContentLl, companyLogoHeader, companyLogoIv, companyLogoLl,
          companyLogoSubtitle, companyProfileInfoCv, companyProfileInfoTitle, companyVerificationCv,
          companyVerificationStateDescription, companyVerificationStateTitle, greyLineView,
          qualityLayout, tcknNumberHeader, tcknNumberInfoAdd, tcknNumberLl, tcknNumberSubtitle,
          toolbar, toolbarBack, toolbarClose, toolbarHeader, vknNumberHeader, vknNumberInfoAdd,
          vknNumberLl, vknNumberSubtitle);
    }
    // Reached only through a break, so id holds the resource id of the lookup that failed.
    // getResourceName turns that numeric id into its readable package:type/name form, which makes
    // the message point to the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers that catch it
    // by type should expect this message format, with the resource name appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
