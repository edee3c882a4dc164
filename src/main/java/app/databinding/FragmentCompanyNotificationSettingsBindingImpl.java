/*
 * Concrete binding that maps the inflated views into the base fields and routes image-view clicks
 * to the fragment held in mJobAction. The constructor gathers nine view slots through mapBindings,
 * creates one click callback and calls invalidateAll, which sets bit 0x4 and requests a rebind.
 * executeBindings later takes the flags and attaches the callback only when 0x4 is set.
 * setJobAction sets bit 0x1 and requests a rebind, while setJobState only stores its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrero.app.R;

import app.company.notificationsettings.CompanyNotificationSettingsFragment;
import app.company.notificationsettings.CompanyNotificationSettingsViewModel;
import com.welrero.app.generated.callback.OnClickListener;

public class FragmentCompanyNotificationSettingsBindingImpl extends FragmentCompanyNotificationSettingsBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to indexes in the bindings array, with slot 0 being the root; slot 1,
     * the image view, is not listed here and the constructor clears that view's tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.greyLineView, 4);
        sViewsWithIds.put(R.id.multi_state_frame_layout, 5);
        sViewsWithIds.put(R.id.email_switch, 6);
        sViewsWithIds.put(R.id.sms_switch, 7);
        sViewsWithIds.put(R.id.notification_switch, 8);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set so hasPendingBindings is true even before invalidateAll narrows it
     * to 0x4.
     */
    private long dirty_flags = -1L;

    public FragmentCompanyNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root at 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCompanyNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: firstSwitch
        // takes slot 6 (email_switch), secondSwitch slot 8 (notification_switch) and thirdSwitch
        // slot 7 (sms_switch).
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (android.view.View) bindings[4]
                , (com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Without this call, bit 0x4 would never be set, and the first binding pass would leave
        // the image view without a click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty_flags = 0x4L;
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
    public void setJobAction(@Nullable CompanyNotificationSettingsFragment JobAction) {
        this.mJobAction = JobAction;
        synchronized (this) {
            dirty_flags |= 0x1L;
        }
        // Reports variable id 11, the same id setVariable routes to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setJobState(@Nullable CompanyNotificationSettingsViewModel JobState) {
        this.mJobState = JobState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call use the same reference.
        CompanyNotificationSettingsFragment jobAction = this.mJobAction;

        if (jobAction != null) {
            jobAction.back();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is recognised; any other id returns false and nothing is stored.
        if (11 == variableId) {
            setJobAction((CompanyNotificationSettingsFragment) variable);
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
            // Snapshot and clear under the lock, so any bit set after this point schedules another
            // pass instead of being lost.
            dirtyFlags = dirty_flags;
            dirty_flags = 0;
        }
        // Only a full invalidation attaches the listener; a change from setJobAction alone (0x1)
        // needs nothing here, because the callback reads mJobAction at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback);
        }
    }
}
