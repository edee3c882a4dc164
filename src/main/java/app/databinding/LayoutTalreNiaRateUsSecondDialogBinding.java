/*
 * Abstract data-binding holder for a rate-us dialog layout. Ten view references are handed in once
 * through the constructor and kept as public final fields. A protected viewModel slot is filled by
 * subclasses through setViewModel. A concrete subclass looks the views up in the inflated
 * hierarchy, passes them to this constructor and decides how the view model is used.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import app.talrenia.picker.RateUsSecondDialog;

public abstract class LayoutTalreNiaRateUsSecondDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final IOTextView subtitleText;

  @NonNull
  public final IOTextView detailText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final IOTextView ratingText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final IOTextView countText;

  @NonNull
  public final IOTextView dateText;

  /**
   * Written only through the subclass's setViewModel. It stays null until then and may be set back
   * to null, so any reader must null-check it before use.
   */
  protected RateUsSecondDialog viewModel;

  /**
   * Forwards the binding component, root and observed-field count to ViewDataBinding, then stores
   * each view. All ten views are matched to fields purely by parameter position, so the subclass
   * call must pass them in exactly this order.
   */
  protected LayoutTalreNiaRateUsSecondDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView avatarImage, IOTextView titleText,
      IOTextView subtitleText, IOTextView detailText, ImageView logoImage, IOTextView ratingText,
      RatingBar ratingBar, IOTextView countText, IOTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.logoImage = logoImage;
    this.ratingText = ratingText;
    this.ratingBar = ratingBar;
    this.countText = countText;
    this.dateText = dateText;
  }

  public abstract void setViewModel(@Nullable RateUsSecondDialog viewModel);
}
