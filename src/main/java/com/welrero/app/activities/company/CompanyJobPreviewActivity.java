/*
 * Previews a company job across the pages of a ViewPager. start passes the job as a parcelable
 * extra under "key_job". onCreate binds the views, then initViewPager hands that extra to the
 * adapter and keeps a two-dot indicator and the subtitle in step with the selected page. The close
 * view finishes the activity.
 */
package com.welrero.app.activities.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.adapters.CompanyJobPreviewAdapter;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseActivity;
import com.welrero.app.widget.fromspace.IOCircleIndicatorView;

public class CompanyJobPreviewActivity extends IOBaseActivity {

  @BindView(R.id.view_pager) ViewPager viewPager;
  @BindView(R.id.circle_indicator_view) IOCircleIndicatorView indicatorView;
  @BindView(R.id.subtitle) TextView subtitle;

  /**
   * The key must match the one initViewPager reads, and CompanyJob must be Parcelable for putExtra
   * to accept it.
   */
  public static void start(Context context, CompanyJob job) {
    Intent intent = new Intent(context, CompanyJobPreviewActivity.class);
    intent.putExtra("key_job", job);
    context.startActivity(intent);
  }

  public ViewPager getViewPager() {
    return viewPager;
  }


  public void initViewPager() {
    // If the extra is missing, the cast yields null and the adapter receives null.
    CompanyJobPreviewAdapter adapter = new CompanyJobPreviewAdapter(getSupportFragmentManager(), (CompanyJob) getIntent().getParcelableExtra("key_job"));
    viewPager.setAdapter(adapter);

    // The dot count is fixed at two rather than taken from the adapter.
    indicatorView.setPageIndicators(2);
    indicatorView.setActiveIndicatorColor(R.color.title_blue_color);
    indicatorView.setInactiveIndicatorColor(R.color.title_passive_color);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        indicatorView.setCurrentPage(position);
        // Position 0 gets one subtitle string, and every other position gets the detail-page
        // string.
        subtitle.setText(position == 0 ?
          getString(R.string.company_how_does_look_my_job_page_subtitle)
          : getString(R.string.company_how_does_look_my_job_detail_page_subtitle)
        );
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

  }

  @Override
  protected String getScreenName() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // bind comes after super.onCreate and before initViewPager, because initViewPager dereferences
    // the bound viewPager, indicatorView and subtitle.
    ButterKnife.bind(this);
    initViewPager();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_company_job_preview;
  }

  @OnClick(R.id.close)
  public void onViewClicked(View view) {
    // The binding routes only the close view to this handler, and the id check keeps any other
    // caller from finishing the activity.
    if (view.getId() == R.id.close) {
      finish();
    }
  }
}
