/*
 * Abstract data binding for an applicant phone item, exposing a label text view and a phone text
 * view; a concrete subclass supplies the binding logic. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the item layout, and the three-argument form fills in the
 * component registered as default on DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class ItemCompanyApplicantUserPhoneBinding extends ViewDataBinding {
  @NonNull
  public final IOTextView phoneText;

  @NonNull
  public final IOTextView phoneLabel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed
   * unchanged to ViewDataBinding.
   */
  protected ItemCompanyApplicantUserPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IOTextView phoneText, IOTextView phoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneText = phoneText;
    this.phoneLabel = phoneLabel;
  }

  @NonNull
  public static ItemCompanyApplicantUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompanyApplicantUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to root, so a RecyclerView adapter
    // would normally pass false.
    return ViewDataBinding.<ItemCompanyApplicantUserPhoneBinding>inflateInternal(inflater, R.layout.item_company_applicant_user_phone, root, attachToRoot, component);
  }
}
