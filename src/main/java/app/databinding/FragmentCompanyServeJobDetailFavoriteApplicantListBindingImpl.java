/*
 * Concrete binding that maps five slots (the root, the included empty-state layout and three
 * views) and treats the included binding as its one observed child. After construction registers
 * it through setContainedBinding, invalidateAll sets bit 0x2 and invalidates the child too. When
 * the child reports a change with field id 0, onFieldChange sets bit 0x1. A pass clears the flags
 * and executes the child's pending bindings, since this layout binds no variables of its own.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Data binding for the applicant list with an included empty-state layout.
 */
public class FragmentCompanyServeJobDetailFavoriteApplicantListBindingImpl extends FragmentCompanyServeJobDetailFavoriteApplicantListBinding {

  /**
   * Sized for five slots: root 0, include 1, and views 2 to 4.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds;
  static {
    // Registers the include under the root (index 0), mapping its tag name to slot 1 and its
    // layout resource.
    sIncludes.setIncludes(0, new String[]{"layout_company_applicant_empty_list"}, new int[]{1}, new int[]{R.layout.layout_company_applicant_empty_list});
                sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.textViewApplicantTotalCount, 2);
  sViewsWithIds.put(R.id.textViewFilterApplicants, 3);
  sViewsWithIds.put(R.id.recyclerViewFavoriteApplicantList, 4);
  }

  // 0x1: included state layout changed, 0x2: full invalidation
  private long dirtyFlags = -1;
  private final ConstraintLayout rootLayout;

  public FragmentCompanyServeJobDetailFavoriteApplicantListBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCompanyServeJobDetailFavoriteApplicantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @androidx.annotation.NonNull Object[] bindings) {
    // A local field count of 1 reserves local field id 0 for stateLayout, matching the single case
    // in onFieldChange.
    super(bindingComponent, root, 1
      , (CompanyApplicantEmptyListBinding) bindings[1]
      , (RecyclerView) bindings[4]
      , (IOTextView) bindings[2]
      , (IOTextView) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Runs after super has assigned stateLayout, so the child registered here is the one from slot
    // 1.
    setContainedBinding(this.stateLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
        }
    // The child is invalidated as well, so a full rebind here also rebinds the empty-state layout.
    stateLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending child work counts even when this binding's own flags are clear.
    if (stateLayout.hasPendingBindings()) {
        return true;
    }

    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStateLayout((CompanyApplicantEmptyListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateLayout(CompanyApplicantEmptyListBinding StateLayout, int fieldId) {
    // Only field id 0 marks bit 0x1 and is reported as handled; other ids change nothing.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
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
      this.dirtyFlags = 0;
    }
      // The only binding work for this layout is the child's.
      executeBindingsOn(stateLayout);
  }
}
