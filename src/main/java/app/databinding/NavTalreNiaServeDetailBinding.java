/*
 * Holds typed references to the views of one data-binding layout so screen code can reach them
 * without lookups. A concrete subclass passes every view to the protected constructor. That
 * constructor hands the binding component, root and local field count to ViewDataBinding and keeps
 * each view in a final field. The static inflate forwards an already inflated view to bind with
 * the default binding component. bind asks ViewDataBinding to build the binding registered for the
 * layout resource and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

/**
 * Being abstract, this type is never created directly; instances come back from bind, where the
 * data-binding library builds the concrete subclass tied to the layout resource.
 */
public abstract class NavTalreNiaServeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final IOTextView label1;

  @NonNull
  public final IOTextView label2;

  @NonNull
  public final IOTextView label3;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final MultiStateFrameLayout multiStateLayout;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final RecyclerView list3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IOTextView text1;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final IOTextView text2;

  @NonNull
  public final IOTextView text3;

  @NonNull
  public final IOTextView text4;

  @NonNull
  public final IOTextView text5;

  @NonNull
  public final IOTextView text6;

  @NonNull
  public final IOTextView text7;

  @NonNull
  public final IOTextView text8;

  @NonNull
  public final IOTextView text9;

  @NonNull
  public final IOTextView text10;

  @NonNull
  public final IOTextView text11;

  @NonNull
  public final IOTextView text12;

  @NonNull
  public final IOTextView text13;

  @NonNull
  public final IOTextView text14;

  @NonNull
  public final IOTextView text15;

  @NonNull
  public final IOTextView text16;

  @NonNull
  public final IOTextView text17;

  @NonNull
  public final IOTextView text18;

  @NonNull
  public final IOTextView text19;

  @NonNull
  public final IOTextView text20;

  @NonNull
  public final IOTextView text21;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  @NonNull
  public final IOTextView toolbarTitle;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  /**
   * Parameters come in the same order as the fields, and many share a type, such as text1 to
   * text21 as IOTextView and the eight dividers as plain View, so passing two of them in swapped
   * positions still compiles and binds the wrong views to those fields.
   */
  protected NavTalreNiaServeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout frameLayout,
      IOTextView titleText, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      View divider, IOTextView label1, IOTextView label2, IOTextView label3, CardView card,
      ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3,
      ConstraintLayout layout4, View divider2, AppCompatImageView icon1, AppCompatImageView icon2,
      AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5, View divider3,
      AppCompatImageView icon6, MultiStateFrameLayout multiStateLayout, RecyclerView list1,
      RecyclerView list2, RecyclerView list3, NestedScrollView scrollView,
      ConstraintLayout container, IOTextView text1, SwipeRefreshLayout refreshLayout,
      IOTextView text2, IOTextView text3, IOTextView text4, IOTextView text5, IOTextView text6,
      IOTextView text7, IOTextView text8, IOTextView text9, IOTextView text10, IOTextView text11,
      IOTextView text12, IOTextView text13, IOTextView text14, IOTextView text15,
      IOTextView text16, IOTextView text17, IOTextView text18, IOTextView text19,
      IOTextView text20, IOTextView text21, Toolbar toolbar, AppCompatImageView toolbarIcon,
      IOTextView toolbarTitle, View divider4, View divider5, View divider6, View divider7,
      View divider8) {
    // Java requires the super call first; it gives the base class the binding component, the root
    // view and _localFieldCount, which sizes the storage the base keeps for observed fields,
    // before any field of this class is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Straight field copies; no view is looked up or validated here, so a null argument stays null
    // in its field.
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.card = card;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.divider2 = divider2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.divider3 = divider3;
    this.icon6 = icon6;
    this.multiStateLayout = multiStateLayout;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.scrollView = scrollView;
    this.container = container;
    this.text1 = text1;
    this.refreshLayout = refreshLayout;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.text19 = text19;
    this.text20 = text20;
    this.text21 = text21;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
  }

  /**
   * Takes a view that is already inflated and binds it; the component passed on is whatever
   * DataBindingUtil holds as its default, which is null when none was set.
   */
  @NonNull
  public static NavTalreNiaServeDetailBinding inflate(@NonNull View view) {
    // Passes the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is nullable and passed through unchanged, so a null component is accepted here and
   * left for the library to handle.
   */
  @NonNull
  public static NavTalreNiaServeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id tells the library which generated binding to create for the view; the
    // cast assumes that binding is a subclass of this type and throws ClassCastException
    // otherwise.
    return (NavTalreNiaServeDetailBinding) ViewDataBinding.bind(component, view, com.welrero.app.R.layout.fragment_navblue_collar_serve_detail);
  }
}
