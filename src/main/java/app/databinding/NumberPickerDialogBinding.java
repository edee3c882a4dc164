/*
 * Holds typed references to a number-picker dialog's views: two title texts, a card, a value text
 * and a NumberPicker, all stored once by the constructor after ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class NumberPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final IOTextView valueText;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final IOTextView subtitleText;

  /**
   * Parameter order differs from field order: titleText and subtitleText come first, before
   * cardView.
   */
  protected NumberPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IOTextView titleText, IOTextView subtitleText, CardView cardView, IOTextView valueText,
      NumberPicker picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.valueText = valueText;
    this.picker = picker;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
