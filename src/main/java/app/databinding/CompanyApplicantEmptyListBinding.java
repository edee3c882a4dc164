/*
 * Holds the action text, image and message text of the applicant empty-list layout as an Android
 * data binding, and turns a root view that is already inflated from that layout into such a
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class CompanyApplicantEmptyListBinding extends ViewDataBinding {
  @NonNull
  public final IOTextView actionTextView;

  @NonNull
  public final AppCompatImageView imageViewEmpty;

  @NonNull
  public final IOTextView messageTextView;

  protected CompanyApplicantEmptyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IOTextView actionTextView, AppCompatImageView imageViewEmpty,
      IOTextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextView = actionTextView;
    this.imageViewEmpty = imageViewEmpty;
    this.messageTextView = messageTextView;
  }

  public static CompanyApplicantEmptyListBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component, which DataBindingUtil returns as null unless
    // one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompanyApplicantEmptyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding for this layout id, so the cast holds only if the view was
    // inflated from layout_company_applicant_empty_list.
    return (CompanyApplicantEmptyListBinding)bind(component, view, R.layout.layout_company_applicant_empty_list);
  }
}
