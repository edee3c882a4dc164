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
 * Abstract binding for the applicant profile screen. It has two independent variables, viewModel
 * and activity, and each has its own setter.
 */
public abstract class CompanyApplicantProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * rootLayout is a named child view. The binding root is the _root passed to the constructor,
   * which need not be this view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView favoriteImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final IOTextView nameText;

  @NonNull
  public final IOTextView ageText;

  @NonNull
  public final IOTextView genderText;

  @NonNull
  public final IOTextView cityText;

  @NonNull
  public final IOTextView districtText;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final IOTextView summaryText;

  @NonNull
  public final LinearLayout educationLayout;

  @NonNull
  public final IOTextView educationText;

  @NonNull
  public final CardView educationCard;

  @NonNull
  public final IOTextView educationAskText;

  @NonNull
  public final IOTextView educationValueText;

  @NonNull
  public final CardView militaryCard;

  @NonNull
  public final IOTextView militaryText;

  @NonNull
  public final IOTextView militaryAskText;

  @NonNull
  public final IOTextView militaryValueText;

  /**
   * Only the military section has an extra status text.
   */
  @NonNull
  public final IOTextView militaryStatusText;

  /**
   * The driving licence section has a card, a title and an ask text, but no value text. Education,
   * military, disabled, experience and phone each have a value text.
   */
  @NonNull
  public final CardView drivingLicenceCard;

  @NonNull
  public final IOTextView drivingLicenceText;

  @NonNull
  public final IOTextView drivingLicenceAskText;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final IOTextView companyText;

  @NonNull
  public final IOTextView positionText;

  @NonNull
  public final CardView disabledCard;

  @NonNull
  public final IOTextView disabledText;

  /**
   * Only the disabled section has an extra info text.
   */
  @NonNull
  public final IOTextView disabledInfoText;

  @NonNull
  public final IOTextView disabledAskText;

  @NonNull
  public final IOTextView disabledValueText;

  @NonNull
  public final CardView experienceCard;

  @NonNull
  public final IOTextView experienceText;

  @NonNull
  public final IOTextView experienceAskText;

  @NonNull
  public final IOTextView experienceValueText;

  @NonNull
  public final CardView phoneCard;

  @NonNull
  public final IOTextView phoneText;

  @NonNull
  public final IOTextView phoneAskText;

  @NonNull
  public final IOTextView phoneValueText;

  @NonNull
  public final CardView chatCard;

  @NonNull
  public final IOTextView chatText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CardView callCard;

  @NonNull
  public final AppCompatImageView callImage;

  @NonNull
  public final LinearLayout askLayout;

  @NonNull
  public final AppCompatImageView askImage;

  @NonNull
  public final MultiStateFrameLayout loadingFrame;

  /**
   * divider and bottomDivider are plain Views, so only View methods apply to them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final IOTextView headerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IOTextView toolbarTitle;

  @NonNull
  public final View bottomDivider;

  protected CandidateProfileViewModel viewModel;

  protected CompanyApplicantUserProfileActivityNew activity;

  /**
   * Parameters are assigned to fields strictly by position. Many of them share the type IOTextView
   * or CardView, so swapping two in the subclass's call still compiles but wires the wrong view.
   */
  protected CompanyApplicantProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView profileImage, ConstraintLayout rootLayout,
      AppCompatImageView favoriteImage, LinearLayout infoLayout, IOTextView nameText,
      IOTextView ageText, IOTextView genderText, IOTextView cityText, IOTextView districtText,
      CardView summaryCard, IOTextView summaryText, LinearLayout educationLayout,
      IOTextView educationText, CardView educationCard, IOTextView educationAskText,
      IOTextView educationValueText, CardView militaryCard, IOTextView militaryText,
      IOTextView militaryAskText, IOTextView militaryValueText, IOTextView militaryStatusText,
      CardView drivingLicenceCard, IOTextView drivingLicenceText,
      IOTextView drivingLicenceAskText, ShapeableImageView logoImage, IOTextView companyText,
      IOTextView positionText, CardView disabledCard, IOTextView disabledText,
      IOTextView disabledInfoText, IOTextView disabledAskText, IOTextView disabledValueText,
      CardView experienceCard, IOTextView experienceText, IOTextView experienceAskText,
      IOTextView experienceValueText, CardView phoneCard, IOTextView phoneText,
      IOTextView phoneAskText, IOTextView phoneValueText, CardView chatCard,
      IOTextView chatText, LinearLayout buttonLayout, CardView callCard,
      AppCompatImageView callImage, LinearLayout askLayout, AppCompatImageView askImage,
      MultiStateFrameLayout loadingFrame, View divider, AppCompatImageView backImage,
      LinearLayout headerLayout, IOTextView headerText, Toolbar toolbar, IOTextView toolbarTitle,
      View bottomDivider) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.rootLayout = rootLayout;
    this.favoriteImage = favoriteImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.genderText = genderText;
    this.cityText = cityText;
    this.districtText = districtText;
    this.summaryCard = summaryCard;
    this.summaryText = summaryText;
    this.educationLayout = educationLayout;
    this.educationText = educationText;
    this.educationCard = educationCard;
    this.educationAskText = educationAskText;
    this.educationValueText = educationValueText;
    this.militaryCard = militaryCard;
    this.militaryText = militaryText;
    this.militaryAskText = militaryAskText;
    this.militaryValueText = militaryValueText;
    this.militaryStatusText = militaryStatusText;
    this.drivingLicenceCard = drivingLicenceCard;
    this.drivingLicenceText = drivingLicenceText;
    this.drivingLicenceAskText = drivingLicenceAskText;
    this.logoImage = logoImage;
    this.companyText = companyText;
    this.positionText = positionText;
    this.disabledCard = disabledCard;
    this.disabledText = disabledText;
    this.disabledInfoText = disabledInfoText;
    this.disabledAskText = disabledAskText;
    this.disabledValueText = disabledValueText;
    this.experienceCard = experienceCard;
    this.experienceText = experienceText;
    this.experienceAskText = experienceAskText;
    this.experienceValueText = experienceValueText;
    this.phoneCard = phoneCard;
    this.phoneText = phoneText;
    this.phoneAskText = phoneAskText;
    this.phoneValueText = phoneValueText;
    this.chatCard = chatCard;
    this.chatText = chatText;
    this.buttonLayout = buttonLayout;
    this.callCard = callCard;
    this.callImage = callImage;
    this.askLayout = askLayout;
    this.askImage = askImage;
    this.loadingFrame = loadingFrame;
    this.divider = divider;
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Per the annotation, null is accepted.
   */
  public abstract void setViewModel(@Nullable CandidateProfileViewModel viewModel);

  /**
   * This is set independently of the view model, and null is accepted.
   */
  public abstract void setActivity(@Nullable CompanyApplicantUserProfileActivityNew activity);
}
