package com.welrero.app.activities.company;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyCreateNewFullTimeJobStepActivityTest {

    static int count(String body, String word) {
        return body.split(word, -1).length - 1;
    }

    /**
     * Copying a posting from the dashboard walks the full-time wizard and publishes a new posting on the server, whose
     * dashboard row shows its short address. On the working-conditions step a tap on "no salary info" hides the salary
     * range and a tap on "give salary info" shows it.
     */
    @Test
    public void companyCopiesAPostingThroughTheWizard() throws Exception {
        CompanyScreen.login("5334445566");
        int before = count(CompanyScreen.get("ats-service/jobs?pageNumber=0&pageSize=100&JobStatusType=1"), "\"positionName\":\"Aşçı\"");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyCreateNewFullTimeJobStepActivity.class).putExtra("KEY_COPY_JOB_ID", "a2f25e52f88ed7a4059f69cdaa2d1002");
        CompanyCreateNewFullTimeJobStepActivity wizard = CompanyScreen.open(intent);
        CompanyScreen.idle(2000);
        TestSession.waitFor(() -> "Aşçı".equals(wizard.getPositionName()), "the copied posting");
        CompanyScreen.roomOnDefaultWindow(wizard, wizard.goOn); // the step button has room
        wizard.stepperLayout.setCurrentStepPosition(4);
        CompanyScreen.idle(500);
        View conditions = ((Fragment) wizard.stepperLayout.getAdapter().findStep(4)).requireView();
        conditions.findViewById(R.id.salaryInfoDoNotGiveInfoRb).performClick();
        assertEquals(View.GONE, conditions.findViewById(R.id.salaryInfoTv).getVisibility());
        conditions.findViewById(R.id.salaryInfoGiveInfoRb).performClick();
        assertEquals(View.VISIBLE, conditions.findViewById(R.id.salaryInfoTv).getVisibility());
        assertFalse(((RadioButton) conditions.findViewById(R.id.salaryInfoDoNotGiveInfoRb)).isChecked());
        wizard.stepperLayout.setCurrentStepPosition(6);
        CompanyScreen.idle(500);
        wizard.findViewById(R.id.goOn).performClick(); // one tap publishes; a second one while the first is under way would publish twice
        TestSession.waitFor(() -> shadowOf(wizard).peekNextStartedActivity() != null, "the published posting's next screen");
        String after = CompanyScreen.get("ats-service/jobs?pageNumber=0&pageSize=100&JobStatusType=1");
        assertTrue(after, count(after, "\"positionName\":\"Aşçı\"") == before + 1);
        assertEquals(CompanyJobReleaseAnimationActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());

        // on the dashboard the new posting's row shows its short address, beside the row of the posting it copied
        MainActivity home = CompanyScreen.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View root = home.getWindow().getDecorView();
        CompanyScreen.waitFor(() -> CompanyScreen.draw(root) && Collections.frequency(CompanyScreen.texts(root), "Beşiktaş / İstanbul") == 2, "two rows in Beşiktaş", () -> CompanyScreen.texts(root));
    }

    /** "No salary info" chosen on the working-conditions step is still chosen when the company comes back to that step. */
    @Test
    public void declinedSalaryStaysDeclinedOnReturn() throws Exception {
        CompanyScreen.login("5334445566");
        CompanyCreateNewFullTimeJobStepActivity wizard = CompanyScreen.open(new Intent(RuntimeEnvironment.getApplication(), CompanyCreateNewFullTimeJobStepActivity.class));
        CompanyScreen.idle(2000);
        wizard.stepperLayout.setCurrentStepPosition(4);
        CompanyScreen.idle(500);
        ((Fragment) wizard.stepperLayout.getAdapter().findStep(4)).requireView().findViewById(R.id.salaryInfoDoNotGiveInfoRb).performClick();
        wizard.stepperLayout.setCurrentStepPosition(5);
        CompanyScreen.idle(500);
        wizard.stepperLayout.setCurrentStepPosition(4);
        CompanyScreen.idle(500);
        View conditions = ((Fragment) wizard.stepperLayout.getAdapter().findStep(4)).requireView();
        assertTrue(((RadioButton) conditions.findViewById(R.id.salaryInfoDoNotGiveInfoRb)).isChecked());
        assertEquals(View.GONE, conditions.findViewById(R.id.salaryInfoTv).getVisibility());
    }

    /** The company types a place on the address step and clears it before the suggestions come: only the current-location row stays. */
    @Test
    public void clearedAddressShowsNoLateSuggestions() throws Exception {
        CompanyScreen.login("5334445566");
        CompanyCreateNewFullTimeJobStepActivity wizard = CompanyScreen.open(new Intent(RuntimeEnvironment.getApplication(), CompanyCreateNewFullTimeJobStepActivity.class));
        CompanyScreen.idle(2000);
        wizard.stepperLayout.setCurrentStepPosition(2);
        CompanyScreen.idle(500);
        View location = ((Fragment) wizard.stepperLayout.getAdapter().findStep(2)).requireView();
        TextView input = location.findViewById(R.id.search_edit_text_input);
        input.setText("Kadıköy");
        input.setText("");
        RecyclerView list = location.findViewById(R.id.recycler_view);
        int rows = list.getAdapter().getItemCount();
        Thread.sleep(1000);
        CompanyScreen.idle(500);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** The company taps a suggested address and turns the phone before its details come: the step it turned away from takes no answer. */
    @Test
    public void addressLoadingWhenTheScreenIsRebuiltIsDropped() throws Exception {
        CompanyScreen.login("5334445566");
        ActivityController<CompanyCreateNewFullTimeJobStepActivity> wizard = Robolectric.buildActivity(CompanyCreateNewFullTimeJobStepActivity.class, new Intent(RuntimeEnvironment.getApplication(), CompanyCreateNewFullTimeJobStepActivity.class)).setup();
        CompanyScreen.idle(2000);
        wizard.get().stepperLayout.setCurrentStepPosition(2);
        CompanyScreen.idle(500);
        View location = ((Fragment) wizard.get().stepperLayout.getAdapter().findStep(2)).requireView();
        ((TextView) location.findViewById(R.id.search_edit_text_input)).setText("Kadıköy");
        RecyclerView list = location.findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 1000, 2000); return list.findViewHolderForAdapterPosition(1) != null; }, "suggestions");
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add); // the app drops these; a device without that handler would crash
        try {
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            wizard.recreate();
            CompanyScreen.idle(1500);
        } finally {
            RxJavaPlugins.setErrorHandler(e -> { });
        }
        assertTrue(errors.toString(), errors.isEmpty());
        assertFalse("the details' progress dialog went with the old screen", DialogUtils.isShowing());
    }
}
