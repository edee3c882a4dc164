/*
 * Maps a dialog layout's root and six identified child views into the base binding's fields, with
 * one dirty-flag word. Construction runs mapBindings with sViewsWithIds, casts the slots into the
 * superclass constructor, tags the root and calls invalidateAll, which sets the flag and requests
 * a rebind. executeBindings then resets the flag, so hasPendingBindings stays false until
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

/**
 * Binding with no expressions: executeBindings only clears the dirty flags.
 */
public class LayoutTalreNiaUnfollowCompanyDialogBindingImpl extends LayoutTalreNiaUnfollowCompanyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set at start, so hasPendingBindings is true until executeBindings first runs.
     */
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count passed up is 0, so no
        // change is ever reported.
        return false;
    }

    public LayoutTalreNiaUnfollowCompanyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is rootLayout, and 1 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial all-bits value with the single bit
            // 0x1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private LayoutTalreNiaUnfollowCompanyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 6 (dialog_cancel)
        // goes third, and slot 3 (header) goes fifth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[6]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[5]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings read from the root, and setRootTag then stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        // Runs at class initialization, before any constructor, so the map is filled when
        // mapBindings reads it even though it sits last in the file.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the count of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.dialog_un_follow_company, 5);
        sViewsWithIds.put(R.id.dialog_cancel, 6);
    }
}
