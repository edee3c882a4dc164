/*
 * SMS activation step of company sign-up: hosts CompanySmsFragment, created with argument 1, under
 * a white toolbar whose title is the register-button string.
 */
package com.welrero.app.activities.company;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

import app.activation.CompanySmsFragment;

public class CompanyRegisterSmsActivity extends IOFragmentActivity {

  private void configureToolbar() {
    if (getToolbar() != null) {
      Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
      // A zero inset puts the title right next to the navigation icon.
      getToolbar().setContentInsetStartWithNavigation(0);
      getToolbar().setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
      Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.ico_search_back);
      getToolbar().setTitleTextColor(ContextCompat.getColor(this, R.color.search_history_position_text));
      getToolbar().setTitleTextAppearance(this, R.style.TextAppearance_15sp);
      // getSupportActionBar is assumed non-null whenever the toolbar exists.
      getSupportActionBar().setHomeAsUpIndicator(backIcon);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Styling runs after the base onCreate and is skipped when getToolbar returns null.
    configureToolbar();
  }

  @Override
  protected String getToolbarTitle() {
    return getString(R.string.register_company_regiter_button);
  }

  @Override
  protected Fragment createFragment() {
    return CompanySmsFragment.newInstance(1);
  }

  @Override
  protected String getScreenName() {
    return "isveren_kayit_aktivasyon";
  }
}
