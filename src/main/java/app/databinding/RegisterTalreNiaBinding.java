/*
 * Looks up the views of a registration form and holds them in public final fields. These are four
 * text inputs, each with a label text and an error text, two agreement checkboxes, a rule text and
 * a toolbar. The static bind method is the only way to build an instance, because the constructor
 * is private. It searches the given root for twenty-three child ids in a fixed order and throws at
 * the first one it cannot find, naming that id. When every lookup succeeds, it casts the root to
 * ConstraintLayout and passes all the views to the constructor, and getRoot returns that root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Every field is final and set only in the constructor, so a binding cannot be pointed at other
 * views; build a new one with bind instead.
 */
public final class RegisterTalreNiaBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. It is the view given to bind, cast to
     * ConstraintLayout, so a layout with another top element type throws ClassCastException at
     * that cast.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * An IOTextView, not a Button. The layout element with R.id.buttonGoOn must be an IOTextView
     * or a subclass of it, or bind throws ClassCastException instead of reporting it as missing.
     */
    @NonNull
    public final IOTextView buttonGoOn;

    /**
     * Found by R.id.button_line, with an underscore. This is a different id from the
     * R.id.buttonLine that AddNameSurnameBinding uses for its field of the same name.
     */
    @NonNull
    public final View buttonLine;

    /**
     * The two checkboxes come from R.id.checkBoxAgreementCommunication and
     * R.id.checkBoxAgreementExplicitConsent. This class neither reads nor sets their checked
     * state.
     */
    @NonNull
    public final AppCompatCheckBox checkBoxCommunication;

    @NonNull
    public final AppCompatCheckBox checkBoxExplicitConsent;

    /**
     * editTextAddress, editTextJob, editTextName and editTextSurname are the four inputs. Each has
     * a label and an error text among the IOTextView fields below, but no field ties an input to
     * its texts.
     */
    @NonNull
    public final AppCompatEditText editTextAddress;

    @NonNull
    public final AppCompatEditText editTextJob;

    @NonNull
    public final AppCompatEditText editTextName;

    @NonNull
    public final AppCompatEditText editTextSurname;

    @NonNull
    public final View greyLineView;

    @NonNull
    public final IOTextView textAddress;

    /**
     * Error texts are held directly as IOTextView fields. AddNameSurnameBinding, by contrast, also
     * holds RelativeLayout error containers.
     */
    @NonNull
    public final IOTextView textAddressError;

    @NonNull
    public final IOTextView textJob;

    @NonNull
    public final IOTextView textJobError;

    @NonNull
    public final IOTextView textName;

    @NonNull
    public final IOTextView textNameError;

    @NonNull
    public final IOTextView textRule;

    @NonNull
    public final IOTextView textSurname;

    @NonNull
    public final IOTextView textSurnameError;

    /**
     * Breaks the textView id pattern of the other texts: it is found by
     * R.id.textViewMultipleChoiceDescription, which has no register part.
     */
    @NonNull
    public final IOTextView textMultipleChoiceDescription;

    /**
     * The four toolbar fields use the same ids and types as in AddNameSurnameBinding:
     * R.id.toolbar, R.id.toolbarBack, R.id.toolbarClose and R.id.toolbarHeader.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageView toolbarBack;

    @NonNull
    public final AppCompatImageView toolbarClose;

    @NonNull
    public final IOTextView toolbarHeader;

    /**
     * Stores its arguments without checks; bind does the null checks before calling it. Many
     * neighbouring parameters share the IOTextView or AppCompatEditText type, so a swapped
     * argument here compiles and silently binds the wrong view.
     */
    private RegisterTalreNiaBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull IOTextView buttonGoOn,
        @NonNull View buttonLine,
        @NonNull AppCompatCheckBox checkBoxCommunication,
        @NonNull AppCompatCheckBox checkBoxExplicitConsent,
        @NonNull AppCompatEditText editTextAddress,
        @NonNull AppCompatEditText editTextJob,
        @NonNull AppCompatEditText editTextName,
        @NonNull AppCompatEditText editTextSurname,
        @NonNull View greyLineView,
        @NonNull IOTextView textAddress,
        @NonNull IOTextView textAddressError,
        @NonNull IOTextView textJob,
        @NonNull IOTextView textJobError,
        @NonNull IOTextView textName,
        @NonNull IOTextView textNameError,
        @NonNull IOTextView textRule,
        @NonNull IOTextView textSurname,
        @NonNull IOTextView textSurnameError,
        @NonNull IOTextView textMultipleChoiceDescription,
        @NonNull Toolbar toolbar,
        @NonNull AppCompatImageView toolbarBack,
        @NonNull AppCompatImageView toolbarClose,
        @NonNull IOTextView toolbarHeader
    ) {
        this.rootLayout = rootLayout;
        this.buttonGoOn = buttonGoOn;
        this.buttonLine = buttonLine;
        this.checkBoxCommunication = checkBoxCommunication;
        this.checkBoxExplicitConsent = checkBoxExplicitConsent;
        this.editTextAddress = editTextAddress;
        this.editTextJob = editTextJob;
        this.editTextName = editTextName;
        this.editTextSurname = editTextSurname;
        this.greyLineView = greyLineView;
        this.textAddress = textAddress;
        this.textAddressError = textAddressError;
        this.textJob = textJob;
        this.textJobError = textJobError;
        this.textName = textName;
        this.textNameError = textNameError;
        this.textRule = textRule;
        this.textSurname = textSurname;
        this.textSurnameError = textSurnameError;
        this.textMultipleChoiceDescription = textMultipleChoiceDescription;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarClose = toolbarClose;
        this.toolbarHeader = toolbarHeader;
    }

    /**
     * Every step writes id before its lookup, so on failure id names the view that was not found
     * and the if chain falls through to the throw. For example, if every view is present except
     * R.id.textViewMultipleChoiceDescription, the first eighteen lookups succeed, id is set to
     * that id, the lookup returns null, and the thrown message names it. If view is not a
     * ViewGroup, the very first lookup returns null and the message names R.id.buttonGoOn.
     */
    @NonNull
    public static RegisterTalreNiaBinding bind(@NonNull View view) {
        int id = R.id.buttonGoOn;
        // findChildViewById searches the subtrees of view's children, skipping view itself, and
        // its result is cast to IOTextView here. A null result means the view is absent, while a
        // view of another class throws ClassCastException at this assignment.
        IOTextView buttonGoOn = ViewBindings.findChildViewById(view, id);
        if (buttonGoOn != null) {
            id = R.id.button_line;
            View buttonLine = ViewBindings.findChildViewById(view, id);
            if (buttonLine != null) {
                id = R.id.checkBoxAgreementCommunication;
                // The checkbox lookups run before the input lookups, so a layout missing both a
                // checkbox and an input reports the checkbox.
                AppCompatCheckBox checkBoxCommunication = ViewBindings.findChildViewById(view, id);
                if (checkBoxCommunication != null) {
                    id = R.id.checkBoxAgreementExplicitConsent;
                    AppCompatCheckBox checkBoxExplicitConsent = ViewBindings.findChildViewById(view, id);
                    if (checkBoxExplicitConsent != null) {
                        // Field names drop the TalreNiaRegister part of each id. For example,
                        // R.id.editTextTalreNiaRegisterAddress is stored as editTextAddress, so
                        // search by the id, not the field name, when tracing a layout change.
                        id = R.id.editTextTalreNiaRegisterAddress;
                        AppCompatEditText editTextAddress = ViewBindings.findChildViewById(view, id);
                        if (editTextAddress != null) {
                            id = R.id.editTextTalreNiaRegisterJob;
                            AppCompatEditText editTextJob = ViewBindings.findChildViewById(view, id);
                            if (editTextJob != null) {
                                id = R.id.editTextTalreNiaRegisterName;
                                AppCompatEditText editTextName = ViewBindings.findChildViewById(view, id);
                                if (editTextName != null) {
                                    id = R.id.editTextTalreNiaRegisterSurname;
                                    AppCompatEditText editTextSurname = ViewBindings.findChildViewById(view, id);
                                    if (editTextSurname != null) {
                                        id = R.id.greyLineView;
                                        View greyLineView = ViewBindings.findChildViewById(view, id);
                                        if (greyLineView != null) {
                                            // Each input has a label and an error text. The
                                            // textView ids map to text fields, for example
                                            // R.id.textViewTalreNiaRegisterAddressError to
                                            // textAddressError.
                                            id = R.id.textViewTalreNiaRegisterAddress;
                                            IOTextView textAddress = ViewBindings.findChildViewById(view, id);
                                            if (textAddress != null) {
                                                id = R.id.textViewTalreNiaRegisterAddressError;
                                                IOTextView textAddressError = ViewBindings.findChildViewById(view, id);
                                                if (textAddressError != null) {
                                                    id = R.id.textViewTalreNiaRegisterJob;
                                                    IOTextView textJob = ViewBindings.findChildViewById(view, id);
                                                    if (textJob != null) {
                                                        id = R.id.textViewTalreNiaRegisterJobError;
                                                        IOTextView textJobError = ViewBindings.findChildViewById(view, id);
                                                        if (textJobError != null) {
                                                            id = R.id.textViewTalreNiaRegisterName;
                                                            IOTextView textName = ViewBindings.findChildViewById(view, id);
                                                            if (textName != null) {
                                                                id = R.id.textViewTalreNiaRegisterNameError;
                                                                IOTextView textNameError = ViewBindings.findChildViewById(view, id);
                                                                if (textNameError != null) {
                                                                    id = R.id.textViewTalreNiaRegisterRule;
                                                                    IOTextView textRule = ViewBindings.findChildViewById(view, id);
                                                                    if (textRule != null) {
                                                                        id = R.id.textViewTalreNiaRegisterSurname;
                                                                        IOTextView textSurname = ViewBindings.findChildViewById(view, id);
                                                                        if (textSurname != null) {
                                                                            id = R.id.textViewTalreNiaRegisterSurnameError;
                                                                            IOTextView textSurnameError = ViewBindings.findChildViewById(view, id);
                                                                            if (textSurnameError != null) {
                                                                                id = R.id.textViewMultipleChoiceDescription;
                                                                                IOTextView textMultipleChoiceDescription = ViewBindings.findChildViewById(view, id);
                                                                                if (textMultipleChoiceDescription != null) {
                                                                                    id = R.id.toolbar;
                                                                                    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                                                                    if (toolbar != null) {
                                                                                        id = R.id.toolbarBack;
                                                                                        AppCompatImageView toolbarBack = ViewBindings.findChildViewById(view, id);
                                                                                        if (toolbarBack != null) {
                                                                                            id = R.id.toolbarClose;
                                                                                            AppCompatImageView toolbarClose = ViewBindings.findChildViewById(view, id);
                                                                                            if (toolbarClose != null) {
                                                                                                id = R.id.toolbarHeader;
                                                                                                IOTextView toolbarHeader = ViewBindings.findChildViewById(view, id);
                                                                                                if (toolbarHeader != null) {
                                                                                                    // Reached only after all twenty-three lookups return
                                                                                                    // non-null. The ConstraintLayout cast of the root
                                                                                                    // runs last, so a root of another type throws
                                                                                                    // ClassCastException only when every child is
                                                                                                    // present.
                                                                                                    return new RegisterTalreNiaBinding(
                                                                                                        (ConstraintLayout) view,
                                                                                                        buttonGoOn,
                                                                                                        buttonLine,
                                                                                                        checkBoxCommunication,
                                                                                                        checkBoxExplicitConsent,
                                                                                                        editTextAddress,
                                                                                                        editTextJob,
                                                                                                        editTextName,
                                                                                                        editTextSurname,
                                                                                                        greyLineView,
                                                                                                        textAddress,
                                                                                                        textAddressError,
                                                                                                        textJob,
                                                                                                        textJobError,
                                                                                                        textName,
                                                                                                        textNameError,
                                                                                                        textRule,
                                                                                                        textSurname,
                                                                                                        textSurnameError,
                                                                                                        textMultipleChoiceDescription,
                                                                                                        toolbar,
                                                                                                        toolbarBack,
                                                                                                        toolbarClose,
                                                                                                        toolbarHeader
                                                                                                    );
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the int id to a full name in the form package:id/toolbarHeader,
        // so the message shows which element the layout lacks. The exception type is
        // NullPointerException even though no null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, the same reference the constructor stored.
        return rootLayout;
    }
}
