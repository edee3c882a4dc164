/*
 * Base binding that holds thirteen views of a part-time job quality bar: two IOTextViews, two
 * RelativeLayouts, two LinearLayouts and seven ProgressBars. The subclass resolves them with
 * mapBindings and passes them in the constructor's parameter order, which differs from the order
 * the fields are declared in. All fields are final and are assigned only here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class LayoutJobQualityBarPartTimeBinding extends ViewDataBinding {
  /**
   * Gets increaseQualityTv from slot 13; titleText gets qualityLevelInfoText from slot 3.
   */
  @NonNull
  public final IOTextView actionText;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * The subclass fills progress fields first through seventh with qualityFifthPb, qualityFirstPb,
   * qualityFourthPb, qualitySecondPb, qualitySeventhPb, qualitySixthPb and qualityThirdPb, in that
   * order.
   */
  @NonNull
  public final ProgressBar firstProgress;

  /**
   * Gets jobQuality from slot 1; rightContainer gets jobQualityIncreaseQualityView from slot 12.
   */
  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final ProgressBar fourthProgress;

  @NonNull
  public final ProgressBar fifthProgress;

  @NonNull
  public final ProgressBar sixthProgress;

  @NonNull
  public final ProgressBar seventhProgress;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final ProgressBar thirdProgress;

  @NonNull
  public final RelativeLayout rightContainer;

  protected LayoutJobQualityBarPartTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IOTextView actionText, RelativeLayout leftContainer, RelativeLayout rightContainer,
      LinearLayout firstLayout, LinearLayout secondLayout, ProgressBar firstProgress,
      ProgressBar secondProgress, ProgressBar thirdProgress, IOTextView titleText,
      ProgressBar fourthProgress, ProgressBar fifthProgress, ProgressBar sixthProgress,
      ProgressBar seventhProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
    this.titleText = titleText;
    this.fourthProgress = fourthProgress;
    this.fifthProgress = fifthProgress;
    this.sixthProgress = sixthProgress;
    this.seventhProgress = seventhProgress;
  }
}
