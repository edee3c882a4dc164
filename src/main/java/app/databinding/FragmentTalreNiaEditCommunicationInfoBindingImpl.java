/*
 * A concrete binding that fills a 15-slot view array, passes the views to the base class and
 * attaches one click listener to the confirm button. The listener forwards each click to
 * _internalCallbackOnClick, which calls save on the current view model if one is set.
 * setViewModel, invalidateAll and executeBindings share a dirty-flag word guarded by this object's
 * monitor. Only bit 0x2, set by invalidateAll, makes executeBindings attach the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.welrero.app.generated.callback.OnClickListener;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import app.experience.edit.CommunicationInfoFragment;

public class FragmentTalreNiaEditCommunicationInfoBindingImpl extends FragmentTalreNiaEditCommunicationInfoBinding implements OnClickListener.Listener {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen ids take slots 2 to 14. Slot 0 is the root, and slot 1, which has no id here,
    // becomes confirmButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbarBack, 3);
    sViewsWithIds.put(R.id.toolbarHeader, 4);
    sViewsWithIds.put(R.id.toolbarClose, 5);
    sViewsWithIds.put(R.id.greyLineView, 6);
    sViewsWithIds.put(R.id.edit_communication_header, 7);
    sViewsWithIds.put(R.id.edit_communication_sub_header, 8);
    sViewsWithIds.put(R.id.phone_number_tv, 9);
    sViewsWithIds.put(R.id.email_header, 10);
    sViewsWithIds.put(R.id.email_et, 11);
    sViewsWithIds.put(R.id.errorEmailView, 12);
    sViewsWithIds.put(R.id.starEmailTv, 13);
    sViewsWithIds.put(R.id.errorEmailTv, 14);
  }

  // views
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is created once in the constructor with source id 1, so every confirm click reaches
   * _internalCallbackOnClick.
   */
  private final View.OnClickListener saveClickListener;

  // state
  private long dirtyFlags = -1L;

  public FragmentTalreNiaEditCommunicationInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root, the confirm button, and the 13 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentTalreNiaEditCommunicationInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (IOTextView) bindings[7]
        , (IOTextView) bindings[8]
        , (AppCompatEditText) bindings[11]
        , (IOTextView) bindings[10]
        , (IOTextView) bindings[14]
        , (RelativeLayout) bindings[12]
        , (Button) bindings[1]
        , (View) bindings[6]
        , (IOTextView) bindings[9]
        , (IOTextView) bindings[13]
        , (Toolbar) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[5]
        , (IOTextView) bindings[4]
        );
    // Tags on the button and the root are cleared before setRootTag stores this binding on the
    // root. The listener is created before invalidateAll schedules the first rebind.
    this.confirmButton.setTag(null);
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // listeners
    saveClickListener = new OnClickListener(this, 1);
    // variable invalidations
    invalidateAll();
  }

  /**
   * sourceId is not checked because only one listener, with id 1, is created. The view model is
   * read once into a local, so the null check and the call see the same object.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // viewModel
    CommunicationInfoFragment viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.save();
    }
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock lets a setViewModel that runs during binding leave a
    // flag for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: construction leaves 0x2 and a setViewModel adds 0x1, giving 0x3, so this pass
    // attaches the listener. A later setViewModel alone gives 0x1 and skips this block; that is
    // enough, because the click reads the field when it happens.
    if ((dirtyFlags & 0x2L) != 0) {
      this.confirmButton.setOnClickListener(saveClickListener);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Starts true because dirtyFlags begins at -1 and invalidateAll then sets 0x2.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only id 11 is accepted; any other id returns false and stores nothing. A value under 11
      // that is not a CommunicationInfoFragment throws a ClassCastException.
      if (11 == variableId) {
          setViewModel((CommunicationInfoFragment) variable);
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
  public void setViewModel(@Nullable CommunicationInfoFragment viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers of property 11 are notified before the rebind is requested.
    notifyPropertyChanged(11);
    super.requestRebind();
  }


}
