/*
 * Robolectric test of the company promotions screen and code redemption. Promotions are fetched
 * directly from the company service after a company login and passed to the screen as its "data"
 * extra. The test checks a row, opens the first row's detail, then tries a too-short code that is
 * rejected and a valid one that closes the screen with result code 12 and the chosen promotion.
 */
package com.welrero.app.activities.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.fragments.company.CompanyPromotionDetailFragment;
import com.welrero.app.model.raw.CompanyPromotion;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 47: the company's promotions, and redeeming a promotion code. */
@RunWith(AppTestRunner.class)
public class CompanyCampaignActivityTest {

    @Test
    public void listsPromotionsAndRedeemsCode() throws Exception {
        TestSession.loginCompany("5331717170");
        // subscribeOn(io) with blockingFirst runs the request off the test thread while the test
        // waits for the first page, page 0 with up to 20 items.
        ArrayList<CompanyPromotion> promotions = new ArrayList<>(TalreNiaApp.getInstance().getCompanyService().getPromotions(0, 20)
                .subscribeOn(Schedulers.io()).blockingFirst().getResult().getList());
        // The backend holds two promotions for this company.
        assertEquals(2, promotions.size());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyCampaignActivity.class).putParcelableArrayListExtra("data", promotions);
        CompanyCampaignActivity activity = Robolectric.buildActivity(CompanyCampaignActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2, "promotion rows");
        // The RecyclerView creates no child views until it is measured and laid out, so a
        // 1080x1920 pass is forced before rows are read by index.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row indexes follow the passed list, so child 1 is the second promotion.
        assertEquals("Bahar kampanyası", ((TextView) list.getChildAt(1).findViewById(R.id.company_campaign_name)).getText().toString());
        list.getChildAt(0).performClick();
        TestSession.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CompanyPromotionDetailFragment, "promotion detail");

        TextView code = activity.findViewById(R.id.edit_promotion_code);
        code.setText("AB");
        activity.findViewById(R.id.btn_add).performClick();
        // A two-character code sets an error on the input and keeps the screen open.
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.input_promotion_code)).getError());
        assertFalse(activity.isFinishing());

        code.setText("HOSGELDIN");
        // Runs main-thread work queued by the text change before the button is clicked again.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btn_add).performClick();
        TestSession.waitFor(activity::isFinishing, "valid code to close the screen");
        // The screen returns result code 12 on a valid code.
        assertEquals(12, shadowOf(activity).getResultCode());
        // The extra is a Parceler wrapper, so Parcels.unwrap turns it back into a CompanyPromotion
        // whose code matches the one typed.
        CompanyPromotion chosen = Parcels.unwrap(shadowOf(activity).getResultIntent().getParcelableExtra("data"));
        assertEquals("HOSGELDIN", chosen.getPromotionCode());
    }
}
