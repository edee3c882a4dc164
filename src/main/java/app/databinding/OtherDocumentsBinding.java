/*
 * Gives typed, final access to the views of a screen rooted at a ConstraintLayout. The screen has
 * a toolbar with back, close and header views, header and description texts, a radio group, two
 * plain divider views and a save text. The static bind method looks up the eleven children one by
 * one in a fixed order and stops at the first one that is missing, throwing an exception that
 * names its ID. Only when every lookup succeeds does it call the private constructor, so every
 * public field of a returned binding is non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class OtherDocumentsBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View because bind does not cast this lookup, so only View methods are
     * available on it.
     */
    public final View buttonLine;

    public final IOTextView buttonSaveOtherDocuments;

    /**
     * Filled from R.id.constraintLayoutOtherDocumentList. Several fields here do not share their
     * layout ID's name, so match fields to the layout by the ID used in bind.
     */
    public final ConstraintLayout otherDocumentList;

    public final View greyLine;

    public final RadioGroup radioGroupOtherDocuments;

    /**
     * Filled from R.id.textViewOtherDocumentListDescription, and headerText below is filled from
     * R.id.textViewOtherDocumentListHeader.
     */
    public final IOTextView descriptionText;

    public final IOTextView headerText;

    public final Toolbar toolbar;

    public final AppCompatImageView toolbarBack;

    public final AppCompatImageView toolbarClose;

    public final IOTextView toolbarHeader;

    /**
     * The constructor is private, so bind is the only way to get an instance, and bind passes only
     * views it has null-checked.
     */
    private OtherDocumentsBinding(ConstraintLayout rootView, View buttonLine,
                                  IOTextView buttonSaveOtherDocuments, ConstraintLayout otherDocumentList,
                                  View greyLine, RadioGroup radioGroupOtherDocuments,
                                  IOTextView descriptionText, IOTextView headerText,
                                  Toolbar toolbar, AppCompatImageView toolbarBack,
                                  AppCompatImageView toolbarClose,
                                  IOTextView toolbarHeader) {
        this.rootView = rootView;
        this.buttonLine = buttonLine;
        this.buttonSaveOtherDocuments = buttonSaveOtherDocuments;
        this.otherDocumentList = otherDocumentList;
        this.greyLine = greyLine;
        this.radioGroupOtherDocuments = radioGroupOtherDocuments;
        this.descriptionText = descriptionText;
        this.headerText = headerText;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarClose = toolbarClose;
        this.toolbarHeader = toolbarHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The order of the lookups decides which ID is reported. For example, if both R.id.toolbar and
     * R.id.toolbarBack are absent, the message names toolbar, because its check runs first.
     */
    public static OtherDocumentsBinding bind(View rootView) {
        int id;
        // Every null result jumps out of this labeled block with id holding the failing ID.
        // Falling through to the return means all eleven views were found.
        missingId:
        {
            id = R.id.button_line;
            // No cast is applied here, unlike the typed lookups, because the field type is View.
            View buttonLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonLine == null) {
                break missingId;
            }

            id = R.id.buttonSaveOtherDocuments;
            // This cast and the ones after it throw ClassCastException if the view with that ID
            // has an incompatible class in the layout.
            IOTextView buttonSaveOtherDocuments = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveOtherDocuments == null) {
                break missingId;
            }

            id = R.id.constraintLayoutOtherDocumentList;
            ConstraintLayout otherDocumentList = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (otherDocumentList == null) {
                break missingId;
            }

            id = R.id.greyLineView;
            View greyLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (greyLine == null) {
                break missingId;
            }

            id = R.id.radioGroupOtherDocuments;
            RadioGroup radioGroupOtherDocuments = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioGroupOtherDocuments == null) {
                break missingId;
            }

            id = R.id.textViewOtherDocumentListDescription;
            IOTextView descriptionText = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.textViewOtherDocumentListHeader;
            IOTextView headerText = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarBack;
            AppCompatImageView toolbarBack = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = R.id.toolbarClose;
            AppCompatImageView toolbarClose = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarClose == null) {
                break missingId;
            }

            id = R.id.toolbarHeader;
            IOTextView toolbarHeader = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarHeader == null) {
                break missingId;
            }

            // The root cast requires bind to receive a ConstraintLayout. getRoot later returns
            // this same object.
            return new OtherDocumentsBinding((ConstraintLayout) rootView, buttonLine,
                    buttonSaveOtherDocuments, otherDocumentList, greyLine, radioGroupOtherDocuments,
                    descriptionText, headerText, toolbar, toolbarBack, toolbarClose, toolbarHeader);
        }
        // The id converted here is the last one assigned before the break, so it is the ID of the
        // first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
