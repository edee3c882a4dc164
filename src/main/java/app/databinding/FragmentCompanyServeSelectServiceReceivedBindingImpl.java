/*
 * Concrete binding for the select-service layout. The constructor maps seven slots (the root plus
 * the six views in sViewsWithIds), passes them to the base constructor, clears the root's tag and
 * calls invalidateAll. mDirtyFlags does nothing but signal a pending pass: invalidateAll sets it
 * to 0x1 and requests a rebind, and executeBindings resets it to zero. onFieldChange and
 * setVariable never mark it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

/**
 * Concrete binding for the FragmentCompanyServeSelectServiceReceivedBinding layout. It has no variables, so binding only clears
 * the dirty flag.
 */
public class FragmentCompanyServeSelectServiceReceivedBindingImpl extends FragmentCompanyServeSelectServiceReceivedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View ids map to slots 1 to 6, with slot 0 reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.searchView, 1);
    sViewsWithIds.put(R.id.image_arrow_back, 2);
    sViewsWithIds.put(R.id.search_edit_text_input, 3);
    sViewsWithIds.put(R.id.textViewPopularJob, 4);
    sViewsWithIds.put(R.id.serve_cardView, 5);
    sViewsWithIds.put(R.id.recylerViewServeTypes, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentCompanyServeSelectServiceReceivedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCompanyServeSelectServiceReceivedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow FragmentCompanyServeSelectServiceReceivedBinding's parameter order, not slot order: 2, 6, 3, 1, 5, 4.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.welrero.app.widget.search.SearchEditText) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[4]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial flag to 0x1 and schedules the first pass.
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
    // There are no observed fields, so no change is ever handled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted while the value is dropped.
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
