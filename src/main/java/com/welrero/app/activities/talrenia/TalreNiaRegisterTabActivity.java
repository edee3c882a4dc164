/*
 * Hosts a TabLayout bound to a ViewPager whose pages come from TabPagerAdapter, opening on the
 * page index from the launching intent or on page 0 when none is given. After the base onCreate,
 * the tabs are linked to the pager and their label text is switched to a font loaded from the
 * app's assets. Each tab selection hides the soft keyboard and sends a select_tab analytics event
 * keyed by position. The screen reports the name aday_register, registers in-app attributes under
 * the same tag and removes the toolbar shadow.
 */
package com.welrero.app.activities.talrenia;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseActivity;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.fromspace.IOAnalyticUtils;
import com.welrero.app.utils.RelatedUtils;

import adapters.TabPagerAdapter;

public class TalreNiaRegisterTabActivity extends IOBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_talrenia_register_tab;
    }

    @Override
    public String getScreenName() {
        return "aday_register";
    }

    private void setupTabs(int currentItem) {

        TabLayout tabLayout = findViewById(R.id.blue_collar_register_tab_tabLayout);
        final ViewPager viewPager = findViewById(R.id.blue_collar_register_tab_viewPager);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        // Set before linking so the tab strip starts on the same page; the listener added below
        // therefore misses this initial selection and sends no event for it.
        viewPager.setCurrentItem(currentItem);

        tabLayout.setupWithViewPager(viewPager);

        // Must follow setupWithViewPager, because the tab views whose labels get the font only
        // exist once the tabs are built from the adapter.
        applyTabFont(tabLayout);

        // Tab listener: hides the keyboard and logs which tab was chosen
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Tools.INSTANCE.hideSoftKeyboard(TalreNiaRegisterTabActivity.this);
                // The event depends on the chosen tab's position. Position 0
                // logs "aday_kayit_ol"; every other position logs "aday_giris_yap".
                if (tab.getPosition() == 0) {
                    Bundle params = new Bundle();
                    params.putString("item_id", "aday_kayit_ol");
                    IOAnalyticUtils.sendEvent("select_tab", params);
                } else {
                    Bundle params = new Bundle();
                    params.putString("item_id", "aday_giris_yap");
                    IOAnalyticUtils.sendEvent("select_tab", params);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Walks the tab strip by hand: child 0 of the TabLayout is cast to ViewGroup as the strip,
     * each of its children is cast to ViewGroup as a tab, and every TextView directly inside a tab
     * gets the font. Tabs created after this call keep the default font.
     */
    private void applyTabFont(TabLayout tabLayout) {
        // createFromAsset throws if the file is absent from assets, which would stop onCreate.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(custom_font, Typeface.NORMAL);
                }
            }
        }
    }

    private void removeToolbarElevation() {
        if (getToolbar() != null) {
            getToolbar().setElevation(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // getIntExtra falls back to 0, so a missing extra opens the first page.
        int currentItem = intent.getIntExtra("key_current_item", 0);

        setupTabs(currentItem);

        RelatedUtils.getInstance().setAttributesForInApp("aday_register", this);
        removeToolbarElevation();
    }

}
