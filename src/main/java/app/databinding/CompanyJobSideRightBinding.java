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
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Data-binding base class for item_company_job_side_right, with a card, an image and a title. It
 * is abstract, so instances come from inflate, which returns a concrete binding for that
 * layout.
 */
public abstract class CompanyJobSideRightBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewAddRightSide;

  @NonNull
  public final IOTextView textViewRightSideTitle;

  protected CompanyJobSideRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imageViewAddRightSide, IOTextView textViewRightSideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageViewAddRightSide = imageViewAddRightSide;
    this.textViewRightSideTitle = textViewRightSideTitle;
  }

  /**
   * Passes the default binding component on to inflateWith.
   */
  @NonNull
  public static CompanyJobSideRightBinding inflate(@NonNull LayoutInflater _inflaterImpl,
      @Nullable ViewGroup _root, boolean _attachToRoot) {
    return inflate(_inflaterImpl, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompanyJobSideRightBinding inflate(@NonNull LayoutInflater _inflaterImpl,
      @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal returns the base ViewDataBinding type. This cast holds only while the layout
    // stays mapped to this binding class.
    return (CompanyJobSideRightBinding) ViewDataBinding.inflateInternal(_inflaterImpl, R.layout.item_company_job_side_right, _root, _attachToRoot, _bindingComponent);
  }
}
