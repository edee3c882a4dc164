/*
 * Main activity with a navigation drawer. onCreate lets the base build the toolbar and calls
 * initToolbar again. It then either sets up the drawer toggle and an optional drawer fragment or
 * locks the drawer closed, and finally places the main fragment. While started, the activity is
 * registered on the default EventBus: feed and menu click events go to the app's navigation
 * provider, and opening the drawer posts an IOMenuItemFetchEvent.
 */
package com.welrero.app.newarchitecture.core.ui.fromspace;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

public abstract class IOMainActivity extends IOBaseActivity {

    protected DrawerLayout drawerLayout;

    @Override
    protected @LayoutRes
    int getLayoutResId() {
        return R.layout.activity_io_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();

        drawerLayout = findViewById(R.id.drawer_layout);
        // The drawer fragment is optional; a null from addDrawerFragment leaves the drawer
        // container empty.
        if (isDrawerActive()) {
            setUpDrawerLayout();
            if (addDrawerFragment() != null) replaceDrawerFragment(addDrawerFragment());
        } else {
            // With the drawer disabled it is locked closed so swipes cannot open it, and the main
            // fragment is still placed.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        replaceMainFragment(addMainFragment());
    }

    protected abstract Fragment addMainFragment();

    protected Fragment addDrawerFragment() {
        return null;
    }

    public void replaceMainFragment(Fragment fragment) {
        replaceFragment(R.id.fragment_container, fragment);
    }

    public void replaceDrawerFragment(Fragment fragment) {
        replaceFragment(R.id.drawer_container, fragment);
    }

    private void setUpDrawerLayout() {
        // The toggle is bound to the toolbar found by initToolbar earlier in onCreate.
        final ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, getToolbar(), R.string.drawer_open, R.string.drawer_close) {

            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Each time the drawer finishes opening, a fetch event is posted on the default
                // EventBus.
                EventBus.getDefault().post(new IOMenuItemFetchEvent());
            }

            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        };

        drawerLayout.setStatusBarBackground(R.color.color_primary_dark);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState is posted so it runs after the drawer has restored its open or closed state.
        drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });

        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("", "");
            }
        });

    }

    /**
     * EventBus matches by class and the generic type is erased, so every posted
     * IOFeedItemClickEvent reaches this method; with no threadMode set, it runs on the posting
     * thread.
     */
    @Subscribe
    public void onEvent(IOFeedItemClickEvent<IOListInterface> itemClickEvent) {
        TalreNiaApp.getInstance().getNavigationProvider().onFeedItemClicked(this, itemClickEvent);
    }

    /**
     * Every IOMenuItemClickEvent is delivered here whatever its type argument, and is forwarded
     * with this activity as the Context.
     */
    @Subscribe
    public void onEvent(IOMenuItemClickEvent<IOExpandableItemInterface<?>> menuItemClickEvent) {
        TalreNiaApp.getInstance().getNavigationProvider().onMenuItemClicked(this, menuItemClickEvent);
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events are delivered here only between onStart and onStop; events posted while the
        // activity is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Subclasses return false to lock the drawer closed.
     */
    protected boolean isDrawerActive() {
        return true;
    }

}
