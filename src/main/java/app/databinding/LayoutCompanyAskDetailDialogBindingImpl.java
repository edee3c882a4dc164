/*
 * Binds the company ask-detail dialog layout, which has no variables. The public constructor maps
 * seven slots, and the private one passes slots 1 to 6 to the superclass and keeps slot 0 as the
 * FrameLayout root. A dirty flag, set by invalidateAll and cleared by executeBindings, is the only
 * state, and no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class LayoutCompanyAskDetailDialogBindingImpl extends LayoutCompanyAskDetailDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.description_body, 3);
        sViewsWithIds.put(R.id.ask_detail_button, 4);
        sViewsWithIds.put(R.id.green_tick, 5);
        sViewsWithIds.put(R.id.send_text, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public LayoutCompanyAskDetailDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus the six ids.
        this(bindingComponent, view , mapBindings(bindingComponent, view , 7, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private LayoutCompanyAskDetailDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The fields take slots out of id order. rootContainer gets slot 4, the view with id
        // ask_detail_button; imageView gets slot 2, close; titleText gets slot 3,
        // description_body; closeImage gets slot 5, green_tick; and subtitleText gets slot 6,
        // send_text.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (CardView) bindings[1],
                (AppCompatImageView) bindings[2], (IOTextView) bindings[3],
                (AppCompatImageView) bindings[5], (IOTextView) bindings[6]);

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag; setRootTag then marks the inflated root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
