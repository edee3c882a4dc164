package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.jobpreview.CompanyJobViewModel;
import app.jobpreview.JobQualityPreviewFragment;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.JobQualityLayout;

/**
 * Abstract base for the job quality detail layout. It holds forty view fields plus two model slots
 * that are filled through the abstract setters.
 */
public abstract class JobQualityDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final JobQualityLayout qualityLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView qualityIcon;

  @NonNull
  public final AppCompatImageView editFringeIcon;

  @NonNull
  public final AppCompatImageView editDescriptionIcon;

  @NonNull
  public final AppCompatImageView editPictureIcon;

  @NonNull
  public final AppCompatImageView editSalaryIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final IOTextView subtitleText;

  @NonNull
  public final IOTextView descriptionText;

  @NonNull
  public final RelativeLayout priceContainer;

  @NonNull
  public final IOTextView priceLabel;

  @NonNull
  public final IOTextView priceText;

  @NonNull
  public final LinearLayout fringeContainer;

  @NonNull
  public final IOTextView fringeLabel;

  @NonNull
  public final IOTextView fringeText;

  @NonNull
  public final LinearLayout pictureContainer;

  @NonNull
  public final IOTextView pictureLabel;

  @NonNull
  public final IOTextView pictureValueText;

  @NonNull
  public final LinearLayout salaryContainer;

  @NonNull
  public final IOTextView salaryLabel;

  @NonNull
  public final IOTextView salaryValueText;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final IOTextView descriptionLabel;

  @NonNull
  public final IOTextView descriptionValueText;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final IOTextView extraLabel;

  @NonNull
  public final IOTextView extraText;

  @NonNull
  public final LinearLayout salaryLayout;

  @NonNull
  public final LinearLayout pictureLayout;

  protected CompanyJobViewModel mJobModel;

  /**
   * The employer-side counterpart of mJobModel. It is typed as a fragment, not a view model.
   */
  protected JobQualityPreviewFragment mEmployerModel;

  /**
   * Views arrive by position, and most are LinearLayout, IOTextView or AppCompatImageView.
   * Swapping two of the same type compiles but binds the wrong view. Keep this list, the fields
   * and the subclass call in one order.
   */
  protected JobQualityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, LinearLayout bottomLayout, LinearLayout contentLayout,
      LinearLayout descriptionContainer, LinearLayout detailsLayout, NestedScrollView scrollView,
      IOTextView titleText, JobQualityLayout qualityLayout, AppCompatImageView closeIcon,
      AppCompatImageView qualityIcon, AppCompatImageView editFringeIcon,
      AppCompatImageView editDescriptionIcon, AppCompatImageView editPictureIcon,
      AppCompatImageView editSalaryIcon, Toolbar toolbar, AppCompatImageView backIcon,
      AppCompatImageView shareIcon, IOTextView subtitleText, IOTextView descriptionText,
      RelativeLayout priceContainer, IOTextView priceLabel, IOTextView priceText,
      LinearLayout fringeContainer, IOTextView fringeLabel, IOTextView fringeText,
      LinearLayout pictureContainer, IOTextView pictureLabel, IOTextView pictureValueText,
      LinearLayout salaryContainer, IOTextView salaryLabel, IOTextView salaryValueText,
      LinearLayout descriptionLayout, IOTextView descriptionLabel,
      IOTextView descriptionValueText, LinearLayout extraContainer, LinearLayout footerLayout,
      IOTextView extraLabel, IOTextView extraText, LinearLayout salaryLayout,
      LinearLayout pictureLayout) {
    // All view fields are still null while the parent constructor runs. They are assigned only
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.descriptionContainer = descriptionContainer;
    this.detailsLayout = detailsLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.qualityLayout = qualityLayout;
    this.closeIcon = closeIcon;
    this.qualityIcon = qualityIcon;
    this.editFringeIcon = editFringeIcon;
    this.editDescriptionIcon = editDescriptionIcon;
    this.editPictureIcon = editPictureIcon;
    this.editSalaryIcon = editSalaryIcon;
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.priceContainer = priceContainer;
    this.priceLabel = priceLabel;
    this.priceText = priceText;
    this.fringeContainer = fringeContainer;
    this.fringeLabel = fringeLabel;
    this.fringeText = fringeText;
    this.pictureContainer = pictureContainer;
    this.pictureLabel = pictureLabel;
    this.pictureValueText = pictureValueText;
    this.salaryContainer = salaryContainer;
    this.salaryLabel = salaryLabel;
    this.salaryValueText = salaryValueText;
    this.descriptionLayout = descriptionLayout;
    this.descriptionLabel = descriptionLabel;
    this.descriptionValueText = descriptionValueText;
    this.extraContainer = extraContainer;
    this.footerLayout = footerLayout;
    this.extraLabel = extraLabel;
    this.extraText = extraText;
    this.salaryLayout = salaryLayout;
    this.pictureLayout = pictureLayout;
  }

  /**
   * The subclass decides whether a new model marks bindings dirty. A null model is accepted.
   */
  public abstract void setJobModel(@Nullable CompanyJobViewModel jobModel);

  /**
   * Same contract as setJobModel, for the JobQualityPreviewFragment slot.
   */
  public abstract void setEmployerModel(
      @Nullable JobQualityPreviewFragment employerModel);
}
