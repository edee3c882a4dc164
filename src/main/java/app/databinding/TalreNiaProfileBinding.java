/*
 * Holds typed references to every view of one layout, plus the three data-binding variables that
 * feed it, so callers can reach views without looking them up by id. A subclass calls the
 * protected constructor with each view already resolved; the constructor hands the root view and
 * binding component to ViewDataBinding and then stores each view in a final field. The views stay
 * fixed for the life of the instance. The fragment, profileInfo and viewModel variables are set
 * later through the abstract setters, each of which accepts null, and getFragment returns only
 * what a setter has stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainViewModel;
import com.welrero.app.widget.TalreNiaProfileQualityLayout;

public abstract class TalreNiaProfileBinding extends ViewDataBinding {
  /**
   * The address row is the first of several rows with one shape: an Add image, a Field container,
   * a Header and Subtitle text, and an Rl container. The constructor takes these five in exactly
   * this order.
   */
  @NonNull
  public final AppCompatImageView addressInfoAdd;

  @NonNull
  public final RelativeLayout addressInfoField;

  @NonNull
  public final IOTextView addressInfoHeader;

  @NonNull
  public final RelativeLayout addressInfoRl;

  @NonNull
  public final IOTextView addressInfoSubtitle;

  /**
   * The age, birthday, email, gender, military, name-surname, phone-number and position rows use
   * the same five suffixes with the same types as the address row. A change to the shape of one
   * row therefore has a matching field to consider in each of the others.
   */
  @NonNull
  public final AppCompatImageView ageInfoAdd;

  @NonNull
  public final RelativeLayout ageInfoField;

  @NonNull
  public final IOTextView ageInfoHeader;

  @NonNull
  public final RelativeLayout ageInfoRl;

  @NonNull
  public final IOTextView ageInfoSubtitle;

  @NonNull
  public final AppCompatImageView birthdayInfoAdd;

  @NonNull
  public final RelativeLayout birthdayInfoField;

  @NonNull
  public final IOTextView birthdayInfoHeader;

  @NonNull
  public final RelativeLayout birthdayInfoRl;

  @NonNull
  public final IOTextView birthdayInfoSubtitle;

  /**
   * btnChat is an image view, while chatBadge, declared further down, is a separate IOTextView.
   * Each is reached through its own field, so updating one does not touch the other.
   */
  @NonNull
  public final AppCompatImageView btnChat;

  @NonNull
  public final IOTextView buttonTalreNiaSuitableJobs;

  /**
   * Fields are listed roughly by name, so the verification views are spread apart. They are this
   * card, constraintLayoutVerification, recyclerViewTalreNiaVerification and the two
   * textViewTalreNiaVerification texts, and they have to be found one by one when that block is
   * edited.
   */
  @NonNull
  public final CardView cardViewTalreNiaVerification;

  /**
   * The certificate section combines two shapes: a card (certificateInfoCv) with a header pair and
   * an Edit icon, and the five-part row set. Education and experience follow the same nine-field
   * layout. Certificate and experience also have a list, rvCertificate and rvExperience, while
   * education has none.
   */
  @NonNull
  public final IOTextView certificateHeader;

  @NonNull
  public final IOTextView certificateHeaderSubtitle;

  @NonNull
  public final AppCompatImageView certificateInfoAdd;

  @NonNull
  public final CardView certificateInfoCv;

  @NonNull
  public final AppCompatImageView certificateInfoEdit;

  @NonNull
  public final RelativeLayout certificateInfoField;

  @NonNull
  public final IOTextView certificateInfoHeader;

  @NonNull
  public final RelativeLayout certificateInfoRl;

  @NonNull
  public final IOTextView certificateInfoSubtitle;

  @NonNull
  public final IOTextView chatBadge;

  /**
   * The communication card has only the card, an Edit icon and a header pair. It has no Add image
   * and no Field or Rl container, so code that walks every section's row views has nothing to pick
   * up here.
   */
  @NonNull
  public final CardView communicationInfoCv;

  @NonNull
  public final AppCompatImageView communicationInfoEdit;

  @NonNull
  public final IOTextView communicationInfoHeader;

  @NonNull
  public final IOTextView communicationInfoHeaderSubtitle;

  /**
   * constraintLayoutSuitableJobs goes with buttonTalreNiaSuitableJobs,
   * recyclerViewTalreNiaSuitableJobs and textViewTalreNiaSuitableJobsHeader. Those fields appear
   * elsewhere in the list because of name ordering.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSuitableJobs;

  @NonNull
  public final ConstraintLayout constraintLayoutVerification;

  /**
   * The disabled, disaster and volunteer rows have Field, Header, Rl and Subtitle but no Add
   * image. Logic that shows or hides the Add icons of all rows must leave these three out.
   */
  @NonNull
  public final RelativeLayout disabledInfoField;

  @NonNull
  public final IOTextView disabledInfoHeader;

  @NonNull
  public final RelativeLayout disabledInfoRl;

  @NonNull
  public final IOTextView disabledInfoSubtitle;

  @NonNull
  public final RelativeLayout disasterInfoField;

  @NonNull
  public final IOTextView disasterInfoHeader;

  @NonNull
  public final RelativeLayout disasterInfoRl;

  @NonNull
  public final IOTextView disasterInfoSubtitle;

  @NonNull
  public final AppCompatImageView editPhoto;

  @NonNull
  public final IOTextView educationHeader;

  @NonNull
  public final IOTextView educationHeaderSubtitle;

  @NonNull
  public final AppCompatImageView educationInfoAdd;

  @NonNull
  public final CardView educationInfoCv;

  @NonNull
  public final AppCompatImageView educationInfoEdit;

  @NonNull
  public final RelativeLayout educationInfoField;

  @NonNull
  public final IOTextView educationInfoHeader;

  @NonNull
  public final RelativeLayout educationInfoRl;

  @NonNull
  public final IOTextView educationInfoSubtitle;

  @NonNull
  public final AppCompatImageView emailInfoAdd;

  @NonNull
  public final RelativeLayout emailInfoField;

  @NonNull
  public final IOTextView emailInfoHeader;

  @NonNull
  public final RelativeLayout emailInfoRl;

  @NonNull
  public final IOTextView emailInfoSubtitle;

  @NonNull
  public final IOTextView experienceHeader;

  @NonNull
  public final IOTextView experienceHeaderSubtitle;

  @NonNull
  public final AppCompatImageView experienceInfoAdd;

  @NonNull
  public final CardView experienceInfoCv;

  @NonNull
  public final AppCompatImageView experienceInfoEdit;

  @NonNull
  public final RelativeLayout experienceInfoField;

  @NonNull
  public final IOTextView experienceInfoHeader;

  @NonNull
  public final RelativeLayout experienceInfoRl;

  @NonNull
  public final IOTextView experienceInfoSubtitle;

  @NonNull
  public final AppCompatImageView genderInfoAdd;

  @NonNull
  public final RelativeLayout genderInfoField;

  @NonNull
  public final IOTextView genderInfoHeader;

  @NonNull
  public final RelativeLayout genderInfoRl;

  @NonNull
  public final IOTextView genderInfoSubtitle;

  @NonNull
  public final AppCompatImageView imageProfile;

  /**
   * infoField has no section prefix but shares the RelativeLayout type of every row Field. In the
   * positional constructor it can be passed in place of one of those without a compile error.
   */
  @NonNull
  public final RelativeLayout infoField;

  /**
   * The licence section calls its container licenceRl rather than licenceInfoRl. It has a header
   * pair, Add and Edit icons and a row Field, Header and Subtitle, but no card field.
   */
  @NonNull
  public final IOTextView licenceHeader;

  @NonNull
  public final IOTextView licenceHeaderSubtitle;

  @NonNull
  public final AppCompatImageView licenceInfoAdd;

  @NonNull
  public final AppCompatImageView licenceInfoEdit;

  @NonNull
  public final RelativeLayout licenceInfoField;

  @NonNull
  public final IOTextView licenceInfoHeader;

  @NonNull
  public final IOTextView licenceInfoSubtitle;

  @NonNull
  public final RelativeLayout licenceRl;

  @NonNull
  public final AppCompatImageView militaryInfoAdd;

  @NonNull
  public final RelativeLayout militaryInfoField;

  @NonNull
  public final IOTextView militaryInfoHeader;

  @NonNull
  public final RelativeLayout militaryInfoRl;

  @NonNull
  public final IOTextView militaryInfoSubtitle;

  /**
   * MultiStateFrameLayout is a project widget. This class only holds the reference and never
   * changes its state, so any switching between states is done by whoever uses the binding.
   */
  @NonNull
  public final MultiStateFrameLayout multiState;

  @NonNull
  public final AppCompatImageView nameSurnameInfoAdd;

  @NonNull
  public final RelativeLayout nameSurnameInfoField;

  @NonNull
  public final IOTextView nameSurnameInfoHeader;

  @NonNull
  public final RelativeLayout nameSurnameInfoRl;

  @NonNull
  public final IOTextView nameSurnameInfoSubtitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @Bindable
  protected TalreNiaProfileMainFragment fragment;

  /**
   * The profile info value is held the same way as fragment. This class has no getter for it, so
   * only subclasses and same-package code can read it, through this protected field.
   */
  @Bindable
  protected TalreNiaProfileInfoUI profileInfo;

  /**
   * The view model is held like the other two variables. It is nullable because its setter accepts
   * null, so any expression using it must cope with it being absent.
   */
  @Bindable
  protected TalreNiaProfileMainViewModel viewModel;

  /**
   * Unlike the fields around it, this is typed as another binding class rather than a View. Its
   * views are reached through notificationPermissionBanner, not directly on this class.
   */
  @NonNull
  public final NotificationPermissionBinding notificationPermissionBanner;

  /**
   * The personal card holds only its Edit icon and header texts. Rows such as age or gender have
   * their own fields and are not reached through this reference.
   */
  @NonNull
  public final CardView personalInfoCv;

  @NonNull
  public final AppCompatImageView personalInfoEdit;

  @NonNull
  public final IOTextView personalInfoHeader;

  @NonNull
  public final IOTextView personalInfoHeaderSubtitle;

  @NonNull
  public final AppCompatImageView phoneNumberInfoAdd;

  @NonNull
  public final RelativeLayout phoneNumberInfoField;

  @NonNull
  public final IOTextView phoneNumberInfoHeader;

  @NonNull
  public final RelativeLayout phoneNumberInfoRl;

  @NonNull
  public final IOTextView phoneNumberInfoSubtitle;

  @NonNull
  public final AppCompatImageView positionInfoAdd;

  @NonNull
  public final RelativeLayout positionInfoField;

  @NonNull
  public final IOTextView positionInfoHeader;

  @NonNull
  public final RelativeLayout positionInfoRl;

  @NonNull
  public final IOTextView positionInfoSubtitle;

  @NonNull
  public final AppCompatImageView profile;

  @NonNull
  public final AppCompatImageButton profileSettings;

  @NonNull
  public final TalreNiaProfileQualityLayout qualityLayoutTalreNia;

  @NonNull
  public final RelativeLayout recl;

  @NonNull
  public final RecyclerView recyclerViewTalreNiaSuitableJobs;

  @NonNull
  public final RecyclerView recyclerViewTalreNiaVerification;

  /**
   * rvCertificate and rvExperience are stored as bare RecyclerViews, and nothing here attaches an
   * adapter or layout manager. A RecyclerView shows no items until both are set.
   */
  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final RecyclerView rvExperience;

  @NonNull
  public final IOTextView summaryHeader;

  @NonNull
  public final IOTextView summaryHeaderSubtitle;

  /**
   * The summary section has Add and Edit icons, a header pair, and row Header, Subtitle and Rl
   * texts and containers, but no Field and no card. summaryInfoRl is declared after
   * summaryInfoSubtitle, and the constructor parameters follow that same order.
   */
  @NonNull
  public final AppCompatImageView summaryInfoAdd;

  @NonNull
  public final AppCompatImageView summaryInfoEdit;

  @NonNull
  public final IOTextView summaryInfoHeader;

  @NonNull
  public final IOTextView summaryInfoSubtitle;

  @NonNull
  public final RelativeLayout summaryInfoRl;

  /**
   * The tckn row uses an Icon image where other rows have an Add image. Apart from that it has the
   * usual Field, Header, Rl and Subtitle set.
   */
  @NonNull
  public final AppCompatImageView tcknInfoIcon;

  @NonNull
  public final RelativeLayout tcknInfoField;

  @NonNull
  public final IOTextView tcknInfoHeader;

  @NonNull
  public final RelativeLayout tcknInfoRl;

  @NonNull
  public final IOTextView tcknInfoSubtitle;

  @NonNull
  public final IOTextView textViewTalreNiaSuitableJobsHeader;

  @NonNull
  public final IOTextView textViewTalreNiaVerificationHeader;

  @NonNull
  public final IOTextView textViewTalreNiaVerificationStep;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IOTextView tvNameSurname;

  @NonNull
  public final IOTextView tvPhoneNumber;

  @NonNull
  public final RelativeLayout volunteerInfoField;

  @NonNull
  public final IOTextView volunteerInfoHeader;

  @NonNull
  public final RelativeLayout volunteerInfoRl;

  @NonNull
  public final IOTextView volunteerInfoSubtitle;

  @NonNull
  public final LinearLayout x;

  /**
   * Every view arrives as a positional argument, and many neighbouring parameters share a type
   * (addressInfoHeader and addressInfoSubtitle are both IOTextView, addressInfoField and addressInfoRl both RelativeLayout).
   * Swapping two such arguments at the call site still compiles but wires the wrong view into the
   * field. Adding, removing or reordering a view means changing the parameter list, the field list
   * and every caller together.
   */
  protected TalreNiaProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addressInfoAdd, RelativeLayout addressInfoField, IOTextView addressInfoHeader,
      RelativeLayout addressInfoRl, IOTextView addressInfoSubtitle, AppCompatImageView ageInfoAdd,
      RelativeLayout ageInfoField, IOTextView ageInfoHeader, RelativeLayout ageInfoRl, IOTextView ageInfoSubtitle,
      AppCompatImageView birthdayInfoAdd, RelativeLayout birthdayInfoField, IOTextView birthdayInfoHeader,
      RelativeLayout birthdayInfoRl, IOTextView birthdayInfoSubtitle, AppCompatImageView btnChat,
      IOTextView buttonTalreNiaSuitableJobs, CardView cardViewTalreNiaVerification, IOTextView certificateHeader, IOTextView certificateHeaderSubtitle,
      AppCompatImageView certificateInfoAdd, CardView certificateInfoCv, AppCompatImageView certificateInfoEdit,
      RelativeLayout certificateInfoField, IOTextView certificateInfoHeader, RelativeLayout certificateInfoRl, IOTextView certificateInfoSubtitle,
      IOTextView chatBadge, CardView communicationInfoCv, AppCompatImageView communicationInfoEdit,
      IOTextView communicationInfoHeader, IOTextView communicationInfoHeaderSubtitle, ConstraintLayout constraintLayoutSuitableJobs,
      ConstraintLayout constraintLayoutVerification, RelativeLayout disabledInfoField, IOTextView disabledInfoHeader,
      RelativeLayout disabledInfoRl, IOTextView disabledInfoSubtitle, RelativeLayout disasterInfoField, IOTextView disasterInfoHeader,
      RelativeLayout disasterInfoRl, IOTextView disasterInfoSubtitle, AppCompatImageView editPhoto,
      IOTextView educationHeader, IOTextView educationHeaderSubtitle, AppCompatImageView educationInfoAdd,
      CardView educationInfoCv, AppCompatImageView educationInfoEdit, RelativeLayout educationInfoField,
      IOTextView educationInfoHeader, RelativeLayout educationInfoRl, IOTextView educationInfoSubtitle,
      AppCompatImageView emailInfoAdd, RelativeLayout emailInfoField, IOTextView emailInfoHeader,
      RelativeLayout emailInfoRl, IOTextView emailInfoSubtitle, IOTextView experienceHeader, IOTextView experienceHeaderSubtitle,
      AppCompatImageView experienceInfoAdd, CardView experienceInfoCv, AppCompatImageView experienceInfoEdit,
      RelativeLayout experienceInfoField, IOTextView experienceInfoHeader, RelativeLayout experienceInfoRl, IOTextView experienceInfoSubtitle,
      AppCompatImageView genderInfoAdd, RelativeLayout genderInfoField, IOTextView genderInfoHeader,
      RelativeLayout genderInfoRl, IOTextView genderInfoSubtitle, AppCompatImageView imageProfile,
      RelativeLayout infoField, IOTextView licenceHeader, IOTextView licenceHeaderSubtitle,
      AppCompatImageView licenceInfoAdd, AppCompatImageView licenceInfoEdit, RelativeLayout licenceInfoField,
      IOTextView licenceInfoHeader, IOTextView licenceInfoSubtitle, RelativeLayout licenceRl,
      AppCompatImageView militaryInfoAdd, RelativeLayout militaryInfoField, IOTextView militaryInfoHeader,
      RelativeLayout militaryInfoRl, IOTextView militaryInfoSubtitle, MultiStateFrameLayout multiState,
      AppCompatImageView nameSurnameInfoAdd, RelativeLayout nameSurnameInfoField, IOTextView nameSurnameInfoHeader,
      RelativeLayout nameSurnameInfoRl, IOTextView nameSurnameInfoSubtitle, NestedScrollView nestedScrollView,
      NotificationPermissionBinding notificationPermissionBanner, CardView personalInfoCv, AppCompatImageView personalInfoEdit,
      IOTextView personalInfoHeader, IOTextView personalInfoHeaderSubtitle, AppCompatImageView phoneNumberInfoAdd,
      RelativeLayout phoneNumberInfoField, IOTextView phoneNumberInfoHeader, RelativeLayout phoneNumberInfoRl,
      IOTextView phoneNumberInfoSubtitle, AppCompatImageView positionInfoAdd, RelativeLayout positionInfoField,
      IOTextView positionInfoHeader, RelativeLayout positionInfoRl, IOTextView positionInfoSubtitle,
      AppCompatImageView profile, AppCompatImageButton profileSettings,
      TalreNiaProfileQualityLayout qualityLayoutTalreNia, RelativeLayout recl,
      RecyclerView recyclerViewTalreNiaSuitableJobs, RecyclerView recyclerViewTalreNiaVerification, RecyclerView rvCertificate,
      RecyclerView rvExperience, IOTextView summaryHeader, IOTextView summaryHeaderSubtitle,
      AppCompatImageView summaryInfoAdd, AppCompatImageView summaryInfoEdit, IOTextView summaryInfoHeader,
      IOTextView summaryInfoSubtitle, RelativeLayout summaryInfoRl, AppCompatImageView tcknInfoIcon,
      RelativeLayout tcknInfoField, IOTextView tcknInfoHeader, RelativeLayout tcknInfoRl, IOTextView tcknInfoSubtitle,
      IOTextView textViewTalreNiaSuitableJobsHeader, IOTextView textViewTalreNiaVerificationHeader, IOTextView textViewTalreNiaVerificationStep, Toolbar toolbar,
      IOTextView tvNameSurname, IOTextView tvPhoneNumber, RelativeLayout volunteerInfoField, IOTextView volunteerInfoHeader,
      RelativeLayout volunteerInfoRl, IOTextView volunteerInfoSubtitle, LinearLayout x) {
    // Java requires this call to come first, and every field assignment follows it.
    // ViewDataBinding keeps the binding component and root view, and _localFieldCount tells it how
    // many observable local fields it must track listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is copied into the field of the same name, in declaration order, with no null
    // check. The @NonNull annotations only inform tools: a null argument is stored as is and fails
    // later, wherever that field is used.
    this.addressInfoAdd = addressInfoAdd;
    this.addressInfoField = addressInfoField;
    this.addressInfoHeader = addressInfoHeader;
    this.addressInfoRl = addressInfoRl;
    this.addressInfoSubtitle = addressInfoSubtitle;
    this.ageInfoAdd = ageInfoAdd;
    this.ageInfoField = ageInfoField;
    this.ageInfoHeader = ageInfoHeader;
    this.ageInfoRl = ageInfoRl;
    this.ageInfoSubtitle = ageInfoSubtitle;
    this.birthdayInfoAdd = birthdayInfoAdd;
    this.birthdayInfoField = birthdayInfoField;
    this.birthdayInfoHeader = birthdayInfoHeader;
    this.birthdayInfoRl = birthdayInfoRl;
    this.birthdayInfoSubtitle = birthdayInfoSubtitle;
    this.btnChat = btnChat;
    this.buttonTalreNiaSuitableJobs = buttonTalreNiaSuitableJobs;
    this.cardViewTalreNiaVerification = cardViewTalreNiaVerification;
    this.certificateHeader = certificateHeader;
    this.certificateHeaderSubtitle = certificateHeaderSubtitle;
    this.certificateInfoAdd = certificateInfoAdd;
    this.certificateInfoCv = certificateInfoCv;
    this.certificateInfoEdit = certificateInfoEdit;
    this.certificateInfoField = certificateInfoField;
    this.certificateInfoHeader = certificateInfoHeader;
    this.certificateInfoRl = certificateInfoRl;
    this.certificateInfoSubtitle = certificateInfoSubtitle;
    this.chatBadge = chatBadge;
    this.communicationInfoCv = communicationInfoCv;
    this.communicationInfoEdit = communicationInfoEdit;
    this.communicationInfoHeader = communicationInfoHeader;
    this.communicationInfoHeaderSubtitle = communicationInfoHeaderSubtitle;
    this.constraintLayoutSuitableJobs = constraintLayoutSuitableJobs;
    this.constraintLayoutVerification = constraintLayoutVerification;
    this.disabledInfoField = disabledInfoField;
    this.disabledInfoHeader = disabledInfoHeader;
    this.disabledInfoRl = disabledInfoRl;
    this.disabledInfoSubtitle = disabledInfoSubtitle;
    this.disasterInfoField = disasterInfoField;
    this.disasterInfoHeader = disasterInfoHeader;
    this.disasterInfoRl = disasterInfoRl;
    this.disasterInfoSubtitle = disasterInfoSubtitle;
    this.editPhoto = editPhoto;
    this.educationHeader = educationHeader;
    this.educationHeaderSubtitle = educationHeaderSubtitle;
    this.educationInfoAdd = educationInfoAdd;
    this.educationInfoCv = educationInfoCv;
    this.educationInfoEdit = educationInfoEdit;
    this.educationInfoField = educationInfoField;
    this.educationInfoHeader = educationInfoHeader;
    this.educationInfoRl = educationInfoRl;
    this.educationInfoSubtitle = educationInfoSubtitle;
    this.emailInfoAdd = emailInfoAdd;
    this.emailInfoField = emailInfoField;
    this.emailInfoHeader = emailInfoHeader;
    this.emailInfoRl = emailInfoRl;
    this.emailInfoSubtitle = emailInfoSubtitle;
    this.experienceHeader = experienceHeader;
    this.experienceHeaderSubtitle = experienceHeaderSubtitle;
    this.experienceInfoAdd = experienceInfoAdd;
    this.experienceInfoCv = experienceInfoCv;
    this.experienceInfoEdit = experienceInfoEdit;
    this.experienceInfoField = experienceInfoField;
    this.experienceInfoHeader = experienceInfoHeader;
    this.experienceInfoRl = experienceInfoRl;
    this.experienceInfoSubtitle = experienceInfoSubtitle;
    this.genderInfoAdd = genderInfoAdd;
    this.genderInfoField = genderInfoField;
    this.genderInfoHeader = genderInfoHeader;
    this.genderInfoRl = genderInfoRl;
    this.genderInfoSubtitle = genderInfoSubtitle;
    this.imageProfile = imageProfile;
    this.infoField = infoField;
    this.licenceHeader = licenceHeader;
    this.licenceHeaderSubtitle = licenceHeaderSubtitle;
    this.licenceInfoAdd = licenceInfoAdd;
    this.licenceInfoEdit = licenceInfoEdit;
    this.licenceInfoField = licenceInfoField;
    this.licenceInfoHeader = licenceInfoHeader;
    this.licenceInfoSubtitle = licenceInfoSubtitle;
    this.licenceRl = licenceRl;
    this.militaryInfoAdd = militaryInfoAdd;
    this.militaryInfoField = militaryInfoField;
    this.militaryInfoHeader = militaryInfoHeader;
    this.militaryInfoRl = militaryInfoRl;
    this.militaryInfoSubtitle = militaryInfoSubtitle;
    this.multiState = multiState;
    this.nameSurnameInfoAdd = nameSurnameInfoAdd;
    this.nameSurnameInfoField = nameSurnameInfoField;
    this.nameSurnameInfoHeader = nameSurnameInfoHeader;
    this.nameSurnameInfoRl = nameSurnameInfoRl;
    this.nameSurnameInfoSubtitle = nameSurnameInfoSubtitle;
    this.nestedScrollView = nestedScrollView;
    // The nested binding is stored exactly as passed, like the views around it. Nothing here
    // touches or validates its own fields.
    this.notificationPermissionBanner = notificationPermissionBanner;
    this.personalInfoCv = personalInfoCv;
    this.personalInfoEdit = personalInfoEdit;
    this.personalInfoHeader = personalInfoHeader;
    this.personalInfoHeaderSubtitle = personalInfoHeaderSubtitle;
    this.phoneNumberInfoAdd = phoneNumberInfoAdd;
    this.phoneNumberInfoField = phoneNumberInfoField;
    this.phoneNumberInfoHeader = phoneNumberInfoHeader;
    this.phoneNumberInfoRl = phoneNumberInfoRl;
    this.phoneNumberInfoSubtitle = phoneNumberInfoSubtitle;
    this.positionInfoAdd = positionInfoAdd;
    this.positionInfoField = positionInfoField;
    this.positionInfoHeader = positionInfoHeader;
    this.positionInfoRl = positionInfoRl;
    this.positionInfoSubtitle = positionInfoSubtitle;
    this.profile = profile;
    this.profileSettings = profileSettings;
    this.qualityLayoutTalreNia = qualityLayoutTalreNia;
    this.recl = recl;
    this.recyclerViewTalreNiaSuitableJobs = recyclerViewTalreNiaSuitableJobs;
    this.recyclerViewTalreNiaVerification = recyclerViewTalreNiaVerification;
    this.rvCertificate = rvCertificate;
    this.rvExperience = rvExperience;
    this.summaryHeader = summaryHeader;
    this.summaryHeaderSubtitle = summaryHeaderSubtitle;
    this.summaryInfoAdd = summaryInfoAdd;
    this.summaryInfoEdit = summaryInfoEdit;
    this.summaryInfoHeader = summaryInfoHeader;
    this.summaryInfoSubtitle = summaryInfoSubtitle;
    this.summaryInfoRl = summaryInfoRl;
    this.tcknInfoIcon = tcknInfoIcon;
    this.tcknInfoField = tcknInfoField;
    this.tcknInfoHeader = tcknInfoHeader;
    this.tcknInfoRl = tcknInfoRl;
    this.tcknInfoSubtitle = tcknInfoSubtitle;
    this.textViewTalreNiaSuitableJobsHeader = textViewTalreNiaSuitableJobsHeader;
    this.textViewTalreNiaVerificationHeader = textViewTalreNiaVerificationHeader;
    this.textViewTalreNiaVerificationStep = textViewTalreNiaVerificationStep;
    this.toolbar = toolbar;
    this.tvNameSurname = tvNameSurname;
    this.tvPhoneNumber = tvPhoneNumber;
    this.volunteerInfoField = volunteerInfoField;
    this.volunteerInfoHeader = volunteerInfoHeader;
    this.volunteerInfoRl = volunteerInfoRl;
    this.volunteerInfoSubtitle = volunteerInfoSubtitle;
    this.x = x;
  }

  /**
   * This returns the protected field directly, with no lookup or fallback. The result is null
   * until a setter has stored a fragment, and it reflects only what the subclass setter writes.
   */
  @Nullable
  public TalreNiaProfileMainFragment getFragment() {
    return fragment;
  }

  public abstract void setFragment(@Nullable TalreNiaProfileMainFragment fragment);

  /**
   * This is abstract as well, and it accepts null to clear the value. Because there is no matching
   * getter, callers cannot read back what they set through this class.
   */
  public abstract void setProfileInfo(@Nullable TalreNiaProfileInfoUI profileInfo);

  /**
   * This abstract setter completes the three variables. Views exist as soon as construction
   * finishes, but they only receive this data once the caller invokes the setter. Until then, the
   * bound values stay null.
   */
  public abstract void setViewModel(@Nullable TalreNiaProfileMainViewModel viewModel);
}
