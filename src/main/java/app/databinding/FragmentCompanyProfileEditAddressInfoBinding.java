/*
 * Binds the address-edit layout for the company profile, which has a RelativeLayout root and ten
 * required children, including a search field, a clear control and a toolbar. inflate builds the
 * view from its layout resource and hands it to bind. bind resolves each child by id in order and
 * either returns a complete binding or throws naming the first missing id. The binding only holds
 * the views and adds no listeners or state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentCompanyProfileEditAddressInfoBinding implements ViewBinding {
  private final RelativeLayout rootLayout;

  public final RelativeLayout generalLayout;

  public final View dividerView;

  public final IOTextView saveAddressText;

  /**
   * Holds the view with the search_clear_button id, typed as a FrameLayout.
   */
  public final FrameLayout clearButtonContainer;

  /**
   * The text input inside the search area; it is found by search_edit_text_input, which is a
   * different id from searchLayout's searchView.
   */
  public final AppCompatEditText searchEditText;

  public final LinearLayout searchLayout;

  public final Toolbar toolbar;

  public final AppCompatImageView backButton;

  public final AppCompatImageView closeButton;

  public final IOTextView toolbarHeader;

  private FragmentCompanyProfileEditAddressInfoBinding(RelativeLayout rootLayout,
      RelativeLayout generalLayout, View dividerView, IOTextView saveAddressText,
      FrameLayout clearButtonContainer, AppCompatEditText searchEditText,
      LinearLayout searchLayout, Toolbar toolbar, AppCompatImageView backButton,
      AppCompatImageView closeButton, IOTextView toolbarHeader) {
    this.rootLayout = rootLayout;
    this.generalLayout = generalLayout;
    this.dividerView = dividerView;
    this.saveAddressText = saveAddressText;
    this.clearButtonContainer = clearButtonContainer;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * The inflater is called with attachToParent false so that it returns the layout's own root
   * rather than parent. The root is added by hand when requested, so the binding always wraps the
   * inflated root. parent may be null only when attachToParent is false; otherwise addView on null
   * throws a NullPointerException.
   */
  public static FragmentCompanyProfileEditAddressInfoBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_profile_edit_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the view is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Each lookup sets id first and breaks on null, so the error names the first missing view in
   * this order: generalView, greyLineView, save_address, and so on through toolbarHeader.
   */
  public static FragmentCompanyProfileEditAddressInfoBinding bind(View rootView) {
    // id tracks the current lookup so the error can name a missing view.
    int id;
    missingId: {
      id = R.id.generalView;
      RelativeLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.save_address;
      IOTextView saveAddressText = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressText == null) {
        break missingId;
      }

      id = R.id.search_clear_button;
      FrameLayout clearButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (clearButtonContainer == null) {
        break missingId;
      }

      id = R.id.search_edit_text_input;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The toolbar and its back, close and header children are all searched from rootView. They
      // only need to be somewhere in the tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all ten lookups succeed. A wrong root type
      // therefore surfaces as a ClassCastException, not a missing-view error.
      return new FragmentCompanyProfileEditAddressInfoBinding((RelativeLayout) rootView,
          generalLayout, dividerView, saveAddressText, clearButtonContainer, searchEditText,
          searchLayout, toolbar, backButton, closeButton, toolbarHeader);
    }
    // Reached only through a break. id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
