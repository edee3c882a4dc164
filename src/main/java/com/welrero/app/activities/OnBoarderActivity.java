/*
 * Runs an onboarding pager with a three-dot indicator and next, skip and finish controls. onCreate
 * looks up the views, registers this activity as click and page-change listener, applies the
 * finish colour and next icon, then calls setupPager to attach the adapter and style the
 * indicator, divider and buttons. On the last page, page selection swaps the next button for the
 * finish button. Skipping or finishing stores the tutorial-finished flag in Hawk and opens the
 * user type chooser.
 */
package com.welrero.app.activities;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.welrero.app.R;
import com.welrero.app.adapters.OnBoarderAdapter;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseActivity;
import com.welrero.app.widget.fromspace.IOCircleIndicatorView;
import com.orhanobut.hawk.Hawk;

public class OnBoarderActivity extends IOBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager pager;
    private IOCircleIndicatorView indicatorView;
    private ImageView nextButton;
    private Button skipButton;
    private Button finishButton;
    private View divider;
    private OnBoarderAdapter adapter;

    public int getFinishButtonTextColorRes() {
        return android.R.color.white;
    }

    /**
     * Both skip and finish call this; finish() removes this screen, so back does not return to
     * onboarding.
     */
    private void finishOnboarding() {
        Hawk.put("key_tutorial_finished", true);
        UserTypeChooserActivity.start(this);
        finish();
    }

    protected int getNextIconRes() {
        return R.drawable.ic_chevron_right;
    }

    public ViewPager getViewPager() {
        return pager;
    }

    public void setIndicatorActiveColor(int colorRes) {
        indicatorView.setActiveIndicatorColor(colorRes);
    }

    public void setDividerColor(int colorRes) {
        divider.setBackgroundColor(colorRes);
    }

    /**
     * Converts 1 dp to pixels and truncates, e.g. a density of 2.75 gives 2 px; it changes the
     * existing layout params object in place.
     */
    public void resetDividerHeight() {
        divider.getLayoutParams().height = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    }

    public void setFinishButtonOkText() {
        finishButton.setText(getString(R.string.dialog_btn_ok));
    }

    public void setFinishButtonTextColor(int colorRes) {
        finishButton.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    public void setIndicatorInactiveColor(int colorRes) {
        indicatorView.setInactiveIndicatorColor(colorRes);
    }

    /**
     * Must run after onCreate has found the views, since every step here uses them.
     */
    public void setupPager() {
        adapter = new OnBoarderAdapter(getSupportFragmentManager());

        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(0);
        indicatorView.setPageIndicators(3);

        setIndicatorActiveColor(R.color.title_primary_color);
        setIndicatorInactiveColor(R.color.title_passive_color);

        // The finish text colour is set twice; the later black call wins, overriding both this
        // passive colour and the white applied in onCreate.
        setFinishButtonTextColor(R.color.title_passive_color);
        // setDividerColor takes a resolved colour value, so the resource is resolved here, unlike
        // the indicator setters, which receive the resource id.
        setDividerColor(ContextCompat.getColor(this, R.color.title_primary_color));
        this.resetDividerHeight();
        setFinishButtonTextColor(android.R.color.black);
        setFinishButtonOkText();
        setSkipButtonStartText();
    }

    public void setSkipButtonStartText() {
        skipButton.setText(getString(R.string.on_boarder_start_now));
    }

    @Override
    public String getScreenName() {
        return "tanitim";
    }

    /**
     * Next advances only before the last page, skip ends onboarding from any page, and finish acts
     * only on the last page; if the adapter has three pages, index 2 is the last.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        final boolean lastPage = pager.getCurrentItem() == (adapter.getCount() - 1);

        if (id == R.id.ib_next && !lastPage) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (id == R.id.btn_skip) {
            finishOnboarding();
        } else if (id == R.id.btn_finish && lastPage) {
            finishOnboarding();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_onboarder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        indicatorView = findViewById(R.id.circle_indicator_view);
        nextButton = findViewById(R.id.ib_next);
        skipButton = findViewById(R.id.btn_skip);
        finishButton = findViewById(R.id.btn_finish);
        divider = findViewById(R.id.divider);

        pager = findViewById(R.id.vp_onboarder_pager);
        if (pager != null) {
            pager.addOnPageChangeListener(this);
        }

        nextButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);

        // Zero is never a valid resource id, so it means keep the layout's own colour; the same
        // holds for the icon below.
        if (getFinishButtonTextColorRes() != 0) {
            finishButton.setTextColor(ContextCompat.getColor(this, getFinishButtonTextColorRes()));
        }

        if (getNextIconRes() != 0) {
            nextButton.setImageResource(getNextIconRes());
        }

        setupPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Fires on every scroll callback, so the divider disappears as soon as paging starts;
        // nothing in this class shows it again.
        divider.setVisibility(View.GONE);
    }

    @Override
    public void onPageSelected(int position) {
        final int lastPage = adapter.getCount() - 1;

        // Exactly one of next and finish is visible: finish on the last page, next everywhere
        // else.
        nextButton.setVisibility(position == lastPage ? View.GONE : View.VISIBLE);
        finishButton.setVisibility(position == lastPage ? View.VISIBLE : View.GONE);

        indicatorView.setCurrentPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // No-op
    }
}
