/*
 * Drives a manual run of the app: it starts the backend and opens the launcher activity. For about
 * 15 s of looper time it keeps opening whichever activity the current one starts, then prints the
 * visible texts and saves a PNG of the last screen. Native graphics mode makes the drawing produce
 * real pixels.
 */
package com.welrero.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program: the stand-in backend, then the app from its launcher intent as the manifest declares it.
 * It follows the activities the app opens, prints the screen it reaches and saves target/start.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestBackend.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = open(launch);
        // Runs 30 rounds of 500 ms looper time and 100 ms real sleep. Each started activity
        // replaces the current one, so only the newest screen's launches are followed.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("[start] " + activity.getClass().getSimpleName() + " opens " + next.getComponent());
                activity = open(next);
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("[start] reached " + activity.getClass().getName());
        printTexts(root);
        // createBitmap needs a laid-out window, because a zero width or height throws here.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot: target/start.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the activity class by the name that the intent's component holds.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[screen] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
