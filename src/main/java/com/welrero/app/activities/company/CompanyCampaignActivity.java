/*
 * Shows company promotions. A list is read from the intent before the base onCreate.
 * createFragment then shows either the list fragment or, for a single promotion, its detail
 * fragment, and onCreate styles the toolbar. Between onStart and onStop it listens on the default
 * EventBus for a CompanyPromotion and replaces the current fragment with that promotion's detail.
 */
package com.welrero.app.activities.company;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrero.app.R;
import com.welrero.app.fragments.company.CompanyPromotionDetailFragment;
import com.welrero.app.model.raw.CompanyPromotion;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

import app.activation.CompanyPromotionFragment;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class CompanyCampaignActivity extends IOFragmentActivity {

    /**
     * Raw list taken from the "data" extra; createFragment casts its elements to CompanyPromotion.
     */
    private ArrayList promotions;

    @Override
    protected Fragment createFragment() {
        // Several promotions are listed; a single one opens its detail directly.
        if (promotions.size() > 1) {
            return CompanyPromotionFragment.newInstance(promotions);
        } else {
            // Reached for a size of one or less, so the list must hold at least one promotion; an
            // empty list fails at get(0).
            CompanyPromotion promotion = (CompanyPromotion) promotions.get(0);
            return CompanyPromotionDetailFragment.newInstance(promotion);
        }
    }

    @Override
    public String getScreenName() {
        return "company_campaign_page";
    }

    @Override
    protected int get5xStatusBarColorResId() {
        return android.R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the list is already set when the base class builds the
        // fragment.
        promotions = getIntent().getParcelableArrayListExtra("data");
        super.onCreate(savedInstanceState);

        // Toolbar styling is skipped when the base class provides no toolbar.
        if (getToolbar() != null) {
            getToolbar().setContentInsetStartWithNavigation(0);
            getToolbar().setBackgroundColor(ContextCompat.getColor(this,
                    android.R.color.white));
            Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.ic_black_back_arrow);
            getToolbar().setTitleTextColor(Color.BLACK);
            getToolbar().setTitle(getString(R.string.register_company_campaign_title));

            getSupportActionBar().setHomeAsUpIndicator(backArrow);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events arrive only while the
        // screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the fragment replacement must
     * happen, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openChoosingPackActivity(CompanyPromotion item) {
        replaceFragment(R.id.fragment_container,
                CompanyPromotionDetailFragment.newInstance(item), true);
    }
}
