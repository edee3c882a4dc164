/*
 * Resolves the twenty-four child views of the tax information form. These are the toolbar and
 * scroll view; the header, body, star and error views of the tax number, department and
 * department-city fields; and the save, remove and go_on_rl views. bind checks each id in a fixed
 * order and casts the root to RelativeLayout only once all are found. It then returns one object
 * holding them as public final fields, and the private constructor only stores what bind found. A
 * missing child stops the search and raises a NullPointerException carrying that child's resource
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaxInfoFormBinding implements ViewBinding {
    /**
     * Kept private; callers reach it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IOTextView errorDepartmentTv;

    /**
     * The error containers are RelativeLayouts, while the matching error texts such as
     * errorDepartmentTv are IOTextViews, so the two kinds are not interchangeable.
     */
    @NonNull
    public final RelativeLayout errorDepartmentView;

    @NonNull
    public final IOTextView errorTaxNumberTv;

    @NonNull
    public final RelativeLayout errorTaxNumberView;

    @NonNull
    public final RelativeLayout errorVknDepartmentCityView;

    @NonNull
    public final IOTextView errorvknDepartmentCityTv;

    @NonNull
    public final RelativeLayout goOnRl;

    /**
     * Typed as plain View, so any view class in the layout with this id is accepted.
     */
    @NonNull
    public final View greyLineView;

    @NonNull
    public final IOTextView removeTaxInfo;

    @NonNull
    public final IOTextView saveTaxInfo;

    /**
     * Found through an id from a library's R class rather than the app's, so the layout must give
     * its scroll view that id.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final IOTextView starDepartmentTv;

    @NonNull
    public final IOTextView starTaxNumberTv;

    @NonNull
    public final IOTextView starvknDepartmentCityTv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageView toolbarBack;

    @NonNull
    public final AppCompatImageView toolbarClose;

    @NonNull
    public final IOTextView toolbarHeader;

    @NonNull
    public final IOTextView vknDepartmentBody;

    @NonNull
    public final IOTextView vknDepartmentCityBody;

    @NonNull
    public final IOTextView vknDepartmentCityHeader;

    @NonNull
    public final IOTextView vknDepartmentHeader;

    /**
     * The only editable input among the fields: the tax number body is an AppCompatEditText, while
     * both department bodies are IOTextViews.
     */
    @NonNull
    public final AppCompatEditText vknTaxNumberBody;

    @NonNull
    public final IOTextView vknTaxNumberHeader;

    /**
     * Parameters follow the same order as the fields and as the call in bind. Many share a type,
     * so swapping two IOTextView or RelativeLayout arguments still compiles but binds the wrong
     * view.
     */
    private TaxInfoFormBinding(@NonNull RelativeLayout rootView,
            @NonNull IOTextView errorDepartmentTv, @NonNull RelativeLayout errorDepartmentView,
            @NonNull IOTextView errorTaxNumberTv, @NonNull RelativeLayout errorTaxNumberView,
            @NonNull RelativeLayout errorVknDepartmentCityView,
            @NonNull IOTextView errorvknDepartmentCityTv, @NonNull RelativeLayout goOnRl,
            @NonNull View greyLineView, @NonNull IOTextView removeTaxInfo,
            @NonNull IOTextView saveTaxInfo, @NonNull NestedScrollView scrollView,
            @NonNull IOTextView starDepartmentTv, @NonNull IOTextView starTaxNumberTv,
            @NonNull IOTextView starvknDepartmentCityTv, @NonNull Toolbar toolbar,
            @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose,
            @NonNull IOTextView toolbarHeader, @NonNull IOTextView vknDepartmentBody,
            @NonNull IOTextView vknDepartmentCityBody, @NonNull IOTextView vknDepartmentCityHeader,
            @NonNull IOTextView vknDepartmentHeader, @NonNull AppCompatEditText vknTaxNumberBody,
            @NonNull IOTextView vknTaxNumberHeader) {
        this.rootView = rootView;
        this.errorDepartmentTv = errorDepartmentTv;
        this.errorDepartmentView = errorDepartmentView;
        this.errorTaxNumberTv = errorTaxNumberTv;
        this.errorTaxNumberView = errorTaxNumberView;
        this.errorVknDepartmentCityView = errorVknDepartmentCityView;
        this.errorvknDepartmentCityTv = errorvknDepartmentCityTv;
        this.goOnRl = goOnRl;
        this.greyLineView = greyLineView;
        this.removeTaxInfo = removeTaxInfo;
        this.saveTaxInfo = saveTaxInfo;
        this.scrollView = scrollView;
        this.starDepartmentTv = starDepartmentTv;
        this.starTaxNumberTv = starTaxNumberTv;
        this.starvknDepartmentCityTv = starvknDepartmentCityTv;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarClose = toolbarClose;
        this.toolbarHeader = toolbarHeader;
        this.vknDepartmentBody = vknDepartmentBody;
        this.vknDepartmentCityBody = vknDepartmentCityBody;
        this.vknDepartmentCityHeader = vknDepartmentCityHeader;
        this.vknDepartmentHeader = vknDepartmentHeader;
        this.vknTaxNumberBody = vknTaxNumberBody;
        this.vknTaxNumberHeader = vknTaxNumberHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root that bind cast to RelativeLayout, not a new lookup.
        return rootView;
    }

    /**
     * Looks up every view in a fixed order and stops at the first one for which ViewBindings.findChildViewById returns
     * null. Only that view is reported; later ones are never checked.
     */
    @NonNull
    public static TaxInfoFormBinding bind(@NonNull View rootView) {
        // Holds the id under test. After a break it names the first absent view, which the code
        // after the block reports.
        int id;
        missingId: {
            id = R.id.errorDepartmentTv;
            // Each result is cast to its declared type, so a view that has the right id but a
            // different class throws ClassCastException here rather than the missing-id error.
            IOTextView errorDepartmentTv = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorDepartmentTv == null) {
                break missingId;
            }

            id = R.id.errorDepartmentView;
            RelativeLayout errorDepartmentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorDepartmentView == null) {
                break missingId;
            }

            id = R.id.errorTaxNumberTv;
            IOTextView errorTaxNumberTv = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorTaxNumberTv == null) {
                break missingId;
            }

            id = R.id.errorTaxNumberView;
            RelativeLayout errorTaxNumberView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorTaxNumberView == null) {
                break missingId;
            }

            id = R.id.errorVknDepartmentCityView;
            RelativeLayout errorVknDepartmentCityView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorVknDepartmentCityView == null) {
                break missingId;
            }

            // This id differs from errorVknDepartmentCityView only in the case of its vkn prefix;
            // both are looked up exactly as spelled, so renaming either in the layout needs the
            // same change here.
            id = R.id.errorvknDepartmentCityTv;
            IOTextView errorvknDepartmentCityTv = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorvknDepartmentCityTv == null) {
                break missingId;
            }

            id = R.id.go_on_rl;
            RelativeLayout goOnRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (goOnRl == null) {
                break missingId;
            }

            id = R.id.greyLineView;
            // No cast is applied because the field is a plain View.
            View greyLineView = ViewBindings.findChildViewById(rootView, id);
            if (greyLineView == null) {
                break missingId;
            }

            id = R.id.remove_tax_info;
            IOTextView removeTaxInfo = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (removeTaxInfo == null) {
                break missingId;
            }

            id = R.id.save_tax_info;
            IOTextView saveTaxInfo = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (saveTaxInfo == null) {
                break missingId;
            }

            // The only lookup whose id comes from outside the app's R class.
            id = com.dengage.sdk.R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.starDepartmentTv;
            IOTextView starDepartmentTv = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (starDepartmentTv == null) {
                break missingId;
            }

            id = R.id.starTaxNumberTv;
            IOTextView starTaxNumberTv = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (starTaxNumberTv == null) {
                break missingId;
            }

            id = R.id.starvknDepartmentCityTv;
            IOTextView starvknDepartmentCityTv = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (starvknDepartmentCityTv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // toolbarBack is sixteenth in the order: if it is the first absent view, the fifteen
            // before it were found and the eight after it are never looked up.
            id = R.id.toolbarBack;
            AppCompatImageView toolbarBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = R.id.toolbarClose;
            AppCompatImageView toolbarClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarClose == null) {
                break missingId;
            }

            id = R.id.toolbarHeader;
            IOTextView toolbarHeader = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarHeader == null) {
                break missingId;
            }

            id = R.id.vknDepartmentBody;
            IOTextView vknDepartmentBody = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (vknDepartmentBody == null) {
                break missingId;
            }

            id = R.id.vknDepartmentCityBody;
            IOTextView vknDepartmentCityBody = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (vknDepartmentCityBody == null) {
                break missingId;
            }

            id = R.id.vknDepartmentCityHeader;
            IOTextView vknDepartmentCityHeader = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (vknDepartmentCityHeader == null) {
                break missingId;
            }

            id = R.id.vknDepartmentHeader;
            IOTextView vknDepartmentHeader = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (vknDepartmentHeader == null) {
                break missingId;
            }

            id = R.id.vknTaxNumberBody;
            // The cast here needs an AppCompatEditText; an ordinary text view with this id fails.
            AppCompatEditText vknTaxNumberBody = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (vknTaxNumberBody == null) {
                break missingId;
            }

            id = R.id.vknTaxNumberHeader;
            IOTextView vknTaxNumberHeader = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (vknTaxNumberHeader == null) {
                break missingId;
            }

            // The root is cast only after all twenty-four children were found, so a root of
            // another type fails here with ClassCastException, not with the missing-id message.
            return new TaxInfoFormBinding((RelativeLayout) rootView, errorDepartmentTv,
                    errorDepartmentView, errorTaxNumberTv, errorTaxNumberView,
                    errorVknDepartmentCityView, errorvknDepartmentCityTv, goOnRl, greyLineView,
                    removeTaxInfo, saveTaxInfo, scrollView, starDepartmentTv, starTaxNumberTv,
                    starvknDepartmentCityTv, toolbar, toolbarBack, toolbarClose, toolbarHeader,
                    vknDepartmentBody, vknDepartmentCityBody, vknDepartmentCityHeader,
                    vknDepartmentHeader, vknTaxNumberBody, vknTaxNumberHeader);
        }
        // For an absent toolbarClose the message ends with "id/toolbarClose" in the
        // package:id/name form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException even though nothing was dereferenced, so callers
        // that handle a layout lacking a view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
