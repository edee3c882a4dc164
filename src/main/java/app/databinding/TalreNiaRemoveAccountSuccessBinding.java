/*
 * Connects the remove-account success layout to a TalreNiaRemoveAccountSuccessActivity variable
 * and routes taps on two of its views to that activity. The constructor maps the view tree into
 * six slots, passes five to the base class and keeps the NestedScrollView root. It then creates
 * two click listeners that call back into _internalCallbackOnClick. setActivity and invalidateAll
 * record changes as bits in mDirtyFlags and request a rebind; executeBindings later consumes those
 * bits under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.activities.talrenia.TalreNiaRemoveAccountSuccessActivity;
import com.welrero.app.generated.callback.OnClickListener;

public class TalreNiaRemoveAccountSuccessBinding extends RemoveAccountSuccessBindingBase implements OnClickListener.Listener {

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;

    public TalreNiaRemoveAccountSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: slots 3 to 5 are found by id through sViewsWithIds, and the rest
        // come from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TalreNiaRemoveAccountSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[2]
            , (com.welrero.app.widget.HtmlTextView) bindings[5]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.logoView.setTag(null);
        this.titleView.setTag(null);

        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);

        View view = root;
        setRootTag(view);
        // listeners
        backClickListener = new OnClickListener(this, 2);
        actionClickListener = new OnClickListener(this, 1);
        // Sets the listener bit, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
        case 1: {
            com.welrero.app.activities.talrenia.TalreNiaRemoveAccountSuccessActivity activity = this.activity;
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activity.handleExit();
            }
            break;
        }
        case 2: {
            com.welrero.app.activities.talrenia.TalreNiaRemoveAccountSuccessActivity activity_1 = this.activity;
            boolean activityJavaLangObjectReferenceToNull = false;

            activityJavaLangObjectReferenceToNull = (activity_1) != (null);
            if (activityJavaLangObjectReferenceToNull) {

                activity_1.handleExit();
            }
            break;
        }
    }
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ids listed here are found by id. Their values are the slot indexes they fill in the
        // mapped array.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.removeOrFreezeBg, 3);
            sViewsWithIds.put(R.id.removeAccountHeader, 4);
            sViewsWithIds.put(R.id.removeAccountBody, 5);
        }
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognised and routed to setActivity. Any other id is ignored, and
        // the method returns false.
        if (1 == variableId) {
            setActivity((TalreNiaRemoveAccountSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override 
    public void setActivity(@Nullable TalreNiaRemoveAccountSuccessActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x1 marks the activity as changed. executeBindings checks only 0x2, so this bit
            // just keeps hasPendingBindings true until the next pass. The listeners read
            // this.activity at click time, so they see the new value without being reattached.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override 
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // sets bits for the next pass instead of being lost. For example, after construction
            // and then setActivity the flags are 0x3; 0x3 & 0x2 is nonzero, so both listeners are
            // attached and the flags drop to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A later pass with only 0x1 set skips this block, because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.logoView.setOnClickListener(actionClickListener);
            this.titleView.setOnClickListener(backClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any set bit, including the activity bit, which executeBindings otherwise
            // ignores.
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
            // Replaces the flags instead of OR-ing into them, so an activity bit set before this
            // call is cleared.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
