/*
 * Wraps an inflated search-suggestion layout whose root is itself the only view, so getRoot and
 * textView return the same IOTextView. inflate always inflates detached and attaches on request,
 * then bind rejects null and casts the root with no child lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class ItemCompanySearchJobSuggestionBinding implements ViewBinding {
  private final IOTextView root;

  public final IOTextView textView;

  private ItemCompanySearchJobSuggestionBinding(IOTextView root, IOTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  public IOTextView getRoot() {
    return root;
  }

  public static ItemCompanySearchJobSuggestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_search_job_suggestion_new, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; when false, parent
    // only gives the inflater layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCompanySearchJobSuggestionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    IOTextView textView = (IOTextView) rootView;

    return new ItemCompanySearchJobSuggestionBinding((IOTextView) rootView, textView);
  }
}
