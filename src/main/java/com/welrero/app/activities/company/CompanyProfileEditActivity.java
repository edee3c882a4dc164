/*
 * Hosts CompanyProfileEditFragment for a CompanyProfileResponse. createIntent wraps the response
 * with Parceler under "key_response". onCreate unwraps it before calling the base onCreate and
 * then removes the toolbar's elevation.
 */
package com.welrero.app.activities.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrero.app.R;
import com.welrero.app.fragments.company.CompanyProfileEditFragment;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils;

import org.parceler.Parcels;

public class CompanyProfileEditActivity extends IOFragmentActivity {
  private CompanyProfileResponse response;

  private void configureToolbar() {
    if (IOApiUtils.Instance.is5x()) {
      if (getToolbar() != null) {
        // Zero elevation removes the toolbar shadow; this runs only where is5x holds and a toolbar
        // exists.
        getToolbar().setElevation(0);
      }
    }
  }

  /**
   * Parcels.wrap lets a Parceler-handled type travel in an Intent; onCreate must unwrap it with
   * Parcels.unwrap under the same key.
   */
  public static Intent createIntent(Context context, CompanyProfileResponse response) {
    Intent intent = new Intent(context, CompanyProfileEditActivity.class);
    intent.putExtra("key_response", Parcels.wrap(response));
    return intent;
  }

  @Override
  public String getScreenName() {
    return "company_profile_edit";
  }

  @Override
  protected Fragment createFragment() {
    return CompanyProfileEditFragment.newInstance(response);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // With no extras, response stays null and the fragment is created with null.
    if (getIntent().getExtras() != null) {
      response = Parcels.unwrap(getIntent().getExtras().getParcelable("key_response"));
    }

    super.onCreate(savedInstanceState);
    configureToolbar();
  }

  @Override
  protected String getToolbarTitle() {
    return getString(R.string.company_profile_edit_title);
  }

  @Override
  protected int get6xStatusBarColorResId() {
    // Reuses the 5x status bar colour on 6x as well.
    return get5xStatusBarColorResId();
  }
}
