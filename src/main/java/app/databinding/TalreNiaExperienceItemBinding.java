/*
 * Fills an experience list item from an ExperienceUI object. setExperience stores the object and
 * raises a dirty flag, and executeBindings later copies its company name, position name and
 * duration text into three text views. The mDirtyFlags long is shared between the setters and
 * executeBindings, and these methods touch it only inside synchronized blocks, so a setter on one
 * thread and a rebind on another do not lose flags. The constructor gets its views from a slot
 * array, clears the tags of four of them and calls invalidateAll, so the first rebind runs the
 * full binding path.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TalreNiaExperienceItemBinding extends ExperienceItemBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only experience_edit is listed, assigned to slot 4; mapBindings fills the remaining slots
     * itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.experience_edit, 4);
    }

    /**
     * Public entry point: mapBindings walks the root into an array with five slots (0 to 4), which
     * is then passed to the private constructor.
     */
    public TalreNiaExperienceItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are handed to the superclass in the order its constructor expects, not in slot order:
     * 2, 4, 1, 3, then 0 for the ConstraintLayout. The 0 passed first means no observable fields
     * are tracked, which matches onFieldChange always returning false.
     */
    private TalreNiaExperienceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[1]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that identified these views during mapping, so they no longer carry
        // binding markers.
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.container.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first rebind; without this call nothing
        // would request a rebind until setExperience is called.
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2), the full-refresh bit. Because executeBindings tests 0x3, this alone
     * reruns every text and visibility assignment even if the experience is unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the value first, then sets flag 0 (0x1) under the lock, notifies property id 10 and
     * asks for a rebind. The views change later, in executeBindings, not during this call.
     */
    @Override
    public void setExperience(@Nullable TalreNiaProfileInfoUI.ExperienceUI Experience) {
        this.mExperience = Experience;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Only variable id 10 is recognised, and it is routed to setExperience; any other id returns
     * false and is ignored. A value of the wrong type for id 10 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setExperience((TalreNiaProfileInfoUI.ExperienceUI) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A setter that runs while
     * binding is in progress therefore sets fresh flags and leads to another pass rather than
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TalreNiaProfileInfoUI.ExperienceUI experience = mExperience;
        java.lang.String descriptionTextExperienceDurationText = null;
        java.lang.String titleTextExperiencePositionName = null;
        java.lang.String dateTextExperienceCompanyName = null;
        int descriptionTextVISIBILITY = 0;
        java.lang.String descriptionTextExperienceDurationTextDescriptionTextTextJavaLangStringEmpty = null;
        java.lang.String experienceDurationText = null;
        java.lang.String experienceCompanyName = null;
        java.lang.String experiencePositionName = null;
        boolean experienceDurationTextDescriptionTextTextIsEmptyExperienceDurationTextDescriptionTextTextIsEmptyTV = false;

        // Either bit (experience changed or full refresh) recomputes every value. A null
        // experience leaves all three strings null, which also hides the description.
        if ((dirtyFlags & 0x3L) != 0) {



                if (experience != null) {
                    // read experience.durationText
                    experienceDurationText = experience.getDurationText();
                    // read experience.companyName
                    experienceCompanyName = experience.getCompanyName();
                    // read experience.positionName
                    experiencePositionName = experience.getPositionName();
                }


                // read experience.durationText != null
                experienceDurationTextDescriptionTextTextIsEmptyExperienceDurationTextDescriptionTextTextIsEmptyTV = experienceDurationText != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(experienceDurationTextDescriptionTextTextIsEmptyExperienceDurationTextDescriptionTextTextIsEmptyTV) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read experience.durationText != null ? View.VISIBLE : View.GONE
                descriptionTextVISIBILITY = ((experienceDurationTextDescriptionTextTextIsEmptyExperienceDurationTextDescriptionTextTextIsEmptyTV) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Worked case: a durationText of "2 years" gives VISIBLE and the text "2 years". A
            // null durationText gives GONE and an empty string, so the description is both hidden
            // and blank.
            if (experienceDurationTextDescriptionTextTextIsEmptyExperienceDurationTextDescriptionTextTextIsEmptyTV) {

                    // read experience.durationText != null ? experience.durationText : ""
                    descriptionTextExperienceDurationTextDescriptionTextTextJavaLangStringEmpty = experienceDurationText;
            }
            else {

                    // read experience.durationText != null ? experience.durationText : ""
                    descriptionTextExperienceDurationTextDescriptionTextTextJavaLangStringEmpty = "";
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {


            // read experience.durationText != null ? experience.durationText : ""
            descriptionTextExperienceDurationText = descriptionTextExperienceDurationTextDescriptionTextTextJavaLangStringEmpty;
            // read experience.companyName
            dateTextExperienceCompanyName = experienceCompanyName;
            // read experience.positionName
            titleTextExperiencePositionName = experiencePositionName;

            // The company name goes into dateText and the position name into titleText; the
            // description's visibility is set before its text.
            TextViewBindingAdapter.setText(this.dateText, dateTextExperienceCompanyName);
            TextViewBindingAdapter.setText(this.titleText, titleTextExperiencePositionName);
            this.descriptionText.setVisibility(descriptionTextVISIBILITY);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionTextExperienceDurationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experience
        flag 1 (0x2L): null
    flag mapping end*/
}
