/*
 * Wraps an inflated company-info layout whose root is a RelativeLayout, and holds direct
 * references to seventeen of its child views so callers can reach them without repeating lookups.
 * The static bind method is the only caller of the private constructor. It finds each required
 * child by id in a fixed order, and the constructor just stores what bind found. If any lookup
 * fails, bind throws instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyInfoBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot, which returns it with its
   * concrete RelativeLayout type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText companyName;

  @NonNull
  public final IOTextView companyNameHeader;

  @NonNull
  public final LinearLayout counterLl;

  @NonNull
  public final IOTextView counterTv;

  @NonNull
  public final IOTextView errorCompanyNameTv;

  @NonNull
  public final RelativeLayout errorCompanyNameView;

  @NonNull
  public final View greyLineView;

  @NonNull
  public final AppCompatEditText profinity;

  @NonNull
  public final IOTextView profinityHeader;

  @NonNull
  public final IOTextView rangeTv;

  @NonNull
  public final RelativeLayout relativeLayoutCompanyInfoContainer;

  @NonNull
  public final IOTextView saveCompanyInfo;

  @NonNull
  public final IOTextView starCompanyNameTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  private CompanyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText companyName, @NonNull IOTextView companyNameHeader,
      @NonNull LinearLayout counterLl, @NonNull IOTextView counterTv,
      @NonNull IOTextView errorCompanyNameTv, @NonNull RelativeLayout errorCompanyNameView,
      @NonNull View greyLineView, @NonNull AppCompatEditText profinity,
      @NonNull IOTextView profinityHeader, @NonNull IOTextView rangeTv,
      @NonNull RelativeLayout relativeLayoutCompanyInfoContainer,
      @NonNull IOTextView saveCompanyInfo, @NonNull IOTextView starCompanyNameTv,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView toolbarBack,
      @NonNull AppCompatImageView toolbarClose, @NonNull IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.companyNameHeader = companyNameHeader;
    this.counterLl = counterLl;
    this.counterTv = counterTv;
    this.errorCompanyNameTv = errorCompanyNameTv;
    this.errorCompanyNameView = errorCompanyNameView;
    this.greyLineView = greyLineView;
    this.profinity = profinity;
    this.profinityHeader = profinityHeader;
    this.rangeTv = rangeTv;
    this.relativeLayoutCompanyInfoContainer = relativeLayoutCompanyInfoContainer;
    this.saveCompanyInfo = saveCompanyInfo;
    this.starCompanyNameTv = starCompanyNameTv;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  /**
   * Returns the same view that was passed to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast. The first child whose id cannot be found stops the search and raises a
   * NullPointerException naming that id, and the views after it are never looked up.
   */
  @NonNull
  public static CompanyInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each lookup, so after a break it
    // still names the view that was missing.
    int id;
    // Labeled block used as a structured jump: any break missingId skips the successful return and
    // falls through to the error path below the block.
    missingId: {
      id = R.id.companyName;
      // findChildViewById returns null when no view with this id exists under rootView. Because
      // the typed local takes the generic result, a view of a different class under this id fails
      // with a ClassCastException at this assignment rather than producing null.
      AppCompatEditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyNameHeader;
      IOTextView companyNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyNameHeader == null) {
        break missingId;
      }

      id = R.id.counterLl;
      LinearLayout counterLl = ViewBindings.findChildViewById(rootView, id);
      if (counterLl == null) {
        break missingId;
      }

      id = R.id.counterTv;
      IOTextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.errorCompanyNameTv;
      IOTextView errorCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (errorCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.errorCompanyNameView;
      RelativeLayout errorCompanyNameView = ViewBindings.findChildViewById(rootView, id);
      if (errorCompanyNameView == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.profinity;
      AppCompatEditText profinity = ViewBindings.findChildViewById(rootView, id);
      if (profinity == null) {
        break missingId;
      }

      id = R.id.profinityHeader;
      IOTextView profinityHeader = ViewBindings.findChildViewById(rootView, id);
      if (profinityHeader == null) {
        break missingId;
      }

      id = R.id.rangeTv;
      IOTextView rangeTv = ViewBindings.findChildViewById(rootView, id);
      if (rangeTv == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCompanyInfoContainer;
      RelativeLayout relativeLayoutCompanyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCompanyInfoContainer == null) {
        break missingId;
      }

      // The resource id uses the snake_case name save_company_info while the field is
      // saveCompanyInfo, so the two names do not match one-to-one.
      id = R.id.save_company_info;
      IOTextView saveCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (saveCompanyInfo == null) {
        break missingId;
      }

      id = R.id.starCompanyNameTv;
      IOTextView starCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (starCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The cast requires rootView itself
      // to be a RelativeLayout; any other root type throws ClassCastException even though every
      // child was found.
      return new CompanyInfoBinding((RelativeLayout) rootView, companyName, companyNameHeader,
          counterLl, counterTv, errorCompanyNameTv, errorCompanyNameView, greyLineView,
          profinity, profinityHeader, rangeTv, relativeLayoutCompanyInfoContainer,
          saveCompanyInfo, starCompanyNameTv, toolbar, toolbarBack, toolbarClose, toolbarHeader);
    }
    // Example: if counterLl is absent, id still equals R.id.counterLl, so the message ends with
    // that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
