/*
 * Keeps direct references to the root and six required child views of the agreement dialog layout.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and hands
 * the tree to bind. bind looks up each child by id and either returns a complete binding or
 * throws, naming the first id it could not find. All references are set once in the private
 * constructor, so a binding returned by bind holds no null child view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgreementDialogBinding implements ViewBinding {
  /**
   * Private and typed as the root; callers reach it only through getRoot.
   */
  private final ConstraintLayout rootLayout;

  public final IOTextView agreementCheckBoxText;

  public final IOTextView agreementText;

  public final CheckBox approveAgreementCheckBox;

  public final IOTextView buttonApply;

  public final ConstraintLayout constraintLayoutApplyContainer;

  public final AppCompatImageView imageViewClose;

  private AgreementDialogBinding(ConstraintLayout rootLayout, IOTextView agreementCheckBoxText,
      IOTextView agreementText, CheckBox approveAgreementCheckBox, IOTextView buttonApply,
      ConstraintLayout constraintLayoutApplyContainer, AppCompatImageView imageViewClose) {
    this.rootLayout = rootLayout;
    this.agreementCheckBoxText = agreementCheckBoxText;
    this.agreementText = agreementText;
    this.approveAgreementCheckBox = approveAgreementCheckBox;
    this.buttonApply = buttonApply;
    this.constraintLayoutApplyContainer = constraintLayoutApplyContainer;
    this.imageViewClose = imageViewClose;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run in the order below, so when several views are absent the exception names only the
   * first of them; agreementCheckBoxText, for example, is reported before imageViewClose.
   */
  public static AgreementDialogBinding bind(View rootView) {
    // The first missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.agreementCheckBoxText;
      IOTextView agreementCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBoxText == null) {
        break missingId;
      }

      id = R.id.agreementText;
      IOTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.approveAgreementCheckBox;
      CheckBox approveAgreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (approveAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      IOTextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.constraintLayoutApplyContainer;
      ConstraintLayout constraintLayoutApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutApplyContainer == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the passed view itself to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new AgreementDialogBinding((ConstraintLayout) rootView, agreementCheckBoxText,
          agreementText, approveAgreementCheckBox, buttonApply, constraintLayoutApplyContainer,
          imageViewClose);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AgreementDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated tree gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static AgreementDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so the returned view is the layout's own root and
    // not the parent; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_blue_collar_agreement_latest_dialog, parent, false);
    // Attachment is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
