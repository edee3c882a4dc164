/*
 * Declares the data-binding holder for the contact-us fragment layout: public final references to
 * its toolbar, icons, text inputs, error and helper texts, contact and link texts, and submit
 * button, plus the fragment variable that layout expressions read. The class is abstract, so a
 * subclass builds it by passing every view to the protected constructor and supplies setFragment.
 * ViewDataBinding, the superclass, owns the rebinding machinery; this class only stores what it is
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment;

/**
 * Every view field is final and assigned exactly once in the constructor, so the references stay
 * fixed for the life of the binding even when the fragment variable changes.
 */
public abstract class FragmentTalreNiaContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View divider;

  /**
   * One of two AppCompatEditText inputs, with subjectEt as the other; because both share a type,
   * code that reads text must pick the right field by name.
   */
  @NonNull
  public final AppCompatEditText editMessageDetailEt;

  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final LinearLayout emptyImageLl;

  @NonNull
  public final AppCompatImageView attachIcon;

  @NonNull
  public final IOTextView errorMessageStar;

  @NonNull
  public final IOTextView errorMessageTv;

  @NonNull
  public final IOTextView helperText;

  @NonNull
  public final RelativeLayout errorSubjectView;

  @NonNull
  public final FrameLayout filledImageCv;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final View progressDivider;

  @NonNull
  public final IOTextView emailText;

  @NonNull
  public final IOTextView phoneText;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final IOTextView messageCounterTv;

  @NonNull
  public final IOTextView privacyText;

  @NonNull
  public final IOTextView termsText;

  @NonNull
  public final AppCompatImageView toolbarEndIcon;

  @NonNull
  public final AppCompatEditText subjectEt;

  @NonNull
  public final IOTextView emptyText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView toolbarStartIcon;

  @NonNull
  public final IOTextView titleLabel;

  @Bindable
  protected TalreNiaContactUsFragment mFragment;

  /**
   * The views are stored positionally in the order listed, so a subclass must pass them in exactly
   * this order; swapping two of the same type, such as titleText and emailText, would compile but
   * point each field at the wrong view.
   */
  protected FragmentTalreNiaContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, View divider,
      AppCompatEditText editMessageDetailEt, IOTextView titleText, LinearLayout emptyImageLl,
      AppCompatImageView attachIcon, IOTextView errorMessageStar, IOTextView errorMessageTv,
      IOTextView helperText, RelativeLayout errorSubjectView, FrameLayout filledImageCv,
      Button submitButton, View progressDivider, IOTextView emailText, IOTextView phoneText,
      LinearLayout contactLayout, LinearLayout supportLayout, IOTextView messageCounterTv,
      IOTextView privacyText, IOTextView termsText, AppCompatImageView toolbarEndIcon,
      AppCompatEditText subjectEt, IOTextView emptyText, LinearLayout headerLayout,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, LinearLayout footerLayout,
      Toolbar toolbar, AppCompatImageView backIcon, AppCompatImageView toolbarStartIcon,
      IOTextView titleLabel) {
    // The superclass receives the binding component, the root and _localFieldCount, which is the
    // number of observable fields a subclass will watch; Java requires this call to run before the
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.editMessageDetailEt = editMessageDetailEt;
    this.titleText = titleText;
    this.emptyImageLl = emptyImageLl;
    this.attachIcon = attachIcon;
    this.errorMessageStar = errorMessageStar;
    this.errorMessageTv = errorMessageTv;
    this.helperText = helperText;
    this.errorSubjectView = errorSubjectView;
    this.filledImageCv = filledImageCv;
    this.submitButton = submitButton;
    this.progressDivider = progressDivider;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.contactLayout = contactLayout;
    this.supportLayout = supportLayout;
    this.messageCounterTv = messageCounterTv;
    this.privacyText = privacyText;
    this.termsText = termsText;
    this.toolbarEndIcon = toolbarEndIcon;
    this.subjectEt = subjectEt;
    this.emptyText = emptyText;
    this.headerLayout = headerLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.toolbarStartIcon = toolbarStartIcon;
    this.titleLabel = titleLabel;
  }

  /**
   * The parameter is nullable, so clearing the variable with null is within the contract.
   */
  public abstract void setFragment(@Nullable TalreNiaContactUsFragment fragment);
}
