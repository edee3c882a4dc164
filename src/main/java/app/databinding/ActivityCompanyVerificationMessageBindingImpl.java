/*
 * Maps the verification message layout into a binding. Six ids go to slots 1 to 6, mapBindings
 * returns a seven-slot array with the root ScrollView at slot 0, and the private constructor
 * passes slots 1 to 6 to the superclass. No data is bound; the flag methods only record whether a
 * rebind was asked for.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCompanyVerificationMessageBindingImpl extends ActivityCompanyVerificationMessageBinding {

  /**
   * This static field holds the IncludedLayouts value, null here, so mapBindings receives no
   * included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts bindingComponent =
      null
  ;
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    viewIdMap.put(com.welrero.app.R.id.company_verification_message_close_image, 1);
    viewIdMap.put(com.welrero.app.R.id.company_verification_message_title_textView, 2);
    viewIdMap.put(com.welrero.app.R.id.company_verification_message_desc_textView, 3);
    viewIdMap.put(com.welrero.app.R.id.company_verification_message_sub_desc_1_TextView, 4);
    viewIdMap.put(com.welrero.app.R.id.company_verification_message_sub_desc_2_TextView, 5);
    viewIdMap.put(com.welrero.app.R.id.company_verification_message_sub_desc_3_TextView, 6);
  }
  @NonNull
  private final android.widget.ScrollView rootScrollView;

  public ActivityCompanyVerificationMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The class name qualifies bindingComponent because the constructor parameter of the same name
    // would otherwise shadow this static field. The count 7 covers the root at slot 0 plus slots 1
    // to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityCompanyVerificationMessageBindingImpl.bindingComponent, viewIdMap));
  }
  private ActivityCompanyVerificationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five AppCompatTextView arguments are matched by position, so their order must follow the
    // ActivityCompanyVerificationMessageBinding constructor. The title, index 2, goes last, not second.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Slot 0 is the ScrollView root. Its tag is cleared after mapping, and the binding is then
    // stored on the root.
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is reset, so after this runs hasPendingBindings returns false until
    // invalidateAll is called again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
