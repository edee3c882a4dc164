/*
 * Holds the views of an agreement screen: an accept button, an overlay view and a web view.
 * Subclasses pass them into the constructor after mapping the layout, and the base ViewDataBinding
 * keeps the root and the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.widget.CustomWebView;

public abstract class FragmentCommonAgreementNewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonAcceptCommonAgreement;
    @NonNull
    public final View overlayView;
    @NonNull
    public final CustomWebView webView;
    protected FragmentCommonAgreementNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , View overlayView
        , CustomWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The actionButton parameter is the view stored as buttonAcceptCommonAgreement.
        this.buttonAcceptCommonAgreement = actionButton;
        this.overlayView = overlayView;
        this.webView = webView;
    }

}
