/*
 * Wraps the company tabs activity layout in typed, non-null references to its tab strip, toolbar,
 * close icon, header text and pager. Callers inflate the layout themselves and pass its root to
 * bind(), which looks up each child by id in a fixed order and builds an instance only when all
 * five are found. getRoot() then returns that same root for use as the content view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout companyTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind() is the only way to get an instance, and every field has been checked
   * non-null before it is stored.
   */
  private ActivityCompanyTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout companyTabLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarClose, @NonNull IOTextView toolbarHeader,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.companyTabLayout = companyTabLayout;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
    this.viewPager = viewPager;
  }

  /**
   * This overrides the ViewBinding contract and returns the layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException; that
   * check happens only after all five lookups succeed.
   */
  @NonNull
  public static ActivityCompanyTabsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Any break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.companyTabLayout;
      TabLayout companyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCompanyTabsBinding((ConstraintLayout) rootView, companyTabLayout, toolbar,
          toolbarClose, toolbarHeader, viewPager);
    }
    // This produces a name such as "com.welrero.app:id/viewPager" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
