/*
 * Shows one image full screen. startWithUrl puts the image URL in the intent under "url". onCreate
 * reads it back, turns the toolbar black and loads the image with Glide into the layout's image
 * view.
 */
package com.welrero.app.activities.talrenia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.welrero.app.R;
import com.welrero.app.network.GlideApp;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TalreNiaJobDetailImageShowerActivity extends Hilt_TalreNiaJobDetailImageShowerActivity {


    @Override
    protected int get5xStatusBarColorResId() {
        return android.R.color.white;
    }

    private void setupToolbar() {
        // The toolbar can be null, and then its styling is skipped.
        if (getToolbar() != null) {
            getToolbar().setContentInsetStartWithNavigation(0);
            getToolbar().setBackgroundColor(ContextCompat.getColor(this, android.R.color.black));
        }
    }

    public static void startWithUrl(Context context, String url) {
        Intent i = new Intent(context, TalreNiaJobDetailImageShowerActivity.class);
        i.putExtra("url", url);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs intent extras, which startWithUrl always supplies; an intent without extras makes
        // getExtras return null here.
        String url = getIntent().getExtras().getString("url");

        setupToolbar();

        GlideApp.with(this)
                .load(url)
                .into((ImageView) findViewById(R.id.image));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_talrenia_job_detail_image;
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
