/*
 * Finds the five views of the released-job message inside a RelativeLayout root and exposes them
 * as public final fields, keeping the root private behind getRoot. bind searches for them in a
 * fixed order. It either returns a complete binding or throws, naming the first id it could not
 * find. Callers supply a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReleasedJobBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IOTextView buttonBackJobs;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final AppCompatImageView releaseIcon;

    @NonNull
    public final IOTextView releasedJobText;

    @NonNull
    public final IOTextView releasedJobTitle;

    /**
     * Private, so instances come only from bind, which passes every argument only after checking
     * it is non-null.
     */
    private ReleasedJobBinding(@NonNull RelativeLayout rootView,
            @NonNull IOTextView buttonBackJobs, @NonNull AppCompatImageView close,
            @NonNull AppCompatImageView releaseIcon, @NonNull IOTextView releasedJobText,
            @NonNull IOTextView releasedJobTitle) {
        this.rootView = rootView;
        this.buttonBackJobs = buttonBackJobs;
        this.close = close;
        this.releaseIcon = releaseIcon;
        this.releasedJobText = releasedJobText;
        this.releasedJobTitle = releasedJobTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ReleasedJobBinding bind(@NonNull View rootView) {
        // Holds the id being checked; after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.buttonBackJobs;
            IOTextView buttonBackJobs = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonBackJobs == null) {
                break missingId;
            }

            id = R.id.close;
            // Lookups run buttonBackJobs, close, release_icon, released_job_text,
            // released_job_title; if close is absent, the three after it are never searched.
            AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.release_icon;
            AppCompatImageView releaseIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (releaseIcon == null) {
                break missingId;
            }

            id = R.id.released_job_text;
            IOTextView releasedJobText = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (releasedJobText == null) {
                break missingId;
            }

            id = R.id.released_job_title;
            IOTextView releasedJobTitle = (IOTextView) ViewBindings.findChildViewById(rootView, id);
            if (releasedJobTitle == null) {
                break missingId;
            }

            // The root is cast only here, after every child was found, so a root that is not a
            // RelativeLayout fails with ClassCastException instead of the missing-id message.
            return new ReleasedJobBinding((RelativeLayout) rootView, buttonBackJobs, close,
                    releaseIcon, releasedJobText, releasedJobTitle);
        }
        // For an absent released_job_title the message ends with "id/released_job_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
