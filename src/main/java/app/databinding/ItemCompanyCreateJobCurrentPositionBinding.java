/*
 * Binds a list item layout whose ConstraintLayout root is exposed both through getRoot and as the
 * layout field, plus one required divider view. inflate builds the item from its layout resource,
 * optionally adds it to parent, and then lets bind check for the divider.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;

public final class ItemCompanyCreateJobCurrentPositionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final View divider;

  private ItemCompanyCreateJobCurrentPositionBinding(ConstraintLayout rootView,
      ConstraintLayout layout, View divider) {
    this.rootView = rootView;
    this.layout = layout;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCompanyCreateJobCurrentPositionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the item root; parent may be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_create_job_current_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCompanyCreateJobCurrentPositionBinding bind(View rootView) {
    // id tracks the current lookup so the error can name a missing view.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout throws ClassCastException before the
      // divider lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The only required child. If it is missing, bind throws with the divider id's resource
      // name.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layout, so both fields hold the same object.
      return new ItemCompanyCreateJobCurrentPositionBinding((ConstraintLayout) rootView, layout,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
