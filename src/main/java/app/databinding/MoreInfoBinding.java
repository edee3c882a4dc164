/*
 * Holds typed references to a layout whose root is a ScrollView, with a close button image and a
 * custom web view inside it. Instances come only from the static bind method, which looks up each
 * child by resource ID. If any child is not found, bind throws an exception that names the missing
 * ID.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrero.app.R;
import com.welrero.app.widget.CustomWebView;

public final class MoreInfoBinding implements androidx.viewbinding.ViewBinding {
    private final ScrollView rootView;

    public final AppCompatImageView closeButton;

    public final CustomWebView moreInfoContent;

    private MoreInfoBinding(ScrollView rootView, AppCompatImageView closeButton,
                            CustomWebView moreInfoContent) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.moreInfoContent = moreInfoContent;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static MoreInfoBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was not found, so both checks share one error path below.
        missingId:
        {
            id = R.id.close_page;
            AppCompatImageView closeButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.moreInfoContent;
            CustomWebView moreInfoContent = (CustomWebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (moreInfoContent == null) {
                break missingId;
            }

            // The cast assumes the view passed to bind is a ScrollView; any other root type throws
            // ClassCastException here.
            return new MoreInfoBinding((ScrollView) rootView, closeButton, moreInfoContent);
        }
        // getResourceName turns the numeric id into its full resource name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
