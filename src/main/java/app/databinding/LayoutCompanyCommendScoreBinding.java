/*
 * Base binding that exposes one IOTextView; the subclass finds that view in the inflated layout
 * and passes it to the constructor below.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class LayoutCompanyCommendScoreBinding extends ViewDataBinding {
  /**
   * Set once from the view that mapBindings finds for command_score, which is slot 1.
   */
  public final IOTextView textView;

  protected LayoutCompanyCommendScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IOTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
