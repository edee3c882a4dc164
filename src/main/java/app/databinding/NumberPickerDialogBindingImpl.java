/*
 * Maps the views of a number-picker dialog into the typed fields of the base binding. The dialog
 * is a frame root holding a card with a title, a NumberPicker and cancel and OK buttons. There are
 * no variables or expressions, so after construction only the dirty flag changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class NumberPickerDialogBindingImpl extends NumberPickerDialogBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slot 0 is left for the root,
    // which is found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.txt_title_header, 2);
    sViewsWithIds.put(R.id.vknPicker, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
    sViewsWithIds.put(R.id.btnOk, 5);
  }
  private final FrameLayout container;

  private long mDirtyFlags = -1L;

  public NumberPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private NumberPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots by position in the constructor, not in slot order: the first argument
    // is slot 4 (btnCancel) and the third is slot 1 (card_view). Each cast must match the view
    // type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (IOTextView) bindings[4]
        , (IOTextView) bindings[5]
        , (CardView) bindings[1]
        , (IOTextView) bindings[2]
        , (NumberPicker) bindings[3]
        );
    this.container = (FrameLayout) bindings[0];
    // The root's tag was needed only for mapBindings to find it, and it is cleared once the field
    // holds the view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist in this layout, so any id is reported as set and its value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound here; only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
