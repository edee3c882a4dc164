/*
 * Collects the views under a given layout root into one immutable object: a toolbar, a text input,
 * a flexbox, a RecyclerView, a save text and separators. There is no inflate method here, so the
 * caller creates the view tree and passes its root to bind. bind resolves every required child in
 * field order and throws on the first one absent. The object only holds references; reading or
 * changing the views is left to its users.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Constructed only through bind, so every instance has all of its view fields non-null.
 */
public final class LocationSearchBinding2 implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout, because bind casts the root it receives to that class
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView buttonSavePositions;

  @NonNull
  public final AppCompatEditText editTextSearchEditTextInput;

  /**
   * FlexboxLayout comes from Google's flexbox library, not the Android framework, so this binding
   * needs that library on the classpath to compile.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayoutSearchView;

  @NonNull
  public final RelativeLayout generalView;

  /**
   * Only the RecyclerView reference is held; setting an adapter and layout manager on it is up to
   * the code using the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewLocation;

  @NonNull
  public final IOTextView textViewHelperText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  @NonNull
  public final View viewBottomSeparator;

  @NonNull
  public final View viewMiddleDivider;

  /**
   * Parameters arrive in the same order bind resolves them; several share a type, so a swapped
   * argument would still compile but wire the wrong view to a field.
   */
  private LocationSearchBinding2(@NonNull ConstraintLayout rootView,
      @NonNull IOTextView buttonSavePositions,
      @NonNull AppCompatEditText editTextSearchEditTextInput,
      @NonNull FlexboxLayout flexBoxLayoutSearchView, @NonNull RelativeLayout generalView,
      @NonNull RecyclerView recyclerViewLocation, @NonNull IOTextView textViewHelperText,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView toolbarBack,
      @NonNull AppCompatImageView toolbarClose, @NonNull IOTextView toolbarHeader,
      @NonNull View viewBottomSeparator, @NonNull View viewMiddleDivider) {
    this.rootView = rootView;
    this.buttonSavePositions = buttonSavePositions;
    this.editTextSearchEditTextInput = editTextSearchEditTextInput;
    this.flexBoxLayoutSearchView = flexBoxLayoutSearchView;
    this.generalView = generalView;
    this.recyclerViewLocation = recyclerViewLocation;
    this.textViewHelperText = textViewHelperText;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
    this.viewBottomSeparator = viewBottomSeparator;
    this.viewMiddleDivider = viewMiddleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes an already inflated root, because this class offers no inflate helper; the caller must
   * create the view tree first, for example with LayoutInflater.
   */
  @NonNull
  public static LocationSearchBinding2 bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure path below can report exactly which resource
    // was missing.
    int id;
    // Each null check breaks out of this labelled block; only a run where every lookup succeeds
    // reaches the return inside it.
    missingId: {
      id = R.id.buttonSavePositions;
      IOTextView buttonSavePositions = ViewBindings.findChildViewById(rootView, R.id.buttonSavePositions);
      if (buttonSavePositions == null) {
        break missingId;
      }

      id = R.id.editTextSearchEditTextInput;
      AppCompatEditText editTextSearchEditTextInput = ViewBindings.findChildViewById(rootView, R.id.editTextSearchEditTextInput);
      if (editTextSearchEditTextInput == null) {
        break missingId;
      }

      id = R.id.flexBoxLayoutSearchView;
      FlexboxLayout flexBoxLayoutSearchView = ViewBindings.findChildViewById(rootView, R.id.flexBoxLayoutSearchView);
      if (flexBoxLayoutSearchView == null) {
        break missingId;
      }

      id = R.id.generalView;
      RelativeLayout generalView = ViewBindings.findChildViewById(rootView, R.id.generalView);
      if (generalView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLocation;
      RecyclerView recyclerViewLocation = ViewBindings.findChildViewById(rootView, R.id.recyclerViewLocation);
      if (recyclerViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewHelperText;
      IOTextView textViewHelperText = ViewBindings.findChildViewById(rootView, R.id.textViewHelperText);
      if (textViewHelperText == null) {
        break missingId;
      }

      // The four toolbar-related views are all looked up from rootView's subtree, so they are
      // found wherever they sit in the layout; only their IDs matter, not their nesting inside the
      // Toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, R.id.toolbarBack);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, R.id.toolbarClose);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, R.id.toolbarHeader);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.viewBottomSeparator;
      View viewBottomSeparator = ViewBindings.findChildViewById(rootView, R.id.viewBottomSeparator);
      if (viewBottomSeparator == null) {
        break missingId;
      }

      id = R.id.viewMiddleDivider;
      View viewMiddleDivider = ViewBindings.findChildViewById(rootView, R.id.viewMiddleDivider);
      if (viewMiddleDivider == null) {
        break missingId;
      }

      // The cast of rootView assumes a ConstraintLayout root; a different root class fails here
      // with ClassCastException rather than with the missing-ID message.
      return new LocationSearchBinding2((ConstraintLayout) rootView, buttonSavePositions,
          editTextSearchEditTextInput, flexBoxLayoutSearchView, generalView, recyclerViewLocation,
          textViewHelperText, toolbar, toolbarBack, toolbarClose, toolbarHeader, viewBottomSeparator,
          viewMiddleDivider);
    }
    // Example: if only viewMiddleDivider is absent, the eleven earlier lookups succeed, the last
    // one breaks with id set to R.id.viewMiddleDivider, and that resource name ends the message.
    // Only the first gap in the order is reported, never several at once.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException, so a caller wanting to handle a layout
    // without these IDs has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
