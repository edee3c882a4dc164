/*
 * Holds the views of the remove-account reason screen and the fragment it is bound to. The screen
 * has a toolbar with a back button and header, a RadioGroup of reasons with a first RelativeLayout
 * option, and an "other" container with an edit field. It also has counter, range, error and star
 * texts. The class is abstract and offers no inflate or bind method, so instances come from a
 * concrete subclass. The view fields are final and set once through the constructor. The fragment
 * arrives later through setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason.TalreNiaRemoveAccountReasonFragment;

/**
 * Two separate error views exist: errorTv and errorText. A change to error handling must pick the
 * right one.
 */
public abstract class RemoveAccountReasonBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final LinearLayout reasonsList;

  public final IOTextView reasonOneText;

  public final RelativeLayout reasonOne;

  public final IOTextView counterTv;

  public final AppCompatEditText definition;

  public final LinearLayout otherContainer;

  public final IOTextView errorTv;

  public final IOTextView subtitleText;

  public final View divider;

  public final IOTextView rangeTv;

  public final IOTextView cancelLabel;

  public final RadioGroup reasonGroup;

  public final IOTextView errorText;

  public final IOTextView star;

  public final Toolbar toolbar;

  public final IOTextView headerText;

  /**
   * Set through setFragment, whose body lives in the concrete subclass. Until then it stays null.
   */
  protected TalreNiaRemoveAccountReasonFragment mFragment;

  /**
   * Arguments are positional and come right after the base-class values. The view order here must
   * match the order the subclass passes, or views end up in the wrong fields without any error,
   * since several share the IOTextView type.
   */
  protected RemoveAccountReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, LinearLayout reasonsList, IOTextView reasonOneText,
      RelativeLayout reasonOne, IOTextView counterTv, AppCompatEditText definition,
      LinearLayout otherContainer, IOTextView errorTv, IOTextView subtitleText, View divider,
      IOTextView rangeTv, IOTextView cancelLabel, RadioGroup reasonGroup, IOTextView errorText,
      IOTextView star, Toolbar toolbar, IOTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.reasonsList = reasonsList;
    this.reasonOneText = reasonOneText;
    this.reasonOne = reasonOne;
    this.counterTv = counterTv;
    this.definition = definition;
    this.otherContainer = otherContainer;
    this.errorTv = errorTv;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.rangeTv = rangeTv;
    this.cancelLabel = cancelLabel;
    this.reasonGroup = reasonGroup;
    this.errorText = errorText;
    this.star = star;
    this.toolbar = toolbar;
    this.headerText = headerText;
  }

  /**
   * The only way the fragment is supplied to this binding.
   */
  public abstract void setFragment(
      TalreNiaRemoveAccountReasonFragment Fragment);
}
