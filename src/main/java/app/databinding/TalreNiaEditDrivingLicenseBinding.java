/*
 * Concrete binding for the driving-licence edit screen: mapBindings collects 11 view slots, the
 * private constructor casts them into the parent's fields, and one dirty-flag word tracks pending
 * work. setDrivingLicenseFragment stores the fragment and sets bit 0x1, while invalidateAll sets
 * bit 0x2. executeBindings clears all bits but acts only on 0x2, attaching the save click listener
 * to nextButton. Taps resolve the fragment at click time through _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense.TalreNiaEditDrivingLicenseFragment;

import com.welrero.app.generated.callback.OnClickListener;

/**
 * Concrete binding for the driving-licence edit screen. It also acts as the OnClickListener.Listener, so the
 * listener created with id 1 routes taps to _internalCallbackOnClick.
 */
public class TalreNiaEditDrivingLicenseBinding extends TalreNiaDrivingLicenseBinding implements
    OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps layout view ids to slot indices in the array mapBindings returns; slots 0 (root) and 1
   * (the Button) are not listed here.
   */
  private static final SparseIntArray sViewIdMap = new SparseIntArray();

  static {
    sViewIdMap.put(R.id.toolbar, 2);
    sViewIdMap.put(R.id.toolbarBack, 3);
    sViewIdMap.put(R.id.toolbarHeader, 4);
    sViewIdMap.put(R.id.toolbarClose, 5);
    sViewIdMap.put(R.id.greyLineView, 6);
    sViewIdMap.put(R.id.edit_communication_header, 7);
    sViewIdMap.put(R.id.edit_communication_sub_header, 8);
    sViewIdMap.put(R.id.recyclerViewDrivingLicenseItems, 9);
    sViewIdMap.put(R.id.button_line, 10);
  }

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener saveClickListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
   * any binding runs.
   */
  private long dirtyFlags = -1;

  public TalreNiaEditDrivingLicenseBinding(DataBindingComponent bindings, View root) {
    // 11 is the slot count, matching indices 0 through 10 read by the private constructor.
    this(bindings, root, mapBindings(bindings, root, 11, includes, sViewIdMap));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 11 is accepted; any other id returns false so the caller learns it was
      // not set.
      if (11 == variableId) {
          setDrivingLicenseFragment((TalreNiaEditDrivingLicenseFragment) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setDrivingLicenseFragment(
      TalreNiaEditDrivingLicenseFragment drivingLicenseFragment) {
    this.mDrivingLicenseFragment = drivingLicenseFragment;
    // Synchronized because executeBindings reads and clears the same word, possibly on another
    // thread.
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int id, View view) {
    TalreNiaEditDrivingLicenseFragment fragment = this.mDrivingLicenseFragment;
    // A null fragment makes the tap do nothing; the id argument is unused since only the listener
    // created with id 1 exists.
    if (fragment != null) {
      fragment.onSaveClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set while this pass runs survive for the next
    // pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // A fragment change (0x1) needs no rebind, since the click callback reads
    // mDrivingLicenseFragment when tapped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.nextButton.setOnClickListener(saveClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, including the 0x1 bit that executeBindings clears without doing
    // any view work.
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private TalreNiaEditDrivingLicenseBinding(DataBindingComponent bindings, View root,
      Object[] bindingComponent) {
    super(bindings, root, 0
        , (View) bindingComponent[10]
        , (IOTextView) bindingComponent[7]
        , (IOTextView) bindingComponent[8]
        , (Button) bindingComponent[1]
        , (View) bindingComponent[6]
        , (RecyclerView) bindingComponent[9]
        , (Toolbar) bindingComponent[2]
        , (AppCompatImageView) bindingComponent[3]
        , (AppCompatImageView) bindingComponent[5]
        , (IOTextView) bindingComponent[4]
        );
    // Clears the tags on the button and root; setRootTag then associates the root view with this
    // binding.
    this.nextButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindingComponent[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first executeBindings attaches a non-null listener.
    this.saveClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }
}
