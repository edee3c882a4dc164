/*
 * Holds the six views of the company verification message screen, one image and five text views,
 * as public final fields set once by the constructor from arguments a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompanyVerificationMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewAction;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewFooter;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Parameters run image, title, subtitle, body, footer, action, which is not the field order. A
   * subclass must follow this list, because the five text views share one type and a swapped call
   * still compiles.
   */
  protected ActivityCompanyVerificationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView textViewTitle,
      AppCompatTextView textViewSubtitle, AppCompatTextView textViewBody,
      AppCompatTextView textViewFooter, AppCompatTextView textViewAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAction = textViewAction;
    this.textViewBody = textViewBody;
    this.textViewFooter = textViewFooter;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.imageView = imageView;
  }
}
