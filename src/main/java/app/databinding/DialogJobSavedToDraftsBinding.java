/*
 * Binds the five child views of the dialog_job_saved_to_drafts layout, two images and three text
 * views, to final fields on a ConstraintLayout root. inflate and inflateWithParent create the
 * layout and pass its root to bind. bind looks up each view by id and throws if one is missing, so
 * a returned binding always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class DialogJobSavedToDraftsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final IOTextView editJobButton;

    @NonNull
    public final AppCompatImageView savedImage;

    @NonNull
    public final IOTextView messageText;

    @NonNull
    public final IOTextView titleText;
    private final ConstraintLayout rootView;

    /**
     * The constructor order (editJobButton before closeImage, messageText before titleText)
     * differs from the field order. bind must follow it, because several parameters share a type
     * and a swap would still compile.
     */
    private DialogJobSavedToDraftsBinding(@NonNull ConstraintLayout rootView,
            @NonNull IOTextView editJobButton, @NonNull AppCompatImageView closeImage,
            @NonNull IOTextView messageText, @NonNull IOTextView titleText,
            @NonNull AppCompatImageView savedImage) {
        this.rootView = rootView;
        this.editJobButton = editJobButton;
        this.closeImage = closeImage;
        this.messageText = messageText;
        this.titleText = titleText;
        this.savedImage = savedImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJobSavedToDraftsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block to the exception below; id keeps the last id
        // tried, so the message names exactly the view that was absent.
        missingId: {
            id = R.id.buttonEditJob;
            IOTextView editJobButton = ViewBindings.findChildViewById(rootView, id);
            if (editJobButton == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.dialogMessageTextView;
            IOTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.dialogTitleTextView;
            IOTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.imageViewSavedToDrafts;
            AppCompatImageView savedImage = ViewBindings.findChildViewById(rootView, id);
            if (savedImage == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout here, or the cast throws ClassCastException.
            return new DialogJobSavedToDraftsBinding((ConstraintLayout) rootView, editJobButton,
                    closeImage, messageText, titleText, savedImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogJobSavedToDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false builds a root that is attached to nothing and gets no
        // layout params from a parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogJobSavedToDraftsBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself, never parent;
        // attaching afterwards with addView keeps bind working on that root.
        View root = inflater.inflate(R.layout.dialog_job_saved_to_drafts, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
