/*
 * Robolectric test of filtering and sorting a posting's applicants on the Compose detail screen.
 * The filter screen is started for result and built separately, and its result is handed back by
 * hand. The sort bottom sheet is driven through the sort helper. Assertions read the Compose
 * tree's texts, and names keeps only the known applicant names from it, in screen order, so that
 * order can be compared.
 */
package com.welrero.app.activities.company;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivity;
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class CompanyApplicantFilterActivityNewTest {

    /**
     * From a posting's applicants, the filter screen's "called" choice leaves the two who called (the stand-in filters on
     * the request's filter; the screen counts one filter); the sort dialog keeps the newest first when applied unchanged and puts the
     * nearest first when the distance order is picked.
     */
    @Test
    public void companyFiltersAndSortsApplicants() throws Exception {
        // Opens the applicants list for the given posting through the helper; all three names must
        // show before any filtering.
        CompanyJobDetailComposeActivity a = CompanyJobDetailComposeActivityTest.applicants("5322180000", "bc3890086dbdc23fb0c8db5c1d38f75e");
        View root = a.getWindow().getDecorView();
        for (String name : new String[]{"Ali Vural", "Banu Kaya", "Cenk Oral"}) CompanyScreen.await(a, name);

        // No "1" is shown before a filter is applied; after one filter the screen shows the count
        // 1, as checked further down.
        assertFalse(CompanyScreen.texts(root).contains("1"));
        assertTrue(CompanyScreen.clickCompose(root, "Filtreler"));
        // The filter screen is started for result; the request is kept both to build that screen
        // and to deliver its result.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        Activity filter = CompanyScreen.open(request.intent);
        filter.findViewById(R.id.filter_call_called).performClick();
        filter.findViewById(R.id.applyFilter).performClick();
        assertTrue(filter.isFinishing());
        // Robolectric does not route results between activities, so the finished filter's code and
        // data are delivered to the screen manually.
        shadowOf(a).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // draw refreshes the Compose tree before texts are read; the last argument supplies the
        // current texts for the timeout message.
        CompanyScreen.waitFor(() -> CompanyScreen.draw(root) && !CompanyScreen.texts(root).contains("Banu Kaya"), "the call filter", () -> CompanyScreen.texts(root));
        assertTrue(CompanyScreen.texts(root).containsAll(List.of("Ali Vural", "Cenk Oral", "1")));
        // After filtering, the newest applicant comes first.
        assertEquals(List.of("Cenk Oral", "Ali Vural"), names(root));

        sort(a, R.id.applicantDateRB);
        assertTrue(a.getApplicantsViewModel().getUiState().getValue().isSortNew());
        // Waits for the reload to finish so it cannot overlap the next sort's load.
        CompanyScreen.waitFor(() -> !a.getApplicantsViewModel().getUiState().getValue().isLoading(), "the newest-first reload", null);
        sort(a, R.id.addressSortRB);
        // The distance order reverses the two remaining applicants, and the call filter still
        // holds.
        CompanyScreen.waitFor(() -> CompanyScreen.draw(root) && names(root).equals(List.of("Ali Vural", "Cenk Oral")), "the distance order", () -> CompanyScreen.texts(root));
        assertFalse(CompanyScreen.texts(root).contains("Banu Kaya"));
    }

    /**
     * Opens the sheet through the button labelled with the current order, picks a choice and
     * applies it; the 300 ms idles let the sheet appear and the reload begin.
     */
    private static void sort(CompanyJobDetailComposeActivity a, int choice) throws Exception {
        assertTrue(CompanyScreen.clickCompose(a.getWindow().getDecorView(), "En yeni"));
        CompanyScreen.idle(300);
        // The sheet is looked up by its fragment tag, and the choice is found inside its dialog.
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("SortOrderBottomSheet");
        dialog.getDialog().findViewById(choice).performClick();
        dialog.getDialog().findViewById(R.id.apply_filter).performClick();
        CompanyScreen.idle(300);
    }

    private static List<String> names(View root) {
        List<String> out = new ArrayList<>(CompanyScreen.texts(root));
        // retainAll keeps the texts order and drops every other text, so the list shows which
        // names are on screen and in what order.
        out.retainAll(List.of("Ali Vural", "Banu Kaya", "Cenk Oral", "Deniz Uz"));
        return out;
    }
}
