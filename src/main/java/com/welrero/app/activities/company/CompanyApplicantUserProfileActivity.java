/*
 * Shows a company user the profile of one applicant, using a CompanyApplicantItem that onCreate
 * unwraps from the intent. When the item has no first title, it is treated as partial.
 * loadApplicantProfile then chains four requests (profile, working experiences, education,
 * military status), and each step fills applicantItem before the next request starts;
 * populateViews writes the result into the bound views. A complete item is shown straight away.
 * applicantItem is the state every handler reads: the favorite requests update its flag, and
 * clicks go through onViewClicked to dialing, chat, favorite toggling or the large-image viewer.
 */
package com.welrero.app.activities.company;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrero.app.R;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailImageShowerActivity;
import com.welrero.app.model.raw.TalreNiaEducation;
import com.welrero.app.model.raw.TalreNiaMilitary;
import com.welrero.app.model.raw.CompanyAddRemoveTalreNiaToFavorite;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.model.raw.CompanyInboxItem;
import com.welrero.app.model.raw.Experience;
import com.welrero.app.model.request.CallTalreNiaEventRequest;
import com.welrero.app.model.request.CandidateReviewRequest;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseDetailActivity;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVCommonChatActivity;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.widget.CollapseScaleListener;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.ObservableSource;

import observers.ResponseObserver;

import org.parceler.Parcels;

public class CompanyApplicantUserProfileActivity extends IOBaseDetailActivity {

    @BindView(R.id.profile_summary)
    TextView summary;
    @BindView(R.id.img_profile_image)
    ImageView profileImage;
    @BindView(R.id.txt_name_surname)
    IOTextView txtNameSurname;
    @BindView(R.id.txt_position)
    IOTextView txtPosition;
    @BindView(R.id.txt_location)
    IOTextView txtLocation;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.call)
    TextView callTalreNia;
    @BindView(R.id.txt_age)
    TextView txtAge;
    @BindView(R.id.education_txt)
    TextView txtEducation;
    @BindView(R.id.military_txt)
    TextView txtMilitary;
    @BindView(R.id.experience_card)
    CardView cardExperience;
    @BindView(R.id.education_card)
    CardView cardEducation;
    @BindView(R.id.military_card)
    CardView cardMilitary;
    @BindView(R.id.ll_experience_content)
    LinearLayout experienceContent;
    @BindView(R.id.fab_add_remove_favorite)
    FloatingActionButton fabAddRemoveFavorite;
    @BindView(R.id.root_view)
    View rootView;

    /**
     * Set from the intent extra before super.onCreate; onCreate only loads or populates when it is
     * non-null, and the favorite callbacks change its favorite flag.
     */
    private CompanyApplicantItem applicantItem;
    private RxPermissions profileHelper;
    /**
     * True only when the passed item already had a first title. populateViews uses it to decide
     * whether a non-favorite candidate gets the favorite button at all.
     */
    private boolean isFullProfile = false;
    /**
     * Set only when a partial item came from a chat; it makes openChat finish this screen instead
     * of starting a new chat screen.
     */
    private boolean isFromChat;

    /**
     * The star has already been switched to filled by onViewClicked before this request runs. An
     * error switches it back to empty and shows a message; success records the favorite flag, so
     * the next tap takes the remove branch.
     */
    private void addToFavorites() {
        ServiceManager.addTalreNiaToFavorite(new CompanyAddRemoveTalreNiaToFavorite(applicantItem.getApplicationId()))
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        fabAddRemoveFavorite.setImageDrawable(ContextCompat.getDrawable(CompanyApplicantUserProfileActivity.this,
                                R.drawable.ic_star_empty));
                        Tools.INSTANCE.showSnackBar(rootView, getString(R.string.company_favorite_add_error));
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        applicantItem.setFavoriteCandidate(true);
                        SnackBarUtils.showSnackBar(rootView, getString(R.string.company_favorite_added));
                    }
                });
    }

    /**
     * A null or empty URL loads the placeholder drawable. Disk and memory caching are both turned
     * off, so every call fetches the image again, and the result is circle-cropped.
     */
    public void loadProfileImage(String imageUrl) {
        GlideApp.with(this)
                .load(TextUtils.isEmpty(imageUrl) ? R.drawable.profile_placeholder : imageUrl)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(profileImage);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in from the full phone and places
     * no call; the call event is sent as soon as the dialer is launched, whether or not the user
     * dials.
     */
    private void callCandidate() {
        startActivity(new Intent(Intent.ACTION_DIAL)
                .setData(Uri.fromParts("tel", applicantItem.getPhone().getFullPhone(), null)));

        sendCallEvent();
    }

    /**
     * Reports that the company viewed this candidate for this job; the response is not used.
     * onCreate calls it only when a job id is present.
     */
    private void trackCandidateReview() {
        ServiceManager.candidateReviewCount(new CandidateReviewRequest(applicantItem.getCandidateId(), applicantItem.getJobId()))
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {

                    }
                });
    }

    /**
     * The call button is made visible on every populate, both after loading and for a complete
     * item passed in.
     */
    private void populateViews() {
        callTalreNia.setVisibility(View.VISIBLE);
        loadProfileImage(applicantItem.getImageUrl());
        txtNameSurname.setText(applicantItem.getFirstTitle());
        txtPosition.setText(applicantItem.getSecondTitle());
        // Location falls back to the candidate address when the third title is null or empty.
        if (TextUtils.isEmpty(applicantItem.getThirdTitle())) {
            txtLocation.setText(applicantItem.getCandidateAddress());
        } else {
            txtLocation.setText(applicantItem.getThirdTitle());
        }

        summary.setText(applicantItem.getCandidateSummary());

        // Favorite button rule: a favorite always shows it with a filled star. A non-favorite
        // shows it only when a complete item was passed in, so a profile fetched from a partial
        // item hides it unless it is already a favorite.
        if (applicantItem.isFavoriteCandidate()) {
            fabAddRemoveFavorite.setVisibility(View.VISIBLE);
            fabAddRemoveFavorite.setImageDrawable(ContextCompat.getDrawable(this,
                    R.drawable.ic_star_filled));
        } else {
            if (!isFullProfile) {
                fabAddRemoveFavorite.setVisibility(View.GONE);
            } else {
                fabAddRemoveFavorite.setVisibility(View.VISIBLE);
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing age, education text or military
        // text hides its row or card rather than showing a blank one.
        if (TextUtils.isEmpty(applicantItem.getAgeText())) {
            txtAge.setVisibility(View.GONE);
        } else {
            txtAge.setVisibility(View.VISIBLE);
            txtAge.setText(applicantItem.getAgeText());
        }

        if (TextUtils.isEmpty(applicantItem.getCandidateEducationInfoText())) {
            cardEducation.setVisibility(View.GONE);
        } else {
            cardEducation.setVisibility(View.VISIBLE);
            txtEducation.setText(applicantItem.getCandidateEducationInfoText());
        }

        if (TextUtils.isEmpty(applicantItem.getCandidateMilitaryStatusText())) {
            cardMilitary.setVisibility(View.GONE);
        } else {
            cardMilitary.setVisibility(View.VISIBLE);
            txtMilitary.setText(applicantItem.getCandidateMilitaryStatusText());
        }

        // Experiences are drawn last, from the list the load chain stored on the item (if any).
        showWorkingExperiences();
    }

    /**
     * Fallback when the full chain fails. The progress dialog is hidden and populateViews runs on
     * both success and error, so the screen is always drawn from whatever earlier steps had
     * already filled in.
     */
    private void loadMilitaryStatus() {
        ServiceManager.getApplicantUserMilitaryStatus(applicantItem.getCandidateId())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();

                        populateViews();
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        DialogUtils.hideProgressDialog();
                        // The result is cast to the military type and copied into the item before
                        // the views are drawn.
                        TalreNiaMilitary militaryStatus = (TalreNiaMilitary) response.getResult();
                        applicantItem.fillMilitaryStatus(militaryStatus);

                        populateViews();
                    }
                });
    }

    // Loads profile, experiences, education and military status one after another.
    private void loadApplicantProfile() {
        // The dialog stays up until the chain's onComplete, or until loadMilitaryStatus ends after
        // a failure, because onError here does not hide it.
        DialogUtils.showProgressDialog(this);
        // Each flatMap casts the previous response, stores it in applicantItem and returns the
        // next request, so the four calls run strictly in order and only the military response
        // reaches onComplete. An error in any request or cast skips the remaining steps and goes
        // to onError.
        ServiceManager.getApplicantUserProfile(applicantItem.getCandidateId())
                .flatMap(response -> fillProfileThenLoadExperiences((GlobalResponse) response))
                .flatMap(response -> fillExperiencesThenLoadEducation((GlobalResponse) response))
                .flatMap(response -> fillEducationThenLoadMilitary((GlobalResponse) response))
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Fall back to loading only the military status.
                        loadMilitaryStatus();
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        DialogUtils.hideProgressDialog();
                        // Same handling as the fallback's success path: fill military status, then
                        // draw everything.
                        TalreNiaMilitary militaryStatus = (TalreNiaMilitary) response.getResult();
                        applicantItem.fillMilitaryStatus(militaryStatus);

                        populateViews();
                    }
                });
    }

    /**
     * A result of another type throws ClassCastException inside the mapper, which the chain
     * delivers to onError.
     */
    private ObservableSource fillProfileThenLoadExperiences(GlobalResponse response) {
        TalreNiaProfileResponse profile = (TalreNiaProfileResponse) response.getResult();
        applicantItem.fillProfile(profile);

        return ServiceManager.getApplicantUserWorkingExperiences(applicantItem.getCandidateId());
    }

    private ObservableSource fillExperiencesThenLoadEducation(GlobalResponse response) {
        // The unchecked cast to a list of Experience is stored as given; showWorkingExperiences
        // later treats null and empty lists as nothing to show.
        List<Experience> workingExperiences = ((List<Experience>) response.getResult());
        applicantItem.setCandidateWorkingExperiences(workingExperiences);

        return ServiceManager.getApplicantUserEducation(applicantItem.getCandidateId());
    }

    /**
     * The returned observable's response is the one the subscriber in loadApplicantProfile
     * receives.
     */
    private ObservableSource fillEducationThenLoadMilitary(GlobalResponse response) {
        TalreNiaEducation education = (TalreNiaEducation) response.getResult();
        applicantItem.fillEducation(education);

        return ServiceManager.getApplicantUserMilitaryStatus(applicantItem.getCandidateId());
    }

    private void openChat() {
        // Copies the candidate's image, name, phone, account, application and candidate ids into
        // the inbox item that the chat screen is started with.
        CompanyInboxItem inboxItem = new CompanyInboxItem();

        inboxItem.setCandidateImageUrl(applicantItem.getImageUrl());
        inboxItem.setCandidateNameSurname(applicantItem.getFirstTitle());
        inboxItem.setCandidatePhone(applicantItem.getPhone());
        inboxItem.setCandidateAccountId(applicantItem.getCandidateAccountId());
        inboxItem.setApplicationId(applicantItem.getApplicationId());
        inboxItem.setCandidateId(applicantItem.getCandidateId());

        // When opened from a chat, going back returns to that chat.
        if (isFromChat) {
            finish();
        } else {
            NAVCommonChatActivity.Companion.start(this, inboxItem);
        }
    }

    /**
     * Mirror of addToFavorites: the star was already set to empty before the call, an error
     * restores the filled star, and success clears the favorite flag.
     */
    private void removeFromFavorites() {
        ServiceManager.removeTalreNiaFromFavorite(new CompanyAddRemoveTalreNiaToFavorite(applicantItem.getApplicationId()))
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        fabAddRemoveFavorite.setImageDrawable(ContextCompat.getDrawable(CompanyApplicantUserProfileActivity.this,
                                R.drawable.ic_star_filled));
                        Tools.INSTANCE.showSnackBar(rootView, getString(R.string.company_favorite_remove_error));
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        applicantItem.setFavoriteCandidate(false);
                        SnackBarUtils.showSnackBar(rootView, getString(R.string.company_favorite_removed));
                    }
                });
    }

    /**
     * Goes to the company service directly rather than through ServiceManager, running on the io
     * scheduler and observing on the main thread. The subscription passes no handlers, so the
     * response is not used.
     */
    private void sendCallEvent() {
        CallTalreNiaEventRequest eventRequest = new CallTalreNiaEventRequest();
        eventRequest.setCandidateId(applicantItem.getCandidateId());
        eventRequest.setJobId(applicantItem.getJobId());
        eventRequest.setApplicationId(applicantItem.getApplicationId());

        TalreNiaApp.getInstance()
                .getCompanyService()
                .callTalreNiaEvent(eventRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe();
    }

    private void showWorkingExperiences() {
        // Null or empty lists return early, so the experience card keeps whatever visibility it
        // already has.
        if (applicantItem.getCandidateWorkingExperiences() == null
                || applicantItem.getCandidateWorkingExperiences().isEmpty()) {
            return;
        }
        cardExperience.setVisibility(View.VISIBLE);

        // The container is cleared first so that calling populateViews again does not duplicate
        // rows.
        experienceContent.removeAllViews();

        for (Experience experience : applicantItem.getCandidateWorkingExperiences()) {
            // The decor view is passed only as the parent for layout parameters; attachToRoot is
            // false and each row is added to the container below.
            View itemView = LayoutInflater.from(this)
                    .inflate(R.layout.item_job_experience,
                            (ViewGroup) getWindow()
                                    .getDecorView()
                                    .getRootView(), false);
            TextView txtJob = itemView.findViewById(R.id.txt_experience_job);
            TextView txtWorkPlace = itemView.findViewById(R.id.txt_experience_workplace);
            TextView workDate = itemView.findViewById(R.id.txt_experience_date);
            View btnUpdate = itemView.findViewById(R.id.btnExperinceUpdate);
            // The update button in the shared row layout is hidden because this screen is
            // read-only.
            btnUpdate.setVisibility(View.GONE);
            txtJob.setText(experience.getPositionName());
            txtWorkPlace.setText(experience.getCompanyName());
            // Only a null duration hides the date; an empty string is still set as text.
            if (experience.getDurationText() != null) {
                workDate.setText(experience.getDurationText());
            } else {
                workDate.setVisibility(View.GONE);
            }
            experienceContent.addView(itemView);
        }
    }

    @Override
    public String getScreenName() {
        // Returns one analytics screen name when no item is set and another when it is; the null
        // case covers calls made before onCreate assigns it or when the extra is missing.
        return applicantItem == null ? "aday_profil" : "isveren_aday_profil";
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.company_applicant_user_profile_title);
    }

    @Override
    protected int getToolbarElevation() {
        return R.dimen.toolbar_elevation_0dp;
    }

    @Override
    protected int get6xStatusBarColorResId() {
        return android.R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that overrides the base class calls during creation
        // already see the item.
        applicantItem = Parcels.unwrap(getIntent().getParcelableExtra("key_applicant_talrenia_profile"));
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        profileHelper = new RxPermissions(this);

        Hawk.put("key_blue_collar_applied_job_id", "");

        if (applicantItem != null && !TextUtils.isEmpty(applicantItem.getJobId())) {
            trackCandidateReview();
        }

        // Scales the profile image as the app bar collapses and expands.
        appBarLayout.addOnOffsetChangedListener(new CollapseScaleListener(new View[]{profileImage}));

        // Without a first title only a partial item was passed, so the full profile is fetched.
        if (applicantItem != null && TextUtils.isEmpty(applicantItem.getFirstTitle())
                && applicantItem.isCameFromChat()) {
            // Both partial branches load the full profile; only this one marks the screen as
            // opened from chat.
            isFromChat = true;
            loadApplicantProfile();
        } else if (applicantItem != null && TextUtils.isEmpty(applicantItem.getFirstTitle())
                && !applicantItem.isCameFromChat()) {
            loadApplicantProfile();
        } else if (applicantItem != null) {
            // A null item takes none of these branches, so nothing is loaded and the views keep
            // their layout defaults.
            isFullProfile = true;
            populateViews();
        }
    }

    @Override
    protected void onDestroy() {
        // Pauses the requests of Glide's application-level manager, not this activity's own,
        // before destruction.
        GlideApp.with(getApplicationContext()).pauseRequests();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company_applicant_talrenia_profile;
    }

    /**
     * The favorite case switches the icon before its request completes; each request's onError
     * restores the previous icon. The image case opens the large image only when the small image
     * URL is non-empty.
     */
    @OnClick({R.id.call, R.id.send_message, R.id.fab_add_remove_favorite, R.id.img_profile_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.call:
                callCandidate();
                break;
            case R.id.send_message:
                openChat();
                break;
            case R.id.fab_add_remove_favorite:
                if (applicantItem.isFavoriteCandidate()) {
                    fabAddRemoveFavorite.setImageDrawable(ContextCompat.getDrawable(this,
                            R.drawable.ic_star_empty));
                    removeFromFavorites();
                } else {
                    fabAddRemoveFavorite.setImageDrawable(ContextCompat.getDrawable(this,
                            R.drawable.ic_star_filled));
                    addToFavorites();
                }
                break;
            case R.id.img_profile_image:
                if (!TextUtils.isEmpty(applicantItem.getImageUrl())) {
                    TalreNiaJobDetailImageShowerActivity.startWithUrl(this, applicantItem.getCandidateLargeImageUrl());
                }
                break;
        }
    }
}
