/*
 * Declares typed, final references to the nineteen views of the item_talrenia_job_new data binding
 * layout. Both inflate overloads go through ViewDataBinding.inflateInternal, which inflates the
 * layout and hands back the binding for it. The subclass supplies the views to the protected
 * constructor and handles everything beyond these references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Abstract data binding for the blue-collar job list item. Instances come only from
 * inflateInternal, which returns the subclass registered for item_talrenia_job_new.
 */
public abstract class ItemTalreNiaJobBinding extends ViewDataBinding {
    /**
     * Fields are public and final, so callers read views directly from the binding, and none
     * changes after construction.
     */
    @NonNull
    public final AppCompatImageView appliedStatus;

    @NonNull
    public final IOTextView description;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final View greyLineView;

    @NonNull
    public final IOTextView descriptionText;

    @NonNull
    public final IOTextView salaryText;

    @NonNull
    public final IOTextView jobDistance;

    @NonNull
    public final IOTextView dateText;

    @NonNull
    public final AppCompatImageView bookmarkImage;

    @NonNull
    public final CardView jobImageCard;

    @NonNull
    public final IOTextView jobLocation;

    @NonNull
    public final IOTextView jobSponsoredView;

    @NonNull
    public final IOTextView statusText;

    @NonNull
    public final IOTextView footerText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final IOTextView actionText;

    @NonNull
    public final CardView tagDescriptionCv;

    @NonNull
    public final ConstraintLayout tagFields;

    @NonNull
    public final IOTextView tagText;

    protected ItemTalreNiaJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appliedStatus, IOTextView description, AppCompatImageView closeImage,
            View greyLineView, IOTextView descriptionText, IOTextView salaryText, IOTextView jobDistance,
            IOTextView dateText, AppCompatImageView bookmarkImage, CardView jobImageCard,
            IOTextView jobLocation, IOTextView jobSponsoredView, IOTextView statusText,
            IOTextView footerText, ConstraintLayout contentLayout, IOTextView actionText,
            CardView tagDescriptionCv, ConstraintLayout tagFields, IOTextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appliedStatus = appliedStatus;
        this.description = description;
        this.closeImage = closeImage;
        this.greyLineView = greyLineView;
        this.descriptionText = descriptionText;
        this.salaryText = salaryText;
        this.jobDistance = jobDistance;
        this.dateText = dateText;
        this.bookmarkImage = bookmarkImage;
        this.jobImageCard = jobImageCard;
        this.jobLocation = jobLocation;
        this.jobSponsoredView = jobSponsoredView;
        this.statusText = statusText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.tagDescriptionCv = tagDescriptionCv;
        this.tagFields = tagFields;
        this.tagText = tagText;
    }

    /**
     * Delegates with the default component from getDefaultComponent.
     */
    @NonNull
    public static ItemTalreNiaJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() may return null, and the four-argument overload
        // accepts null as component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while item_talrenia_job_new is a data binding layout mapped to this
     * class; otherwise it throws ClassCastException. With attachToRoot true, root must be
     * non-null.
     */
    @NonNull
    public static ItemTalreNiaJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot reaches the inflater as given, unlike the view bindings above that always
        // inflate detached and then call addView; root is also used for layout params.
        return (ItemTalreNiaJobBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_talrenia_job_new, root, attachToRoot, component);
    }
}
