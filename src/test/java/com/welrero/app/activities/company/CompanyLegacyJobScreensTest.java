/*
 * Robolectric tests that start the company's older job screens and check that each stays up and
 * shows its content. Most tests build a bare host Activity, let a launcher fire its intent at it,
 * read that intent back from the host's shadow and pass it to CompanyScreen.open. The opens helper
 * packs this path and asserts that the returned screen is not finishing and holds at least one
 * fragment. The picker tests take another path: they show a dialog fragment on a plain
 * FragmentActivity, recreate that activity and check that the fragment is gone. Tests that reach
 * the server first reset the event bus and log in a company account.
 */
package com.welrero.app.activities.company;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.dialog.company.CompanyCityPickerDialog;
import com.welrero.app.dialog.company.CompanySalaryRangePicker;
import com.welrero.app.dialog.company.CompanyTaxDepartmentPickerDialog;
import com.welrero.app.enums.IncreseQualityFlag;
import com.welrero.app.enums.JobQualityType;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.JobQualityRates;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.CompanyCityListResponse;
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse;
import com.welrero.app.model.response.SalaryInfoResponse;
import com.welrero.app.fragments.company.companyjobdetail.CompanyApplicantListFragmentNew;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;
import com.welrero.app.newarchitecture.utils.DengageDeeplinkHandler;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.function.Consumer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The h8000dp qualifier makes every test's screen 8000dp tall.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyLegacyJobScreensTest {

    /** Each legacy company job screen opens from the intent its launcher sends and shows its fragment. */
    @Test
    public void legacyJobScreensOpenFromTheirIntents() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322160000");
        // The posting is fetched on a common-pool thread through CompletableFuture.supplyAsync and
        // then joined with get(), so the blocking blockingFirst call does not run on the test
        // thread. getResult unwraps the response to the CompanyJob that every launcher below
        // receives.
        CompanyJob job = java.util.concurrent.CompletableFuture.supplyAsync(() -> TalreNiaApp.getInstance().getCompanyService().getJobDetail("a8af086fad249168b9723b98f2172160").blockingFirst().getResult()).get();
        // The request carries only the fetched description, and the rates carry only the
        // low-quality type. Both feed the two quality screens further down.
        CompanyCreateOrUpdateJobRequest request = new CompanyCreateOrUpdateJobRequest();
        request.setDescription(job.getDescription());
        JobQualityRates rates = new JobQualityRates();
        rates.setQualityType(JobQualityType.LOW_QUALITY.getType());

        opens(host -> CompanyJobDetailActivity.start(host, job));
        opens(host -> CompanyJobPreviewActivity.start(host, job));
        opens(host -> CompanyEditJobQuality.Companion.start(host, job, IncreseQualityFlag.FROM_JOB_DETAIL));
        opens(host -> CompanyUrgentJobPaymentFirstStepActivity.Companion.start(host, job, IncreseQualityFlag.FROM_JOB_DETAIL));
        // The bill screen is started with fixed numbers and a "7 gün" label. The test checks only
        // that the screen opens, not what it shows of these values.
        opens(host -> CompanyCreateBillActivity.Companion.start(host, 7, 100.0, 118.0, "7 gün", job));
        opens(host -> CompanyCreateNewJobActivity.Companion.start(host, job));
        opens(host -> CompanyJobQualityActivity.Companion.start(host, request, rates));
        // Only this screen's return value is kept, because its layout is checked next.
        FragmentActivity quality = opens(host -> CompanyIncreaseJobQualityActivity.Companion.start(host, request, rates));
        // Its cards scroll: the photo card and "Kaydet" below the benefits have room on the default window.
        CompanyScreen.roomOnDefaultWindow(quality, quality.findViewById(R.id.photoCv), quality.findViewById(R.id.createOrUpdateJob));
        // The update screen is started without a launcher. Its intent is built by hand with the
        // job under the "key_job" extra, and opens reads it back from the host like the others.
        opens(host -> host.startActivity(new Intent(host, CompanyJobUpdateActivity.class).putExtra("key_job", job)));
    }

    /** A company's "applications" link opens the legacy job detail, which loads the posting and lists its applicants. */
    @Test
    public void applicationsLinkOpensThePostingsApplicants() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322160000");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The bare host is the link handler's context, so the detail screen the handler starts is
        // read from the host's shadow.
        DengageDeeplinkHandler.INSTANCE.handleInAppDeeplink(Uri.parse("welrero://applications?JobId=a8af086fad249168b9723b98f2172160"), host);
        Activity detail = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        // The link must land on the legacy CompanyJobDetailActivity and not on another detail
        // screen.
        assertTrue(detail instanceof CompanyJobDetailActivity);
        // The position is awaited first and then two applicant names, so both the posting and its
        // applicants list must have loaded.
        CompanyScreen.await(detail, "Garson");
        CompanyScreen.await(detail, "Berk Tan");
        CompanyScreen.await(detail, "Dilek Er");
        // The screen's toolbar, the list's filter row and its first applicant have room on the default window.
        View list = ((FragmentActivity) detail).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CompanyApplicantListFragmentNew).findFirst().get().requireView();
        CompanyScreen.roomOnDefaultWindow(detail, detail.findViewById(R.id.toolbar), list.findViewById(R.id.filter_call_cv), list.findViewById(R.id.recycler_view));
    }

    /** On the legacy quality screen the company ticks one benefit and creates the posting, which opens its release screen. */
    @Test
    public void legacyQualityScreenCreatesThePostingWithOneBenefit() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322160000");
        CompanyCreateOrUpdateJobRequest request = new CompanyCreateOrUpdateJobRequest();
        // A position id and a description are the only fields set before the quality screen opens.
        request.setPositionId(1);
        request.setDescription("Restoranımızda tam zamanlı çalışacak güler yüzlü ve dikkatli garson arıyoruz.");
        FragmentActivity quality = opens(host -> CompanyIncreaseJobQualityActivity.Companion.start(host, request, new JobQualityRates()));
        GridView benefits = quality.findViewById(R.id.benefits);
        // Waits until a draw of the window succeeds and the grid holds more than one child, so the
        // first cell exists before it is clicked. No texts supplier is passed for a timeout.
        CompanyScreen.waitFor(() -> CompanyScreen.draw(quality.getWindow().getDecorView()) && benefits.getChildCount() > 1, "the benefits", null);
        // Only the first benefit is ticked.
        benefits.getChildAt(0).performClick();
        quality.findViewById(R.id.createOrUpdateJob).performClick();
        // Creating the posting must finish the quality screen. If the wait runs out, the screen's
        // texts are reported.
        CompanyScreen.waitFor(quality::isFinishing, "the posting created", () -> CompanyScreen.texts(quality.getWindow().getDecorView()));
        // The release screen must be the next activity the quality screen started.
        assertTrue(shadowOf(quality).getNextStartedActivity().getComponent().getClassName().equals(CompanyJobReleaseAnimationActivity.class.getName()));
    }

    /** The salary range wheel is open when the phone turns: the rebuilt screen comes back without it. */
    @Test
    public void salaryWheelClosesWhenTheScreenIsRebuilt() throws Exception {
        // One range is enough to show the wheel. The listener does nothing, because only whether
        // the dialog survives recreation is checked.
        SalaryInfoResponse range = new SalaryInfoResponse();
        range.setId(1);
        range.setSalaryValue("17.002 TL - 20.000 TL");
        ArrayList<SalaryInfoResponse> ranges = new ArrayList<>();
        ranges.add(range);
        closesWhenRebuilt(CompanySalaryRangePicker.newInstance(ranges).setListener((id, text) -> { }));
    }

    /** The bill's tax office list is open when the phone turns: the rebuilt screen comes back without it. */
    @Test
    public void taxOfficeListClosesWhenTheScreenIsRebuilt() throws Exception {
        // The same check with a single tax office and a listener that does nothing.
        CompanyTaxDepartmentListResponse office = new CompanyTaxDepartmentListResponse();
        office.setTaxOfficeId(5);
        office.setName("Kadıköy");
        ArrayList<CompanyTaxDepartmentListResponse> offices = new ArrayList<>();
        offices.add(office);
        closesWhenRebuilt(CompanyTaxDepartmentPickerDialog.newInstance(offices, (id, name, remote) -> { }));
    }

    /** The bill's tax office city list is open when the phone turns: the rebuilt screen comes back without it. */
    @Test
    public void taxOfficeCityListClosesWhenTheScreenIsRebuilt() throws Exception {
        ArrayList<CompanyCityListResponse> cities = new ArrayList<>();
        // The city is built from JSON with Gson, filling only cityId and name.
        cities.add(new Gson().fromJson("{\"cityId\": 34, \"name\": \"İstanbul\"}", CompanyCityListResponse.class));
        closesWhenRebuilt(CompanyCityPickerDialog.newInstance(cities, (id, name, selected) -> { }));
    }

    /** Shows the picker on a plain screen and turns the phone: the rebuilt screen comes back without it. */
    static void closesWhenRebuilt(DialogFragment picker) throws Exception {
        // setup takes the plain FragmentActivity through create, start and resume, so a dialog can
        // be shown on it at once.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The picker is committed under the tag "picker", which the final lookup searches for.
        picker.show(host.get().getSupportFragmentManager(), "picker");
        // Idling lets the show transaction run before the activity is rebuilt.
        CompanyScreen.idle(100);
        // recreate destroys the activity and builds a new one. host.get() afterwards returns the
        // new instance.
        host.recreate();
        CompanyScreen.idle(100);
        // A null result means the rebuilt screen's fragment manager holds no picker.
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("picker"));
    }

    /**
     * Runs one launcher against a fresh bare host and returns the screen it opened. If the
     * launcher starts nothing, getNextStartedActivity is null and assertNotNull fails. After an
     * idle, the screen must not be finishing and must hold a fragment, and the screen's simple
     * class name is the failure message.
     */
    private static FragmentActivity opens(Consumer<Activity> launch) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launch.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        FragmentActivity screen = CompanyScreen.open(intent);
        CompanyScreen.idle(300);
        assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
        assertFalse(screen.getClass().getSimpleName(), screen.getSupportFragmentManager().getFragments().isEmpty());
        return screen;
    }
}
