/*
 * Binds the profile confirmation layout to typed fields, one for each of eighteen required child
 * views plus the root. The static bind method finds the children by id in a fixed order and stops
 * at the first one that is absent, which it reports by resource name in a NullPointerException.
 * When all are found, the root and children go to the private constructor in the same order as the
 * parameter list. getRoot then returns the stored ConstraintLayout. Nothing here changes after
 * construction; the fields are final references for callers to configure.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Only bind creates instances, so every field refers to a view that existed under the root when
 * binding happened; adding a view to the layout means adding a field, a constructor parameter, a
 * lookup and a constructor argument in matching order.
 */
public final class ProfileConfirmInfoBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout; a layout whose root is another type
     * fails at that cast rather than at a lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView companyConfirmInfo;
    @NonNull
    public final CardView companyFillConfirmInfo;
    @NonNull
    public final IOTextView companyProfileInfoTitle;
    /**
     * Declared as plain View, so the lookup result is stored without a cast and any widget type
     * with this id is accepted.
     */
    @NonNull
    public final View greyLineView;
    @NonNull
    public final IOTextView tcknNumberHeader;
    @NonNull
    public final AppCompatImageView tcknNumberInfoAdd;
    @NonNull
    public final LinearLayout tcknNumberLl;
    @NonNull
    public final IOTextView tcknNumberSubtitle;
    @NonNull
    public final IOTextView textViewBody;
    @NonNull
    public final IOTextView textViewHeader;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatImageView toolbarBack;
    @NonNull
    public final AppCompatImageView toolbarClose;
    @NonNull
    public final IOTextView toolbarHeader;
    @NonNull
    public final IOTextView vknNumberHeader;
    @NonNull
    public final AppCompatImageView vknNumberInfoAdd;
    @NonNull
    public final LinearLayout vknNumberLl;
    @NonNull
    public final IOTextView vknNumberSubtitle;

    /**
     * Parameters are positional and many share the type IOTextView or AppCompatImageView, so
     * swapping two of the same type in the call at the end of bind would compile and silently bind
     * the wrong views.
     */
    private ProfileConfirmInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView companyConfirmInfo,
            @NonNull CardView companyFillConfirmInfo, @NonNull IOTextView companyProfileInfoTitle,
            @NonNull View greyLineView, @NonNull IOTextView tcknNumberHeader,
            @NonNull AppCompatImageView tcknNumberInfoAdd, @NonNull LinearLayout tcknNumberLl,
            @NonNull IOTextView tcknNumberSubtitle, @NonNull IOTextView textViewBody,
            @NonNull IOTextView textViewHeader, @NonNull Toolbar toolbar,
            @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose,
            @NonNull IOTextView toolbarHeader, @NonNull IOTextView vknNumberHeader,
            @NonNull AppCompatImageView vknNumberInfoAdd, @NonNull LinearLayout vknNumberLl,
            @NonNull IOTextView vknNumberSubtitle) {
        this.rootView = rootView;
        this.companyConfirmInfo = companyConfirmInfo;
        this.companyFillConfirmInfo = companyFillConfirmInfo;
        this.companyProfileInfoTitle = companyProfileInfoTitle;
        this.greyLineView = greyLineView;
        this.tcknNumberHeader = tcknNumberHeader;
        this.tcknNumberInfoAdd = tcknNumberInfoAdd;
        this.tcknNumberLl = tcknNumberLl;
        this.tcknNumberSubtitle = tcknNumberSubtitle;
        this.textViewBody = textViewBody;
        this.textViewHeader = textViewHeader;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarClose = toolbarClose;
        this.toolbarHeader = toolbarHeader;
        this.vknNumberHeader = vknNumberHeader;
        this.vknNumberInfoAdd = vknNumberInfoAdd;
        this.vknNumberLl = vknNumberLl;
        this.vknNumberSubtitle = vknNumberSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Searches below rootView for each id; the root view's own id is not one of the candidates.
     */
    @NonNull
    public static ProfileConfirmInfoBinding bind(@NonNull View rootView) {
        // viewId holds the id of the first required child that could not be found
        int viewId;
        // A break from this labeled block leaves viewId at the id that failed, which the
        // statements after the block turn into the error message; the return inside the block is
        // the only other exit.
        missingId: {
            // Lookups run in this order, so when several views are absent only the first in this
            // sequence is named; removing companyConfirmInfo and toolbar both would report
            // companyConfirmInfo.
            viewId = R.id.companyConfirmInfo;
            CardView companyConfirmInfo = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (companyConfirmInfo == null) {
                break missingId;
            }

            viewId = R.id.companyFillConfirmInfo;
            CardView companyFillConfirmInfo = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (companyFillConfirmInfo == null) {
                break missingId;
            }

            // The id is written in underscore form while the field uses camel case; renaming the
            // layout id requires changing this reference, not the field name.
            viewId = R.id.company_profile_info_title;
            IOTextView companyProfileInfoTitle = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (companyProfileInfoTitle == null) {
                break missingId;
            }

            viewId = R.id.greyLineView;
            // No cast here, unlike the other lookups, because the field is typed as View.
            View greyLineView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (greyLineView == null) {
                break missingId;
            }

            viewId = R.id.tcknNumberHeader;
            IOTextView tcknNumberHeader = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (tcknNumberHeader == null) {
                break missingId;
            }

            viewId = R.id.tcknNumberInfoAdd;
            AppCompatImageView tcknNumberInfoAdd = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (tcknNumberInfoAdd == null) {
                break missingId;
            }

            viewId = R.id.tcknNumberLl;
            LinearLayout tcknNumberLl = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (tcknNumberLl == null) {
                break missingId;
            }

            viewId = R.id.tcknNumberSubtitle;
            IOTextView tcknNumberSubtitle = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (tcknNumberSubtitle == null) {
                break missingId;
            }

            viewId = R.id.textViewBody;
            IOTextView textViewBody = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (textViewBody == null) {
                break missingId;
            }

            viewId = R.id.textViewHeader;
            IOTextView textViewHeader = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (textViewHeader == null) {
                break missingId;
            }

            // The toolbar and its back, close and header views are each looked up separately from
            // the root, so they may sit at any depth as long as they are somewhere below it.
            viewId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) {
                break missingId;
            }

            viewId = R.id.toolbarBack;
            AppCompatImageView toolbarBack = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarBack == null) {
                break missingId;
            }

            viewId = R.id.toolbarClose;
            AppCompatImageView toolbarClose = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarClose == null) {
                break missingId;
            }

            viewId = R.id.toolbarHeader;
            IOTextView toolbarHeader = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarHeader == null) {
                break missingId;
            }

            viewId = R.id.vknNumberHeader;
            IOTextView vknNumberHeader = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (vknNumberHeader == null) {
                break missingId;
            }

            viewId = R.id.vknNumberInfoAdd;
            AppCompatImageView vknNumberInfoAdd = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (vknNumberInfoAdd == null) {
                break missingId;
            }

            viewId = R.id.vknNumberLl;
            LinearLayout vknNumberLl = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (vknNumberLl == null) {
                break missingId;
            }

            viewId = R.id.vknNumberSubtitle;
            IOTextView vknNumberSubtitle = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (vknNumberSubtitle == null) {
                break missingId;
            }

            // Argument order matches the constructor's parameter order one for one; the root cast
            // here is where a non-ConstraintLayout root throws ClassCastException.
            return new ProfileConfirmInfoBinding((ConstraintLayout) rootView, companyConfirmInfo,
                    companyFillConfirmInfo, companyProfileInfoTitle, greyLineView, tcknNumberHeader,
                    tcknNumberInfoAdd, tcknNumberLl, tcknNumberSubtitle, textViewBody, textViewHeader,
                    toolbar, toolbarBack, toolbarClose, toolbarHeader, vknNumberHeader, vknNumberInfoAdd,
                    vknNumberLl, vknNumberSubtitle);
        }
        // Converts the numeric id into its resource name for the message; for a missing
        // vknNumberLl the text names R.id.vknNumberLl instead of its integer value.
        String missingId = rootView.getResources().getResourceName(viewId);
        // The exception type is NullPointerException even though the cause is a missing view, so
        // callers that catch by type must catch that exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
