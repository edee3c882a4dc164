/*
 * Connects CompanyPromotionDetailFragment to its layout. The constructor assigns each view found
 * by id to the fragment's fields and sends add-button clicks to onViewClicked. unbind clears all
 * of this and may run only once.
 */
package com.welrero.app.fragments.company;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyPromotionDetailFragment_ViewBinding implements Unbinder {
  private CompanyPromotionDetailFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's addbutton field has been
   * nulled.
   */
  private View addButtonView;

  public CompanyPromotionDetailFragment_ViewBinding(final CompanyPromotionDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.imgPromotionCover = Utils.findRequiredViewAsType(source, R.id.img_promotion_cover, "field 'imgPromotionCover'", AppCompatImageView.class);
    target.txtPromotionDetail = Utils.findRequiredViewAsType(source, R.id.txt_promotion_detail, "field 'txtPromotionDetail'", IOTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", IOTextView.class);
    target.editPromotionCode = Utils.findRequiredViewAsType(source, R.id.edit_promotion_code, "field 'editPromotionCode'", AppCompatEditText.class);
    target.inputPromotionCode = Utils.findRequiredViewAsType(source, R.id.input_promotion_code, "field 'inputPromotionCode'", TextInputLayout.class);
    // One lookup feeds both the addbutton field and the click listener. A missing or wrongly typed
    // view throws IllegalStateException here, at binding time.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'addbutton' and method 'onViewClicked'");
    target.addbutton = Utils.castView(view, R.id.btn_add, "field 'addbutton'", AppCompatButton.class);
    addButtonView = view;
    // The listener is debounced, so a quick double tap gives one onViewClicked call and at most
    // one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyPromotionDetailFragment target = this.target;
    // A second unbind throws rather than acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPromotionCover = null;
    target.txtPromotionDetail = null;
    target.title = null;
    target.editPromotionCode = null;
    target.inputPromotionCode = null;
    target.addbutton = null;

    // Detaching the listener removes the button's reference to the fragment.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
