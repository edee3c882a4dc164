/*
 * Binds a document-upload screen's view tree to typed fields, including a toolbar, a document-type
 * radio group, a document list and error rows. The root is passed to bind, which looks up 33
 * required children by id and casts each to its field's type. It then builds an instance through
 * the private constructor, or throws with the resource name of the first id not found. Afterwards
 * the object only exposes the stored references and the root.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Only bind creates instances, and only after every lookup succeeded, so each public field is
 * non-null and final. The fields stay bound to the hierarchy passed to bind.
 */
public final class DocumentUploadBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the ViewBinding interface requires; it is the view passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View and found under R.id.button_line. Because the target type is View, any
   * element with that id is accepted and no class check applies.
   */
  @NonNull
  public final View buttonLine;

  @NonNull
  public final IOTextView buttonSaveDocuments;

  /**
   * The four ConstraintLayout fields are separate lookups from the root; the binding does not
   * record which one contains which child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutDocumentList;

  @NonNull
  public final ConstraintLayout constraintLayoutDocumentType;

  @NonNull
  public final ConstraintLayout constraintLayoutVkn;

  @NonNull
  public final ConstraintLayout constraintLayoutVknInner;

  /**
   * errorEmailTv and errorEmailView are stored independently. Showing an error may need both
   * updated, since the binding does not connect them.
   */
  @NonNull
  public final IOTextView errorEmailTv;

  @NonNull
  public final RelativeLayout errorEmailView;

  @NonNull
  public final IOTextView errorVknTv;

  @NonNull
  public final View greyLineView;

  @NonNull
  public final AppCompatImageView imageViewAcceptedDocument;

  @NonNull
  public final AppCompatImageView imageViewAddDocument;

  /**
   * The group and its three buttons are bound as separate fields. Which option is checked is read
   * at call time, for example through RadioGroup.getCheckedRadioButtonId compared with the
   * buttons' ids.
   */
  @NonNull
  public final RadioGroup radioGroupDocumentType;

  @NonNull
  public final AppCompatRadioButton radioLimited;

  @NonNull
  public final AppCompatRadioButton radioPrivate;

  /**
   * The field and its id share the same identifier radioSmallBusiess, so renaming one requires
   * renaming the other.
   */
  @NonNull
  public final AppCompatRadioButton radioSmallBusiess;

  /**
   * Only the reference is held; adapter and layout manager setup is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewDocumentList;

  @NonNull
  public final RelativeLayout relativeLayoutVknError;

  @NonNull
  public final IOTextView starEmailTv;

  @NonNull
  public final IOTextView starVknTv;

  @NonNull
  public final IOTextView textViewDocumentInfoHeader;

  @NonNull
  public final IOTextView textViewDocumentInfoText;

  @NonNull
  public final IOTextView textViewDocumentListHeader;

  @NonNull
  public final IOTextView textViewDocumentListText;

  @NonNull
  public final IOTextView textViewDocumentText;

  @NonNull
  public final IOTextView textViewDocumentTypeHeader;

  @NonNull
  public final IOTextView textViewDocumentsDescription;

  @NonNull
  public final IOTextView textViewVknHeader;

  @NonNull
  public final IOTextView textViewVknMainHeader;

  /**
   * toolbarBack, toolbarClose and toolbarHeader are looked up from the root rather than from this
   * toolbar, so they are found wherever they sit beneath the root.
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
   * Private so that only bind, after every lookup succeeded, can construct an instance. Many
   * parameters share the IOTextView or ConstraintLayout types, so swapped arguments would still
   * compile.
   */
  private DocumentUploadBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonLine,
      @NonNull IOTextView buttonSaveDocuments,
      @NonNull ConstraintLayout constraintLayoutDocumentList,
      @NonNull ConstraintLayout constraintLayoutDocumentType,
      @NonNull ConstraintLayout constraintLayoutVkn,
      @NonNull ConstraintLayout constraintLayoutVknInner, @NonNull IOTextView errorEmailTv,
      @NonNull RelativeLayout errorEmailView, @NonNull IOTextView errorVknTv,
      @NonNull View greyLineView, @NonNull AppCompatImageView imageViewAcceptedDocument,
      @NonNull AppCompatImageView imageViewAddDocument,
      @NonNull RadioGroup radioGroupDocumentType, @NonNull AppCompatRadioButton radioLimited,
      @NonNull AppCompatRadioButton radioPrivate, @NonNull AppCompatRadioButton radioSmallBusiess,
      @NonNull RecyclerView recyclerViewDocumentList,
      @NonNull RelativeLayout relativeLayoutVknError, @NonNull IOTextView starEmailTv,
      @NonNull IOTextView starVknTv, @NonNull IOTextView textViewDocumentInfoHeader,
      @NonNull IOTextView textViewDocumentInfoText,
      @NonNull IOTextView textViewDocumentListHeader,
      @NonNull IOTextView textViewDocumentListText, @NonNull IOTextView textViewDocumentText,
      @NonNull IOTextView textViewDocumentTypeHeader,
      @NonNull IOTextView textViewDocumentsDescription, @NonNull IOTextView textViewVknHeader,
      @NonNull IOTextView textViewVknMainHeader, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose,
      @NonNull IOTextView toolbarHeader) {
    // Each parameter is copied to its same-named field. Adding a view means changing the parameter
    // list, these assignments and the constructor call in bind together.
    this.rootView = rootView;
    this.buttonLine = buttonLine;
    this.buttonSaveDocuments = buttonSaveDocuments;
    this.constraintLayoutDocumentList = constraintLayoutDocumentList;
    this.constraintLayoutDocumentType = constraintLayoutDocumentType;
    this.constraintLayoutVkn = constraintLayoutVkn;
    this.constraintLayoutVknInner = constraintLayoutVknInner;
    this.errorEmailTv = errorEmailTv;
    this.errorEmailView = errorEmailView;
    this.errorVknTv = errorVknTv;
    this.greyLineView = greyLineView;
    this.imageViewAcceptedDocument = imageViewAcceptedDocument;
    this.imageViewAddDocument = imageViewAddDocument;
    this.radioGroupDocumentType = radioGroupDocumentType;
    this.radioLimited = radioLimited;
    this.radioPrivate = radioPrivate;
    this.radioSmallBusiess = radioSmallBusiess;
    this.recyclerViewDocumentList = recyclerViewDocumentList;
    this.relativeLayoutVknError = relativeLayoutVknError;
    this.starEmailTv = starEmailTv;
    this.starVknTv = starVknTv;
    this.textViewDocumentInfoHeader = textViewDocumentInfoHeader;
    this.textViewDocumentInfoText = textViewDocumentInfoText;
    this.textViewDocumentListHeader = textViewDocumentListHeader;
    this.textViewDocumentListText = textViewDocumentListText;
    this.textViewDocumentText = textViewDocumentText;
    this.textViewDocumentTypeHeader = textViewDocumentTypeHeader;
    this.textViewDocumentsDescription = textViewDocumentsDescription;
    this.textViewVknHeader = textViewVknHeader;
    this.textViewVknMainHeader = textViewVknMainHeader;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  /**
   * Returns the same root that bind received, so whatever attaches this root shows the hierarchy
   * the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException after all lookups succeed. A child with a matching id but an incompatible
   * class throws ClassCastException at its own assignment instead of the missing-view exception.
   * ViewBindings.findChildViewById returns null when no view beneath rootView has the id.
   */
  @NonNull
  public static DocumentUploadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return. id was set just
    // before that lookup, so it names the missing view.
    missingId: {
      // Lookups run in a fixed order. If several views are absent, only the first one in this
      // sequence appears in the exception.
      id = R.id.button_line;
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.buttonSaveDocuments;
      IOTextView buttonSaveDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveDocuments == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDocumentList;
      ConstraintLayout constraintLayoutDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDocumentList == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDocumentType;
      ConstraintLayout constraintLayoutDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDocumentType == null) {
        break missingId;
      }

      id = R.id.constraintLayoutVkn;
      ConstraintLayout constraintLayoutVkn = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVkn == null) {
        break missingId;
      }

      id = R.id.constraintLayoutVknInner;
      ConstraintLayout constraintLayoutVknInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVknInner == null) {
        break missingId;
      }

      id = R.id.errorEmailTv;
      IOTextView errorEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailTv == null) {
        break missingId;
      }

      id = R.id.errorEmailView;
      RelativeLayout errorEmailView = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailView == null) {
        break missingId;
      }

      id = R.id.errorVknTv;
      IOTextView errorVknTv = ViewBindings.findChildViewById(rootView, id);
      if (errorVknTv == null) {
        break missingId;
      }

      // Also typed plain View, so, like button_line, it is accepted whatever its class.
      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.imageViewAcceptedDocument;
      AppCompatImageView imageViewAcceptedDocument = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAcceptedDocument == null) {
        break missingId;
      }

      id = R.id.imageViewAddDocument;
      AppCompatImageView imageViewAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddDocument == null) {
        break missingId;
      }

      // The group is looked up before its buttons, but each button is still searched from
      // rootView. The order only affects which view is named if more than one is missing.
      id = R.id.radioGroupDocumentType;
      RadioGroup radioGroupDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDocumentType == null) {
        break missingId;
      }

      id = R.id.radioLimited;
      AppCompatRadioButton radioLimited = ViewBindings.findChildViewById(rootView, id);
      if (radioLimited == null) {
        break missingId;
      }

      id = R.id.radioPrivate;
      AppCompatRadioButton radioPrivate = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivate == null) {
        break missingId;
      }

      id = R.id.radioSmallBusiess;
      AppCompatRadioButton radioSmallBusiess = ViewBindings.findChildViewById(rootView, id);
      if (radioSmallBusiess == null) {
        break missingId;
      }

      id = R.id.recyclerViewDocumentList;
      RecyclerView recyclerViewDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDocumentList == null) {
        break missingId;
      }

      id = R.id.relativeLayoutVknError;
      RelativeLayout relativeLayoutVknError = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVknError == null) {
        break missingId;
      }

      id = R.id.starEmailTv;
      IOTextView starEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (starEmailTv == null) {
        break missingId;
      }

      id = R.id.starVknTv;
      IOTextView starVknTv = ViewBindings.findChildViewById(rootView, id);
      if (starVknTv == null) {
        break missingId;
      }

      id = R.id.textViewDocumentInfoHeader;
      IOTextView textViewDocumentInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentInfoHeader == null) {
        break missingId;
      }

      id = R.id.textViewDocumentInfoText;
      IOTextView textViewDocumentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentInfoText == null) {
        break missingId;
      }

      id = R.id.textViewDocumentListHeader;
      IOTextView textViewDocumentListHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentListHeader == null) {
        break missingId;
      }

      id = R.id.textViewDocumentListText;
      IOTextView textViewDocumentListText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentListText == null) {
        break missingId;
      }

      id = R.id.textViewDocumentText;
      IOTextView textViewDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentText == null) {
        break missingId;
      }

      id = R.id.textViewDocumentTypeHeader;
      IOTextView textViewDocumentTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentTypeHeader == null) {
        break missingId;
      }

      id = R.id.textViewDocumentsDescription;
      IOTextView textViewDocumentsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentsDescription == null) {
        break missingId;
      }

      id = R.id.textViewVknHeader;
      IOTextView textViewVknHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewVknHeader == null) {
        break missingId;
      }

      id = R.id.textViewVknMainHeader;
      IOTextView textViewVknMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewVknMainHeader == null) {
        break missingId;
      }

      // This Toolbar is the androidx.appcompat class, so an element with this id of another
      // toolbar class fails the cast at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // Last of the 33 lookups; once it passes, every constructor argument is non-null.
      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children were found.
      return new DocumentUploadBinding((ConstraintLayout) rootView, buttonLine, buttonSaveDocuments,
          constraintLayoutDocumentList, constraintLayoutDocumentType, constraintLayoutVkn,
          constraintLayoutVknInner, errorEmailTv, errorEmailView, errorVknTv, greyLineView,
          imageViewAcceptedDocument, imageViewAddDocument, radioGroupDocumentType, radioLimited,
          radioPrivate, radioSmallBusiess, recyclerViewDocumentList, relativeLayoutVknError,
          starEmailTv, starVknTv, textViewDocumentInfoHeader, textViewDocumentInfoText,
          textViewDocumentListHeader, textViewDocumentListText, textViewDocumentText,
          textViewDocumentTypeHeader, textViewDocumentsDescription, textViewVknHeader,
          textViewVknMainHeader, toolbar, toolbarBack, toolbarClose, toolbarHeader);
    }
    // Reached only via a break, with id holding the failing lookup. For example, if toolbar is
    // present but toolbarBack is not, id is R.id.toolbarBack and getResourceName gives its
    // package:id/toolbarBack name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees callers never receive a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
