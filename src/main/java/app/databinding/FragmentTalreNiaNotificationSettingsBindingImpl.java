/*
 * Wires the notification settings screen's back button to the fragment set on the binding. One
 * OnClickListener with source id 1 is created in the constructor and attached during the first
 * executeBindings. A click calls back into this class, which reads the current fragment and calls
 * its back(). The three switches and the other views are only looked up and stored, with no bound
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification.TalreNiaNotificationSettingsFragment;

import com.welrero.app.generated.callback.OnClickListener;

/**
 * Acts as its own OnClickListener.Listener, so the back button's OnClickListener calls _internalCallbackOnClick here.
 */
public class FragmentTalreNiaNotificationSettingsBindingImpl extends FragmentTalreNiaNotificationSettingsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 are found by id. Slot 0 is the root and slot 1 is the back button, which
        // mapBindings finds by its binding tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.greyLineView, 4);
        sViewsWithIds.put(R.id.multi_state_frame_layout, 5);
        sViewsWithIds.put(R.id.email_switch, 6);
        sViewsWithIds.put(R.id.sms_switch, 7);
        sViewsWithIds.put(R.id.notification_switch, 8);
    }

    private final RelativeLayout rootLayout;

    private final android.view.View.OnClickListener backClickListener;

    private long mDirtyFlags = -1L;

    public FragmentTalreNiaNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentTalreNiaNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
                (SwitchCompat) bindings[8], (View) bindings[4], (MultiStateFrameLayout) bindings[5],
                (SwitchCompat) bindings[6], (SwitchCompat) bindings[7], (Toolbar) bindings[2],
                (IOTextView) bindings[3]);
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId on each click. The listener is built after the
        // fields are set and before invalidateAll.
        this.backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 11, the id notified by setFragment, is the only one accepted.
        if (11 == variableId) {
            setFragment((TalreNiaNotificationSettingsFragment) variable);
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

    /**
     * Sets bit 0x1, which executeBindings does not test, so changing the fragment does not
     * re-attach the listener. None is needed, because the click handler reads the field at click
     * time.
     */
    @Override
    public void setFragment(TalreNiaNotificationSettingsFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The fragment is read when the click happens; if none is set, the click does nothing.
        // sourceId is not checked because 1 is the only source.
        final TalreNiaNotificationSettingsFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.back();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 from invalidateAll attaches the listener, so this happens at the first pass
        // and after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
