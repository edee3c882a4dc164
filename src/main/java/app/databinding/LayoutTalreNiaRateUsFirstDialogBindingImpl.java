/*
 * Connects a RateUsFirstDialog to its layout by routing three view clicks to methods on the
 * current item. Each OnClickListener carries a source id of 1, 2 or 3 and calls back into
 * _internalCallbackOnClick, which reads item at that moment and skips the call while item is null.
 * executeBindings attaches the listeners to avatarView, nameText and positionText only when bit
 * 0x2 is dirty, and invalidateAll is what sets that bit. setItem and setVariable change item
 * without reattaching listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.talrenia.picker.RateUsFirstDialog;
import com.welrero.app.R;
import com.welrero.app.generated.callback.OnClickListener;

public class LayoutTalreNiaRateUsFirstDialogBindingImpl extends LayoutTalreNiaRateUsFirstDialogBinding implements OnClickListener.Listener {

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener yesListener;
    /**
     * Each listener is created once in the constructor and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener dismissListener;
    @Nullable
    private final android.view.View.OnClickListener cancelListener;

    public LayoutTalreNiaRateUsFirstDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the views whose tags are cleared below, and 4 to
        // 6 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTalreNiaRateUsFirstDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[2]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[6]
            );
        // Slots 1 to 3 have no entry in sViewsWithIds; their tags are cleared here, as the root's
        // is below.
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.positionText.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        View view = root;
        setRootTag(view);
        // listeners
        yesListener = new OnClickListener(this, 3);
        // The source id picks the branch in _internalCallbackOnClick: 1 calls dismiss, 2 calls
        // onContactUsClicked and 3 calls yesClicked.
        dismissListener = new OnClickListener(this, 1);
        cancelListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Example: a tap on positionText arrives with sourceId 3, reads item and, if item is non-null,
    // calls yesClicked; any other id matches no case and has no effect.
    switch(sourceId) {
        case 1: {
            boolean itemJavaLangObjectNull = false;
            // Because item can be assigned to a DialogFragment variable, RateUsFirstDialog is a
            // DialogFragment subtype, so dismiss() here dismisses that fragment.
            DialogFragment item = this.item;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.dismiss();
            }
            break;
        }
        case 2: {
            boolean itemJavaLangObjectNull = false;
            app.talrenia.picker.RateUsFirstDialog item = this.item;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.onContactUsClicked();
            }
            break;
        }
        case 3: {
            boolean itemJavaLangObjectNull = false;
            app.talrenia.picker.RateUsFirstDialog item = this.item;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.yesClicked();
            }
            break;
        }
    }
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
            // Slots 4 to 6 feed the cardView, callIcon and timeText casts in the private
            // constructor.
            sViewsWithIds.put(R.id.card_view, 4);
            sViewsWithIds.put(com.welrero.app.R.id.image, 5);
            sViewsWithIds.put(com.welrero.app.R.id.title, 6);
        }
    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id leaves item unchanged and returns false.
        if (7 == variableId) {
            setItem((RateUsFirstDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable RateUsFirstDialog Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 is not tested by executeBindings, so the rebind this schedules only clears
            // the flags; the listeners pick up the new item when a click happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override 
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setItem or invalidateAll that runs
            // after the copy stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarView.setOnClickListener(dismissListener);
            this.nameText.setOnClickListener(cancelListener);
            this.positionText.setOnClickListener(yesListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the listener bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in, which replaces any 0x1 left by setItem;
            // executeBindings tests only 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
