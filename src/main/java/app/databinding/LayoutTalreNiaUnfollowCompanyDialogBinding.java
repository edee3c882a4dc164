/*
 * Abstract binding for an unfollow dialog layout that declares no data variables or setters. It
 * holds six view references as public final fields set once by the constructor: a card, an image
 * and four text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class LayoutTalreNiaUnfollowCompanyDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final IOTextView firstTextView;

  @NonNull
  public final IOTextView secondTextView;

  @NonNull
  public final IOTextView thirdTextView;

  @NonNull
  public final IOTextView fourthTextView;

  /**
   * Each view is stored by parameter position, so a subclass must pass the card, the image and the
   * four text views in exactly this order.
   */
  protected LayoutTalreNiaUnfollowCompanyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imageView, IOTextView firstTextView,
      IOTextView secondTextView, IOTextView thirdTextView, IOTextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }
}
