/*
 * Binds the evaluate-company-score dialog layout to typed view fields. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up each required child by
 * id and hands all of them to the private constructor, so the ten public views plus the root are
 * set once and never change afterwards. If any required child is missing, bind throws instead of
 * returning a partly filled binding, which lets callers use every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the top
 * ConstraintLayout that the other fields live under.
 */
public final class EvaluateCompanyScoreDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardViewScore;

    @NonNull
    public final View greyLineView;

    @NonNull
    public final AppCompatImageView imageViewClose;

    @NonNull
    public final AppCompatImageView imageViewStar;

    @NonNull
    public final RecyclerView recyclerViewScores;

    @NonNull
    public final IOTextView textViewHeader;

    @NonNull
    public final IOTextView textViewScore;

    @NonNull
    public final IOTextView textViewScoreDesc;

    @NonNull
    public final IOTextView textViewScoreHeader;

    @NonNull
    public final IOTextView textViewStar;

    private EvaluateCompanyScoreDialogBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull CardView cardViewScore, @NonNull View greyLineView,
                                              @NonNull AppCompatImageView imageViewClose,
                                              @NonNull AppCompatImageView imageViewStar,
                                              @NonNull RecyclerView recyclerViewScores,
                                              @NonNull IOTextView textViewHeader,
                                              @NonNull IOTextView textViewScore,
                                              @NonNull IOTextView textViewScoreDesc,
                                              @NonNull IOTextView textViewScoreHeader,
                                              @NonNull IOTextView textViewStar) {
        this.rootLayout = rootLayout;
        this.cardViewScore = cardViewScore;
        this.greyLineView = greyLineView;
        this.imageViewClose = imageViewClose;
        this.imageViewStar = imageViewStar;
        this.recyclerViewScores = recyclerViewScores;
        this.textViewHeader = textViewHeader;
        this.textViewScore = textViewScore;
        this.textViewScoreDesc = textViewScoreDesc;
        this.textViewScoreHeader = textViewScoreHeader;
        this.textViewStar = textViewStar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EvaluateCompanyScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvaluateCompanyScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can generate layout params for the root. Attaching is
        // left to the explicit addView below, so this call returns the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_n_a_v_evaluate_company_score_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvaluateCompanyScoreDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // A labeled block: a failed lookup breaks out to the error path after the block, and only
        // a run where all ten lookups succeed reaches the return.
        missingId: {
            // The lookup order decides which view is reported. For example, if both textViewHeader
            // and textViewStar are absent, the message names textViewHeader, because it is checked
            // first.
            id = R.id.cardViewScore;
            CardView cardViewScore = ViewBindings.findChildViewById(rootView, id);
            if (cardViewScore == null) {
                break missingId;
            }

            id = R.id.greyLineView;
            View greyLineView = ViewBindings.findChildViewById(rootView, id);
            if (greyLineView == null) {
                break missingId;
            }

            id = R.id.imageViewClose;
            AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.imageViewStar;
            AppCompatImageView imageViewStar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStar == null) {
                break missingId;
            }

            id = R.id.recyclerViewScores;
            RecyclerView recyclerViewScores = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewScores == null) {
                break missingId;
            }

            id = R.id.textViewHeader;
            IOTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeader == null) {
                break missingId;
            }

            id = R.id.textViewScore;
            IOTextView textViewScore = ViewBindings.findChildViewById(rootView, id);
            if (textViewScore == null) {
                break missingId;
            }

            id = R.id.textViewScoreDesc;
            IOTextView textViewScoreDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewScoreDesc == null) {
                break missingId;
            }

            id = R.id.textViewScoreHeader;
            IOTextView textViewScoreHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewScoreHeader == null) {
                break missingId;
            }

            id = R.id.textViewStar;
            IOTextView textViewStar = ViewBindings.findChildViewById(rootView, id);
            if (textViewStar == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; any other root type fails here with a
            // ClassCastException rather than the missing-view error.
            return new EvaluateCompanyScoreDialogBinding((ConstraintLayout) rootView, cardViewScore,
                    greyLineView, imageViewClose, imageViewStar, recyclerViewScores, textViewHeader,
                    textViewScore, textViewScoreDesc, textViewScoreHeader, textViewStar);
        }
        // id still holds the value from the lookup that failed, and getResourceName turns it into
        // a package:type/entry name, such as one ending in id/textViewScore, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced; it signals a
        // required view that resolved to null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
