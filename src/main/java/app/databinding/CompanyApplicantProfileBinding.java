/*
 * Holds typed references to the views of a company-side candidate profile layout, plus two
 * bindable variables: a CandidateProfileViewModel and a CompanyApplicantUserProfileActivityNew. A
 * concrete subclass calls the protected constructor once. It passes the binding component, the
 * root view, a local field count and then each view in a fixed positional order. The constructor
 * forwards the first three values to ViewDataBinding and copies each view into its matching final
 * field. Callers then supply the view model and activity through the two abstract setters, and the
 * subclass decides what those values do, including what a null argument means.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welrero.app.activities.company.candidateprofile.CandidateProfileViewModel;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

/**
 * Abstract, so an instance exists only through a subclass that supplies the views and implements
 * both setters. All view fields are final, so a view reference cannot be swapped after
 * construction.
 */
public abstract class CompanyApplicantProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  /**
   * bottomButtonsLayout is a named child view. The binding root is the _root passed to the constructor,
   * which need not be this view.
   */
  @NonNull
  public final ConstraintLayout bottomButtonsLayout;

  /**
   * The call row is exposed as three fields of different types. This class keeps no relation
   * between them, so visibility or click changes have to be applied to each field separately.
   */
  @NonNull
  public final AppCompatImageView callImage;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final IOTextView callText;

  /**
   * Its constructor parameter sits between callText and ageText, which matters because views are
   * passed by position.
   */
  @NonNull
  public final IOTextView candidateAccountSummaryLoadMore;

  @NonNull
  public final IOTextView ageText;

  @NonNull
  public final IOTextView certificateAskDetailText;

  @NonNull
  public final IOTextView certificateEmptyText;

  @NonNull
  public final CardView candidateCertificateCv;

  @NonNull
  public final IOTextView candidateCertificateHeader;

  /**
   * certificateContainer is a LinearLayout, so child views can be added to it or removed from it
   * through inherited ViewGroup methods. experienceContainer has the same type.
   */
  @NonNull
  public final LinearLayout certificateContainer;

  @NonNull
  public final IOTextView disabledInfoText;

  @NonNull
  public final CardView disabledInfoLayout;

  @NonNull
  public final IOTextView candidateDisabledHeader;

  @NonNull
  public final IOTextView driverLicenceText;

  @NonNull
  public final CardView candidateDrivingLicenseCv;

  @NonNull
  public final IOTextView driverLicenceAskDetailText;

  @NonNull
  public final IOTextView candidateDrivingLinceseHeader;

  @NonNull
  public final IOTextView educationAskDetailText;

  @NonNull
  public final IOTextView educationText;

  @NonNull
  public final CardView candidateEducationCv;

  @NonNull
  public final IOTextView candidateEducationHeader;

  @NonNull
  public final IOTextView genderText;

  /**
   * profileImage is the only ShapeableImageView field, so it alone accepts Material shape
   * appearance settings.
   */
  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final IOTextView militaryAskDetailText;

  @NonNull
  public final IOTextView militaryStatusText;

  @NonNull
  public final CardView militaryLayout;

  @NonNull
  public final IOTextView candidateMilitaryHeader;

  @NonNull
  public final IOTextView candidateNameText;

  @NonNull
  public final IOTextView candidateAddressText;

  @NonNull
  public final IOTextView candidatePhoneText;

  @NonNull
  public final CardView candidatePositionCard;

  @NonNull
  public final IOTextView candidatePositionHeader;

  @NonNull
  public final IOTextView candidatePositionText;

  @NonNull
  public final IOTextView summaryText;

  @NonNull
  public final CardView summaryLayout;

  @NonNull
  public final IOTextView candidateSummaryHeader;

  @NonNull
  public final IOTextView experienceAskDetailText;

  @NonNull
  public final IOTextView experienceEmptyText;

  @NonNull
  public final CardView candidateWorkExperienceCv;

  @NonNull
  public final IOTextView candidateWorkExperienceHeader;

  @NonNull
  public final LinearLayout experienceContainer;

  @NonNull
  public final CardView cardViewPersonalInformation;

  /**
   * favoriteImage and favoriteButton are separate AppCompatImageView fields. Changing one does not
   * touch the other unless the subclass passed the same view for both.
   */
  @NonNull
  public final AppCompatImageView favoriteImage;

  @NonNull
  public final LinearLayout ageGenderLayout;

  @NonNull
  public final AppCompatImageView favoriteButton;

  /**
   * multiStateLayout is the only MultiStateFrameLayout field in this class.
   */
  @NonNull
  public final MultiStateFrameLayout multiStateLayout;

  /**
   * ageGenderDivider and toolbarView are plain Views, so only View methods apply to them.
   */
  @NonNull
  public final View ageGenderDivider;

  @NonNull
  public final AppCompatImageView sendMessageImage;

  @NonNull
  public final LinearLayout sendMessageLayout;

  @NonNull
  public final IOTextView sendMessageText;

  /**
   * The title is shown by the separate toolbarTitle field, so setting a title on the Toolbar
   * itself does not change toolbarTitle.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IOTextView toolbarTitle;

  @NonNull
  public final View toolbarView;

  /**
   * Starts as null by Java default and stays null until a subclass assigns it. It is protected, so
   * outside code reaches it only through the abstract setter.
   */
  protected CandidateProfileViewModel viewModel;

  /**
   * Like viewModel, it is null until assigned and is written only through setActivity or by a
   * subclass.
   */
  protected CompanyApplicantUserProfileActivityNew activity;

  /**
   * Most parameters share the IOTextView type, so swapping two of them still compiles but binds
   * the wrong view to a field. Arguments must follow this exact order.
   */
  protected CompanyApplicantProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, ConstraintLayout bottomButtonsLayout,
      AppCompatImageView callImage, LinearLayout callLayout, IOTextView callText,
      IOTextView candidateAccountSummaryLoadMore, IOTextView ageText, IOTextView certificateAskDetailText, IOTextView certificateEmptyText,
      CardView candidateCertificateCv, IOTextView candidateCertificateHeader, LinearLayout certificateContainer,
      IOTextView disabledInfoText, CardView disabledInfoLayout, IOTextView candidateDisabledHeader,
      IOTextView driverLicenceText, CardView candidateDrivingLicenseCv, IOTextView driverLicenceAskDetailText,
      IOTextView candidateDrivingLinceseHeader, IOTextView educationAskDetailText, IOTextView educationText,
      CardView candidateEducationCv, IOTextView candidateEducationHeader,
      IOTextView genderText, ShapeableImageView profileImage, IOTextView militaryAskDetailText,
      IOTextView militaryStatusText, CardView militaryLayout, IOTextView candidateMilitaryHeader,
      IOTextView candidateNameText, IOTextView candidateAddressText, IOTextView candidatePhoneText,
      CardView candidatePositionCard, IOTextView candidatePositionHeader, IOTextView candidatePositionText,
      IOTextView summaryText, CardView summaryLayout, IOTextView candidateSummaryHeader,
      IOTextView experienceAskDetailText, IOTextView experienceEmptyText, CardView candidateWorkExperienceCv,
      IOTextView candidateWorkExperienceHeader, LinearLayout experienceContainer, CardView cardViewPersonalInformation,
      AppCompatImageView favoriteImage, LinearLayout ageGenderLayout, AppCompatImageView favoriteButton,
      MultiStateFrameLayout multiStateLayout, View ageGenderDivider, AppCompatImageView sendMessageImage,
      LinearLayout sendMessageLayout, IOTextView sendMessageText, Toolbar toolbar, IOTextView toolbarTitle,
      View toolbarView) {
    // Java requires super to run first. ViewDataBinding receives the component, the root and the
    // count of local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull annotations on the fields are not enforced here. The caller must pass real
    // views for every parameter.
    this.backImage = backImage;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.callImage = callImage;
    this.callLayout = callLayout;
    this.callText = callText;
    this.candidateAccountSummaryLoadMore = candidateAccountSummaryLoadMore;
    this.ageText = ageText;
    this.certificateAskDetailText = certificateAskDetailText;
    this.certificateEmptyText = certificateEmptyText;
    this.candidateCertificateCv = candidateCertificateCv;
    this.candidateCertificateHeader = candidateCertificateHeader;
    this.certificateContainer = certificateContainer;
    this.disabledInfoText = disabledInfoText;
    this.disabledInfoLayout = disabledInfoLayout;
    this.candidateDisabledHeader = candidateDisabledHeader;
    this.driverLicenceText = driverLicenceText;
    this.candidateDrivingLicenseCv = candidateDrivingLicenseCv;
    this.driverLicenceAskDetailText = driverLicenceAskDetailText;
    this.candidateDrivingLinceseHeader = candidateDrivingLinceseHeader;
    this.educationAskDetailText = educationAskDetailText;
    this.educationText = educationText;
    this.candidateEducationCv = candidateEducationCv;
    this.candidateEducationHeader = candidateEducationHeader;
    this.genderText = genderText;
    this.profileImage = profileImage;
    this.militaryAskDetailText = militaryAskDetailText;
    this.militaryStatusText = militaryStatusText;
    this.militaryLayout = militaryLayout;
    this.candidateMilitaryHeader = candidateMilitaryHeader;
    this.candidateNameText = candidateNameText;
    this.candidateAddressText = candidateAddressText;
    this.candidatePhoneText = candidatePhoneText;
    this.candidatePositionCard = candidatePositionCard;
    this.candidatePositionHeader = candidatePositionHeader;
    this.candidatePositionText = candidatePositionText;
    this.summaryText = summaryText;
    this.summaryLayout = summaryLayout;
    this.candidateSummaryHeader = candidateSummaryHeader;
    this.experienceAskDetailText = experienceAskDetailText;
    this.experienceEmptyText = experienceEmptyText;
    this.candidateWorkExperienceCv = candidateWorkExperienceCv;
    this.candidateWorkExperienceHeader = candidateWorkExperienceHeader;
    this.experienceContainer = experienceContainer;
    this.cardViewPersonalInformation = cardViewPersonalInformation;
    this.favoriteImage = favoriteImage;
    this.ageGenderLayout = ageGenderLayout;
    this.favoriteButton = favoriteButton;
    this.multiStateLayout = multiStateLayout;
    this.ageGenderDivider = ageGenderDivider;
    this.sendMessageImage = sendMessageImage;
    this.sendMessageLayout = sendMessageLayout;
    this.sendMessageText = sendMessageText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarView = toolbarView;
  }

  /**
   * The argument may be null. Storing the value and refreshing the bound views are left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable CandidateProfileViewModel viewModel);

  /**
   * The argument may be null, and its handling is left to the subclass, as with setViewModel.
   */
  public abstract void setActivity(@Nullable CompanyApplicantUserProfileActivityNew activity);
}
