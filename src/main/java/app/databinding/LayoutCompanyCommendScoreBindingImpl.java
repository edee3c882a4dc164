/*
 * Concrete binding for a LinearLayout root with one id-mapped text view and no bound variables.
 * The public constructor runs mapBindings over two slots. The private constructor casts slot 0 to
 * the root and slot 1 to textView. invalidateAll then sets one dirty bit and asks for a rebind,
 * and executeBindings only clears that bit, so hasPendingBindings becomes false after the first
 * pass.
 */
package app.databinding;

import android.view.View;

/**
 * Data binding for the command score layout.
 */
public class LayoutCompanyCommendScoreBindingImpl extends LayoutCompanyCommendScoreBinding {

  /**
   * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 0x1; any
   * nonzero value means a rebind is pending.
   */
  private long dirtyFlags = -1;
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;
  private static final  androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final  android.util.SparseIntArray sViewsWithIds;
  static{
  sIncludes = null;
  sViewsWithIds = new android.util.SparseIntArray();
  // This id fills slot 1 of the bindings array; slot 0 is the root, so mapBindings is asked for 2
  // slots.
  sViewsWithIds.put(com.welrero.app.R.id.command_score, 1);
  }

  public LayoutCompanyCommendScoreBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutCompanyCommendScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @androidx.annotation.NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
        }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
    // Accepts any variable id and reports it as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound from variables; only the pending flags are cleared
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
