/*
 * Concrete data binding for a verification onboarding item: it maps the ScrollView root and its
 * child views, holds a VerificationOnBoardingItem, and copies its title and description into two
 * text views. setItem and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and writes the texts. Either
 * bit leads to the same writes, so any change rewrites both texts. No observable fields are
 * tracked, so only a new setItem call or a full invalidation updates the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrero.app.R;

public class ItemVerificationOnBoardingBinding extends ItemVerificationOnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id get fixed slots 3 to 5 in the bindings array; slots 0 to 2 (root, title,
     * description) are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBlankTop, 3);
        sViewsWithIds.put(R.id.imageViewOnBoardingItem, 4);
        sViewsWithIds.put(R.id.viewBlankCenter, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ItemVerificationOnBoardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVerificationOnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed local fields; the slot order must match the parent constructor's
        // parameters: image, description, title, center blank, top blank.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags used while mapping so they do not stay on the views.
        this.mboundView0.setTag(null);
        this.textViewOnBoardingItemDescription.setTag(null);
        this.textViewOnBoardingItemTitle.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty at construction, so the first pass writes both texts even
        // before setItem; with no item yet they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the binding id of the item variable
        if (17 == variableId) {
            setItem((com.welrero.app.model.raw.VerificationOnBoardingItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welrero.app.model.raw.VerificationOnBoardingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs the item bit in so that a full-rebind bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property before scheduling the rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that runs during binding sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        com.welrero.app.model.raw.VerificationOnBoardingItem item = mItem;
        java.lang.String itemTitle = null;

        // The 0x3 mask covers both bits: after construction the flags are 0x2, 0x2 & 0x3 = 2, so
        // the texts are read; after setItem alone the flags are 0x1, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so both text views are cleared rather
                // than left with old values.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textViewOnBoardingItemDescription, itemDescription);
            TextViewBindingAdapter.setText(this.textViewOnBoardingItemTitle, itemTitle);
        }
    }
    // bit 0x1: item changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
