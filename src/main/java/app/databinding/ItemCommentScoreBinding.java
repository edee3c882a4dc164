/*
 * Binds the company score item layout, which has no data variables. It maps the root and three
 * child views into slots and hands them to its superclass, then tracks only a single dirty bit, so
 * a rebind does nothing but clear that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

public class ItemCommentScoreBinding extends LayoutCompanyCommendScoreNewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot numbers index the array from mapBindings, where slot 0 is the root; command_score
    // therefore lands in bindings[1] and is passed as the second IOTextView argument.
    sViewsWithIds.put(R.id.command_score, 1);
    sViewsWithIds.put(R.id.commend_rate, 2);
    sViewsWithIds.put(R.id.command_count, 3);
  }

  public ItemCommentScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCommentScoreBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
      , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[1]
      , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      );
    this.ratingContainer.setTag(null);
    // Tags the root with this binding so the data binding library can find the binding from the
    // view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the all-ones starting value to bit 0. executeBindings later resets it to 0,
        // after which hasPendingBindings returns false.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
