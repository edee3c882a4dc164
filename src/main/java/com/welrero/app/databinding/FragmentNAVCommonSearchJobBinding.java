/*
 * Binds the job search screen: a search input, a FlexboxLayout area, helper text, a divider, a
 * result list, back and close icons, and a save text. Either inflate overload creates the tree and
 * passes it to bind. bind looks up the eight required children in a fixed order, alphabetical by
 * id. It builds the binding only if all eight exist; otherwise it throws, naming the first one
 * missing.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNAVCommonSearchJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView buttonSavePositions;

  @NonNull
  public final AppCompatEditText editTextSearchEditTextInput;

  /**
   * A FlexboxLayout from the Google flexbox library, which wraps its children onto new lines when
   * a row runs out of width.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayoutSearchView;

  @NonNull
  public final IOTextView helperText;

  /**
   * Typed as plain View, so any view class at R.id.middleDivider passes; bind checks only that it
   * exists.
   */
  @NonNull
  public final View middleDivider;

  /**
   * Shares the id R.id.recyclerViewLocation with the location screen's list. Lookups are scoped to
   * this rootView, so the two screens never resolve each other's list.
   */
  @NonNull
  public final RecyclerView recyclerViewLocation;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  private FragmentNAVCommonSearchJobBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView buttonSavePositions, @NonNull AppCompatEditText editTextSearchEditTextInput, @NonNull FlexboxLayout flexBoxLayoutSearchView, @NonNull IOTextView helperText, @NonNull View middleDivider, @NonNull RecyclerView recyclerViewLocation, @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose) {
    this.rootView = rootView;
    this.buttonSavePositions = buttonSavePositions;
    this.editTextSearchEditTextInput = editTextSearchEditTextInput;
    this.flexBoxLayoutSearchView = flexBoxLayoutSearchView;
    this.helperText = helperText;
    this.middleDivider = middleDivider;
    this.recyclerViewLocation = recyclerViewLocation;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVCommonSearchJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVCommonSearchJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout params, and
    // addView attaches on request.
    View root = inflater.inflate(R.layout.fragment_n_a_v_common_search_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVCommonSearchJobBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking up the view, so the first null breaks out with that
    // id. For example, a missing helperText stops the block after three successful lookups.
    missingId: {
      id = R.id.buttonSavePositions;
      IOTextView buttonSavePositions = ViewBindings.findChildViewById(rootView, id);
      if (buttonSavePositions == null) {
        break missingId;
      }

      id = R.id.editTextSearchEditTextInput;
      AppCompatEditText editTextSearchEditTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchEditTextInput == null) {
        break missingId;
      }

      id = R.id.flexBoxLayoutSearchView;
      FlexboxLayout flexBoxLayoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayoutSearchView == null) {
        break missingId;
      }

      id = R.id.helperText;
      IOTextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      // Checks only for presence, because the field type is View.
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.recyclerViewLocation;
      RecyclerView recyclerViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocation == null) {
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

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentNAVCommonSearchJobBinding((ConstraintLayout) rootView, buttonSavePositions, editTextSearchEditTextInput, flexBoxLayoutSearchView, helperText, middleDivider, recyclerViewLocation, toolbarBack, toolbarClose);
    }
    // Resolves the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
