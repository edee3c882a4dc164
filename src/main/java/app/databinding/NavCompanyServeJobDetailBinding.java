/*
 * Declares the abstract data-binding base for the layout fragment_navcompany_serve_job_detail,
 * exposing its cards, layouts, icons, list, scroll container, text views, toolbar and dividers as
 * public final fields. A subclass passes all of these to the protected constructor, which forwards
 * the binding component, root and local field count to ViewDataBinding and stores each view. The
 * static bind and bindWithComponent methods route through ViewDataBinding.bind with this layout's
 * id and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Abstract, so instances exist only as subclasses; the fields hold views and not data, and they
 * are set once in the constructor.
 */
public abstract class NavCompanyServeJobDetailBinding extends ViewDataBinding {
    public final CardView companyCard;
    public final CardView jobCard;
    public final CardView reviewCard;
    public final CardView photoCard;
    public final CardView infoCard;
    public final ConstraintLayout serveLayout;
    public final ConstraintLayout detailLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final View divider;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final RecyclerView jobsList;
    public final ScrollView scrollContainer;
    public final IOTextView companyNameText;
    public final IOTextView companyAddressText;
    public final IOTextView companyCityText;
    public final IOTextView companyPhoneText;
    public final IOTextView companyEmailText;
    public final IOTextView companyWebText;
    public final IOTextView companyTypeText;
    public final IOTextView companyEmployeeText;
    public final IOTextView companyFoundedText;
    public final IOTextView companyRegisteredText;
    public final IOTextView companyTaxText;
    public final IOTextView ratingText;
    public final IOTextView reviewCountText;
    public final IOTextView followerCountText;
    public final Toolbar toolbar;
    public final AppCompatImageView backButton;
    public final IOTextView titleText;
    public final View topDivider;
    public final View bottomDivider;
    /**
     * The first three arguments go unchanged to ViewDataBinding; the rest are stored in
     * declaration order. Fifteen parameters are IOTextView and four are CardView, so a subclass
     * that passes two same-typed views in the wrong order still compiles but binds the wrong
     * field.
     */
    protected NavCompanyServeJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView companyCard, CardView jobCard, CardView reviewCard, CardView photoCard, CardView infoCard, ConstraintLayout serveLayout, ConstraintLayout detailLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout, View divider, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, RecyclerView jobsList, ScrollView scrollContainer, IOTextView companyNameText, IOTextView companyAddressText, IOTextView companyCityText, IOTextView companyPhoneText, IOTextView companyEmailText, IOTextView companyWebText, IOTextView companyTypeText, IOTextView companyEmployeeText, IOTextView companyFoundedText, IOTextView companyRegisteredText, IOTextView companyTaxText, IOTextView ratingText, IOTextView reviewCountText, IOTextView followerCountText, Toolbar toolbar, AppCompatImageView backButton, IOTextView titleText, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyCard = companyCard;
        this.jobCard = jobCard;
        this.reviewCard = reviewCard;
        this.photoCard = photoCard;
        this.infoCard = infoCard;
        this.serveLayout = serveLayout;
        this.detailLayout = detailLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.jobsList = jobsList;
        this.scrollContainer = scrollContainer;
        this.companyNameText = companyNameText;
        this.companyAddressText = companyAddressText;
        this.companyCityText = companyCityText;
        this.companyPhoneText = companyPhoneText;
        this.companyEmailText = companyEmailText;
        this.companyWebText = companyWebText;
        this.companyTypeText = companyTypeText;
        this.companyEmployeeText = companyEmployeeText;
        this.companyFoundedText = companyFoundedText;
        this.companyRegisteredText = companyRegisteredText;
        this.companyTaxText = companyTaxText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.followerCountText = followerCountText;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }



    /**
     * Binds an already inflated view with the default binding component.
     */
    @NonNull
    public static NavCompanyServeJobDetailBinding bind(@NonNull View v) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set as the app-wide
        // default, which may be null, so this is equivalent to calling bindWithComponent with that
        // value.
        return bindWithComponent(v, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent may be null.
     */
    @NonNull
    public static NavCompanyServeJobDetailBinding bindWithComponent(@NonNull View v,
                                                                    @Nullable Object bindingComponent) {
        // Delegates to data binding with this layout's id; the returned binding is cast, so a view
        // that was not inflated from this layout, or maps to a different binding class, fails here
        // with an exception.
        return (NavCompanyServeJobDetailBinding)
                ViewDataBinding.bind(bindingComponent, v, R.layout.fragment_navcompany_serve_job_detail);
    }
}
