/*
 * Binds the company-profile layout: thirty-eight slots are mapped, one holds the included score
 * layout's child binding, and two views show values from the view model's company-profile
 * ObservableField. The field is registered with updateRegistration, so a set() on it calls
 * onFieldChange, which marks bit 0x2 and triggers a rebind. executeBindings then reads the short
 * address and company name and writes them to thirdCardTitle and headerSubtitle. Invalidation,
 * pending checks and rebinding are passed on to the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrero.app.fragments.talrenia.companyprofile.TalreNiaJobCompanyProfileViewModel;

import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.R;

public class FragmentTalreNiaJobCompanyProfileBindingImpl extends FragmentTalreNiaJobCompanyProfileBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 38 binding slots; the single include sits inside the LinearLayout at slot
        // 1, and its binding is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1,
                new String[] {"layout_company_commend_score_new"},
                new int[] {4},
                new int[] {R.layout.layout_company_commend_score_new});
        // Layout ID to slot for every view found by ID; slots 0 to 3 are absent and are found by
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.menu, 8);
        sViewsWithIds.put(R.id.toolbarView, 9);
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.rootRelativeView, 11);
        sViewsWithIds.put(R.id.topView, 12);
        sViewsWithIds.put(R.id.company_image, 13);
        sViewsWithIds.put(R.id.infoView, 14);
        sViewsWithIds.put(R.id.company_registration_date_header, 15);
        sViewsWithIds.put(R.id.company_registration_date_body, 16);
        sViewsWithIds.put(R.id.company_job_count_header, 17);
        sViewsWithIds.put(R.id.company_job_count_body, 18);
        sViewsWithIds.put(R.id.company_last_login_date_header, 19);
        sViewsWithIds.put(R.id.company_last_login_date_body, 20);
        sViewsWithIds.put(R.id.tagFields, 21);
        sViewsWithIds.put(R.id.follow_info_text, 22);
        sViewsWithIds.put(R.id.follow_btn, 23);
        sViewsWithIds.put(R.id.showJobOnMapContainer, 24);
        sViewsWithIds.put(R.id.companyDistance, 25);
        sViewsWithIds.put(R.id.showCompanyOnMap, 26);
        sViewsWithIds.put(R.id.company_account_description_view, 27);
        sViewsWithIds.put(R.id.company_account_description_ll, 28);
        sViewsWithIds.put(R.id.company_account_description_header, 29);
        sViewsWithIds.put(R.id.company_account_description_body, 30);
        sViewsWithIds.put(R.id.company_account_description_load_more, 31);
        sViewsWithIds.put(R.id.company_jobs_count_text, 32);
        sViewsWithIds.put(R.id.company_jobs_card_view, 33);
        sViewsWithIds.put(com.dengage.sdk.R.id.recycler_view, 34);
        sViewsWithIds.put(R.id.multi_state_frame_layout, 35);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 36);
        sViewsWithIds.put(R.id.recycler_view2, 37);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Parent of the included score layout; the constructor only clears its tag.
     */
    @NonNull
    private final LinearLayout headerLayout2;
    // view dirty flag
    private long dirtyFlags = -1;

    public FragmentTalreNiaJobCompanyProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 is the whole-object change; any other field ID returns false, so no rebind is
     * requested.
     */
    private boolean onChangeScore(LayoutCompanyCommendScoreNewBinding Score, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for the registered company-profile field; a set() reports fieldId 0, which sets bit
     * 0x2 so the next executeBindings reads the profile again.
     */
    private boolean onChangeViewModelTitle(ObservableField<TalreNiaJobDetailCompanyProfileResponse> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field ID: 0 goes to the score binding, 1 to the profile field that
        // executeBindings registers.
        switch (localFieldId) {
            case 0 :
                return onChangeScore((LayoutCompanyCommendScoreNewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<TalreNiaJobDetailCompanyProfileResponse>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any ID and stores nothing; toolbarBinding is not assigned here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Bit 0x1 marks an included-binding change, 0x2 a new value in the profile field and 0x10
        // a full rebind; the view step tests the mask 0x1a, which covers 0x2, 0x8 and 0x10.
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TalreNiaJobCompanyProfileViewModel viewModel = this.toolbarBinding;
        java.lang.String viewModelShortAddress = null;
        java.lang.String viewModelCompanyName = null;

        // Example: after invalidateAll the flags are 0x10, and 0x10 & 0x1a is nonzero, so the
        // profile is read; a score change alone gives 0x1 & 0x1a = 0 and goes straight to the
        // included binding.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<TalreNiaJobDetailCompanyProfileResponse> viewModelProfile = null;
            if (viewModel != null) {
                viewModelProfile = viewModel.getCompanyProfile();
            }
            // Registers again on each pass so the field of a new view model is observed, and a
            // null field drops the old registration.
            updateRegistration(1, viewModelProfile);
            TalreNiaJobDetailCompanyProfileResponse viewModelProfileGet = null;
            if (viewModelProfile != null) {
                viewModelProfileGet = viewModelProfile.get();
            }
            // With no view model, field or profile value, both strings stay null and the two texts
            // are cleared.
            if (viewModelProfileGet != null) {
                viewModelShortAddress = viewModelProfileGet.getShortAddress();
                viewModelCompanyName = viewModelProfileGet.getCompanyName();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.thirdCardTitle, viewModelShortAddress);
            TextViewBindingAdapter.setText(this.headerSubtitle, viewModelCompanyName);
        }

        // Runs the included binding after this one's views, whatever flags were set.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Also marks the included binding fully dirty, so a full rebind reaches its views too.
        includedBinding.invalidateAll();
        requestRebind();
    }

    private FragmentTalreNiaJobCompanyProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two local fields: 0 for the score binding and 1 for the profile field.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[6]
                , (LayoutCompanyCommendScoreNewBinding) bindings[4]
                , (IOTextView) bindings[30]
                , (IOTextView) bindings[29]
                , (LinearLayout) bindings[28]
                , (IOTextView) bindings[31]
                , (CardView) bindings[27]
                , (IOTextView) bindings[25]
                , (AppCompatImageView) bindings[13]
                , (IOTextView) bindings[18]
                , (IOTextView) bindings[17]
                , (CardView) bindings[33]
                , (IOTextView) bindings[32]
                , (IOTextView) bindings[20]
                , (IOTextView) bindings[19]
                , (IOTextView) bindings[3]
                , (IOTextView) bindings[16]
                , (IOTextView) bindings[15]
                , (IOTextView) bindings[23]
                , (IOTextView) bindings[22]
                , (LinearLayout) bindings[14]
                , (AppCompatImageView) bindings[8]
                , (MultiStateFrameLayout) bindings[35]
                , (NestedScrollView) bindings[10]
                , (RecyclerView) bindings[34]
                , (RecyclerView) bindings[37]
                , (RelativeLayout) bindings[11]
                , (IOTextView) bindings[26]
                , (CardView) bindings[24]
                , (IOTextView) bindings[2]
                , (SwipeRefreshLayout) bindings[36]
                , (RelativeLayout) bindings[21]
                , (Toolbar) bindings[5]
                , (IOTextView) bindings[7]
                , (View) bindings[9]
                , (LinearLayout) bindings[12]
        );
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        this.setContainedBinding(this.includedBinding);
        // Clears the binding tags on the four views found by tag, now that mapping is done.
        this.thirdCardTitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout2 = (LinearLayout) bindings[1];
        this.headerLayout2.setTag(null);
        this.headerSubtitle.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first executeBindings fills both texts.
        invalidateAll();
    }
}
