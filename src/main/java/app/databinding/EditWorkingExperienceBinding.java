/*
 * Binds the edit-working-experience layout to a TalreNiaEditWorkingExperienceFragment and routes
 * five clicks to it. The public constructor maps the root into a 33-slot array, and the private
 * one passes those views to the WorkingExperienceEditBinding superclass. It also builds five
 * OnClickListener objects, each carrying a number that _internalCallbackOnClick later switches on.
 * setFragment only stores the fragment and marks it dirty, executeBindings attaches the listeners
 * after invalidateAll, and each click reads the fragment at that moment. mDirtyFlags is read and
 * written under the instance lock, so executeBindings, setFragment and invalidateAll agree on the
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience.TalreNiaEditWorkingExperienceFragment;
import com.welrero.app.generated.callback.OnClickListener;

public class EditWorkingExperienceBinding extends WorkingExperienceEditBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 5 are absent;
     * the constructor reads them as the root and the five views that get listeners.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbarBack, 7);
        sViewsWithIds.put(R.id.toolbarHeader, 8);
        sViewsWithIds.put(R.id.toolbarClose, 9);
        sViewsWithIds.put(R.id.greyLineView, 10);
        sViewsWithIds.put(R.id.edit_experience_header, 11);
        sViewsWithIds.put(R.id.edit_experience_sub_header, 12);
        sViewsWithIds.put(R.id.position_header, 13);
        sViewsWithIds.put(R.id.errorPositionView, 14);
        sViewsWithIds.put(R.id.starPositionTv, 15);
        sViewsWithIds.put(R.id.errorPositionTv, 16);
        sViewsWithIds.put(R.id.company_name_header, 17);
        sViewsWithIds.put(R.id.company_name_et, 18);
        sViewsWithIds.put(R.id.errorCompanyNameView, 19);
        sViewsWithIds.put(R.id.starCompanyNameTv, 20);
        sViewsWithIds.put(R.id.errorCompanyNameTv, 21);
        sViewsWithIds.put(R.id.start_date_header, 22);
        sViewsWithIds.put(R.id.errorStartTimeView, 23);
        sViewsWithIds.put(R.id.starStartTimeTv, 24);
        sViewsWithIds.put(R.id.errorStartTimeTv, 25);
        sViewsWithIds.put(R.id.end_date_ll, 26);
        sViewsWithIds.put(R.id.end_date_header, 27);
        sViewsWithIds.put(R.id.errorEndTimeView, 28);
        sViewsWithIds.put(R.id.starEndTimeTv, 29);
        sViewsWithIds.put(R.id.errorEndTimeTv, 30);
        sViewsWithIds.put(R.id.blue_collar_check_stillworking, 31);
        sViewsWithIds.put(R.id.go_on_rl, 32);
    }

    private final RelativeLayout rootLayout;

    /**
     * Attached to cancelText in executeBindings; its number 5 leads to fragment.save().
     */
    private final View.OnClickListener saveClickListener;

    private final View.OnClickListener endDateClickListener;

    private final View.OnClickListener positionClickListener;

    private final View.OnClickListener startDateClickListener;

    private final View.OnClickListener removeClickListener;

    /**
     * Starts at -1, every bit set, so hasPendingBindings is true until the first executeBindings;
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public EditWorkingExperienceBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the slot count: the root in slot 0 plus slots 1 to 32.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is accepted, and its value is cast to the fragment type, so a value
        // of another type throws ClassCastException. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (11 == variableId) {
            setFragment((TalreNiaEditWorkingExperienceFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int input, Object variable, int bindingSetIndex) {
        // No observable fields are tracked, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }

    /**
     * Null is accepted; clicks then do nothing because _internalCallbackOnClick checks the field. This sets
     * dirty bit 0x1 and notifies property id 11 before requesting a rebind.
     */
    @Override
    public void setFragment(@Nullable TalreNiaEditWorkingExperienceFragment vFragment) {
        this.mFragment = vFragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        // Each case copies mFragment into a local before the null check, so the value checked is
        // the value called; an id outside 1 to 5 is ignored.
        switch (id) {
            case 1: {
                TalreNiaEditWorkingExperienceFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.selectPosition();
                }
                break;

            }
            case 2: {
                TalreNiaEditWorkingExperienceFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.editStartDate();
                }
                break;

            }
            case 3: {
                TalreNiaEditWorkingExperienceFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.editEndDate();
                }
                break;
            }

            case 4: {
                TalreNiaEditWorkingExperienceFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.removeExperience();
                }
                break;

            }
            case 5: {
                TalreNiaEditWorkingExperienceFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.save();
                }
                break;
            }

        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set while this pass runs stay for
        // the next pass. Example: after the constructor the flags are 0x2 and the listeners get
        // attached; after a later setFragment alone they are 0x1 and nothing here runs.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, and only invalidateAll sets it.
        // setFragment needs no reattach because _internalCallbackOnClick reads the fragment at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.talreNiaEdtEndDate.setOnClickListener(this.endDateClickListener);
            this.talreNiaEdtStartDate.setOnClickListener(this.startDateClickListener);
            this.positionEt.setOnClickListener(this.positionClickListener);
            this.removeExperience.setOnClickListener(this.removeClickListener);
            this.cancelText.setOnClickListener(this.saveClickListener);

        }
    }

    /**
     * Each cast picks a slot, and the slot order must match the superclass constructor parameters.
     * Reordering either side silently swaps views of the same type, or fails with
     * ClassCastException when the types differ.
     */
    private EditWorkingExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[31]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[18]
                , (IOTextView) bindings[17]
                , (IOTextView) bindings[11]
                , (IOTextView) bindings[12]
                , (IOTextView) bindings[27]
                , (LinearLayout) bindings[26]
                , (IOTextView) bindings[21]
                , (RelativeLayout) bindings[19]
                , (IOTextView) bindings[30]
                , (RelativeLayout) bindings[28]
                , (IOTextView) bindings[16]
                , (RelativeLayout) bindings[14]
                , (IOTextView) bindings[25]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[32]
                , (View) bindings[10]
                , (AppCompatEditText) bindings[1]
                , (IOTextView) bindings[13]
                , (IOTextView) bindings[4]
                , (IOTextView) bindings[5]
                , (IOTextView) bindings[20]
                , (IOTextView) bindings[29]
                , (IOTextView) bindings[15]
                , (IOTextView) bindings[24]
                , (IOTextView) bindings[22]
                , (Toolbar) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (IOTextView) bindings[8]
                );
        // Clears the tags of the root and of the five views read by slot rather than by id.
        this.talreNiaEdtEndDate.setTag(null);
        this.talreNiaEdtStartDate.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionEt.setTag(null);
        this.removeExperience.setTag(null);
        this.cancelText.setTag(null);

        // Links this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // The second argument is passed back to _internalCallbackOnClick as its id. These numbers must match
        // the case labels there.
        this.saveClickListener = new OnClickListener(this, 5);
        this.endDateClickListener = new OnClickListener(this, 3);
        this.positionClickListener = new OnClickListener(this, 1);
        this.startDateClickListener = new OnClickListener(this, 2);
        this.removeClickListener = new OnClickListener(this, 4);
        // Runs last, after all five listener fields are assigned, because it schedules the pass
        // that attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from setFragment is dropped; nothing is
            // lost, because executeBindings acts only on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
