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

/**
 * Holds the views of the communication info layout, plus the fragment that a subclass stores
 * through setFragment.
 */
public abstract class TalreNiaCommunicationInfoBinding extends ViewDataBinding {
  protected TalreNiaEditCommunicationInfoNewFragment fragment;

  public final IOTextView headerText;

  public final IOTextView labelText;

  public final AppCompatEditText inputEditText;

  public final IOTextView hintText;

  public final IOTextView infoText;

  public final RelativeLayout inputContainer;

  public final Button actionButton;

  public final View dividerView;

  public final IOTextView descriptionText;

  public final IOTextView subtitleText;

  public final Toolbar toolbar;

  public final AppCompatImageView backImage;

  public final AppCompatImageView iconImage;

  public final IOTextView toolbarTitle;

  /**
   * Views are passed in already resolved and are kept as final fields. _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected TalreNiaCommunicationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IOTextView headerText, IOTextView labelText,
      AppCompatEditText inputEditText, IOTextView hintText, IOTextView infoText,
      RelativeLayout inputContainer, Button actionButton, View dividerView,
      IOTextView descriptionText, IOTextView subtitleText, Toolbar toolbar,
      AppCompatImageView backImage, AppCompatImageView iconImage, IOTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.labelText = labelText;
    this.inputEditText = inputEditText;
    this.hintText = hintText;
    this.infoText = infoText;
    this.inputContainer = inputContainer;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.backImage = backImage;
    this.iconImage = iconImage;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Subclasses store the fragment and schedule a rebind for whatever depends on it.
   */
  public abstract void setFragment(TalreNiaEditCommunicationInfoNewFragment fragment);
}
