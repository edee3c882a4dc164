package app.activation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;

/** Job 46: the company's notification centre tab. */
@RunWith(AppTestRunner.class)
public class NotificationCenterFragmentTest {

    @Test
    public void listsCompanyNotificationsNewestFirst() throws Exception {
        TestSession.loginCompany("5331717170");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null, "home tab");
        main.bottomNavigation.setCurrentItem(3);
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NotificationCenterFragment, "notification tab");
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2, "two notifications");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Usta ilanınıza yeni bir başvuru geldi.", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Usta ilanınız yayına alındı.", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }
}
