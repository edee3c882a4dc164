/*
 * Shows a success screen for the job saved in Hawk under "key_selected_job" and lets the user call
 * the job's contact. onCreate binds the views, loads the background and reads the job, then fills
 * the title and job fields. Tapping call starts a chain: showShareConfirmation fetches the
 * phone-share text and shows it in a dialog. Approving runs savePhoneShareConfirmation, and
 * applyAndDial then posts the application and opens the dialer. A failure in either of the first
 * two requests jumps straight to applyAndDial, so only closing the dialog without approving stops
 * the call.
 */
package com.welrero.app.activities.talrenia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import events.HomeRequestEvent;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import observers.ResponseObserver;

import com.welrero.app.R;
import com.welrero.app.dialog.BaseInfoDialog;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.model.request.TalreNiaApplicationRequest;
import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest;
import com.welrero.app.model.response.TalreNiaRegisterResponse;
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationTypesResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseActivity;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

public class TalreNiaCallSuccessActivity extends IOBaseActivity {

    /**
     * Read from Hawk in onCreate and may be null; showJobInfo then leaves the job views as laid
     * out, and applyAndDial skips the dialer.
     */
    private TalreNiaJob job;

    @BindView(R.id.job_title)
    AppCompatTextView title;

    @BindView(R.id.job_publisher)
    AppCompatTextView publisher;

    @BindView(R.id.job_location)
    AppCompatTextView location;

    @BindView(R.id.job_image)
    ImageView image;

    @BindView(R.id.background)
    ImageView background;

    /**
     * Fills the three text fields and loads the job image with Glide; does nothing at all when job
     * is null.
     */
    private void showJobInfo() {
        if (job != null) {
            location.setText(job.getAddress());

            title.setText(job.getFirstTitle());
            publisher.setText(job.getSecondTitle());

            GlideApp.with(this)
                    .load(job.getImageUrl())
                    .into(image);
        }
    }

    /**
     * Deletes the stored registration info before closing, so a later launch of this screen no
     * longer appends a name to the page title.
     */
    private void onCloseClicked(View view) {
        Hawk.delete("key_blue_collar_info");
        finish();
    }

    private void onCallClicked(View view) {
        startShareConfirmation();
    }

    /**
     * Loads a bundled drawable rather than a URL, centre-cropped and without the fade-in
     * animation.
     */
    private void loadBackground() {
        GlideApp.with(this)
                .load(R.drawable.ic_call_success_bg)
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(background);

    }

    private void startShareConfirmation() {
        showShareConfirmation();
    }

    /**
     * Applies with the id stored under "key_blue_collar_applied_job_id", not an id read from job.
     * Success and failure both open the dialer and finish, so the call goes ahead even when the
     * application request fails. When job is null the dialer is skipped and the screen only
     * finishes; otherwise its contact phone must be non-null, or either callback throws.
     */
    private void applyAndDial() {
        // The login call is made before the application request is built.
        UserHelper.getInstance().loginTalreNia();
        TalreNiaApp.getInstance().getTalreNiaService()
                .applyJob(new TalreNiaApplicationRequest(Hawk.get("key_blue_collar_applied_job_id"), Tools.INSTANCE.getDeviceId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        DialogUtils.hideProgressDialog();
                        // Home subscribers are notified only on success; the error path below
                        // posts no event.
                        EventBus.getDefault().post(new HomeRequestEvent(false));

                        if (job != null)
                            startActivity(new Intent(Intent.ACTION_DIAL)
                                    .setData(Uri.fromParts("tel", job.getContactPhone().getFullPhone(), null)));

                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (job != null)
                            startActivity(new Intent(Intent.ACTION_DIAL)
                                    .setData(Uri.fromParts("tel", job.getContactPhone().getFullPhone(), null)));
                        DialogUtils.hideProgressDialog();
                        finish();
                    }
                });
    }


    private void showShareConfirmation() {
        // The progress dialog opened here is hidden in onComplete on success. On error it is
        // hidden later, by the callbacks of applyAndDial.
        DialogUtils.showProgressDialog(this);
        TalreNiaApp.getInstance().getCommonService()
                .getPhoneNumberShareConfirmationTypes("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<TalreNiaShareNumberConfirmationTypesResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaShareNumberConfirmationTypesResponse> globalResponse) {
                        DialogUtils.hideProgressDialog();
                        // The dialog body is the description from the response result. Approving
                        // calls onApproved; cancelling or dismissing only closes the dialog, with
                        // no application and no call.
                        BaseInfoDialog.newInstance()
                                .setBodyText(globalResponse.getResult().getDescription())
                                .setDismissible(true)
                                .setCancelVisibility(View.VISIBLE)
                                .setCloseVisibility(View.GONE)
                                .setApproveText("Tamam")
                                .setApproveListener(this::onApproved)
                                .show(getSupportFragmentManager(), "info_dialog");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // After the base error handling the flow still applies and dials, so a
                        // failed text request does not block the call.
                        super.onError(throwable);

                        applyAndDial();
                    }

                    // Declared inside the observer, so the this::onApproved reference above points
                    // at the observer, not the activity.
                    private void onApproved() {
                        savePhoneShareConfirmation();
                    }
                });
    }

    private void savePhoneShareConfirmation() {
        TalreNiaApp.getInstance().getCommonService()
                .savePhoneNumberShareConfirmationTypes(new TalreNiaShareNumberConfirmationRequest(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        // Records locally that the user has applied by phone, but only after the
                        // server accepted the saved confirmation.
                        ReminderHelper.getInstance().setTalreNiaAppliedOverPhoneBefore();
                        applyAndDial();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        // A failed save skips the reminder flag but still applies and dials.
                        applyAndDial();
                    }
                });

    }

    public void setupViews() {
        // May be null when nothing is stored, or after onCloseClicked deleted it on an earlier
        // visit.
        TalreNiaRegisterResponse registrationInfo = Hawk.get("key_blue_collar_info");

        findViewById(R.id.close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.call).setOnClickListener(this::onCallClicked);

        AppCompatTextView pageTitle = findViewById(R.id.page_title);
        // append keeps the layout's existing title text and adds the name plus a trailing comma
        // after it.
        if (registrationInfo != null)
            pageTitle.append(registrationInfo.getNameSurname() + ",");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_talrenia_call_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before loadBackground and showJobInfo, which use the bound view fields.
        ButterKnife.bind(this);

        loadBackground();

        // Set before setupViews and showJobInfo, which both depend on it.
        job = Hawk.get("key_selected_job");

        setupViews();
        showJobInfo();
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
