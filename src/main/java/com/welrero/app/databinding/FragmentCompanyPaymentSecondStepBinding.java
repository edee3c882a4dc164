/*
 * Wraps the fragment_company_payment_second_step layout, exposing a TabLayout, a ViewPager2 and an
 * AppCompatImageView under a ConstraintLayout root. inflate produces the root and hands it to
 * bind, which finds the three ids in order and builds the instance. If one is missing, bind throws
 * a NullPointerException naming the first id it could not find. Nothing here connects the tabs to
 * the pager.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;

public final class FragmentCompanyPaymentSecondStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout companyTabLayout;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCompanyPaymentSecondStepBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout companyTabLayout, @NonNull AppCompatImageView toolbarClose, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.companyTabLayout = companyTabLayout;
    this.toolbarClose = toolbarClose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyPaymentSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyPaymentSecondStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. addView attaches it
    // only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_payment_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyPaymentSecondStepBinding bind(@NonNull View rootView) {
    int id;
    // If viewPager is missing, the block breaks with id = R.id.viewPager after companyTabLayout
    // and toolbarClose were found, and the message names viewPager's resource.
    missingId: {
      id = R.id.companyTabLayout;
      TabLayout companyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentCompanyPaymentSecondStepBinding((ConstraintLayout) rootView, companyTabLayout, toolbarClose, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
