/*
 * Base binding that holds ten views of a job quality detail layout: three IOTextViews, one
 * RelativeLayout, two LinearLayouts and four ProgressBars. The subclass passes them in constructor
 * order after mapBindings has found them. Each field is final and is assigned once here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class LayoutJobQualityBarInDetailNewBinding extends ViewDataBinding {
  /**
   * Receives increaseQualityTv, which is slot 10 in the subclass.
   */
  public final IOTextView titleText;

  public final RelativeLayout contentLayout;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final IOTextView valueText;

  /**
   * The subclass fills firstProgress with qualityHighPb, secondProgress with qualityLowPb,
   * thirdProgress with qualityMediumPb and fourthProgress with qualityTooLowPb.
   */
  public final ProgressBar firstProgress;

  public final IOTextView statusText;

  public final ProgressBar secondProgress;

  public final ProgressBar thirdProgress;

  public final ProgressBar fourthProgress;

  protected LayoutJobQualityBarInDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IOTextView titleText, RelativeLayout contentLayout, LinearLayout firstRow,
      LinearLayout secondRow, IOTextView valueText, ProgressBar firstProgress,
      IOTextView statusText, ProgressBar secondProgress, ProgressBar thirdProgress,
      ProgressBar fourthProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.valueText = valueText;
    this.firstProgress = firstProgress;
    this.statusText = statusText;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
    this.fourthProgress = fourthProgress;
  }
}
