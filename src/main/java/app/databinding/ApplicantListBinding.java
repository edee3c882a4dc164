/*
 * Wraps an inflated applicant-list layout: bind looks up four required children under a
 * ConstraintLayout root and hands them, with the root, to a holder whose fields are all final. The
 * empty-state child is passed to CompanyApplicantEmptyListBinding.bind as soon as it is found, so
 * callers reach its views through noApplicantLayout rather than as a plain View. The constructor
 * is private and a missing child makes bind throw, so an instance exists only when all four
 * lookups succeeded.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class ApplicantListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object returned for the layoutNoApplicant view, not that view itself.
   */
  @NonNull
  public final CompanyApplicantEmptyListBinding noApplicantLayout;

  @NonNull
  public final RecyclerView applicantList;

  @NonNull
  public final IOTextView totalCountText;

  @NonNull
  public final IOTextView filterText;

  private ApplicantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompanyApplicantEmptyListBinding noApplicantLayout,
      @NonNull RecyclerView applicantList, @NonNull IOTextView totalCountText,
      @NonNull IOTextView filterText) {
    this.rootView = rootView;
    this.noApplicantLayout = noApplicantLayout;
    this.applicantList = applicantList;
    this.totalCountText = totalCountText;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantListBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup so it still names the failed child after a break. For
    // example, if recyclerViewApplicantList is absent, id equals R.id.recyclerViewApplicantList
    // when control leaves the block, and that id is turned into the resource name in the message.
    missingId: {
      id = R.id.layoutNoApplicant;
      View layoutNoApplicant = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoApplicant == null) {
        break missingId;
      }
      CompanyApplicantEmptyListBinding binding_layoutNoApplicant = CompanyApplicantEmptyListBinding.bind(layoutNoApplicant);

      id = R.id.recyclerViewApplicantList;
      RecyclerView applicantList = ViewBindings.findChildViewById(rootView, id);
      if (applicantList == null) {
        break missingId;
      }

      id = R.id.textViewApplicantTotalCount;
      IOTextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.textViewFilterApplicants;
      IOTextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when all four children exist.
      return new ApplicantListBinding((ConstraintLayout) rootView, binding_layoutNoApplicant,
          applicantList, totalCountText, filterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
