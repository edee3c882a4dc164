/*
 * Binds the root ConstraintLayout and ten named child views of a document item layout into one
 * object. inflate builds R.layout.item_company_document detached, attaches it to the parent only
 * when asked, and hands the root to bind. bind looks up each child by ID in a fixed order. At the
 * first absent child it throws a NullPointerException that names that ID's resource. The binding
 * is constructed only when all ten children are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the stored root layout.
 */
public final class CompanyDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Field names differ from layout IDs. bind maps, for example, documentContainer from
   * R.id.constraintLayoutInner and errorLayout from R.id.relativeLayoutError.
   */
  @NonNull
  public final ConstraintLayout documentContainer;

  @NonNull
  public final IOTextView errorEmailText;

  @NonNull
  public final AppCompatImageView acceptedIcon;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final IOTextView starEmailText;

  @NonNull
  public final IOTextView documentHeaderText;

  @NonNull
  public final IOTextView documentText;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private CompanyDocumentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout documentContainer, @NonNull IOTextView errorEmailText,
      @NonNull AppCompatImageView acceptedIcon, @NonNull AppCompatImageView addIcon,
      @NonNull AppCompatImageView deleteIcon, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout errorLayout, @NonNull IOTextView starEmailText,
      @NonNull IOTextView documentHeaderText, @NonNull IOTextView documentText) {
    this.rootLayout = rootLayout;
    this.documentContainer = documentContainer;
    this.errorEmailText = errorEmailText;
    this.acceptedIcon = acceptedIcon;
    this.addIcon = addIcon;
    this.deleteIcon = deleteIcon;
    this.progressBar = progressBar;
    this.errorLayout = errorLayout;
    this.starEmailText = starEmailText;
    this.documentHeaderText = documentHeaderText;
    this.documentText = documentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CompanyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It always inflates with false because LayoutInflater returns the parent, not the new view,
    // when it attaches. That would hand bind the wrong root.
    View root = inflater.inflate(R.layout.item_company_document, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDocumentBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID that
    // failed.
    int id;
    // Each break skips the return and falls to the error path. Checks run in order, so if both
    // progressBarLoading and starEmailTv are missing, only progressBarLoading is named.
    missingId: {
      id = R.id.constraintLayoutInner;
      // findChildViewById returns null when no child with that ID exists, which triggers the
      // break.
      ConstraintLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      id = R.id.errorEmailTv;
      IOTextView errorEmailText = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailText == null) {
        break missingId;
      }

      id = R.id.imageViewAcceptedDocument;
      AppCompatImageView acceptedIcon = ViewBindings.findChildViewById(rootView, id);
      if (acceptedIcon == null) {
        break missingId;
      }

      id = R.id.imageViewAddDocument;
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.imageViewDeleteDocument;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutError;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.starEmailTv;
      IOTextView starEmailText = ViewBindings.findChildViewById(rootView, id);
      if (starEmailText == null) {
        break missingId;
      }

      id = R.id.textViewDocumentHeader;
      IOTextView documentHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (documentHeaderText == null) {
        break missingId;
      }

      id = R.id.textViewDocumentText;
      IOTextView documentText = ViewBindings.findChildViewById(rootView, id);
      if (documentText == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. A root that is not a
      // ConstraintLayout fails the cast with ClassCastException, not the missing-view error.
      return new CompanyDocumentBinding((ConstraintLayout) rootView, documentContainer,
          errorEmailText, acceptedIcon, addIcon, deleteIcon, progressBar, errorLayout,
          starEmailText, documentHeaderText, documentText);
    }
    // getResourceName gives the full resource name, including package and type, for the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
