/*
 * Declares the data-binding holder for one verification onboarding item: an image, title and
 * description texts, two plain View fields, and the VerificationOnBoardingItem variable that the
 * layout reads. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_verification_onboarding, and the shorter one supplies the default component.
 * setItem is left to a subclass, while getItem reads the stored field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.model.raw.VerificationOnBoardingItem;

public abstract class ItemVerificationOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewOnBoardingItem;

  @NonNull
  public final TextView textViewOnBoardingItemDescription;

  @NonNull
  public final TextView textViewOnBoardingItemTitle;

  @NonNull
  public final View viewBlankCenter;

  @NonNull
  public final View viewBlankTop;

  /**
   * Protected so a subclass's setItem can store into it. It starts as null, so getItem returns
   * null until a value is stored.
   */
  @Bindable
  protected VerificationOnBoardingItem mItem;

  protected ItemVerificationOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewOnBoardingItem,
      TextView textViewOnBoardingItemDescription, TextView textViewOnBoardingItemTitle,
      View viewBlankCenter, View viewBlankTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewOnBoardingItem = imageViewOnBoardingItem;
    this.textViewOnBoardingItemDescription = textViewOnBoardingItemDescription;
    this.textViewOnBoardingItemTitle = textViewOnBoardingItemTitle;
    this.viewBlankCenter = viewBlankCenter;
    this.viewBlankTop = viewBlankTop;
  }

  /**
   * The parameter is nullable, so passing null to clear the item is within the contract.
   */
  public abstract void setItem(@Nullable VerificationOnBoardingItem item);

  @Nullable
  public VerificationOnBoardingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVerificationOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, and the binding is inflated with it
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVerificationOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed straight through, so the library does the attaching
    // rather than this class.
    return ViewDataBinding.<ItemVerificationOnboardingBinding>inflateInternal(inflater, R.layout.item_verification_onboarding, root, attachToRoot, component);
  }
}
