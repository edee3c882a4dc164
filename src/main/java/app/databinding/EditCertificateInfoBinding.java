/*
 * Connects the certificate edit layout to a ViewDataBinding subclass. The public constructor maps
 * the view tree into a 35-slot array. The private constructor passes those views to the
 * superclass, creates three click listeners, and calls invalidateAll to schedule the first binding
 * pass. executeBindings attaches the listeners to the date field, the remove view and the footer
 * label, but only when the invalidate-all flag is set; setting the fragment later marks a
 * different flag and leaves the listeners as they are. Inside the methods, every read and write of
 * dirtyFlags happens within synchronized(this), because both the setters and executeBindings
 * change it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo.TalreNiaEditCertificateInfoNewFragment;

import com.welrero.app.generated.callback.OnClickListener;

/**
 * Binds the certificate edit screen to a TalreNiaEditCertificateInfoNewFragment and routes three
 * view clicks to it through ClickListener ids 1 to 3.
 */
public class EditCertificateInfoBinding  extends CertificateInfoEditBinding implements OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each resource id to its slot in the bindings array. Slots 0 to 3 are absent because
        // those views are found by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarBack, 5);
        sViewsWithIds.put(R.id.toolbarHeader, 6);
        sViewsWithIds.put(R.id.toolbarClose, 7);
        sViewsWithIds.put(R.id.greyLineView, 8);
        sViewsWithIds.put(R.id.nested_scroll_view, 9);
        sViewsWithIds.put(R.id.edit_certificate_info_header, 10);
        sViewsWithIds.put(R.id.edit_certificate_info_sub_header, 11);
        sViewsWithIds.put(R.id.certificate_header, 12);
        sViewsWithIds.put(R.id.certificate_et, 13);
        sViewsWithIds.put(R.id.errorCertificateView, 14);
        sViewsWithIds.put(R.id.starCertificateTv, 15);
        sViewsWithIds.put(R.id.errorCertificateTv, 16);
        sViewsWithIds.put(R.id.certificate_institution_header, 17);
        sViewsWithIds.put(R.id.certificate_institution_et, 18);
        sViewsWithIds.put(R.id.errorCertificateInstitutionView, 19);
        sViewsWithIds.put(R.id.starCertificateInstitutionTv, 20);
        sViewsWithIds.put(R.id.errorCertificateInstitutionTv, 21);
        sViewsWithIds.put(R.id.certificate_date_header, 22);
        sViewsWithIds.put(R.id.errorCertificateDateView, 23);
        sViewsWithIds.put(R.id.starCertificateDateTv, 24);
        sViewsWithIds.put(R.id.errorCertificateDateTv, 25);
        sViewsWithIds.put(R.id.certificate_description_header, 26);
        sViewsWithIds.put(R.id.certificate_description_text, 27);
        sViewsWithIds.put(R.id.counterLl, 28);
        sViewsWithIds.put(R.id.counterTv, 29);
        sViewsWithIds.put(R.id.rangeTv, 30);
        sViewsWithIds.put(R.id.star, 31);
        sViewsWithIds.put(R.id.errorTv, 32);
        sViewsWithIds.put(R.id.button_line, 33);
        sViewsWithIds.put(R.id.go_on_rl, 34);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The listeners are created once in the constructor and reused. Each binding pass that sets
     * them attaches the same objects again rather than new ones.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public EditCertificateInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot in sViewsWithIds, which is 34, so every mapped view
        // and tagged view has its own index in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private EditCertificateInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (IOTextView) bindings[22]
            , (IOTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (IOTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (IOTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (IOTextView) bindings[29]
            , (IOTextView) bindings[10]
            , (IOTextView) bindings[11]
            , (IOTextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (IOTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (IOTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (IOTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.view.View) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (IOTextView) bindings[30]
            , (IOTextView) bindings[2]
            , (IOTextView) bindings[3]
            , (IOTextView) bindings[31]
            , (IOTextView) bindings[24]
            , (IOTextView) bindings[20]
            , (IOTextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (IOTextView) bindings[6]
            );
        // Clears the binding tags on the four views found by tag, so they no longer carry layout
        // bookkeeping values. setRootTag then attaches this binding to the root so the binding can
        // be found from the view.
        this.certificateDateEt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeExperience.setTag(null);
        this.footerLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange( int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void setFragment(@Nullable TalreNiaEditCertificateInfoNewFragment fragment) {
        this.fragment = fragment;
        // Only schedules a pass. No binding reads fragment, because _internalCallbackOnClick reads
        // this.fragment at click time.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 11 is the same variable id that setVariable maps to fragment, so property listeners see
        // the change under that id.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until a pass clears the flags, including right after construction,
            // because invalidateAll leaves 0x2 set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment rather than an OR. Dropping a pending 0x1 loses nothing,
            // because the fragment flag triggers no binding work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 11 returns false, telling the caller that this layout has no such
        // variable.
        if (11 == variableId) {
            setFragment((TalreNiaEditCertificateInfoNewFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during the pass sets
        // fresh flags for the next pass instead of having them wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after the constructor, dirtyFlags is 0x2, so the first pass sets all three
        // listeners. A later setFragment leaves only 0x1; since 0x1 & 0x2 is 0, that pass just
        // clears the flags.
        if ((dirtyFlags & 0x2) != 0) {

            this.certificateDateEt.setOnClickListener(mCallback1);
            this.removeExperience.setOnClickListener(mCallback2);
            this.footerLabel.setOnClickListener(mCallback3);
        }
    }
    // Dispatches the click of listener 1, 2 or 3 to the fragment, if one is set.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 comes from certificateDateEt and calls selectCertificateDate, id 2 from
        // removeExperience calls removeCertificate, and id 3 from footerLabel calls save.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                TalreNiaEditCertificateInfoNewFragment fragment = this.fragment;


                // Each case reads this.fragment into a local once, so the null check and the call
                // use the same reference. A click that arrives before setFragment, or after the
                // fragment is set to null, does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.selectCertificateDate();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                TalreNiaEditCertificateInfoNewFragment fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.removeCertificate();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                TalreNiaEditCertificateInfoNewFragment fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
