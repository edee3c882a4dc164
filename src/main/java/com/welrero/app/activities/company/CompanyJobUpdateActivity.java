/*
 * Hosts CompanyJobUpdateFragment for the job passed in the "key_job" extra, and restyles the
 * toolbar with a white background, a black title and a black back arrow.
 */
package com.welrero.app.activities.company;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welrero.app.R;
import com.welrero.app.fragments.company.CompanyJobUpdateFragment;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

public class CompanyJobUpdateActivity extends IOFragmentActivity {
  private CompanyJob job;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Read before super.onCreate, so job is already set if the base class calls createFragment
    // during that call.
    this.job = getIntent().getParcelableExtra("key_job");
    super.onCreate(savedInstanceState);
    // All toolbar styling is skipped when the base class supplies no toolbar.
    if (getToolbar() != null) {
      getToolbar().setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
      Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.ic_black_back_arrow);

      getToolbar().setTitleTextColor(Color.BLACK);
      // Assumes a support action bar exists whenever getToolbar is non-null.
      getSupportActionBar().setHomeAsUpIndicator(backIcon);
    }
  }

  @Override
  protected Fragment createFragment() {
    return CompanyJobUpdateFragment.newInstance(job);
  }

  @Override
  public String getScreenName() {
    return "company_job_update";
  }
}
