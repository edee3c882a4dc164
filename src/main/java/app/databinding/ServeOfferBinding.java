/*
 * Data-binding implementation for a form layout that binds no variables and only hands typed views
 * to its base class. A static table maps seventeen view ids to slots 1 to 17. mapBindings fills an
 * 18-slot array with slot 0 holding the root ConstraintLayout, and the private constructor passes
 * the child slots to the base. The dirty-flag methods follow the usual pattern, but
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrero.app.R;

public class ServeOfferBinding extends MakeOfferBindingBase {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Values are indexes into the bindings array, and the constructor's casts must use the same
     * numbers. For example, buttonMakeServeOffer is slot 17 and is read as bindings[17] cast to
     * Button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarBack, 2);
        sViewsWithIds.put(R.id.toolbarHeader, 3);
        sViewsWithIds.put(R.id.toolbarClose, 4);
        sViewsWithIds.put(R.id.greyLineView, 5);
        sViewsWithIds.put(R.id.textViewServeOfferFeeHeader, 6);
        sViewsWithIds.put(R.id.salaryInfoTv, 7);
        sViewsWithIds.put(R.id.moneyText, 8);
        sViewsWithIds.put(R.id.errorTvSalaryInfo, 9);
        sViewsWithIds.put(R.id.textViewServeOfferDescriptionHeader, 10);
        sViewsWithIds.put(R.id.profinity, 11);
        sViewsWithIds.put(R.id.counterLl, 12);
        sViewsWithIds.put(R.id.counterTv, 13);
        sViewsWithIds.put(R.id.rangeTv, 14);
        sViewsWithIds.put(R.id.constraintLayoutDescriptionErrorView, 15);
        sViewsWithIds.put(R.id.errorTv, 16);
        sViewsWithIds.put(R.id.buttonMakeServeOffer, 17);
    }

    /**
     * Only bit 0x1 is used; it is set by invalidateAll, and the constructor overwrites the
     * starting value of -1 through that call.
     */
    private long dirty_flags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ServeOfferBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 is root slot 0 plus the seventeen mapped ids; adding an id at slot 18
        // would also require raising this count to 19, or the array would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ServeOfferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot numbers, so
        // bindings[17] comes first. Each cast must match the view's real class, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[13]
                , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[16]
                , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[9]
                , (android.view.View) bindings[5]
                , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[10]
                , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
        );
        // Slot 0 is the root layout; it is kept in this class because the base receives only the
        // child views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the tag free after setup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty_flags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable field is registered and
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the pending state is cleared
        synchronized (this) {
            dirty_flags = 0;
        }
    }
}
