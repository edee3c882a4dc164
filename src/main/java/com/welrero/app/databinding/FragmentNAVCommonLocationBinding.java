/*
 * Binds the location search screen: a search input, a clear button, back and close icons, and the
 * result list. Either inflate overload creates the view tree and passes it to bind. bind looks up
 * the five required children in a fixed order and builds the binding only when all of them exist.
 * Otherwise it throws, naming the first child that is missing.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;

public final class FragmentNAVCommonLocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot hands it to the host so the whole layout can be installed
   * at once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTextSearchEditTextInput;

  @NonNull
  public final RecyclerView recyclerViewLocation;

  @NonNull
  public final FrameLayout searchClearButton;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  private FragmentNAVCommonLocationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editTextSearchEditTextInput, @NonNull RecyclerView recyclerViewLocation, @NonNull FrameLayout searchClearButton, @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose) {
    this.rootView = rootView;
    this.editTextSearchEditTextInput = editTextSearchEditTextInput;
    this.recyclerViewLocation = recyclerViewLocation;
    this.searchClearButton = searchClearButton;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVCommonLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the new tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVCommonLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent layout params still apply; addView below attaches only
    // on request.
    View root = inflater.inflate(R.layout.fragment_n_a_v_common_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVCommonLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error text. If toolbarBack and toolbarClose are both absent, id
    // still holds R.id.toolbarBack when the block breaks, so only that name is reported.
    missingId: {
      id = R.id.editTextSearchEditTextInput;
      AppCompatEditText editTextSearchEditTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchEditTextInput == null) {
        break missingId;
      }

      id = R.id.recyclerViewLocation;
      RecyclerView recyclerViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocation == null) {
        break missingId;
      }

      id = R.id.searchClearButton;
      FrameLayout searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the layout's root to be a ConstraintLayout.
      return new FragmentNAVCommonLocationBinding((ConstraintLayout) rootView, editTextSearchEditTextInput, recyclerViewLocation, searchClearButton, toolbarBack, toolbarClose);
    }
    // Reached only through a break. For example, a tree without the list produces the prefix
    // followed by the resource name of recyclerViewLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
