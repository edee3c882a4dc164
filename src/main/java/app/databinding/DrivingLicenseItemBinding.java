/*
 * Gives a typed data-binding handle for a list row holding a checkbox and a label. Both inflate
 * overloads go through ViewDataBinding.inflateInternal, the shorter one filling in
 * DataBindingUtil's default component. The result is cast to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.DrivingLicenseTypesUI;

/**
 * Data-binding base for item_talrenia_driving_license. It is abstract, so a subclass supplies
 * setDrivingLicenseType and has the protected drivingLicenseType field available.
 */
public abstract class DrivingLicenseItemBinding extends ViewDataBinding {

  /**
   * Uses whatever default DataBindingComponent is set on DataBindingUtil, which is null if none
   * was set.
   */
  public static DrivingLicenseItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  public static DrivingLicenseItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    // The binding class generated for this layout must be a subclass of this one, or the cast
    // throws ClassCastException.
    return (DrivingLicenseItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_talrenia_driving_license, viewGroup, z, obj);
  }
  public final AppCompatCheckBox checkBox;
  public final ConstraintLayout root;
  public final IOTextView labelText;
  /**
   * No getter exists here, so only subclasses can read the value a setter stored.
   */
  protected DrivingLicenseTypesUI drivingLicenseType;

  /**
   * i2 is handed to ViewDataBinding as the count of locally observed fields.
   */
  protected DrivingLicenseItemBinding(Object obj, View view, int i2, AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout, IOTextView iOTextView) {
    super(obj, view, i2);
    this.checkBox = appCompatCheckBox;
    this.root = constraintLayout;
    this.labelText = iOTextView;
  }

  public abstract void setDrivingLicenseType(DrivingLicenseTypesUI drivingLicenseTypesUI);

}
