package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Abstract holder for fifteen views, assigned once in the constructor. Most parameters are
 * IOTextView, so swapping two of them compiles but binds the wrong view.
 */
public abstract class ProfileEditBaseBinding extends ViewDataBinding {

  public final IOTextView headerText;

  public final CardView cardView;

  public final IOTextView subtitleText;

  public final AppCompatImageView iconImage;

  public final IOTextView descText;

  public final IOTextView errorText;

  public final IOTextView errorListText;

  public final IOTextView starText;

  public final IOTextView sectionText;

  public final IOTextView footerText;

  /**
   * firstLabel and secondLabel are plain TextView, not IOTextView, so IOTextView-specific calls do
   * not apply to them.
   */
  public final TextView firstLabel;

  public final TextView secondLabel;

  public final Toolbar toolbar;

  public final IOTextView actionText;

  public final IOTextView closeText;

  protected ProfileEditBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IOTextView headerText, CardView cardView, IOTextView subtitleText,
      AppCompatImageView iconImage, IOTextView descText, IOTextView errorText,
      IOTextView errorListText, IOTextView starText, IOTextView sectionText,
      IOTextView footerText, TextView firstLabel, TextView secondLabel, Toolbar toolbar,
      IOTextView actionText, IOTextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.descText = descText;
    this.errorText = errorText;
    this.errorListText = errorListText;
    this.starText = starText;
    this.sectionText = sectionText;
    this.footerText = footerText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.toolbar = toolbar;
    this.actionText = actionText;
    this.closeText = closeText;
  }
}
