/*
 * Keeps a profile screen's text and click handlers in step with two bound objects through a bit
 * set of pending changes. Setting the fragment or the view model, or a change reported by the
 * watched profile observable, ORs a bit into dirtyFlags. executeBindings later takes and clears
 * those bits under the same lock and refreshes only the views whose inputs changed. Listener
 * objects are made once in the constructor and attached only on a full rebind, and each click
 * reads whatever fragment is current when it happens. The constructor must create the listeners
 * before its closing invalidateAll, because that first pass is what attaches them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.welrero.app.R;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

import com.welrero.app.fragments.talrenia.TalreNiaProfileFragment;
import app.experience.edit.TalreNiaProfileViewModel;

import com.welrero.app.generated.callback.OnClickListener;

/**
 * Binds the profile screen to a TalreNiaProfileViewModel and a TalreNiaProfileFragment. It
 * shows the name and phone from the view model's profile observable and routes eight click ids to
 * fragment methods. Views with no binding logic are only handed to the superclass.
 */
public class FragmentTalreNiaProfileNewBindingImpl extends FragmentTalreNiaProfileNewBinding implements OnClickListener.Listener {
    /**
     * Null tells mapBindings that the layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDE = null;

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slots 12 to 93
     * come from here, and slots 0 to 11 have no entry.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Example: the view with R.id.toolbar lands in bindings[12], which the constructor passes
        // to the superclass cast as a Toolbar.
        VIEW_ID_MAP.put(R.id.toolbar, 12);
        VIEW_ID_MAP.put(R.id.btn_chat, 13);
        VIEW_ID_MAP.put(R.id.chat_badge, 14);
        VIEW_ID_MAP.put(R.id.profile, 15);
        VIEW_ID_MAP.put(R.id.multi_state, 16);
        VIEW_ID_MAP.put(R.id.img_profile_image, 17);
        VIEW_ID_MAP.put(R.id.summary_header, 18);
        VIEW_ID_MAP.put(R.id.summary_header_subtitle, 19);
        VIEW_ID_MAP.put(R.id.summaryRl, 20);
        VIEW_ID_MAP.put(R.id.infoField, 21);
        VIEW_ID_MAP.put(R.id.summaryInfoHeader, 22);
        VIEW_ID_MAP.put(R.id.summaryInfoSubtitle, 23);
        VIEW_ID_MAP.put(R.id.summaryInfoAdd, 24);
        VIEW_ID_MAP.put(R.id.personal_info_cv, 25);
        VIEW_ID_MAP.put(R.id.personal_info_header, 26);
        VIEW_ID_MAP.put(R.id.personal_info_header_subtitle, 27);
        VIEW_ID_MAP.put(R.id.name_surname_info_rl, 28);
        VIEW_ID_MAP.put(R.id.name_surname_info_field, 29);
        VIEW_ID_MAP.put(R.id.name_surname_info_header, 30);
        VIEW_ID_MAP.put(R.id.name_surname_info_subtitle, 31);
        VIEW_ID_MAP.put(R.id.name_surname_info_add, 32);
        VIEW_ID_MAP.put(R.id.position_info_rl, 33);
        VIEW_ID_MAP.put(R.id.position_info_field, 34);
        VIEW_ID_MAP.put(R.id.position_info_header, 35);
        VIEW_ID_MAP.put(R.id.position_info_subtitle, 36);
        VIEW_ID_MAP.put(R.id.position_info_add, 37);
        VIEW_ID_MAP.put(R.id.address_info_rl, 38);
        VIEW_ID_MAP.put(R.id.address_info_field, 39);
        VIEW_ID_MAP.put(R.id.address_info_header, 40);
        VIEW_ID_MAP.put(R.id.address_info_subtitle, 41);
        VIEW_ID_MAP.put(R.id.address_info_add, 42);
        VIEW_ID_MAP.put(R.id.age_info_rl, 43);
        VIEW_ID_MAP.put(R.id.age_info_field, 44);
        VIEW_ID_MAP.put(R.id.age_info_header, 45);
        VIEW_ID_MAP.put(R.id.age_info_subtitle, 46);
        VIEW_ID_MAP.put(R.id.age_info_add, 47);
        VIEW_ID_MAP.put(R.id.gender_info_rl, 48);
        VIEW_ID_MAP.put(R.id.gender_info_field, 49);
        VIEW_ID_MAP.put(R.id.gender_info_header, 50);
        VIEW_ID_MAP.put(R.id.gender_info_subtitle, 51);
        VIEW_ID_MAP.put(R.id.gender_info_add, 52);
        VIEW_ID_MAP.put(R.id.military_info_rl, 53);
        VIEW_ID_MAP.put(R.id.military_info_field, 54);
        VIEW_ID_MAP.put(R.id.military_info_header, 55);
        VIEW_ID_MAP.put(R.id.military_info_subtitle, 56);
        VIEW_ID_MAP.put(R.id.military_info_add, 57);
        VIEW_ID_MAP.put(R.id.communication_info_cv, 58);
        VIEW_ID_MAP.put(R.id.communication_info_header, 59);
        VIEW_ID_MAP.put(R.id.communication_info_header_subtitle, 60);
        VIEW_ID_MAP.put(R.id.phone_number_info_rl, 61);
        VIEW_ID_MAP.put(R.id.phone_number_info_field, 62);
        VIEW_ID_MAP.put(R.id.phone_number_info_header, 63);
        VIEW_ID_MAP.put(R.id.phone_number_info_add, 64);
        VIEW_ID_MAP.put(R.id.email_info_rl, 65);
        VIEW_ID_MAP.put(R.id.email_info_field, 66);
        VIEW_ID_MAP.put(R.id.email_info_header, 67);
        VIEW_ID_MAP.put(R.id.email_info_subtitle, 68);
        VIEW_ID_MAP.put(R.id.email_info_add, 69);
        VIEW_ID_MAP.put(R.id.experience_info_cv, 70);
        VIEW_ID_MAP.put(R.id.experience_header, 71);
        VIEW_ID_MAP.put(R.id.experience_header_subtitle, 72);
        VIEW_ID_MAP.put(R.id.experience_root_ll, 73);
        VIEW_ID_MAP.put(R.id.experience_info_field, 74);
        VIEW_ID_MAP.put(R.id.experience_info_header, 75);
        VIEW_ID_MAP.put(R.id.experience_info_subtitle, 76);
        VIEW_ID_MAP.put(R.id.experience_info_add, 77);
        VIEW_ID_MAP.put(R.id.education_info_cv, 78);
        VIEW_ID_MAP.put(R.id.education_header, 79);
        VIEW_ID_MAP.put(R.id.education_header_subtitle, 80);
        VIEW_ID_MAP.put(R.id.education_info_rl, 81);
        VIEW_ID_MAP.put(R.id.education_info_field, 82);
        VIEW_ID_MAP.put(R.id.education_info_header, 83);
        VIEW_ID_MAP.put(R.id.education_info_subtitle, 84);
        VIEW_ID_MAP.put(R.id.education_info_add, 85);
        VIEW_ID_MAP.put(R.id.licence_header, 86);
        VIEW_ID_MAP.put(R.id.licence_header_subtitle, 87);
        VIEW_ID_MAP.put(R.id.licenceInfoEdit, 88);
        VIEW_ID_MAP.put(R.id.licenceRl, 89);
        VIEW_ID_MAP.put(R.id.licenceInfoField, 90);
        VIEW_ID_MAP.put(R.id.licenceInfoHeader, 91);
        VIEW_ID_MAP.put(R.id.licenceInfoSubtitle, 92);
        VIEW_ID_MAP.put(R.id.licenceInfoAdd, 93);
    }

    /**
     * Root view from slot 0; it is not among the superclass arguments, so this class keeps it.
     */
    private final ConstraintLayout rootLayout;

    // 0x1: profile observable, 0x2: fragment, 0x4: view model, 0x8: full rebind
    private long dirtyFlags = -1;

    /**
     * Public entry point: mapBindings walks root and returns an array with one slot per index from
     * 0 to 93, which the private constructor unpacks.
     */
    public FragmentTalreNiaProfileNewBindingImpl(DataBindingComponent bindingComponent,
                                     View root) {
        // 94 must stay above the largest slot in VIEW_ID_MAP (93), or reading the top slots throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, EMPTY_INCLUDE, VIEW_ID_MAP));
    }

    /**
     * Each argument to super is cast to the type the superclass parameter expects, so a layout
     * view of another type at that slot throws ClassCastException here. The 1 is the number of
     * observables this binding can watch, matching local field 0 used for the profile.
     */
    private FragmentTalreNiaProfileNewBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[42], (RelativeLayout) bindings[39],
                (IOTextView) bindings[40], (RelativeLayout) bindings[38], (IOTextView) bindings[41],
                (AppCompatImageView) bindings[47], (RelativeLayout) bindings[44], (IOTextView) bindings[45],
                (RelativeLayout) bindings[43], (IOTextView) bindings[46], (AppCompatImageView) bindings[13],
                (IOTextView) bindings[14], (CardView) bindings[58], (AppCompatImageView) bindings[7],
                (IOTextView) bindings[59], (IOTextView) bindings[60], (AppCompatImageView) bindings[4],
                (IOTextView) bindings[79], (IOTextView) bindings[80], (AppCompatImageView) bindings[85],
                (CardView) bindings[78], (AppCompatImageView) bindings[11], (RelativeLayout) bindings[82],
                (IOTextView) bindings[83], (RelativeLayout) bindings[81], (IOTextView) bindings[84],
                (AppCompatImageView) bindings[69], (RelativeLayout) bindings[66], (IOTextView) bindings[67],
                (RelativeLayout) bindings[65], (IOTextView) bindings[68], (IOTextView) bindings[71],
                (IOTextView) bindings[72], (AppCompatImageView) bindings[77], (CardView) bindings[70],
                (AppCompatImageView) bindings[9], (RelativeLayout) bindings[74], (IOTextView) bindings[75],
                (RelativeLayout) bindings[10], (IOTextView) bindings[76], (LinearLayout) bindings[73],
                (AppCompatImageView) bindings[52], (RelativeLayout) bindings[49], (IOTextView) bindings[50],
                (RelativeLayout) bindings[48], (IOTextView) bindings[51], (AppCompatImageView) bindings[17],
                (RelativeLayout) bindings[21], (IOTextView) bindings[86], (IOTextView) bindings[87],
                (AppCompatImageView) bindings[93], (AppCompatImageView) bindings[88], (RelativeLayout) bindings[90],
                (IOTextView) bindings[91], (IOTextView) bindings[92], (RelativeLayout) bindings[89],
                (AppCompatImageView) bindings[57], (RelativeLayout) bindings[54], (IOTextView) bindings[55],
                (RelativeLayout) bindings[53], (IOTextView) bindings[56], (MultiStateFrameLayout) bindings[16],
                (AppCompatImageView) bindings[32], (RelativeLayout) bindings[29], (IOTextView) bindings[30],
                (RelativeLayout) bindings[28], (IOTextView) bindings[31], (CardView) bindings[25],
                (AppCompatImageView) bindings[6], (IOTextView) bindings[26], (IOTextView) bindings[27],
                (AppCompatImageView) bindings[64], (RelativeLayout) bindings[62], (IOTextView) bindings[63],
                (RelativeLayout) bindings[61], (IOTextView) bindings[8], (AppCompatImageView) bindings[37],
                (RelativeLayout) bindings[34], (IOTextView) bindings[35], (RelativeLayout) bindings[33],
                (IOTextView) bindings[36], (AppCompatImageView) bindings[15], (AppCompatImageButton) bindings[1],
                (IOTextView) bindings[18], (IOTextView) bindings[19], (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[5], (IOTextView) bindings[22], (IOTextView) bindings[23],
                (RelativeLayout) bindings[20], (Toolbar) bindings[12], (IOTextView) bindings[2],
                (IOTextView) bindings[3]);
        // Views that receive bound text or listeners have their tags reset to null once the slot
        // array has been built.
        this.communicationInfoEdit.setTag(null);
        this.editProfileImage.setTag(null);
        this.educationInfoEdit.setTag(null);
        this.experienceInfoEdit.setTag(null);
        this.experienceInfoRl.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.personalInfoEdit.setTag(null);
        this.phoneNumberInfoSubtitle.setTag(null);
        this.settingsButton.setTag(null);
        this.summaryInfoEdit.setTag(null);
        this.userNameSurname.setTag(null);
        this.userPhone.setTag(null);
        // Links this binding to root, so the binding can later be looked up from the view.
        setRootTag(root);
        // Each listener carries the callback id that _internalCallbackOnClick switches on. executeBindings
        // pairs each id with one view; for example, 1 goes on settingsButton and opens settings.
        clickListener8 = new OnClickListener(this, 8);
        clickListener3 = new OnClickListener(this, 3);
        clickListener6 = new OnClickListener(this, 6);
        clickListener7 = new OnClickListener(this, 7);
        clickListener1 = new OnClickListener(this, 1);
        clickListener4 = new OnClickListener(this, 4);
        clickListener2 = new OnClickListener(this, 2);
        clickListener5 = new OnClickListener(this, 5);
        // Runs last so every listener field is already set. Setting the flags to 8 makes the first
        // pass attach the listeners and fill both texts.
        invalidateAll();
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
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setSecondSelector((TalreNiaProfileFragment) variable);
        }
        else if (18 == variableId) {
            setViewModel((TalreNiaProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 and returns true so the base class schedules a rebind. A change to a single
     * named property returns false and leaves the views as they are.
     */
    private boolean onChangeData(ObservableField ObservableData, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSecondSelector(TalreNiaProfileFragment SecondSelector) {
        this.fragment = SecondSelector;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 11 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TalreNiaProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View v) {
        // Copies the field once so each case tests and calls the same reference. With no fragment
        // set, a click does nothing, and an id outside 1 to 8 matches no case. Example: id 4
        // belongs to personalInfoEdit and calls openNameSurnameEditor.
        TalreNiaProfileFragment fragment = this.fragment;
        switch (callbackId) {
            case 1:
                if (fragment != null) {
                    fragment.openSettings();
                }
                break;
            case 2:
                if (fragment != null) {
                    fragment.requestPhotoPermissions();
                }
                break;
            case 3:
                if (fragment != null) {
                    fragment.openSummaryEditor();
                }
                break;
            case 4:
                if (fragment != null) {
                    fragment.openNameSurnameEditor();
                }
                break;
            case 5:
                if (fragment != null) {
                    fragment.openEmailEditor();
                }
                break;
            case 6:
                if (fragment != null) {
                    fragment.openExperienceList();
                }
                break;
            case 7:
                if (fragment != null) {
                    fragment.openExperienceEditor();
                }
                break;
            case 8:
                if (fragment != null) {
                    fragment.openEducationEditor();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. A setter that runs while the views are
        // being updated ORs in fresh bits, which survive to the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TalreNiaProfileFragment fragment = this.fragment;
        String viewModelProfileValueSurnameViewModelProfilePhoneGetNumberJavaLangString = null;
        String fragmentFormatPhonePhone = null;
        TalreNiaProfileViewModel viewModel = this.viewModel;
        // 0xf matches any bit, so the profile is read on every pass that has work to do.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField viewModelProfile = null;
            if (viewModel != null) {
                viewModelProfile = viewModel.getProfileObservable();
            }
            // Points watch slot 0 at the current observable, moving the listener when the view
            // model has changed; with no view model the null argument drops the watch.
            updateRegistration(0, viewModelProfile);

            TalreNiaProfileResponse viewModelProfileValue = null;
            if (viewModelProfile != null) {
                viewModelProfileValue = (TalreNiaProfileResponse) viewModelProfile.get();
            }
            // 0xd is 0x1 | 0x4 | 0x8, meaning profile change, view model change or full rebind,
            // the inputs the name depends on. Example: name A and surname B give "A B". With no
            // profile both parts are null, and Java string concatenation yields "null null".
            if ((dirtyFlags & 0xdL) != 0) {
                String viewModelProfileValueGetName = null;
                String viewModelProfileValueGetSurname = null;
                if (viewModelProfileValue != null) {
                    viewModelProfileValueGetName = viewModelProfileValue.getName();
                    viewModelProfileValueGetSurname = viewModelProfileValue.getSurname();
                }
                viewModelProfileValueSurnameViewModelProfilePhoneGetNumberJavaLangString =
                        viewModelProfileValueGetName + " " + viewModelProfileValueGetSurname;
            }
            // The phone uses the wider 0xf mask because it also depends on the fragment. A null
            // phone is still passed to formatPhone, and without a fragment the text stays null.
            Phone phone = null;
            if (viewModelProfileValue != null) {
                phone = viewModelProfileValue.getPhone();
            }
            if (fragment != null) {
                fragmentFormatPhonePhone = fragment.formatPhone(phone);
            }
        }
        // Only a full rebind (bit 0x8) attaches listeners. The view-to-id pairing here decides
        // which fragment method each view triggers; for example, educationInfoEdit with id 8 opens
        // the education editor.
        if ((0x8L & dirtyFlags) != 0) {
            this.communicationInfoEdit.setOnClickListener(clickListener5);
            this.editProfileImage.setOnClickListener(clickListener2);
            this.educationInfoEdit.setOnClickListener(clickListener8);
            this.experienceInfoEdit.setOnClickListener(clickListener6);
            this.experienceInfoRl.setOnClickListener(clickListener7);
            this.personalInfoEdit.setOnClickListener(clickListener4);
            this.settingsButton.setOnClickListener(clickListener1);
            this.summaryInfoEdit.setOnClickListener(clickListener3);
        }
        if ((0xfL & dirtyFlags) != 0) {
            // The same formatted string goes to both userPhone and phoneNumberInfoSubtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberInfoSubtitle, fragmentFormatPhonePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, fragmentFormatPhonePhone);
        }
        if ((0xdL & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameSurname, viewModelProfileValueSurnameViewModelProfilePhoneGetNumberJavaLangString);
        }
    }

    /**
     * Made once in the constructor and reused on every full rebind; each one holds this binding
     * and its callback id.
     */
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener5;
}
