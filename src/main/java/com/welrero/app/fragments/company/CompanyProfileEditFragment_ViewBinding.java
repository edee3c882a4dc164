/*
 * ButterKnife view binding for CompanyProfileEditFragment. The constructor first lets the base
 * binding run, then looks up each required view in source, assigns it to the fragment's field and
 * sends clicks on four views to the fragment's onClick. unbind reverses this by nulling the fields
 * and click listeners before calling super.unbind, and it can succeed only once per binding.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.fragments.BaseJobCreateOrUpdateFragment_ViewBinding;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

public class CompanyProfileEditFragment_ViewBinding extends BaseJobCreateOrUpdateFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
   */
  private CompanyProfileEditFragment target5;

  /**
   * The four click views are kept so unbind can remove their listeners; imageView holds the view
   * with id image.
   */
  private View changeImageContainerView;

  private View companyAddressView;

  private View saveChangesView;

  private View imageView;

  public CompanyProfileEditFragment_ViewBinding(final CompanyProfileEditFragment target,
      View source) {
    super(target, source);

    target5 = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and the quoted string names the field in that error.
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextInputEditText.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.companyNameInputLayout = Utils.findRequiredViewAsType(source, R.id.company_name_input_layout, "field 'companyNameInputLayout'", TextInputLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextInputEditText.class);
    target.companyUserNameInputLayout = Utils.findRequiredViewAsType(source, R.id.company_username_input_layout, "field 'companyUserNameInputLayout'", TextInputLayout.class);
    target.companyUsername = Utils.findRequiredViewAsType(source, R.id.company_username, "field 'companyUsername'", TextInputEditText.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    View view;
    // change_image_container both fills a field and gets a click listener, so its description
    // names both.
    view = Utils.findRequiredView(source, R.id.change_image_container, "field 'changeImageContainer' and method 'onClick'");
    target.changeImageContainer = view;
    changeImageContainerView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been handled.
    // This keeps a double tap on save from starting two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.company_phone_number_input_layout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.companyPhone = Utils.findRequiredViewAsType(source, R.id.company_phone_number, "field 'companyPhone'", AppCompatEditText.class);
    target.multiStateFrameLayout = Utils.findRequiredViewAsType(source, R.id.multi_state_layout, "field 'multiStateFrameLayout'", MultiStateFrameLayout.class);
    target.descriptionInputLayout = Utils.findRequiredViewAsType(source, R.id.company_description_input_layout, "field 'descriptionInputLayout'", TextInputLayout.class);
    target.companyDescription = Utils.findRequiredViewAsType(source, R.id.company_description, "field 'companyDescription'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // company_address, save_changes and image are only click targets here; no field is assigned
    // from them in this constructor.
    view = Utils.findRequiredView(source, R.id.company_address, "method 'onClick'");
    companyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_changes, "method 'onClick'");
    saveChangesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "method 'onClick'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyProfileEditFragment target = target5;
    // A second unbind on the same binding throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target5 = null;

    target.email = null;
    target.emailInputLayout = null;
    target.companyNameInputLayout = null;
    target.companyName = null;
    target.companyUserNameInputLayout = null;
    target.companyUsername = null;
    target.appBarLayout = null;
    target.changeImageContainer = null;
    target.phoneInputLayout = null;
    target.companyPhone = null;
    target.multiStateFrameLayout = null;
    target.descriptionInputLayout = null;
    target.companyDescription = null;
    target.nestedScrollView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    changeImageContainerView.setOnClickListener(null);
    changeImageContainerView = null;
    companyAddressView.setOnClickListener(null);
    companyAddressView = null;
    saveChangesView.setOnClickListener(null);
    saveChangesView = null;
    imageView.setOnClickListener(null);
    imageView = null;

    // super.unbind runs last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
