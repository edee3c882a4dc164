/*
 * Binds a candidate's profile into a company-side profile screen, filling name, positions, address
 * and phone text and wiring four click actions to the hosting activity. Setters and an observable
 * profile field set bits in mDirtyFlags: 0x1 profile content, 0x2 activity, 0x4 view model, 0x8
 * full refresh. requestRebind leads to executeBindings, which takes and clears those bits under a
 * lock and updates only the views whose inputs changed. Clicks come back through the
 * OnClickListener.Listener interface to _internalCallbackOnClick. That method calls the activity
 * held at the time of the click, or does nothing if none is set.
 */
package app.databinding;

import com.welrero.app.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welrero.app.activities.company.candidateprofile.CandidateProfileViewModel;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.response.TalreNiaProfileResponse;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built in the constructor hand
 * its numeric id back to _internalCallbackOnClick, so one method serves all four clickable views.
 */
public class CompanyCandidateProfileBinding extends CompanyApplicantProfileBinding implements OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings only has to resolve this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array passed to the private
     * constructor. Slots 0 to 9 are absent here; those are the views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray viewIdsByIndex;

    static {
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(com.welrero.app.R.id.toolbar, 10);
        viewIdsByIndex.put(com.welrero.app.R.id.toolbarTitle, 11);
        viewIdsByIndex.put(com.welrero.app.R.id.toolbarView, 12);
        viewIdsByIndex.put(com.welrero.app.R.id.multi_state, 13);
        viewIdsByIndex.put(com.welrero.app.R.id.cardViewPersonalInformation, 14);
        viewIdsByIndex.put(com.welrero.app.R.id.candidateImage, 15);
        viewIdsByIndex.put(com.welrero.app.R.id.gender_age_ll, 16);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_gender, 17);
        viewIdsByIndex.put(com.welrero.app.R.id.profile_seperator_view, 18);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_age, 19);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_summary_cv, 20);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_summary_header, 21);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_summary_body, 22);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_account_summary_load_more, 23);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_position_header, 24);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_work_experience_cv, 25);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_work_experience_header, 26);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_work_experience_body, 27);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_work_experience_ll, 28);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_work_experience_ask_detail, 29);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_education_cv, 30);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_education_header, 31);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_education_body, 32);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_education_ask_detail, 33);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_certificate_cv, 34);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_certificate_header, 35);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_certificate_body, 36);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_certificate_ll, 37);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_certificate_ask_detail, 38);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_driving_license_cv, 39);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_driving_lincese_header, 40);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_driving_license_body, 41);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate__driving_lincese_ask_detail, 42);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_military_cv, 43);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_military_header, 44);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_military_body, 45);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_military_ask_detail, 46);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_disabled_cv, 47);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_disabled_header, 48);
        viewIdsByIndex.put(com.welrero.app.R.id.candidate_disabled_body, 49);
        viewIdsByIndex.put(com.welrero.app.R.id.bottom_view_ll, 50);
        viewIdsByIndex.put(com.welrero.app.R.id.send_message_image, 51);
        viewIdsByIndex.put(com.welrero.app.R.id.send_message_text, 52);
        viewIdsByIndex.put(com.welrero.app.R.id.imageViewFavorites, 53);
        viewIdsByIndex.put(com.welrero.app.R.id.call_image, 54);
        viewIdsByIndex.put(com.welrero.app.R.id.call_text, 55);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each of these four listeners is created with the id (1 to 4) that selects its case in
     * _internalCallbackOnClick. They are attached to views only when executeBindings sees the 0x8
     * bit.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public CompanyCandidateProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 56 is the size of the bindings array, one slot for each index from 0 to 55 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, includes, viewIdsByIndex));
    }

    private CompanyCandidateProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up reserves one observable slot, slot 0, which executeBindings registers to
        // the view model's profile field and onFieldChange handles.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[50], (androidx.appcompat.widget.AppCompatImageView) bindings[54], (android.widget.LinearLayout) bindings[9], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[55], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[23],
                (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[19], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[38], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[36], (androidx.cardview.widget.CardView) bindings[34],
                (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[35], (android.widget.LinearLayout) bindings[37], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[49], (androidx.cardview.widget.CardView) bindings[47],
                (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[48], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[41], (androidx.cardview.widget.CardView) bindings[39], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[42],
                (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[40], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[33], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[32], (androidx.cardview.widget.CardView) bindings[30],
                (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[31], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[17], (com.google.android.material.imageview.ShapeableImageView) bindings[15], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[46], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[45],
                (androidx.cardview.widget.CardView) bindings[43], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[44], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[5], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[7],
                (androidx.cardview.widget.CardView) bindings[6], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[24], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[4], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[22],
                (androidx.cardview.widget.CardView) bindings[20], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[21], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[29], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[27],
                (androidx.cardview.widget.CardView) bindings[25], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[26], (android.widget.LinearLayout) bindings[28], (androidx.cardview.widget.CardView) bindings[14],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.LinearLayout) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[53], (com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout) bindings[13],
                (android.view.View) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[51], (android.widget.LinearLayout) bindings[8], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[52],
                (androidx.appcompat.widget.Toolbar) bindings[10], (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[11], (android.view.View) bindings[12]);
        // Clearing the tags on these views and on the root keeps their lookup tags from staying on
        // the live views once the bindings array has been resolved.
        this.backImage.setTag(null);
        this.callLayout.setTag(null);
        this.candidateNameText.setTag(null);
        this.candidatePhoneText.setTag(null);
        this.candidatePositionText.setTag(null);
        this.candidatePositionCard.setTag(null);
        this.candidateAddressText.setTag(null);
        this.favoriteImage.setTag(null);
        // Slot 0 is the layout root, which this class keeps privately instead of passing it to the
        // parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendMessageLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Ensures the first executeBindings pass attaches the click listeners and fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x8; executeBindings treats
            // 0x8 as dirtying every group.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has view updates to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the observed profile field, is registered, so other slot ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onProfileChanged(((androidx.databinding.ObservableField<com.welrero.app.model.response.TalreNiaProfileResponse>) object), fieldId);
        }
        return false;
    }
    private boolean onProfileChanged(androidx.databinding.ObservableField<com.welrero.app.model.response.TalreNiaProfileResponse> ObservableField, int fieldId) {
        // 0 is the id that stands for all properties
        if (fieldId == 0) {
            synchronized (this) {
                    // Only the 0x1 bit is set, so a later executeBindings refreshes the
                    // profile-derived text without reattaching listeners.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(CompanyApplicantUserProfileActivityNew activity) {
        // The activity feeds both the phone formatting and every click handler, so the 0x2 bit and
        // a rebind are needed for formatPhone to run again.
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings; a 0x2-only pass reaches the phone text but skips name,
        // positions and address.
        super.requestRebind();
    }
    @Override
    public void setViewModel(CandidateProfileViewModel viewModel) {
        // A new view model may expose a different profile field, so the 0x4 bit makes the next
        // pass reregister slot 0 and reread every profile value.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids match the listeners as attached in executeBindings: 1 back image, 2 favorite image,
        // 3 send-message layout, 4 call layout. Any other id is ignored.
        switch(sourceId) {
            // Reached from the send-message layout; the click starts a chat only if an activity is
            // set.
            case 3: {
                // localize variables for thread safety
                // activity
                CompanyApplicantUserProfileActivityNew activity = this.activity;

                // activity != null
                if (activity != null) {
                    // activity.openFavoriteList()
                    activity.openChat();
                }
                break;
            }
            // Reached from the back image; closing goes through the plain Activity type, so only
            // finish is needed here.
            case 1: {
                // localize variables for thread safety
                // activity
                android.app.Activity activity = this.activity;

                // activity != null
                if (activity != null) {
                    // activity.finish()
                    activity.finish();
                }
                break;
            }
            // Reached from the call layout; the phone action is left entirely to the activity.
            case 4: {
                // localize variables for thread safety
                // activity
                CompanyApplicantUserProfileActivityNew activity = this.activity;

                // activity != null
                if (activity != null) {
                    // activity.showPhoneMaskingOptions()
                    activity.showPhoneMaskingOptions();
                }
                break;
            }
            // Reached from the favorite image; the favorite state itself is kept by the activity,
            // not by this binding.
            case 2: {
                // localize variables for thread safety
                // activity
                CompanyApplicantUserProfileActivityNew activity = this.activity;

                // activity != null
                if (activity != null) {
                    // activity.toggleFavorite()
                    activity.toggleFavorite();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits inside one lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        CompanyApplicantUserProfileActivityNew activity = this.activity;
        // viewModel
        CandidateProfileViewModel viewModel = this.viewModel;
        // candidateProfile.getNameSurname()
        String dbName = null;
        // candidateProfile.getCandidatePositionNamesWithComma()
        String candidateProfileGetPositionNamesWithComma = null;
        // candidateProfile.getCandidatePositionNamesWithComma().isEmpty() ? 8 : 0
        int candidateProfileGetPositionNamesWithCommaIsEmptyN8N0 = 0;
        // candidateProfile.getShortAddress()
        String candidateProfileGetShortAddress = null;
        // activity.formatPhone(profilePhone)
        String formatPhone = null;

        // 0xf covers all four bits, so any change leads to reading the profile. With only 0x2
        // dirty, for example, the code still reaches formatPhone here.
        if ((dirtyFlags & 0xfL) != 0) {
            // viewModel.profile
            ObservableField<TalreNiaProfileResponse> viewModelProfile = null;
            // A null view model leaves the profile field null, and every text below ends up null.
            if (viewModel != null) {
                // read viewModel.profile
                viewModelProfile = (ObservableField) viewModel.getCandidateProfileHolder();
            }
            // Points slot 0 at the current profile field, so replacing the value held in that
            // field later reaches onProfileChanged.
            updateRegistration(0, viewModelProfile);

            // viewModel.profile.get()
            TalreNiaProfileResponse viewModelProfileGet = null;
            if (viewModelProfile != null) {
                // read viewModel.profile.get()
                viewModelProfileGet = viewModelProfile.get();
            }

            // read candidateProfile.getPhone()
            Phone profilePhone = viewModelProfileGet != null ? viewModelProfileGet.getPhone() : null;
            // formatPhone receives null when there is no profile. With no activity the result
            // stays null and the phone text is set to null.
            if (activity != null) {
                // read activity.formatPhone(profilePhone)
                formatPhone = activity.formatPhone(profilePhone);
            }

            // 0xd is 0x1, 0x4 and 0x8 without 0x2, so a change of activity alone leaves name,
            // positions and address as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelProfileGet != null) {
                    // read candidateProfile.getShortAddress()
                    candidateProfileGetShortAddress = viewModelProfileGet.getShortAddress();
                    // read candidateProfile.getCandidatePositionNamesWithComma()
                    candidateProfileGetPositionNamesWithComma = viewModelProfileGet.getCandidatePositionNamesWithComma();
                    // read candidateProfile.getNameSurname()
                    dbName = viewModelProfileGet.getNameSurname();
                }

                // candidateProfile.getCandidatePositionNamesWithComma().isEmpty()
                boolean candidateProfileGetPositionNamesWithCommaIsEmpty = false;
                // A null position string counts as not empty, so the card stays visible (0). Only
                // an empty string gives 8, which hides the card as View.GONE.
                if (candidateProfileGetPositionNamesWithComma != null) {
                    // read candidateProfile.getCandidatePositionNamesWithComma().isEmpty()
                    candidateProfileGetPositionNamesWithCommaIsEmpty = candidateProfileGetPositionNamesWithComma.isEmpty();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(candidateProfileGetPositionNamesWithCommaIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read candidateProfile.getCandidatePositionNamesWithComma().isEmpty() ? 8 : 0
                candidateProfileGetPositionNamesWithCommaIsEmptyN8N0 = ((candidateProfileGetPositionNamesWithCommaIsEmpty) ? (8) : (0));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only under 0x8, so they are set once per full refresh and not
            // on every profile change.
            this.backImage.setOnClickListener(mCallback1);
            this.callLayout.setOnClickListener(mCallback4);
            this.favoriteImage.setOnClickListener(mCallback2);
            this.sendMessageLayout.setOnClickListener(mCallback3);
        }
        // These four updates all come from the profile, so they use the same 0xd bits that guarded
        // reading them.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.candidateNameText, dbName);
            TextViewBindingAdapter.setText(this.candidatePositionText, candidateProfileGetPositionNamesWithComma);
            this.candidatePositionCard.setVisibility(candidateProfileGetPositionNamesWithCommaIsEmptyN8N0);
            TextViewBindingAdapter.setText(this.candidateAddressText, candidateProfileGetShortAddress);
        }
        // The phone text also depends on the activity through formatPhone, so it uses the wider
        // 0xf test.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.candidatePhoneText, formatPhone);
        }
    }
}
