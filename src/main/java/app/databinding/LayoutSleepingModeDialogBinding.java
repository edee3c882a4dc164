/*
 * Base binding that holds five dialog views: an AppCompatImageView, a CardView, an ImageView and
 * two IOTextViews. The subclass finds them with mapBindings and passes them in constructor order,
 * and each final field is assigned once here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class LayoutSleepingModeDialogBinding extends ViewDataBinding {
  /**
   * Filled from slot 2, which is the view with id cancel.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IOTextView title;

  @NonNull
  public final IOTextView description;

  protected LayoutSleepingModeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, CardView card, ImageView image, IOTextView title,
      IOTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.image = image;
    this.title = title;
    this.description = description;
  }
}
