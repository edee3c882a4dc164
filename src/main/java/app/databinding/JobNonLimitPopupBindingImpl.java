/*
 * Binds the job popup layout, which has no variables. The constructors map nine slots, pass slots
 * 1 to 8 to the superclass and keep the root ConstraintLayout from slot 0. mDirtyFlags is the only
 * state: invalidateAll sets it, executeBindings clears it without touching any view, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

public class JobNonLimitPopupBindingImpl extends JobNonLimitPopupBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.card_view, 1);
        viewIdMap.put(R.id.close, 2);
        // Slot 3 is keyed by the image id from a dependency's resource class rather than from the
        // app's R.
        viewIdMap.put(com.dengage.sdk.R.id.image, 3);
        viewIdMap.put(R.id.header, 4);
        viewIdMap.put(R.id.subHeader, 5);
        viewIdMap.put(R.id.ask_detail_button, 6);
        viewIdMap.put(R.id.green_tick, 7);
        viewIdMap.put(R.id.send_text, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JobNonLimitPopupBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Nine slots: the root plus the eight mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, includes, viewIdMap));
    }
    private JobNonLimitPopupBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The order follows the superclass parameters, not the slots. For example, slot 6, the
        // view with id ask_detail_button, comes first as a LinearLayout.
        super(_bindingComponent, _root, 0
            , (android.widget.LinearLayout) _bindings[6]
            , (androidx.cardview.widget.CardView) _bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) _bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) _bindings[7]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) _bindings[4]
            , (android.widget.ImageView) _bindings[3]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) _bindings[8]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) _bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        // Clears the root's tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(_root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
