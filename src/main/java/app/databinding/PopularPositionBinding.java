/*
 * Data-binding implementation that shows one position object's name in a single text view. Setting
 * the variable sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * flags under the object's lock and writes getPositionName into titleText, or null text when the
 * variable is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopularPositionBinding extends PopularJobItemBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new variable value and bit 0x2 a full invalidation; the constructor's call
     * to invalidateAll replaces the starting value of -1 with 0x2.
     */
    private long dirty_flags = -1L;

    public PopularPositionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets one slot and no include or id tables, so only the tagged title view
        // lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PopularPositionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[0]
        );
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // once binding is set up.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty_flags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty_flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPopularPosition(@Nullable com.welrero.app.model.raw.TalreNiaPopularPosition PopularPosition) {
        this.mPopularPosition = PopularPosition;
        synchronized (this) {
            dirty_flags |= 0x1L;
        }
        // 13 is the same variable id that setVariable accepts below.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no variable with that
        // id.
        if (13 == variableId) {
            setPopularPosition((com.welrero.app.model.raw.TalreNiaPopularPosition) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = dirty_flags;
            dirty_flags = 0;
        }
        // Reads the inherited field after the flags have been cleared, so a set that happens
        // during this pass sets the bit again and causes another rebind.
        com.welrero.app.model.raw.TalreNiaPopularPosition popularPosition = this.mPopularPosition;
        // The mask 0x3 covers both bits, so either a new value or invalidateAll refreshes the
        // text. For example, the flags are 0x2 after construction, so the text is still set, to
        // null if no position has been given yet.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ((popularPosition != null) ? popularPosition.getPositionName() : null));
        }
    }
}
