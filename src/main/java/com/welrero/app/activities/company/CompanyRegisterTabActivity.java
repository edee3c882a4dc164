/*
 * Hosts a TabLayout bound to a ViewPager whose pages come from TabPagerAdapter, opening on the
 * page index passed in the launching intent. onCreate reads that index, runs the base setup, wires
 * the tabs, registers in-app attributes and removes the toolbar shadow. Each tab selection hides
 * the soft keyboard and sends a select_tab analytics event keyed by position. Back presses never
 * close the screen directly: a confirmation dialog appears, and confirming opens
 * UserTypeChooserActivity and finishes this activity.
 */
package com.welrero.app.activities.company;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;
import com.welrero.app.activities.UserTypeChooserActivity;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseActivity;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.fromspace.IOAnalyticUtils;
import com.welrero.app.utils.RelatedUtils;

import adapters.TabPagerAdapter;

public class CompanyRegisterTabActivity extends IOBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company_register_tab;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    private void setupTabs(int currentItem) {
        TabLayout tabLayout = findViewById(R.id.tab_layout);

        final ViewPager viewPager = findViewById(R.id.view_pager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The page is chosen before the TabLayout is linked, so the linked tab strip starts on the
        // same index; the listener is added after linking, so this initial selection sends no
        // analytics event.
        viewPager.setCurrentItem(currentItem);

        tabLayout.setupWithViewPager(viewPager);

        // Tab listener: hides the keyboard and logs which tab was chosen
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Tools.INSTANCE.hideSoftKeyboard(CompanyRegisterTabActivity.this);
                // The event depends on the chosen tab's position. Position 0 logs "isveren_kayit_ol";
                // every other position logs "isveren_giris_yap".
                if (tab.getPosition() == 0) {
                    Bundle params = new Bundle();
                    params.putString("item_id", "isveren_kayit_ol");
                    IOAnalyticUtils.sendEvent("select_tab", params);
                } else {
                    Bundle params = new Bundle();
                    params.putString("item_id", "isveren_giris_yap");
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

    private void removeToolbarElevation() {
        if (getToolbar() != null) {
            // Zero elevation removes the toolbar shadow above the tab strip; getToolbar() can
            // return null, hence the check.
            getToolbar().setElevation(0);
        }
    }

    /**
     * Starts the chooser before finishing this activity, then cancels the dialog; the button index
     * is ignored.
     */
    private void goToUserTypeChooser(DialogInterface dialog, int which) {
        UserTypeChooserActivity.start(this);
        finish();
        dialog.cancel();
    }

    /**
     * Only dismisses the dialog, leaving the user on this screen; which is unused.
     */
    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void showExitDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                new ContextThemeWrapper(
                        this,
                        R.style.IOAppTheme_Dialog));
        builder.setTitle(getString(R.string.talrenia_exit_dialog_title));
        // A cancelable dialog can also be dismissed with back or an outside touch, which keeps
        // this screen open.
        builder.setCancelable(true);
        builder.setPositiveButton("Evet", (dialog, id) -> goToUserTypeChooser(dialog, id));
        builder.setNegativeButton("Hayır", (dialog, id) -> cancelDialog(dialog, id));
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // The base back handling is not called, so back always goes through the confirmation
        // dialog.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Bundle.getInt gives 0 for a missing key, so the first page is the default, but the
        // intent must carry an extras bundle.
        int currentItem = intent.getExtras().getInt("key_current_item");

        // setupTabs looks up views by id, so it runs only after the base onCreate.
        super.onCreate(savedInstanceState);
        setupTabs(currentItem);
        RelatedUtils.getInstance().setAttributesForInApp("isveren_giris_uye_tab", this);

        removeToolbarElevation();
    }

}
