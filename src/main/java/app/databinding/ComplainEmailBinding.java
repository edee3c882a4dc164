/*
 * Binds the complaint-by-email screen for Android view binding: bind looks up each required child
 * of an already inflated ConstraintLayout root by id and, when all are present, keeps them in
 * final fields beside the root. The lookups run in one fixed order. The first one that finds
 * nothing stops the rest and raises a NullPointerException naming that id, so a binding never
 * holds a null view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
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

public final class ComplainEmailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers see the root typed as the
   * ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTextEmail;

  @NonNull
  public final IOTextView errorEmailTextView;

  @NonNull
  public final RelativeLayout errorEmailLayout;

  @NonNull
  public final View greyLineView;

  @NonNull
  public final LinearLayout layoutComplain;

  @NonNull
  public final IOTextView starEmailTextView;

  @NonNull
  public final IOTextView textViewComplainDesc;

  @NonNull
  public final IOTextView textViewComplainHeader;

  @NonNull
  public final IOTextView textViewEmailHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null.
   */
  private ComplainEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editTextEmail, @NonNull IOTextView errorEmailTextView,
      @NonNull RelativeLayout errorEmailLayout, @NonNull View greyLineView,
      @NonNull LinearLayout layoutComplain, @NonNull IOTextView starEmailTextView,
      @NonNull IOTextView textViewComplainDesc, @NonNull IOTextView textViewComplainHeader,
      @NonNull IOTextView textViewEmailHeader, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose,
      @NonNull IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.errorEmailTextView = errorEmailTextView;
    this.errorEmailLayout = errorEmailLayout;
    this.greyLineView = greyLineView;
    this.layoutComplain = layoutComplain;
    this.starEmailTextView = starEmailTextView;
    this.textViewComplainDesc = textViewComplainDesc;
    this.textViewComplainHeader = textViewComplainHeader;
    this.textViewEmailHeader = textViewEmailHeader;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the error.
    int id;
    // The labelled block leaves normally only through the return below; getting past it means a
    // break ran, and id still holds the view id whose lookup failed.
    missingId: {
      // Order matters for errors: if several views are missing, only the first in this sequence is
      // reported.
      id = R.id.editTextEmail;
      AppCompatEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      // Several field names differ from their ids: errorEmailTextView comes from errorEmailTv,
      // errorEmailLayout from errorEmailView and starEmailTextView from starEmailTv.
      id = R.id.errorEmailTv;
      IOTextView errorEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailTextView == null) {
        break missingId;
      }

      id = R.id.errorEmailView;
      RelativeLayout errorEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailLayout == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.layoutComplain;
      LinearLayout layoutComplain = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplain == null) {
        break missingId;
      }

      id = R.id.starEmailTv;
      IOTextView starEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (starEmailTextView == null) {
        break missingId;
      }

      id = R.id.textViewComplainDesc;
      IOTextView textViewComplainDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewComplainDesc == null) {
        break missingId;
      }

      id = R.id.textViewComplainHeader;
      IOTextView textViewComplainHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewComplainHeader == null) {
        break missingId;
      }

      id = R.id.textViewEmailHeader;
      IOTextView textViewEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailHeader == null) {
        break missingId;
      }

      // The toolbar and its back, close and header views are searched for in the whole tree under
      // rootView, like every other child, not only inside the toolbar.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new ComplainEmailBinding((ConstraintLayout) rootView, editTextEmail,
          errorEmailTextView, errorEmailLayout, greyLineView, layoutComplain, starEmailTextView,
          textViewComplainDesc, textViewComplainHeader, textViewEmailHeader, toolbar, toolbarBack,
          toolbarClose, toolbarHeader);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // a layout without the toolbar fails with a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
