/*
 * Holds the fourteen views of the advert creation screen as public final fields, which a subclass
 * fills once through the protected constructor. The class has no variables, setters or binding
 * logic, so reading the fields is the only way to reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class FragmentCompanyAdvertCreateBinding extends ViewDataBinding {
  /**
   * Every field is final, so the set of views is fixed at construction and cannot be swapped later
   * on the same binding.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final IOTextView textView1;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IOTextView textViewDemandJobRight;

  @NonNull
  public final IOTextView textViewJobDemandedMessage;

  @NonNull
  public final IOTextView textView4;

  @NonNull
  public final IOTextView textView5;

  @NonNull
  public final IOTextView textView6;

  /**
   * Declared as plain View, so only View members are available through it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are positional, and textViewDemandJobRight to textView6 all share one type. A swapped pair still
   * compiles, so keep this order in step with the caller.
   */
  protected FragmentCompanyAdvertCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView imageView1, IOTextView textView1,
      MaterialCardView materialCard, ConstraintLayout constraintLayout,
      AppCompatImageView imageView2, ProgressBar progressBarLoading, RecyclerView recyclerView,
      IOTextView textViewDemandJobRight, IOTextView textViewJobDemandedMessage, IOTextView textView4, IOTextView textView5,
      IOTextView textView6, View view) {
    // Java requires this call before any field assignment. It hands the root view and the local
    // field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // References are copied straight from the arguments with no null checks, despite the @NonNull
    // markers. A null passed in therefore stays null in the field.
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.materialCard = materialCard;
    this.constraintLayout = constraintLayout;
    this.imageView2 = imageView2;
    this.progressBarLoading = progressBarLoading;
    this.recyclerView = recyclerView;
    this.textViewDemandJobRight = textViewDemandJobRight;
    this.textViewJobDemandedMessage = textViewJobDemandedMessage;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    // view is assigned last, matching its final position in the parameter list.
    this.view = view;
  }
}
