/*
 * Header binding for a nearest-jobs list that holds one IOTextView; both inflate overloads end in
 * ViewDataBinding.inflateInternal with a fixed layout, and the shorter one supplies
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class NearestJobsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final IOTextView headerText;

  protected NearestJobsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IOTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static NearestJobsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and passed to the overload below.
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static NearestJobsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type; with attachToRoot false the view is built
    // with root's layout params in mind but is not added to root.
    return ViewDataBinding.<NearestJobsHeaderBinding>inflateInternal(inflater, R.layout.layout_talrenia_nearest_jobs_header, root, attachToRoot, component);
  }
}
