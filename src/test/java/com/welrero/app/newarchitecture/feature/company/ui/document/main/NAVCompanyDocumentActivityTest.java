/*
 * Drives the company document activity through three flows: uploading a photo from the gallery and
 * sending it for approval, reopening declined documents from the profile onto the edit page, and
 * the same edit page opened read-only. Each test logs a company in through a session helper, opens
 * the activity with intent extras, and tells the current page by the class of the fragment it
 * reaches through the nav host. host finds the NavHostFragment in navHostContainer, current takes
 * that host's primary navigation fragment, and sheet scans the host's child fragments for the open
 * dialog. What was stored is checked through the saved profile's document process type.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.newarchitecture.feature.company.ui.document.edit.NAVCompanyEditDocumentFilesFragment;
import com.welrero.app.newarchitecture.feature.company.ui.document.other.NAVCompanyOtherDocumentFilesFragment;
import com.welrero.app.R;
import com.welrero.app.fragments.company.companyprofile.CompanyProfileFragmentNewTest;
import com.welrero.app.TestSession;
import com.welrero.app.newarchitecture.feature.company.ui.document.result.NAVCompanyDocumentResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;


import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 43: uploading the verification document from the gallery, previewing it and sending it for approval. */
@RunWith(AppTestRunner.class)
public class NAVCompanyDocumentActivityTest {

    @Test
    public void uploadsDocumentAndSendsForApproval() throws Exception {
        TestSession.loginCompany("5331717170");
        // The permissions are granted on the application shadow before the activity is built, so
        // the activity's checks for them find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // All six flags are set false; this combination opens the page with the company type
        // choice and the document list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NAVCompanyDocumentActivity.class)
                .putExtra("CHECK_DOCUMENT", false).putExtra("SHOULD_UPLOAD_DOCUMENT", false).putExtra("FROM_JOB_CREATE", false)
                .putExtra("FROM_APPLICANTS", false).putExtra("IS_WAITING_APPROVAL", false).putExtra("IS_READ_ONLY", false);
        NAVCompanyDocumentActivity activity = Robolectric.buildActivity(NAVCompanyDocumentActivity.class, intent).setup().get();

        // Choosing the private type loads that type's document rows; for this account it is one
        // row, the tax sheet.
        activity.findViewById(R.id.privateRadio).performClick();
        RecyclerView list = activity.findViewById(R.id.documentList);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, "document rows");
        // Idling the main looper lets the RecyclerView lay out its row, so getChildAt(0) is not
        // null.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View row = list.getChildAt(0);
        assertEquals("Vergi levhası", ((TextView) row.findViewById(R.id.textViewDocumentHeader)).getText().toString());
        // The list sits two levels inside constraintLayoutDocumentList, so this checks that the
        // box the code shows or hides really holds the list.
        assertSame(activity.findViewById(R.id.constraintLayoutDocumentList), list.getParent().getParent()); // the box the code shows holds the list
        // Saving stays disabled until a document is uploaded; the wait after the gallery result
        // depends on this button turning enabled.
        assertFalse(activity.findViewById(R.id.saveDocumentsButton).isEnabled());

        // The add button opens a source sheet as a dialog fragment inside the nav host, which
        // sheet finds; the wait also needs its dialog, because the fragment exists before its
        // dialog is created.
        row.findViewById(R.id.imageViewAddDocument).performClick();
        TestSession.waitFor(() -> sheet(activity) != null && sheet(activity).getDialog() != null, "document source sheet");
        sheet(activity).getDialog().findViewById(R.id.constraintLayoutSelectPhoto).performClick();
        // Peeks at the next intent started for a result; any intent that is not ACTION_PICK is
        // consumed and dropped, and the check fails for that round, so the next poll looks at what
        // comes after it. The loop ends with the gallery pick intent still queued for the line
        // below to take.
        TestSession.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).peekNextStartedActivityForResult();
            if (next != null && !Intent.ACTION_PICK.equals(next.intent.getAction())) shadowOf(activity).getNextStartedActivityForResult();
            return next != null && Intent.ACTION_PICK.equals(next.intent.getAction());
        }, "gallery");
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();

        // A real 40x30 JPEG at quality 90 is written to the cache, so the app has actual image
        // bytes to read from the returned file URI.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "vergi-levhasi.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the gallery result as a picker would, with the file URI as the result data.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestSession.waitFor(() -> activity.findViewById(R.id.saveDocumentsButton).isEnabled(), "upload to finish");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The row is taken again after the upload because its view is rebound; tapping its inner
        // layout asks for the uploaded document's preview.
        list.getChildAt(0).findViewById(R.id.constraintLayoutInner).performClick(); // the uploaded document's preview
        // The fragment's view model sits behind a Kotlin lazy delegate field, so it is read by
        // reflection and its preview LiveData is fetched through its getter.
        Object model = ((kotlin.Lazy<?>) CompanyScreen.field(current(activity), "viewModel$delegate")).getValue();
        androidx.lifecycle.LiveData<?> preview = (androidx.lifecycle.LiveData<?>) model.getClass().getMethod("getImageDocumentPreviewBase64LiveData").invoke(model);
        TestSession.waitFor(() -> preview.getValue() != null, "the preview");
        File sent = new File(RuntimeEnvironment.getApplication().getCacheDir(), "compressed_image.jpg"); // the app uploads the photo recompressed
        // The decoded preview must equal the recompressed file byte for byte, which shows the
        // preview is the file that was uploaded and not the picked original.
        assertArrayEquals(java.nio.file.Files.readAllBytes(sent.toPath()), android.util.Base64.decode((String) preview.getValue(), android.util.Base64.DEFAULT));

        activity.findViewById(R.id.saveDocumentsButton).performClick();
        // Saving moves navigation to the result page, and the stored profile then carries process
        // type 2.
        TestSession.waitFor(() -> current(activity) instanceof NAVCompanyDocumentResultFragment, "result page");
        assertEquals(2, CompanyProfileFragmentNewTest.savedProfile().getCompanyDocumentProcessType());
    }

    /** Declined documents reopen from the profile on the edit page, which refuses to save without the mandatory one; a type's "Diğer" row opens the other-documents page. */
    @Test
    public void declinedDocumentsOpenEditAndOtherPages() throws Exception {
        CompanyScreen.login("5322170005");
        // The main screen is opened directly on tab position 4, where the profile shows the
        // documents entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_tab_position", 4)).setup().get();
        // Waiting for the profile's title to show the account's company name means the profile
        // data has loaded before the documents entry is tapped.
        TestSession.waitFor(() -> main.findViewById(R.id.companyTitle) != null && ((TextView) main.findViewById(R.id.companyTitle)).getText().toString().equals("Doğu Berber"), "profile");
        // Clearing earlier started activities means the next intent read from the main screen is
        // the one the documents tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.documentLl).performClick();
        NAVCompanyDocumentActivity activity = CompanyScreen.open(shadowOf(main).getNextStartedActivity());
        TestSession.waitFor(() -> current(activity) instanceof NAVCompanyEditDocumentFilesFragment, "edit page");
        RecyclerView list = activity.findViewById(R.id.documentTypesRecyclerView);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, "document rows");
        // The small business type comes from the account's stored documents, not from a tap.
        assertTrue(((CompoundButton) activity.findViewById(R.id.radioButtonSmallBusinessOwnership)).isChecked());
        assertSame(activity.findViewById(R.id.constraintLayoutDocumentList), list.getParent());
        assertFalse(activity.findViewById(R.id.vknSectionTitleTextView).isShown()); // the tax section hides with its box (VKN off)
        // Rows are bound only after a measure and layout pass, so the list is forced through one
        // at 1080 wide and at most 1920 high before its children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Diğer", ((TextView) list.getChildAt(1).findViewById(R.id.textViewDocumentHeader)).getText().toString());

        activity.findViewById(R.id.buttonSaveDocuments).performClick();
        // Each poll measures and lays out again, because the error is shown on a rebound row and
        // without a fresh layout pass the old child view would still be read.
        TestSession.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            return list.getChildAt(0).findViewById(R.id.relativeLayoutError).getVisibility() == View.VISIBLE;
        }, "mandatory document asked for");
        // A refused save leaves the page open and the stored process type unchanged at 4.
        assertTrue(current(activity) instanceof NAVCompanyEditDocumentFilesFragment);
        assertEquals(4, CompanyProfileFragmentNewTest.savedProfile().getCompanyDocumentProcessType());

        // The second row is the one titled "Diğer"; its add button leads to the other-documents
        // page rather than to a source sheet.
        list.getChildAt(1).findViewById(R.id.imageViewAddDocument).performClick();
        TestSession.waitFor(() -> current(activity) instanceof NAVCompanyOtherDocumentFilesFragment, "other documents page");
        RadioGroup choices = activity.findViewById(R.id.radioGroupOtherDocuments);
        TestSession.waitFor(() -> choices.getChildCount() == 2, "other document choices");
        assertEquals("Kira sözleşmesi", ((TextView) choices.getChildAt(1)).getText().toString());
        // With no choice made, saving on the other-documents page is disabled.
        assertFalse(activity.findViewById(R.id.buttonSaveOtherDocuments).isEnabled());
    }

    /** Opened read-only, the edit page's rows no longer lead to the other-documents page. */
    @Test
    public void readOnlyEditPageKeepsRowsClosed() throws Exception {
        CompanyScreen.login("5322170005");
        // CHECK_DOCUMENT with IS_READ_ONLY opens straight onto the edit page, with no profile tap
        // in between.
        NAVCompanyDocumentActivity activity = CompanyScreen.open(new Intent(RuntimeEnvironment.getApplication(), NAVCompanyDocumentActivity.class)
                .putExtra("CHECK_DOCUMENT", true).putExtra("IS_READ_ONLY", true));
        TestSession.waitFor(() -> current(activity) instanceof NAVCompanyEditDocumentFilesFragment, "edit page");
        RecyclerView list = activity.findViewById(R.id.documentTypesRecyclerView);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, "document rows");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // The same tap that opens the other-documents page in the editable flow; after the looper
        // idles, the edit page must still be current.
        list.getChildAt(1).findViewById(R.id.constraintLayoutInner).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(current(activity) instanceof NAVCompanyEditDocumentFilesFragment);
    }

    /**
     * Returns the first dialog fragment among the nav host's children, or null while no sheet is
     * open.
     */
    static DialogFragment sheet(NAVCompanyDocumentActivity activity) {
        for (Fragment f : host(activity).getChildFragmentManager().getFragments()) if (f instanceof DialogFragment) return (DialogFragment) f;
        return null;
    }

    static NavHostFragment host(NAVCompanyDocumentActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
    }

    /**
     * The nav host sets the fragment of the current destination as its primary navigation
     * fragment, so this follows the page that navigation last moved to.
     */
    static Fragment current(NAVCompanyDocumentActivity activity) {
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
