/*
 * Turns an inflated job detail layout into a holder of 71 typed child references plus its
 * RelativeLayout root. The static bind method walks the required ids one by one, stops at the
 * first that finds no view, and otherwise passes every reference, in a fixed order, to the private
 * constructor that stores them in final fields. Two children, comments_view and layoutMaintenance,
 * are handed to their own binding classes and the resulting bindings are kept instead of the
 * views. No later lookups happen, so the fields keep the views found when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * holder never changes after creation.
 */
public final class JobDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting its argument to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields, the constructor parameters, the lookups in bind and the final constructor call all
   * list the views in the same order; keeping the four lists in step is the simplest way to avoid
   * passing a view into the wrong slot.
   */
  @NonNull
  public final IOTextView applicationCount;

  /**
   * Found by the id applied_job_view, so the field name and the id name differ here; search by id
   * when tracing a field back to the layout.
   */
  @NonNull
  public final FrameLayout appliedJobView;

  /**
   * The holder only stores references, so text, visibility and listeners on this and every other
   * view stay as the layout and later callers set them.
   */
  @NonNull
  public final IOTextView applyButton;

  @NonNull
  public final AppCompatImageView applyInfoIv;

  @NonNull
  public final IOTextView applyInfoTxt;

  @NonNull
  public final ConstraintLayout applyJobView;

  /**
   * One of seven LinearLayout fields, with applySuccess, approvedCompany, favorite,
   * jobWorkConditionCv, layoutAboutCompany and starCompany; changing any of these ids in the
   * layout to another container class breaks bind at the typed assignment.
   */
  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final LinearLayout applySuccess;

  @NonNull
  public final LinearLayout approvedCompany;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final IOTextView benefits;

  @NonNull
  public final IOTextView benefitsHeader;

  /**
   * Holds the binding returned by LayoutCompanyCommendScoreNewBinding.bind for the comments_view
   * child, not that child as a View, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutCompanyCommendScoreNewBinding commentsView;

  /**
   * Nine fields share AppCompatImageView: applyInfoIv, back, companyBadge, companyEvaluationImage,
   * imageViewDisabledJobInfo, imageViewFavorite, imageViewFavorites, jobImage and menu, so their
   * positions in the constructor call are the easiest to swap without a compile error.
   */
  @NonNull
  public final AppCompatImageView companyBadge;

  @NonNull
  public final IOTextView companyDesc;

  @NonNull
  public final IOTextView companyEvaluationClickText;

  @NonNull
  public final IOTextView companyEvaluationDescription;

  @NonNull
  public final IOTextView companyEvaluationHeader;

  @NonNull
  public final AppCompatImageView companyEvaluationImage;

  /**
   * companyEvaluationLayout and companyEvaluationLayout2 come from two separate required ids of
   * the same type, so bind throws if either is absent.
   */
  @NonNull
  public final ConstraintLayout companyEvaluationLayout;

  @NonNull
  public final ConstraintLayout companyEvaluationLayout2;

  @NonNull
  public final IOTextView companyLocation;

  @NonNull
  public final IOTextView companyName;

  @NonNull
  public final ConstraintLayout constraintLayoutApplyJobInner;

  @NonNull
  public final ConstraintLayout constraintLayoutDisabledJobInformation;

  @NonNull
  public final IOTextView disclosureText;

  @NonNull
  public final LinearLayout favorite;

  /**
   * Declared as plain View, so bind accepts any view class under this id; infoViewSeperator,
   * toolbarView, viewDisabledJobSeparator, viewJob and viewJobWorkConditionCv are typed the same
   * way, while the other fields need a matching class.
   */
  @NonNull
  public final View gradientOverlay;

  /**
   * imageCv is the only CardView field, so the view under this id must be a CardView or a subclass
   * of it.
   */
  @NonNull
  public final CardView imageCv;

  @NonNull
  public final AppCompatImageView imageViewDisabledJobInfo;

  /**
   * imageViewFavorite and imageViewFavorites come from two different ids, so the layout must
   * contain both, and each field points at its own view.
   */
  @NonNull
  public final AppCompatImageView imageViewFavorite;

  @NonNull
  public final AppCompatImageView imageViewFavorites;

  @NonNull
  public final View infoViewSeperator;

  /**
   * Found by the id job as a ConstraintLayout; it is a different view from viewJob, which bind
   * looks up by its own id and types as plain View.
   */
  @NonNull
  public final ConstraintLayout job;

  @NonNull
  public final IOTextView jobDescription;

  @NonNull
  public final IOTextView jobDistance;

  @NonNull
  public final IOTextView jobDuration;

  @NonNull
  public final AppCompatImageView jobImage;

  @NonNull
  public final IOTextView jobLocation;

  @NonNull
  public final IOTextView jobSalaryHeader;

  @NonNull
  public final IOTextView jobTitle;

  @NonNull
  public final LinearLayout jobWorkConditionCv;

  @NonNull
  public final IOTextView jobWorkDaysHeader;

  @NonNull
  public final IOTextView jobWorkHoursHeader;

  @NonNull
  public final LinearLayout layoutAboutCompany;

  /**
   * Named maintenanceLayout but filled from the id layoutMaintenance through
   * ForceUpdateBinding.bind, so it holds that binding rather than the included view.
   */
  @NonNull
  public final ForceUpdateBinding maintenanceLayout;

  @NonNull
  public final IOTextView loadMoreButton;

  @NonNull
  public final AppCompatImageView menu;

  /**
   * Found by multi_state_frame_layout; multiStateFrameLayoutForConstraint is a second required
   * MultiStateFrameLayout with its own id.
   */
  @NonNull
  public final MultiStateFrameLayout multiStateFrameLayout;

  @NonNull
  public final MultiStateFrameLayout multiStateFrameLayoutForConstraint;

  /**
   * nestedScrollView is the only NestedScrollView field and must carry the camelCase id
   * nestedScrollView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The two RecyclerView fields are resolved against different R classes in bind, recyclerView
   * through the library one and recyclerView2 through the app's own.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final IOTextView showJobOnMap;

  @NonNull
  public final LinearLayout starCompany;

  @NonNull
  public final IOTextView starCompanyDesc;

  @NonNull
  public final ConstraintLayout suggestedWorksCv;

  @NonNull
  public final IOTextView suggestedWorksHeader;

  /**
   * Found by swipe_refresh_layout; bind only requires it to exist and be a SwipeRefreshLayout, and
   * makes no check on which views it contains.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final IOTextView textViewDisabledJobInformation;

  @NonNull
  public final IOTextView textViewFavorite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IOTextView toolbarTitle;

  @NonNull
  public final View toolbarView;

  @NonNull
  public final View viewDisabledJobSeparator;

  @NonNull
  public final View viewJob;

  @NonNull
  public final View viewJobWorkConditionCv;

  /**
   * workConditions, workDays, workHours and workSalary are all IOTextView, so their order in the
   * constructor call is checked by nothing but position.
   */
  @NonNull
  public final IOTextView workConditions;

  @NonNull
  public final IOTextView workDays;

  @NonNull
  public final IOTextView workHours;

  @NonNull
  public final IOTextView workSalary;

  /**
   * Parameter order mirrors the field order; many neighbors share a type, such as the runs of
   * IOTextView and AppCompatImageView parameters, so an argument placed one slot off in bind still
   * compiles and stores a view under the wrong name.
   */
  private JobDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IOTextView applicationCount, @NonNull FrameLayout appliedJobView,
      @NonNull IOTextView applyButton, @NonNull AppCompatImageView applyInfoIv,
      @NonNull IOTextView applyInfoTxt, @NonNull ConstraintLayout applyJobView,
      @NonNull LinearLayout applyLayout, @NonNull LinearLayout applySuccess,
      @NonNull LinearLayout approvedCompany, @NonNull AppCompatImageView back,
      @NonNull IOTextView benefits, @NonNull IOTextView benefitsHeader,
      @NonNull LayoutCompanyCommendScoreNewBinding commentsView,
      @NonNull AppCompatImageView companyBadge, @NonNull IOTextView companyDesc,
      @NonNull IOTextView companyEvaluationClickText,
      @NonNull IOTextView companyEvaluationDescription,
      @NonNull IOTextView companyEvaluationHeader,
      @NonNull AppCompatImageView companyEvaluationImage,
      @NonNull ConstraintLayout companyEvaluationLayout,
      @NonNull ConstraintLayout companyEvaluationLayout2, @NonNull IOTextView companyLocation,
      @NonNull IOTextView companyName, @NonNull ConstraintLayout constraintLayoutApplyJobInner,
      @NonNull ConstraintLayout constraintLayoutDisabledJobInformation,
      @NonNull IOTextView disclosureText, @NonNull LinearLayout favorite,
      @NonNull View gradientOverlay, @NonNull CardView imageCv,
      @NonNull AppCompatImageView imageViewDisabledJobInfo,
      @NonNull AppCompatImageView imageViewFavorite,
      @NonNull AppCompatImageView imageViewFavorites, @NonNull View infoViewSeperator,
      @NonNull ConstraintLayout job, @NonNull IOTextView jobDescription,
      @NonNull IOTextView jobDistance, @NonNull IOTextView jobDuration,
      @NonNull AppCompatImageView jobImage, @NonNull IOTextView jobLocation,
      @NonNull IOTextView jobSalaryHeader, @NonNull IOTextView jobTitle,
      @NonNull LinearLayout jobWorkConditionCv, @NonNull IOTextView jobWorkDaysHeader,
      @NonNull IOTextView jobWorkHoursHeader, @NonNull LinearLayout layoutAboutCompany,
      @NonNull ForceUpdateBinding maintenanceLayout, @NonNull IOTextView loadMoreButton,
      @NonNull AppCompatImageView menu, @NonNull MultiStateFrameLayout multiStateFrameLayout,
      @NonNull MultiStateFrameLayout multiStateFrameLayoutForConstraint,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull IOTextView showJobOnMap,
      @NonNull LinearLayout starCompany, @NonNull IOTextView starCompanyDesc,
      @NonNull ConstraintLayout suggestedWorksCv, @NonNull IOTextView suggestedWorksHeader,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull IOTextView textViewDisabledJobInformation, @NonNull IOTextView textViewFavorite,
      @NonNull Toolbar toolbar, @NonNull IOTextView toolbarTitle, @NonNull View toolbarView,
      @NonNull View viewDisabledJobSeparator, @NonNull View viewJob,
      @NonNull View viewJobWorkConditionCv, @NonNull IOTextView workConditions,
      @NonNull IOTextView workDays, @NonNull IOTextView workHours, @NonNull IOTextView workSalary) {
    // Stores each reference as given; no null check happens here, because bind only calls this
    // constructor after every lookup has returned a view.
    this.rootView = rootView;
    this.applicationCount = applicationCount;
    this.appliedJobView = appliedJobView;
    this.applyButton = applyButton;
    this.applyInfoIv = applyInfoIv;
    this.applyInfoTxt = applyInfoTxt;
    this.applyJobView = applyJobView;
    this.applyLayout = applyLayout;
    this.applySuccess = applySuccess;
    this.approvedCompany = approvedCompany;
    this.back = back;
    this.benefits = benefits;
    this.benefitsHeader = benefitsHeader;
    this.commentsView = commentsView;
    this.companyBadge = companyBadge;
    this.companyDesc = companyDesc;
    this.companyEvaluationClickText = companyEvaluationClickText;
    this.companyEvaluationDescription = companyEvaluationDescription;
    this.companyEvaluationHeader = companyEvaluationHeader;
    this.companyEvaluationImage = companyEvaluationImage;
    this.companyEvaluationLayout = companyEvaluationLayout;
    this.companyEvaluationLayout2 = companyEvaluationLayout2;
    this.companyLocation = companyLocation;
    this.companyName = companyName;
    this.constraintLayoutApplyJobInner = constraintLayoutApplyJobInner;
    this.constraintLayoutDisabledJobInformation = constraintLayoutDisabledJobInformation;
    this.disclosureText = disclosureText;
    this.favorite = favorite;
    this.gradientOverlay = gradientOverlay;
    this.imageCv = imageCv;
    this.imageViewDisabledJobInfo = imageViewDisabledJobInfo;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewFavorites = imageViewFavorites;
    this.infoViewSeperator = infoViewSeperator;
    this.job = job;
    this.jobDescription = jobDescription;
    this.jobDistance = jobDistance;
    this.jobDuration = jobDuration;
    this.jobImage = jobImage;
    this.jobLocation = jobLocation;
    this.jobSalaryHeader = jobSalaryHeader;
    this.jobTitle = jobTitle;
    this.jobWorkConditionCv = jobWorkConditionCv;
    this.jobWorkDaysHeader = jobWorkDaysHeader;
    this.jobWorkHoursHeader = jobWorkHoursHeader;
    this.layoutAboutCompany = layoutAboutCompany;
    this.maintenanceLayout = maintenanceLayout;
    this.loadMoreButton = loadMoreButton;
    this.menu = menu;
    this.multiStateFrameLayout = multiStateFrameLayout;
    this.multiStateFrameLayoutForConstraint = multiStateFrameLayoutForConstraint;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.showJobOnMap = showJobOnMap;
    this.starCompany = starCompany;
    this.starCompanyDesc = starCompanyDesc;
    this.suggestedWorksCv = suggestedWorksCv;
    this.suggestedWorksHeader = suggestedWorksHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewDisabledJobInformation = textViewDisabledJobInformation;
    this.textViewFavorite = textViewFavorite;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarView = toolbarView;
    this.viewDisabledJobSeparator = viewDisabledJobSeparator;
    this.viewJob = viewJob;
    this.viewJobWorkConditionCv = viewJobWorkConditionCv;
    this.workConditions = workConditions;
    this.workDays = workDays;
    this.workHours = workHours;
    this.workSalary = workSalary;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to RelativeLayout, so callers can use the layout
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the RelativeLayout root of this screen's inflated layout and
   * contains every required id. The result is a fully populated holder; there is no partial result
   * and no null return.
   */
  @NonNull
  public static JobDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Every lookup stores the id first and then searches for it, so on a null result id still
      // names the missing child when the break leaves the block. For example, if applicationCount
      // and applied_job_view are found but applyButton is not, id equals R.id.applyButton at the
      // break.
      id = com.welrero.app.R.id.applicationCount;
      // The result is assigned to a typed local, so a child found under the right id but of
      // another class fails here with ClassCastException rather than reaching the missing-view
      // message.
      IOTextView applicationCount = ViewBindings.findChildViewById(rootView, id);
      if (applicationCount == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.applied_job_view;
      FrameLayout appliedJobView = ViewBindings.findChildViewById(rootView, id);
      if (appliedJobView == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.applyButton;
      IOTextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.applyInfoIv;
      AppCompatImageView applyInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (applyInfoIv == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.applyInfoTxt;
      IOTextView applyInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyInfoTxt == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.applyJobView;
      ConstraintLayout applyJobView = ViewBindings.findChildViewById(rootView, id);
      if (applyJobView == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.applyLayout;
      LinearLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.applySuccess;
      LinearLayout applySuccess = ViewBindings.findChildViewById(rootView, id);
      if (applySuccess == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.approvedCompany;
      LinearLayout approvedCompany = ViewBindings.findChildViewById(rootView, id);
      if (approvedCompany == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.benefits;
      IOTextView benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.benefitsHeader;
      IOTextView benefitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (benefitsHeader == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.comments_view;
      // Fetched as a plain View because it is only passed on to the included layout's bind and is
      // not stored itself.
      View commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }
      // Runs as soon as comments_view is found, before later siblings are checked, so the included
      // binding is created even on a call that then throws for a missing sibling.
      LayoutCompanyCommendScoreNewBinding binding_commentsView = LayoutCompanyCommendScoreNewBinding.bind(commentsView);

      id = com.welrero.app.R.id.companyBadge;
      AppCompatImageView companyBadge = ViewBindings.findChildViewById(rootView, id);
      if (companyBadge == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.companyDesc;
      IOTextView companyDesc = ViewBindings.findChildViewById(rootView, id);
      if (companyDesc == null) {
        break missingId;
      }

      // If a later lookup such as companyEvaluationHeader fails, the views already found here are
      // dropped with the locals when the exception is thrown, so nothing partial escapes.
      id = com.welrero.app.R.id.companyEvaluationClickText;
      IOTextView companyEvaluationClickText = ViewBindings.findChildViewById(rootView, id);
      if (companyEvaluationClickText == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.companyEvaluationDescription;
      IOTextView companyEvaluationDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyEvaluationDescription == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.companyEvaluationHeader;
      IOTextView companyEvaluationHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyEvaluationHeader == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.companyEvaluationImage;
      AppCompatImageView companyEvaluationImage = ViewBindings.findChildViewById(rootView, id);
      if (companyEvaluationImage == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.companyEvaluationLayout;
      ConstraintLayout companyEvaluationLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyEvaluationLayout == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.companyEvaluationLayout2;
      ConstraintLayout companyEvaluationLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (companyEvaluationLayout2 == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.companyLocation;
      IOTextView companyLocation = ViewBindings.findChildViewById(rootView, id);
      if (companyLocation == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.companyName;
      IOTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.constraintLayoutApplyJobInner;
      ConstraintLayout constraintLayoutApplyJobInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutApplyJobInner == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.constraintLayoutDisabledJobInformation;
      ConstraintLayout constraintLayoutDisabledJobInformation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDisabledJobInformation == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.disclosureText;
      IOTextView disclosureText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureText == null) {
        break missingId;
      }

      // favorite is required as a LinearLayout, while textViewFavorite, imageViewFavorite and
      // imageViewFavorites are looked up separately by their own ids.
      id = com.welrero.app.R.id.favorite;
      LinearLayout favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.gradientOverlay;
      View gradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.imageCv;
      CardView imageCv = ViewBindings.findChildViewById(rootView, id);
      if (imageCv == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.imageViewDisabledJobInfo;
      AppCompatImageView imageViewDisabledJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDisabledJobInfo == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.imageViewFavorite;
      AppCompatImageView imageViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavorite == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.imageViewFavorites;
      AppCompatImageView imageViewFavorites = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavorites == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.infoViewSeperator;
      View infoViewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (infoViewSeperator == null) {
        break missingId;
      }

      // The id job is required as a ConstraintLayout; the similarly named viewJob is a separate
      // lookup further down.
      id = com.welrero.app.R.id.job;
      ConstraintLayout job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.jobDescription;
      IOTextView jobDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobDescription == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.jobDistance;
      IOTextView jobDistance = ViewBindings.findChildViewById(rootView, id);
      if (jobDistance == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.jobDuration;
      IOTextView jobDuration = ViewBindings.findChildViewById(rootView, id);
      if (jobDuration == null) {
        break missingId;
      }

      // Snake-case ids such as job_image feed camelCase fields, here jobImage; renaming the id in
      // the layout requires changing this lookup to match.
      id = com.welrero.app.R.id.job_image;
      AppCompatImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.jobLocation;
      IOTextView jobLocation = ViewBindings.findChildViewById(rootView, id);
      if (jobLocation == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.jobSalaryHeader;
      IOTextView jobSalaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (jobSalaryHeader == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.jobTitle;
      IOTextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.jobWorkConditionCv;
      LinearLayout jobWorkConditionCv = ViewBindings.findChildViewById(rootView, id);
      if (jobWorkConditionCv == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.jobWorkDaysHeader;
      IOTextView jobWorkDaysHeader = ViewBindings.findChildViewById(rootView, id);
      if (jobWorkDaysHeader == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.jobWorkHoursHeader;
      IOTextView jobWorkHoursHeader = ViewBindings.findChildViewById(rootView, id);
      if (jobWorkHoursHeader == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.layoutAboutCompany;
      LinearLayout layoutAboutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutCompany == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.layoutMaintenance;
      // The included layout under layoutMaintenance is found as a plain View and wrapped right
      // away, in the same way as comments_view.
      View layoutMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintenance == null) {
        break missingId;
      }
      // Unlike the other children, the stored value is a ForceUpdateBinding, so code that needs
      // the included layout goes through this binding object.
      ForceUpdateBinding binding_layoutMaintenance = ForceUpdateBinding.bind(layoutMaintenance);

      // loadMoreButton is checked only after the maintenance binding has been created, so that
      // binding exists even when this lookup fails.
      id = com.welrero.app.R.id.loadMoreButton;
      IOTextView loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.multi_state_frame_layout;
      MultiStateFrameLayout multiStateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateFrameLayout == null) {
        break missingId;
      }

      // Second MultiStateFrameLayout, required in addition to multi_state_frame_layout; a layout
      // offering only one of the two makes bind throw at whichever is missing.
      id = com.welrero.app.R.id.multiStateFrameLayoutForConstraint;
      MultiStateFrameLayout multiStateFrameLayoutForConstraint = ViewBindings.findChildViewById(rootView, id);
      if (multiStateFrameLayoutForConstraint == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id is read from a library's R class instead of
      // com.welrero.app.R. The lookup still succeeds only if the inflated layout has a child
      // carrying that id. Changing the import or the id name in the layout can make bind fail at
      // this step.
      id = com.dengage.sdk.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Resolved from the app's own R class, in contrast to the lookup just above; both
      // RecyclerViews must exist.
      id = com.welrero.app.R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.showJobOnMap;
      IOTextView showJobOnMap = ViewBindings.findChildViewById(rootView, id);
      if (showJobOnMap == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.starCompany;
      LinearLayout starCompany = ViewBindings.findChildViewById(rootView, id);
      if (starCompany == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.starCompanyDesc;
      IOTextView starCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (starCompanyDesc == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.suggestedWorksCv;
      ConstraintLayout suggestedWorksCv = ViewBindings.findChildViewById(rootView, id);
      if (suggestedWorksCv == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.suggestedWorksHeader;
      IOTextView suggestedWorksHeader = ViewBindings.findChildViewById(rootView, id);
      if (suggestedWorksHeader == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A failure at this id implies every earlier id, including
      // constraintLayoutDisabledJobInformation and imageViewDisabledJobInfo, was found; nothing is
      // known about the ids after it.
      id = com.welrero.app.R.id.textViewDisabledJobInformation;
      IOTextView textViewDisabledJobInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisabledJobInformation == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.textViewFavorite;
      IOTextView textViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (textViewFavorite == null) {
        break missingId;
      }

      // Typed as the appcompat Toolbar, so a platform android.widget.Toolbar under this id would
      // fail the typed assignment.
      id = com.welrero.app.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.toolbarTitle;
      IOTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // toolbarView is a separate required id from toolbar and toolbarTitle, typed as plain View.
      id = com.welrero.app.R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.viewDisabledJobSeparator;
      View viewDisabledJobSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDisabledJobSeparator == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.viewJob;
      View viewJob = ViewBindings.findChildViewById(rootView, id);
      if (viewJob == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.viewJobWorkConditionCv;
      View viewJobWorkConditionCv = ViewBindings.findChildViewById(rootView, id);
      if (viewJobWorkConditionCv == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.workConditions;
      IOTextView workConditions = ViewBindings.findChildViewById(rootView, id);
      if (workConditions == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.workDays;
      IOTextView workDays = ViewBindings.findChildViewById(rootView, id);
      if (workDays == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.workHours;
      IOTextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 71 children were found, since any earlier
      // null would have left the block.
      id = com.welrero.app.R.id.workSalary;
      IOTextView workSalary = ViewBindings.findChildViewById(rootView, id);
      if (workSalary == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded, so a root of the wrong
      // class reports ClassCastException here instead of a missing-view error; the argument list
      // must stay in constructor parameter order.
      return new JobDetailBinding((RelativeLayout) rootView, applicationCount, appliedJobView,
          applyButton, applyInfoIv, applyInfoTxt, applyJobView, applyLayout, applySuccess,
          approvedCompany, back, benefits, benefitsHeader, binding_commentsView, companyBadge,
          companyDesc, companyEvaluationClickText, companyEvaluationDescription,
          companyEvaluationHeader, companyEvaluationImage, companyEvaluationLayout,
          companyEvaluationLayout2, companyLocation, companyName, constraintLayoutApplyJobInner,
          constraintLayoutDisabledJobInformation, disclosureText, favorite, gradientOverlay, imageCv,
          imageViewDisabledJobInfo, imageViewFavorite, imageViewFavorites, infoViewSeperator, job,
          jobDescription, jobDistance, jobDuration, jobImage, jobLocation, jobSalaryHeader,
          jobTitle, jobWorkConditionCv, jobWorkDaysHeader, jobWorkHoursHeader, layoutAboutCompany,
          binding_layoutMaintenance, loadMoreButton, menu, multiStateFrameLayout,
          multiStateFrameLayoutForConstraint, nestedScrollView, recyclerView, recyclerView2,
          showJobOnMap, starCompany, starCompanyDesc, suggestedWorksCv, suggestedWorksHeader,
          swipeRefreshLayout, textViewDisabledJobInformation, textViewFavorite, toolbar,
          toolbarTitle, toolbarView, viewDisabledJobSeparator, viewJob, viewJobWorkConditionCv,
          workConditions, workDays, workHours, workSalary);
    }
    // Reached only by a break out of the block; getResourceName turns the saved numeric id into
    // its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked type, so bind declares nothing and a caller
    // that does not catch it fails at the first missing id; the label missingId and this local of
    // the same name do not clash because Java labels have their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
