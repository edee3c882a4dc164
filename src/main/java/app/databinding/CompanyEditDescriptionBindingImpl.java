/*
 * Binds the company job description edit screen to an EditCompanyJob and a
 * CompanyEditDescriptionNewFragment. setJob and setFragment store their object, set a dirty bit
 * and request a rebind. executeBindings then writes the job's description into the text field and,
 * on a full rebind only, attaches the close and continue click listeners. Those listeners route
 * through _internalCallbackOnClick, which reads the current fragment when the click happens.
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welrero.app.R;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.description.CompanyEditDescriptionNewFragment;
import com.welrero.app.newarchitecture.utils.BindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welrero.app.generated.callback.OnClickListener;

public class CompanyEditDescriptionBindingImpl extends CompanyEditDescriptionBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes;
  /**
   * Slots 4 to 12 are found by id. Slots 0 to 3 are not in this table, so mapBindings finds them
   * by their binding tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.toolbarBack, 5);
    sViewsWithIds.put(R.id.toolbarHeader, 6);
    sViewsWithIds.put(R.id.greyLineView, 7);
    sViewsWithIds.put(R.id.counterLl, 8);
    sViewsWithIds.put(R.id.counterTv, 9);
    sViewsWithIds.put(R.id.rangeTv, 10);
    sViewsWithIds.put(R.id.star, 11);
    sViewsWithIds.put(R.id.errorTv, 12);
  }
  /**
   * Each listener carries a source id, 1 for close and 2 for continue, and
   * _internalCallbackOnClick switches on it.
   */
  private final View.OnClickListener closeClickListener;
  private final View.OnClickListener continueClickListener;

  // bit 0: job changed, bit 1: fragment changed, bit 3: full rebind
  private long mDirtyFlags = -1L;

  public CompanyEditDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 slots cover indices 0 to 12, the highest mapped slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CompanyEditDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (IOTextView) bindings[9]
        , (IOTextView) bindings[12]
        , (Button) bindings[3]
        , (View) bindings[7]
        , (AppCompatEditText) bindings[2]
        , (IOTextView) bindings[10]
        , (RelativeLayout) bindings[0]
        , (IOTextView) bindings[11]
        , (Toolbar) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (IOTextView) bindings[6]
        );
    this.saveButton.setTag(null);
    this.profinity.setTag(null);
    this.inputLayout.setTag(null);
    this.closeButton.setTag(null);
    setRootTag(root);
    // The listeners are built before invalidateAll, so the first executeBindings, which attaches
    // them, has non-null listeners to attach.
    closeClickListener = new OnClickListener(this, 1);
    continueClickListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit. executeBindings tests it alone for the listeners, and together
      // with bit 0 in the mask 0x9 for the text.
      mDirtyFlags = 0x8L;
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
  public void setJob(EditCompanyJob Job) {
    this.mCompanyEditJob = Job;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setFragment(CompanyEditDescriptionNewFragment Fragment) {
    this.mDescriptionFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    // executeBindings never tests bit 1. A new fragment still takes effect because the click
    // callbacks read mDescriptionFragment when the click happens, not when binding.
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    switch(sourceId) {
      case 1: {
        CompanyEditDescriptionNewFragment descriptionFragment = this.mDescriptionFragment;
        // A click that comes before setFragment, or after the fragment was set to null, does
        // nothing.
        if (descriptionFragment != null) {
          descriptionFragment.toolbarCloseClicked();
        }
        break;
      }
      case 2: {
        CompanyEditDescriptionNewFragment descriptionFragment = this.mDescriptionFragment;
        if (descriptionFragment != null) {
          descriptionFragment.continueClicked();
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter called during this pass sets fresh
    // bits for the next pass instead of losing them. Example: setJob then setFragment leave 0x3;
    // 0x3 & 0x9 is 0x1, so the text is rewritten, while 0x3 & 0x8 is 0, so the listeners are left
    // as they are.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String companyEditJobDescription = null;
    EditCompanyJob companyEditJob = this.mCompanyEditJob;
    if ((dirtyFlags & 0x9L) != 0) {
      // With no job set, the description stays null and null is written to the field.
      if (companyEditJob != null) {
        companyEditJobDescription = companyEditJob.getDescription();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.saveButton.setOnClickListener(continueClickListener);
      this.closeButton.setOnClickListener(closeClickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.profinity, companyEditJobDescription);
      BindingAdapter.setSelection(this.profinity, companyEditJobDescription);
    }
  }
}
