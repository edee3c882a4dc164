/*
 * Exposes the views of a five-row summary layout as public final fields: row containers, header
 * and body labels, and arrow icons. FragmentCompanyServeSummaryStepBindingImpl fills them once
 * from its mapped slots. Field names follow constructor position rather than layout ids, so the
 * notes below give each field's id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Abstract data binding base for a job detail section. It holds twenty view references and
 * declares no variables or bind methods of its own.
 */
public abstract class FragmentCompanyServeSummaryStepBinding extends ViewDataBinding {
    /**
     * Holds the jobAddressRoot row; contentLayout holds jobDescriptionRoot.
     */
    public final ConstraintLayout container;
    public final ConstraintLayout contentLayout;
    public final IOTextView offerInfoText;
    public final IOTextView jobImageHeader;
    /**
     * Holds jobImagesRoot, and footerLayout below holds the jobNameRoot row.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    /**
     * The four numbered icons are the row arrows for work type, job image, work address and work
     * description, in that order. The work name arrow keeps its own field.
     */
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView rightArrowWorkName;
    /**
     * Labels come in body-then-header pairs: one and two are work address, three and four work
     * description, five and six work name, seven and eight work type.
     */
    public final IOTextView labelOne;
    public final IOTextView labelTwo;
    public final IOTextView labelThree;
    public final IOTextView labelFour;
    public final IOTextView labelFive;
    public final IOTextView labelSix;
    public final IOTextView labelSeven;
    public final IOTextView labelEight;
    /**
     * Holds workTypeRoot, mapped to slot 1.
     */
    public final ConstraintLayout actionLayout;
    protected FragmentCompanyServeSummaryStepBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ConstraintLayout contentLayout, IOTextView offerInfoText, IOTextView jobImageHeader, ConstraintLayout headerLayout, ConstraintLayout footerLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView rightArrowWorkName, IOTextView labelOne, IOTextView labelTwo, IOTextView labelThree, IOTextView labelFour, IOTextView labelFive, IOTextView labelSix, IOTextView labelSeven, IOTextView labelEight, ConstraintLayout actionLayout) {
        // Fields are final and set once. A subclass must pass the views in exactly this parameter
        // order, because many parameters share a type and a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, so a null passed here stays null in the public field.
        this.container = container;
        this.contentLayout = contentLayout;
        this.offerInfoText = offerInfoText;
        this.jobImageHeader = jobImageHeader;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.rightArrowWorkName = rightArrowWorkName;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.actionLayout = actionLayout;
    }
}
