/*
 * Binds a scroll layout holding a content text, an image and a title. bind looks up the three
 * children in a fixed order inside a labelled block; the first missing one breaks out with id
 * still set, and that id becomes a resource name in the thrown NullPointerException. The root is
 * cast to ScrollView without a check.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dengage.sdk.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class ScrollTitleImageBinding implements ViewBinding {
  private final ScrollView rootView;

  public final IOTextView contentText;

  public final AppCompatImageView imageView;

  public final IOTextView titleText;

  private ScrollTitleImageBinding(ScrollView rootView, IOTextView contentText,
      AppCompatImageView imageView, IOTextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ScrollTitleImageBinding bind(View rootView) {
    int id;
    // Each step assigns id before its lookup so the code after the block can report exactly which
    // view was absent.
    missingId: {
      id = R.id.content;
      IOTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This id comes from a different R class than the two above, so the title must be declared
      // under that resource id in the layout.
      id = com.huawei.ads.R.id.title;
      IOTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ScrollTitleImageBinding((ScrollView) rootView, contentText, imageView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
