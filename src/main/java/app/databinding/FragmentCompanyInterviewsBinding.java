/*
 * Base for an interviews screen binding. It holds a nested ForceUpdateBinding, a toolbar with its
 * title text, a divider view, a TabLayout and a ViewPager2. Subclasses pass all six in through the
 * constructor, which stores them once in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class FragmentCompanyInterviewsBinding extends ViewDataBinding {

  @NonNull
  public final ForceUpdateBinding includedLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final View underlinedView;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentCompanyInterviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForceUpdateBinding includedLayout, TabLayout tabLayout, Toolbar toolbar, IOTextView titleText,
      View underlinedView, ViewPager2 viewPager) {
    // The base class gets only the root and the count of observed fields; the six views are simply
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.underlinedView = underlinedView;
    this.viewPager = viewPager;
  }
}
