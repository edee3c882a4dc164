/*
 * Entry point for incoming deep links: onNewIntent parses the link's last path segment into either
 * a job id or a search query, and navigateOnLaunch routes from that state and then finishes. If
 * the application is already started, routing happens at once; otherwise a Lottie splash animation
 * plays and routing runs when it ends. Search queries are passed on through ReminderHelper rather
 * than in the next intent.
 */
package com.welrero.app.activities;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.welrero.app.R;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity;
import com.welrero.app.enums.TalreNiaItemListNameEnum;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.UserHelper;

public class DeepLinkParseActivity extends AppCompatActivity {


    private String jobId = null;
    private String searchQuery = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called directly so the launching intent is parsed by the same code that handles intents
        // delivered later.
        onNewIntent(getIntent());
        if (TalreNiaApp.getInstance().isApplicationStarted()) {
            navigateOnLaunch();
            return;
        }

        setContentView(R.layout.activity_deep_link_parse);
        LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        animationView.setImageAssetsFolder("images/");
        animationView.setAnimation("splash.json");
        animationView.playAnimation();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                navigateOnLaunch();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            String lastPathSegment = data.getLastPathSegment();
            if(lastPathSegment != null) {

                // A segment containing "-0ioj" is a job link whose last 32 characters become the
                // job id, so such a segment must be at least 32 characters long; any other segment
                // becomes a search query with hyphens turned into spaces, e.g. "forklift-driver"
                // gives "forklift driver".
                if (lastPathSegment.contains("-0ioj")) {
                    jobId = lastPathSegment.substring(lastPathSegment.length() - 32);
                } else {
                    searchQuery = lastPathSegment.replace("-", " ");
                    ReminderHelper.getInstance().setData("candidate_search_result", searchQuery);
                }
            }
        }
    }

    private void navigateOnLaunch() {
        if (jobId == null) {
            // Anonymous company users get no new screen and this activity simply finishes; other
            // users go to MainActivity if any known login state holds, otherwise to the user type
            // chooser.
            if (!UserHelper.getInstance().isAnonymousCompany())
                if (UserHelper.getInstance().isAnonymousTalreNia() ||
                        UserHelper.getInstance().isAnonymousCompany() ||
                        UserHelper.getInstance().isCompanyLogin() ||
                        UserHelper.getInstance().isTalreNiaLogin())
                    MainActivity.start(this);
                else
                    UserTypeChooserActivity.start(this);
        } else {
            openJobDetail();
        }
        // Finishing here removes the link parser from the back stack in every branch.
        finish();
    }

    private void openJobDetail() {
        TalreNiaJobDetailActivity.Launcher.startFromSource(this, jobId, TalreNiaItemListNameEnum.NONE.getType());
    }
}
