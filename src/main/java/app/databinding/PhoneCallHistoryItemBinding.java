/*
 * Fills one phone call history card from a CompanyPhoneCallHistoryItem. setItem stores the item,
 * sets the item flag and requests a pass. executeBindings then reads six properties from the item
 * and pushes them to the call icon, the avatar and four text views through binding adapters.
 * Either flag, the item flag or the invalidate-all flag, triggers the same full refresh, so
 * individual properties are not tracked separately.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyPhoneCallHistoryItem;
import com.welrero.app.newarchitecture.utils.BindingAdapter;
import com.welrero.app.newarchitecture.utils.enums.PhoneCallType;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PhoneCallHistoryItemBinding extends CompanyPhoneCallHistoryItemBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only viewCenterSpace is found by id, in slot 7. Slots 0 to 6 are found by binding tags,
        // which is why mapBindings gets 8 slots and why the constructor clears those seven tags.
        sViewsWithIds.put(R.id.viewCenterSpace, 7);
    }

    public PhoneCallHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhoneCallHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView itself, so the root and cardView are the same view and no
        // separate root field is needed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (IOTextView) bindings[6]
            , (IOTextView) bindings[3]
            , (IOTextView) bindings[4]
            , (IOTextView) bindings[2]
            , (IOTextView) bindings[7]
            );
        this.cardView.setTag(null);
        this.callIcon.setTag(null);
        this.avatarView.setTag(null);
        this.callTypeText.setTag(null);
        this.timeText.setTag(null);
        this.positionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange( int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setItem(CompanyPhoneCallHistoryItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 2 is the same variable id that setVariable maps to item.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces a pending 0x1 without losing work, because 0x2 passes the
            // same 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((CompanyPhoneCallHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once into a local, so every value in this pass comes from the same
        // item. A setItem that runs during the pass sets its flag again and gets a pass of its
        // own.
        CompanyPhoneCallHistoryItem item = this.item;
        PhoneCallType itemPhoneCallHistoryType = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemPositionName = null;
        java.lang.String itemPhoneCallTypeAsString = null;
        java.lang.String itemNameSurname = null;
        java.lang.String itemCallTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all six values stay null and are still passed to the adapters,
                // so the views are updated from nulls rather than keeping the previous item's
                // values. TextViewBindingAdapter shows null text as empty.
                if (item != null) {
                    // read item.phoneCallHistoryType
                    itemPhoneCallHistoryType = item.getPhoneCallHistoryType();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.positionName
                    itemPositionName = item.getPositionName();
                    // read item.phoneCallTypeAsString
                    itemPhoneCallTypeAsString = item.getPhoneCallTypeAsString();
                    // read item.nameSurname
                    itemNameSurname = item.getNameSurname();
                    // read item.callTime
                    itemCallTime = item.getCallTime();
                }
        }
        // Example: a new item sets dirtyFlags to 0x1, and 0x1 & 0x3 is 1, so all seven adapter
        // calls run even if only one property differs from the previous item.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapter.setImageDrawable(this.callIcon, itemPhoneCallHistoryType);
            BindingAdapter.setImage(this.avatarView, itemImageUrl);
            TextViewBindingAdapter.setText(this.callTypeText, itemPhoneCallTypeAsString);
            TextViewBindingAdapter.setText(this.timeText, itemCallTime);
            TextViewBindingAdapter.setText(this.positionText, itemPositionName);
            TextViewBindingAdapter.setText(this.nameText, itemNameSurname);
            // The call type drives both the icon and the name color, so nameText is updated from
            // two item properties.
            BindingAdapter.setTextColor(this.nameText, itemPhoneCallHistoryType);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
