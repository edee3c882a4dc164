/*
 * Abstract data-binding base for the job popup layout that holds the container, card, two side
 * images, icon and three text views as public final fields. Subclasses pass views that are already
 * resolved to the protected constructor, which stores them unchanged. The static bind methods
 * obtain the binding for a view inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class JobNonLimitPopupBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final CardView cardView;

  public final AppCompatImageView leftImage;

  public final AppCompatImageView rightImage;

  public final IOTextView titleText;

  public final ImageView iconImage;

  public final IOTextView descriptionText;

  public final IOTextView actionText;

  protected JobNonLimitPopupBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, LinearLayout container, CardView cardView,
      AppCompatImageView leftImage, AppCompatImageView rightImage, IOTextView titleText,
      ImageView iconImage, IOTextView descriptionText, IOTextView actionText) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  @NonNull
  public static JobNonLimitPopupBinding bind(@NonNull View view) {
    // Falls back to the component registered through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobNonLimitPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolution is keyed on R.layout.layout_job_non_limit_popup, and the returned binding is cast
    // to this type.
    return (JobNonLimitPopupBinding)bind(component, view, R.layout.layout_job_non_limit_popup);
  }
}
