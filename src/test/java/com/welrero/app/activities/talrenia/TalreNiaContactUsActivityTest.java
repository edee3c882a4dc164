/*
 * Fills the seeker's contact-support form end to end and reads back what the test backend stored.
 * The test logs a seeker in, grants the app's permissions, waits for the contact fragment to
 * attach, and then calls its methods directly for saving, choosing a subject and adding an image.
 * The image chooser's result is fed back through Robolectric's ShadowActivity. The stored support
 * entries are fetched over HTTP from the backend's stub endpoint.
 */
package com.welrero.app.activities.talrenia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.BuildConfig;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.ContactUsComplementTypeItem;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment;
import com.welrero.app.utils.PermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TalreNiaContactUsActivityTest {

    /** An empty form is refused; a subject, a message and a picked picture reach support, the picture under the message; the icon beside it removes it. */
    @Test
    public void seekerWritesToSupportWithImage() throws Exception {
        TestSession.loginSeeker("5324040403");
        // Every permission in PermissionHelper's list is granted up front, so adding an image is
        // not held up by a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.INSTANCE.getPERMISSIONS());
        FragmentActivity activity = Robolectric.buildActivity(TalreNiaContactUsActivity.class, new Intent(RuntimeEnvironment.getApplication(), TalreNiaContactUsActivity.class)).setup().get();
        // The contact fragment attaches after setup, so the test waits before looking it up.
        TestSession.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TalreNiaContactUsFragment), "contact form");
        TalreNiaContactUsFragment form = (TalreNiaContactUsFragment) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TalreNiaContactUsFragment).findFirst().get();

        form.save();
        // Saving the empty form must show both the subject error and the message error.
        assertTrue(activity.findViewById(R.id.errorSubjectView).getVisibility() == View.VISIBLE && activity.findViewById(R.id.errorMessageTv).getVisibility() == View.VISIBLE);

        form.selectFeedbackType();
        // The subject list may appear either as a child of the form or as another fragment of the
        // activity, and either is accepted.
        TestSession.waitFor(() -> form.getChildFragmentManager().getFragments().size() > 0 || activity.getSupportFragmentManager().getFragments().size() > 1, "subjects");
        // The selection callback is called directly with subject id 2, which the stored entry must
        // later show as "subjectId":2.
        form.complimentFeedbackTypeSelected(new ContactUsComplementTypeItem(2, "İlanlar"));
        ((TextView) activity.findViewById(R.id.edit_message_detail_et)).setText("Başvurduğum ilanın durumunu göremiyorum, yardımcı olur musunuz?");

        // An 8 by 8 PNG is written to the cache directory so that the returned URI points at a
        // real image file.
        File picture = new File(activity.getCacheDir(), "ekran.png");
        try (FileOutputStream out = new FileOutputStream(picture)) { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out); }
        form.addImage();
        // peek leaves the chooser request on the queue so that the following get can take it.
        TestSession.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, "picture chooser");
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // receiveResult returns the picture as a RESULT_OK answer to the intent the chooser was
        // started with.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestSession.waitFor(() -> activity.findViewById(R.id.filledImageCv).getVisibility() == View.VISIBLE, "picture attached");

        form.save();
        // The form adds its success dialog under this tag once the message is sent.
        TestSession.waitFor(() -> form.getChildFragmentManager().findFragmentByTag("suggestion_success_dialog") != null, "sent");
        try (InputStream in = new URL(BuildConfig.BACKEND_URL + "stub/supports").openStream()) {
            String supports = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The stored entry must hold the message, exactly one image and subject id 2; the
            // failure message prints the whole response.
            assertTrue(supports, supports.contains("Başvurduğum ilanın durumunu") && supports.contains("\"imageCount\":1") && supports.contains("\"subjectId\":2"));
        }

        // the icon beside the attached picture takes it off the form
        ((ViewGroup) activity.findViewById(R.id.suggestionImage).getParent()).getChildAt(1).performClick();
        // Removing the picture hides the filled image card again.
        assertTrue(activity.findViewById(R.id.filledImageCv).getVisibility() == View.GONE);
    }
}
