/*
 * Holds typed references to the views of a job options bottom sheet: four option rows (activate,
 * edit, make passive, share), each with a header text and a separator, plus a close icon. Callers
 * get an instance from inflate, which inflates the layout and hands the new root to bind, or from
 * bind on a view that is already inflated. bind looks up every required child by id and the
 * private constructor only stores the results, so each public field is non-null and never changes.
 * If any view is absent, bind throws an exception naming that id instead of returning a partly
 * filled object.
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

public final class EditJobOptionsBottomSheetBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutActivateJob;

  @NonNull
  public final ConstraintLayout constraintLayoutEditJob;

  @NonNull
  public final ConstraintLayout constraintLayoutMakePassiveJob;

  @NonNull
  public final ConstraintLayout constraintLayoutShareJob;

  @NonNull
  public final AppCompatImageView imageViewCloseDialog;

  @NonNull
  public final IOTextView textViewActivateJobHeader;

  @NonNull
  public final IOTextView textViewEditJobHeader;

  @NonNull
  public final IOTextView textViewMakePassiveJobHeader;

  @NonNull
  public final IOTextView textViewShareJobHeader;

  @NonNull
  public final View viewSeparatorActivateJob;

  @NonNull
  public final View viewSeparatorEditJob;

  @NonNull
  public final View viewSeparatorMakePassiveJob;

  @NonNull
  public final View viewSeparatorShareJob;

  /**
   * Private so that the only way in is through bind, after every lookup has succeeded.
   */
  private EditJobOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutActivateJob,
      @NonNull ConstraintLayout constraintLayoutEditJob,
      @NonNull ConstraintLayout constraintLayoutMakePassiveJob,
      @NonNull ConstraintLayout constraintLayoutShareJob,
      @NonNull AppCompatImageView imageViewCloseDialog,
      @NonNull IOTextView textViewActivateJobHeader, @NonNull IOTextView textViewEditJobHeader,
      @NonNull IOTextView textViewMakePassiveJobHeader, @NonNull IOTextView textViewShareJobHeader,
      @NonNull View viewSeparatorActivateJob, @NonNull View viewSeparatorEditJob,
      @NonNull View viewSeparatorMakePassiveJob, @NonNull View viewSeparatorShareJob) {
    this.rootLayout = rootView;
    this.constraintLayoutActivateJob = constraintLayoutActivateJob;
    this.constraintLayoutEditJob = constraintLayoutEditJob;
    this.constraintLayoutMakePassiveJob = constraintLayoutMakePassiveJob;
    this.constraintLayoutShareJob = constraintLayoutShareJob;
    this.imageViewCloseDialog = imageViewCloseDialog;
    this.textViewActivateJobHeader = textViewActivateJobHeader;
    this.textViewEditJobHeader = textViewEditJobHeader;
    this.textViewMakePassiveJobHeader = textViewMakePassiveJobHeader;
    this.textViewShareJobHeader = textViewShareJobHeader;
    this.viewSeparatorActivateJob = viewSeparatorActivateJob;
    this.viewSeparatorEditJob = viewSeparatorEditJob;
    this.viewSeparatorMakePassiveJob = viewSeparatorMakePassiveJob;
    this.viewSeparatorShareJob = viewSeparatorShareJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and no attaching, so the returned root is detached and the caller must
   * add it to a window or container.
   */
  @NonNull
  public static EditJobOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditJobOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, because an attaching inflate would return the parent
    // instead of the layout's own root; the parent still supplies layout params, and the root is
    // then added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_navcompany_edit_job_options_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditJobOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the id of the lookup that failed
    // when control breaks out.
    int id;
    // Each failed lookup breaks out of this block; only when all fourteen lookups succeed is the
    // return inside it reached.
    missingId: {
      id = R.id.constraintLayoutActivateJob;
      // findChildViewById searches the descendants of rootView; the cast assumes the layout
      // declares this id with this type, or a ClassCastException follows.
      ConstraintLayout constraintLayoutActivateJob = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutActivateJob == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEditJob;
      ConstraintLayout constraintLayoutEditJob = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEditJob == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMakePassiveJob;
      ConstraintLayout constraintLayoutMakePassiveJob = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMakePassiveJob == null) {
        break missingId;
      }

      id = R.id.constraintLayoutShareJob;
      ConstraintLayout constraintLayoutShareJob = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutShareJob == null) {
        break missingId;
      }

      id = R.id.imageViewCloseDialog;
      AppCompatImageView imageViewCloseDialog = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseDialog == null) {
        break missingId;
      }

      id = R.id.textViewActivateJobHeader;
      IOTextView textViewActivateJobHeader = (IOTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewActivateJobHeader == null) {
        break missingId;
      }

      id = R.id.textViewEditJobHeader;
      IOTextView textViewEditJobHeader = (IOTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEditJobHeader == null) {
        break missingId;
      }

      id = R.id.textViewMakePassiveJobHeader;
      IOTextView textViewMakePassiveJobHeader = (IOTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMakePassiveJobHeader == null) {
        break missingId;
      }

      id = R.id.textViewShareJobHeader;
      IOTextView textViewShareJobHeader = (IOTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewShareJobHeader == null) {
        break missingId;
      }

      id = R.id.viewSeparatorActivateJob;
      // The separators are kept as plain View, so these lookups need no cast.
      View viewSeparatorActivateJob = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorActivateJob == null) {
        break missingId;
      }

      id = R.id.viewSeparatorEditJob;
      View viewSeparatorEditJob = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorEditJob == null) {
        break missingId;
      }

      id = R.id.viewSeparatorMakePassiveJob;
      View viewSeparatorMakePassiveJob = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorMakePassiveJob == null) {
        break missingId;
      }

      id = R.id.viewSeparatorShareJob;
      View viewSeparatorShareJob = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorShareJob == null) {
        break missingId;
      }

      // Casting rootView assumes the caller passed the layout's ConstraintLayout root; binding any
      // other view type throws ClassCastException.
      return new EditJobOptionsBottomSheetBinding((ConstraintLayout) rootView,
          constraintLayoutActivateJob, constraintLayoutEditJob, constraintLayoutMakePassiveJob,
          constraintLayoutShareJob, imageViewCloseDialog, textViewActivateJobHeader,
          textViewEditJobHeader, textViewMakePassiveJobHeader, textViewShareJobHeader,
          viewSeparatorActivateJob, viewSeparatorEditJob, viewSeparatorMakePassiveJob,
          viewSeparatorShareJob);
    }
    // Reached only through a break; getResourceName turns the int id into its "package:type/entry"
    // form, so a layout without the close icon gives a message ending in
    // "id/imageViewCloseDialog".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in a fixed order and stop at the first gap, only the first missing
    // view is reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
