/*
 * Binds the personal info edit layout and routes clicks on its inputs to a fragment. The static
 * tables map layout ids to slots in an array of 61 views. The constructor passes those slots to
 * the superclass and creates fifteen click listeners, each carrying a numeric id. Setting the
 * fragment and invalidating both mark bits in a shared dirty mask. executeBindings reads and
 * clears that mask under a lock, and attaches the listeners only when the listener bit is set.
 * Clicks arrive in _internalCallbackOnClick, which reads the current fragment at click time and
 * calls one of its select, info or save methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.enums.DisasterInformationType;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo.TalreNiaProfileEditPersonalInfoNewFragment;
import com.welrero.app.generated.callback.OnClickListener;

/**
 * Acts as the listener behind every OnClickListener it creates, so all fifteen click targets end
 * up in its single _internalCallbackOnClick method.
 */
public class TalreNiaPersonalInfoEditBinding extends PersonalInfoEditBinding implements OnClickListener.Listener {
    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a layout id to its index in the bindings array; these views are found by id, while
     * indexes 0 to 15 are filled by mapBindings from the layout's own tags and never appear here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                // For example, R.id.toolbar maps to 16, so mapBindings stores the toolbar at
                // bindings[16], which the constructor later casts to Toolbar.
                sViewsWithIds.put(R.id.toolbar, 16);
                        sViewsWithIds.put(R.id.toolbarBack, 17);
                        sViewsWithIds.put(R.id.toolbarHeader, 18);
                        sViewsWithIds.put(R.id.toolbarClose, 19);
                        sViewsWithIds.put(R.id.greyLineView, 20);
                        sViewsWithIds.put(R.id.nested_scroll_view, 21);
                        sViewsWithIds.put(R.id.edit_personal_info_header, 22);
                        sViewsWithIds.put(R.id.edit_personal_info_sub_header, 23);
                        sViewsWithIds.put(R.id.name_surname_header, 24);
                        sViewsWithIds.put(R.id.name_et, 25);
                        sViewsWithIds.put(R.id.errorNameSurnameView, 26);
                        sViewsWithIds.put(R.id.starNameSurnameTv, 27);
                        sViewsWithIds.put(R.id.errorNameSurnameTv, 28);
                        sViewsWithIds.put(R.id.surname_header, 29);
                        sViewsWithIds.put(R.id.surname_et, 30);
                        sViewsWithIds.put(R.id.errorSurnameView, 31);
                        sViewsWithIds.put(R.id.starSurnameTv, 32);
                        sViewsWithIds.put(R.id.errorSurnameTv, 33);
                        sViewsWithIds.put(R.id.identity_number_header, 34);
                        sViewsWithIds.put(R.id.identity_number_et, 35);
                        sViewsWithIds.put(R.id.errorIdentityNumberView, 36);
                        sViewsWithIds.put(R.id.starIdentityNumberTv, 37);
                        sViewsWithIds.put(R.id.errorIdentityNumberTv, 38);
                        sViewsWithIds.put(R.id.birthday_date_header, 39);
                        sViewsWithIds.put(R.id.errorBirthdayDateView, 40);
                        sViewsWithIds.put(R.id.starBirthdayDateTv, 41);
                        sViewsWithIds.put(R.id.errorBirthdayDateTv, 42);
                        sViewsWithIds.put(R.id.position_header, 43);
                        sViewsWithIds.put(R.id.textViewHelperText, 44);
                        sViewsWithIds.put(R.id.address_header, 45);
                        sViewsWithIds.put(R.id.gender_header, 46);
                        sViewsWithIds.put(R.id.military_ll, 47);
                        sViewsWithIds.put(R.id.military_header, 48);
                        sViewsWithIds.put(R.id.private_info_header, 49);
                        sViewsWithIds.put(R.id.private_info_desc, 50);
                        sViewsWithIds.put(R.id.disabled_settings, 51);
                        sViewsWithIds.put(R.id.switch_disabled, 52);
                        sViewsWithIds.put(R.id.disabled_detail_ll, 53);
                        sViewsWithIds.put(R.id.disabled_category_fl, 54);
                        sViewsWithIds.put(R.id.disabled_percentage_fl, 55);
                        sViewsWithIds.put(R.id.disaster_settings, 56);
                        sViewsWithIds.put(R.id.switch_disaster, 57);
                        sViewsWithIds.put(R.id.volunteer_settings, 58);
                        sViewsWithIds.put(R.id.switch_volunteer, 59);
                        // The highest index, 60, is why mapBindings is asked for an array of 61
                        // entries.
                        sViewsWithIds.put(R.id.button_line, 60);
                    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Carries id 8; executeBindings attaches it to addressIcon, and a click calls selectMilitary.
     */
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Carries id 3; attached to locationEt, and a click calls selectLocation.
     */
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Carries id 2; attached to noteInput, and a click calls selectPosition.
     */
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Carries id 15; attached to saveButton, and a click calls save on the fragment.
     */
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback54;
    // state: bit 0x1 = fragment changed, bit 0x2 = click listeners still to be bound
    private long mDirtyFlags = -1L;

    /**
     * Builds the 61-slot view array and hands it to the private constructor, so every view is
     * located once, during construction.
     */
    public TalreNiaPersonalInfoEditBinding(DataBindingComponent bindingComponent, View root) {
        // The count must be at least one more than the largest slot used; the id table tops out at
        // 60 and the constructor reads bindings[60].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the array filled by mapBindings; index 0 holds the root layout and the others hold
     * views by tag or by id.
     */
    private TalreNiaPersonalInfoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange always
        // returning false. Each later argument is a slot cast to the type the superclass expects,
        // for example bindings[45] from R.id.address_header as IOTextView, so a view of another
        // type in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
                                                                                    , (IOTextView) bindings[45]
                                                                                    , (AppCompatEditText) bindings[1]
                                                                                    , (IOTextView) bindings[39]
                                                                                    , (View) bindings[60]
                                                                                    , (AppCompatImageView) bindings[10]
                                                                                    , (AppCompatEditText) bindings[9]
                                                                                    , (FrameLayout) bindings[54]
                                                                                    , (LinearLayout) bindings[53]
                                                                                    , (AppCompatImageView) bindings[12]
                                                                                    , (AppCompatEditText) bindings[11]
                                                                                    , (FrameLayout) bindings[55]
                                                                                    , (IOTextView) bindings[51]
                                                                                    , (IOTextView) bindings[56]
                                                                                    , (IOTextView) bindings[22]
                                                                                    , (IOTextView) bindings[23]
                                                                                    , (IOTextView) bindings[42]
                                                                                    , (RelativeLayout) bindings[40]
                                                                                    , (IOTextView) bindings[38]
                                                                                    , (RelativeLayout) bindings[36]
                                                                                    , (IOTextView) bindings[28]
                                                                                    , (RelativeLayout) bindings[26]
                                                                                    , (IOTextView) bindings[33]
                                                                                    , (RelativeLayout) bindings[31]
                                                                                    , (AppCompatImageView) bindings[4]
                                                                                    , (AppCompatImageView) bindings[6]
                                                                                    , (AppCompatEditText) bindings[5]
                                                                                    , (IOTextView) bindings[46]
                                                                                    , (Button) bindings[15]
                                                                                    , (View) bindings[20]
                                                                                    , (AppCompatEditText) bindings[35]
                                                                                    , (IOTextView) bindings[34]
                                                                                    , (AppCompatImageView) bindings[13]
                                                                                    , (AppCompatImageView) bindings[14]
                                                                                    , (AppCompatEditText) bindings[3]
                                                                                    , (AppCompatImageView) bindings[8]
                                                                                    , (AppCompatEditText) bindings[7]
                                                                                    , (IOTextView) bindings[48]
                                                                                    , (LinearLayout) bindings[47]
                                                                                    , (AppCompatEditText) bindings[25]
                                                                                    , (IOTextView) bindings[24]
                                                                                    , (NestedScrollView) bindings[21]
                                                                                    , (AppCompatEditText) bindings[2]
                                                                                    , (IOTextView) bindings[43]
                                                                                    , (IOTextView) bindings[50]
                                                                                    , (IOTextView) bindings[49]
                                                                                    , (IOTextView) bindings[41]
                                                                                    , (IOTextView) bindings[37]
                                                                                    , (IOTextView) bindings[27]
                                                                                    , (IOTextView) bindings[32]
                                                                                    , (AppCompatEditText) bindings[30]
                                                                                    , (IOTextView) bindings[29]
                                                                                    , (SwitchCompat) bindings[52]
                                                                                    , (SwitchCompat) bindings[57]
                                                                                    , (SwitchCompat) bindings[59]
                                                                                    , (IOTextView) bindings[44]
                                                                                    , (Toolbar) bindings[16]
                                                                                    , (AppCompatImageView) bindings[17]
                                                                                    , (AppCompatImageView) bindings[19]
                                                                                    , (IOTextView) bindings[18]
                                                                                    , (IOTextView) bindings[58]
                                                                                    );
        // Clears the tags that mapBindings used to find the tagged views, so those tags are not
        // left on the views after binding.
        this.birthdayDateEt.setTag(null);
        this.photoButton.setTag(null);
        this.disabledCategoryInput.setTag(null);
        this.clearButton.setTag(null);
        this.disabledPercentageInput.setTag(null);
        this.arrowOne.setTag(null);
        this.arrowTwo.setTag(null);
        this.genderInput.setTag(null);
        this.saveButton.setTag(null);
        this.infoDisaster.setTag(null);
        this.infoVolunteer.setTag(null);
        this.locationEt.setTag(null);
        // Slot 0 is the layout's top RelativeLayout, which this class keeps itself instead of
        // passing to the superclass.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressIcon.setTag(null);
        this.cityInput.setTag(null);
        this.noteInput.setTag(null);
        // Associates this binding with the root view so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 12);
        mCallback49 = new OnClickListener(this, 8);
        mCallback46 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 13);
        mCallback57 = new OnClickListener(this, 9);
        mCallback53 = new OnClickListener(this, 6);
        mCallback45 = new OnClickListener(this, 2);
        mCallback58 = new OnClickListener(this, 14);
        mCallback52 = new OnClickListener(this, 10);
        mCallback47 = new OnClickListener(this, 5);
        mCallback40 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 11);
        mCallback50 = new OnClickListener(this, 7);
        mCallback48 = new OnClickListener(this, 15);
        mCallback54 = new OnClickListener(this, 4);
        // Sets the listener bit and requests a rebind, so the first executeBindings attaches all
        // fifteen click listeners.
        invalidateAll();
    }

    /**
     * Only variable id 11, the fragment, is accepted; any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The cast throws ClassCastException if id 11 is paired with an object of another type.
        if (11 == variableId) {
            setFragment((TalreNiaProfileEditPersonalInfoNewFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns false for every change because no observable fields are registered, so observable
     * changes never trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is written before the dirty bit is set, so a click handled after this call already
     * sees the new fragment even before any rebind runs.
     */
    @Override
    public void setFragment(@Nullable TalreNiaProfileEditPersonalInfoNewFragment Fragment) {
        this.fragment = Fragment;
        // Locks on this object because executeBindings and hasPendingBindings read and reset the
        // same mask under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 11, the same id that setVariable accepts for the
        // fragment.
        notifyPropertyChanged(11);
        // Bit 0x1 alone makes executeBindings do nothing visible, because the listeners look up
        // this.fragment on every click instead of capturing it.
        super.requestRebind();
    }

    /**
     * Receives the id carried by the OnClickListener that fired and reads the fragment at that
     * moment; with a null fragment every case returns without doing anything.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View v) {
        switch(callbackId) {
            // Id 1, from the birthdayDateEt listener, opens the birthday selection.
            case 1: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectBirthday();
                }
                break;
            }
            // Id 2 comes from the noteInput listener and calls selectPosition.
            case 2: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectPosition();
                }
                break;
            }
            // Id 3 comes from the locationEt listener and calls selectLocation.
            case 3: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectLocation();
                }
                break;
            }
            // Id 4 comes from the arrowOne listener and calls selectCurrentLocation.
            case 4: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectCurrentLocation();
                }
                break;
            }
            // Ids 5 and 6 both call selectGender; 5 comes from genderInput and 6 from arrowTwo, so
            // either view opens the same choice.
            case 5: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectGender();
                }
                break;
            }
            case 6: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectGender();
                }
                break;
            }
            // Ids 7 and 8 both call selectMilitary; 7 comes from cityInput and 8 from addressIcon.
            case 7: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectMilitary();
                }
                break;
            }
            case 8: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectMilitary();
                }
                break;
            }
            // Ids 9 and 10 both call selectDisabledCategory; 9 comes from disabledCategoryInput
            // and 10 from photoButton.
            case 9: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectDisabledCategory();
                }
                break;
            }
            case 10: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectDisabledCategory();
                }
                break;
            }
            // Ids 11 and 12 both call selectDisabledPercentage; 11 comes from
            // disabledPercentageInput and 12 from clearButton.
            case 11: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectDisabledPercentage();
                }
                break;
            }
            case 12: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectDisabledPercentage();
                }
                break;
            }
            // Id 13 comes from the infoDisaster listener and requests information for the
            // earthquake-affected type.
            case 13: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // The fragment receives the value returned by the enum's getType, not the enum
                    // constant, so both info cases share one fragment method that is told apart by
                    // that value.
                    DisasterInformationType type = DisasterInformationType.AFFECTED_BY_EARTHQUAKE;
                    boolean javaLangObjectNull = (type) != (null);
                    if(javaLangObjectNull) {
                        fragment.getInfoFromDisasterOrVolunteer(type.getType());
                    }
                }
                break;
            }
            // Id 14 comes from the infoVolunteer listener and requests the same information for
            // the VOLUNTEER type.
            case 14: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    DisasterInformationType type = DisasterInformationType.VOLUNTEER;
                    boolean javaLangObjectNull = (type) != (null);
                    if(javaLangObjectNull) {
                        fragment.getInfoFromDisasterOrVolunteer(type.getType());
                    }
                }
                break;
            }
            // Id 15 comes from the saveButton listener and triggers the fragment's save.
            case 15: {
                TalreNiaProfileEditPersonalInfoNewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.save();
                }
                break;
            }
            // An unknown id does nothing, so a listener created with an id outside 1 to 15 would
            // be silently ignored.
            default:
                break;
        }
    }

    /**
     * Executes pending data bindings and displays the new values on the screen.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so a flag set by another thread during the
        // work below stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit attaches listeners; since invalidateAll sets it, listeners are attached
        // after construction and after each full invalidation, but not after setFragment alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.birthdayDateEt.setOnClickListener(mCallback40);
            this.photoButton.setOnClickListener(mCallback52);
            this.disabledCategoryInput.setOnClickListener(mCallback57);
            this.clearButton.setOnClickListener(mCallback43);
            this.disabledPercentageInput.setOnClickListener(mCallback44);
            this.arrowOne.setOnClickListener(mCallback54);
            this.arrowTwo.setOnClickListener(mCallback53);
            this.genderInput.setOnClickListener(mCallback47);
            this.saveButton.setOnClickListener(mCallback48);
            this.infoDisaster.setOnClickListener(mCallback51);
            this.infoVolunteer.setOnClickListener(mCallback58);
            this.locationEt.setOnClickListener(mCallback46);
            this.addressIcon.setOnClickListener(mCallback49);
            this.cityInput.setOnClickListener(mCallback50);
            this.noteInput.setOnClickListener(mCallback45);
        }
    }

    /**
     * Reports pending work whenever any bit is set, including bit 0x1 from setFragment, even
     * though that bit alone leads to no view updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction this is true because invalidateAll has set 0x2; it turns
            // false once executeBindings has cleared the mask.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the whole mask with 0x2 rather than adding to it, so a pending 0x1 from setFragment
     * is dropped; this causes no loss because that bit drives no work in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which then attaches all click listeners again.
        requestRebind();
    }
}
