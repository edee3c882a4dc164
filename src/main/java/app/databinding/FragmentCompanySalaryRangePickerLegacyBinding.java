/*
 * Abstract binding holding the legacy salary range picker's action button and number picker, which
 * a subclass looks up and passes in along with ViewDataBinding's constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCompanySalaryRangePickerLegacyBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final NumberPicker valuePicker;

  protected FragmentCompanySalaryRangePickerLegacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, NumberPicker valuePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.valuePicker = valuePicker;
  }
}
