/*
 * Base activity that inflates the subclass layout in onCreate, configures the toolbar, tints the
 * status bar and offers fragment add/replace helpers. Before any of that, attachBaseContext swaps
 * in a context whose configuration forces a font scale of 1.0, so the system text-size setting
 * does not enlarge text. Subclasses shape the toolbar through overridable hooks for title,
 * subtitle, logo, elevation and whether it is shown. initToolbar has to run after setContentView
 * because it looks up R.id.toolbar in the inflated layout.
 */
package com.welrero.app.newarchitecture.core.ui.fromspace;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils;

public abstract class IOBaseActivity extends AppCompatActivity {

    /**
     * Holds the concrete subclass's simple name, because getClass is evaluated on the runtime
     * type.
     */
    protected final String TAG = getClass().getSimpleName();

    private Toolbar toolbar;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource lookup in this activity sees the adjusted
        // configuration.
        Context context = adjustFontScale(newBase);
        super.attachBaseContext(context);
    }

    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // A new context is created only when the scale differs from 1.0; otherwise the given
        // context is returned as is.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Tying scaledDensity to density makes sp convert like dp, e.g. density 2.75 gives
            // 2.75 pixels per sp.
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            context = context.createConfigurationContext(configuration);
        }
        return context;
    }

    protected abstract @LayoutRes int getLayoutResId();

    protected abstract String getScreenName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        initToolbar();
        setStatusBarColor();
    }

    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // A layout with no toolbar view skips all setup, and getToolbar then returns null.
        if (toolbar == null) return;

        if (isToolbarActive()) {
            int logoResId = getToolbarLogoResId();
            String titleKey = getToolbarTitle();
            final String subtitleKey = getToolbarSubtitle();


            // A value of 0 from getToolbarLogoResId means no logo.
            if (logoResId != 0)
                toolbar.setLogo(logoResId);

            // A null or empty title or subtitle is written as an empty string rather than left as
            // it was.
            if (!TextUtils.isEmpty(titleKey))
                toolbar.setTitle(titleKey);
            else toolbar.setTitle("");

            if (!TextUtils.isEmpty(subtitleKey))
                toolbar.setSubtitle(subtitleKey);
            else toolbar.setSubtitle("");

            // Applied only when IOApiUtils reports the 5x level; the hook returns a dimension
            // resource id, which is resolved to pixels here.
            if (IOApiUtils.Instance.is5x()) {
                toolbar.setElevation(getResources().getDimension(getToolbarElevation()));
            }


            // The toolbar becomes the support action bar only after its title, subtitle and logo
            // are set.
            setSupportActionBar(toolbar);
        } else {
            // When isToolbarActive is false, the toolbar stays in the layout but takes no space
            // and is never made the action bar.
            toolbar.setVisibility(View.GONE);
        }

    }

    protected int getToolbarElevation() {
        return R.dimen.toolbar_elevation;
    }

    protected String getToolbarTitle() {
        return null;
    }


    protected String getToolbarSubtitle() {
        return null;
    }


    protected int getToolbarLogoResId() {
        return 0;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void setStatusBarColor() {
        IOApiUtils.Instance.is5x();
        // The status bar is recolored only when IOApiUtils reports the 6x level, using
        // get6xStatusBarColorResId, which defaults to white.
        if (IOApiUtils.Instance.is6x()) {
            changeStatusBarColor(get6xStatusBarColorResId());
        }
    }

    protected int get5xStatusBarColorResId() {
        return R.color.color_primary;
    }


    protected int get6xStatusBarColorResId() {
        return android.R.color.white;
    }

    protected boolean isToolbarActive() {
        return true;
    }

    private void changeStatusBarColor(int colorResId) {
        Window window = getWindow();

        boolean is6xAndColorIsWhite = false;

        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent-status flag cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorResId));

        if (IOApiUtils.Instance.is6x() && colorResId == android.R.color.white) {
            is6xAndColorIsWhite = true;
        }

        // Dark status icons are used only for the exact android white resource id; any other id
        // resets all system UI visibility flags to 0.
        if (is6xAndColorIsWhite) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(0);
        }
    }

    /**
     * Records the add on the back stack, so Back removes the added fragment.
     */
    protected void addFragment(@IdRes int containerViewId, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(containerViewId, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Defaults to leaving the back stack untouched.
     */
    protected void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        replaceFragment(containerViewId, fragment, false);
    }

    /**
     * Transactions commit asynchronously, so the new fragment cannot be found by id until the
     * transaction has run.
     */
    protected void replaceFragment(@IdRes int containerViewId, Fragment fragment, boolean addToBackStack) {
        if (addToBackStack) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(containerViewId, fragment)
                    .addToBackStack(null)
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(containerViewId, fragment)
                    .commit();
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Returns null when the container is empty and throws ClassCastException when the fragment
     * there is not an IOBaseFragment.
     */
    public IOBaseFragment getActiveFragment() {
        return (IOBaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
