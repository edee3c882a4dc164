/*
 * Holds one typed, public reference to each view of a company job detail screen, plus two bound
 * variables: a fragment that receives clicks and a view model that supplies the job. A concrete
 * subclass resolves the views from the inflated layout and hands them to the constructor, which
 * stores each one in a final field, so the references never change after construction. The two
 * abstract setters are the only way to supply the variables, and the subclass decides how setting
 * them triggers a rebind of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.company.CompanyJobDetailFragment;
import app.company.CompanyViewModel;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.HtmlTextView;
import com.welrero.app.widget.JobQualityLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Callers read views straight from the public fields instead of searching by id. Each field holds
 * whatever the subclass passed in that constructor position.
 */
public abstract class FragmentCompanyJobDetailNewBinding extends ViewDataBinding {
    /**
     * A container view that is separate from applicationTypeText, which holds the application type
     * wording inside the layout.
     */
    @NonNull
    public final ConstraintLayout applicationType;

    @NonNull
    public final IOTextView applicationPhoneText;

    @NonNull
    public final IOTextView applicationTypeText;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView benefitsAddIcon;

    @NonNull
    public final IOTextView benefitsHeader;

    @NonNull
    public final LinearLayout benefitsLayout;

    @NonNull
    public final IOTextView benefitsText;

    @NonNull
    public final CardView cardViewJobPublishDateContainer;

    /**
     * The subclass maps this field from the view with id description, and descriptionText from
     * descriptionText.
     */
    @NonNull
    public final ConstraintLayout jobPreviewButton;

    @NonNull
    public final IOTextView descriptionText;

    /**
     * Unlike the other texts this is an HtmlTextView. The subclass maps it from the view with id
     * durationDayTv.
     */
    @NonNull
    public final HtmlTextView remainingDayText;

    @NonNull
    public final CardView addImageLayout;

    @NonNull
    public final AppCompatImageView emptyJobImage;

    @NonNull
    public final ExpandableLayout expandableLayout;

    /**
     * A plain View whose only role here is to be referenced. The subclass maps it from the view
     * with id gradientOverlay.
     */
    @NonNull
    public final View descriptionFadeView;

    @NonNull
    public final View remainingDayBar;

    @NonNull
    public final View greyLineSeperator;

    /**
     * The subclass takes this guideline's id from another package's R class rather than the app's
     * own.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final AppCompatImageView menuButton;

    @NonNull
    public final AppCompatImageView imageViewUrgentPayment;

    /**
     * The subclass maps this field from the view with id infoRootView, not from an id matching its
     * name.
     */
    @NonNull
    public final RelativeLayout remainingDayBackground;

    /**
     * The subclass maps this field from the view with id job.
     */
    @NonNull
    public final ConstraintLayout jobDetailButton;

    @NonNull
    public final IOTextView jobAddressText;

    @NonNull
    public final IOTextView startDateText;

    @NonNull
    public final IOTextView endDateText;

    @NonNull
    public final AppCompatImageView jobImageView;

    @NonNull
    public final IOTextView jobIsSponsored;

    @NonNull
    public final JobQualityLayout jobQualityLayout;

    @NonNull
    public final IOTextView jobTitleText;

    @NonNull
    public final IOTextView workTypeText;

    /**
     * Not a view but a nested binding object that the subclass builds from an included layout's
     * root view, so its own views are reached through it.
     */
    @NonNull
    public final ImageStatusBinding imageWaitingLayout;

    @NonNull
    public final IOTextView loadMoreButton;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final AppCompatImageView salaryAddIcon;

    @NonNull
    public final IOTextView salaryHeader;

    @NonNull
    public final IOTextView salaryText;

    @NonNull
    public final LinearLayout salaryLayout;

    @NonNull
    public final LinearLayout tagViews;

    @NonNull
    public final IOTextView publishDateText;

    @NonNull
    public final IOTextView textViewJobPublishDateHeader;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Despite its name this is a text view. The subclass maps it from the view with id
     * toolbarEditJob.
     */
    @NonNull
    public final IOTextView jobEditLayout;

    @NonNull
    public final IOTextView toolbarTitle;

    /**
     * A text view that the subclass maps from the view with id urgentJobTag.
     */
    @NonNull
    public final IOTextView urgentJobLayout;

    @NonNull
    public final ConstraintLayout paymentLayout;

    @NonNull
    public final IOTextView applicationCountText;

    @NonNull
    public final ConstraintLayout workConditionsLayout;

    @NonNull
    public final AppCompatImageView workDaysAddIcon;

    @NonNull
    public final IOTextView workDaysHeader;

    @NonNull
    public final IOTextView workDaysText;

    @NonNull
    public final LinearLayout workDaysLayout;

    @NonNull
    public final IOTextView showCountText;

    @NonNull
    public final IOTextView favoriteCountText;

    @NonNull
    public final IOTextView workHoursHeader;

    @NonNull
    public final AppCompatImageView workHoursAddIcon;

    @NonNull
    public final LinearLayout workHoursLayout;

    @NonNull
    public final IOTextView workHoursText;

    @NonNull
    public final ConstraintLayout workTimesLayout;

    /**
     * The click target. The subclass reads this field when a click arrives, not when the listener
     * is attached, so it can be set or replaced after the views are wired.
     */
    protected CompanyJobDetailFragment mJobDetailModel;

    /**
     * Source of the displayed job. The subclass reads its jobDetail field during each rebind and
     * listens for changes to that field.
     */
    protected CompanyViewModel mJobState;

    /**
     * Views arrive by position, and long runs share a type, such as jobAddressText, startDateText and
     * endDateText, or menuButton and imageViewUrgentPayment. Swapping two such arguments still compiles but
     * binds the wrong widget, so callers must pass views in exactly this order.
     */
    protected FragmentCompanyJobDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout applicationType, IOTextView applicationPhoneText, IOTextView applicationTypeText,
                               AppCompatImageView backButton, AppCompatImageView benefitsAddIcon, IOTextView benefitsHeader,
                               LinearLayout benefitsLayout, IOTextView benefitsText, CardView cardViewJobPublishDateContainer,
                               ConstraintLayout jobPreviewButton, IOTextView descriptionText, HtmlTextView remainingDayText,
                               CardView addImageLayout, AppCompatImageView emptyJobImage, ExpandableLayout expandableLayout,
                               View descriptionFadeView, View remainingDayBar, View greyLineSeperator, Guideline guideline,
                               CardView imageCard, AppCompatImageView menuButton, AppCompatImageView imageViewUrgentPayment,
                               RelativeLayout remainingDayBackground, ConstraintLayout jobDetailButton,
                               IOTextView jobAddressText, IOTextView startDateText, IOTextView endDateText,
                               AppCompatImageView jobImageView, IOTextView jobIsSponsored, JobQualityLayout jobQualityLayout,
                               IOTextView jobTitleText, IOTextView workTypeText, ImageStatusBinding imageWaitingLayout,
                               IOTextView loadMoreButton, NestedScrollView nestedScrollView, AppCompatImageView salaryAddIcon,
                               IOTextView salaryHeader, IOTextView salaryText, LinearLayout salaryLayout,
                               LinearLayout tagViews, IOTextView publishDateText, IOTextView textViewJobPublishDateHeader,
                               Toolbar toolbar, IOTextView jobEditLayout, IOTextView toolbarTitle, IOTextView urgentJobLayout,
                               ConstraintLayout paymentLayout, IOTextView applicationCountText,
                               ConstraintLayout workConditionsLayout, AppCompatImageView workDaysAddIcon,
                               IOTextView workDaysHeader, IOTextView workDaysText, LinearLayout workDaysLayout,
                               IOTextView showCountText, IOTextView favoriteCountText, IOTextView workHoursHeader,
                               AppCompatImageView workHoursAddIcon, LinearLayout workHoursLayout, IOTextView workHoursText,
                               ConstraintLayout workTimesLayout) {
        // _localFieldCount tells the base class how many observable sources the subclass will
        // register. The subclass passes 1, for the single jobDetail field.
        super(_bindingComponent, _root, _localFieldCount);
        this.applicationType = applicationType;
        this.applicationPhoneText = applicationPhoneText;
        this.applicationTypeText = applicationTypeText;
        this.backButton = backButton;
        this.benefitsAddIcon = benefitsAddIcon;
        this.benefitsHeader = benefitsHeader;
        this.benefitsLayout = benefitsLayout;
        this.benefitsText = benefitsText;
        this.cardViewJobPublishDateContainer = cardViewJobPublishDateContainer;
        this.jobPreviewButton = jobPreviewButton;
        this.descriptionText = descriptionText;
        this.remainingDayText = remainingDayText;
        this.addImageLayout = addImageLayout;
        this.emptyJobImage = emptyJobImage;
        this.expandableLayout = expandableLayout;
        this.descriptionFadeView = descriptionFadeView;
        this.remainingDayBar = remainingDayBar;
        this.greyLineSeperator = greyLineSeperator;
        this.guideline = guideline;
        this.imageCard = imageCard;
        this.menuButton = menuButton;
        this.imageViewUrgentPayment = imageViewUrgentPayment;
        this.remainingDayBackground = remainingDayBackground;
        this.jobDetailButton = jobDetailButton;
        this.jobAddressText = jobAddressText;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.jobImageView = jobImageView;
        this.jobIsSponsored = jobIsSponsored;
        this.jobQualityLayout = jobQualityLayout;
        this.jobTitleText = jobTitleText;
        this.workTypeText = workTypeText;
        this.imageWaitingLayout = imageWaitingLayout;
        this.loadMoreButton = loadMoreButton;
        this.nestedScrollView = nestedScrollView;
        this.salaryAddIcon = salaryAddIcon;
        this.salaryHeader = salaryHeader;
        this.salaryText = salaryText;
        this.salaryLayout = salaryLayout;
        this.tagViews = tagViews;
        this.publishDateText = publishDateText;
        this.textViewJobPublishDateHeader = textViewJobPublishDateHeader;
        this.toolbar = toolbar;
        this.jobEditLayout = jobEditLayout;
        this.toolbarTitle = toolbarTitle;
        this.urgentJobLayout = urgentJobLayout;
        this.paymentLayout = paymentLayout;
        this.applicationCountText = applicationCountText;
        this.workConditionsLayout = workConditionsLayout;
        this.workDaysAddIcon = workDaysAddIcon;
        this.workDaysHeader = workDaysHeader;
        this.workDaysText = workDaysText;
        this.workDaysLayout = workDaysLayout;
        this.showCountText = showCountText;
        this.favoriteCountText = favoriteCountText;
        this.workHoursHeader = workHoursHeader;
        this.workHoursAddIcon = workHoursAddIcon;
        this.workHoursLayout = workHoursLayout;
        this.workHoursText = workHoursText;
        this.workTimesLayout = workTimesLayout;
    }

    /**
     * Null is accepted. The subclass stores the value and requests a rebind, and clicks are then
     * ignored until a non-null model is set.
     */
    public abstract void setJobDetailModel(@Nullable CompanyJobDetailFragment jobDetailModel);

    /**
     * Null is accepted. With a null state the subclass binds the empty-job values: counts of 0, a
     * part-time work type, a non-phone application type and a hidden phone line.
     */
    public abstract void setJobState(@Nullable CompanyViewModel jobState);
}
