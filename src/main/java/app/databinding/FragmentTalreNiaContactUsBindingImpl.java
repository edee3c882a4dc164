/*
 * Connects the layout to a fragment through click listeners. The constructor looks up 32 view
 * slots, creates one listener per clickable view, each tagged with a source id from 1 to 6, and
 * schedules a rebind. The rebind attaches those listeners, and a click comes back through
 * _internalCallbackOnClick, which picks the fragment method by source id. The fragment is read
 * when the click happens, not at bind time, so replacing it through setFragment changes where
 * later clicks go without reattaching anything. Dirty flags guarded by this object's monitor link
 * setFragment, invalidateAll and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

import com.welrero.app.generated.callback.OnClickListener;

/**
 * Data-binding implementation for the contact-us screen. It binds no text. Its only work is
 * routing clicks on six views to the TalreNiaContactUsFragment given through setFragment.
 */
public class FragmentTalreNiaContactUsBindingImpl extends FragmentTalreNiaContactUsBinding implements OnClickListener.Listener   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps 25 view ids to slots 7 to 31. Slot 0 is the root, and slots 1 to 6 hold views that
        // have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbarBack, 8);
        sViewsWithIds.put(R.id.toolbarHeader, 9);
        sViewsWithIds.put(R.id.greyLineView, 10);
        sViewsWithIds.put(R.id.header_info_view, 11);
        sViewsWithIds.put(R.id.linearLayoutContactUsContainer, 12);
        sViewsWithIds.put(R.id.subjectRootView, 13);
        sViewsWithIds.put(R.id.subject_header, 14);
        sViewsWithIds.put(R.id.errorSubjectView, 15);
        sViewsWithIds.put(R.id.starSubjectTv, 16);
        sViewsWithIds.put(R.id.errorSubjectTv, 17);
        sViewsWithIds.put(R.id.edit_message_detail_header, 18);
        sViewsWithIds.put(R.id.edit_message_detail_et, 19);
        sViewsWithIds.put(R.id.messageCounterLl, 20);
        sViewsWithIds.put(R.id.messageCounterTv, 21);
        sViewsWithIds.put(R.id.messageRangeTv, 22);
        sViewsWithIds.put(R.id.errorMessageStar, 23);
        sViewsWithIds.put(R.id.errorMessageTv, 24);
        sViewsWithIds.put(R.id.suggestionImageRootView, 25);
        sViewsWithIds.put(R.id.image_header, 26);
        sViewsWithIds.put(R.id.empty_job_image, 27);
        sViewsWithIds.put(R.id.filledImageCv, 28);
        sViewsWithIds.put(R.id.suggestionImage, 29);
        sViewsWithIds.put(R.id.bottomView, 30);
        sViewsWithIds.put(R.id.buttonGreyLineView, 31);
    }
    /**
     * The root RelativeLayout from slot 0; in the shown code it is used only to clear its tag in
     * the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each listener below is built once in the constructor with the source id in its name and is
     * reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentTalreNiaContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root, slots 1 to 6, and the 25 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentTalreNiaContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position. A layout
        // change that puts a different view type in a slot fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[23]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[24]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[10]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[11]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[21]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[22]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[9]
            );
        // Clears the tags on the bound views and the root before setRootTag stores this binding on
        // the root.
        this.emptyImageLl.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightIcon.setTag(null);
        this.subjectEt.setTag(null);
        this.toolbarEndIcon.setTag(null);
        this.toolbarStartIcon.setTag(null);
        setRootTag(root);
        // The listeners are assigned before invalidateAll, so the rebind it schedules finds all
        // six set.
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment Fragment) {
        // The reference is stored before the flag is raised. executeBindings ignores 0x1, so no
        // listener is reattached, and the next click simply reads the new value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same variable id that setVariable checks; observers of that property are told
        // it changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: setVariable(11, fragment) stores the fragment and returns true, while
        // setVariable(7, x) stores nothing and returns false. A value under id 11 that is not a
        // TalreNiaContactUsFragment throws a ClassCastException.
        if (11 == variableId) {
            setFragment((com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, then applied outside it, so a setFragment
        // during binding raises a fresh flag for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and a setFragment makes them 0x3. This
        // pass sees 0x2, attaches all six listeners and leaves 0. A later setFragment gives 0x1,
        // which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Mapping: emptyImageLl 4 addImage, submitButton 6 save, toolbarEndIcon 3 and subjectEt
            // 2 selectFeedbackType, rightIcon 5 removeImage, toolbarStartIcon 1 closePage.
            this.emptyImageLl.setOnClickListener(mCallback4);
                this.submitButton.setOnClickListener(mCallback6);
                this.rightIcon.setOnClickListener(mCallback5);
                this.subjectEt.setOnClickListener(mCallback2);
                this.toolbarEndIcon.setOnClickListener(mCallback3);
                this.toolbarStartIcon.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // A source id with no case falls through the switch and does nothing.
        switch(sourceId) {
            // A new clickable view needs a new source id here, a listener built with it in the
            // constructor, and a setOnClickListener call in executeBindings.
            case 2: {
                // The field is read once into a local, so the null check and the call see the same
                // fragment even if setFragment runs in between. With no fragment set, the click is
                // dropped.
                com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.selectFeedbackType();
                }
                break;
            }
            case 4: {
                com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.addImage();
                }
                break;
            }
            case 1: {
                com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.closePage();
                }
                break;
            }
            case 6: {
                com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.save();
                }
                break;
            }
            case 5: {
                com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.removeImage();
                }
                break;
            }
            case 3: {
                com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.selectFeedbackType();
                }
                break;
            }
        }
    }
    // bit 0x1: fragment changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
