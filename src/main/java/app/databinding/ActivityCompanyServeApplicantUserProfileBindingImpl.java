/*
 * Builds the applicant profile binding. A static table assigns 35 view ids to slots 1 to 35, and
 * mapBindings collects the views into a 36-slot array with the root ConstraintLayout at slot 0.
 * The private constructor then casts chosen slots and passes them by position to the superclass.
 * Nothing is bound to data: invalidateAll sets a flag and requests a rebind, and executeBindings
 * only clears it, so hasPendingBindings reports true just between those two steps.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class ActivityCompanyServeApplicantUserProfileBindingImpl extends ActivityCompanyServeApplicantUserProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps an R.id to a slot in the bindings array. The constructor reads the same slot
     * numbers, so an id moved here must move there too.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageViewBack, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.imageButtonFavorite, 4);
        sViewsWithIds.put(R.id.viewGreyLine, 5);
        sViewsWithIds.put(R.id.constraintLayoutServeApplicantProfileContainer, 6);
        sViewsWithIds.put(R.id.viewTopGrayBackground, 7);
        sViewsWithIds.put(R.id.imageViewServeApplicantProfileImage, 8);
        sViewsWithIds.put(R.id.textViewServeApplicantName, 9);
        sViewsWithIds.put(R.id.textViewServeApplicantCityInfo, 10);
        // The guideline's id is taken from the com.dengage.sdk R class, not the app's. Slot 11
        // receives a view only if the layout's view carries that same id.
        sViewsWithIds.put(com.dengage.sdk.R.id.guideline, 11);
        sViewsWithIds.put(R.id.cardViewSendMessageToApplicant, 12);
        sViewsWithIds.put(R.id.send_message_image, 13);
        sViewsWithIds.put(R.id.textViewMessage, 14);
        sViewsWithIds.put(R.id.cardViewCallApplicant, 15);
        sViewsWithIds.put(R.id.call_image, 16);
        sViewsWithIds.put(R.id.textViewCall, 17);
        sViewsWithIds.put(R.id.cardViewServeOfferBasicInfoContainer, 18);
        sViewsWithIds.put(R.id.textViewServeOfferDateHeader, 19);
        sViewsWithIds.put(R.id.textViewServeOfferDate, 20);
        sViewsWithIds.put(R.id.cardViewServeOfferDescInfoContainer, 21);
        sViewsWithIds.put(R.id.textViewServeOfferDescriptionHeader, 22);
        sViewsWithIds.put(R.id.textViewServeOfferDescription, 23);
        sViewsWithIds.put(R.id.cardViewServeApplicantActivityInfoContainer, 24);
        sViewsWithIds.put(R.id.textViewServeApplicantActivityHeader, 25);
        sViewsWithIds.put(R.id.textViewServeApplicantActivity, 26);
        sViewsWithIds.put(R.id.infoViewSeperator, 27);
        sViewsWithIds.put(R.id.constraintLayoutChooseOfferContainer, 28);
        sViewsWithIds.put(R.id.textViewOfferedServeHeader, 29);
        sViewsWithIds.put(R.id.textViewOfferedServeValue, 30);
        sViewsWithIds.put(R.id.cardViewChooseOffer, 31);
        sViewsWithIds.put(R.id.placeHolder, 32);
        sViewsWithIds.put(R.id.textViewChooseOffer, 33);
        sViewsWithIds.put(R.id.cardViewOfferChosen, 34);
        sViewsWithIds.put(R.id.textViewOfferChosen, 35);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 0x1 before any rebind
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCompanyServeApplicantUserProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the root at slot 0 plus the 35 mapped ids, so array indices 0 to 35 match the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityCompanyServeApplicantUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are matched to the superclass constructor by position, not by name, and the
        // slots are not read in id order: slot 16 is passed first, into backButton, and slot 7
        // last, into footerCard. Each cast must fit the class of the view found at that slot, or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[31]
                , (androidx.cardview.widget.CardView) bindings[34]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
                , (android.view.View) bindings[27]
                , (IOTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (IOTextView) bindings[17]
                , (IOTextView) bindings[33]
                , (IOTextView) bindings[14]
                , (IOTextView) bindings[35]
                , (IOTextView) bindings[29]
                , (IOTextView) bindings[30]
                , (IOTextView) bindings[26]
                , (IOTextView) bindings[25]
                , (IOTextView) bindings[10]
                , (IOTextView) bindings[9]
                , (IOTextView) bindings[20]
                , (IOTextView) bindings[19]
                , (IOTextView) bindings[23]
                , (IOTextView) bindings[22]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (IOTextView) bindings[3]
                , (android.view.View) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[7]
        );
        // Slot 0 is the root. Its tag is cleared once mapping is done, and setRootTag then stores
        // the binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the superclass to run executeBindings; with nothing to bind, that run
        // only clears the flag.
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // No observable fields are registered, so there is no change to react to and false is
        // returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here, only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
