/*
 * Holds typed references to the views of the company_profile_fragment_new layout, so callers avoid
 * repeated findViewById calls. inflate builds the view tree from that layout and hands it to bind.
 * bind looks up each required child by resource id and stops at the first one that is absent. Only
 * when all are found does it pass them to the private constructor, with the root cast to
 * CoordinatorLayout. The included notificationPermissionBanner is wrapped in its own
 * NotificationPermissionBinding. A missing view ends in a NullPointerException naming its id, so
 * every public field is non-null on any instance.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.CompanyProfileQualityLayout;

import app.databinding.NotificationPermissionBinding;

/**
 * Implementing ViewBinding means code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class CompanyProfileFragmentNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its static type is CoordinatorLayout because bind casts
   * the view it is given to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and set once by the private constructor. Only bind calls that
   * constructor, and only after all lookups succeeded, so none of these fields can hold null.
   */
  @NonNull
  public final LinearLayout addressLl;

  /**
   * Taken from R.id.app_bar_layout. The id is snake_case while the field is camelCase, so
   * searching the layout for the field name finds nothing.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView birthDateArrow;

  /**
   * Typed as IOTextView, and bind assigns the found view to this type. If the layout put a
   * different view class under birthDateHeader, bind would fail with a ClassCastException rather
   * than a NullPointerException.
   */
  @NonNull
  public final IOTextView birthDateHeader;

  @NonNull
  public final LinearLayout birthDateLl;

  @NonNull
  public final IOTextView birthDateText;

  @NonNull
  public final IOTextView companyAddressText;

  /**
   * The spelling follows R.id.companyAdressInfoEdit exactly. Renaming the id in the layout means
   * changing the R.id reference in bind to match, or the code will not compile.
   */
  @NonNull
  public final AppCompatImageView companyAdressInfoEdit;

  @NonNull
  public final AppCompatImageView companyDescriptionArrow;

  @NonNull
  public final IOTextView companyDescriptionHeader;

  @NonNull
  public final LinearLayout companyDescriptionLl;

  @NonNull
  public final IOTextView companyDescriptionText;

  @NonNull
  public final AppCompatImageView companyInfoEdit;

  @NonNull
  public final LinearLayout companyNameLl;

  @NonNull
  public final IOTextView companyNameText;

  @NonNull
  public final IOTextView companyPhone;

  @NonNull
  public final AppCompatImageView companySupervisorInfoEdit;

  @NonNull
  public final IOTextView companyTitle;

  /**
   * Several sections are CardView fields: this one, documentCv, enterpriseInfoCard, jobRightsCard
   * and vknCard. Each is looked up like any other view and must exist in the layout.
   */
  @NonNull
  public final CardView companyVerificationCv;

  /**
   * Comes from R.id.company_verification_state_description. The hint icon, hint root and state
   * title in this group also use snake_case ids.
   */
  @NonNull
  public final IOTextView companyVerificationStateDescription;

  @NonNull
  public final AppCompatImageView companyVerificationStateHintIcon;

  @NonNull
  public final RelativeLayout companyVerificationStateHintRoot;

  /**
   * Unlike its neighbours, this one's id is camelCase, R.id.companyVerificationStateHintTitle, so
   * the layout mixes both id styles within one group.
   */
  @NonNull
  public final IOTextView companyVerificationStateHintTitle;

  @NonNull
  public final IOTextView companyVerificationStateTitle;

  /**
   * A ConstraintLayout found beneath the root, not the root itself; rootView is the
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final LinearLayout customerServiceLayout;

  @NonNull
  public final CardView documentCv;

  @NonNull
  public final IOTextView documentDeclinedInfo;

  @NonNull
  public final IOTextView documentHeader;

  @NonNull
  public final AppCompatImageView documentIcon;

  @NonNull
  public final LinearLayout documentLl;

  @NonNull
  public final IOTextView documentSubtitle;

  @NonNull
  public final AppCompatImageView editProfileImageIcon;

  @NonNull
  public final AppCompatImageView emailArrow;

  /**
   * Found under R.id.email_header, while emailArrow, emailLl and emailText use camelCase ids.
   */
  @NonNull
  public final IOTextView emailHeader;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final IOTextView emailText;

  /**
   * Found under the snake_case id R.id.empty_company_job_image, and bind requires it to be
   * present.
   */
  @NonNull
  public final AppCompatImageView emptyCompanyJobImage;

  @NonNull
  public final CardView enterpriseInfoCard;

  /**
   * headerBackground and headerDivider are typed as plain View, so callers get only the View API
   * from them without a cast.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CardView jobRightsCard;

  @NonNull
  public final IOTextView jobRightsDescription;

  @NonNull
  public final IOTextView jobRightsSeeDetails;

  @NonNull
  public final IOTextView nameSurnameHeader;

  @NonNull
  public final LinearLayout nameSurnameLl;

  @NonNull
  public final IOTextView nameSurnameText;

  /**
   * Holds a NotificationPermissionBinding rather than a view. bind wraps the included layout found
   * under R.id.notificationPermissionBanner, so the banner's views are reached through this object
   * and its root through getRoot.
   */
  @NonNull
  public final NotificationPermissionBinding notificationPermissionBanner;

  @NonNull
  public final LinearLayout personalDetailsLayout;

  @NonNull
  public final LinearLayout phoneNumberLl;

  @NonNull
  public final IOTextView phoneNumberText;

  /**
   * A CompanyProfileQualityLayout instance. The layout must place that class, or a subclass, under
   * R.id.qualityLayout for the assignment in bind to succeed.
   */
  @NonNull
  public final CompanyProfileQualityLayout qualityLayout;

  /**
   * A RelativeLayout, as is companyVerificationStateHintRoot. To the binding both are plain
   * containers that must exist in the layout.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMissingInformationHeader;

  /**
   * The NestedScrollView found under R.id.scrollView; it is a descendant of the root, not the
   * root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView settingsButton;

  /**
   * Found under R.id.supervisor_header, whereas companySupervisorInfoEdit uses a camelCase id.
   */
  @NonNull
  public final IOTextView supervisorHeader;

  /**
   * Only this tc field comes from a snake_case id, R.id.tc_identity_number_header. The icon, Ll
   * and text fields use camelCase ids.
   */
  @NonNull
  public final IOTextView tcIdentityNumberHeader;

  @NonNull
  public final AppCompatImageView tcIdentityNumberIcon;

  @NonNull
  public final LinearLayout tcIdentityNumberLl;

  @NonNull
  public final IOTextView tcIdentityNumberText;

  /**
   * vknCard and the vkn fields after it are looked up last in bind. When several views are
   * missing, the error therefore names an earlier one instead.
   */
  @NonNull
  public final CardView vknCard;

  @NonNull
  public final AppCompatImageView vknDepartmentCityArrow;

  @NonNull
  public final IOTextView vknDepartmentCityHeader;

  @NonNull
  public final LinearLayout vknDepartmentCityLl;

  @NonNull
  public final IOTextView vknDepartmentCityText;

  @NonNull
  public final LinearLayout vknNumberLl;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type, so
   * swapping two IOTextView arguments would compile yet wire fields to the wrong views.
   */
  private CompanyProfileFragmentNewBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout addressLl, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView birthDateArrow, @NonNull IOTextView birthDateHeader, @NonNull LinearLayout birthDateLl, @NonNull IOTextView birthDateText, @NonNull IOTextView companyAddressText, @NonNull AppCompatImageView companyAdressInfoEdit, @NonNull AppCompatImageView companyDescriptionArrow, @NonNull IOTextView companyDescriptionHeader, @NonNull LinearLayout companyDescriptionLl, @NonNull IOTextView companyDescriptionText, @NonNull AppCompatImageView companyInfoEdit, @NonNull LinearLayout companyNameLl, @NonNull IOTextView companyNameText, @NonNull IOTextView companyPhone, @NonNull AppCompatImageView companySupervisorInfoEdit, @NonNull IOTextView companyTitle, @NonNull CardView companyVerificationCv, @NonNull IOTextView companyVerificationStateDescription, @NonNull AppCompatImageView companyVerificationStateHintIcon, @NonNull RelativeLayout companyVerificationStateHintRoot, @NonNull IOTextView companyVerificationStateHintTitle, @NonNull IOTextView companyVerificationStateTitle, @NonNull ConstraintLayout contentRoot, @NonNull LinearLayout customerServiceLayout, @NonNull CardView documentCv, @NonNull IOTextView documentDeclinedInfo, @NonNull IOTextView documentHeader, @NonNull AppCompatImageView documentIcon, @NonNull LinearLayout documentLl, @NonNull IOTextView documentSubtitle, @NonNull AppCompatImageView editProfileImageIcon, @NonNull AppCompatImageView emailArrow, @NonNull IOTextView emailHeader, @NonNull LinearLayout emailLl, @NonNull IOTextView emailText, @NonNull AppCompatImageView emptyCompanyJobImage, @NonNull CardView enterpriseInfoCard, @NonNull View headerBackground, @NonNull View headerDivider, @NonNull ConstraintLayout headerLayout, @NonNull CardView jobRightsCard, @NonNull IOTextView jobRightsDescription, @NonNull IOTextView jobRightsSeeDetails, @NonNull IOTextView nameSurnameHeader, @NonNull LinearLayout nameSurnameLl, @NonNull IOTextView nameSurnameText, @NonNull NotificationPermissionBinding notificationPermissionBanner, @NonNull LinearLayout personalDetailsLayout, @NonNull LinearLayout phoneNumberLl, @NonNull IOTextView phoneNumberText, @NonNull CompanyProfileQualityLayout qualityLayout, @NonNull RelativeLayout relativeLayoutMissingInformationHeader, @NonNull NestedScrollView scrollView, @NonNull AppCompatImageView settingsButton, @NonNull IOTextView supervisorHeader, @NonNull IOTextView tcIdentityNumberHeader, @NonNull AppCompatImageView tcIdentityNumberIcon, @NonNull LinearLayout tcIdentityNumberLl, @NonNull IOTextView tcIdentityNumberText, @NonNull CardView vknCard, @NonNull AppCompatImageView vknDepartmentCityArrow, @NonNull IOTextView vknDepartmentCityHeader, @NonNull LinearLayout vknDepartmentCityLl, @NonNull IOTextView vknDepartmentCityText, @NonNull LinearLayout vknNumberLl) {
    // Fields are assigned in parameter order. The constructor does no checks of its own and relies
    // on bind having rejected null views.
    this.rootView = rootView;
    this.addressLl = addressLl;
    this.appBarLayout = appBarLayout;
    this.birthDateArrow = birthDateArrow;
    this.birthDateHeader = birthDateHeader;
    this.birthDateLl = birthDateLl;
    this.birthDateText = birthDateText;
    this.companyAddressText = companyAddressText;
    this.companyAdressInfoEdit = companyAdressInfoEdit;
    this.companyDescriptionArrow = companyDescriptionArrow;
    this.companyDescriptionHeader = companyDescriptionHeader;
    this.companyDescriptionLl = companyDescriptionLl;
    this.companyDescriptionText = companyDescriptionText;
    this.companyInfoEdit = companyInfoEdit;
    this.companyNameLl = companyNameLl;
    this.companyNameText = companyNameText;
    this.companyPhone = companyPhone;
    this.companySupervisorInfoEdit = companySupervisorInfoEdit;
    this.companyTitle = companyTitle;
    this.companyVerificationCv = companyVerificationCv;
    this.companyVerificationStateDescription = companyVerificationStateDescription;
    this.companyVerificationStateHintIcon = companyVerificationStateHintIcon;
    this.companyVerificationStateHintRoot = companyVerificationStateHintRoot;
    this.companyVerificationStateHintTitle = companyVerificationStateHintTitle;
    this.companyVerificationStateTitle = companyVerificationStateTitle;
    this.contentRoot = contentRoot;
    this.customerServiceLayout = customerServiceLayout;
    this.documentCv = documentCv;
    this.documentDeclinedInfo = documentDeclinedInfo;
    this.documentHeader = documentHeader;
    this.documentIcon = documentIcon;
    this.documentLl = documentLl;
    this.documentSubtitle = documentSubtitle;
    this.editProfileImageIcon = editProfileImageIcon;
    this.emailArrow = emailArrow;
    this.emailHeader = emailHeader;
    this.emailLl = emailLl;
    this.emailText = emailText;
    this.emptyCompanyJobImage = emptyCompanyJobImage;
    this.enterpriseInfoCard = enterpriseInfoCard;
    this.headerBackground = headerBackground;
    this.headerDivider = headerDivider;
    this.headerLayout = headerLayout;
    this.jobRightsCard = jobRightsCard;
    this.jobRightsDescription = jobRightsDescription;
    this.jobRightsSeeDetails = jobRightsSeeDetails;
    this.nameSurnameHeader = nameSurnameHeader;
    this.nameSurnameLl = nameSurnameLl;
    this.nameSurnameText = nameSurnameText;
    // Stores the nested binding itself; the banner's root view is not kept in a separate field
    // here.
    this.notificationPermissionBanner = notificationPermissionBanner;
    this.personalDetailsLayout = personalDetailsLayout;
    this.phoneNumberLl = phoneNumberLl;
    this.phoneNumberText = phoneNumberText;
    this.qualityLayout = qualityLayout;
    this.relativeLayoutMissingInformationHeader = relativeLayoutMissingInformationHeader;
    this.scrollView = scrollView;
    this.settingsButton = settingsButton;
    this.supervisorHeader = supervisorHeader;
    this.tcIdentityNumberHeader = tcIdentityNumberHeader;
    this.tcIdentityNumberIcon = tcIdentityNumberIcon;
    this.tcIdentityNumberLl = tcIdentityNumberLl;
    this.tcIdentityNumberText = tcIdentityNumberText;
    this.vknCard = vknCard;
    this.vknDepartmentCityArrow = vknDepartmentCityArrow;
    this.vknDepartmentCityHeader = vknDepartmentCityHeader;
    this.vknDepartmentCityLl = vknDepartmentCityLl;
    this.vknDepartmentCityText = vknDepartmentCityText;
    this.vknNumberLl = vknNumberLl;
  }

  /**
   * Returns the root captured at construction. No lookup happens here, and repeated calls give the
   * same object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container and is not
   * attached. The caller must add it somewhere.
   */
  @NonNull
  public static CompanyProfileFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be a non-null ViewGroup because addView is called on
   * it.
   */
  @NonNull
  public static CompanyProfileFragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, if any, only supplies layout parameters
    // for the root, and attaching is done separately below. That way the root view, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.company_profile_fragment_new, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a required view throws only after the root
    // is already in parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as the one from inflate. It searches for each
   * required child in a fixed order and either returns a full binding or throws.
   */
  @NonNull
  public static CompanyProfileFragmentNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, for the error message.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips the constructor
    // call and lands on the error path after the block.
    missingId: {
      // Each step sets id before searching, which keeps the error accurate. Swapping the two lines
      // would report the previous view's id.
      id = R.id.addressLl;
      // findChildViewById returns null when no view with this id exists beneath rootView, and the
      // check below turns that into a break.
      LinearLayout addressLl = ViewBindings.findChildViewById(rootView, id);
      if (addressLl == null) {
        // Example: if the layout lacks addressLl, this break fires first, id still equals
        // R.id.addressLl, and no other view is searched.
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.birthDateArrow;
      AppCompatImageView birthDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (birthDateArrow == null) {
        break missingId;
      }

      id = R.id.birthDateHeader;
      IOTextView birthDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (birthDateHeader == null) {
        break missingId;
      }

      id = R.id.birthDateLl;
      LinearLayout birthDateLl = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLl == null) {
        break missingId;
      }

      id = R.id.birthDateText;
      IOTextView birthDateText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateText == null) {
        break missingId;
      }

      id = R.id.companyAddressText;
      IOTextView companyAddressText = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressText == null) {
        break missingId;
      }

      id = R.id.companyAdressInfoEdit;
      AppCompatImageView companyAdressInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyAdressInfoEdit == null) {
        break missingId;
      }

      id = R.id.companyDescriptionArrow;
      AppCompatImageView companyDescriptionArrow = ViewBindings.findChildViewById(rootView, id);
      if (companyDescriptionArrow == null) {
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

      id = R.id.companyDescriptionText;
      IOTextView companyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (companyDescriptionText == null) {
        break missingId;
      }

      id = R.id.companyInfoEdit;
      AppCompatImageView companyInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoEdit == null) {
        break missingId;
      }

      id = R.id.companyNameLl;
      LinearLayout companyNameLl = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLl == null) {
        break missingId;
      }

      id = R.id.companyNameText;
      IOTextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.companyPhone;
      IOTextView companyPhone = ViewBindings.findChildViewById(rootView, id);
      if (companyPhone == null) {
        break missingId;
      }

      id = R.id.companySupervisorInfoEdit;
      AppCompatImageView companySupervisorInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (companySupervisorInfoEdit == null) {
        break missingId;
      }

      id = R.id.companyTitle;
      IOTextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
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

      id = R.id.companyVerificationStateHintTitle;
      IOTextView companyVerificationStateHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyVerificationStateHintTitle == null) {
        break missingId;
      }

      id = R.id.company_verification_state_title;
      IOTextView companyVerificationStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyVerificationStateTitle == null) {
        break missingId;
      }

      // contentRoot must exist in the tree even though the root itself is a CoordinatorLayout. A
      // layout whose content sits directly under the root without this id fails here.
      id = R.id.contentRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.customerServiceLayout;
      LinearLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.documentCv;
      CardView documentCv = ViewBindings.findChildViewById(rootView, id);
      if (documentCv == null) {
        break missingId;
      }

      id = R.id.documentDeclinedInfo;
      IOTextView documentDeclinedInfo = ViewBindings.findChildViewById(rootView, id);
      if (documentDeclinedInfo == null) {
        break missingId;
      }

      id = R.id.documentHeader;
      IOTextView documentHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentHeader == null) {
        break missingId;
      }

      // Example: with documentIcon absent, the lookups for documentCv, documentDeclinedInfo and
      // documentHeader succeed. The check below then breaks, and the message ends with
      // id/documentIcon.
      id = R.id.documentIcon;
      AppCompatImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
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

      id = R.id.editProfileImageIcon;
      AppCompatImageView editProfileImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImageIcon == null) {
        break missingId;
      }

      id = R.id.emailArrow;
      AppCompatImageView emailArrow = ViewBindings.findChildViewById(rootView, id);
      if (emailArrow == null) {
        break missingId;
      }

      id = R.id.email_header;
      IOTextView emailHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailHeader == null) {
        break missingId;
      }

      id = R.id.emailLl;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.emailText;
      IOTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.empty_company_job_image;
      AppCompatImageView emptyCompanyJobImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyCompanyJobImage == null) {
        break missingId;
      }

      id = R.id.enterpriseInfoCard;
      CardView enterpriseInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseInfoCard == null) {
        break missingId;
      }

      // The generic lookup infers View here, so any view class under R.id.headerBackground
      // satisfies it; only its presence is checked.
      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Example: removing jobRightsCard from the layout lets everything before it resolve, breaks
      // here and reports id/jobRightsCard. jobRightsDescription and later views are never
      // searched.
      id = R.id.jobRightsCard;
      CardView jobRightsCard = ViewBindings.findChildViewById(rootView, id);
      if (jobRightsCard == null) {
        break missingId;
      }

      id = R.id.jobRightsDescription;
      IOTextView jobRightsDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobRightsDescription == null) {
        break missingId;
      }

      id = R.id.jobRightsSeeDetails;
      IOTextView jobRightsSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (jobRightsSeeDetails == null) {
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

      id = R.id.nameSurnameText;
      IOTextView nameSurnameText = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameText == null) {
        break missingId;
      }

      // The included banner is first found as a plain View, so a missing include takes the same
      // break as every other view.
      id = R.id.notificationPermissionBanner;
      View notificationPermissionBannerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionBannerView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so NotificationPermissionBinding.bind never
      // receives null from here. Whatever it throws propagates out of this bind.
      NotificationPermissionBinding notificationPermissionBanner = NotificationPermissionBinding.bind(notificationPermissionBannerView);

      // The banner wrap above does not touch the local id, so a failure here still names
      // personalDetailsLayout.
      id = R.id.personalDetailsLayout;
      LinearLayout personalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberLl;
      LinearLayout phoneNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLl == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      IOTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      // Assigned to CompanyProfileQualityLayout, so a view of another class under
      // R.id.qualityLayout throws ClassCastException here rather than taking the break.
      id = R.id.qualityLayout;
      CompanyProfileQualityLayout qualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMissingInformationHeader;
      RelativeLayout relativeLayoutMissingInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMissingInformationHeader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      AppCompatImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.supervisor_header;
      IOTextView supervisorHeader = ViewBindings.findChildViewById(rootView, id);
      if (supervisorHeader == null) {
        break missingId;
      }

      id = R.id.tc_identity_number_header;
      IOTextView tcIdentityNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (tcIdentityNumberHeader == null) {
        break missingId;
      }

      id = R.id.tcIdentityNumberIcon;
      AppCompatImageView tcIdentityNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (tcIdentityNumberIcon == null) {
        break missingId;
      }

      id = R.id.tcIdentityNumberLl;
      LinearLayout tcIdentityNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (tcIdentityNumberLl == null) {
        break missingId;
      }

      id = R.id.tcIdentityNumberText;
      IOTextView tcIdentityNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tcIdentityNumberText == null) {
        break missingId;
      }

      // The vkn group is checked from here on. A failure in it is reported only once all earlier
      // views were found.
      id = R.id.vknCard;
      CardView vknCard = ViewBindings.findChildViewById(rootView, id);
      if (vknCard == null) {
        break missingId;
      }

      id = R.id.vknDepartmentCityArrow;
      AppCompatImageView vknDepartmentCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (vknDepartmentCityArrow == null) {
        break missingId;
      }

      id = R.id.vknDepartmentCityHeader;
      IOTextView vknDepartmentCityHeader = ViewBindings.findChildViewById(rootView, id);
      if (vknDepartmentCityHeader == null) {
        break missingId;
      }

      id = R.id.vknDepartmentCityLl;
      LinearLayout vknDepartmentCityLl = ViewBindings.findChildViewById(rootView, id);
      if (vknDepartmentCityLl == null) {
        break missingId;
      }

      id = R.id.vknDepartmentCityText;
      IOTextView vknDepartmentCityText = ViewBindings.findChildViewById(rootView, id);
      if (vknDepartmentCityText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.vknNumberLl;
      LinearLayout vknNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (vknNumberLl == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only now. A root of another class passes every
      // lookup and then fails here with a ClassCastException, not the missing-view error.
      return new CompanyProfileFragmentNewBinding((CoordinatorLayout) rootView, addressLl, appBarLayout, birthDateArrow, birthDateHeader, birthDateLl, birthDateText, companyAddressText, companyAdressInfoEdit, companyDescriptionArrow, companyDescriptionHeader, companyDescriptionLl, companyDescriptionText, companyInfoEdit, companyNameLl, companyNameText, companyPhone, companySupervisorInfoEdit, companyTitle, companyVerificationCv, companyVerificationStateDescription, companyVerificationStateHintIcon, companyVerificationStateHintRoot, companyVerificationStateHintTitle, companyVerificationStateTitle, contentRoot, customerServiceLayout, documentCv, documentDeclinedInfo, documentHeader, documentIcon, documentLl, documentSubtitle, editProfileImageIcon, emailArrow, emailHeader, emailLl, emailText, emptyCompanyJobImage, enterpriseInfoCard, headerBackground, headerDivider, headerLayout, jobRightsCard, jobRightsDescription, jobRightsSeeDetails, nameSurnameHeader, nameSurnameLl, nameSurnameText, notificationPermissionBanner, personalDetailsLayout, phoneNumberLl, phoneNumberText, qualityLayout, relativeLayoutMissingInformationHeader, scrollView, settingsButton, supervisorHeader, tcIdentityNumberHeader, tcIdentityNumberIcon, tcIdentityNumberLl, tcIdentityNumberText, vknCard, vknDepartmentCityArrow, vknDepartmentCityHeader, vknDepartmentCityLl, vknDepartmentCityText, vknNumberLl);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so in the documentIcon case the text ends with id/documentIcon instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
