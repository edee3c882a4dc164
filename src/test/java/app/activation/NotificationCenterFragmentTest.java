package app.activation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 46: the company's notification centre tab; its screen view event reaches analytics. */
@RunWith(AppTestRunner.class)
public class NotificationCenterFragmentTest {

    @Test
    public void listsCompanyNotificationsNewestFirst() throws Exception {
        TestSession.loginCompany("5331717170");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null, "home tab");
        // analytics (statics) stays with the app of this JVM's first test: it is told of this test's screen, and given the
        // network permissions a device grants at install, which it checks again once a second has passed
        Application analyticsApp = (Application) FirebaseApp.getInstance().getApplicationContext();
        if (analyticsApp != main.getApplication())
            ReflectionHelpers.callInstanceMethod(analyticsApp, "dispatchActivityResumed", ReflectionHelpers.ClassParameter.from(Activity.class, main));
        shadowOf(analyticsApp).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        main.bottomNavigation.setCurrentItem(3);
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NotificationCenterFragment, "notification tab");
        // the tab's screen view event is taken by the analytics library into its local store
        File store = analyticsApp.getDatabasePath("google_app_measurement_local.db");
        TestSession.waitFor(() -> stored(store, "bildirimler"), "the screen view of \"bildirimler\" in the analytics store");
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2, "two notifications");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Usta ilanınıza yeni bir başvuru geldi.", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Usta ilanınız yayına alındı.", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    /** Whether the analytics library's local store holds an event with that text (its entries are parcels: UTF-16 strings, or Java-serialised ones under Robolectric's legacy parcel). */
    static boolean stored(File store, String text) {
        if (!store.exists()) return false;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(store.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select entry from messages", null)) {
            while (c.moveToNext())
                if (new String(c.getBlob(0), StandardCharsets.UTF_16LE).contains(text) || new String(c.getBlob(0), StandardCharsets.UTF_8).contains(text)) return true;
        } catch (SQLiteException e) {
            return false; // the library has not made its table yet
        }
        return false;
    }
}
