/*
 * Builds the nearest-search screen from two included layouts and keeps their child bindings in
 * step with this one. It marks each child as contained, forwards invalidateAll to both, runs their
 * pending bindings from its own executeBindings and counts their pending work as its own. It binds
 * no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

public class FragmentTalreNiaNearestSearchBindingImpl extends FragmentTalreNiaNearestSearchBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table has 4 entries, one per slot. setIncludes says the view in slot 1 contains the
    // toolbar layout, bound into slot 2, and the multi-state list layout, bound into slot 3.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"layout_talrenia_search_result_toolbar", "layout_io_multistate_recyclerview"},
        new int[] {2, 3},
        new int[] {R.layout.layout_talrenia_search_result_toolbar, R.layout.layout_io_multistate_recyclerview});
    // No views are looked up by id; the four slots are the root, the include container and the two
    // includes.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final LinearLayout contentLayout;

  // state
  private long dirtyFlags = -1L;

  public FragmentTalreNiaNearestSearchBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentTalreNiaNearestSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: id 0 for the toolbar child and id 1 for the list child, matching
    // onFieldChange.
    super(bindingComponent, root, 2,
        (LayoutTalreNiaSearchResultToolbarBinding) bindings[2],
        (MultiStateRecyclerBinding) bindings[3]
        );
    // Marking the children as contained makes a rebind request from either child go through this
    // binding.
    setContainedBinding(this.headerInclude);
    setContainedBinding(this.contentInclude);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    // variable invalidations
    invalidateAll();
  }

  private boolean onChangeToolbar(LayoutTalreNiaSearchResultToolbarBinding Toolbar1, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeRecycler(MultiStateRecyclerBinding content, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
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
    // Runs each child's pending bindings now, in the same pass, rather than on their own schedule.
    ViewDataBinding.executeBindingsOn(headerInclude);
    ViewDataBinding.executeBindingsOn(contentInclude);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending bindings makes this binding report pending too, even with its own flags
    // at 0.
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    if (contentInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    headerInclude.invalidateAll();
    contentInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((LayoutTalreNiaSearchResultToolbarBinding) object, fieldId);
      case 1 :
        return onChangeRecycler((MultiStateRecyclerBinding) object, fieldId);
    }
    return false;
  }

}
