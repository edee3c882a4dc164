/*
 * Abstract binding for the job detail favourite applicant list, exposing the included empty-state
 * layout's own binding as stateLayout along with a recycler view and two text views. The subclass
 * supplies all four and sets the local field count to one, so the included binding is the single
 * observed field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class FragmentCompanyServeJobDetailFavoriteApplicantListBinding extends ViewDataBinding {
  @NonNull
  public final CompanyApplicantEmptyListBinding stateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IOTextView textViewApplicantTotalCount;

  @NonNull
  public final IOTextView textViewFilterApplicants;

  protected FragmentCompanyServeJobDetailFavoriteApplicantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompanyApplicantEmptyListBinding stateLayout, RecyclerView recyclerView,
      IOTextView textViewApplicantTotalCount, IOTextView textViewFilterApplicants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
    this.textViewApplicantTotalCount = textViewApplicantTotalCount;
    this.textViewFilterApplicants = textViewFilterApplicants;
  }
}
