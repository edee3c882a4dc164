/*
 * Builds the make-offer-to-serve binding: mapBindings finds seventeen views by id plus the root,
 * and the constructor hands them to the parent's fields. With no local fields and nothing read in
 * executeBindings, the dirty flag is the only state. invalidateAll at construction just marks a
 * first pass that clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the FragmentTalreNiaMakeOfferToServeBinding layout. It has seventeen id'd views and no
 * variables, so binding does no work beyond clearing the dirty flag.
 */
public class FragmentTalreNiaMakeOfferToServeBindingImpl extends FragmentTalreNiaMakeOfferToServeBinding {
  /**
   * No included layouts in this layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot from 1 to 17; slot 0 is taken by the root view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.welrero.app.R.id.toolbar, 1);
    sViewsWithIds.put(com.welrero.app.R.id.toolbarBack, 2);
    sViewsWithIds.put(com.welrero.app.R.id.toolbarHeader, 3);
    sViewsWithIds.put(com.welrero.app.R.id.toolbarClose, 4);
    sViewsWithIds.put(com.welrero.app.R.id.greyLineView, 5);
    sViewsWithIds.put(com.welrero.app.R.id.textViewServeOfferFeeHeader, 6);
    sViewsWithIds.put(com.welrero.app.R.id.salaryInfoTv, 7);
    sViewsWithIds.put(com.welrero.app.R.id.moneyText, 8);
    sViewsWithIds.put(com.welrero.app.R.id.errorTvSalaryInfo, 9);
    sViewsWithIds.put(com.welrero.app.R.id.textViewServeOfferDescriptionHeader, 10);
    sViewsWithIds.put(com.welrero.app.R.id.profinity, 11);
    sViewsWithIds.put(com.welrero.app.R.id.counterLl, 12);
    sViewsWithIds.put(com.welrero.app.R.id.counterTv, 13);
    sViewsWithIds.put(com.welrero.app.R.id.rangeTv, 14);
    sViewsWithIds.put(com.welrero.app.R.id.constraintLayoutDescriptionErrorView, 15);
    sViewsWithIds.put(com.welrero.app.R.id.errorTv, 16);
    sViewsWithIds.put(com.welrero.app.R.id.buttonMakeServeOffer, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

  public FragmentTalreNiaMakeOfferToServeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots cover the root at 0 and the ids at 1 to 17.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentTalreNiaMakeOfferToServeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow FragmentTalreNiaMakeOfferToServeBinding's parameter order, not slot order. For example, the
    // button in slot 17 comes first. The two AppCompatEditTexts (slots 11 and 7) share a type, so
    // swapping them compiles but wires the wrong field.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[17]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[12]
      , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[13]
      , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[16]
      , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[9]
      , (android.view.View) bindings[5]
      , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
      , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[10]
      , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[6]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
      );
    // The root from slot 0 is kept in this private field. The parent's public rootLayout field
    // holds the ConstraintLayout from slot 15 instead.
    this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout3.setTag(null);
    setRootTag(root);
    // invalidateAll comes last, after every field is set, since it requests a rebind.
    invalidateAll();
  }

  /**
   * Replaces any pending bits with 0x1, so hasPendingBindings reports true until the scheduled
   * executeBindings runs.
   */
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

  /**
   * Zero local fields were registered, so no change can be reported here, and false means no
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns true for every variable id and stores nothing, so setting a variable changes no view.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  /**
   * Only resets the flag so hasPendingBindings turns false; no view is written.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
