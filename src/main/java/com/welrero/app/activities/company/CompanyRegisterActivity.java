/*
 * Company sign-up screen: hosts CompanyRegisterInfoFragment under a white toolbar with the fixed
 * title "Üye Ol", and sends back presses to CompanyOnBoardingActivity.
 */
package com.welrero.app.activities.company;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

import app.activation.CompanyRegisterInfoFragment;

public class CompanyRegisterActivity extends IOFragmentActivity {

  private void configureToolbar() {
    if (getToolbar() != null) {
      Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
      // A zero inset puts the title right next to the back arrow.
      getToolbar().setContentInsetStartWithNavigation(0);
      getToolbar().setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
      Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.ico_search_back);
      getToolbar().setTitleTextColor(ContextCompat.getColor(this, R.color.search_history_position_text));
      getToolbar().setTitleTextAppearance(this, R.style.TextAppearance_15sp);
      // Assumes a support action bar is set whenever the toolbar exists.
      getSupportActionBar().setHomeAsUpIndicator(backIcon);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // configureToolbar does nothing when getToolbar returns null.
    configureToolbar();
  }

  @Override
  protected String getToolbarTitle() {
    return "Üye Ol";
  }

  @Override
  protected Fragment createFragment() {
    return CompanyRegisterInfoFragment.newInstance();
  }

  @Override
  protected String getScreenName() {
    return "isveren_kayit_ol";
  }

  @Override
  public void onBackPressed() {
    // Back does not return to the previous screen: it starts onboarding afresh and finishes this
    // activity.
    startActivity(new Intent(this, CompanyOnBoardingActivity.class));
    finish();
  }
}
