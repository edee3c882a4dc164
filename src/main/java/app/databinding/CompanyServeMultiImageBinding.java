/*
 * Wraps the card, icon image and photo image of the multi-image item layout as a data binding, and
 * creates it by inflating that layout with either the default binding component or one passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

public abstract class CompanyServeMultiImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatImageView imageViewPhoto;

  protected CompanyServeMultiImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView imageViewIcon,
      AppCompatImageView imageViewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageViewIcon = imageViewIcon;
    this.imageViewPhoto = imageViewPhoto;
  }

  @NonNull
  public static CompanyServeMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual LayoutInflater rule: true adds the new view to root, and
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompanyServeMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_company_serve_multi_image and returns the binding the library
    // made for it, handing component on to that binding.
    return ViewDataBinding.<CompanyServeMultiImageBinding>inflateInternal(inflater, R.layout.item_company_serve_multi_image, root, attachToRoot, component);
  }
}
