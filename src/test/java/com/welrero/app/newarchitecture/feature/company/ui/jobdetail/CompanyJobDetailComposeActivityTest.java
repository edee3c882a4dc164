/*
 * Drives the company's job-detail screen under Robolectric. The first test logs a company in and
 * opens one posting's applicants through the activity's start companion. It then applies the call
 * filter and the chat filter from their bottom sheets, resets them from the empty state, and stars
 * a row, checking both the drawn texts and the server. The two paging tests host the applicant
 * list and the favourites list in a bare ComposeView. asksNearItsCurrentEnd owns their rows state
 * and LazyListState, scrolls them, and counts how often the list's loadMore callback runs.
 * PagedList lets each test say how its list is called; the favourites one is called through
 * reflection.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail;

import android.app.Activity;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.welrero.app.R;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist.ApplicantListKt;
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.favoritelist.FavouritesContentKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class CompanyJobDetailComposeActivityTest {

    /**
     * The company opens a posting's applicants (as the home screen's application event does): they are counted and are rows
     * of the list with their place and distance; the call filter leaves the one who called, a chat filter on top leaves none and
     * the empty list clears the filters (the harmless mistake); a row's star makes the applicant a favourite on the server.
     */
    @Test
    public void companyFiltersApplicantRowsAndStarsOne() throws Exception {
        CompanyJobDetailComposeActivity a = applicants("5322160000", "a83b9d0ddbf37991db336f02ec90dd15");
        View root = a.getWindow().getDecorView();
        // Each text is awaited in turn; the count in the header, 3, matches the three names that
        // follow.
        for (String text : new String[]{"Başvuranlar (3)", "Berk Tan", "Cem Aksu", "Dilek Er", "Çankaya / Ankara", "1.4 km"}) CompanyScreen.await(a, text);

        // filter taps the Compose button, picks the radio choice in the sheet found by its tag,
        // then applies it.
        filter(a, "Telefonla başvurulan ilanlar", "CompanyCallFilterBottomSheetDialog", R.id.callFilterRB);
        // The test polls until a drawn frame no longer holds the filtered-out name; a plain assert
        // right after the click could still see the old rows.
        CompanyScreen.waitFor(() -> CompanyScreen.draw(root) && !CompanyScreen.texts(root).contains("Berk Tan"), "the call filter", () -> CompanyScreen.texts(root));
        assertTrue(CompanyScreen.texts(root).contains("Cem Aksu"));
        assertFalse(CompanyScreen.texts(root).contains("Dilek Er"));

        // The chat filter is added on top of the call filter, so the two together leave no row and
        // the empty-state text shows.
        filter(a, "Mesajlaşılanlar", "CompanyChatFilterBottomSheetDialog", R.id.chatFilterRB);
        CompanyScreen.await(a, "Bu filtrelerle ilan bulunamadı");
        // This one button clears both filters, so all the rows come back.
        assertTrue(CompanyScreen.clickCompose(root, "Filtreleri temizle"));
        CompanyScreen.await(a, "Berk Tan");
        CompanyScreen.await(a, "Dilek Er");

        // The click lands inside the row that carries this name, which the test expects to be its
        // star; the favourites header then counts 1.
        assertTrue(CompanyScreen.clickComposeInside(root, "Dilek Er"));
        CompanyScreen.await(a, "Favoriler (1)");
        // The server's favourites-only listing for the same job must come to contain the
        // application id.
        CompanyScreen.awaitServer("ats-service/jobs/applications?jobId=a83b9d0ddbf37991db336f02ec90dd15&isOnlyFavorite=true", "app-2162", "favourite on the server");
    }

    /** The applicants' list asks for the next page near the end of the rows it holds now, not of its first page. */
    @Test
    public void applicantsListAsksForThePageAfterTheSecondAtItsNewEnd() throws Exception {
        // Arguments are passed by position. The trailing 0 is the changed flags and 128 is the
        // default mask: 128 is bit 7, the eighth argument, so the null modifier takes its default.
        asksNearItsCurrentEnd((rows, state, loadMore, c) -> ApplicantListKt.ApplicantsList(rows, (x, i) -> Unit.INSTANCE, (x, i) -> Unit.INSTANCE, loadMore, false, 0, state, null, c, 0, 128));
    }

    /** The favourites' list likewise. */
    @Test
    public void favouritesListAsksForThePageAfterTheSecondAtItsNewEnd() throws Exception {
        // The method is looked up by its exact parameter types, so any change to its signature
        // fails here with NoSuchMethodException.
        Method list = FavouritesContentKt.class.getDeclaredMethod("FavouritesList", List.class, Function2.class, Function2.class, Function0.class, boolean.class, LazyListState.class, Modifier.class, Composer.class, int.class, int.class);
        list.setAccessible(true);
        // This list takes one argument fewer, so its modifier sits at bit 6 and the default mask
        // is 64.
        asksNearItsCurrentEnd((rows, state, loadMore, c) -> list.invoke(null, rows, (Function2<Object, Object, Unit>) (x, i) -> Unit.INSTANCE, (Function2<Object, Object, Unit>) (x, i) -> Unit.INSTANCE, loadMore, false, state, null, c, 0, 64));
    }

    /**
     * One composition of a list with the given rows, scroll state and counting callback; it throws
     * Exception so the reflective invoke fits.
     */
    private interface PagedList {
        void compose(List<CompanyApplicantItem> rows, LazyListState state, Function0<Unit> loadMore, Composer c) throws Exception;
    }

    /** A first page (count row and 20 applicants) scrolled to its end asks once; after the second page, its old end asks for none and the new end asks again. */
    private static void asksNearItsCurrentEnd(PagedList list) throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // rows(21) is one count row plus 20 applicants. With structural equality, only a list that
        // differs, such as rows(41), recomposes.
        MutableState<List<CompanyApplicantItem>> rows = SnapshotStateKt.mutableStateOf(rows(21), SnapshotStateKt.structuralEqualityPolicy());
        LazyListState state = new LazyListState();
        // The count is held in a one-slot array so the loadMore lambda can increment it.
        int[] asked = {0};
        ComposeView view = new ComposeView(a);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(0, true, (Function2<Composer, Integer, Unit>) (c, changed) -> {
            try {
                list.compose(rows.getValue(), state, () -> { asked[0]++; return Unit.INSTANCE; }, c);
            } catch (Exception e) {
                // Function2 cannot throw checked exceptions, so they are rethrown unchecked.
                throw new IllegalStateException(e);
            }
            return Unit.INSTANCE;
        }));
        a.setContentView(view);
        View root = a.getWindow().getDecorView();
        // Index 20 is the last of the 21 rows.
        state.requestScrollToItem(20, 0);
        CompanyScreen.waitFor(() -> CompanyScreen.draw(root) && asked[0] > 0, "the second page asked for", null);
        // The count is recorded after the first page's request so later asserts compare against
        // it.
        int second = asked[0];
        rows.setValue(rows(41));
        // Index 22 lies past the old end, 20, but far from the new end, 40, so the list must not
        // ask here.
        state.requestScrollToItem(22, 0);
        CompanyScreen.waitFor(() -> CompanyScreen.draw(root) && state.getFirstVisibleItemIndex() == 22, "the scroll", null);
        // Any late request gets 300 ms to happen before the count is compared.
        CompanyScreen.idle(300);
        assertEquals(second, asked[0]);
        // Index 40 is the last of the 41 rows, so the list must ask again.
        state.requestScrollToItem(40, 0);
        CompanyScreen.waitFor(() -> CompanyScreen.draw(root) && asked[0] > second, "the third page asked for", null);
    }

    private static List<CompanyApplicantItem> rows(int count) {
        List<CompanyApplicantItem> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) rows.add(new CompanyApplicantItem());
        // Only the first row carries the count, which is count minus 1: rows(21) gives "20". A
        // count of 0 would fail at get(0).
        rows.get(0).setTotalApplicantCount(String.valueOf(count - 1));
        return rows;
    }

    /** Logs the company in and opens a posting's applicants as the home screen's application event does. */
    public static CompanyJobDetailComposeActivity applicants(String phone, String jobId) throws Exception {
        CompanyScreen.login(phone);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The start call only records an intent on the host; the next started intent is then
        // handed to CompanyScreen.open.
        CompanyJobDetailComposeActivity.Companion.start(host, jobId, 0);
        return CompanyScreen.open(shadowOf(host).getNextStartedActivity());
    }

    private static void filter(CompanyJobDetailComposeActivity a, String button, String tag, int choice) throws Exception {
        assertTrue(CompanyScreen.clickCompose(a.getWindow().getDecorView(), button));
        // The sheet has to be shown and added under its tag before findFragmentByTag can return
        // it.
        CompanyScreen.idle(300);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getDialog().findViewById(choice).performClick();
        dialog.getDialog().findViewById(R.id.apply_filter).performClick();
        CompanyScreen.idle(300);
    }
}
