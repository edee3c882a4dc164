/*
 * Wraps an already inflated page whose root is a RelativeLayout, looking up each required child
 * view by resource ID once and keeping it in a final field. The static bind method is the only way
 * to get an instance: it resolves the IDs in a fixed order, stops at the first one it cannot find,
 * and throws with that ID's resource name. When every lookup succeeds, bind passes all the views
 * to the private constructor, and getRoot later returns the same root that bind received. There is
 * no inflate method here, so callers must inflate the layout themselves and hand its root to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Instances cannot change after construction, and no field is ever null, because bind refuses to
 * build the object if any lookup fails.
 */
public final class RemoveAccountSelectionPageBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to RelativeLayout; it stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the ID back, so the field name and the layout ID differ.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final IOTextView cancel;

  @NonNull
  public final CardView cardViewGarderexBanner;

  @NonNull
  public final ConstraintLayout constraintLayoutGarderexBanner;

  @NonNull
  public final RelativeLayout counterRl;

  @NonNull
  public final IOTextView counterTv;

  @NonNull
  public final AppCompatEditText definition;

  @NonNull
  public final LinearLayout definitionRootView;

  @NonNull
  public final IOTextView errorTv;

  @NonNull
  public final IOTextView goOn;

  @NonNull
  public final View greyLineView;

  @NonNull
  public final AppCompatImageView imageViewGarderexBanner;

  @NonNull
  public final IOTextView rangeTv;

  @NonNull
  public final IOTextView removeAccountSelectionHeader;

  /**
   * Despite its name, this is a RadioGroup found somewhere under the root, not the root itself;
   * the real root is rootView.
   */
  @NonNull
  public final RadioGroup removeAccountSelectionPageRoot;

  @NonNull
  public final IOTextView removeAccountSelectionSubHeader;

  @NonNull
  public final IOTextView star;

  @NonNull
  public final IOTextView textViewBannerClickNow;

  @NonNull
  public final IOTextView textViewBannerDescription;

  @NonNull
  public final IOTextView textViewBannerTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IOTextView toolbarTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found; the constructor only stores references and checks nothing itself.
   */
  private RemoveAccountSelectionPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout buttons,
      @NonNull IOTextView cancel, @NonNull CardView cardViewGarderexBanner,
      @NonNull ConstraintLayout constraintLayoutGarderexBanner, @NonNull RelativeLayout counterRl,
      @NonNull IOTextView counterTv, @NonNull AppCompatEditText definition,
      @NonNull LinearLayout definitionRootView, @NonNull IOTextView errorTv,
      @NonNull IOTextView goOn, @NonNull View greyLineView,
      @NonNull AppCompatImageView imageViewGarderexBanner, @NonNull IOTextView rangeTv,
      @NonNull IOTextView removeAccountSelectionHeader,
      @NonNull RadioGroup removeAccountSelectionPageRoot,
      @NonNull IOTextView removeAccountSelectionSubHeader, @NonNull IOTextView star,
      @NonNull IOTextView textViewBannerClickNow, @NonNull IOTextView textViewBannerDescription,
      @NonNull IOTextView textViewBannerTitle, @NonNull Toolbar toolbar,
      @NonNull IOTextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttons = buttons;
    this.cancel = cancel;
    this.cardViewGarderexBanner = cardViewGarderexBanner;
    this.constraintLayoutGarderexBanner = constraintLayoutGarderexBanner;
    this.counterRl = counterRl;
    this.counterTv = counterTv;
    this.definition = definition;
    this.definitionRootView = definitionRootView;
    this.errorTv = errorTv;
    this.goOn = goOn;
    this.greyLineView = greyLineView;
    this.imageViewGarderexBanner = imageViewGarderexBanner;
    this.rangeTv = rangeTv;
    this.removeAccountSelectionHeader = removeAccountSelectionHeader;
    this.removeAccountSelectionPageRoot = removeAccountSelectionPageRoot;
    this.removeAccountSelectionSubHeader = removeAccountSelectionSubHeader;
    this.star = star;
    this.textViewBannerClickNow = textViewBannerClickNow;
    this.textViewBannerDescription = textViewBannerDescription;
    this.textViewBannerTitle = textViewBannerTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The rootView must be a RelativeLayout whose hierarchy contains all twenty-three IDs below; a
   * missing ID ends in NullPointerException and a root of another type ends in ClassCastException.
   */
  @NonNull
  public static RemoveAccountSelectionPageBinding bind(@NonNull View rootView) {
    // Each step sets id just before its lookup, so when a break leaves the block, id still names
    // the view that was missing.
    int id;
    // Labelled block: any failed lookup breaks out past the return and falls through to the throw
    // below, while a full pass returns from inside the block.
    missingId: {
      id = R.id.back;
      // The lookup searches the descendants of rootView; the result is cast to the variable's
      // type, so a view of a different class under this ID fails here with ClassCastException
      // rather than returning null.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel;
      IOTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardViewGarderexBanner;
      CardView cardViewGarderexBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGarderexBanner == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGarderexBanner;
      ConstraintLayout constraintLayoutGarderexBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGarderexBanner == null) {
        break missingId;
      }

      id = R.id.counterRl;
      RelativeLayout counterRl = ViewBindings.findChildViewById(rootView, id);
      if (counterRl == null) {
        break missingId;
      }

      id = R.id.counterTv;
      IOTextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.definition;
      AppCompatEditText definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definition_root_view;
      LinearLayout definitionRootView = ViewBindings.findChildViewById(rootView, id);
      if (definitionRootView == null) {
        break missingId;
      }

      id = R.id.errorTv;
      IOTextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.goOn;
      IOTextView goOn = ViewBindings.findChildViewById(rootView, id);
      if (goOn == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.imageViewGarderexBanner;
      AppCompatImageView imageViewGarderexBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGarderexBanner == null) {
        break missingId;
      }

      id = R.id.rangeTv;
      IOTextView rangeTv = ViewBindings.findChildViewById(rootView, id);
      if (rangeTv == null) {
        break missingId;
      }

      id = R.id.remove_account_selection_header;
      IOTextView removeAccountSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountSelectionHeader == null) {
        break missingId;
      }

      id = R.id.remove_account_selection_page_root;
      RadioGroup removeAccountSelectionPageRoot = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountSelectionPageRoot == null) {
        break missingId;
      }

      id = R.id.remove_account_selection_sub_header;
      IOTextView removeAccountSelectionSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountSelectionSubHeader == null) {
        break missingId;
      }

      id = R.id.star;
      IOTextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.textViewBannerClickNow;
      IOTextView textViewBannerClickNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewBannerClickNow == null) {
        break missingId;
      }

      id = R.id.textViewBannerDescription;
      IOTextView textViewBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBannerDescription == null) {
        break missingId;
      }

      id = R.id.textViewBannerTitle;
      IOTextView textViewBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBannerTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      IOTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty-three children have been found,
      // so a wrong root type is reported only when no ID is missing.
      return new RemoveAccountSelectionPageBinding((RelativeLayout) rootView, backButton, buttons,
          cancel, cardViewGarderexBanner, constraintLayoutGarderexBanner, counterRl, counterTv,
          definition, definitionRootView, errorTv, goOn, greyLineView, imageViewGarderexBanner,
          rangeTv, removeAccountSelectionHeader, removeAccountSelectionPageRoot,
          removeAccountSelectionSubHeader, star, textViewBannerClickNow, textViewBannerDescription,
          textViewBannerTitle, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, if the
    // star lookup fails, the message ends in id/star, and an ID unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several are absent; for
    // example, with both cancel and star missing, the message names cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
