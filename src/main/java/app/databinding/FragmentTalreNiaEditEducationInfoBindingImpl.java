/*
 * Binds the edit-education layout: it maps ten view slots, attaches a click callback to the action
 * button, and sends each click to the profile fragment's save method. Dirty bit 1 is set by
 * invalidateAll and makes executeBindings attach the listener. Bit 0 is set by setProfile but
 * needs no view update, because the callback reads the profile only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.fragments.talrenia.bluecollarprofile.TalreNiaEditEducationFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import com.welrero.app.generated.callback.OnClickListener;

public class FragmentTalreNiaEditEducationInfoBindingImpl extends FragmentTalreNiaEditEducationInfoBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout IDs to slots in the bindings array; slots 0 and 1, the root and the action
    // button, have no ID entry and are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbarBack, 3);
    sViewsWithIds.put(R.id.toolbarHeader, 4);
    sViewsWithIds.put(R.id.toolbarClose, 5);
    sViewsWithIds.put(R.id.greyLineView, 6);
    sViewsWithIds.put(R.id.edit_communication_header, 7);
    sViewsWithIds.put(R.id.edit_communication_sub_header, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
  }
  private final RelativeLayout container;
  private final View.OnClickListener saveClickListener;

  // bit 0: profile changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public FragmentTalreNiaEditEducationInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentTalreNiaEditEducationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (IOTextView) bindings[7]
        , (IOTextView) bindings[8]
        , (Button) bindings[1]
        , (View) bindings[6]
        , (RecyclerView) bindings[9]
        , (Toolbar) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[5]
        , (IOTextView) bindings[4]
        );
    // Clears the binding tag that mapBindings used to find this view.
    this.actionButton.setTag(null);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Source ID 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
    // this is the only callback.
    saveClickListener = new OnClickListener(this, 1);
    // Sets only bit 1, replacing the -1 field initializer, so the first executeBindings attaches
    // the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public void setProfile(TalreNiaEditEducationFragment Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 11 is the same variable ID that setVariable maps to the profile, so observers of that
    // property are told it changed.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Read at click time, so a profile set after binding is used without reattaching the listener;
    // a click with no profile does nothing.
    TalreNiaEditEducationFragment profile = this.mProfile;
    if (profile != null) {
      profile.save();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (11 == variableId) {
          setProfile((TalreNiaEditEducationFragment) variable);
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind touches the view: after setProfile alone the flags are 0x1, 0x1 & 0x2 is
    // 0, and nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(saveClickListener);
    }
  }
}
