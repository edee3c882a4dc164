/*
 * Binds a CompanyWorkTypeResponse to the title and subtitle text of the job bottom sheet item.
 * setCompanyWorkType stores the value, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits and, if either is set, writes the name
 * and description. Every access to mDirtyFlags after construction is guarded by
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrero.app.R;
import com.welrero.app.model.response.CompanyWorkTypeResponse;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class ItemCreateJobBottomsheetDialogBindingImpl extends ItemCreateJobBottomsheetDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 3 to 7 are for views with ids; slots 0 to 2 have no entry here, and mapBindings fills
    // them from the layout's binding tags.
    viewIdMap.put(R.id.constraintLayout, 3);
    viewIdMap.put(R.id.linearLayout, 4);
    viewIdMap.put(R.id.serveImage, 5);
    viewIdMap.put(R.id.rightArrow, 6);
    viewIdMap.put(R.id.grey_line_seperator, 7);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemCreateJobBottomsheetDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one more than the highest slot, 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  private ItemCreateJobBottomsheetDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slot 0, the root, becomes bottomLayout; iconOne takes slot 6, the view with id rightArrow.
    super(bindingComponent, root, 0
        , (IOTextView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (View) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[5]
        , (IOTextView) bindings[1]
        );
    // Clears the tags on the three views found by tag: the root and the two text views.
    this.bottomLayout.setTag(null);
    this.subtitle.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 5 is accepted; any other id returns false and leaves the binding unchanged.
    if (5 == variableId) {
      setCompanyWorkType((CompanyWorkTypeResponse) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public void setCompanyWorkType(@Nullable CompanyWorkTypeResponse CompanyWorkType) {
        // The value is stored before the flag is set and the rebind is requested, so the next pass
        // reads it.
        this.mCompanyWorkType = CompanyWorkType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String CompanyWorkTypeSubtitle = null;
    CompanyWorkTypeResponse CompanyWorkType = mCompanyWorkType;
    String CompanyWorkTypeGetName = null;

    // Mask 0x3 covers both the setter bit and the invalidateAll bit. For example, after
    // invalidateAll, 0x2 & 0x3 = 0x2, so the texts are rewritten even with no work type set. A
    // null work type leaves both strings null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (CompanyWorkType != null) {
            // read CompanyWorkType.description
            CompanyWorkTypeSubtitle = CompanyWorkType.getDescription();
            // read CompanyWorkType.name
            CompanyWorkTypeGetName = CompanyWorkType.getName();
        }
    }
    // Both texts are written in the same pass, and null strings are passed on as they are.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.subtitle, CompanyWorkTypeSubtitle);
        TextViewBindingAdapter.setText(this.titleText, CompanyWorkTypeGetName);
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  // flag mapping
  //   flag 0 (0x1L): companyWorkType
  //   flag 1 (0x2L): null
}
