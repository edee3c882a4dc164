/*
 * Connects the company phone-validation screen's views to a
 * CompanyValidatePhoneNumberForCreateJobActivity and sends three kinds of click to it. The
 * constructor maps the inflated layout into a fixed slot array and hands the slots to the
 * superclass. It then creates three numbered click listeners and calls invalidateAll, which sets
 * bit 0x2 and asks for a rebind. The next executeBindings sees that bit and attaches the
 * listeners, while setActivity only stores the activity and sets bit 0x1. A click reaches
 * _internalCallbackOnClick with its listener's number, and the current activity is read only at
 * that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.activities.company.createjobphonevalidate.CompanyValidatePhoneNumberForCreateJobActivity;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.register.CompanyActivationEditText;

import com.welrero.app.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that this binding is the target of its own numbered
 * listeners.
 */
public class ActivityCompanyValidatePhoneBinding extends CompanyValidatePhoneBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings fills slots only from layout tags and the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed;
        // mapBindings fills them from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrero.app.R.id.toolbar, 4);
        sViewsWithIds.put(com.welrero.app.R.id.toolbarTitle, 5);
        sViewsWithIds.put(com.welrero.app.R.id.toolbar_grey_view, 6);
        sViewsWithIds.put(com.welrero.app.R.id.scroll_view, 7);
        sViewsWithIds.put(com.welrero.app.R.id.root_view, 8);
        sViewsWithIds.put(com.welrero.app.R.id.copiedJobPhoneVerifyDescription, 9);
        sViewsWithIds.put(com.welrero.app.R.id.definition, 10);
        sViewsWithIds.put(com.welrero.app.R.id.activation_group, 11);
        sViewsWithIds.put(com.welrero.app.R.id.wrong_code_error_text, 12);
        sViewsWithIds.put(com.welrero.app.R.id.text_timer, 13);
        sViewsWithIds.put(com.welrero.app.R.id.re_send_sms, 14);
    }

    /**
     * Bit 0x1 marks a changed activity and bit 0x2 a full invalidation. The initial -1 is replaced
     * by 0x2 when invalidateAll runs at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The listeners are created once and stay fixed, so swapping the activity later never requires
     * re-attaching them.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityCompanyValidatePhoneBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 15 gives slots 0 to 14; 14 is the highest slot in the table, used by
        // re_send_sms.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityCompanyValidatePhoneBinding(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Slot 0 is not passed up; it is kept below as rootLayout.
        super(bindingComponent, root, 0
                , (CompanyActivationEditText) bindings[11]
                , (AppCompatImageView) bindings[1]
                , (IOTextView) bindings[9]
                , (IOTextView) bindings[10]
                , (IOTextView) bindings[3]
                , (IOTextView) bindings[14]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (ScrollView) bindings[7]
                , (IOTextView) bindings[13]
                , (Toolbar) bindings[4]
                , (View) bindings[6]
                , (IOTextView) bindings[5]
                , (IOTextView) bindings[12]
        );
        // Clears the tags these views carried in the layout, since they have now been found and
        // stored.
        this.closeIcon.setTag(null);
        this.infoText.setTag(null);
        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Registers this binding on the root view so that the binding can be retrieved from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // invalidate after setting any
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 covers everything and a pending 0x1 needs no
            // separate handling.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any set or invalidate call until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable CompanyValidatePhoneNumberForCreateJobActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Only the activity bit is set. executeBindings does not re-attach listeners for it,
            // because _internalCallbackOnClick reads this.activity when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id stores nothing and returns false, so the
        // caller can tell the variable was not used.
        if (1 == variableId) {
            setActivity((CompanyValidatePhoneNumberForCreateJobActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setActivity call that races with
        // this pass keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only an invalidation attaches listeners, so flags of 0x1 alone, for example after
        // setActivity, make this pass do nothing. Clicks on closeIcon run case 1, contentLayout
        // runs case 2 and infoText runs case 3.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIcon.setOnClickListener(mCallback1);
            this.infoText.setOnClickListener(mCallback3);
            this.contentLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A sourceId outside 1 to 3 matches no case and the click is ignored.
        switch (sourceId) {
            case 1: {
                // activity
                CompanyValidatePhoneNumberForCreateJobActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                // If no activity has been set yet, or it was set to null, the click is dropped
                // silently.
                if (activityJavaLangObjectNull) {


                    activity.close();
                }
                break;
            }
            case 2: {
                // activity
                CompanyValidatePhoneNumberForCreateJobActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.resendVerificationCode();
                }
                break;
            }
            case 3: {
                // activity
                CompanyValidatePhoneNumberForCreateJobActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.submitVerification();
                }
                break;
            }
        }
    }
}
