/*
 * Wraps a layout whose root is a single IOTextView shown for an empty company search; inflate
 * builds the view and bind wraps it, exposing that one view both as the root and as
 * textViewEmptyCompany.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;

public final class CompanySearchPlaceEmptyBinding implements ViewBinding {
  private final IOTextView rootView;

  public final IOTextView textViewEmptyCompany;

  private CompanySearchPlaceEmptyBinding(@NonNull IOTextView rootView,
      @NonNull IOTextView textViewEmptyCompany) {
    this.rootView = rootView;
    this.textViewEmptyCompany = textViewEmptyCompany;
  }

  @Override
  @NonNull
  public IOTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySearchPlaceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new view itself rather than the parent, which bind
    // needs; attaching is done by hand, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_company_search_place_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySearchPlaceEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so no child lookup is done; a layout root of any other
    // type fails this cast.
    IOTextView textViewEmptyCompany = (IOTextView) rootView;

    return new CompanySearchPlaceEmptyBinding((IOTextView) rootView, textViewEmptyCompany);
  }
}
