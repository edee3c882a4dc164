/*
 * Binds fourteen views of a layout whose root is a ConstraintLayout: a toolbar with back, close
 * and header views, two cards, a nested ConstraintLayout, a RecyclerView, two plain View
 * instances, an image and three text views. Only bind is offered, so the caller must already hold
 * an inflated root. bind finds each child by id, throws if any is absent, and otherwise builds the
 * binding through the private constructor. A returned binding therefore has every field set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Only bind creates instances; there is no inflate method here, so the layout must be inflated
 * elsewhere and its root passed in.
 */
public final class EvaluateCompaniesBinding implements ViewBinding {
    @NonNull
    public final CardView cardViewEvaluate;

    /**
     * constraintLayout is a nested view found by id among the root's descendants, separate from
     * the private rootView returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View greyLineView;

    @NonNull
    public final View greyLineView2;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final CardView layoutSuccess;

    /**
     * The binding sets no adapter or layout manager on this RecyclerView; it only holds the
     * reference.
     */
    @NonNull
    public final RecyclerView recyclerViewEvaluateOtherCompanies;

    @NonNull
    public final IOTextView textViewEvaluateHeader;

    @NonNull
    public final IOTextView textViewVoteDesc;

    @NonNull
    public final IOTextView textViewVoteHeader;

    /**
     * toolbarBack, toolbarClose and toolbarHeader are looked up from rootView like every other
     * view, so bind does not depend on whether they sit inside toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageView toolbarBack;

    @NonNull
    public final AppCompatImageView toolbarClose;

    @NonNull
    public final IOTextView toolbarHeader;
    private final ConstraintLayout rootView;

    /**
     * Parameter order here matches the field order, and bind passes arguments in this order.
     * Swapping two of the same type, such as the two CardViews, would still compile but bind the
     * wrong views.
     */
    private EvaluateCompaniesBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardViewEvaluate, @NonNull ConstraintLayout constraintLayout,
            @NonNull View greyLineView, @NonNull View greyLineView2,
            @NonNull AppCompatImageView imageView, @NonNull CardView layoutSuccess,
            @NonNull RecyclerView recyclerViewEvaluateOtherCompanies,
            @NonNull IOTextView textViewEvaluateHeader, @NonNull IOTextView textViewVoteDesc,
            @NonNull IOTextView textViewVoteHeader, @NonNull Toolbar toolbar,
            @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose,
            @NonNull IOTextView toolbarHeader) {
        this.rootView = rootView;
        this.cardViewEvaluate = cardViewEvaluate;
        this.constraintLayout = constraintLayout;
        this.greyLineView = greyLineView;
        this.greyLineView2 = greyLineView2;
        this.imageView = imageView;
        this.layoutSuccess = layoutSuccess;
        this.recyclerViewEvaluateOtherCompanies = recyclerViewEvaluateOtherCompanies;
        this.textViewEvaluateHeader = textViewEvaluateHeader;
        this.textViewVoteDesc = textViewVoteDesc;
        this.textViewVoteHeader = textViewVoteHeader;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarClose = toolbarClose;
        this.toolbarHeader = toolbarHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvaluateCompaniesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A null lookup breaks to the exception after this block with id still set to the missing
        // view's id; reaching the return means all fourteen lookups succeeded.
        missingId: {
            id = R.id.cardViewEvaluate;
            CardView cardViewEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (cardViewEvaluate == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // R.id.greyLineView is the same id constant that ChatFilterBottomSheetBinding uses;
            // here it finds a different view because the search is limited to this rootView's
            // descendants.
            id = R.id.greyLineView;
            View greyLineView = ViewBindings.findChildViewById(rootView, id);
            if (greyLineView == null) {
                break missingId;
            }

            id = R.id.greyLineView2;
            View greyLineView2 = ViewBindings.findChildViewById(rootView, id);
            if (greyLineView2 == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layoutSuccess;
            CardView layoutSuccess = ViewBindings.findChildViewById(rootView, id);
            if (layoutSuccess == null) {
                break missingId;
            }

            id = R.id.recyclerViewEvaluateOtherCompanies;
            RecyclerView recyclerViewEvaluateOtherCompanies = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewEvaluateOtherCompanies == null) {
                break missingId;
            }

            id = R.id.textViewEvaluateHeader;
            IOTextView textViewEvaluateHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewEvaluateHeader == null) {
                break missingId;
            }

            id = R.id.textViewVoteDesc;
            IOTextView textViewVoteDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewVoteDesc == null) {
                break missingId;
            }

            id = R.id.textViewVoteHeader;
            IOTextView textViewVoteHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewVoteHeader == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarBack;
            AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = R.id.toolbarClose;
            AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
            if (toolbarClose == null) {
                break missingId;
            }

            id = R.id.toolbarHeader;
            IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHeader == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new EvaluateCompaniesBinding((ConstraintLayout) rootView, cardViewEvaluate,
                    constraintLayout, greyLineView, greyLineView2, imageView, layoutSuccess,
                    recyclerViewEvaluateOtherCompanies, textViewEvaluateHeader, textViewVoteDesc,
                    textViewVoteHeader, toolbar, toolbarBack, toolbarClose, toolbarHeader);
        }
        // Example: if toolbarClose is absent, the thirteenth lookup fails, the views found before
        // it are discarded, and the message ends with a resource name of the form
        // package:id/toolbarClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
