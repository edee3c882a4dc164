/*
 * Binds a complaint screen whose root is a ConstraintLayout. bind looks up seventeen child views
 * by id, and only when all are found passes them with the root to the private constructor, which
 * stores them in final fields for callers to read. When a lookup fails, bind throws
 * NullPointerException naming the resource of the first missing view, so it never returns a
 * half-filled instance. getRoot hands back the same root view that was passed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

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
 * Instances come only from bind, since the constructor is private; the fields are final and never
 * change after it returns.
 */
public final class ComplainBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, the ViewBinding interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView counterTv;

  @NonNull
  public final AppCompatEditText editTextReason;

  @NonNull
  public final View greyLineView;

  @NonNull
  public final LinearLayout layoutComplain;

  @NonNull
  public final LinearLayout layoutCounter;

  @NonNull
  public final ConstraintLayout layoutReason;

  /**
   * Found under the id ll, not under an id matching this field name.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RadioGroup radioGroupComplainReasons;

  @NonNull
  public final IOTextView rangeTv;

  @NonNull
  public final IOTextView textViewComplainDesc;

  @NonNull
  public final IOTextView textViewComplainHeader;

  @NonNull
  public final IOTextView textViewError;

  @NonNull
  public final IOTextView textViewErrorList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  private ComplainBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView counterTv,
      @NonNull AppCompatEditText editTextReason, @NonNull View greyLineView,
      @NonNull LinearLayout layoutComplain, @NonNull LinearLayout layoutCounter,
      @NonNull ConstraintLayout layoutReason, @NonNull LinearLayout linearContainer,
      @NonNull RadioGroup radioGroupComplainReasons, @NonNull IOTextView rangeTv,
      @NonNull IOTextView textViewComplainDesc, @NonNull IOTextView textViewComplainHeader,
      @NonNull IOTextView textViewError, @NonNull IOTextView textViewErrorList,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView toolbarBack,
      @NonNull AppCompatImageView toolbarClose, @NonNull IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.counterTv = counterTv;
    this.editTextReason = editTextReason;
    this.greyLineView = greyLineView;
    this.layoutComplain = layoutComplain;
    this.layoutCounter = layoutCounter;
    this.layoutReason = layoutReason;
    this.linearContainer = linearContainer;
    this.radioGroupComplainReasons = radioGroupComplainReasons;
    this.rangeTv = rangeTv;
    this.textViewComplainDesc = textViewComplainDesc;
    this.textViewComplainHeader = textViewComplainHeader;
    this.textViewError = textViewError;
    this.textViewErrorList = textViewErrorList;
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
  public static ComplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.counterTv;
      // Searches the children of rootView and their descendants, not rootView itself; null means
      // the layout has no view with this id.
      IOTextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.editTextReason;
      AppCompatEditText editTextReason = ViewBindings.findChildViewById(rootView, id);
      if (editTextReason == null) {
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

      id = R.id.layoutCounter;
      LinearLayout layoutCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounter == null) {
        break missingId;
      }

      id = R.id.layoutReason;
      ConstraintLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.radioGroupComplainReasons;
      RadioGroup radioGroupComplainReasons = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupComplainReasons == null) {
        break missingId;
      }

      id = R.id.rangeTv;
      IOTextView rangeTv = ViewBindings.findChildViewById(rootView, id);
      if (rangeTv == null) {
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

      id = R.id.textViewError;
      IOTextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewErrorList;
      IOTextView textViewErrorList = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorList == null) {
        break missingId;
      }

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

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new ComplainBinding((ConstraintLayout) rootView, counterTv, editTextReason,
          greyLineView, layoutComplain, layoutCounter, layoutReason, linearContainer,
          radioGroupComplainReasons, rangeTv, textViewComplainDesc, textViewComplainHeader,
          textViewError, textViewErrorList, toolbar, toolbarBack, toolbarClose, toolbarHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example the
    // editTextReason id when counterTv was found but editTextReason was not; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
