/*
 * Binds the settings layout without any variables. The public constructor maps the inflated tree
 * into eighteen slots, and the private constructor hands slots 1 to 17 to the superclass and keeps
 * slot 0 as the root. A single dirty flag is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it, so a rebind pass does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Data binding with no variables for the settings screen. It only locates seventeen views by id.
 */
public class FragmentTalreNiaSettingsBindingImpl extends FragmentTalreNiaSettingsBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 17 for views that have ids. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.welrero.app.R.id.toolbar, 1);
        sViewsWithIds.put(com.welrero.app.R.id.back, 2);
        sViewsWithIds.put(com.welrero.app.R.id.toolbarTitle, 3);
        sViewsWithIds.put(com.welrero.app.R.id.review_app, 4);
        sViewsWithIds.put(com.welrero.app.R.id.user_share_with_friend, 5);
        sViewsWithIds.put(com.welrero.app.R.id.aggreement, 6);
        sViewsWithIds.put(com.welrero.app.R.id.textViewApplicationForm, 7);
        sViewsWithIds.put(com.welrero.app.R.id.contact_us, 8);
        sViewsWithIds.put(com.welrero.app.R.id.account_settings_header, 9);
        sViewsWithIds.put(com.welrero.app.R.id.account_settings_root, 10);
        sViewsWithIds.put(com.welrero.app.R.id.notification_settings, 11);
        sViewsWithIds.put(com.welrero.app.R.id.freeze_account, 12);
        sViewsWithIds.put(com.welrero.app.R.id.exit, 13);
        sViewsWithIds.put(com.welrero.app.R.id.textViewUserFirebaseToken, 14);
        sViewsWithIds.put(com.welrero.app.R.id.textViewUserContactKey, 15);
        sViewsWithIds.put(com.welrero.app.R.id.inAppMessageContainer, 16);
        sViewsWithIds.put(com.welrero.app.R.id.inAppMessageView, 17);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentTalreNiaSettingsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eighteen slots: the root plus the seventeen ids mapped above. The count must exceed the
        // highest slot, 17.
        this(bindingComponent, view , mapBindings(bindingComponent, view , 18, sIncludes, sViewsWithIds));
    }
    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view takes a bound value, so the pass writes nothing.
     */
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

    /**
     * Marks the binding dirty before requesting a rebind, so the scheduled pass sees pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentTalreNiaSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange returning
        // false. Each cast takes a slot from the id map: bindings[9] is the view with id
        // account_settings_header, and bindings[17], inAppMessageView, is kept as a plain View.
        super(bindingComponent, root, 0, (IOTextView) bindings[9], (CardView) bindings[10],
                (IOTextView) bindings[6], (AppCompatImageView) bindings[2],
                (IOTextView) bindings[8], (IOTextView) bindings[13], (IOTextView) bindings[12],
                (IOTextView) bindings[11], (IOTextView) bindings[4], (IOTextView) bindings[7],
                (TextView) bindings[15], (TextView) bindings[14], (Toolbar) bindings[1],
                (IOTextView) bindings[3], (IOTextView) bindings[5], (FrameLayout) bindings[16],
                (View) bindings[17]);

        // Slot 0 is the root LinearLayout, which is not among the superclass arguments, so it is
        // kept here.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then tags the view passed in with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first pass once all fields are assigned.
        invalidateAll();
    }
}
