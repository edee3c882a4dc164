/*
 * Holds final references to the views of a carousel screen: a ViewPager2 pager, its
 * IOCircleIndicatorView indicator, an image, a RelativeLayout container, and back and next text
 * views. A concrete subclass supplies the views through the protected constructor. That
 * constructor hands the binding component, root and local field count to ViewDataBinding; nothing
 * here binds data or handles clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welrero.app.widget.fromspace.IOCircleIndicatorView;

public abstract class CarouselBinding extends ViewDataBinding {

  public final IOCircleIndicatorView indicator;

  public final AppCompatImageView imageView;

  public final RelativeLayout container;

  public final TextView textViewBack;

  public final TextView textViewNext;

  public final ViewPager2 pager;

  /**
   * Fields are assigned once from constructor arguments. textViewBack and textViewNext share a type,
   * so their order matters.
   */
  protected CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IOCircleIndicatorView indicator, AppCompatImageView imageView, RelativeLayout container,
      TextView textViewBack, TextView textViewNext, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.imageView = imageView;
    this.container = container;
    this.textViewBack = textViewBack;
    this.textViewNext = textViewNext;
    this.pager = pager;
  }
}
