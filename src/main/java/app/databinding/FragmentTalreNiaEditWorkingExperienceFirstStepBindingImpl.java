/*
 * Binds the working-experience first-step layout: nine view slots are mapped, eight of them by
 * layout ID, and handed to the base class. The layout has no binding expressions, so
 * executeBindings only clears the dirty flags. A view model passed through setVariable or
 * setViewModel is only stored. The flags make hasPendingBindings report a pending rebind until the
 * first executeBindings runs.
 */
package app.databinding;

import androidx.annotation.Nullable;

public class FragmentTalreNiaEditWorkingExperienceFirstStepBindingImpl extends FragmentTalreNiaEditWorkingExperienceFirstStepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Layout ID to bindings-array slot; slot 0, the root RelativeLayout, is not listed and is
        // found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrero.app.R.id.toolbar, 1);
        sViewsWithIds.put(com.welrero.app.R.id.toolbarBack, 2);
        sViewsWithIds.put(com.welrero.app.R.id.toolbarHeader, 3);
        sViewsWithIds.put(com.welrero.app.R.id.toolbarClose, 4);
        sViewsWithIds.put(com.welrero.app.R.id.greyLineView, 5);
        sViewsWithIds.put(com.welrero.app.R.id.edit_experience_header, 6);
        sViewsWithIds.put(com.welrero.app.R.id.edit_experience_sub_header, 7);
        sViewsWithIds.put(com.welrero.app.R.id.experience_root_ll, 8);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentTalreNiaEditWorkingExperienceFirstStepBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 9 is the number of slots, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTalreNiaEditWorkingExperienceFirstStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[6]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows them to 0x2 and
        // requests a rebind.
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
    public void setViewModel(@Nullable app.experience.edit.WorkExperienceFragment ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the variable ID for the view model; any other ID returns false so the caller knows
        // it was not taken.
        if (18 == variableId) {
            setViewModel((app.experience.edit.WorkExperienceFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all that is needed; after this hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
