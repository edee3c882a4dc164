/*
 * Holds six view references for the company ask-detail dialog, assigned once in the protected
 * constructor and exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class LayoutCompanyAskDetailDialogBinding extends ViewDataBinding {

  public final LinearLayout rootContainer;

  public final CardView cardView;

  public final AppCompatImageView imageView;

  public final IOTextView titleText;

  public final AppCompatImageView closeImage;

  public final IOTextView subtitleText;

  /**
   * Each argument goes to the field of the same name. The two AppCompatImageView parameters and
   * the two IOTextView parameters share types, so swapped arguments compile but bind the wrong
   * view.
   */
  protected LayoutCompanyAskDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootContainer, CardView cardView, AppCompatImageView imageView,
      IOTextView titleText, AppCompatImageView closeImage, IOTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.subtitleText = subtitleText;
  }
}
