/*
 * Binds the interviews layout: seven slots are mapped by layout ID, and slot 1 becomes a child
 * binding for the maintenance layout through ForceUpdateBinding.bind. No view takes a bound value,
 * so executeBindings only clears the single dirty bit, and variables are not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class FragmentTalreNiaInterviewsBindingImpl extends FragmentTalreNiaInterviewsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.layoutMaintenance, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.toolbarHeader, 3);
    viewIdMap.put(R.id.viewGreyLine, 4);
    viewIdMap.put(R.id.tabLayout, 5);
    viewIdMap.put(R.id.viewPager, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentTalreNiaInterviewsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private FragmentTalreNiaInterviewsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // If mapBindings found no view for slot 1, null is passed in place of a child binding.
    super(bindingComponent, root, 0
        , bindings[1] != null ? ForceUpdateBinding.bind((View) bindings[1]) : null
        , (TabLayout) bindings[5]
        , (Toolbar) bindings[2]
        , (IOTextView) bindings[3]
        , (View) bindings[4]
        , (ViewPager2) bindings[6]
        );
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    // Links the root view to this binding so the binding can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any ID and stores nothing; no view reads a variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit so hasPendingBindings is true until the next executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
