/*
 * Data-binding holder for an empty-state layout with a FrameLayout root and three mapped views,
 * one AppCompatImageView and two IOTextView views. The public constructor fills a four-slot array
 * from the root through viewIdMap and passes slots 3, 1 and 2, in that order, to the parent
 * constructor. executeBindings sets nothing on the views and only clears the dirty flags, so a
 * binding pass has no visible effect beyond ending hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmptyListBinding extends CompanyApplicantEmptyListBinding {

  private static final ViewDataBinding.IncludedLayouts bindingComponent =
      null
  ;
  /**
   * Maps each child id to its slot in the array that mapBindings fills; slot 0 is the root, which
   * is why the size passed is 4.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    viewIdMap.put(com.welrero.app.R.id.ic_empty_logo, 1);
    viewIdMap.put(com.welrero.app.R.id.txt_empty_list_message, 2);
    viewIdMap.put(com.welrero.app.R.id.empty_list_clear_filter, 3);
  }
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public EmptyListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, EmptyListBinding.bindingComponent, viewIdMap));
  }
  private EmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view after the root's own layout tag is cleared;
    // invalidateAll then sets the single dirty bit and requests the first pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
