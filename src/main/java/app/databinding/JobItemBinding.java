/*
 * Data-binding implementation for a job list item whose root CardView holds nineteen views with
 * ids, from the job image and title to tags and duration. mapBindings fills a twenty-slot array
 * from sViewsWithIds, and the private constructor passes slots 1 to 19 to the base class in that
 * class's parameter order rather than slot order. The layout has no variables, includes or
 * observed fields, so its only state is a dirty-flag long. invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

public class JobItemBinding extends ItemTalreNiaJobBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags, so mapBindings has no nested bindings to resolve.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 is the root; each number is the index the constructor reads
    // back from bindings.
    sViewsWithIds.put(R.id.rootRelativeView, 1);
    sViewsWithIds.put(R.id.job_image_card, 2);
    sViewsWithIds.put(R.id.job_image, 3);
    sViewsWithIds.put(R.id.job_title, 4);
    sViewsWithIds.put(R.id.job_company_score, 5);
    sViewsWithIds.put(R.id.job_company_name, 6);
    sViewsWithIds.put(R.id.job_distance, 7);
    sViewsWithIds.put(R.id.job_location, 8);
    sViewsWithIds.put(R.id.favorite, 9);
    sViewsWithIds.put(R.id.applied_status, 10);
    sViewsWithIds.put(R.id.tagFields, 11);
    sViewsWithIds.put(R.id.tagDescriptionCv, 12);
    sViewsWithIds.put(R.id.tagDescription, 13);
    sViewsWithIds.put(R.id.tagText, 14);
    sViewsWithIds.put(R.id.greyLineView, 15);
    sViewsWithIds.put(R.id.description, 16);
    sViewsWithIds.put(R.id.job_work_type_view, 17);
    sViewsWithIds.put(R.id.job_sponsored_view, 18);
    sViewsWithIds.put(R.id.job_duration, 19);
  }

  // views
  private final androidx.cardview.widget.CardView mboundView0;

  public JobItemBinding(DataBindingComponent bindingComponent, View root) {
    // Twenty slots: the root plus the nineteen ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private JobItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed. Arguments follow the base constructor's order, not slot order:
    // the first is slot 10 (applied_status) and the second is slot 16 (description).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.view.View) bindings[15]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[6]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[5]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[7]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[8]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[18]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[4]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[14]
        );
    // Slot 0 is the root card, which mapBindings fills without an entry in sViewsWithIds.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, so setting it marks the whole item for rebinding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // With no included bindings, the flags alone decide whether work is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any variable id is accepted, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local fields the switch has no cases, so change notices never request a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; view contents stay as code outside the binding sets them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
