/*
 * Holds three views for a concrete subclass: a MultiStateFrameLayout, a RecyclerView and a
 * SwipeRefreshLayout. The protected constructor forwards the component, root and local field count
 * to ViewDataBinding, then stores each view in its final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

/**
 * Abstract binding for a loading frame, list and pull-to-refresh layout.
 * FragmentTalreNiaNearestSearchBindingImpl includes it as local field 1.
 */
public abstract class MultiStateRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateFrameLayout loadingFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The three views have distinct types, so passing them in the wrong order fails to compile.
   */
  protected MultiStateRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateFrameLayout loadingFrame, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingFrame = loadingFrame;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
