/*
 * Shows the logged-in company's profile and keeps the shared notification and chat-unread counts
 * current. onViewCreated binds the views, makes the image and buttons scale as the app bar
 * collapses, and requests the profile. Each profile response is saved in Hawk under
 * "key_company_profile" and written into the text views. The edit screen opens from the edit
 * button, or once on the first load when the host activity's intent carries fromDeepLink 1; coming
 * back with result data reloads the profile. On each resume, for a company login, it fetches the
 * notification count and then the chat status, saving both to Hawk and posting them as sticky
 * EventBus events.
 */
package com.welrero.app.fragments.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.NotificationCountEvent;
import events.UnreadCountEvent;

import com.google.android.material.appbar.AppBarLayout;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyProfileEditActivity;
import com.welrero.app.model.raw.CommonHasChat;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.NotificationCountResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.CollapseScaleListener;
import com.orhanobut.hawk.Hawk;

import observers.ResponseObserver;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Objects;

@Deprecated
public class CompanyProfileFragment extends AppIOBaseFragment {

    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_phone_number)
    TextView phoneNumber;
    @BindView(R.id.company_mail_address)
    TextView email;
    @BindView(R.id.company_address)
    TextView address;
    @BindView(R.id.register_job_image)
    AppCompatImageView companyImage;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.edit_profile_button)
    ImageView edit;
    @BindView(R.id.settings_profile_button)
    ImageView settings;
    @BindView(R.id.company_description)
    TextView description;
    @BindView(R.id.company_user_name)
    TextView username;
    @BindView(R.id.root_view)
    View rootView;

    /**
     * Null until the first profile response arrives. loadCompanyProfile uses it to tell the first
     * load from later reloads, and onEditClick does nothing while it is null.
     */
    private CompanyProfileResponse companyProfile;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before addAppBarListeners and the profile callback, because both use
        // the bound fields.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        addAppBarListeners();
        loadCompanyProfile();
    }

    /**
     * Called only from the first successful profile load, so companyProfile is already set when it
     * is passed to the edit screen.
     */
    private void openEditIfDeepLink() {
        if (requireActivity().getIntent() != null && requireActivity().getIntent().getExtras() != null) {
            // getInt returns 0 when the key is absent, so only an explicit value of 1 opens the
            // edit screen.
            if (requireActivity().getIntent().getExtras().getInt("fromDeepLink") == 1) {
                startActivityForResult(CompanyProfileEditActivity.createIntent(requireActivity(), companyProfile), 999);
            }
        }
    }

    private void addAppBarListeners() {
        // Each listener wraps its own view, so the image and both buttons scale separately as the
        // app bar collapses.
        appBarLayout.addOnOffsetChangedListener(new CollapseScaleListener(companyImage));
        appBarLayout.addOnOffsetChangedListener(new CollapseScaleListener(edit));
        appBarLayout.addOnOffsetChangedListener(new CollapseScaleListener(settings));
    }

    private void loadCompanyProfile() {
        ServiceManager.getCompanyProfile().subscribe(new ResponseObserver<GlobalResponse<CompanyProfileResponse>>() {
            @Override
            public void onError(Throwable throwable) {
                // On failure the views keep what they showed and companyProfile stays as it was,
                // so the next successful response still counts as the first load if none had come
                // before.
                ErrorUtils.showSnackBarNetworkError(getView(), throwable);
            }

            @Override
            public void onComplete(GlobalResponse<CompanyProfileResponse> response) {
                // Read before companyProfile is overwritten. It is false after the first response,
                // so reloads started from onActivityResult never reopen the edit screen.
                boolean firstLoad = companyProfile == null;
                companyProfile = response.getResult();
                Hawk.put("key_company_profile", companyProfile);
                Phone phone = companyProfile.getPhone();
                String formattedPhone = formatPhone(phone);
                loadCompanyImage(companyImage, companyProfile.getLargeImageUrl());
                // An empty or null email or description shows "-". Name, phone, address and
                // username are set as received.
                if (!TextUtils.isEmpty(companyProfile.getEmail())) {
                    email.setText(companyProfile.getEmail());
                } else {
                    email.setText("-");
                }
                companyName.setText(companyProfile.getCompanyName());
                phoneNumber.setText(formattedPhone);
                address.setText(companyProfile.getAddress());
                username.setText(companyProfile.getNameSurname());
                if (!TextUtils.isEmpty(companyProfile.getDescription())) {
                    description.setText(companyProfile.getDescription());
                } else {
                    description.setText("-");
                }
                companyProfile.isEditable();
                if (firstLoad) {
                    openEditIfDeepLink();
                }
            }
        });
    }

    /**
     * Splits the local number after its third, fifth and seventh characters, so the number needs
     * at least 7 characters; a shorter one makes substring throw. For country code "+1", area code
     * "555" and number "1234567" the result is "+1 555 123 45 67". Any characters after the
     * seventh are dropped.
     */
    private String formatPhone(Phone phone) {
        String first = phone.getNumber().substring(0, 3);
        String second = phone.getNumber().substring(3, 5);
        String third = phone.getNumber().substring(5, 7);
        return phone.getCountryCallingCode() + " " + phone.getAreaCode() + " " + first + " " + second + " " + third;
    }

    @OnClick(R.id.settings_profile_button)
    public void onSettingslick() {
    }

    @OnClick(R.id.edit_profile_button)
    public void onEditClick() {
        // Keeps the button inert until a profile has loaded, because the edit intent is built from
        // it.
        if (companyProfile != null) {
            startActivityForResult(CompanyProfileEditActivity.createIntent(requireActivity(), companyProfile), 999);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the counts refresh each time the screen comes back to the
        // foreground.
        if (UserHelper.getInstance().isCompanyLogin())
            loadNotificationCount();
    }

    private void loadNotificationCount() {
        // The request runs on the IO scheduler and its callback runs on the main thread.
        TalreNiaApp.getInstance().getCommonService().getNotificationCount().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<GlobalResponse<NotificationCountResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<NotificationCountResponse> response) {
                        // Login is checked again because it may have changed while the request
                        // ran. If it has, nothing is stored, posted or fetched.
                        if (UserHelper.getInstance().isCompanyLogin()) {
                            // Chat status is fetched only after a notification count arrives, so a
                            // failed count request also skips it.
                            fetchChatStatus();
                            Hawk.put("company_unread_notification_count", response.getResult().getUnreadCount());
                            Hawk.put("company_total_notification_count", response.getResult().getTotalCount());
                            // EventBus keeps a sticky event, so subscribers that register later
                            // still get the latest unread count.
                            EventBus.getDefault().postSticky(new NotificationCountEvent(response.getResult().getUnreadCount()));
                        }
                    }
                }
        );
    }

    private void fetchChatStatus() {
        ServiceManager.checkCompanyHasChat().subscribe(new ResponseObserver<GlobalResponse<CommonHasChat>>() {
            @Override
            public void onComplete(GlobalResponse<CommonHasChat> response) {
                // Stores the unread message count and posts the same value as a sticky
                // UnreadCountEvent.
                Hawk.put("key_chat_unread_count", response.getResult().getUnreadMessageCount());
                EventBus eventBus = EventBus.getDefault();
                CommonHasChat result = response.getResult();

                Objects.requireNonNull(result);
                eventBus.postSticky(new UnreadCountEvent(result.getUnreadMessageCount()));
            }
        });
    }

    private void loadCompanyImage(AppCompatImageView companyImage, String largeImageUrl) {
        // Both Glide caches are bypassed, so each call fetches the image from the URL again, and a
        // picture replaced under the same URL after an edit is shown. The placeholder appears
        // while the image loads.
        GlideApp.with(this)
                .load(largeImageUrl)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.profile_placeholder)
                .into(companyImage);
    }

    @Override
    public String getScreenName() {
        return "isveren_profil";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any returning activity that sets result data
        // triggers a reload and the update snackbar. A result with no data does neither.
        if (data != null) {
            loadCompanyProfile();
            SnackBarUtils.showSnackBar(rootView, getString(R.string.snackbar_company_profile_update));
        }
    }
}
