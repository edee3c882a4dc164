/*
 * Binds two texts on the company profile screen, the company name and the short address, to a
 * response held in an ObservableField on the view-state object. setViewState, invalidateAll and a
 * change of that field each set a bit in dirtyFlags and ask for a rebind. executeBindings then
 * takes and clears the bits under the lock, re-registers a listener on the field and writes both
 * texts. The object set by setJobState is stored but plays no part in binding. The constructor
 * ends with invalidateAll so the first pass runs with flag 3 set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrero.app.R;
import app.model.TalreNiaCompanyProfileFragment;
import com.welrero.app.fragments.talrenia.companyprofile.TalreNiaJobCompanyProfileViewModel;
import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

public class FragmentTalreNiaJobCompanyProfileNewBindingImpl extends FragmentTalreNiaJobCompanyProfileNewBinding {

    /**
     * No included layouts, so mapBindings receives no include table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 to 2 are
     * absent: slot 0 is the root, and slots 1 and 2 are the two bound text views, which the
     * constructor reads by slot and untags.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.back, 4);
        viewIds.put(R.id.toolbarTitle, 5);
        viewIds.put(R.id.menu, 6);
        viewIds.put(R.id.toolbarView, 7);
        viewIds.put(R.id.nested_scroll_view, 8);
        viewIds.put(R.id.topView, 9);
        viewIds.put(R.id.layoutMain, 10);
        viewIds.put(R.id.cardViewCompanyImage, 11);
        viewIds.put(R.id.company_image, 12);
        viewIds.put(R.id.layoutName, 13);
        viewIds.put(R.id.layoutStarAndBadge, 14);
        viewIds.put(R.id.layoutStar, 15);
        viewIds.put(R.id.imageViewStar, 16);
        viewIds.put(R.id.textViewStar, 17);
        viewIds.put(R.id.layoutApproved, 18);
        viewIds.put(R.id.imageViewApproved, 19);
        viewIds.put(R.id.textViewApproved, 20);
        viewIds.put(R.id.companyDistance, 21);
        viewIds.put(R.id.companyDistanceDot, 22);
        viewIds.put(R.id.showCompanyOnMap, 23);
        viewIds.put(R.id.jobDefinitionView, 24);
        viewIds.put(R.id.tagFields, 25);
        viewIds.put(R.id.follow_info_text, 26);
        viewIds.put(R.id.follow_btn, 27);
        viewIds.put(R.id.followView, 28);
        viewIds.put(R.id.companyEvaluationLayout, 29);
        viewIds.put(R.id.companyEvaluationLayout2, 30);
        viewIds.put(R.id.companyEvaluationHeader, 31);
        viewIds.put(R.id.companyEvaluationDescription, 32);
        viewIds.put(R.id.companyEvaluationClickText, 33);
        viewIds.put(R.id.companyEvaluationImage, 34);
        viewIds.put(R.id.company_account_description_header, 35);
        viewIds.put(R.id.company_account_description_body, 36);
        viewIds.put(R.id.company_registration_date_header, 37);
        viewIds.put(R.id.company_registration_date_body, 38);
        viewIds.put(R.id.company_job_count_header, 39);
        viewIds.put(R.id.company_job_count_body, 40);
        viewIds.put(R.id.company_last_login_date_header, 41);
        viewIds.put(R.id.company_last_login_date_body, 42);
        viewIds.put(R.id.infoView, 43);
        viewIds.put(R.id.approvedCompany, 44);
        viewIds.put(R.id.starCompany, 45);
        viewIds.put(R.id.starCompanyDesc, 46);
        viewIds.put(R.id.company_jobs_count_text, 47);
        viewIds.put(R.id.company_jobs_count_number, 48);
        viewIds.put(R.id.company_jobs_card_view, 49);
        // This id is taken from the com.dengage.sdk R class, not the app's R. Whichever view in
        // the layout carries that id fills slot 50, which is passed to super as the first
        // RecyclerView.
        viewIds.put(com.dengage.sdk.R.id.recycler_view, 50);
        viewIds.put(R.id.multi_state_frame_layout, 51);
        viewIds.put(R.id.swipe_refresh_layout, 52);
        // Slot 53 is the highest, which is why the constructor asks mapBindings for 54 slots.
        viewIds.put(R.id.recycler_view2, 53);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTalreNiaJobCompanyProfileNewBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 54-entry array, one entry per slot
        // from 0 to 53. A smaller count would leave no room for the higher slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, includedBindings, viewIds));
    }

    private FragmentTalreNiaJobCompanyProfileNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, which updateRegistration uses for the company
        // profile ObservableField. The view arguments follow the parent constructor's parameter
        // order, so slot 44 comes first. Casting a slot to the wrong type fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 1,

                (android.widget.LinearLayout) bindings[44],

                (androidx.appcompat.widget.AppCompatImageView) bindings[4],

                (androidx.cardview.widget.CardView) bindings[11],

                (IOTextView) bindings[36],

                (IOTextView) bindings[35],

                (IOTextView) bindings[21],

                (IOTextView) bindings[22],

                (IOTextView) bindings[33],

                (IOTextView) bindings[32],

                (IOTextView) bindings[31],

                (androidx.appcompat.widget.AppCompatImageView) bindings[34],

                (androidx.constraintlayout.widget.ConstraintLayout) bindings[29],

                (androidx.constraintlayout.widget.ConstraintLayout) bindings[30],

                (androidx.appcompat.widget.AppCompatImageView) bindings[12],

                (IOTextView) bindings[40],

                (IOTextView) bindings[39],

                (androidx.cardview.widget.CardView) bindings[49],

                (IOTextView) bindings[48],

                (IOTextView) bindings[47],

                (IOTextView) bindings[42],

                (IOTextView) bindings[41],

                (IOTextView) bindings[2],

                (IOTextView) bindings[38],

                (IOTextView) bindings[37],

                (IOTextView) bindings[27],

                (IOTextView) bindings[26],

                (android.view.View) bindings[28],

                (androidx.appcompat.widget.AppCompatImageView) bindings[19],

                (androidx.appcompat.widget.AppCompatImageView) bindings[16],

                (android.view.View) bindings[43],

                (android.view.View) bindings[24],

                (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],

                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],

                (android.widget.LinearLayout) bindings[13],

                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],

                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],

                (androidx.appcompat.widget.AppCompatImageView) bindings[6],

                (MultiStateFrameLayout) bindings[51],

                (androidx.core.widget.NestedScrollView) bindings[8],

                (androidx.recyclerview.widget.RecyclerView) bindings[50],

                (androidx.recyclerview.widget.RecyclerView) bindings[53],

                (IOTextView) bindings[23],

                (android.widget.LinearLayout) bindings[45],

                (IOTextView) bindings[46],

                (IOTextView) bindings[1],

                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[52],

                (android.widget.RelativeLayout) bindings[25],

                (IOTextView) bindings[20],

                (IOTextView) bindings[17],

                (androidx.appcompat.widget.Toolbar) bindings[3],

                (IOTextView) bindings[5],

                (android.view.View) bindings[7],

                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]);

        // The views in slots 2 and 1 are the targets of the address and name texts. Their tags are
        // cleared once mapBindings has used them to find the views.
        this.fifthTag.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    /**
     * Replaces the flags with flag 3 rather than ORing it in. Dropping pending bits does no harm,
     * because 0x8 is inside the 0xd mask that executeBindings() tests, so every binding is redone anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set; bits are only cleared inside
     * executeBindings.
     */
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
     * Local field 0 is the ObservableField registered in executeBindings. Any other id yields
     * false, which tells the library no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onObservableChange((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField signals a new value with field id 0. That sets flag 0, which the 0xd mask
     * includes, and returning true makes the library request a rebind; other field ids are
     * ignored.
     */
    private boolean onObservableChange(
            androidx.databinding.ObservableField Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18, the same id notified by setViewState, is accepted. A null value is
        // passed through, and any other id returns false without storing anything.
        if (18 == variableId) {
            setViewState((TalreNiaJobCompanyProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only. No dirty flag is set, and executeBindings() never reads jobState.
     */
    @Override
    public void setJobState(@Nullable TalreNiaCompanyProfileFragment JobState) {
        this.mJobState = JobState;
    }

    @Override
    public void setViewState(@Nullable TalreNiaJobCompanyProfileViewModel ViewState) {
        // Flag 2 lies inside the 0xd mask, so the next executeBindings() re-reads the response from the new
        // viewState.
        this.mViewState = ViewState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Property id 18 is announced to listeners of this binding before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being written therefore sets fresh bits for the next pass rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TalreNiaJobCompanyProfileViewModel viewState = this.mViewState;

        // 0xd is flags 0, 2 and 3 together. For example, after setViewState the copy is 0x4, and
        // 0x4 & 0xd = 0x4, so both texts are rewritten; after invalidateAll the copy is 0x8 and
        // the same happens.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewState.getCompanyProfileResponse()
            androidx.databinding.ObservableField talreNiaCompanyProfileResponseResponse = viewState != null ? viewState.getCompanyProfile() : null;
            // Moves the listener in local slot 0 onto this field, or removes it when the field is
            // null. A later set() on the field then reaches onFieldChange with local id 0.
            updateRegistration(0, talreNiaCompanyProfileResponseResponse);
            TalreNiaJobDetailCompanyProfileResponse talreNiaJobDetailCompanyProfileResponse = null;
            if (talreNiaCompanyProfileResponseResponse != null) {
                // read talreNiaCompanyProfileResponseResponse.get()
                talreNiaJobDetailCompanyProfileResponse = (TalreNiaJobDetailCompanyProfileResponse) talreNiaCompanyProfileResponseResponse.get();
            }

            String talreNiaJobDetailCompanyProfileResponseCompanyName = null;
            String talreNiaJobDetailCompanyProfileResponseShortAddress = null;
            // A null response leaves both strings null, and setText then clears the two views
            // instead of keeping the old text.
            if (talreNiaJobDetailCompanyProfileResponse != null) {
                // read talreNiaCompanyProfileResponseResponse.get().companyName
                talreNiaJobDetailCompanyProfileResponseCompanyName = talreNiaJobDetailCompanyProfileResponse.getCompanyName();
                // read talreNiaCompanyProfileResponseResponse.get().shortAddress
                talreNiaJobDetailCompanyProfileResponseShortAddress = talreNiaJobDetailCompanyProfileResponse.getShortAddress();
            }


            if ((dirtyFlags & 0xdL) != 0) {

                // TextViewBindingAdapter.setText leaves the view untouched when the new text
                // equals what it already shows, so a rebind with the same response does not reset
                // the views.
                TextViewBindingAdapter.setText(this.fifthTag, talreNiaJobDetailCompanyProfileResponseShortAddress);
                TextViewBindingAdapter.setText(this.sortText, talreNiaJobDetailCompanyProfileResponseCompanyName);
            }
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.getCompanyProfileResponse()
        flag 2 (0x4L): viewState
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
