/*
 * Onboarding screen for companies: a ViewPager of pages from CompanyOnBoardingAdapter with a dots
 * indicator, a white status bar, and buttons for register, login and back. Register and login both
 * open the shared login-and-register activity and finish this one. On every resume, a non-empty
 * pendingLoginRedirect sends the user straight to the login screen.
 */
package com.welrero.app.activities.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.adapters.CompanyOnBoardingAdapter;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity;
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class CompanyOnBoardingActivity extends AppCompatActivity {

  private ViewPager viewPager;
  private DotsIndicator dotsIndicator;
  private int initialPage = 1;
  private int pageCount = 2;

  private CompanyOnBoardingAdapter adapter;

  /**
   * Static, so the value is shared by all instances and outlives any one of them; nothing in this
   * class assigns it.
   */
  private static String pendingLoginRedirect;

  public static void start(Context context) {
    Intent intent = new Intent(context, CompanyOnBoardingActivity.class);

    context.startActivity(intent);

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_company_on_boarding);

    // bind only attaches the @OnClick handlers here; the pager and indicator are looked up by hand
    // below.
    ButterKnife.bind(this);
    this.viewPager = (ViewPager) findViewById(R.id.company_onboarding_pager);
    this.dotsIndicator = (DotsIndicator) findViewById(R.id.company_onboarding_pager_indicator);

    configureStatusBar();
    setupViewPager();
  }

  private void configureStatusBar() {
    Window window = this.getWindow();

    // Drawing the system bar background and clearing translucency are needed for setStatusBarColor
    // to take effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.white));
    if(IOApiUtils.Instance.is6x()) {
      // On a white status bar the light flag makes the icons dark; where is6x is false, all UI
      // visibility flags are cleared instead.
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    } else {
      window.getDecorView().setSystemUiVisibility(0);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Both null and the empty string leave the user on this screen.
    if (null != pendingLoginRedirect && !pendingLoginRedirect.isEmpty()) {
      openLoginScreen();
    }
  }

  private void setupViewPager() {
    adapter = new CompanyOnBoardingAdapter(this);
    viewPager.setAdapter(adapter);

    // The indicator is attached after the adapter is set, so it can read the pages from the pager.
    dotsIndicator.setViewPager(viewPager);
  }

  @OnClick(R.id.btn_register)
  public void onRegisterClicked() {
    NAVCommonLoginAndRegisterActivity.Companion.start(this, true, false, "");
    // finish removes onboarding from the back stack, so back from the next screen does not return
    // here.
    finish();
  }

  @OnClick(R.id.btn_login)
  public void onLoginClicked() {
    openLoginScreen();
  }

  @OnClick(R.id.ivBack)
  public void onBackClicked() {
    onBackPressed();
  }

  private void openLoginScreen() {
    NAVCommonLoginAndRegisterActivity.Companion.start(this, true, false, "");
    finish();
  }
}
