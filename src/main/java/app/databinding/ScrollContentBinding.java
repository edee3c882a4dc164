/*
 * Binds an already inflated scroll layout to its title text, body text and image. There is no
 * inflate here, so callers inflate the layout themselves and pass its root to bind. bind checks
 * content, then image, then title, and throws on the first one that is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dengage.sdk.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class ScrollContentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootScrollView;

    @NonNull
    public final IOTextView contentText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final IOTextView titleText;

    /**
     * Only bind calls this, once all three children have been found.
     */
    private ScrollContentBinding(@NonNull ScrollView rootScrollView, @NonNull IOTextView contentText,
                                 @NonNull AppCompatImageView imageView, @NonNull IOTextView titleText) {
        this.rootScrollView = rootScrollView;
        this.contentText = contentText;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static ScrollContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // Any failed lookup breaks to the error path below; the return is reached only when all
        // three views exist.
        missingId: {
            id = R.id.content;
            IOTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = com.huawei.ads.R.id.title;
            IOTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a ScrollView, or this cast throws a ClassCastException.
            return new ScrollContentBinding((ScrollView) rootView, contentText, imageView,
                    titleText);
        }
        // Turns the id of the first missing view into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
