/*
 * Holds direct references to the views of a billing form laid out in a ConstraintLayout. These are
 * the name, surname, email, phone and billing address inputs with their labels and error texts,
 * plus step progress, a total, an offer text and a payment button. The static bind method looks up
 * each of the 23 views under the given root, and only when all are found does it call the private
 * constructor, which stores them in final fields. getRoot returns the root passed to bind, so the
 * holder never inflates or replaces views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BillingFormBinding implements ViewBinding {
    /**
     * The form's outermost view, cast from the argument to bind; it is private and exposed only
     * through getRoot, the ViewBinding interface method.
     */
    private final ConstraintLayout rootView;

    /**
     * Found under the constraintLayoutBuy id as a descendant of the root, not the root itself.
     */
    public final ConstraintLayout buyLayout;

    /**
     * Although named as an error view, it is looked up by the editTextPhoneError id; the entry
     * field is phoneEditText.
     */
    public final IOTextView phoneErrorView;

    public final AppCompatEditText phoneEditText;

    public final IOTextView goPaymentButton;

    public final IOTextView infoTextView;

    public final AppCompatEditText billingAddressEditText;

    public final IOTextView billingAddressErrorView;

    /**
     * Billing address, email, name and surname each keep an edit text, an error text and a label,
     * found under ids that share a privateType prefix.
     */
    public final IOTextView billingAddressLabel;

    public final AppCompatEditText emailEditText;

    public final IOTextView emailErrorView;

    public final IOTextView emailLabel;

    public final AppCompatEditText nameEditText;

    public final IOTextView nameErrorView;

    public final IOTextView nameLabel;

    /**
     * The phone label comes from privateTypePhoneTV, while the phone edit text and error text use
     * ids starting with editTextPhone, so renaming one group of ids does not rename the other.
     */
    public final IOTextView phoneLabel;

    public final AppCompatEditText surnameEditText;

    public final IOTextView surnameErrorView;

    public final IOTextView surnameLabel;

    public final NestedScrollView scrollView;

    /**
     * stepProgressBar and stepTextView are found under stepPb and stepTv.
     */
    public final ProgressBar stepProgressBar;

    public final IOTextView stepTextView;

    public final IOTextView totalTextView;

    public final IOTextView givenOfferTextView;

    /**
     * Only bind calls this, after confirming that every argument is non-null, so each public field
     * is non-null for the life of the holder.
     */
    private BillingFormBinding(ConstraintLayout rootView, ConstraintLayout buyLayout,
                               IOTextView phoneErrorView, AppCompatEditText phoneEditText,
                               IOTextView goPaymentButton, IOTextView infoTextView,
                               AppCompatEditText billingAddressEditText,
                               IOTextView billingAddressErrorView,
                               IOTextView billingAddressLabel,
                               AppCompatEditText emailEditText,
                               IOTextView emailErrorView, IOTextView emailLabel,
                               AppCompatEditText nameEditText,
                               IOTextView nameErrorView, IOTextView nameLabel,
                               IOTextView phoneLabel,
                               AppCompatEditText surnameEditText,
                               IOTextView surnameErrorView, IOTextView surnameLabel,
                               NestedScrollView scrollView, ProgressBar stepProgressBar,
                               IOTextView stepTextView, IOTextView totalTextView,
                               IOTextView givenOfferTextView) {
        this.rootView = rootView;
        this.buyLayout = buyLayout;
        this.phoneErrorView = phoneErrorView;
        this.phoneEditText = phoneEditText;
        this.goPaymentButton = goPaymentButton;
        this.infoTextView = infoTextView;
        this.billingAddressEditText = billingAddressEditText;
        this.billingAddressErrorView = billingAddressErrorView;
        this.billingAddressLabel = billingAddressLabel;
        this.emailEditText = emailEditText;
        this.emailErrorView = emailErrorView;
        this.emailLabel = emailLabel;
        this.nameEditText = nameEditText;
        this.nameErrorView = nameErrorView;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.surnameEditText = surnameEditText;
        this.surnameErrorView = surnameErrorView;
        this.surnameLabel = surnameLabel;
        this.scrollView = scrollView;
        this.stepProgressBar = stepProgressBar;
        this.stepTextView = stepTextView;
        this.totalTextView = totalTextView;
        this.givenOfferTextView = givenOfferTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required view by id in a fixed order and returns a new holder when all are
     * found. Throws NullPointerException naming the first missing id, and ClassCastException if
     * the root or a found view is not of the cast type.
     */
    public static BillingFormBinding bind(View rootView) {

        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Labeled block used as a jump target: each failed lookup breaks out to the error path
        // below, skipping every later lookup and the return.
        missingId:                {
            // Set before the lookup so that a null result leaves the matching id behind for the
            // error message.
            id = R.id.constraintLayoutBuy;
            ConstraintLayout buyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayoutBuy);
            if (buyLayout == null) {
                break missingId;
            }

            id = R.id.editTextPhoneError;
            IOTextView phoneErrorView = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.editTextPhoneError);
            if (phoneErrorView == null) {
                break missingId;
            }

            id = R.id.editTextPhoneNumberEditText;
            AppCompatEditText phoneEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.editTextPhoneNumberEditText);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.goPaymentButton;
            IOTextView goPaymentButton = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.goPaymentButton);
            if (goPaymentButton == null) {
                break missingId;
            }

            id = R.id.infoTxtView;
            IOTextView infoTextView = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.infoTxtView);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.privateTypeBillAddressEditText;
            AppCompatEditText billingAddressEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.privateTypeBillAddressEditText);
            if (billingAddressEditText == null) {
                break missingId;
            }

            id = R.id.privateTypeBillAddressError;
            IOTextView billingAddressErrorView = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.privateTypeBillAddressError);
            if (billingAddressErrorView == null) {
                break missingId;
            }

            id = R.id.privateTypeBillAddressTV;
            IOTextView billingAddressLabel = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.privateTypeBillAddressTV);
            if (billingAddressLabel == null) {
                break missingId;
            }

            id = R.id.privateTypeEmailEditText;
            AppCompatEditText emailEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.privateTypeEmailEditText);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.privateTypeEmailError;
            IOTextView emailErrorView = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.privateTypeEmailError);
            if (emailErrorView == null) {
                break missingId;
            }

            id = R.id.privateTypeEmailTV;
            IOTextView emailLabel = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.privateTypeEmailTV);
            if (emailLabel == null) {
                break missingId;
            }

            id = R.id.privateTypeNameEditText;
            AppCompatEditText nameEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.privateTypeNameEditText);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.privateTypeNameError;
            IOTextView nameErrorView = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.privateTypeNameError);
            if (nameErrorView == null) {
                break missingId;
            }

            id = R.id.privateTypeNameTV;
            IOTextView nameLabel = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.privateTypeNameTV);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.privateTypePhoneTV;
            IOTextView phoneLabel = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.privateTypePhoneTV);
            if (phoneLabel == null) {
                break missingId;
            }

            id = R.id.privateTypeSurnameEditText;
            AppCompatEditText surnameEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.privateTypeSurnameEditText);
            if (surnameEditText == null) {
                break missingId;
            }

            id = R.id.privateTypeSurnameError;
            IOTextView surnameErrorView = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.privateTypeSurnameError);
            if (surnameErrorView == null) {
                break missingId;
            }

            id = R.id.privateTypeSurnameTV;
            IOTextView surnameLabel = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.privateTypeSurnameTV);
            if (surnameLabel == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.stepPb;
            ProgressBar stepProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.stepPb);
            if (stepProgressBar == null) {
                break missingId;
            }

            id = R.id.stepTv;
            IOTextView stepTextView = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.stepTv);
            if (stepTextView == null) {
                break missingId;
            }

            // totalTextView and givenOfferTextView are the last two lookups, so a missing offer
            // text is reported only after all 22 earlier views were found.
            id = R.id.textTotal;
            IOTextView totalTextView = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.textTotal);
            if (totalTextView == null) {
                break missingId;
            }

            id = R.id.textViewGivenOffer;
            IOTextView givenOfferTextView = (IOTextView) ViewBindings.findChildViewById(rootView, R.id.textViewGivenOffer);
            if (givenOfferTextView == null) {
                break missingId;
            }

            // Reached only when all 23 lookups succeeded; the root itself is cast rather than
            // searched for, so a root that is not a ConstraintLayout throws here.
            return new BillingFormBinding((ConstraintLayout) rootView, buyLayout, phoneErrorView,
                    phoneEditText, goPaymentButton, infoTextView, billingAddressEditText,
                    billingAddressErrorView, billingAddressLabel, emailEditText, emailErrorView,
                    emailLabel, nameEditText, nameErrorView, nameLabel, phoneLabel,
                    surnameEditText, surnameErrorView, surnameLabel, scrollView, stepProgressBar,
                    stepTextView, totalTextView, givenOfferTextView);
        }
        // For example, if goPaymentButton is absent, the lookups for buyLayout, phoneErrorView and
        // phoneEditText pass, id still holds R.id.goPaymentButton, and getResourceName turns it
        // into a name of the form package:id/goPaymentButton for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than returned as null, so
        // callers of bind never receive a partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
