/*
 * Gives typed references to the views of the call-filter bottom sheet layout so callers skip
 * repeated id lookups. inflate creates the layout and passes its root to bind. bind looks up every
 * required child by id and calls the private constructor only after all lookups succeed, so a
 * built instance holds no null view. A missing child makes bind throw instead of returning a
 * partial binding. getRoot returns the ConstraintLayout that every lookup started from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class CallFilterBottomSheetBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind fills it by casting the view it was given, so
   * that root must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView applyFilter;

  @NonNull
  public final IOTextView callAllFilterHeader;

  /**
   * The three radio buttons are separate fields, not a group. This class sets no checked state and
   * no listener on them.
   */
  @NonNull
  public final RadioButton callAllFilterRadio;

  @NonNull
  public final IOTextView callFilterHeader;

  @NonNull
  public final RadioButton callFilterRadio;

  @NonNull
  public final IOTextView callNonFilterHeader;

  @NonNull
  public final RadioButton callNonFilterRadio;

  @NonNull
  public final IOTextView cancelTv;

  @NonNull
  public final View greyLineView;

  @NonNull
  public final IOTextView headerTv;

  @NonNull
  public final View workTypeSeperator;

  @NonNull
  public final View workTypeSeperator2;

  @NonNull
  public final View workTypeSeperator3;

  /**
   * Private, so instances come only from bind, which calls it once every lookup has returned a
   * non-null view.
   */
  private CallFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull IOTextView applyFilter, @NonNull IOTextView callAllFilterHeader,
      @NonNull RadioButton callAllFilterRadio, @NonNull IOTextView callFilterHeader,
      @NonNull RadioButton callFilterRadio, @NonNull IOTextView callNonFilterHeader,
      @NonNull RadioButton callNonFilterRadio, @NonNull IOTextView cancelTv,
      @NonNull View greyLineView, @NonNull IOTextView headerTv, @NonNull View workTypeSeperator,
      @NonNull View workTypeSeperator2, @NonNull View workTypeSeperator3) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.callAllFilterHeader = callAllFilterHeader;
    this.callAllFilterRadio = callAllFilterRadio;
    this.callFilterHeader = callFilterHeader;
    this.callFilterRadio = callFilterRadio;
    this.callNonFilterHeader = callNonFilterHeader;
    this.callNonFilterRadio = callNonFilterRadio;
    this.cancelTv = cancelTv;
    this.greyLineView = greyLineView;
    this.headerTv = headerTv;
    this.workTypeSeperator = workTypeSeperator;
    this.workTypeSeperator2 = workTypeSeperator2;
    this.workTypeSeperator3 = workTypeSeperator3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false because LayoutInflater would otherwise return the parent,
    // and bind would then search the wrong view. The parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.layout_company_call_filter_bottomsheet_dialog, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. After a break it still names the view that was not found,
    // which the code after the block reports.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if several views are absent
      // only the earliest is named. findChildViewById searches only below the root's children and
      // returns null when the root is not a ViewGroup.
      id = R.id.apply_filter;
      IOTextView applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.callAllFilterHeader;
      IOTextView callAllFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (callAllFilterHeader == null) {
        break missingId;
      }

      // The field callAllFilterRadio is filled from the id callAllFilterRB. Renaming the id in the
      // layout means changing this constant, not the field.
      id = R.id.callAllFilterRB;
      RadioButton callAllFilterRadio = ViewBindings.findChildViewById(rootView, id);
      if (callAllFilterRadio == null) {
        break missingId;
      }

      id = R.id.callFilterHeader;
      IOTextView callFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (callFilterHeader == null) {
        break missingId;
      }

      id = R.id.callFilterRB;
      RadioButton callFilterRadio = ViewBindings.findChildViewById(rootView, id);
      if (callFilterRadio == null) {
        break missingId;
      }

      id = R.id.callNonFilterHeader;
      IOTextView callNonFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (callNonFilterHeader == null) {
        break missingId;
      }

      id = R.id.callNonFilterRB;
      RadioButton callNonFilterRadio = ViewBindings.findChildViewById(rootView, id);
      if (callNonFilterRadio == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      IOTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.headerTv;
      IOTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.workTypeSeperator;
      View workTypeSeperator = ViewBindings.findChildViewById(rootView, id);
      if (workTypeSeperator == null) {
        break missingId;
      }

      id = R.id.workTypeSeperator2;
      View workTypeSeperator2 = ViewBindings.findChildViewById(rootView, id);
      if (workTypeSeperator2 == null) {
        break missingId;
      }

      id = R.id.workTypeSeperator3;
      View workTypeSeperator3 = ViewBindings.findChildViewById(rootView, id);
      if (workTypeSeperator3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. If the root is of another class, the cast throws
      // ClassCastException rather than the missing-view exception.
      return new CallFilterBottomSheetBinding((ConstraintLayout) rootView, applyFilter,
          callAllFilterHeader, callAllFilterRadio, callFilterHeader, callFilterRadio,
          callNonFilterHeader, callNonFilterRadio, cancelTv, greyLineView, headerTv,
          workTypeSeperator, workTypeSeperator2, workTypeSeperator3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
