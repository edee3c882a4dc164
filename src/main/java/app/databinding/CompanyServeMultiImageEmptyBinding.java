/*
 * Binds a layout whose root is the only view of interest: getRoot and the public root field both
 * return the same ConstraintLayout. inflate creates the view hierarchy and passes it on to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;

import androidx.viewbinding.ViewBinding;

public final class CompanyServeMultiImageEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  private CompanyServeMultiImageEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyServeMultiImageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself. When attachToParent is true,
    // parent must therefore be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_company_serve_multi_image_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyServeMultiImageEmptyBinding bind(@NonNull View rootView) {
    // Explicit null check that gives a named message before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout throws a ClassCastException here.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new CompanyServeMultiImageEmptyBinding((ConstraintLayout) rootView, root);
  }
}
