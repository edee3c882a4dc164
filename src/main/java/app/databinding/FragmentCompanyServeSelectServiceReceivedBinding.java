/*
 * Keeps six views of one layout as public final fields that a subclass fills once through the
 * protected constructor, after ViewDataBinding is set up with the binding component, root and
 * field count. Callers read the views directly, because no variables or bind logic are declared
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.search.SearchEditText;

/**
 * Declares the views of the search list layout; a concrete subclass supplies them.
 * _localFieldCount is the number of observable fields that subclass tracks and is handed to
 * ViewDataBinding unchanged.
 */
public abstract class FragmentCompanyServeSelectServiceReceivedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchEditText searchEditText;

  /**
   * The subclass fills this from the view with id searchView, and headerText from
   * textViewPopularJob, so field names do not match layout ids.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final IOTextView headerText;

  protected FragmentCompanyServeSelectServiceReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, RecyclerView recyclerView, SearchEditText searchEditText,
      LinearLayout linearLayout, CardView cardView, IOTextView headerText) {
    // Java runs this first, so ViewDataBinding's constructor never sees these fields set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.linearLayout = linearLayout;
    this.cardView = cardView;
    this.headerText = headerText;
  }
}
