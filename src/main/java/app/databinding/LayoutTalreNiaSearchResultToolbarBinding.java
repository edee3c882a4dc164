/*
 * Abstract binding for a toolbar layout that declares no data variables. It only keeps five view
 * references as public final fields, set once by the constructor from views a subclass finds in
 * the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Abstract Binding class with no data variables.
 */
public abstract class LayoutTalreNiaSearchResultToolbarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView imageViewChevron;

  @NonNull
  public final IOTextView textViewTitle;

  @NonNull
  public final IOTextView textViewValue;

  /**
   * Views are matched to fields purely by parameter position, so the subclass must pass them in
   * exactly this order.
   */
  protected LayoutTalreNiaSearchResultToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewIcon, ConstraintLayout layoutContent, ImageView imageViewChevron,
      IOTextView textViewTitle, IOTextView textViewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.layoutContent = layoutContent;
    this.imageViewChevron = imageViewChevron;
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
  }
}
