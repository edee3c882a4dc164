/*
 * Shows the signed-in candidate's profile screen and lets the user change it. On start it shows
 * any cached profile, then loads profile, education, military and work experience one after
 * another. Each step starts the next even when it fails, and only the experience step ends the
 * loading state. Edits go to an edit activity by request code, and its result refreshes the
 * matching section. A photo is picked, cropped, uploaded and then the profile is reloaded. Counts
 * for the notification badge are stored in Hawk and posted on EventBus.
 */
package com.welrero.app.fragments.talrenia;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import events.NotificationCountEvent;
import events.UnreadCountEvent;

import com.welrero.app.R;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailImageShowerActivity;
import com.welrero.app.activities.talrenia.TalreNiaNotificationCenterActivity;
import com.welrero.app.activities.talrenia.TalreNiaProfileEditActivity;
import com.welrero.app.activities.talrenia.TalreNiaSettingsActivity;
import com.welrero.app.model.raw.TalreNiaEducation;
import com.welrero.app.model.raw.TalreNiaMilitary;
import com.welrero.app.model.raw.CommonHasChat;
import com.welrero.app.model.raw.Experience;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.model.response.CandidateProfileImageResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.NotificationCountResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;
import com.yalantis.ucrop.UCrop;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.parceler.Parcels;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import observers.ResponseObserver;

import okhttp3.MultipartBody;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.DefaultCallback;

/**
 * The view fields are bound in onViewCreated and unbound in onDestroyView, so the network
 * callbacks below check them for null before touching them.
 */
public class TalreNiaProfileFragment extends AppIOBaseFragment {

    @BindView(R.id.txt_name_surname)
    IOTextView txtNameSurname;
    @BindView(R.id.txt_position)
    IOTextView txtPosition;
    @BindView(R.id.txt_location)
    IOTextView txtLocation;
    @BindView(R.id.txt_military_content)
    IOTextView txtMilitaryContent;
    @BindView(R.id.txt_education_content)
    IOTextView txtEducationContent;
    @BindView(R.id.img_profile_image)
    ImageView profileImage;
    @BindView(R.id.lnr_content_working_experience)
    LinearLayout lnrContentWorkingExperience;
    @BindView(R.id.multi_state)
    MultiStateFrameLayout multiStateLayout;
    @BindView(R.id.lnr_working_experience_state)
    LinearLayout lnrWorkingExperienceState;
    @BindView(R.id.lnr_education) LinearLayout lnrEducation;
    @BindView(R.id.lnr_military) LinearLayout lnrMilitary;

    /**
     * A view with prompt text that is shown when there is no military data and no experience, and
     * hidden by each show method when a section has data.
     */
    @BindView(R.id.lyt_info)
    View lytInfo;
    @BindView(R.id.txt_age)
    TextView age;
    @BindView(R.id.profile_summary)
    TextView summary;
    @BindView(R.id.txt_email)
    TextView emailAddress;
    @BindView(R.id.divider) View summaryDivider;

    @BindView(R.id.chat_badge)
    TextView badge;
    @BindView(R.id.btn_chat) View btnChat;

    @BindView(R.id.root_view)
    CoordinatorLayout rootView;

    /**
     * The profile shown last. It is set by showProfile, by an edit result and by a photo upload,
     * and it must be non-null before a tap on the photo does anything.
     */
    private TalreNiaProfileResponse profile;
    private RxPermissions permissions;
    /**
     * A raw list of Experience objects, replaced as a whole on each successful experience load and
     * cast item by item in showWorkingExperiences.
     */
    private List experiences = new ArrayList<>();
    /**
     * Set by showMilitary even when the view is gone. It decides whether the prompt view is shown
     * and is passed to the military editor.
     */
    private TalreNiaMilitary military;
    /**
     * Set only by a successful education load. It is passed to the editors, and loadMilitary's
     * error path reads it.
     */
    private TalreNiaEducation education;
    /**
     * The three flags are set true by a successful load and false by a failed one;
     * experienceLoaded is also reset when the list comes back empty and the prompt view is shown.
     */
    private boolean educationLoaded;
    private boolean militaryLoaded;
    private boolean experienceLoaded;

    Unbinder unbinder;

    /**
     * Reads the chat result, stores its unread message count in Hawk and posts the same count as
     * an UnreadCountEvent. A null result makes requireNonNull throw inside the callback.
     */
    private void loadChatUnreadCount() {

        ServiceManager.checkTalreNiaHasChat().subscribe(new ResponseObserver<GlobalResponse>()  {
            @Override
            public void onComplete(GlobalResponse globalResponse) {
                CommonHasChat chat = (CommonHasChat) globalResponse.getResult();
                Hawk.put("key_chat_unread_count", Objects.requireNonNull(chat).getUnreadMessageCount());
                EventBus.getDefault().post(new UnreadCountEvent(((CommonHasChat) globalResponse.getResult()).getUnreadMessageCount()));

            }
        });


    }

    /**
     * Second step of the chain: on success it caches and shows the education, then starts
     * loadMilitary.
     */
    private void loadEducations() {
        ServiceManager.getEducations().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse globalResponse) {
                educationLoaded = true;
                education = (TalreNiaEducation) globalResponse.getResult();
                showEducation((TalreNiaEducation) globalResponse.getResult());
                loadMilitary();
            }

            // Even on failure the chain moves on to military, unless this observer is disposed, so
            // one failing section does not block the rest.
            @Override
            public void onError(Throwable error) {
                educationLoaded = false;
                if (!isDisposed()) {
                    loadMilitary();
                }
                super.onError(error);
            }
        });
    }

    /**
     * Last step of the chain, so it alone takes the layout out of LOADING, whether it succeeds or
     * fails.
     */
    private void loadWorkingExperiences() {
        ServiceManager.workingExperiences().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse globalResponse) {
                experienceLoaded = true;
                experiences = (List) globalResponse.getResult();
                showWorkingExperiences();
                if (multiStateLayout != null) {
                    multiStateLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                }
                // showWorkingExperiences has just hidden the prompt view, so it is shown again
                // only with no military data and an empty list; for example, military null and
                // zero experiences make the prompt visible.
                if (military == null && lytInfo != null && lytInfo.getVisibility() == View.GONE) {
                    if (experiences.isEmpty()) {
                        lytInfo.setVisibility(View.VISIBLE);
                        experienceLoaded = false;
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                experienceLoaded = false;
                if (multiStateLayout != null) {
                    multiStateLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                }
                if (military == null && lytInfo != null && lytInfo.getVisibility() == View.GONE) {
                    lytInfo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Third step: showMilitary stores the result even if the view is gone, then the chain goes on
     * to experiences.
     */
    private void loadMilitary() {
        ServiceManager.getMilitary().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse globalResponse) {
                militaryLoaded = true;
                showMilitary((TalreNiaMilitary) globalResponse.getResult());
                loadWorkingExperiences();
            }

            @Override
            public void onError(Throwable error) {
                militaryLoaded = false;
                if (!isDisposed()) {
                    loadWorkingExperiences();
                }
                super.onError(error);
                // With education and military both missing, the prompt view is shown so the screen
                // is not blank.
                if (education == null && lytInfo != null) {
                    lytInfo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // Loads the profile, then education, military and working experiences one after another.
    private void loadProfile() {
        // The profile is shown and cached in Hawk before education loads, so later screens can
        // read it even if the rest of the chain fails.
        ServiceManager.getTalreNiaProfile().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse globalResponse) {
                showProfile((TalreNiaProfileResponse) globalResponse.getResult());
                Hawk.put("key_blue_collar_profile", (TalreNiaProfileResponse) globalResponse.getResult());
                loadEducations();
            }

            // A failed profile call still runs the other sections, unless this observer is
            // disposed.
            @Override
            public void onError(Throwable error) {
                if (!isDisposed()) {
                    loadEducations();
                }
                super.onError(error);
            }
        });
    }

    /**
     * Runs on an IO thread and delivers on the main thread. It only acts if the user is still
     * logged in when the reply arrives.
     */
    private void loadNotificationCount() {

        TalreNiaApp.getInstance()
                .getCommonService()
                .getNotificationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        if (UserHelper.getInstance().isTalreNiaLogin()) {

                            // The chat count is fetched only after the notification count
                            // succeeds, so both badges update in the same pass.
                            loadChatUnreadCount();

                            // These Hawk keys are what showChatBadge reads later, including from
                            // onResume.
                            Hawk.put("blue_collar_unread_notification_count", ((NotificationCountResponse) globalResponse.getResult()).getUnreadCount());
                            Hawk.put("blue_collar_total_notification_count", ((NotificationCountResponse) globalResponse.getResult()).getTotalCount());
                            EventBus.getDefault().post(new NotificationCountEvent(((NotificationCountResponse) globalResponse.getResult()).getUnreadCount()));
                        }
                    }
                });

    }

    /**
     * Receives the combined answer of getPermissionDialog: true opens EasyImage's chooser, whose
     * result comes back through onActivityResult. False shows a toast.
     */
    private void onPermissionResult(Boolean permissionResult) {
        if (permissionResult) {
            EasyImage.openChooserWithGallery(this,
                    getString(R.string.register_select_image),
                    0
            );
        } else {
            Toast.makeText(requireContext(), getString(R.string.register_file_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the editor with the tapped experience and request code 15, which onActivityResult
     * answers by reloading experiences.
     */
    private void openExperienceEdit(Experience experience, View view) {
        TalreNiaProfileEditActivity.startForResult(this, experience, 15);

    }

    /**
     * Hides the prompt view and swaps the section's first child (empty state) for its second child
     * (content).
     */
    private void showEducation(TalreNiaEducation educationResult) {
        if (lytInfo != null) {
            lytInfo.setVisibility(View.GONE);
        }
        if (lnrEducation == null) {
            return;
        }
        if (lnrEducation.getChildAt(0) != null) {
            lnrEducation.getChildAt(0).setVisibility(View.GONE);
        }
        if (lnrEducation.getChildAt(1) != null) {
            lnrEducation.getChildAt(1).setVisibility(View.VISIBLE);
        }

        if (educationResult != null) {
            // Joins level and status with a dash, for example "Bachelor" and "Graduated" give
            // "Bachelor-Graduated"; an empty status gives just "Bachelor". A null result leaves
            // the old text.
            String educationTextValue = educationResult.getEducationLevelText() + (TextUtils.isEmpty(educationResult.getEducationStatusText()) ? "" : "-" + educationResult.getEducationStatusText());
            txtEducationContent.setText(educationTextValue);
        }

    }

    /**
     * Rebuilds the experience list from the experiences field each time, so calling it again does
     * not add duplicate rows.
     */
    private void showWorkingExperiences() {

        if (lnrWorkingExperienceState == null) {
            return;
        }
        // The child index flips with emptiness: an empty list hides child 1 and shows child 0, and
        // a non-empty list hides child 0 and shows child 1.
        if (lnrWorkingExperienceState.getChildAt(experiences.isEmpty() ? 1 : 0) != null) {
            lnrWorkingExperienceState.getChildAt(experiences.isEmpty() ? 1 : 0).setVisibility(View.GONE);
        }
        if (lnrWorkingExperienceState.getChildAt(experiences.isEmpty() ? 0 : 1) != null) {
            lnrWorkingExperienceState.getChildAt(experiences.isEmpty() ? 0 : 1).setVisibility(View.VISIBLE);
        }
        if (lnrContentWorkingExperience != null) {
            // Old rows are removed first because every row is inflated again from the list below.
            lnrContentWorkingExperience.removeAllViews();
        }
        if (lytInfo != null) {
            lytInfo.setVisibility(View.GONE);
        }
        for (Object obj : experiences) {
            Experience singleExperience = (Experience) obj;
            // Inflated against the fragment's root without attaching it, so its layout params are
            // resolved before it is added to the list.
            View serviceView = LayoutInflater.from(requireContext()).inflate(R.layout.item_job_experience, (ViewGroup) getView(), false);
            TextView txtExperienceJob = serviceView.findViewById(R.id.txt_experience_job);
            TextView txtExperienceWorkplace = serviceView.findViewById(R.id.txt_experience_workplace);
            TextView txtExperienceDate = serviceView.findViewById(R.id.txt_experience_date);

            txtExperienceJob.setText(singleExperience.getPositionName());
            txtExperienceWorkplace.setText(singleExperience.getCompanyName());
            // A missing duration hides the date text, so no empty line is shown.
            if (singleExperience.getDurationText() != null) {
                txtExperienceDate.setText(singleExperience.getDurationText());
            } else {
                txtExperienceDate.setVisibility(View.GONE);
            }

            // Each row's edit button keeps its own Experience through the lambda.
            serviceView.findViewById(R.id.btnExperinceUpdate).setOnClickListener(v -> openExperienceEdit(singleExperience, v));

            lnrContentWorkingExperience.addView(serviceView);
        }
    }

    /**
     * Same child swap as showEducation. The military field is set before the view check, so the
     * data is kept even when the view is gone.
     */
    private void showMilitary(TalreNiaMilitary militaryResult) {
        military = militaryResult;
        if (lnrMilitary == null) {
            return;
        }
        if (lytInfo != null) {
            lytInfo.setVisibility(View.GONE);
        }
        if (lnrMilitary.getChildAt(0) != null) {
            lnrMilitary.getChildAt(0).setVisibility(View.GONE);
        }
        if (lnrMilitary.getChildAt(1) != null) {
            lnrMilitary.getChildAt(1).setVisibility(View.VISIBLE);
        }

        if (militaryResult != null) {
            txtMilitaryContent.setText(militaryResult.getMilitaryStatusText());
        }

    }

    /**
     * Caches the profile in Hawk and in UserHelper, so the cached copy shown in onActivityCreated
     * and passed to the profile editor matches what is on screen.
     */
    private void showProfile(TalreNiaProfileResponse mProfile) {
        profile = mProfile;
        Hawk.put("key_blue_collar_profile", mProfile);

        UserHelper.getInstance().setTalreNiaProfile(mProfile);

        // The helper is given name and surname joined by a space.
        IOTextViewUtils.checkAndSetTextGone(txtNameSurname, mProfile.getName()
                + " " + mProfile.getSurname());
        IOTextViewUtils.checkAndSetTextGone(txtPosition, mProfile.getCandidatePositionNamesWithComma());
        IOTextViewUtils.checkAndSetTextGone(txtLocation, mProfile.getShortAddress());
        IOTextViewUtils.checkAndSetTextGone(summary, mProfile.getSummary());
        IOTextViewUtils.checkAndSetTextGone(emailAddress, mProfile.getEmailAddress());

        // The divider follows the summary, so an empty summary leaves no stray line.
        if (summaryDivider != null) {
            if (TextUtils.isEmpty(mProfile.getSummary())) {
                summaryDivider.setVisibility(View.GONE);
            } else {
                summaryDivider.setVisibility(View.VISIBLE);
            }
        }

        if (age != null) {
            // Visibility depends on getAge, but the text shown comes from getAgeText.
            if (TextUtils.isEmpty(mProfile.getAge())) {
                age.setVisibility(View.GONE);
            } else {
                age.setVisibility(View.VISIBLE);
                age.setText(mProfile.getAgeText());
            }
        }

        // The chat badge is refreshed only when both views are still bound.
        loadProfileImage(mProfile.getImageUrl());
        if (btnChat != null && badge != null) {
            showChatBadge();
        }
    }

    /**
     * RxPermissions gives a single boolean for all three permissions together, which goes to
     * onPermissionResult.
     */
    private void getPermissionDialog() {
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(this::onPermissionResult);
    }

    /**
     * Only a successful reply with a result updates the image URL. Then the whole load chain runs
     * again so every section matches the server.
     */
    private void uploadProfilePhoto(MultipartBody.Part photo) {
        TalreNiaApp.getInstance().getTalreNiaService().updateCandidateProfilePhoto(photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {

                        if (globalResponse.getResult() != null && globalResponse.isSuccess()) {
                            profile.setImageUrl(
                                    ((CandidateProfileImageResponse) globalResponse.getResult()).getImageUrl());
                            // The snackbar needs an attached fragment, but loadProfile still runs
                            // when it is not attached.
                            if (isAdded()) {
                                SnackBarUtils.showSnackBar(getView(), getString(R.string.snackbar_image_update));
                            }
                            loadProfile();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and server errors are shown as a snackbar on the coordinator
                        // root.
                        ErrorUtils.showSnackBarNetworkError(rootView, e);
                    }
                });
    }

    /**
     * Fills the badge from the stored unread notification count, with 0 when nothing is stored;
     * zero hides it and, for example, a stored 3 shows "3".
     */
    private void showChatBadge() {
        if (Hawk.get("blue_collar_unread_notification_count", 0) != 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(Hawk.get("blue_collar_unread_notification_count").toString());
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    @Override
    public String getScreenName() {
        return "aday_profil";
    }

    /**
     * Both Glide caches are skipped, so an image replaced at the same URL is fetched again rather
     * than shown from a cache.
     */
    @SuppressWarnings("deprecation")
    public void loadProfileImage(String url) {
        if (requireContext() != null) {
            GlideApp.with(requireContext())
                    .load(url)
                    .circleCrop()
                    .placeholder(R.drawable.profile_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(profileImage);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blue_collar_profile;
    }

    /**
     * Handles the result of the crop screen. A missing intent does nothing, and a missing output
     * URI shows an error toast.
     */
    public void handleCropResult(Intent data) {
        if (data == null) {
            return;
        }
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri == null) {
            Toast.makeText(requireContext(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The cropped image URI is stored in Hawk and shown right away as a preview, before
            // the upload finishes.
            Hawk.put("key_blue_collar_image_path", resultUri.toString());

            GlideApp.with(this)
                    .load(resultUri)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(profileImage);
            // A null part or any exception on the way shows the same error toast, and nothing is
            // uploaded.
            MultipartBody.Part part = ImageUtils.getImage(false);
            if (part != null) {
                uploadProfilePhoto(part);
            } else {
                Toast.makeText(requireContext(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(requireContext(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The cached profile, if there is one, is shown before the LOADING state, so its header fills
     * at once while the network chain runs.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (UserHelper.getInstance().getTalreNiaProfile() != null) {
            showProfile(UserHelper.getInstance().getTalreNiaProfile());
        }
        multiStateLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        btnChat.setVisibility(View.VISIBLE);
        loadProfile();

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match those passed to the edit activity: 12 profile, 13 education, 14
        // military, 15 experience.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 12) {
                // The edited profile comes back wrapped by Parceler and is cached before the full
                // reload.
                Parcelable parcelable = data.getParcelableExtra("profile_edit_result");
                profile = Parcels.unwrap(parcelable);
                Hawk.put("key_blue_collar_profile", profile);
                loadProfile();
                SnackBarUtils.showSnackBar(getView(), getString(R.string.snackbar_profile_update));
            } else if (requestCode == 13) {
                loadProfile();
                SnackBarUtils.showSnackBar(getView(), getString(R.string.snackbar_education_update));
            } else if (requestCode == 14) {
                // A military edit is applied from the returned data without a network call.
                Parcelable parcelable = data.getParcelableExtra("military");
                TalreNiaMilitary militaryF = Parcels.unwrap(parcelable);
                showMilitary(militaryF);
                SnackBarUtils.showSnackBar(getView(), getString(R.string.snackbar_military_update));
            } else if (requestCode == 15) {
                loadWorkingExperiences();
                SnackBarUtils.showSnackBar(getView(), getString(R.string.snackbar_experiance_update));
            }
        }
        // Edit results also reach this point, because the branches above do not return; only the
        // crop code returns here.
        if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data);
            return;
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            return;
        }
        // Any other result is handed to the image picker.
        EasyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), new DefaultCallback() {
            @Override
            public void onCanceled(EasyImage.ImageSource imageSource, int i) {
            }

            @Override
            public void onImagePicked(File file, EasyImage.ImageSource imageSource, int i) {
                // The extension is the text after the last dot, in lower case: "/x/Photo.JPG"
                // gives "jpg". A path with no dot gives the whole path, which fails the check and
                // shows the toast.
                String fileExtension = file.getPath().substring(file.getPath().lastIndexOf(".") + 1).toLowerCase();
                if (fileExtension.equals("jpg") || fileExtension.equals("jpeg") ||
                        fileExtension.equals("png")) {
                    Uri uri = Uri.fromFile(file);
                    ImageUtils.startCropActivity(uri, true, TalreNiaProfileFragment.this);
                } else {
                    Toast.makeText(requireActivity(), R.string.error_photo_extension, Toast.LENGTH_SHORT).show();
                }
            }

            // When the picker reports an error, the camera file URI kept in ImageUtils is cropped
            // instead, if there is one.
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource imageSource, int i) {
                if (ImageUtils.FILE_URI != null) {
                    ImageUtils.startCropActivity(ImageUtils.FILE_URI, true, TalreNiaProfileFragment.this);
                } else {
                    Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Built here, where the activity is available, because getPermissionDialog needs it later.
        permissions = new RxPermissions(requireActivity());
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Counts are fetched again on every resume, so badges reflect changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            loadNotificationCount();
        }
        if (profile != null && btnChat != null && badge != null) {
            showChatBadge();
        }
    }

    /**
     * One handler for all clickable views, switching on the clicked view's id.
     */
    @OnClick({
            R.id.img_profile_image,
            R.id.btnImageChange, R.id.btnJob,
            R.id.profile_settings, R.id.btnEducation,
            R.id.btnMilitary, R.id.btnEditMilitary,
            R.id.btnEditEducation, R.id.btn_edit_profile_info,
            R.id.add_new_job_btn, R.id.btn_chat
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_profile_image:
                // With no large image the tap starts the photo change flow; otherwise it opens the
                // full image viewer. A null profile ignores the tap.
                if (profile != null) {
                    if (TextUtils.isEmpty(profile.getLargeImageUrl())) {
                        getPermissionDialog();
                    } else {
                        TalreNiaJobDetailImageShowerActivity.startWithUrl(requireContext(), profile.getLargeImageUrl());
                    }
                }
                break;
            case R.id.btnImageChange:
                getPermissionDialog();
                break;
            case R.id.btnJob:
            case R.id.add_new_job_btn:
                TalreNiaProfileEditActivity.startForResult(this, education, 15);
                break;
            case R.id.profile_settings:
                TalreNiaSettingsActivity
                        .start(requireContext());
                break;
            case R.id.btnEducation:
            case R.id.btnEditEducation:
                TalreNiaProfileEditActivity.startForResult(this, education, 13);
                break;
            case R.id.btnMilitary:
            case R.id.btnEditMilitary:
                TalreNiaProfileEditActivity.startForResult(this, military, 14);
                break;
            case R.id.btn_edit_profile_info:
                TalreNiaProfileEditActivity.startForResult(this, UserHelper.getInstance().getTalreNiaProfile(), 12);
                break;
            case R.id.btn_chat:
                TalreNiaNotificationCenterActivity.Companion.launch(requireContext());
                break;
        }
    }

    /**
     * Public entry points that lead to the same screens and request codes as the click handler;
     * the summary and email entries reuse the name editor with code 12.
     */
    public void openSettings() { TalreNiaSettingsActivity.start(requireContext()); }
    public void requestPhotoPermissions() { getPermissionDialog(); }
    public void openSummaryEditor() { openNameSurnameEditor(); }
    public void openNameSurnameEditor() { TalreNiaProfileEditActivity.startForResult(this, UserHelper.getInstance().getTalreNiaProfile(), 12); }
    public void openEmailEditor() { openNameSurnameEditor(); }
    public void openExperienceList() { openExperienceEditor(); }
    public void openExperienceEditor() { TalreNiaProfileEditActivity.startForResult(this, education, 15); }
    public void openEducationEditor() { TalreNiaProfileEditActivity.startForResult(this, education, 13); }
    /**
     * Returns an empty string for a null phone.
     */
    public String formatPhone(com.welrero.app.model.raw.Phone phone) { return phone == null ? "" : phone.getPhoneStringWithSpace(phone); }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
    }
}
