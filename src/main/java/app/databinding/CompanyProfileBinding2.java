/*
 * Binds a company profile screen's view tree to typed, final fields so callers can reach each view
 * without their own lookups. The static bind method is the only way in. It searches the given root
 * for every required id in a fixed order, stops at the first id that is absent and throws.
 * Otherwise it passes all found views to the private constructor. The root must be a
 * RelativeLayout, since bind casts it to that type and getRoot returns it as one. One id is
 * wrapped in a nested NotificationPermissionBinding rather than stored as a raw view, and once
 * built the object only hands back the references it was given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.CompanyProfileQualityLayout;

/**
 * Holds one final reference per required view, each set once by the constructor and never
 * reassigned, so a binding always reflects the tree it was bound to; binding a different or
 * re-inflated tree needs a fresh call to bind.
 */
public final class CompanyProfileBinding2 implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot; it is the same object
   * bind casts to RelativeLayout, never a descendant found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields, constructor parameters and the lookups in bind all follow one order, so a new
   * view has to be added in all three places at matching positions; two neighbouring views of the
   * same type passed in swapped positions would compile and silently land in each other's fields.
   */
  @NonNull
  public final LinearLayout addressLl;

  /**
   * Looked up under R.id.app_bar_layout, whose spelling differs from this field name; the lookup
   * line in bind, not the field name, decides which view lands here.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as AppCompatImageView like the other image fields here, so image changes made through it
   * go through that class's API rather than a plain ImageView reference.
   */
  @NonNull
  public final AppCompatImageView birthDateInfoAdd;

  @NonNull
  public final IOTextView birthDateInfoHeader;

  @NonNull
  public final IOTextView birthDateInfoSubtitle;

  @NonNull
  public final LinearLayout birthDateLl;

  /**
   * Typed as an IOTextView even though its name reads like a button; bind looks it up with this
   * type, so only the text view API, plus the listeners every View has, is reachable through it.
   */
  @NonNull
  public final IOTextView buttonSeeJobRightDetails;

  @NonNull
  public final CardView cardViewJobRights;

  @NonNull
  public final IOTextView companyAddress;

  @NonNull
  public final IOTextView companyAddressHeader;

  /**
   * Bound from R.id.companyAdressInfoEdit, whose spelling differs from this field's, so searching
   * for the field name will not find the id; a rename of that id in the layout has to be mirrored
   * in the lookup in bind.
   */
  @NonNull
  public final AppCompatImageView companyAddressInfoEdit;

  @NonNull
  public final IOTextView companyDescriptionHeader;

  @NonNull
  public final AppCompatImageView companyDescriptionInfoAdd;

  @NonNull
  public final LinearLayout companyDescriptionLl;

  @NonNull
  public final IOTextView companyDescriptionSubtitle;

  @NonNull
  public final IOTextView companyDocumentHeader;

  @NonNull
  public final AppCompatImageView companyInfoEdit;

  @NonNull
  public final IOTextView companyInfoHeader;

  @NonNull
  public final IOTextView companyJobRightsHeader;

  @NonNull
  public final IOTextView companyNameHeader;

  @NonNull
  public final LinearLayout companyNameLl;

  @NonNull
  public final IOTextView companyNameSubtitle;

  @NonNull
  public final IOTextView companyPhoneNumber;

  @NonNull
  public final AppCompatImageView companySupervisorInfoEdit;

  @NonNull
  public final IOTextView companyUserName;

  @NonNull
  public final CardView companyVerificationCv;

  @NonNull
  public final IOTextView companyVerificationStateDescription;

  @NonNull
  public final AppCompatImageView companyVerificationStateHintIcon;

  /**
   * A RelativeLayout container bound separately from the icon and text below it; all three are
   * required, so bind throws if any one of them is absent.
   */
  @NonNull
  public final RelativeLayout companyVerificationStateHintRoot;

  @NonNull
  public final IOTextView companyVerificationStateHintText;

  @NonNull
  public final IOTextView companyVerificationStateTitle;

  @NonNull
  public final CardView documentCv;

  @NonNull
  public final IOTextView documentHeader;

  @NonNull
  public final AppCompatImageView documentInfoAdd;

  @NonNull
  public final LinearLayout documentLl;

  @NonNull
  public final IOTextView documentSubtitle;

  @NonNull
  public final IOTextView documentWarning;

  @NonNull
  public final AppCompatImageView editImageButton;

  @NonNull
  public final AppCompatImageView emailInfoAdd;

  @NonNull
  public final IOTextView emailInfoHeader;

  @NonNull
  public final IOTextView emailInfoSubtitle;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final AppCompatImageView emptyCompanyJobImage;

  /**
   * The image and this FrameLayout come from two separate ids and both are required; either one
   * missing makes bind throw.
   */
  @NonNull
  public final FrameLayout emptyCompanyJobImageFrameLayout;

  @NonNull
  public final CardView enterpriseCv;

  @NonNull
  public final LinearLayout linearLayoutJobRights;

  @NonNull
  public final LinearLayout linearLayoutProfile;

  @NonNull
  public final LinearLayout linearLayoutProfileHeader;

  /**
   * Bound from R.id.linearlayoutProfileQuality, spelled with a lowercase l in layout unlike this
   * field; the id constant is what must match the layout.
   */
  @NonNull
  public final LinearLayout linearLayoutProfileQuality;

  @NonNull
  public final IOTextView nameSurnameHeader;

  @NonNull
  public final LinearLayout nameSurnameLl;

  @NonNull
  public final IOTextView nameSurnameSubtitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds a nested binding object, not a View; its own views are reached through that binding, and
   * bind builds it from the view found under R.id.notification_permission_banner.
   */
  @NonNull
  public final NotificationPermissionBinding notificationPermissionBanner;

  @NonNull
  public final IOTextView phoneNumberHeader;

  @NonNull
  public final LinearLayout phoneNumberLl;

  @NonNull
  public final IOTextView phoneNumberSubtitle;

  /**
   * Typed as the app's own CompanyProfileQualityLayout, so the view carrying R.id.qualityLayout
   * must be that class or a subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final CompanyProfileQualityLayout qualityLayout;

  /**
   * Bound from R.id.recl as a RelativeLayout; like every field here it is required, so a layout
   * without this id makes bind throw.
   */
  @NonNull
  public final RelativeLayout recl;

  @NonNull
  public final RelativeLayout relativeLayoutMissingInformationHeader;

  /**
   * Bound from R.id.root_view, not from the view passed to bind; it must be a CoordinatorLayout,
   * so it cannot be the RelativeLayout root kept in rootView.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final AppCompatImageView settingsProfileButton;

  @NonNull
  public final IOTextView supervisorHeader;

  @NonNull
  public final AppCompatImageView tcIdentityNumberInfoAdd;

  @NonNull
  public final IOTextView tcIdentityNumberInfoHeader;

  @NonNull
  public final IOTextView tcIdentityNumberInfoSubtitle;

  @NonNull
  public final LinearLayout tcIdentityNumberLl;

  @NonNull
  public final IOTextView textViewJobRightsDescription;

  @NonNull
  public final IOTextView textViewJobRightsHeader;

  /**
   * Declared as a plain View, so only the View API is available through it and any view class
   * carrying this id satisfies bind.
   */
  @NonNull
  public final View toolbarGreyView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar;
   * AppCompatActivity.setSupportActionBar accepts this type, while the framework one would not
   * match.
   */
  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final CardView vknCv;

  @NonNull
  public final IOTextView vknDepartmentCityHeader;

  @NonNull
  public final AppCompatImageView vknDepartmentCityInfoAdd;

  @NonNull
  public final LinearLayout vknDepartmentCityLl;

  @NonNull
  public final IOTextView vknDepartmentCitySubtitle;

  @NonNull
  public final IOTextView vknInfoDesc;

  @NonNull
  public final AppCompatImageView vknInfoEdit;

  /**
   * Last field and last lookup in bind, so it is checked only after every other view has been
   * found.
   */
  @NonNull
  public final IOTextView vknInfoHeader;

  private CompanyProfileBinding2(@NonNull RelativeLayout rootView, @NonNull LinearLayout addressLl,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView birthDateInfoAdd,
      @NonNull IOTextView birthDateInfoHeader, @NonNull IOTextView birthDateInfoSubtitle,
      @NonNull LinearLayout birthDateLl, @NonNull IOTextView buttonSeeJobRightDetails,
      @NonNull CardView cardViewJobRights, @NonNull IOTextView companyAddress,
      @NonNull IOTextView companyAddressHeader, @NonNull AppCompatImageView companyAddressInfoEdit,
      @NonNull IOTextView companyDescriptionHeader,
      @NonNull AppCompatImageView companyDescriptionInfoAdd,
      @NonNull LinearLayout companyDescriptionLl,
      @NonNull IOTextView companyDescriptionSubtitle, @NonNull IOTextView companyDocumentHeader,
      @NonNull AppCompatImageView companyInfoEdit, @NonNull IOTextView companyInfoHeader,
      @NonNull IOTextView companyJobRightsHeader, @NonNull IOTextView companyNameHeader,
      @NonNull LinearLayout companyNameLl, @NonNull IOTextView companyNameSubtitle,
      @NonNull IOTextView companyPhoneNumber,
      @NonNull AppCompatImageView companySupervisorInfoEdit, @NonNull IOTextView companyUserName,
      @NonNull CardView companyVerificationCv,
      @NonNull IOTextView companyVerificationStateDescription,
      @NonNull AppCompatImageView companyVerificationStateHintIcon,
      @NonNull RelativeLayout companyVerificationStateHintRoot,
      @NonNull IOTextView companyVerificationStateHintText,
      @NonNull IOTextView companyVerificationStateTitle, @NonNull CardView documentCv,
      @NonNull IOTextView documentHeader, @NonNull AppCompatImageView documentInfoAdd,
      @NonNull LinearLayout documentLl, @NonNull IOTextView documentSubtitle,
      @NonNull IOTextView documentWarning, @NonNull AppCompatImageView editImageButton,
      @NonNull AppCompatImageView emailInfoAdd, @NonNull IOTextView emailInfoHeader,
      @NonNull IOTextView emailInfoSubtitle, @NonNull LinearLayout emailLl,
      @NonNull AppCompatImageView emptyCompanyJobImage,
      @NonNull FrameLayout emptyCompanyJobImageFrameLayout, @NonNull CardView enterpriseCv,
      @NonNull LinearLayout linearLayoutJobRights, @NonNull LinearLayout linearLayoutProfile,
      @NonNull LinearLayout linearLayoutProfileHeader,
      @NonNull LinearLayout linearLayoutProfileQuality,
      @NonNull IOTextView nameSurnameHeader, @NonNull LinearLayout nameSurnameLl,
      @NonNull IOTextView nameSurnameSubtitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull NotificationPermissionBinding notificationPermissionBanner,
      @NonNull IOTextView phoneNumberHeader, @NonNull LinearLayout phoneNumberLl,
      @NonNull IOTextView phoneNumberSubtitle, @NonNull CompanyProfileQualityLayout qualityLayout,
      @NonNull RelativeLayout recl,
      @NonNull RelativeLayout relativeLayoutMissingInformationHeader,
      @NonNull CoordinatorLayout rootCoordinatorLayout, @NonNull AppCompatImageView settingsProfileButton,
      @NonNull IOTextView supervisorHeader, @NonNull AppCompatImageView tcIdentityNumberInfoAdd,
      @NonNull IOTextView tcIdentityNumberInfoHeader,
      @NonNull IOTextView tcIdentityNumberInfoSubtitle, @NonNull LinearLayout tcIdentityNumberLl,
      @NonNull IOTextView textViewJobRightsDescription,
      @NonNull IOTextView textViewJobRightsHeader, @NonNull View toolbarGreyView,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull Toolbar toolbarTop,
      @NonNull CardView vknCv, @NonNull IOTextView vknDepartmentCityHeader,
      @NonNull AppCompatImageView vknDepartmentCityInfoAdd,
      @NonNull LinearLayout vknDepartmentCityLl,
      @NonNull IOTextView vknDepartmentCitySubtitle, @NonNull IOTextView vknInfoDesc,
      @NonNull AppCompatImageView vknInfoEdit, @NonNull IOTextView vknInfoHeader) {
    // Plain reference stores with no copying or validation; the binding keeps every view reachable
    // for as long as the binding itself is referenced, so holding it past the view tree's life
    // keeps the whole tree in memory.
    this.rootView = rootView;
    this.addressLl = addressLl;
    this.appBarLayout = appBarLayout;
    this.birthDateInfoAdd = birthDateInfoAdd;
    this.birthDateInfoHeader = birthDateInfoHeader;
    this.birthDateInfoSubtitle = birthDateInfoSubtitle;
    this.birthDateLl = birthDateLl;
    this.buttonSeeJobRightDetails = buttonSeeJobRightDetails;
    this.cardViewJobRights = cardViewJobRights;
    this.companyAddress = companyAddress;
    this.companyAddressHeader = companyAddressHeader;
    this.companyAddressInfoEdit = companyAddressInfoEdit;
    this.companyDescriptionHeader = companyDescriptionHeader;
    this.companyDescriptionInfoAdd = companyDescriptionInfoAdd;
    this.companyDescriptionLl = companyDescriptionLl;
    this.companyDescriptionSubtitle = companyDescriptionSubtitle;
    this.companyDocumentHeader = companyDocumentHeader;
    this.companyInfoEdit = companyInfoEdit;
    this.companyInfoHeader = companyInfoHeader;
    this.companyJobRightsHeader = companyJobRightsHeader;
    this.companyNameHeader = companyNameHeader;
    this.companyNameLl = companyNameLl;
    this.companyNameSubtitle = companyNameSubtitle;
    this.companyPhoneNumber = companyPhoneNumber;
    this.companySupervisorInfoEdit = companySupervisorInfoEdit;
    this.companyUserName = companyUserName;
    this.companyVerificationCv = companyVerificationCv;
    this.companyVerificationStateDescription = companyVerificationStateDescription;
    this.companyVerificationStateHintIcon = companyVerificationStateHintIcon;
    this.companyVerificationStateHintRoot = companyVerificationStateHintRoot;
    this.companyVerificationStateHintText = companyVerificationStateHintText;
    this.companyVerificationStateTitle = companyVerificationStateTitle;
    this.documentCv = documentCv;
    this.documentHeader = documentHeader;
    this.documentInfoAdd = documentInfoAdd;
    this.documentLl = documentLl;
    this.documentSubtitle = documentSubtitle;
    this.documentWarning = documentWarning;
    this.editImageButton = editImageButton;
    this.emailInfoAdd = emailInfoAdd;
    this.emailInfoHeader = emailInfoHeader;
    this.emailInfoSubtitle = emailInfoSubtitle;
    this.emailLl = emailLl;
    this.emptyCompanyJobImage = emptyCompanyJobImage;
    this.emptyCompanyJobImageFrameLayout = emptyCompanyJobImageFrameLayout;
    this.enterpriseCv = enterpriseCv;
    this.linearLayoutJobRights = linearLayoutJobRights;
    this.linearLayoutProfile = linearLayoutProfile;
    this.linearLayoutProfileHeader = linearLayoutProfileHeader;
    this.linearLayoutProfileQuality = linearLayoutProfileQuality;
    this.nameSurnameHeader = nameSurnameHeader;
    this.nameSurnameLl = nameSurnameLl;
    this.nameSurnameSubtitle = nameSurnameSubtitle;
    this.nestedScrollView = nestedScrollView;
    // Stores the nested binding rather than its root view; its children are reached through that
    // object.
    this.notificationPermissionBanner = notificationPermissionBanner;
    this.phoneNumberHeader = phoneNumberHeader;
    this.phoneNumberLl = phoneNumberLl;
    this.phoneNumberSubtitle = phoneNumberSubtitle;
    this.qualityLayout = qualityLayout;
    this.recl = recl;
    this.relativeLayoutMissingInformationHeader = relativeLayoutMissingInformationHeader;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.settingsProfileButton = settingsProfileButton;
    this.supervisorHeader = supervisorHeader;
    this.tcIdentityNumberInfoAdd = tcIdentityNumberInfoAdd;
    this.tcIdentityNumberInfoHeader = tcIdentityNumberInfoHeader;
    this.tcIdentityNumberInfoSubtitle = tcIdentityNumberInfoSubtitle;
    this.tcIdentityNumberLl = tcIdentityNumberLl;
    this.textViewJobRightsDescription = textViewJobRightsDescription;
    this.textViewJobRightsHeader = textViewJobRightsHeader;
    this.toolbarGreyView = toolbarGreyView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTop = toolbarTop;
    this.vknCv = vknCv;
    this.vknDepartmentCityHeader = vknDepartmentCityHeader;
    this.vknDepartmentCityInfoAdd = vknDepartmentCityInfoAdd;
    this.vknDepartmentCityLl = vknDepartmentCityLl;
    this.vknDepartmentCitySubtitle = vknDepartmentCitySubtitle;
    this.vknInfoDesc = vknInfoDesc;
    this.vknInfoEdit = vknInfoEdit;
    this.vknInfoHeader = vknInfoHeader;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java allows
   * as a covariant return; it returns the exact object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves every required view under rootView and builds the binding in one constructor call at
   * the end. Each lookup first sets id, then leaves the labeled block on null, so a failure leaves
   * id naming the offending resource and no binding is created. Success ends in the return inside
   * the block, and the code after the block runs only on failure.
   */
  @NonNull
  public static CompanyProfileBinding2 bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still in scope after a break, when
    // the error message is built.
    int id;
    // A labeled block, not a loop: break missingId jumps past the return at the block's end
    // straight to the throw below, letting every lookup share one failure path.
    missingId: {
      // Setting id before each lookup is what makes the report accurate; for example, with
      // addressLl absent the block breaks here with id still equal to R.id.addressLl, and none of
      // the later lookups run.
      id = R.id.addressLl;
      // findChildViewById returns null when no view under the root carries the id; a view that has
      // the id but another class is not null and instead fails the implicit cast to LinearLayout
      // on this line with ClassCastException.
      LinearLayout addressLl = ViewBindings.findChildViewById(rootView, id);
      if (addressLl == null) {
        break missingId;
      }

      // The id spelling app_bar_layout differs from the field name; the id constant, not the
      // field, has to match the layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.birthDateInfoAdd;
      AppCompatImageView birthDateInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInfoAdd == null) {
        break missingId;
      }

      id = R.id.birthDateInfoHeader;
      IOTextView birthDateInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInfoHeader == null) {
        break missingId;
      }

      id = R.id.birthDateInfoSubtitle;
      IOTextView birthDateInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.birthDateLl;
      LinearLayout birthDateLl = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLl == null) {
        break missingId;
      }

      id = R.id.buttonSeeJobRightDetails;
      IOTextView buttonSeeJobRightDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeJobRightDetails == null) {
        break missingId;
      }

      id = R.id.cardViewJobRights;
      CardView cardViewJobRights = ViewBindings.findChildViewById(rootView, id);
      if (cardViewJobRights == null) {
        break missingId;
      }

      id = R.id.companyAddress;
      IOTextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_address_header;
      IOTextView companyAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressHeader == null) {
        break missingId;
      }

      // The only place the misspelled id is tied to the correctly spelled field; the local
      // variable and the field share one spelling and the id constant uses another.
      id = R.id.companyAdressInfoEdit;
      AppCompatImageView companyAddressInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressInfoEdit == null) {
        break missingId;
      }

      id = R.id.companyDescriptionHeader;
      IOTextView companyDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.companyDescriptionInfoAdd;
      AppCompatImageView companyDescriptionInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (companyDescriptionInfoAdd == null) {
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

      id = R.id.company_document_header;
      IOTextView companyDocumentHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyDocumentHeader == null) {
        break missingId;
      }

      id = R.id.companyInfoEdit;
      AppCompatImageView companyInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoEdit == null) {
        break missingId;
      }

      id = R.id.company_info_header;
      IOTextView companyInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoHeader == null) {
        break missingId;
      }

      id = R.id.companyJobRightsHeader;
      IOTextView companyJobRightsHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyJobRightsHeader == null) {
        break missingId;
      }

      id = R.id.companyNameHeader;
      IOTextView companyNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyNameHeader == null) {
        break missingId;
      }

      id = R.id.companyNameLl;
      LinearLayout companyNameLl = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLl == null) {
        break missingId;
      }

      id = R.id.companyNameSubtitle;
      IOTextView companyNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (companyNameSubtitle == null) {
        break missingId;
      }

      id = R.id.company_phone_number;
      IOTextView companyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.companySupervisorInfoEdit;
      AppCompatImageView companySupervisorInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (companySupervisorInfoEdit == null) {
        break missingId;
      }

      id = R.id.company_user_name;
      IOTextView companyUserName = ViewBindings.findChildViewById(rootView, id);
      if (companyUserName == null) {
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

      id = R.id.company_verification_state_hint_icon;
      AppCompatImageView companyVerificationStateHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyVerificationStateHintIcon == null) {
        break missingId;
      }

      id = R.id.company_verification_state_hint_root;
      RelativeLayout companyVerificationStateHintRoot = ViewBindings.findChildViewById(rootView, id);
      if (companyVerificationStateHintRoot == null) {
        break missingId;
      }

      id = R.id.company_verification_state_hint_text;
      IOTextView companyVerificationStateHintText = ViewBindings.findChildViewById(rootView, id);
      if (companyVerificationStateHintText == null) {
        break missingId;
      }

      id = R.id.company_verification_state_title;
      IOTextView companyVerificationStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyVerificationStateTitle == null) {
        break missingId;
      }

      id = R.id.documentCv;
      CardView documentCv = ViewBindings.findChildViewById(rootView, id);
      if (documentCv == null) {
        break missingId;
      }

      id = R.id.documentHeader;
      IOTextView documentHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentHeader == null) {
        break missingId;
      }

      id = R.id.documentInfoAdd;
      AppCompatImageView documentInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoAdd == null) {
        break missingId;
      }

      id = R.id.documentLl;
      LinearLayout documentLl = ViewBindings.findChildViewById(rootView, id);
      if (documentLl == null) {
        break missingId;
      }

      id = R.id.documentSubtitle;
      IOTextView documentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (documentSubtitle == null) {
        break missingId;
      }

      id = R.id.documentWarning;
      IOTextView documentWarning = ViewBindings.findChildViewById(rootView, id);
      if (documentWarning == null) {
        break missingId;
      }

      id = R.id.edit_image_button;
      AppCompatImageView editImageButton = ViewBindings.findChildViewById(rootView, id);
      if (editImageButton == null) {
        break missingId;
      }

      id = R.id.emailInfoAdd;
      AppCompatImageView emailInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (emailInfoAdd == null) {
        break missingId;
      }

      id = R.id.emailInfoHeader;
      IOTextView emailInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailInfoHeader == null) {
        break missingId;
      }

      id = R.id.emailInfoSubtitle;
      IOTextView emailInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emailInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.emailLl;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.empty_company_job_image;
      AppCompatImageView emptyCompanyJobImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyCompanyJobImage == null) {
        break missingId;
      }

      id = R.id.empty_company_job_image_frame_layout;
      FrameLayout emptyCompanyJobImageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCompanyJobImageFrameLayout == null) {
        break missingId;
      }

      id = R.id.enterpriseCv;
      CardView enterpriseCv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCv == null) {
        break missingId;
      }

      id = R.id.linearLayoutJobRights;
      LinearLayout linearLayoutJobRights = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutJobRights == null) {
        break missingId;
      }

      id = R.id.linear_layout_profile;
      LinearLayout linearLayoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProfile == null) {
        break missingId;
      }

      id = R.id.linear_layout_profile_header;
      LinearLayout linearLayoutProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProfileHeader == null) {
        break missingId;
      }

      id = R.id.linearlayoutProfileQuality;
      LinearLayout linearLayoutProfileQuality = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProfileQuality == null) {
        break missingId;
      }

      id = R.id.nameSurnameHeader;
      IOTextView nameSurnameHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameHeader == null) {
        break missingId;
      }

      id = R.id.nameSurnameLl;
      LinearLayout nameSurnameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameLl == null) {
        break missingId;
      }

      id = R.id.nameSurnameSubtitle;
      IOTextView nameSurnameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameSubtitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Looked up as a plain View because the null check here only needs the banner's root to
      // exist; its typed wrapping happens on the next step.
      id = R.id.notification_permission_banner;
      View notificationPermissionBannerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionBannerView == null) {
        break missingId;
      }
      // Wraps the found view in NotificationPermissionBinding; this method only checks that the
      // view exists, and whatever the nested bind requires of the banner's own children is decided
      // inside that call.
      NotificationPermissionBinding notificationPermissionBanner = NotificationPermissionBinding.bind(notificationPermissionBannerView);

      id = R.id.phoneNumberHeader;
      IOTextView phoneNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHeader == null) {
        break missingId;
      }

      id = R.id.phoneNumberLl;
      LinearLayout phoneNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLl == null) {
        break missingId;
      }

      id = R.id.phoneNumberSubtitle;
      IOTextView phoneNumberSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSubtitle == null) {
        break missingId;
      }

      // Assigning to the custom type inserts a cast, so a view of any other class under
      // R.id.qualityLayout fails here with ClassCastException rather than reaching the null check.
      id = R.id.qualityLayout;
      CompanyProfileQualityLayout qualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityLayout == null) {
        break missingId;
      }

      id = R.id.recl;
      RelativeLayout recl = ViewBindings.findChildViewById(rootView, id);
      if (recl == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMissingInformationHeader;
      RelativeLayout relativeLayoutMissingInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMissingInformationHeader == null) {
        break missingId;
      }

      // R.id.root_view is resolved like any other child id and must be a CoordinatorLayout, so
      // despite the name it is a separate view inside the RelativeLayout passed in, not that root.
      id = R.id.root_view;
      CoordinatorLayout rootCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.settings_profile_button;
      AppCompatImageView settingsProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileButton == null) {
        break missingId;
      }

      id = R.id.supervisor_header;
      IOTextView supervisorHeader = ViewBindings.findChildViewById(rootView, id);
      if (supervisorHeader == null) {
        break missingId;
      }

      id = R.id.tcIdentityNumberInfoAdd;
      AppCompatImageView tcIdentityNumberInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tcIdentityNumberInfoAdd == null) {
        break missingId;
      }

      id = R.id.tcIdentityNumberInfoHeader;
      IOTextView tcIdentityNumberInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tcIdentityNumberInfoHeader == null) {
        break missingId;
      }

      id = R.id.tcIdentityNumberInfoSubtitle;
      IOTextView tcIdentityNumberInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tcIdentityNumberInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.tcIdentityNumberLl;
      LinearLayout tcIdentityNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (tcIdentityNumberLl == null) {
        break missingId;
      }

      id = R.id.textViewJobRightsDescription;
      IOTextView textViewJobRightsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobRightsDescription == null) {
        break missingId;
      }

      id = R.id.textViewJobRightsHeader;
      IOTextView textViewJobRightsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobRightsHeader == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class carrying this id passes; only absence stops
      // bind here.
      id = R.id.toolbar_grey_view;
      View toolbarGreyView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGreyView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.vknCv;
      CardView vknCv = ViewBindings.findChildViewById(rootView, id);
      if (vknCv == null) {
        break missingId;
      }

      id = R.id.vknDepartmentCityHeader;
      IOTextView vknDepartmentCityHeader = ViewBindings.findChildViewById(rootView, id);
      if (vknDepartmentCityHeader == null) {
        break missingId;
      }

      id = R.id.vknDepartmentCityInfoAdd;
      AppCompatImageView vknDepartmentCityInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (vknDepartmentCityInfoAdd == null) {
        break missingId;
      }

      id = R.id.vknDepartmentCityLl;
      LinearLayout vknDepartmentCityLl = ViewBindings.findChildViewById(rootView, id);
      if (vknDepartmentCityLl == null) {
        break missingId;
      }

      id = R.id.vknDepartmentCitySubtitle;
      IOTextView vknDepartmentCitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vknDepartmentCitySubtitle == null) {
        break missingId;
      }

      id = R.id.vkn_info_desc;
      IOTextView vknInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (vknInfoDesc == null) {
        break missingId;
      }

      id = R.id.vknInfoEdit;
      AppCompatImageView vknInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (vknInfoEdit == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means every id resolved and the constructor
      // call below receives only non-null views.
      id = R.id.vkn_info_header;
      IOTextView vknInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (vknInfoHeader == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups succeeded, so
      // a root of another class that contains every id passes all checks and then fails with
      // ClassCastException instead of the missing-view error.
      return new CompanyProfileBinding2((RelativeLayout) rootView, addressLl, appBarLayout,
          birthDateInfoAdd, birthDateInfoHeader, birthDateInfoSubtitle, birthDateLl,
          buttonSeeJobRightDetails, cardViewJobRights, companyAddress, companyAddressHeader,
          companyAddressInfoEdit, companyDescriptionHeader, companyDescriptionInfoAdd,
          companyDescriptionLl, companyDescriptionSubtitle, companyDocumentHeader, companyInfoEdit,
          companyInfoHeader, companyJobRightsHeader, companyNameHeader, companyNameLl,
          companyNameSubtitle, companyPhoneNumber, companySupervisorInfoEdit, companyUserName,
          companyVerificationCv, companyVerificationStateDescription,
          companyVerificationStateHintIcon, companyVerificationStateHintRoot,
          companyVerificationStateHintText, companyVerificationStateTitle, documentCv,
          documentHeader, documentInfoAdd, documentLl, documentSubtitle, documentWarning,
          editImageButton, emailInfoAdd, emailInfoHeader, emailInfoSubtitle, emailLl,
          emptyCompanyJobImage, emptyCompanyJobImageFrameLayout, enterpriseCv,
          linearLayoutJobRights, linearLayoutProfile, linearLayoutProfileHeader,
          linearLayoutProfileQuality, nameSurnameHeader, nameSurnameLl, nameSurnameSubtitle,
          nestedScrollView, notificationPermissionBanner, phoneNumberHeader, phoneNumberLl,
          phoneNumberSubtitle, qualityLayout, recl, relativeLayoutMissingInformationHeader,
          rootCoordinatorLayout, settingsProfileButton, supervisorHeader, tcIdentityNumberInfoAdd,
          tcIdentityNumberInfoHeader, tcIdentityNumberInfoSubtitle, tcIdentityNumberLl,
          textViewJobRightsDescription, textViewJobRightsHeader, toolbarGreyView, toolbarLayout,
          toolbarTop, vknCv, vknDepartmentCityHeader, vknDepartmentCityInfoAdd, vknDepartmentCityLl,
          vknDepartmentCitySubtitle, vknInfoDesc, vknInfoEdit, vknInfoHeader);
    }
    // Reached only through a break, so id is the first id, in lookup order, that came back null.
    // Any later missing views are not reported in the same run. getResourceName yields the full
    // name, for example "com.welrero.app:id/recl" if the recl lookup failed. If the id is
    // unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException thrown by bind itself, so a caller gets the
    // named id at bind time rather than a binding holding a null field; no partly bound object is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
