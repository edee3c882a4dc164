/*
 * Binds a layout whose only view is a text view at the root, held as headerText. No variables or
 * expressions are bound, so the binding only locates that view and tracks the pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class NearestJobsHeaderBindingImpl extends NearestJobsHeaderBinding {
  /**
   * Both tables are null because the single view is the root, which is found by its layout tag
   * rather than by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until the
   * first binding pass clears it.
   */
  private long mDirtyFlags = -1L;

  public NearestJobsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A count of 1 means the bindings array holds only the root, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private NearestJobsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (IOTextView) bindings[0]
        );
    this.headerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound here; only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
