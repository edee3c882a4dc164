/*
 * Drives the company's service-request wizard end to end under Robolectric: the shared event bus
 * is reset and a company is logged in, then a bare host activity starts the wizard and the test
 * opens the intent it fired. Each step is filled through the helpers below: step finds a fragment
 * by class, pick types into its search field and taps the row that row finds, and type feeds text
 * through the description page's JavaScript bridge located by find. The last press must finish the
 * wizard and start the release animation, after which the server's job list is read back to check
 * what was stored.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.step;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity;
import com.welrero.app.fragments.company.CompanyCreateNewJobChooseJobStepFragment;
import com.welrero.app.fragments.company.CompanyCreateNewJobLocationStepFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The h8000dp qualifier gives a very tall window, so each step's rows and buttons lay out at once;
 * pick still checks the layout against the default window through CompanyScreen.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyCreateNewServeStepActivityTest {

    /**
     * Long enough for the description step to accept, unlike the two-word text typed first; the
     * summary is matched against the whole string and the stored job by its opening words.
     */
    static final String DESCRIPTION = "Kadıköy'deki 3+1 dairemizin bütün odalarının boya badana işi yapılacak; malzemeyi biz karşılıyoruz, işçilik teklifi bekliyoruz.";

    /** The company asks for a service: type, address, description (first too short), summary (no image), and the request is created on the server without an image. */
    @Test
    public void companyCreatesServiceRequest() throws Exception {
        // Drops the shared default EventBus before anything else, so sticky events or a stuck
        // poster left by an earlier test cannot reach this wizard.
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322155000");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The wizard is started from a plain activity only so that the intent can be taken from
        // its shadow and opened by CompanyScreen.open.
        CompanyCreateNewServeStepActivity.Companion.start(host);
        FragmentActivity wizard = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(wizard, "Hizmet ilanı oluştur");
        CompanyScreen.await(wizard, "Ev Temizliği"); // the popular services, not the popular job positions
        // If a job position such as "Garson" is listed, the type step loaded positions instead of
        // services.
        assertFalse(CompanyScreen.texts(wizard.getWindow().getDecorView()).contains("Garson"));
        View next = wizard.findViewById(R.id.goOn);

        pick(step(wizard, CompanyCreateNewJobChooseJobStepFragment.class), "Boya");
        // The button enables after the row tap has been handled, so it is polled rather than
        // checked once.
        CompanyScreen.waitFor(next::isEnabled, "service type chosen", null);
        next.performClick();
        CompanyScreen.await(wizard, "Hizmetin Alınacağı Adres");

        pick(step(wizard, CompanyCreateNewJobLocationStepFragment.class), "Kadıköy");
        // Both the chosen address text, with the trailing spaces it is rendered with, and the
        // enabled button are awaited, since either may lag the tap.
        CompanyScreen.waitFor(() -> CompanyScreen.texts(wizard.getWindow().getDecorView()).contains("Kadıköy, İstanbul   ") && next.isEnabled(), "address chosen", null);
        next.performClick();
        CompanyScreen.await(wizard, "Hizmet Açıklaması");

        type(wizard, "Boya yapılacak");
        // Idling first gives the page time to react to the short text, so the disabled check is
        // not passing only because nothing has run yet.
        CompanyScreen.idle(500);
        assertFalse("a short description does not go on", next.isEnabled());
        type(wizard, DESCRIPTION);
        CompanyScreen.waitFor(next::isEnabled, "description accepted", null);
        next.performClick();
        CompanyScreen.await(wizard, "Görsel Ekle");
        CompanyScreen.idle(500);
        // No image is chosen here; the final server check relies on this step being skipped.
        next.performClick();
        CompanyScreen.await(wizard, "Hizmet Özeti");
        CompanyScreen.idle(500);
        List<String> summary = CompanyScreen.texts(wizard.getWindow().getDecorView());
        assertTrue(summary.toString(), summary.contains("Boya Badana") && summary.contains(DESCRIPTION) && summary.stream().anyMatch(t -> t.contains("Kadıköy")));

        next.performClick();
        // On timeout, the screen's texts are supplied for the failure message.
        CompanyScreen.waitFor(wizard::isFinishing, "request created", () -> CompanyScreen.texts(wizard.getWindow().getDecorView()));
        assertEquals(CompanyJobReleaseAnimationActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        // The stored request is read back from the server's job list, filtered as the query shows,
        // and matched by position id, description start and city.
        String jobs = CompanyScreen.get("ats-service/jobs?WorkType=4");
        assertTrue(jobs, jobs.contains("\"positionId\":20") && jobs.contains("Kadıköy'deki 3+1") && jobs.contains("\"cityName\":\"İstanbul\""));
        assertFalse("no image was chosen, so none is stored", jobs.contains("\"isImageUploaded\":true"));
    }

    /**
     * Returns the first attached fragment of the given class, failing the test instead of
     * returning null when none is attached.
     */
    public static Fragment step(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Types into a search step and taps the row it lists for the text. */
    static void pick(Fragment step, String text) throws Exception {
        CompanyScreen.idle(300);
        ((EditText) step.requireView().findViewById(R.id.search_edit_text_input)).setText(text);
        RecyclerView list = step.requireView().findViewById(R.id.recycler_view);
        // The list refills after the search text changes, so it is polled; on failure its texts
        // are reported.
        CompanyScreen.waitFor(() -> row(list, text) != null, "a row for " + text, () -> CompanyScreen.texts(list));
        // On the default window the search field, the rows, the step text and the button have room.
        CompanyScreen.roomOnDefaultWindow(step.requireActivity(), step.requireView().findViewById(R.id.search_edit_text_input), list,
                step.requireActivity().findViewById(R.id.stepTv), step.requireActivity().findViewById(R.id.goOn));
        // The row is looked up again because the list may have rebound since the wait.
        row(list, text).performClick();
    }

    /**
     * Scans only attached children, so a matching row scrolled out of view gives null; the first
     * child with any text containing the given text wins, e.g. "Kadıköy" matches a row reading
     * "Kadıköy, İstanbul".
     */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (CompanyScreen.texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) return list.getChildAt(i);
        return null;
    }

    /** What the description editor page reports to the app as the user types. */
    public static void type(Activity a, String text) throws Exception {
        // The bridge is the object registered as "Android" on the first shown WebView; its two
        // methods are looked up by name and made accessible before they are invoked.
        Object bridge = shadowOf(find(a.getWindow().getDecorView())).getJavascriptInterface("Android");
        Method length = bridge.getClass().getDeclaredMethod("submitLength", int.class), content = bridge.getClass().getDeclaredMethod("postMessage", String.class);
        length.setAccessible(true);
        content.setAccessible(true);
        // The length is the text's char count, e.g. "Boya yapılacak" reports 14, followed by the
        // text itself.
        length.invoke(bridge, text.length());
        content.invoke(bridge, text);
    }

    /**
     * Depth-first search that returns the first WebView currently shown, skipping hidden ones, or
     * null when the tree holds none.
     */
    static WebView find(View v) {
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = find(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
