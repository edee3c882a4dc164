/*
 * Looks up the rating bar, header text and divider of a survey question row inside a
 * ConstraintLayout root, and wraps them with the root in one object. inflate builds the row from
 * its layout and hands it to bind. bind checks each child in turn and throws with the resource
 * name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingSurveyQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final IOTextView textViewHeader;

    @NonNull
    public final View view;

    private RatingSurveyQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull RatingBar ratingBar,
            @NonNull IOTextView textViewHeader, @NonNull View view) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ratingBar = ratingBar;
        this.textViewHeader = textViewHeader;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static RatingSurveyQuestionBinding bind(@NonNull View rootView) {
        // The root doubles as contentLayout. This cast runs before any lookup, so a root of
        // another type fails with ClassCastException rather than with the missing-id error.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id;
        // A failed lookup breaks out of this block with id still holding the id of the absent
        // view, which the code below turns into the message.
        missingId: {
            id = R.id.ratingBar;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.textViewHeader;
            IOTextView textViewHeader = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewHeader == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new RatingSurveyQuestionBinding((ConstraintLayout) rootView, contentLayout,
                    ratingBar, textViewHeader, view);
        }
        // getResourceName gives the full "package:id/name" form, so an absent rating bar yields a
        // message ending in id/ratingBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RatingSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent still supplies layout params, and the returned view
        // is the row itself rather than the parent.
        View root = inflater.inflate(R.layout.item_blue_collar_evalute_company_survey_question, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
