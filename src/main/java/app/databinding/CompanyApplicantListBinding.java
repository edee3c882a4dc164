/*
 * Data-binding implementation for the applicant list layout, whose root ConstraintLayout holds an
 * included empty-list layout, a total-count text, a filter text and a RecyclerView. The static
 * tables let mapBindings place each view in a five-slot array, and the private constructor hands
 * those slots to the base class and links the included binding as a child. Its state is one long
 * of dirty flags: bit 0 marks a change in the included binding and bit 1 a full invalidation.
 * executeBindings clears the flags and forwards to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

public class CompanyApplicantListBinding extends CompanyApplicantListBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root is 0, the include is 1 and the three views with ids are 2 to 4. The
    // include sits inside slot 0 and its binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_company_applicant_empty_list"}, new int[] {1},
        new int[] {R.layout.layout_company_applicant_empty_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewApplicantTotalCount, 2);
    sViewsWithIds.put(R.id.textViewFilterApplicants, 3);
    sViewsWithIds.put(R.id.recyclerViewApplicantList, 4);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CompanyApplicantListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CompanyApplicantListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the included layoutNoResult, which is field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (app.databinding.CompanyApplicantEmptyListBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[2]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
        );
    setContainedBinding(this.layoutNoResult);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) stands for a full invalidation. The included binding is invalidated as well,
        // then requestRebind schedules executeBindings.
        mDirtyFlags = 0x2L;
    }
    layoutNoResult.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, since executeBindings is what
    // runs it.
    if (layoutNoResult.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyList((app.databinding.CompanyApplicantEmptyListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyList(app.databinding.CompanyApplicantEmptyListBinding EmptyList, int fieldId) {
    // fieldId 0 is the data-binding id for all properties. Only that id sets bit 0 and returns
    // true, which asks for a rebind; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable id is accepted, and nothing is stored.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the include is executed, so changes flagged while it runs are
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutNoResult);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutNoResult
      flag 1 (0x2L): null
    flag mapping end*/
}
