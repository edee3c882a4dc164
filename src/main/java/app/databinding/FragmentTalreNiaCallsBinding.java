/*
 * Holds the views of one screen for the data-binding framework: two bindings of included layouts,
 * a radio group with its two radio buttons, and a recycler view. A generated subclass finds these
 * in the inflated layout and passes them to the constructor, and the final fields keep them for
 * the life of the binding.
 */
package app.databinding;

import android.view.View;

public abstract class FragmentTalreNiaCallsBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final ScrollTitleImageBinding headerBinding;
  @androidx.annotation.NonNull
  public final NotificationPermissionBinding footerBinding;
  @androidx.annotation.NonNull
  public final android.widget.RadioButton firstRadioButton;
  @androidx.annotation.NonNull
  public final android.widget.RadioButton secondRadioButton;
  @androidx.annotation.NonNull
  public final android.widget.RadioGroup radioGroup;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * The subclass must pass the views in exactly this order. Swapping two arguments of the same
   * type, such as the two radio buttons, still compiles but binds the wrong view.
   */
  protected FragmentTalreNiaCallsBinding(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount,
      ScrollTitleImageBinding headerBinding, NotificationPermissionBinding footerBinding,
      android.widget.RadioButton firstRadioButton, android.widget.RadioButton secondRadioButton, android.widget.RadioGroup radioGroup,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
  }

}
