/*
 * Builds a holder for a sheet whose root is a ConstraintLayout, with three rows, each made of a
 * container, an icon, a header and arrow images, plus a close icon. inflate creates the layout and
 * then calls bind, which finds each of the thirteen child IDs under the root in order and either
 * constructs the holder or throws naming the first ID it could not find. The one-argument inflate
 * is shorthand for the three-argument form with no parent and no attaching, and getRoot returns
 * the root that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Every public field is set once in the constructor and refers to a view found under the root at
 * bind time, never null.
 */
public final class SelectDocumentTypeBottomSheetBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutSelectDocument;

  @NonNull
  public final ConstraintLayout constraintLayoutSelectPhoto;

  @NonNull
  public final ConstraintLayout constraintLayoutTakePhoto;

  @NonNull
  public final AppCompatImageView imageViewCloseDialog;

  /**
   * This ID is separate from the two arrows with SelectDocument and SelectPhoto suffixes, and it
   * is required just like they are.
   */
  @NonNull
  public final AppCompatImageView imageViewRightArrow;

  @NonNull
  public final AppCompatImageView imageViewRightArrowSelectDocument;

  @NonNull
  public final AppCompatImageView imageViewRightArrowSelectPhoto;

  @NonNull
  public final AppCompatImageView imageViewSelectDocument;

  @NonNull
  public final AppCompatImageView imageViewSelectPhoto;

  @NonNull
  public final AppCompatImageView imageViewTakePhoto;

  @NonNull
  public final IOTextView textViewSelectDocumentHeader;

  @NonNull
  public final IOTextView textViewSelectPhotoHeader;

  @NonNull
  public final IOTextView textViewTakePhotoHeader;

  /**
   * Reachable only through bind, which guarantees that every argument was found; the constructor
   * just stores references.
   */
  private SelectDocumentTypeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSelectDocument,
      @NonNull ConstraintLayout constraintLayoutSelectPhoto,
      @NonNull ConstraintLayout constraintLayoutTakePhoto,
      @NonNull AppCompatImageView imageViewCloseDialog,
      @NonNull AppCompatImageView imageViewRightArrow,
      @NonNull AppCompatImageView imageViewRightArrowSelectDocument,
      @NonNull AppCompatImageView imageViewRightArrowSelectPhoto,
      @NonNull AppCompatImageView imageViewSelectDocument,
      @NonNull AppCompatImageView imageViewSelectPhoto, @NonNull AppCompatImageView imageViewTakePhoto,
      @NonNull IOTextView textViewSelectDocumentHeader, @NonNull IOTextView textViewSelectPhotoHeader,
      @NonNull IOTextView textViewTakePhotoHeader) {
    this.rootView = rootView;
    this.constraintLayoutSelectDocument = constraintLayoutSelectDocument;
    this.constraintLayoutSelectPhoto = constraintLayoutSelectPhoto;
    this.constraintLayoutTakePhoto = constraintLayoutTakePhoto;
    this.imageViewCloseDialog = imageViewCloseDialog;
    this.imageViewRightArrow = imageViewRightArrow;
    this.imageViewRightArrowSelectDocument = imageViewRightArrowSelectDocument;
    this.imageViewRightArrowSelectPhoto = imageViewRightArrowSelectPhoto;
    this.imageViewSelectDocument = imageViewSelectDocument;
    this.imageViewSelectPhoto = imageViewSelectPhoto;
    this.imageViewTakePhoto = imageViewTakePhoto;
    this.textViewSelectDocumentHeader = textViewSelectDocumentHeader;
    this.textViewSelectPhotoHeader = textViewSelectPhotoHeader;
    this.textViewTakePhotoHeader = textViewTakePhotoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element have no container
   * to resolve against and are dropped; the caller must add the returned root to a view or window
   * itself.
   */
  @NonNull
  public static SelectDocumentTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, otherwise the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static SelectDocumentTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than parent, while a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_n_a_v_company_select_document_type_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the view that bind receives, whatever
      // attachToParent is.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be a ConstraintLayout containing all thirteen IDs below; the lookups run in
   * the order of the fields.
   */
  @NonNull
  public static SelectDocumentTypeBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the ID that failed.
    int id;
    missingId: {
      id = R.id.constraintLayoutSelectDocument;
      ConstraintLayout constraintLayoutSelectDocument = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelectDocument == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSelectPhoto;
      ConstraintLayout constraintLayoutSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelectPhoto == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTakePhoto;
      ConstraintLayout constraintLayoutTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.imageViewCloseDialog;
      AppCompatImageView imageViewCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseDialog == null) {
        break missingId;
      }

      id = R.id.imageViewRightArrow;
      AppCompatImageView imageViewRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightArrow == null) {
        break missingId;
      }

      id = R.id.imageViewRightArrowSelectDocument;
      AppCompatImageView imageViewRightArrowSelectDocument = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightArrowSelectDocument == null) {
        break missingId;
      }

      id = R.id.imageViewRightArrowSelectPhoto;
      AppCompatImageView imageViewRightArrowSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightArrowSelectPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewSelectDocument;
      AppCompatImageView imageViewSelectDocument = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectDocument == null) {
        break missingId;
      }

      id = R.id.imageViewSelectPhoto;
      AppCompatImageView imageViewSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewTakePhoto;
      AppCompatImageView imageViewTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTakePhoto == null) {
        break missingId;
      }

      id = R.id.textViewSelectDocumentHeader;
      IOTextView textViewSelectDocumentHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectDocumentHeader == null) {
        break missingId;
      }

      id = R.id.textViewSelectPhotoHeader;
      IOTextView textViewSelectPhotoHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectPhotoHeader == null) {
        break missingId;
      }

      id = R.id.textViewTakePhotoHeader;
      IOTextView textViewTakePhotoHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewTakePhotoHeader == null) {
        break missingId;
      }

      // The root is cast only once every lookup has succeeded, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      return new SelectDocumentTypeBottomSheetBinding((ConstraintLayout) rootView,
          constraintLayoutSelectDocument, constraintLayoutSelectPhoto, constraintLayoutTakePhoto,
          imageViewCloseDialog, imageViewRightArrow, imageViewRightArrowSelectDocument,
          imageViewRightArrowSelectPhoto, imageViewSelectDocument, imageViewSelectPhoto,
          imageViewTakePhoto, textViewSelectDocumentHeader, textViewSelectPhotoHeader,
          textViewTakePhotoHeader);
    }
    // Gives the package:type/entry name of the first missing ID; for example, a missing close icon
    // yields a message ending in id/imageViewCloseDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
