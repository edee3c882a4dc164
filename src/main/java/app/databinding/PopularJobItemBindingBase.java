/*
 * Abstract data-binding base for a popular-job list item with one title view and one
 * TalreNiaPopularPosition variable. Subclasses implement setPopularPosition and can keep the value
 * in the protected mPopularPosition. The static inflate methods build the item from its layout,
 * using either the default component or a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.model.raw.TalreNiaPopularPosition;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class PopularJobItemBindingBase extends ViewDataBinding {
  public final IOTextView titleText;

  protected TalreNiaPopularPosition mPopularPosition;

  protected PopularJobItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IOTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setPopularPosition(TalreNiaPopularPosition popularPosition);

  /**
   * Inflation proceeds with the default component.
   */
  public static PopularJobItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopularJobItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the item layout, attaches it to root when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<PopularJobItemBindingBase>inflateInternal(inflater, R.layout.item_create_serve_popular_job, root, attachToRoot, component);
  }
}
