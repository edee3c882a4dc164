/*
 * Base binding for a communication-info edit screen: it holds final references to a toolbar with
 * back, help and title views, headers, an email input with hint and error area, a phone text, a
 * divider, a cancel text and an action button. A concrete subclass locates these views, passes
 * them to the constructor, and implements setFragment. The fragment stays in a protected field
 * that the subclass's binding logic reads.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo.TalreNiaEditCommunicationInfoNewFragment;

public abstract class TalreNiaCommunicationInfoBinding extends ViewDataBinding {
  /**
   * Holds the fragment passed to setFragment; it stays null until that method runs.
   */
  protected TalreNiaEditCommunicationInfoNewFragment fragment;

  public final IOTextView headerText;

  public final IOTextView labelText;

  public final AppCompatEditText emailEt;

  public final IOTextView hintText;

  public final IOTextView cancelText;

  public final RelativeLayout errorEmailView;

  public final Button actionButton;

  public final View dividerView;

  public final IOTextView phoneText;

  public final IOTextView subtitleText;

  public final Toolbar toolbar;

  public final AppCompatImageView backImage;

  public final AppCompatImageView helpImage;

  public final IOTextView toolbarTitle;

  protected TalreNiaCommunicationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IOTextView headerText, IOTextView labelText,
      AppCompatEditText emailEt, IOTextView hintText, IOTextView cancelText,
      RelativeLayout errorEmailView, Button actionButton, View dividerView,
      IOTextView phoneText, IOTextView subtitleText, Toolbar toolbar,
      AppCompatImageView backImage, AppCompatImageView helpImage, IOTextView toolbarTitle) {
    // The local field count sets how many observable slots the parent ViewDataBinding reserves for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.labelText = labelText;
    this.emailEt = emailEt;
    this.hintText = hintText;
    this.cancelText = cancelText;
    this.errorEmailView = errorEmailView;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.phoneText = phoneText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.backImage = backImage;
    this.helpImage = helpImage;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Left abstract so the concrete binding decides how storing the fragment updates its views.
   */
  public abstract void setFragment(TalreNiaEditCommunicationInfoNewFragment fragment);
}
