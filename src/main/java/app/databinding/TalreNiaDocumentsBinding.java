/*
 * Holds typed references to every view of a documents screen: a toolbar with back, close and
 * header, a Vkn section with error row and star marker, a document-type radio group with three
 * options, a document list section with add and accepted icons, email error views and a save
 * button. bind resolves 33 child ids in one fixed sequence and calls the private constructor only
 * after all of them were found. No listeners, text or adapters are set here; screen code works
 * through the public final fields after bind returns.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class TalreNiaDocumentsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout without a check, so the
   * layout root must be that type or bind throws ClassCastException even when every child is
   * present.
   */
  private final ConstraintLayout rootView;

  /**
   * Resolved from id button_line and typed as plain View, so only generic View methods such as
   * visibility are available through it.
   */
  public final View buttonLine;

  /**
   * Typed as IOTextView; any click handling for saving has to be attached by screen code, since
   * this class sets none.
   */
  public final IOTextView buttonSaveDocuments;

  public final ConstraintLayout constraintLayoutDocumentList;

  public final ConstraintLayout constraintLayoutDocumentType;

  public final ConstraintLayout constraintLayoutVkn;

  /**
   * Inner container of the Vkn section; both it and constraintLayoutVkn are required, so removing
   * either from the layout makes bind throw.
   */
  public final ConstraintLayout constraintLayoutVknInner;

  /**
   * Resolved from id errorEmailTv, not from an id matching the field name; search the layout by
   * that id.
   */
  public final IOTextView errorEmailText;

  /**
   * Resolved from id errorEmailView; this class only keeps the reference and never changes its
   * visibility.
   */
  public final RelativeLayout errorEmailView;

  /**
   * Resolved from id errorVknTv; relativeLayoutVknError is a separate required view looked up
   * later.
   */
  public final IOTextView errorVknText;

  /**
   * Resolved from id greyLineView and, like buttonLine, exposed only as a View.
   */
  public final View greyLineView;

  public final AppCompatImageView imageViewAcceptedDocument;

  public final AppCompatImageView imageViewAddDocument;

  public final RadioGroup radioGroupDocumentType;

  public final AppCompatRadioButton radioLimited;

  public final AppCompatRadioButton radioPrivate;

  /**
   * Resolved from id radioSmallBusiess; search the layout by that exact id, since it differs from
   * the field name.
   */
  public final AppCompatRadioButton radioSmallBusiness;

  /**
   * Only the reference is kept; bind attaches no adapter, so the list shows nothing until screen
   * code sets one.
   */
  public final RecyclerView recyclerViewDocumentList;

  public final RelativeLayout relativeLayoutVknError;

  /**
   * Resolved from id starEmailTv; likewise starVknText comes from starVknTv.
   */
  public final IOTextView starEmailText;

  public final IOTextView starVknText;

  public final IOTextView textViewDocumentInfoHeader;

  public final IOTextView textViewDocumentInfoText;

  public final IOTextView textViewDocumentListHeader;

  public final IOTextView textViewDocumentListText;

  public final IOTextView textViewDocumentText;

  public final IOTextView textViewDocumentTypeHeader;

  public final IOTextView textViewDocumentsDescription;

  public final IOTextView textViewVknHeader;

  public final IOTextView textViewVknMainHeader;

  /**
   * The back, close and header views are separate fields resolved by their own ids, not reached
   * through this toolbar.
   */
  public final Toolbar toolbar;

  public final AppCompatImageView toolbarBack;

  public final AppCompatImageView toolbarClose;

  public final IOTextView toolbarHeader;

  /**
   * Private so instances exist only through bind, which passes every reference non-null;
   * parameters, assignments and the call in bind must keep the same order when a view is added or
   * removed.
   */
  private TalreNiaDocumentsBinding(ConstraintLayout rootView, View buttonLine,
      IOTextView buttonSaveDocuments, ConstraintLayout constraintLayoutDocumentList,
      ConstraintLayout constraintLayoutDocumentType, ConstraintLayout constraintLayoutVkn,
      ConstraintLayout constraintLayoutVknInner, IOTextView errorEmailText,
      RelativeLayout errorEmailView, IOTextView errorVknText, View greyLineView,
      AppCompatImageView imageViewAcceptedDocument, AppCompatImageView imageViewAddDocument,
      RadioGroup radioGroupDocumentType, AppCompatRadioButton radioLimited,
      AppCompatRadioButton radioPrivate, AppCompatRadioButton radioSmallBusiness,
      RecyclerView recyclerViewDocumentList, RelativeLayout relativeLayoutVknError,
      IOTextView starEmailText, IOTextView starVknText, IOTextView textViewDocumentInfoHeader,
      IOTextView textViewDocumentInfoText, IOTextView textViewDocumentListHeader,
      IOTextView textViewDocumentListText, IOTextView textViewDocumentText,
      IOTextView textViewDocumentTypeHeader, IOTextView textViewDocumentsDescription,
      IOTextView textViewVknHeader, IOTextView textViewVknMainHeader, Toolbar toolbar,
      AppCompatImageView toolbarBack, AppCompatImageView toolbarClose, IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.buttonLine = buttonLine;
    this.buttonSaveDocuments = buttonSaveDocuments;
    this.constraintLayoutDocumentList = constraintLayoutDocumentList;
    this.constraintLayoutDocumentType = constraintLayoutDocumentType;
    this.constraintLayoutVkn = constraintLayoutVkn;
    this.constraintLayoutVknInner = constraintLayoutVknInner;
    this.errorEmailText = errorEmailText;
    this.errorEmailView = errorEmailView;
    this.errorVknText = errorVknText;
    this.greyLineView = greyLineView;
    this.imageViewAcceptedDocument = imageViewAcceptedDocument;
    this.imageViewAddDocument = imageViewAddDocument;
    this.radioGroupDocumentType = radioGroupDocumentType;
    this.radioLimited = radioLimited;
    this.radioPrivate = radioPrivate;
    this.radioSmallBusiness = radioSmallBusiness;
    this.recyclerViewDocumentList = recyclerViewDocumentList;
    this.relativeLayoutVknError = relativeLayoutVknError;
    this.starEmailText = starEmailText;
    this.starVknText = starVknText;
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
   * The covariant return type lets callers use the root as a ConstraintLayout without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TalreNiaDocumentsBinding bind(View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id, queries and breaks out on null; the first absent view in this sequence
    // ends the method, so when several are absent only the earliest one is named in the message.
    missingId: {
      id = R.id.button_line;
      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own id is never matched here.
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.buttonSaveDocuments;
      // Type mismatches pass the null checks: the generic lookup returns the view unchecked, and
      // this assignment throws ClassCastException if the layout uses a different class for that
      // id.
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
      IOTextView errorEmailText = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailText == null) {
        break missingId;
      }

      id = R.id.errorEmailView;
      RelativeLayout errorEmailView = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailView == null) {
        break missingId;
      }

      id = R.id.errorVknTv;
      IOTextView errorVknText = ViewBindings.findChildViewById(rootView, id);
      if (errorVknText == null) {
        break missingId;
      }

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

      // The radio group and each of its three buttons are looked up by their own ids, so every one
      // must be present even if screen code only uses the group.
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
      AppCompatRadioButton radioSmallBusiness = ViewBindings.findChildViewById(rootView, id);
      if (radioSmallBusiness == null) {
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
      IOTextView starEmailText = ViewBindings.findChildViewById(rootView, id);
      if (starEmailText == null) {
        break missingId;
      }

      id = R.id.starVknTv;
      IOTextView starVknText = ViewBindings.findChildViewById(rootView, id);
      if (starVknText == null) {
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

      // The toolbar and its back, close and header views are each resolved from rootView, so each
      // needs its own id somewhere in the tree.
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

      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null; the root cast here is the last point
      // where bind can still fail.
      return new TalreNiaDocumentsBinding((ConstraintLayout) rootView, buttonLine,
          buttonSaveDocuments, constraintLayoutDocumentList, constraintLayoutDocumentType,
          constraintLayoutVkn, constraintLayoutVknInner, errorEmailText, errorEmailView,
          errorVknText, greyLineView, imageViewAcceptedDocument, imageViewAddDocument,
          radioGroupDocumentType, radioLimited, radioPrivate, radioSmallBusiness,
          recyclerViewDocumentList, relativeLayoutVknError, starEmailText, starVknText,
          textViewDocumentInfoHeader, textViewDocumentInfoText, textViewDocumentListHeader,
          textViewDocumentListText, textViewDocumentText, textViewDocumentTypeHeader,
          textViewDocumentsDescription, textViewVknHeader, textViewVknMainHeader, toolbar,
          toolbarBack, toolbarClose, toolbarHeader);
    }
    // getResourceName maps the int id back to its package:type/name form, so an absent starVknTv
    // gives a message ending in id/starVknTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers that inflate this layout are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
