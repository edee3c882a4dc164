/*
 * Binds a phone call history item to the views of a call row. setItem stores the item in the
 * inherited field, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings copies and clears the bits under the lock; when either is set, it reads six
 * values from the item and pushes them through the text adapter and the app's BindingAdapter
 * helpers. The call type drives both the photo image drawable and the colour of phoneText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneCallHistoryItem;
import com.welrero.app.newarchitecture.utils.BindingAdapter;
import com.welrero.app.newarchitecture.utils.enums.PhoneCallType;

public class ItemTalreNiaCallBindingImpl extends ItemTalreNiaCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit is set at creation, so a pass is pending before any item is bound.
     */
    private long dirtyFlags = -1L;

    static {
        // Only slots 7 to 9 have ids; mapBindings locates slots 0 to 6 through the layout's
        // binding tags.
        sViewsWithIds.put(R.id.viewCenterSpace, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.contactFirm, 9);
    }

    public ItemTalreNiaCallBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots, 0 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view , 10, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable TalreNiaPhoneCallHistoryItem item) {
        // Stores the item before setting bit 1 and requesting a rebind, so the pass reads it.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setItem((TalreNiaPhoneCallHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TalreNiaPhoneCallHistoryItem item = this.item;
        PhoneCallType phoneCallType = null;
        String iconUrl = null;
        String title = null;
        String phoneCallTypeStr = null;
        String name = null;
        String time = null;

        // Bit 1 comes from setItem and bit 2 from invalidateAll. For example, dirtyFlags 1 gives 1
        // & 3 = 1, so the row is rebound. With a null item every value stays null and is still
        // passed to the setters.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                phoneCallType = item.getPhoneCallHistoryType();
                iconUrl = item.getImageUrl();
                title = item.getPositionName();
                phoneCallTypeStr = item.getPhoneCallTypeAsString();
                name = item.getNameSurname();
                time = item.getCallTime();
            }
            BindingAdapter.setImageDrawable(this.photoImage, phoneCallType);
            BindingAdapter.setImage(this.iconImage, iconUrl);
            // dateText gets the call type string, durationText the call time, statusText the
            // position name and phoneText the name and surname.
            TextViewBindingAdapter.setText(this.dateText, phoneCallTypeStr);
            TextViewBindingAdapter.setText(this.durationText, time);
            TextViewBindingAdapter.setText(this.statusText, title);
            TextViewBindingAdapter.setText(this.phoneText, name);
            BindingAdapter.setTextColor(this.phoneText, phoneCallType);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    // flag mapping
    // flag 0 (0x1L): item
    // flag 1 (0x2L): null
    private ItemTalreNiaCallBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The 0 means no observed local fields, matching onFieldChange returning false. Slot 0 is
        // the root CardView, slot 9 is the view with id contactFirm, and slot 7, viewCenterSpace,
        // is cast to IOTextView.
        super(bindingComponent, root, 0, (CardView) bindings[0], (IOTextView) bindings[9],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1],
                (IOTextView) bindings[6], (IOTextView) bindings[3], (IOTextView) bindings[4],
                (IOTextView) bindings[2], (View) bindings[8], (IOTextView) bindings[7]);

        // Clears the binding tags on the root and on the six views the pass writes to.
        this.cardView.setTag(null);
        this.photoImage.setTag(null);
        this.iconImage.setTag(null);
        this.dateText.setTag(null);
        this.durationText.setTag(null);
        this.statusText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
