/*
 * Binds a layout whose only required child is a WebView. inflate builds the tree and passes its
 * root to bind, which checks that the WebView exists before wrapping it and the ConstraintLayout
 * root in a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;

public final class ThreeDPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final WebView paymentWebView;

    /**
     * Only bind calls this, after the WebView lookup has succeeded.
     */
    private ThreeDPaymentBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull WebView paymentWebView) {
        this.rootLayout = rootLayout;
        this.paymentWebView = paymentWebView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ThreeDPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to give the root layout params; attachment happens through
        // addView below.
        View root = inflater.inflate(R.layout.company_threed_payment_bottom_sheet, parent, false);
        // attachToParent true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeDPaymentBinding bind(@NonNull View rootView) {
        // The id is recorded first, so a missing view can be reported by name.
        int id;
        missingId: {
            // With only one lookup, a failure here is the only way to reach the error path.
            id = R.id.payment3dWebView;
            WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
            if (paymentWebView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new ThreeDPaymentBinding((ConstraintLayout) rootView, paymentWebView);
        }
        // Resolves the WebView's id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
