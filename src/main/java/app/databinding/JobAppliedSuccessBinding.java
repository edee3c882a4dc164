/*
 * Holds typed references to the views of a success screen whose root is a ConstraintLayout. The
 * static bind method looks up each required child by id under the given root, in a fixed order,
 * and only when every lookup succeeds does it call the private constructor, which stores each
 * reference in a final field. If any lookup returns null, bind stops at that child and throws a
 * NullPointerException that names the missing resource, so a caller gets either a fully populated
 * binding or an exception. getRoot then returns the stored root for use as the screen's content
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JobAppliedSuccessBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is private and exposed only through
     * getRoot, while the child views are public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appliedStatus;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayoutBuy;

    @NonNull
    public final AppCompatImageView favorite;

    @NonNull
    public final IOTextView goMainScreen;

    @NonNull
    public final IOTextView jobCompanyName;

    @NonNull
    public final IOTextView jobCompanyScore;

    @NonNull
    public final IOTextView jobDuration;

    @NonNull
    public final AppCompatImageView jobImage;

    @NonNull
    public final CardView jobImageCard;

    @NonNull
    public final IOTextView jobLocation;

    @NonNull
    public final IOTextView jobTitle;

    @NonNull
    public final IOTextView jobWorkTypeView;

    @NonNull
    public final IOTextView jobWorkUrgentOrSponsored;

    /**
     * A child ConstraintLayout located by id below the root, held separately from rootView, which
     * is the view bind was given.
     */
    @NonNull
    public final ConstraintLayout rootRelativeView;

    @NonNull
    public final IOTextView successDescription;

    @NonNull
    public final IOTextView successHeader;

    @NonNull
    public final AppCompatImageView successImage;

    @NonNull
    public final IOTextView successSubHeader;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageView toolbarBack;

    @NonNull
    public final AppCompatImageView toolbarClose;

    @NonNull
    public final IOTextView toolbarHeader;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after checking
     * every argument against null. The parameter order must match bind's argument order exactly:
     * twelve parameters are IOTextView, six are AppCompatImageView and four are ConstraintLayout
     * (counting the root), so swapping two of the same type still compiles but silently wires a
     * field to the wrong view.
     */
    private JobAppliedSuccessBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView appliedStatus,
                                     @NonNull ConstraintLayout constraintLayout,
                                     @NonNull ConstraintLayout constraintLayoutBuy,
                                     @NonNull AppCompatImageView favorite,
                                     @NonNull IOTextView goMainScreen,
                                     @NonNull IOTextView jobCompanyName,
                                     @NonNull IOTextView jobCompanyScore,
                                     @NonNull IOTextView jobDuration,
                                     @NonNull AppCompatImageView jobImage,
                                     @NonNull CardView jobImageCard,
                                     @NonNull IOTextView jobLocation,
                                     @NonNull IOTextView jobTitle,
                                     @NonNull IOTextView jobWorkTypeView,
                                     @NonNull IOTextView jobWorkUrgentOrSponsored,
                                     @NonNull ConstraintLayout rootRelativeView,
                                     @NonNull IOTextView successDescription,
                                     @NonNull IOTextView successHeader,
                                     @NonNull AppCompatImageView successImage,
                                     @NonNull IOTextView successSubHeader,
                                     @NonNull Toolbar toolbar,
                                     @NonNull AppCompatImageView toolbarBack,
                                     @NonNull AppCompatImageView toolbarClose,
                                     @NonNull IOTextView toolbarHeader) {
        this.rootView = rootView;
        this.appliedStatus = appliedStatus;
        this.constraintLayout = constraintLayout;
        this.constraintLayoutBuy = constraintLayoutBuy;
        this.favorite = favorite;
        this.goMainScreen = goMainScreen;
        this.jobCompanyName = jobCompanyName;
        this.jobCompanyScore = jobCompanyScore;
        this.jobDuration = jobDuration;
        this.jobImage = jobImage;
        this.jobImageCard = jobImageCard;
        this.jobLocation = jobLocation;
        this.jobTitle = jobTitle;
        this.jobWorkTypeView = jobWorkTypeView;
        this.jobWorkUrgentOrSponsored = jobWorkUrgentOrSponsored;
        this.rootRelativeView = rootRelativeView;
        this.successDescription = successDescription;
        this.successHeader = successHeader;
        this.successImage = successImage;
        this.successSubHeader = successSubHeader;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarClose = toolbarClose;
        this.toolbarHeader = toolbarHeader;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
     * layout-specific methods on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Works as a chain of nested null checks, one per child, in field order: each step sets id,
     * looks the child up with ViewBindings.findChildViewById and enters the next level only on a
     * non-null result. A failed lookup skips every deeper level and falls out of the outer block
     * to the exception at the end, so the failing id is still in id at that point.
     */
    @NonNull
    public static JobAppliedSuccessBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress; it is declared outside the block so it is
        // still readable when a lookup fails and control reaches the error message below.
        int id;
        {
            // The first lookup; if applied_status is absent, no other child is searched and the
            // exception names this id.
            id = R.id.applied_status;
            AppCompatImageView appliedStatus = ViewBindings.findChildViewById(rootView, id);
            if (appliedStatus != null) {
                // This id is read from an R class in a library package rather than the app's own
                // R, so a failing lookup here reports a resource name in that package.
                id = com.dengage.sdk.R.id.constraint;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    id = R.id.constraintLayoutBuy;
                    ConstraintLayout constraintLayoutBuy = ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayoutBuy != null) {
                        id = R.id.favorite;
                        AppCompatImageView favorite = ViewBindings.findChildViewById(rootView, id);
                        if (favorite != null) {
                            id = R.id.goMainScreen;
                            IOTextView goMainScreen = ViewBindings.findChildViewById(rootView, id);
                            if (goMainScreen != null) {
                                id = R.id.job_company_name;
                                IOTextView jobCompanyName = ViewBindings.findChildViewById(rootView, id);
                                if (jobCompanyName != null) {
                                    id = R.id.job_company_score;
                                    IOTextView jobCompanyScore = ViewBindings.findChildViewById(rootView, id);
                                    if (jobCompanyScore != null) {
                                        id = R.id.job_duration;
                                        IOTextView jobDuration = ViewBindings.findChildViewById(rootView, id);
                                        if (jobDuration != null) {
                                            id = R.id.job_image;
                                            AppCompatImageView jobImage = ViewBindings.findChildViewById(rootView, id);
                                            if (jobImage != null) {
                                                id = R.id.job_image_card;
                                                CardView jobImageCard = ViewBindings.findChildViewById(rootView, id);
                                                if (jobImageCard != null) {
                                                    id = R.id.job_location;
                                                    IOTextView jobLocation = ViewBindings.findChildViewById(rootView, id);
                                                    if (jobLocation != null) {
                                                        id = R.id.job_title;
                                                        IOTextView jobTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (jobTitle != null) {
                                                            id = R.id.job_work_type_view;
                                                            IOTextView jobWorkTypeView = ViewBindings.findChildViewById(rootView, id);
                                                            if (jobWorkTypeView != null) {
                                                                id = R.id.job_work_urgent_or_sponsored;
                                                                IOTextView jobWorkUrgentOrSponsored = ViewBindings.findChildViewById(rootView, id);
                                                                if (jobWorkUrgentOrSponsored != null) {
                                                                    id = R.id.rootRelativeView;
                                                                    ConstraintLayout rootRelativeView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (rootRelativeView != null) {
                                                                        id = R.id.successDescription;
                                                                        IOTextView successDescription = ViewBindings.findChildViewById(rootView, id);
                                                                        if (successDescription != null) {
                                                                            id = R.id.successHeader;
                                                                            IOTextView successHeader = ViewBindings.findChildViewById(rootView, id);
                                                                            if (successHeader != null) {
                                                                                id = R.id.successImage;
                                                                                AppCompatImageView successImage = ViewBindings.findChildViewById(rootView, id);
                                                                                if (successImage != null) {
                                                                                    id = R.id.successSubHeader;
                                                                                    IOTextView successSubHeader = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (successSubHeader != null) {
                                                                                        id = R.id.toolbar;
                                                                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (toolbar != null) {
                                                                                            id = R.id.toolbarBack;
                                                                                            AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (toolbarBack != null) {
                                                                                                id = R.id.toolbarClose;
                                                                                                AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (toolbarClose != null) {
                                                                                                    id = R.id.toolbarHeader;
                                                                                                    IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (toolbarHeader != null) {
                                                                                                        // The cast requires the root passed to bind to be a
                                                                                                        // ConstraintLayout; any other View type makes this
                                                                                                        // line throw ClassCastException, even though every
                                                                                                        // child was found.
                                                                                                        return new JobAppliedSuccessBinding((ConstraintLayout) rootView, appliedStatus,
                                                                                                                constraintLayout, constraintLayoutBuy, favorite, goMainScreen,
                                                                                                                jobCompanyName, jobCompanyScore, jobDuration, jobImage,
                                                                                                                jobImageCard, jobLocation, jobTitle, jobWorkTypeView,
                                                                                                                jobWorkUrgentOrSponsored, rootRelativeView, successDescription,
                                                                                                                successHeader, successImage, successSubHeader, toolbar,
                                                                                                                toolbarBack, toolbarClose, toolbarHeader);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into a
        // full resource name. For example, if the toolbar is missing, id still equals
        // R.id.toolbar, and the message ends with that id's name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException rather than a checked one, so callers are not
        // forced to handle it and a layout mismatch surfaces as a crash at bind time rather than
        // later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
