/*
 * Exposes the views of the phone validation screen used before creating a job as final fields,
 * each set once by the constructor, plus one bindable activity variable. A concrete subclass built
 * by the data-binding runtime receives every view in constructor order and implements setActivity,
 * which is how layout expressions reach the activity.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.activities.company.createjobphonevalidate.CompanyValidatePhoneNumberForCreateJobActivity;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.register.CompanyActivationEditText;

public abstract class CompanyValidatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final IOTextView countryCodeText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider9;

  @NonNull
  public final IOTextView descriptionText;

  @NonNull
  public final IOTextView headerText;

  @NonNull
  public final CompanyActivationEditText phoneInput;

  @NonNull
  public final IOTextView infoText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IOTextView submitText;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final IOTextView resendText;

  /**
   * Starts as null; the abstract setActivity is the hook through which subclasses receive the
   * activity that expressions read.
   */
  @Bindable
  protected CompanyValidatePhoneNumberForCreateJobActivity activity;

  @NonNull
  public final IOTextView timerText;

  /**
   * The parameter order differs from the field declaration order, so a subclass must pass views in
   * exactly this sequence; swapping two arguments of the same type, such as two IOTextView views,
   * would still compile but wire the wrong views.
   */
  protected CompanyValidatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompanyActivationEditText phoneInput, AppCompatImageView closeIcon, IOTextView headerText,
      IOTextView descriptionText, IOTextView infoText, IOTextView submitText,
      LinearLayout contentLayout, LinearLayout buttonLayout, ScrollView scrollView,
      IOTextView countryCodeText, Toolbar toolbar2, View divider9, IOTextView resendText,
      IOTextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.closeIcon = closeIcon;
    this.headerText = headerText;
    this.descriptionText = descriptionText;
    this.infoText = infoText;
    this.submitText = submitText;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.scrollView = scrollView;
    this.countryCodeText = countryCodeText;
    this.toolbar2 = toolbar2;
    this.divider9 = divider9;
    this.resendText = resendText;
    this.timerText = timerText;
  }

  /**
   * The concrete subclass implements this; the parameter is nullable, so passing null to clear the
   * activity is allowed.
   */
  public abstract void setActivity(
      @Nullable CompanyValidatePhoneNumberForCreateJobActivity activity);
}
