/*
 * Declares the data-binding class for layout_company_commend_score_new, holding its title and
 * subtitle text views, rating bar and rating container. Both bind overloads funnel into
 * ViewDataBinding's bind with this layout id, and the result is cast to this abstract type. The
 * concrete instance therefore comes from the data-binding component lookup rather than from this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class LayoutCompanyCommendScoreNewBinding extends ViewDataBinding {
  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final IOTextView subtitleText;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingContainer;

  protected LayoutCompanyCommendScoreNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IOTextView titleText, IOTextView subtitleText,
      MaterialRatingBar ratingBar, LinearLayout ratingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ratingBar = ratingBar;
    this.ratingContainer = ratingContainer;
  }

  public static LayoutCompanyCommendScoreNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is handed on as given; the one-argument overload supplies DataBindingUtil's
   * default component instead.
   */
  public static LayoutCompanyCommendScoreNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCompanyCommendScoreNewBinding)bind(component, view, R.layout.layout_company_commend_score_new);
  }
}
