/*
 * Reads and changes the sign-in state, an OauthType kept in Hawk under key_oauth_state that
 * defaults to ANONYMOUS when absent. The is* checks compare that stored value, the login and
 * logout methods rewrite it, and setOauthType also keeps a numeric account type in memory. Logout
 * wipes all Hawk storage, including other utilities' data such as search history. It then writes
 * back a few preference keys that it read beforehand.
 */
package com.welrero.app.utils;

import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import events.LoginRefreshEvent;

import com.welrero.app.enums.OauthType;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.newarchitecture.utils.Tools;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public final class UserHelper {

    private static UserHelper instance;
    private String deviceId;
    private int accountType;

    /**
     * Synchronized lazy singleton; the cached deviceId and accountType live on this one instance.
     */
    public static synchronized UserHelper getInstance() {
        if (instance == null) instance = new UserHelper();
        return instance;
    }

    private void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getAccountType() {
        // Derived from stored state on each call: 2 for ANONYMOUS_BLUE or BLUE_COLLAR, and 1 for
        // everything else, including ANONYMOUS and both company states.
        return (isAnonymousTalreNia() || isTalreNiaLogin()) ? 2 : 1;
    }

    public TalreNiaProfileResponse getTalreNiaProfile() {
        // Returns null when no profile has been stored.
        return Hawk.get("key_blue_collar_profile_information");
    }

    public String getDeviceId() {
        // Fetched once and reused; an empty result is fetched again on the next call.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Tools.INSTANCE.getDeviceId();
        }
        return deviceId;
    }

    public boolean isAnonymousTalreNia() {
        return (Hawk.get("key_oauth_state", OauthType.ANONYMOUS) == OauthType.ANONYMOUS_BLUE);
    }

    public boolean isAnonymousCompany() {
        return (Hawk.get("key_oauth_state", OauthType.ANONYMOUS) == OauthType.ANONYMOUS_COMPANY);
    }

    public boolean isTalreNiaLogin() {
        return (Hawk.get("key_oauth_state", OauthType.ANONYMOUS) == OauthType.BLUE_COLLAR);
    }

    public boolean isCompanyLogin() {
        return (Hawk.get("key_oauth_state", OauthType.ANONYMOUS) == OauthType.COMPANY);
    }

    public boolean isCompanyVerificationOnBoardingSeen() {
        return Hawk.get("VERIFICATION_ON_BOARDING_SEEN_STATE", false);
    }

    public boolean isFromRegister(int from) {
        // Compares decimal strings, which amounts to from == 1: 1 gives true and 10 gives false.
        return String.valueOf(from).equals(String.valueOf(1));
    }

    public boolean isUserCompany() {
        OauthType oauthType = Hawk.get("key_oauth_state", OauthType.ANONYMOUS);
        return (oauthType == OauthType.ANONYMOUS_COMPANY || oauthType == OauthType.COMPANY);
    }

    /**
     * True only for a company user, anonymous or logged in, when from is not 1 and the onboarding
     * has not yet been marked seen.
     */
    public boolean isUserShouldSeeCompanyVerificationOnBoarding(int from) {
        if (!isUserCompany()) return false;
        if (isFromRegister(from)) return false;
        return !isCompanyVerificationOnBoardingSeen();
    }

    public void loginTalreNia() {
        Hawk.put("key_oauth_state", OauthType.BLUE_COLLAR);
        // Only the blue-collar login posts LoginRefreshEvent; loginCompany does not.
        EventBus.getDefault().post(new LoginRefreshEvent());
    }

    public void loginCompany() {
        Hawk.put("key_oauth_state", OauthType.COMPANY);
        Hawk.put("key_company", true);
    }

    public void logoutTalreNia() {
        // The values to keep are read first, because deleteAll below erases every Hawk key.
        List<?> sort = Hawk.get("blue_collar_home_list_sort");
        ArrayList<?> jobFilterNew = Hawk.get("key_blue_collar_job_search_filter__new", new ArrayList<>());
        ArrayList<String> companyTaskTypeFilter = Hawk.get("company_filter_whats_new", new ArrayList<String>());
        Boolean isCompanyInfoOnBoardingSeen = Hawk.get("VERIFICATION_ON_BOARDING_SEEN_STATE", false);
        Long makeOfferTimer = Hawk.get("SERVE_DIRECT_MAKE_OFFER_PAGE_TIMER", 0L);

        Hawk.deleteAll();
        // Set to true after every logout, whatever they held before.
        Hawk.put("key_tutorial_finished", true);
        Hawk.put("key_company_chat_whats_new", true);
        Hawk.put("key_blue_collar_job_search_filter__new", jobFilterNew);
        Hawk.put("company_filter_whats_new", companyTaskTypeFilter);
        Hawk.put("VERIFICATION_ON_BOARDING_SEEN_STATE", isCompanyInfoOnBoardingSeen);
        Hawk.put("SERVE_DIRECT_MAKE_OFFER_PAGE_TIMER", makeOfferTimer);
        // The sort is read without a default, so it is restored only if one was stored.
        if (sort != null) {
            Hawk.put("blue_collar_home_list_sort", sort);
        }
        // Goes through setOauthType so the in-memory account type is set to 2 along with the
        // stored state.
        setOauthType(OauthType.ANONYMOUS_BLUE);
    }

    public void logoutCompany() {
        ArrayList<String> companyTaskTypeFilter = Hawk.get("company_filter_whats_new", new ArrayList<String>());
        ArrayList<?> jobFilterArrayList = Hawk.get("key_blue_collar_job_search_filter__new",
                new ArrayList<>());
        Boolean isCompanyInfoOnBoardingSeen = Hawk.get("VERIFICATION_ON_BOARDING_SEEN_STATE", false);

        // Unlike logoutTalreNia, this logout does not keep the home list sort or the offer page
        // timer.
        Hawk.deleteAll();
        Hawk.put("key_tutorial_finished", true);
        Hawk.put("key_company_chat_whats_new", true);
        Hawk.put("company_filter_whats_new", companyTaskTypeFilter);
        Hawk.put("key_blue_collar_job_search_filter__new", jobFilterArrayList);
        Hawk.put("VERIFICATION_ON_BOARDING_SEEN_STATE", isCompanyInfoOnBoardingSeen);
        // Company logout also ends in ANONYMOUS_BLUE, so isUserCompany returns false afterwards.
        setOauthType(OauthType.ANONYMOUS_BLUE);
    }

    public void setTalreNiaProfile(final TalreNiaProfileResponse profile) {
        Hawk.put("key_blue_collar_profile_information", profile);
    }

    public void setCompanyVerificationOnBoardingSeen() {
        Hawk.put("VERIFICATION_ON_BOARDING_SEEN_STATE", true);
    }

    public void setOauthType(final OauthType oauthType) {
        // Stored first because the branches below read the state back from Hawk rather than from
        // the argument; ANONYMOUS_BLUE maps to 2, ANONYMOUS_COMPANY to 1 and any other state to 0.
        Hawk.put("key_oauth_state", oauthType);

        if (isAnonymousTalreNia()) {
            setAccountType(2);
        } else if (isAnonymousCompany()) {
            setAccountType(1);
        } else {
            setAccountType(0);
        }
    }

}
