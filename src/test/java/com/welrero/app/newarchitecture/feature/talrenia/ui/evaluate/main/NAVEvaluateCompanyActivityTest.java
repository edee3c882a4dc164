/*
 * Runs the seeker's company evaluation flow twice: once rating a company, once taking the path for
 * a company the seeker could not reach. Each test starts the evaluation activity with a company id
 * extra, waits for the loaded views, drives the ratings, comment or reasons, then opens the
 * company's profile and its score dialog to see what the server computed. The server's evaluations
 * endpoint is also read directly, to show that a refused comment stores nothing and an accepted
 * one stores one evaluation.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.CompanyScreen;
import com.welrero.app.TestSession;
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivityTest;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success.EvaluationOtherCompaniesPagingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class NAVEvaluateCompanyActivityTest {

    /** The seeker rates both questions; a comment with a banned word is refused, a clean one is sent and the next company is offered; the company's score shows it. */
    @Test
    public void seekerEvaluatesCompany() throws Exception {
        TestSession.loginSeeker("5324040400");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NAVEvaluateCompanyActivity.class).putExtra("COMPANY_ID", 501);
        FragmentActivity activity = Robolectric.buildActivity(NAVEvaluateCompanyActivity.class, intent).setup().get();
        RecyclerView questions = activity.findViewById(R.id.recyclerViewQuestions);
        // Both question rows must be bound, not just counted, because their view holders' rating
        // bars are set next.
        TestSession.waitFor(() -> questions.getAdapter().getItemCount() == 2 && questions.findViewHolderForAdapterPosition(1) != null, "questions");
        TestSession.waitFor(() -> "Lezzet Lokantası".equals(((TextView) activity.findViewById(R.id.textViewCompanyTitle)).getText().toString()), "company");
        View send = activity.findViewById(R.id.buttonSendEvaluation);
        TextView error = activity.findViewById(R.id.textViewError);
        // Before any rating the error is hidden and sending is disabled.
        assertTrue(!error.isShown());
        assertTrue(!send.isEnabled());
        // Sets 4 stars on the first question and 2 on the second (4 - 2 * i for i = 0, 1); these
        // give the 3.0 average and the 4.0/5 and 2.0/5 lines checked on the score sheet.
        for (int i = 0; i < 2; i++) ((RatingBar) questions.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ratingBar)).setRating(4 - 2 * i);
        // Rating both questions is enough to enable sending; no comment is needed for it.
        assertTrue(send.isEnabled());

        ((TextView) activity.findViewById(R.id.editTextComment)).setText("Tam bir küfür");
        send.performClick();
        TestSession.waitFor(() -> error.isShown(), "banned word refused");
        assertEquals("Yorumun uygun olmayan bir ifade içeriyor. Lütfen düzenle.", error.getText().toString());
        // The server still counts 0 evaluations, so the refused send stored nothing.
        assertTrue(TalreNiaJobCompanyProfileActivityTest.get("job-service/companies/evaluations?companyId=501").contains("\"evaluationCount\":0"));

        ((TextView) activity.findViewById(R.id.editTextComment)).setText("Güler yüzlü bir ekip");
        send.performClick();
        // Success needs both the navigation destination and the other-companies list view, since
        // the destination can change before its layout exists.
        TestSession.waitFor(() -> Navigation.findNavController(activity, R.id.navHostContainer).getCurrentDestination().getId() == R.id.talreNiaSuccessScreen
                && activity.findViewById(R.id.recyclerViewEvaluateOtherCompanies) != null, "success screen");
        RecyclerView others = activity.findViewById(R.id.recyclerViewEvaluateOtherCompanies);
        TestSession.waitFor(() -> others.getAdapter().getItemCount() == 1, "other companies");
        // The paging adapter's snapshot gives the item behind the single offered row.
        assertEquals("Hızlı Lojistik", ((EvaluationOtherCompaniesPagingAdapter) others.getAdapter()).snapshot().get(0).getCompanyName());
        assertTrue(CompanyScreen.texts(activity.getWindow().getDecorView()).containsAll(List.of("Teşekkürler!", "Bu firmaları da değerlendirebilirsin")));
        String score = TalreNiaJobCompanyProfileActivityTest.get("job-service/companies/evaluations?companyId=501");
        assertTrue(score, score.contains("\"evaluationCount\":1"));

        // the company's profile scores the 4 and 2 stars 3.0; its score sheet lists each question with its average
        TalreNiaJobCompanyProfileActivity.startWithCompany(activity, 501);
        FragmentActivity profile = CompanyScreen.open(TalreNiaJobDetailActivityTest.started(TalreNiaJobCompanyProfileActivity.class));
        // One evaluation with 4 and 2 stars averages (4 + 2) / 2 = 3.0.
        TestSession.waitFor(() -> "3.0 puan, 1 değerlendirme".equals(((TextView) profile.findViewById(R.id.starCompanyDesc)).getText().toString()), "company score");
        profile.findViewById(R.id.starCompany).performClick();
        // The pattern-matching instanceof binds the dialog only when the tag resolves to a
        // DialogFragment; its view must then hold the overall score and each question with its
        // average.
        TestSession.waitFor(() -> profile.getSupportFragmentManager().findFragmentByTag("NAVEvaluateCompanyScoreDialog") instanceof DialogFragment d && d.getView() != null
                && CompanyScreen.texts(d.getView()).containsAll(List.of("3.0", "İşveren size karşı saygılı mıydı?", "4.0/5", "İlan bilgileri doğru muydu?", "2.0/5")), "score sheet");
    }

    /** "İşverenle görüşemedim" with a reason (Nehir Kafe, seeded for this test alone): a reason is no rating, so the company's score and score sheet stay without it. */
    @Test
    public void notReachedReasonRatesNothing() throws Exception {
        TestSession.loginSeeker("5324040400");
        // A different company id keeps this test's zero score apart from the rating stored by
        // seekerEvaluatesCompany.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NAVEvaluateCompanyActivity.class).putExtra("COMPANY_ID", 538);
        FragmentActivity activity = Robolectric.buildActivity(NAVEvaluateCompanyActivity.class, intent).setup().get();
        TestSession.waitFor(() -> "Nehir Kafe".equals(((TextView) activity.findViewById(R.id.textViewCompanyTitle)).getText().toString()), "company");
        activity.findViewById(R.id.textViewNotCommunication).performClick();
        TestSession.waitFor(() -> activity.findViewById(R.id.radioGroupComplainReasons) instanceof RadioGroup g && g.getChildCount() == 3, "reasons");
        RadioGroup reasons = activity.findViewById(R.id.radioGroupComplainReasons);
        // Clicking the second reason and then the third leaves the send button disabled.
        reasons.getChildAt(1).performClick(); // a reason, then "Diğer": nothing is left to send
        reasons.getChildAt(2).performClick();
        assertTrue(!activity.findViewById(R.id.buttonSendEvaluation).isEnabled());
        // The reason to send is picked by its label rather than its position.
        for (int i = 0; i < reasons.getChildCount(); i++)
            if ("Telefonlarıma dönüş yapılmadı".equals(((TextView) reasons.getChildAt(i)).getText().toString())) reasons.getChildAt(i).performClick();
        activity.findViewById(R.id.buttonSendEvaluation).performClick();
        // Sending a reason finishes the activity instead of moving to the success screen that the
        // rating path reaches.
        TestSession.waitFor(activity::isFinishing, "evaluation sent");

        TalreNiaJobCompanyProfileActivity.startWithCompany(activity, 538);
        FragmentActivity profile = CompanyScreen.open(TalreNiaJobDetailActivityTest.started(TalreNiaJobCompanyProfileActivity.class));
        // The score stays at 0.0 with 0 evaluations, so the reason was not counted as a rating.
        TestSession.waitFor(() -> "0.0 puan, 0 değerlendirme".equals(((TextView) profile.findViewById(R.id.starCompanyDesc)).getText().toString()), "company score");
        profile.findViewById(R.id.starCompany).performClick();
        TestSession.waitFor(() -> profile.getSupportFragmentManager().findFragmentByTag("NAVEvaluateCompanyScoreDialog") instanceof DialogFragment d && d.getView() != null
                && CompanyScreen.texts(d.getView()).contains("0 Değerlendirme"), "score sheet");
        DialogFragment sheet = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("NAVEvaluateCompanyScoreDialog");
        // The reason question must not appear on the score sheet either.
        assertTrue(!CompanyScreen.texts(sheet.getView()).contains("İşverenle neden görüşemediniz?"));
    }
}
