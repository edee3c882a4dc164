// Stand-in for the Insider SDK: InsiderActivity, the screen a tapped Insider push opens; it opens the app's launcher screen with the push's extras and closes.
package com.pelteno.insider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class InsiderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            if (getIntent().getExtras() != null) {
                launch.putExtras(getIntent().getExtras());
            }
            startActivity(launch);
        }
        finish();
    }
}
