/*
 * Binds an agreement layout that has no data variables. The constructor maps four slots, keeps the
 * root ConstraintLayout at slot 0 for itself and passes the button, overlay and web view to the
 * base class. The dirty flag starts at -1, so the binding counts as pending from construction.
 * invalidateAll then sets the flag to 1, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welrero.app.R;
import com.welrero.app.widget.CustomWebView;

public class FragmentCommonAgreementNewBindingImpl extends FragmentCommonAgreementNewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, is not listed. Index order differs from the base constructor's argument
    // order: the button sits at 3, the overlay at 1 and the web view at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewDummyTop, 1);
    sViewsWithIds.put(R.id.webViewAgreement, 2);
    sViewsWithIds.put(R.id.buttonAcceptCommonAgreement, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // state
  private long dirtyFlags = -1L;

  public FragmentCommonAgreementNewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCommonAgreementNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (View) bindings[1]
        , (CustomWebView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // variable invalidations
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // No data drives any view, so a binding pass only zeroes the flag under the lock.
    // hasPendingBindings then reports false until invalidateAll sets the flag to 1 again.
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
