/*
 * Builds each legacy company and seeker screen from an intent and checks the fragment or views it
 * shows. The helpers run a screen through Robolectric's full setup, fail if it finishes during
 * startup, and look up whatever fragment sits in the shared fragment container. The register and
 * login tests start the test backend and set an anonymous OAuth type first. The profile tests log
 * a company in and fetch its profile through the company service so the editor gets real data. The
 * address tests move the stepper to its second step and tap a suggestion; one of them recreates
 * the screen mid-load while an RxJava error handler collects stray errors.
 */
package com.welrero.app.activities.legacy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.activities.CommonLoginSmsActivity;
import com.welrero.app.activities.company.CompanyCreateEnterpriseAccountStepperActivity;
import com.welrero.app.activities.company.CompanyProfileEditActivity;
import com.welrero.app.activities.company.CompanyRegisterActivity;
import com.welrero.app.activities.company.CompanyRegisterSmsActivity;
import com.welrero.app.activities.company.CompanyRegisterTabActivity;
import com.welrero.app.activities.company.CompanySettingsActivity;
import com.welrero.app.activities.talrenia.TalreNiaPopularJobsActivity;
import com.welrero.app.activities.talrenia.TalreNiaRegisterTabActivity;
import com.welrero.app.enums.OauthType;
import com.welrero.app.fragments.company.CompanyProfileEditFragment;
import com.welrero.app.fragments.company.companyregisterpage.CompanyRegisterAddressInfoStep;
import com.welrero.app.fragments.talrenia.TalreNiaRegisterFirstStepFragment;
import com.welrero.app.model.raw.TalreNiaPopularPosition;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.TalreNiaPopularPositionsResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.activation.CompanyRegisterInfoFragment;
import app.activation.CompanySmsFragment;
import app.talrenia.fragments.TalreNiaSmsActivationFragment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Each legacy register, login, profile and settings screen opens from its intent. */
@RunWith(AppTestRunner.class)
public class LegacyScreensTest {

    private static <A extends FragmentActivity> A open(Class<A> type, Intent intent) throws Exception {
        // Uses a plain explicit intent when none is given; setup takes the activity through
        // create, start and resume.
        A activity = Robolectric.buildActivity(type, intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent).setup().get();
        // Fails at once when the screen has already called finish during startup, and the message
        // names the activity class.
        assertFalse(type.getSimpleName() + " closed", activity.isFinishing());
        return activity;
    }

    private static Fragment hosted(FragmentActivity activity) {
        // Null when the screen put nothing in the container, so the instanceof checks that use
        // this fail on null as well.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void companyRegisterAndLoginScreensOpen() throws Exception {
        TestBackend.start();
        // The shared CommonLoginSmsActivity hosts a fragment that depends on this OAuth type: the
        // company SMS fragment here, and the seeker SMS fragment under ANONYMOUS_BLUE in the
        // seeker test.
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_COMPANY);
        assertTrue(hosted(open(CommonLoginSmsActivity.class, null)) instanceof CompanySmsFragment);
        assertTrue(hosted(open(CompanyRegisterActivity.class, null)) instanceof CompanyRegisterInfoFragment);
        assertTrue(hosted(open(CompanyRegisterSmsActivity.class, null)) instanceof CompanySmsFragment);

        // The "key_current_item" extra picks the tab page; page 1 is expected to hold the company
        // SMS fragment.
        CompanyRegisterTabActivity tabs = open(CompanyRegisterTabActivity.class, intent(CompanyRegisterTabActivity.class).putExtra("key_current_item", 1));
        // Tab pages appear in the fragment manager only after setup, so the test waits until a
        // CompanySmsFragment shows up among all fragments instead of checking the container.
        TestSession.waitFor(() -> tabs.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CompanySmsFragment), "login tab");

        CompanyCreateEnterpriseAccountStepperActivity stepper = open(CompanyCreateEnterpriseAccountStepperActivity.class, null);
        assertNotNull(stepper.findViewById(R.id.stepperLayout));
        // A height above zero means layout has run and gave the step button room.
        assertTrue("the step button has room", stepper.findViewById(R.id.goOn).getHeight() > 0);
        // The error text must be a direct child of the error view, so hiding that view hides the
        // text too.
        assertEquals("the phone error's text sits in the box the code hides", stepper.findViewById(R.id.errorPhoneNumberView), stepper.findViewById(R.id.errorPhoneNumberTv).getParent());
        // Jumps to position 1, the second step, through the public stepperLayout field without
        // filling in the first step.
        stepper.stepperLayout.setCurrentStepPosition(1);
        // Idling the main Looper runs the work posted by the step change, so the step views exist
        // before they are looked up.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull("the address step, built beside step 2, holds its list", stepper.findViewById(R.id.multi_state_frame_layout));
    }

    /** Tapping a suggested address on the register stepper loads it once and enables the step button. */
    @Test
    public void companyRegisterPicksSuggestedAddress() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_COMPANY);
        CompanyCreateEnterpriseAccountStepperActivity stepper = open(CompanyCreateEnterpriseAccountStepperActivity.class, null);
        stepper.stepperLayout.setCurrentStepPosition(1);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The address step is found among all of the activity's fragments because it is not the
        // container fragment; get and requireView throw if the step or its view is missing.
        View step = stepper.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CompanyRegisterAddressInfoStep).findFirst().get().requireView();
        ((TextView) step.findViewById(R.id.search_edit_text_input)).setText("Kadı");
        RecyclerView list = step.findViewById(R.id.recycler_view);
        // The list gets no size from its window here, so each poll measures it with unspecified
        // specs and lays it out in a 1000 by 2000 box; a holder at position 1 means that at least
        // two suggestions are bound.
        TestSession.waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 1000, 2000); return list.findViewHolderForAdapterPosition(1) != null; }, "suggestions");
        // Tapping the first suggestion starts loading that address.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Both conditions are needed: the stepper holds the loaded location, and its goOn button
        // is enabled.
        TestSession.waitFor(() -> stepper.getLocation() != null && stepper.goOn.isEnabled(), "address chosen");
    }

    /** The phone turns while a tapped address loads on the register stepper: the step it turned away from takes no answer. */
    @Test
    public void companyRegisterAddressLoadingWhenRebuiltIsDropped() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_COMPANY);
        // The controller is kept instead of the activity so that recreate can be called on it, as
        // a configuration change would do.
        ActivityController<CompanyCreateEnterpriseAccountStepperActivity> stepper = Robolectric.buildActivity(CompanyCreateEnterpriseAccountStepperActivity.class).setup();
        stepper.get().stepperLayout.setCurrentStepPosition(1);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View step = stepper.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CompanyRegisterAddressInfoStep).findFirst().get().requireView();
        ((TextView) step.findViewById(R.id.search_edit_text_input)).setText("Kadı");
        RecyclerView list = step.findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 1000, 2000); return list.findViewHolderForAdapterPosition(1) != null; }, "suggestions");
        // Errors that RxJava cannot deliver to a subscriber go to this list, so the assertion
        // below can print them.
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add); // the app drops these; a device without that handler would crash
        try {
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Recreate runs while the tapped address is still loading, so any answer that arrives
            // later belongs to the old step.
            stepper.recreate();
            // Lets pending work run for a while so that a late answer would arrive before the
            // checks.
            CompanyScreen.idle(1500);
        } finally {
            // The handler is reset in finally to one that ignores everything, so later tests never
            // write to this list, even when the tap or the recreate throws.
            RxJavaPlugins.setErrorHandler(e -> { });
        }
        assertTrue(errors.toString(), errors.isEmpty());
        assertFalse("the details' progress dialog went with the old screen", DialogUtils.isShowing());
    }

    @Test
    public void seekerRegisterAndLoginScreensOpen() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        assertTrue(hosted(open(CommonLoginSmsActivity.class, null)) instanceof TalreNiaSmsActivationFragment);

        TalreNiaRegisterTabActivity tabs = open(TalreNiaRegisterTabActivity.class, intent(TalreNiaRegisterTabActivity.class).putExtra("key_current_item", 0));
        TestSession.waitFor(() -> tabs.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TalreNiaRegisterFirstStepFragment), "register tab");

        // A one-item popular positions response is built locally and passed wrapped with Parceler
        // under "popular_positions".
        TalreNiaPopularPosition position = new TalreNiaPopularPosition();
        position.setPositionName("Garson");
        TalreNiaPopularPositionsResponse positions = new TalreNiaPopularPositionsResponse();
        positions.setPopularPositionResponseList(Collections.singletonList(position));
        TalreNiaPopularJobsActivity popular = open(TalreNiaPopularJobsActivity.class,
                intent(TalreNiaPopularJobsActivity.class).putExtra("popular_positions", Parcels.wrap(positions)));
        RecyclerView list = popular.findViewById(R.id.recycler_view);
        // One position in the extra must give exactly one adapter item.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void companyProfileEditAndSettingsOpen() throws Exception {
        // The profile fetched below belongs to the company logged in here.
        TestSession.loginCompany("5331717170");
        // blockingFirst on the io scheduler waits on the test thread for the first emission; its
        // result is what createIntent takes.
        CompanyProfileResponse profile = TalreNiaApp.getInstance().getCompanyService().companyProfile()
                .subscribeOn(Schedulers.io()).blockingFirst().getResult();
        CompanyProfileEditActivity edit = open(CompanyProfileEditActivity.class, CompanyProfileEditActivity.createIntent(RuntimeEnvironment.getApplication(), profile));
        assertTrue(hosted(edit) instanceof CompanyProfileEditFragment);
        Robolectric.buildActivity(CompanyProfileEditActivity.class, edit.getIntent()).setup().pause().stop().destroy(); // leaving the editor tints its apply-type icons

        // Finding the notification switch shows that the settings layout was inflated from a plain
        // intent.
        CompanySettingsActivity settings = open(CompanySettingsActivity.class, null);
        assertNotNull(settings.findViewById(R.id.switch_notification));
    }

    /** The profile editor, recreated (e.g. rotated) after a photo was taken, keeps the photo's file. */
    @Test
    public void companyProfileEditRecreatedAfterAPhoto() throws Exception {
        TestSession.loginCompany("5331717170");
        CompanyProfileResponse profile = TalreNiaApp.getInstance().getCompanyService().companyProfile()
                .subscribeOn(Schedulers.io()).blockingFirst().getResult();
        Uri photo = Uri.parse("file:///photo.jpg");
        // ImageUtils.FILE_URI is a static field shared by the whole process, so it is set as a
        // taken photo's file before the editor starts and cleared in finally so that other tests
        // start without it.
        ImageUtils.FILE_URI = photo;
        try {
            CompanyProfileEditActivity edit = Robolectric.buildActivity(CompanyProfileEditActivity.class,
                    CompanyProfileEditActivity.createIntent(RuntimeEnvironment.getApplication(), profile)).setup().recreate().get();
            assertTrue(hosted(edit) instanceof CompanyProfileEditFragment);
            // The static URI must still be the same photo after the rebuild, neither reset nor
            // replaced.
            assertEquals(photo, ImageUtils.FILE_URI);
        } finally {
            ImageUtils.FILE_URI = null;
        }
    }
}
