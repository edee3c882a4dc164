/*
 * Wires the summary edit screen. The constructor takes fifteen views and creates one click
 * listener with id 1, and the first binding pass attaches it to saveButton. A click reaches
 * _internalCallbackOnClick, which calls save() on whatever fragment is set at that moment. Dirty
 * flags, guarded by the object's lock, record a fragment change (bit 0) or a full invalidation
 * (bit 1), and only bit 1 re-attaches the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary.TalreNiaEditSummaryNewFragment;

/**
 * Data binding for the summary edit screen; the save button forwards to the fragment.
 */
public class TalreNiaEditSummaryBindingImpl extends TalreNiaEditSummaryBinding implements com.welrero.app.generated.callback.OnClickListener.Listener {

  /**
   * Starts with every bit set, so a pending binding is reported from construction; the
   * constructor's invalidateAll narrows it to 0x2.
   */
  private long dirtyFlags = -1;
  private final View.OnClickListener saveClickListener;
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
  sIncludes = null;
  sViewsWithIds = new SparseIntArray();
  // Slots 2 to 14 are found by view id. Slot 0 (the root layout) and slot 1 (the save button) are
  // absent here and are found by their layout tags.
  sViewsWithIds.put(R.id.toolbar, 2);
  sViewsWithIds.put(R.id.toolbarBack, 3);
  sViewsWithIds.put(R.id.toolbarHeader, 4);
  sViewsWithIds.put(R.id.toolbarClose, 5);
  sViewsWithIds.put(R.id.greyLineView, 6);
  sViewsWithIds.put(R.id.edit_summary_header, 7);
  sViewsWithIds.put(R.id.edit_summary_sub_header, 8);
  sViewsWithIds.put(R.id.summary, 9);
  sViewsWithIds.put(R.id.counterLl, 10);
  sViewsWithIds.put(R.id.counterTv, 11);
  sViewsWithIds.put(R.id.rangeTv, 12);
  sViewsWithIds.put(R.id.star, 13);
  sViewsWithIds.put(R.id.errorTv, 14);
  }

  public TalreNiaEditSummaryBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 15 is the size of the bindings array, covering slots 0 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private TalreNiaEditSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @androidx.annotation.NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[10]
      , (IOTextView) bindings[11]
      , (IOTextView) bindings[7]
      , (IOTextView) bindings[8]
      , (IOTextView) bindings[14]
      , (Button) bindings[1]
      , (View) bindings[6]
      , (IOTextView) bindings[12]
      , (RelativeLayout) bindings[0]
      , (IOTextView) bindings[13]
      , (AppCompatEditText) bindings[9]
      , (Toolbar) bindings[2]
      , (AppCompatImageView) bindings[3]
      , (AppCompatImageView) bindings[5]
      , (IOTextView) bindings[4]
      );
    // The tags were needed only to locate these two views, and they are cleared once the fields
    // hold them.
    this.saveButton.setTag(null);
    this.summaryLayout.setTag(null);

    setRootTag(root);
    // Id 1 is passed back as callbackId on each click; with a single listener, the callback does
    // not need to check it.
    saveClickListener = new com.welrero.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
  public void setFragment(@androidx.annotation.Nullable TalreNiaEditSummaryNewFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0 does not cause the listener to be re-attached; a new fragment is picked up on the
      // next click.
      dirtyFlags |= 0x1L;
    }
    // 11 is the variable id that setVariable matches for the fragment.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (11 == variableId) {
          setFragment((TalreNiaEditSummaryNewFragment) variable);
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
      // The local copy shadows the field, hence this.dirtyFlags. Copying and clearing under the
      // lock keeps any flag set during this pass for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

        // flag 0x2 comes from a full invalidation; the click listener only needs attaching then
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveButton.setOnClickListener(saveClickListener);
        }
  }

  @Override
  public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
    TalreNiaEditSummaryNewFragment fragment = this.mFragment;
    // A click before a fragment is set, or while it is null, does nothing.
    if (fragment != null) {
              fragment.save();
    }
  }
}
