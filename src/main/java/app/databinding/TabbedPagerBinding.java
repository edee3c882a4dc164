/*
 * Holds the views of a tabbed screen: a toolbar with a back button and title, a TabLayout, a
 * divider and a ViewPager2 for the pages. The class is abstract, and its fields are final and set
 * once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final IOTextView titleText;

  public final View divider;

  public final ViewPager2 pager;

  /**
   * The base ViewDataBinding receives the component, the root and the local field count. The six
   * child views follow in a fixed positional order that callers must keep.
   */
  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, TabLayout tabLayout, Toolbar toolbar, IOTextView titleText,
      View divider, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.divider = divider;
    this.pager = pager;
  }
}
