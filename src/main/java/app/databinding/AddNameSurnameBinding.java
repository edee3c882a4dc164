/*
 * Looks up the views of a name and surname entry screen by id and holds them in public final
 * fields, so callers can reach each widget without their own findViewById calls. The static bind
 * method is the only way to build an instance, because the constructor is private. It searches the
 * given root for eighteen child ids in a fixed order and stops at the first one it cannot find,
 * throwing with that id's name. Only when every lookup succeeds does it cast the root to
 * ConstraintLayout and pass everything to the constructor, and getRoot then returns that same
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Implements ViewBinding, whose single method getRoot is met by returning the stored root. Every
 * field is final, so a binding cannot be pointed at other views after it is built; call bind again
 * on another root instead.
 */
public final class AddNameSurnameBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. It is the object passed to bind, cast to
     * ConstraintLayout, so a layout whose top element is another type fails with a
     * ClassCastException at that cast.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Each public view field below is non-null in practice: bind checks every lookup against null
     * before it calls the constructor, and nothing else can reach the constructor.
     */
    @NonNull
    public final View buttonLine;

    /**
     * Bound from R.id.editTextAddNameSurnameName, not from an id that matches the field name.
     * Several fields here are renamed this way, so search by the id when tracing a layout change.
     */
    @NonNull
    public final AppCompatEditText editTextNameInput;

    @NonNull
    public final AppCompatEditText editTextSurnameInput;

    /**
     * errorNameView and errorSurnameView are RelativeLayout containers found by
     * R.id.errorAddNameSurnameNameView and R.id.errorAddNameSurnameSurnameView. Their text
     * children are held separately in errorNameText and errorSurnameText.
     */
    @NonNull
    public final RelativeLayout errorNameView;

    @NonNull
    public final RelativeLayout errorSurnameView;

    /**
     * Found by R.id.errorNameSurnameTv, while its surname counterpart uses R.id.errorSurnameTv, so
     * the two ids do not follow the same pattern.
     */
    @NonNull
    public final IOTextView errorNameText;

    @NonNull
    public final IOTextView errorSurnameText;

    /**
     * Declared as Button, so the layout element with R.id.goOn must be a Button or a subclass of
     * it. Any other type throws ClassCastException inside bind rather than being reported as
     * missing.
     */
    @NonNull
    public final Button goOnButton;

    @NonNull
    public final View greyLineView;

    /**
     * Found by R.id.starNameSurnameTv; the surname star below uses R.id.starSurnameTv.
     */
    @NonNull
    public final IOTextView starNameText;

    @NonNull
    public final IOTextView starSurnameText;

    /**
     * headerText, nameLabel and surnameLabel come from the R.id.textViewAddNameSurname ids that
     * end in Header, Name and Surname.
     */
    @NonNull
    public final IOTextView headerText;

    @NonNull
    public final IOTextView nameLabel;

    @NonNull
    public final IOTextView surnameLabel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageView toolbarBack;

    @NonNull
    public final AppCompatImageView toolbarClose;

    @NonNull
    public final IOTextView toolbarHeader;

    /**
     * Only stores its arguments and does no null or type checks, which is why bind must do them
     * first. Several neighbouring parameters share a type, so a swapped argument would still
     * compile and bind the wrong view to a field.
     */
    private AddNameSurnameBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull View buttonLine,
        @NonNull AppCompatEditText editTextNameInput,
        @NonNull AppCompatEditText editTextSurnameInput,
        @NonNull RelativeLayout errorNameView,
        @NonNull RelativeLayout errorSurnameView,
        @NonNull IOTextView errorNameText,
        @NonNull IOTextView errorSurnameText,
        @NonNull Button goOnButton,
        @NonNull View greyLineView,
        @NonNull IOTextView starNameText,
        @NonNull IOTextView starSurnameText,
        @NonNull IOTextView headerText,
        @NonNull IOTextView nameLabel,
        @NonNull IOTextView surnameLabel,
        @NonNull Toolbar toolbar,
        @NonNull AppCompatImageView toolbarBack,
        @NonNull AppCompatImageView toolbarClose,
        @NonNull IOTextView toolbarHeader
    ) {
        this.rootLayout = rootLayout;
        this.buttonLine = buttonLine;
        this.editTextNameInput = editTextNameInput;
        this.editTextSurnameInput = editTextSurnameInput;
        this.errorNameView = errorNameView;
        this.errorSurnameView = errorSurnameView;
        this.errorNameText = errorNameText;
        this.errorSurnameText = errorSurnameText;
        this.goOnButton = goOnButton;
        this.greyLineView = greyLineView;
        this.starNameText = starNameText;
        this.starSurnameText = starSurnameText;
        this.headerText = headerText;
        this.nameLabel = nameLabel;
        this.surnameLabel = surnameLabel;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarClose = toolbarClose;
        this.toolbarHeader = toolbarHeader;
    }

    /**
     * Each step writes id before its lookup. When a lookup returns null, id still holds that id
     * and the nested if chain falls straight through to the throw. For example, if the layout
     * lacks R.id.goOn, the seven earlier lookups succeed, id is set to R.id.goOn, the lookup
     * returns null, and the message names that id. When several ids are absent, only the first one
     * in this order is reported. If view is not a ViewGroup, the first lookup already returns
     * null.
     */
    @NonNull
    public static AddNameSurnameBinding bind(@NonNull View view) {
        int id = R.id.buttonLine;
        // findChildViewById searches the subtrees of view's children, not view itself, and returns
        // null when nothing matches. Its result is cast to the local's declared type, so a view of
        // the wrong class throws ClassCastException here instead of taking the null path.
        View buttonLine = ViewBindings.findChildViewById(view, id);
        if (buttonLine != null) {
            id = R.id.editTextAddNameSurnameName;
            AppCompatEditText editTextNameInput = ViewBindings.findChildViewById(view, id);
            if (editTextNameInput != null) {
                id = R.id.editTextAddNameSurnameSurname;
                AppCompatEditText editTextSurnameInput = ViewBindings.findChildViewById(view, id);
                if (editTextSurnameInput != null) {
                    id = R.id.errorAddNameSurnameNameView;
                    RelativeLayout errorNameView = ViewBindings.findChildViewById(view, id);
                    if (errorNameView != null) {
                        id = R.id.errorAddNameSurnameSurnameView;
                        RelativeLayout errorSurnameView = ViewBindings.findChildViewById(view, id);
                        if (errorSurnameView != null) {
                            id = R.id.errorNameSurnameTv;
                            IOTextView errorNameText = ViewBindings.findChildViewById(view, id);
                            if (errorNameText != null) {
                                id = R.id.errorSurnameTv;
                                IOTextView errorSurnameText = ViewBindings.findChildViewById(view, id);
                                if (errorSurnameText != null) {
                                    id = R.id.goOn;
                                    Button goOnButton = ViewBindings.findChildViewById(view, id);
                                    if (goOnButton != null) {
                                        id = R.id.greyLineView;
                                        View greyLineView = ViewBindings.findChildViewById(view, id);
                                        if (greyLineView != null) {
                                            id = R.id.starNameSurnameTv;
                                            IOTextView starNameText = ViewBindings.findChildViewById(view, id);
                                            if (starNameText != null) {
                                                id = R.id.starSurnameTv;
                                                IOTextView starSurnameText = ViewBindings.findChildViewById(view, id);
                                                if (starSurnameText != null) {
                                                    id = R.id.textViewAddNameSurnameHeader;
                                                    IOTextView headerText = ViewBindings.findChildViewById(view, id);
                                                    if (headerText != null) {
                                                        id = R.id.textViewAddNameSurnameName;
                                                        IOTextView nameLabel = ViewBindings.findChildViewById(view, id);
                                                        if (nameLabel != null) {
                                                            id = R.id.textViewAddNameSurnameSurname;
                                                            IOTextView surnameLabel = ViewBindings.findChildViewById(view, id);
                                                            if (surnameLabel != null) {
                                                                // These four toolbar ids are the same ones
                                                                // RegisterTalreNiaBinding looks up for its toolbar
                                                                // fields, with the same types.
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
                                                                                // Reached only after all eighteen lookups succeed.
                                                                                // The root cast happens here, last, so a wrong root
                                                                                // type is reported only for a layout whose children
                                                                                // are otherwise complete.
                                                                                return new AddNameSurnameBinding(
                                                                                    (ConstraintLayout) view,
                                                                                    buttonLine,
                                                                                    editTextNameInput,
                                                                                    editTextSurnameInput,
                                                                                    errorNameView,
                                                                                    errorSurnameView,
                                                                                    errorNameText,
                                                                                    errorSurnameText,
                                                                                    goOnButton,
                                                                                    greyLineView,
                                                                                    starNameText,
                                                                                    starSurnameText,
                                                                                    headerText,
                                                                                    nameLabel,
                                                                                    surnameLabel,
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
        // getResourceName turns the int id into its full resource name, in the form
        // package:id/goOn, so the message shows which element the layout is missing. The exception
        // type is NullPointerException even though no null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same reference that was passed to bind and stored by the constructor.
        return rootLayout;
    }
}
