/*
 * Binds a place-suggestion item whose whole layout is a single IOTextView. inflate inflates the
 * layout without attaching it, adds it to the parent only when asked, then hands the root to bind.
 * bind casts the root once and stores it both as the root and as the text view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;

public final class PlaceSuggestionItemBinding implements ViewBinding {
  private final IOTextView rootView;

  public final IOTextView text;

  private PlaceSuggestionItemBinding(IOTextView rootView, IOTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public IOTextView getRoot() {
    return rootView;
  }

  public static PlaceSuggestionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView explicitly keeps the returned root equal to the
    // inflated item in both cases. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_company_search_place_suggestion_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlaceSuggestionItemBinding bind(View rootView) {
    // A null root is rejected straight away with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view itself is the text view
    IOTextView text = (IOTextView) rootView;

    // rootView and text refer to the same object. A root that is not an IOTextView fails with a
    // ClassCastException at the cast above.
    return new PlaceSuggestionItemBinding((IOTextView) rootView, text);
  }
}
