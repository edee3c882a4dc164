/*
 * Concrete binding for the rate-us dialog layout that turns three view clicks into calls on the
 * dialog object held in viewModel. The constructor maps the inflated views into an eleven-slot
 * array and hands them to the parent. It then creates three click callbacks with source ids 1 to 3
 * and marks everything dirty. executeBindings attaches those callbacks, and
 * _internalCallbackOnClick routes each click by source id to dismiss, remindLater or submitRating.
 * mDirtyFlags is shared state, read and written under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.talrenia.picker.RateUsSecondDialog;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import com.welrero.app.generated.callback.OnClickListener;

public class LayoutTalreNiaRateUsSecondDialogBindingImpl extends LayoutTalreNiaRateUsSecondDialogBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 10 of the bindings array. Slots 0 to 3 are not keyed here, so
     * mapBindings fills them from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(com.welrero.app.R.id.image, 5);
        sViewsWithIds.put(com.welrero.app.R.id.title, 6);
        sViewsWithIds.put(R.id.sub_title, 7);
        sViewsWithIds.put(R.id.rating_bar, 8);
        sViewsWithIds.put(R.id.rate_text, 9);
        sViewsWithIds.put(R.id.error_text, 10);
    }
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public LayoutTalreNiaRateUsSecondDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the bindings array size, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTalreNiaRateUsSecondDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views by parameter position, not slot number. For example, slot 10
        // becomes detailText and slot 6 becomes dateText, so reordering either side changes which
        // field holds which view.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (IOTextView) bindings[2]
            , (IOTextView) bindings[3]
            , (IOTextView) bindings[10]
            , (ImageView) bindings[5]
            , (IOTextView) bindings[9]
            , (RatingBar) bindings[8]
            , (IOTextView) bindings[7]
            , (IOTextView) bindings[6]
            );
        // Clears the tags that mapBindings read on the three slot-matched views, so they carry no
        // binding tag afterward.
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids link each callback to a branch in _internalCallbackOnClick. Id 1 (mCallback3,
        // avatarImage) dismisses, id 2 (mCallback4, titleText) calls remindLater, and id 3
        // (mCallback5, subtitleText) calls submitRating.
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Sets the full-invalidate bit so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewModel is replaced by 0x2.
                // That loses nothing, because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the viewModel. Any other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((RateUsSecondDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent got a count of 0), so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable RateUsSecondDialog ViewModel) {
        // The field is read at click time, so a new view model takes effect for the next click
        // even before any rebind runs.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a view-model change. executeBindings ignores it, so this bit alone
            // does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (sourceId == 1) {
            // Each branch copies the field to a local and checks it for null, so clicks before
            // setViewModel, or after it was set to null, do nothing. The assignment to
            // DialogFragment shows the view model type is a DialogFragment.
            DialogFragment dialog = this.viewModel;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (sourceId == 2) {
            RateUsSecondDialog viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.remindLater();
            }
        } else if (sourceId == 3) {
            RateUsSecondDialog viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.submitRating();
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change arriving while
        // bindings run then sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. After construction the flags are 0x2, so
        // the test passes. A later setViewModel leaves only 0x1, and since 0x1 & 0x2 is 0 the
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.avatarImage.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback4);
            this.subtitleText.setOnClickListener(mCallback5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
