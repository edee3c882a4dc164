/*
 * Binds a CompanyServeJobApplicantModel to a card: setModel sets a dirty bit and requests a
 * rebind, and executeBindings later copies six strings from the model into one image view and five
 * text views. The constructor locates views once with mapBindings, which fills a 13-slot array;
 * slots 7 to 12 come from the ID table, and the views in slots 0 to 6 have their tags cleared
 * after lookup. mDirtyFlags is the state shared between the setters and executeBindings, and every
 * read or write of it synchronizes on this. Bit 0x1 marks a new model and bit 0x2 marks a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel;
import com.welrero.app.newarchitecture.utils.BindingAdapter;

public class ServeJobApplicantItemBindingImpl extends CompanyServeJobApplicantItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to its slot in the bindings array; each slot must match the cast at that
     * index in the constructor, for example imageViewFavorite at 8 becomes the second view
     * argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewEndPlaceHolder, 7);
        sViewsWithIds.put(R.id.imageViewFavorite, 8);
        sViewsWithIds.put(R.id.progressBarFavoriteLoading, 9);
        sViewsWithIds.put(R.id.textViewOfferedServeHeader, 10);
        sViewsWithIds.put(R.id.textViewServeOfferDateHeader, 11);
        sViewsWithIds.put(R.id.viewLocationSeparator, 12);
    }

    public ServeJobApplicantItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one past the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ServeJobApplicantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array elements must be passed in the superclass's parameter order, not in slot
        // order; for example, slot 2 (the candidate name) comes near the end.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (ContentLoadingProgressBar) bindings[9]
            , (IOTextView) bindings[5]
            , (IOTextView) bindings[6]
            , (IOTextView) bindings[4]
            , (IOTextView) bindings[10]
            , (IOTextView) bindings[3]
            , (IOTextView) bindings[11]
            , (IOTextView) bindings[2]
            , (View) bindings[7]
            , (View) bindings[12]
            );
        // Clears the tags on the seven views that mapBindings found by slot rather than by ID.
        this.cardView.setTag(null);
        this.imageViewCandidate.setTag(null);
        this.textViewLocationInfo.setTag(null);
        this.textViewDistance.setTag(null);
        this.textViewBidDate.setTag(null);
        this.textViewBidPrice.setTag(null);
        this.textViewCandidateName.setTag(null);
        // bind to root
        setRootTag(root);
        // Sets only the 0x2 bit, so the first executeBindings writes all views even before any
        // model is set; this also replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit, which loses nothing, because
            // executeBindings treats both bits alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a setModel that runs
        // during binding sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyServeJobApplicantModel model = this.mModel;
        // For example, after invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2; after setModel
        // alone they are 0x1; either way the result is non-zero and the views are written.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        String candidateNameSurname;
        String candidateLocationInfo;
        String distance;
        String candidateImageUrl;
        String bidPrice;
        String bidDate;
        if (modelDirtyFlags != 0 && model != null) {
            candidateNameSurname = model.getCandidateNameSurname();
            candidateLocationInfo = model.getCandidateLocationInfo();
            distance = model.getDistance();
            candidateImageUrl = model.getCandidateImageUrl();
            bidPrice = model.getBidPrice();
            bidDate = model.getBidDate();
        } else {
            // A null model still reaches the writes below whenever a bit is set, so every bound
            // view is given null, clearing what it showed before.
            candidateNameSurname = null;
            candidateLocationInfo = null;
            distance = null;
            bidDate = null;
            candidateImageUrl = null;
            bidPrice = null;
        }
        // When neither bit is set, nothing is written, and the views keep their previous contents.
        if (modelDirtyFlags != 0) {
            BindingAdapter.setImage(this.imageViewCandidate, candidateImageUrl);
            TextViewBindingAdapter.setText(this.textViewLocationInfo, candidateLocationInfo);
            TextViewBindingAdapter.setText(this.textViewDistance, distance);
            TextViewBindingAdapter.setText(this.textViewBidDate, bidDate);
            TextViewBindingAdapter.setText(this.textViewBidPrice, bidPrice);
            TextViewBindingAdapter.setText(this.textViewCandidateName, candidateNameSurname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 15 is the binding id of the model variable
        if (15 == variableId) {
            setModel((CompanyServeJobApplicantModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

        @Override
        public void setModel(@Nullable CompanyServeJobApplicantModel Model) {
            // mModel is written outside the lock; only the flag update is synchronized.
            this.mModel = Model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies listeners using the same id 15 that setVariable accepts.
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): model
            flag 1 (0x2L): null
        flag mapping end*/
}
