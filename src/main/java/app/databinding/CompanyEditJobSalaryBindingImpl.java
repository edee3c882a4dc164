/*
 * Connects a salary-editing screen's views to its fragment. The constructor finds the views
 * through a table of view ids and slot indexes, and the base class stores them. It also creates
 * three click listeners with source ids 1, 2 and 3. A full invalidation sets flag 0x8, so the next
 * executeBindings attaches those listeners to the close icon, the salary info text and the next
 * button. Each click returns through _internalCallbackOnClick, which reads the fragment stored by
 * setSalaryFragment and calls the matching fragment method only when that fragment is non-null.
 * Pending work is one bit mask, guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.salary.CompanyEditJobSalaryFragmentNew;
import com.welrero.app.generated.callback.OnClickListener;

public class CompanyEditJobSalaryBindingImpl extends CompanyEditJobSalaryBinding implements OnClickListener.Listener {
    
    /**
     * Bit mask of pending rebind work. setSalaryFragment ORs in 0x1 and invalidateAll replaces the
     * mask with 0x8. executeBindings reads and clears it while holding this object's lock.
     */
    private long pendingFlags;

    
    private final RelativeLayout rootLayout;

    
    /**
     * Each listener wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 3 for continue, 1 for close and 2 for salary info.
     */
    private final View.OnClickListener continueClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener salaryInfoClickListener;

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists indexes 4 to 14 only. Slots 0 to 3 hold the root and the three clickable views, which
     * the constructor treats separately by clearing their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarBack, 5);
        sViewsWithIds.put(R.id.toolbarHeader, 6);
        sViewsWithIds.put(R.id.greyLineView, 7);
        sViewsWithIds.put(R.id.salaryInfoHeader, 8);
        sViewsWithIds.put(R.id.salaryInfoRadioGroup, 9);
        sViewsWithIds.put(R.id.salaryInfoDoNotGiveInfoRb, 10);
        sViewsWithIds.put(R.id.salaryInfoGiveInfoRb, 11);
        sViewsWithIds.put(R.id.salaryInfoErrorTv, 12);
        sViewsWithIds.put(R.id.benefitInfoHeader, 13);
        sViewsWithIds.put(R.id.recyclerViewBenefits, 14);
    }

    
    public CompanyEditJobSalaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, one slot for each index from 0 to 14 that the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CompanyEditJobSalaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IOTextView) bindings[13]
            , (Button) bindings[3]
            , (View) bindings[7]
            , (RecyclerView) bindings[14]
            , (AppCompatRadioButton) bindings[10]
            , (IOTextView) bindings[12]
            , (AppCompatRadioButton) bindings[11]
            , (IOTextView) bindings[8]
            , (RadioGroup) bindings[9]
            , (IOTextView) bindings[2]
            , (Toolbar) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (IOTextView) bindings[6]
            );
        // Slots 0 to 3 have their tags cleared after mapping. setRootTag then records this binding
        // on the root view.
        this.buttonNext.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.salaryInfoTv.setTag(null);
        this.imageViewClose.setTag(null);
        setRootTag(root);
        // listeners
        this.continueClickListener = new OnClickListener(this, 3);
        this.closeClickListener = new OnClickListener(this, 1);
        this.salaryInfoClickListener = new OnClickListener(this, 2);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is assigned, not OR-ed, so a pending 0x1 bit is dropped. That loses
            // nothing, since executeBindings tests only 0x8.
            pendingFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public void setJob(@Nullable EditCompanyJob job) {
        this.mJob = job;
    }
    
    @Override
    public void setSalaryFragment(@Nullable CompanyEditJobSalaryFragmentNew salaryFragment) {
        // The fragment is read again on every click, so a replacement takes effect on the next
        // click even before any rebind runs.
        this.mSalaryFragment = salaryFragment;
        synchronized(this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a flag set while binding runs stays for
        // the next pass. Example: after only setSalaryFragment the mask is 0x1, the 0x8 test fails
        // and no listener is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // flag 0x8 is only set by invalidateAll()
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonNext.setOnClickListener(this.continueClickListener);
            this.salaryInfoTv.setOnClickListener(this.salaryInfoClickListener);
            this.imageViewClose.setOnClickListener(this.closeClickListener);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. An id outside 1 to
        // 3 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // Copying the field into a local means the null check and the call use the same
                // reference. With no fragment set, the click is ignored.
                CompanyEditJobSalaryFragmentNew salaryFragment = this.mSalaryFragment;
                boolean salaryFragmentJavaLangObjectNull = false;
                // salaryFragment != null
                salaryFragmentJavaLangObjectNull = (salaryFragment) != (null);
                if (salaryFragmentJavaLangObjectNull) {


                    salaryFragment.continueClicked();
                }
                break;
            }
            case 1: {
                CompanyEditJobSalaryFragmentNew salaryFragment = this.mSalaryFragment;
                boolean salaryFragmentJavaLangObjectNull = false;
                // salaryFragment != null
                salaryFragmentJavaLangObjectNull = (salaryFragment) != (null);
                if (salaryFragmentJavaLangObjectNull) {


                    salaryFragment.toolbarCloseClicked();
                }
                break;
            }
            case 2: {
                CompanyEditJobSalaryFragmentNew salaryFragment = this.mSalaryFragment;
                boolean salaryFragmentJavaLangObjectNull = false;
                // salaryFragment != null
                salaryFragmentJavaLangObjectNull = (salaryFragment) != (null);
                if (salaryFragmentJavaLangObjectNull) {


                    salaryFragment.salaryInfoClicked();
                }
                break;
            }
        }
    }
}
