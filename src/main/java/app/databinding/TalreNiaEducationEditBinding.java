/*
 * Exposes an ExpandableLayout, a LinearLayout and a RadioButton from one item layout, and supplies
 * static inflate factories. The three-argument inflate fills in DataBindingUtil's default
 * component and defers to the four-argument one. That overload asks
 * ViewDataBinding.inflateInternal to inflate R.layout.item_blue_collar_education_edit and return
 * the binding. The constructor is protected, so only a subclass builds instances.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.welrero.app.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TalreNiaEducationEditBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RadioButton radioButton;

  protected TalreNiaEducationEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout expandableLayout, LinearLayout containerLayout, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.containerLayout = containerLayout;
    this.radioButton = radioButton;
  }

  @NonNull
  public static TalreNiaEducationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalreNiaEducationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so unlike CompanyDocumentBinding.inflate,
    // attaching happens during inflation itself. The component argument lets a caller replace the
    // default binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_blue_collar_education_edit, root, attachToRoot, component);
  }
}
