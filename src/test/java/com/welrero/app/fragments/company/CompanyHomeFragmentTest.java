package com.welrero.app.fragments.company;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyHomeFragmentTest {

    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** A logged-in company lands on its dashboard and sees its published jobs, not the closed one. */
    @Test
    public void companySeesItsPublishedJobs() throws Exception {
        TestSession.loginCompany("5334445566");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestSession.waitFor(() -> texts(root, new ArrayList<>()).contains("Kasiyer"), "job list");
        List<String> shown = texts(root, new ArrayList<>());
        System.out.println("[screen] " + shown);
        assertTrue(shown.contains("Garson") && shown.contains("Aşçı"));
        assertFalse(shown.contains("Güvenlik Görevlisi"));
    }
}
