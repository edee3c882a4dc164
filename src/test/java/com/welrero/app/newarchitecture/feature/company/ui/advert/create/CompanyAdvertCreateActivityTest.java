/*
 * Logs a company in, builds the main screen from the intent the login started, and moves its
 * bottom navigation to the create tab. It then takes the first started intent that names a
 * component, opens it as the create screen, waits for the work-type list to fill, taps the first
 * row and checks that the full-time job wizard is started next.
 */
package com.welrero.app.newarchitecture.feature.company.ui.advert.create;

import android.app.Activity;
import android.content.Intent;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifier gives every test here a screen 8000dp tall, so views stay within the screen
 * without scrolling.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyAdvertCreateActivityTest {

    /** The dashboard's "İlan ver" tab checks the job rights and opens the work-type choice; full time starts the wizard. */
    @Test
    public void createTabLeadsToTheFullTimeWizard() throws Exception {
        TestSession.loginCompany("5334445566");
        // The login starts the main screen from the application context, so its intent is read
        // from the application's shadow rather than from an activity.
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Switching tabs only after the dashboard shows a loaded job keeps the tab change from
        // racing the first data load.
        CompanyScreen.await(home, "Garson");
        ((AHBottomNavigation) home.findViewById(R.id.bottomNavigationCompany)).setCurrentItem(2);
        Intent[] next = new Intent[1]; // the home asked for the notification permission first: its dialog has no component
        // getNextStartedActivity removes each intent it returns, so every intent without a
        // component (the permission dialog) is dropped and the loop ends on the first that names a
        // screen.
        TestSession.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null && next[0].getComponent() != null, "create screen");
        Activity create = CompanyScreen.open(next[0]);
        assertEquals(CompanyAdvertCreateActivity.class, create.getClass());
        androidx.recyclerview.widget.RecyclerView types = create.findViewById(R.id.recylerViewServeTypes);
        // the server's three work types: full time, part time, service
        CompanyScreen.waitFor(() -> types.getAdapter().getItemCount() == 3 && types.getChildCount() > 0, "work types", () -> types.getAdapter().getItemCount());
        ((app.databinding.ItemCreateJobBottomsheetDialogBinding) androidx.databinding.DataBindingUtil.getBinding(types.getChildAt(0))).bottomLayout.performClick();
        // Row 0 is full time because the list has the three types in the order noted above;
        // clicking its binding's bottom layout starts the wizard.
        assertEquals(CompanyCreateNewFullTimeJobStepActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }
}
