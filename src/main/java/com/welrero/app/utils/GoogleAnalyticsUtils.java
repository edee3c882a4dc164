/*
 * Turns each app screen or user action into one Google Analytics hit on the tracker that
 * TalreNiaApp.getInstance() returns, so a caller only has to pick the method that matches what
 * happened. Most screen methods ask UserHelper whether the user is logged in, through
 * isCompanyLogin or isTalreNiaLogin. They then pass a fixed or caller-given screen name to the
 * dimension helper of the same kind, which writes the name onto the tracker and sends the screen
 * view. Most event methods build their hit inline and send it at once, with no branching. The
 * tracker keeps both setScreenName and the "&uid" value set in sendLoginEvent, so the order of
 * calls decides which screen and user id later hits are tied to. The class keeps no state of its
 * own and reads the tracker again on every call.
 */
package com.welrero.app.utils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import timber.log.Timber;

/**
 * Static helpers that report screen views and events to Google Analytics through the one tracker
 * held by TalreNiaApp. Each hit is also echoed to Timber, under the tag "GA Event" for events
 * and "GA Page View" for screen views. Screen views go one of two ways. Most pass through the four
 * set*Dimension methods, which add login-state and account-type dimensions. A few set the screen
 * name directly and add no dimensions. Events set a category and an action, and usually a label.
 * They never set a screen name, so each event carries whatever screen was set last.
 */
public final class GoogleAnalyticsUtils {

    //GA Category states
    private static final String CATEGORY_CANDIDATE = "aday";
    /**
     * Used by sendLoginEvent when UserHelper.isUserCompany is true, and CATEGORY_CANDIDATE
     * otherwise. The employer dimension helpers write the same text into dimension 4, but from
     * their own literal, not from this field.
     */
    private static final String CATEGORY_COMPANY = "isveren";

    //GA Action states
    private static final String ACTION_GOOGLE_LOGIN = "giris_yapildi";

    //GA screen names and event values
    private static final String LABEL_USER_TYPE_CHOOSER = "ana";
    /**
     * Screen name for sendTalreNiaRegisterEvent. The success screen of the same flow uses the
     * separate literal "aday_kayit_basarili" inside sendTalreNiaRegisterSuccessEvent.
     */
    private static final String LABEL_BLUE_COLLAR_REGISTER = "aday_kayit";
    private static final String LABEL_BLUE_COLLAR_REGISTER_ACTIVATION = "aday_kayit_aktivasyon";
    /**
     * Screen name sent by sendTalreNiaLoginEvent. LABEL_BLUE_COLLAR_LOGIN_SUCCESS on the next line
     * is the screen for the step after it.
     */
    private static final String LABEL_BLUE_COLLAR_LOGIN = "aday_giris";
    private static final String LABEL_BLUE_COLLAR_LOGIN_SUCCESS = "aday_giris_basarili";
    private static final String LABEL_BLUE_COLLAR_MY_JOBS = "aday_islerim";
    private static final String LABEL_BLUE_COLLAR_PROFILE = "aday_profilim";
    private static final String LABEL_BLUE_COLLAR_EDIT_PROFILE_CONTACT = "aday_edit_iletisim";
    private static final String LABEL_BLUE_COLLAR_PROFILE_EDUCATION = "aday_profilim_egitim_bilgileri";
    private static final String LABEL_BLUE_COLLAR_EDIT_PROFILE_EDUCATION = "aday_edit_egitim";
    private static final String LABEL_BLUE_COLLAR_PROFILE_MILITARY = "aday_profilim_askerlik_bilgileri";
    private static final String LABEL_BLUE_COLLAR_PROFILE_WORKING_EXPERIENCE = "aday_profilim_is_tecrubeleri";
    private static final String LABEL_BLUE_COLLAR_SETTINGS = "aday_ayarlar";
    /**
     * Holds the same text as LABEL_BLUE_COLLAR_SEARCH_RESULT_PAGE_URGENT_JOB_CLICK. The home-page
     * and search-result urgent clicks are told apart only by their categories, "aday_ana_sekme"
     * and "aday_search_result".
     */
    private static final String LABEL_BLUE_COLLAR_URGENT_JOB_CLICK = "aday_acil_ilan";
    private static final String LABEL_BLUE_COLLAR_MY_JOBS_SAVED = "aday_islerim_kaydettigim";
    private static final String LABEL_BLUE_COLLAR_MY_JOBS_OFFERED = "aday_islerim_teklifler";
    private static final String LABEL_BLUE_COLLAR_MY_JOBS_APPLIED = "aday_islerim_basvurdugum";
    /**
     * Sent as the label of the first rate-us view event.
     * LABEL_BLUE_COLLAR_RATE_US_SECOND_POP_UP_VIEW has the same value, so only the categories
     * "aday_memnuniyet" and "aday_rate_us" separate the two pop-up views.
     */
    private static final String LABEL_BLUE_COLLAR_RATE_US_FIRST_POP_UP_VIEW = "undefined";
    private static final String LABEL_BLUE_COLLAR_RATE_US_FIRST_POP_UP_NO_CLICK = "hayir";
    private static final String LABEL_BLUE_COLLAR_RATE_US_FIRST_POP_UP_YES_CLICK = "evet";
    private static final String LABEL_BLUE_COLLAR_RATE_US_SECOND_POP_UP_RATE_LATER_CLICK = "sonra_hatirlat";
    /**
     * Same value as the first pop-up view label; used only by
     * sendTalreNiaRateUsSecondPopUpViewEvent.
     */
    private static final String LABEL_BLUE_COLLAR_RATE_US_SECOND_POP_UP_VIEW = "undefined";
    /**
     * Used two ways: as the screen name in sendTalreNiaRateUsGooglePlayDialogScreenView, and with
     * "_buton" appended as the event category of the click on that dialog.
     */
    private static final String LABEL_BLUE_COLLAR_RATE_US_GOOGLE_PLAY_DIALOG = "aday_google_play_oy_ver";
    private static final String LABEL_BLUE_COLLAR_SMS_ACTIVATION = "aday_giris_aktivasyon";
    /**
     * Used as an event category, not a screen name, despite the LABEL_ prefix. Both the sort click
     * and the urgent click on the search result page send it.
     */
    private static final String LABEL_BLUE_COLLAR_SEARCH_RESULT_PAGE_SORT_CLICK = "aday_search_result";
    /**
     * Label of sendTalreNiaSearchResultPageUrgentClickEvent. It is paired there with the
     * sort-click category, so the label alone marks the hit as an urgent click.
     */
    private static final String LABEL_BLUE_COLLAR_SEARCH_RESULT_PAGE_URGENT_JOB_CLICK = "aday_acil_ilan";
    /**
     * Equal to LABEL_BLUE_COLLAR_SEARCH_RESULT_PAGE_SORT_CLICK, so sort clicks and work-type
     * clicks on the result page share one category and differ only in the caller's label.
     */
    private static final String LABEL_BLUE_COLLAR_RESULT_PAGE_WORK_TYPE_CLICK = "aday_search_result";
    /**
     * Event category sent when freezing is confirmed. The label is the fixed text "yes".
     */
    private static final String LABEL_BLUE_COLLAR_FREEZE_ACCOUNT_CLICK = "aday_hesap_dondur";
    /**
     * Screen name of the freeze step, sent through the candidate dimension helpers.
     */
    private static final String LABEL_BLUE_COLLAR_FREEZE_ACCOUNT_SCREEN = "aday_hesap_dondur_sebep";
    private static final String LABEL_BLUE_COLLAR_REMOVE_ACCOUNT_CLICK = "aday_hesap_sil";
    private static final String LABEL_BLUE_COLLAR_REMOVE_ACCOUNT_SCREEN = "aday_hesap_sil_sebep";
    /**
     * Screen name of the screen that offers both freeze and remove. It is sent before either of
     * the two separate screens above.
     */
    private static final String LABEL_BLUE_COLLAR_REMOVE_FREEZE_SELECTION_SCREEN = "aday_hesap_dondur_sil";

    //Custom dimension indices
    private static final int DIMENSION_LOGIN_STATE = 3;
    /**
     * Custom dimension slot for account type. The helpers put "isveren" or "aday" here, while slot
     * 3 (DIMENSION_LOGIN_STATE) gets "yes" or "no". Changing either index moves every screen
     * view's dimension into a different slot.
     */
    private static final int DIMENSION_ACCOUNT_TYPE = 4;

    /**
     * Private and empty, so the class cannot be instantiated and is used only through its static
     * methods.
     */
    private GoogleAnalyticsUtils() {

    }

    /**
     * Writes userId under the "&uid" parameter on the shared tracker before sending. Because
     * Tracker.set persists, this login event and every later hit from the tracker carry that id
     * until something sets it again.
     */
    public static void sendLoginEvent(String userId) {
        TalreNiaApp.getInstance().getTracker().set("&uid", userId);
        // The category comes from isUserCompany, not isCompanyLogin: a company user gets
        // "isveren", anyone else "aday". No label is set, so the hit has only a category and the
        // action "giris_yapildi".
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(UserHelper.getInstance().isUserCompany() ? CATEGORY_COMPANY : CATEGORY_CANDIDATE)
                .setAction(ACTION_GOOGLE_LOGIN)
                .build());
        // The log line calls isUserCompany again instead of reusing the value that was sent.
        Timber.tag("GA Event").i("Category: " + (UserHelper.getInstance().isUserCompany() ? CATEGORY_COMPANY : CATEGORY_CANDIDATE) + "\nAction: " + ACTION_GOOGLE_LOGIN);
    }

    /**
     * Sends category "toplu-basvuru" with action "view" and the caller's label. The click method
     * below shares the category, so the label is what links a view to a later click.
     */
    public static void sendMultipleApplyViewEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("toplu-basvuru")
                .setAction("view")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: toplu-basvuru" + "\nAction: view" + "\nLabel: " + label);
    }

    /**
     * Same category as sendMultipleApplyViewEvent, with action "click". Passing the same label in
     * both calls lets reports pair the view with the click.
     */
    public static void sendMultipleApplyClickEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("toplu-basvuru")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: toplu-basvuru" + "\nAction: click" + "\nLabel: " + label);
    }

    /**
     * Click event under category "aday_isveren_secim". The screen it belongs to is reported
     * separately by sendUserTypeChooserScreenEvent as "ana".
     */
    public static void sendUserTypeChooserClickEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_isveren_secim")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: aday_isveren_secim"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * Does not consult UserHelper, so the screen view is the same before and after login. The hit
     * carries only the screen name "ana".
     */
    public static void sendUserTypeChooserScreenEvent() {
        Tracker tracker = TalreNiaApp.getInstance().getTracker();
        // Must run before send, because the tracker copies its current screen name into the hit
        // when the hit is sent.
        tracker.setScreenName(LABEL_USER_TYPE_CHOOSER);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // Logs only the screen name. Unlike the dimension helpers, it adds no "dm:" part.
        Timber.tag("GA Page View").i(LABEL_USER_TYPE_CHOOSER);
    }

    /**
     * The caller's label becomes the screen name as is. For example, a logged-out user calling
     * with "step1" sends screen "step1" with dimension 3 "no" and dimension 4 "isveren".
     */
    public static void sendCreateNewCompanyAccountStepsScreenView(String label) {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension(label);
        } else {
            setCompanyNotLoggedInDimension(label);
        }
    }

    /**
     * Skips the login check and always uses the logged-in employer helper, so dimension 3 is "yes"
     * even when this is called while logged out.
     */
    public static void sendCreateNewJobStepsScreenView(String label) {
        setCompanyLoggedInDimension(label);
    }

    /**
     * Reports screen "isveren_kayit". isCompanyLogin chooses only dimension 3; dimension 4 is
     * "isveren" in both branches.
     */
    public static void sendCompanyRegisterScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_kayit");
        } else {
            setCompanyNotLoggedInDimension("isveren_kayit");
        }
    }

    /**
     * Despite the Event suffix, this sends a screen view named "isveren_kayit_aktivasyon" through
     * the employer helpers, not an EventBuilder hit.
     */
    public static void sendCompanyRegisterActivationEvent() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_kayit_aktivasyon");
        } else {
            setCompanyNotLoggedInDimension("isveren_kayit_aktivasyon");
        }
    }

    /**
     * Screen view "isveren_kayit_firma_bilgileri". Like the other register steps, it is sent as a
     * screen view, not an event.
     */
    public static void sendCompanyRegisterCompanyInfoEvent() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_kayit_firma_bilgileri");
        } else {
            setCompanyNotLoggedInDimension("isveren_kayit_firma_bilgileri");
        }
    }

    /**
     * Screen view "isveren_kayit_ilan_bilgileri", the job-info step of the employer register flow,
     * with the usual isCompanyLogin branch.
     */
    public static void sendCompanyRegisterCreateJobEvent() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_kayit_ilan_bilgileri");
        } else {
            setCompanyNotLoggedInDimension("isveren_kayit_ilan_bilgileri");
        }
    }

    /**
     * Screen view "isveren_kayit_basarili". If UserHelper already reports the company as logged in
     * when this runs, dimension 3 is "yes".
     */
    public static void sendCompanyRegisterSuccessEvent() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_kayit_basarili");
        } else {
            setCompanyNotLoggedInDimension("isveren_kayit_basarili");
        }
    }

    /**
     * Screen view "isveren_yeni_is_ilan_yayinla". The success screen and the success event below
     * reuse this text with "_basarili" added.
     */
    public static void sendCompanyCreateJobView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_yeni_is_ilan_yayinla");
        } else {
            setCompanyNotLoggedInDimension("isveren_yeni_is_ilan_yayinla");
        }
    }

    /**
     * Sends "isveren_yeni_is_ilan_yayinla_basarili" as an event category with action "view".
     * sendCompanyCreateJobSuccessView sends the same text as a screen name, so the two appear in
     * different reports.
     */
    public static void companyNewJobAdvertSuccessEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("isveren_yeni_is_ilan_yayinla_basarili")
                .setAction("view")
                .setLabel(label)
                .build());

        // The log line is echoed after send, with the same fixed category and action and the
        // caller's label.
        Timber.tag("GA Event").i("Category: isveren_yeni_is_ilan_yayinla_basarili"
                + "\nAction: view"
                + "\nLabel: " + label);
    }

    /**
     * Screen view with the same text that companyNewJobAdvertSuccessEvent uses as its event
     * category.
     */
    public static void sendCompanyCreateJobSuccessView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_yeni_is_ilan_yayinla_basarili");
        } else {
            setCompanyNotLoggedInDimension("isveren_yeni_is_ilan_yayinla_basarili");
        }
    }

    /**
     * A pass-through: category, action and label all come from the caller unchanged, so the caller
     * alone decides how this preview hit is grouped.
     */
    public static void sendCompanyCreateJobPreview(String category, String action, String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: " + category
                + "\nAction: " + action
                + "\nLabel: " + label);
    }

    /**
     * Screen view "isveren_is_ilan_detay_hizmet" through the usual employer login branch.
     */
    public static void sendCompanyServeJobDetailScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_is_ilan_detay_hizmet");
        } else {
            setCompanyNotLoggedInDimension("isveren_is_ilan_detay_hizmet");
        }
    }

    /**
     * Screen view "isveren_giris". It is usually reached logged out, which gives dimension 3 "no"
     * and dimension 4 "isveren".
     */
    public static void sendCompanyLoginPageView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_giris");
        } else {
            setCompanyNotLoggedInDimension("isveren_giris");
        }
    }

    /**
     * Click event under "isveren_ana_sekme". The caller's label is the only field that varies.
     */
    public static void sendCompanyJobTypeClickEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("isveren_ana_sekme")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: isveren_ana_sekme"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * Screen view "isveren_giris_aktivasyon", the SMS step after the employer login screen.
     */
    public static void sendCompanyLoginSmsView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_giris_aktivasyon");
        } else {
            setCompanyNotLoggedInDimension("isveren_giris_aktivasyon");
        }
    }

    /**
     * Screen view "isveren_giris_kayit" with the employer dimensions; login state is read at call
     * time.
     */
    public static void sendCompanyOnboardingScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_giris_kayit");
        } else {
            setCompanyNotLoggedInDimension("isveren_giris_kayit");
        }
    }

    /**
     * Screen view "isveren_profilim_bilgileri_duzenle". The profile screen itself is reported by
     * sendCompanyProfilePageView as "isveren_profilim".
     */
    public static void sendCompanyProfileEditPageView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_profilim_bilgileri_duzenle");
        } else {
            setCompanyNotLoggedInDimension("isveren_profilim_bilgileri_duzenle");
        }
    }

    /**
     * Screen view "isveren_profilim"; dimension 3 follows isCompanyLogin at the moment of the
     * call.
     */
    public static void sendCompanyProfilePageView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_profilim");
        } else {
            setCompanyNotLoggedInDimension("isveren_profilim");
        }
    }

    /**
     * Screen view "isveren_uyelik_sozlesmesi" with the employer dimensions.
     */
    public static void sendCompanyAgreementPageView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_uyelik_sozlesmesi");
        } else {
            setCompanyNotLoggedInDimension("isveren_uyelik_sozlesmesi");
        }
    }

    /**
     * Screen view "isveren_ayarlar" with the employer dimensions.
     */
    public static void sendCompanySettingsPageView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_ayarlar");
        } else {
            setCompanyNotLoggedInDimension("isveren_ayarlar");
        }
    }

    /**
     * The caller supplies the screen name, so several profile screens share this one method and
     * are told apart only by that string.
     */
    public static void sendCompanyProfileScreenView(String screenName) {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension(screenName);
        } else {
            setCompanyNotLoggedInDimension(screenName);
        }
    }

    /**
     * Screen view with the fixed name "isveren_verification_profildoluluk" through the employer
     * login branch.
     */
    public static void sendCompanyProfileQualityView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_verification_profildoluluk");
        } else {
            setCompanyNotLoggedInDimension("isveren_verification_profildoluluk");
        }
    }

    /**
     * The screen name comes from the caller unchanged, and dimension 4 is "isveren" in either
     * branch.
     */
    public static void sendCompanyEditVKNScreenView(String screenName) {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension(screenName);
        } else {
            setCompanyNotLoggedInDimension(screenName);
        }
    }

    /**
     * Screen view "isveren_yeni_ilan_type". sendCompanyNewAdvertEvent uses the same text as its
     * event category.
     */
    public static void sendCompanyNewAdvertTypeScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_yeni_ilan_type");
        } else {
            setCompanyNotLoggedInDimension("isveren_yeni_ilan_type");
        }
    }

    /**
     * The caller picks the home screen name. For example, "x" sent while logged in gives screen
     * "x", dimension 3 "yes", dimension 4 "isveren".
     */
    public static void sendCompanyHomePageView(String screenName) {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension(screenName);
        } else {
            setCompanyNotLoggedInDimension(screenName);
        }
    }

    /**
     * Click event whose category contains the non-ASCII letter "ü". The same text appears in the
     * log line.
     */
    public static void sendCompanyMainPageClickEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("isveren_ana_is_türü")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: isveren_ana_is_türü"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * Click event with category "isveren_yeni_ilan_type", the same text as the screen sent by
     * sendCompanyNewAdvertTypeScreenView.
     */
    public static void sendCompanyNewAdvertEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("isveren_yeni_ilan_type")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: isveren_yeni_ilan_type"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * Screen view "isveren_hizmet_yeni_ilan_aciklama", one step of the new service listing flow.
     */
    public static void sendCompanyNewServeDescriptionScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_hizmet_yeni_ilan_aciklama");
        } else {
            setCompanyNotLoggedInDimension("isveren_hizmet_yeni_ilan_aciklama");
        }
    }

    /**
     * Screen view "isveren_hizmet_yeni_ilan_kosullar". The method name mentions images, but the
     * screen name sent is the one shown here.
     */
    public static void sendCompanyNewServeImageLoadLinkedScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_hizmet_yeni_ilan_kosullar");
        } else {
            setCompanyNotLoggedInDimension("isveren_hizmet_yeni_ilan_kosullar");
        }
    }

    /**
     * Screen view "isveren_hizmet_yeni_ilan_fotograf" through the employer login branch.
     */
    public static void sendCompanyNewServeImageScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_hizmet_yeni_ilan_fotograf");
        } else {
            setCompanyNotLoggedInDimension("isveren_hizmet_yeni_ilan_fotograf");
        }
    }

    /**
     * Screen view "isveren_hizmet_yeni_ilan_lokasyon" through the employer login branch.
     */
    public static void sendCompanyNewServeLocationScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_hizmet_yeni_ilan_lokasyon");
        } else {
            setCompanyNotLoggedInDimension("isveren_hizmet_yeni_ilan_lokasyon");
        }
    }

    /**
     * Click event under "isveren_hizmet_yeni_ilan_position". sendCompanySelectJobEvent sends the
     * same category and action, so the label alone separates them. The no-argument overload
     * further down sends a screen view instead.
     */
    public static void sendCompanyNewServePositionEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("isveren_hizmet_yeni_ilan_position")
                .setAction("click")
                .setLabel(label)
                .build());
        // Logged after the hit is sent; the log lists the fixed category and action with the
        // caller's label.
        Timber.tag("GA Event").i("Category: isveren_hizmet_yeni_ilan_position"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * Screen view "isveren_hizmet_yeni_ilan_position". Note the spelling "position", which differs
     * from the no-argument overload of sendCompanyNewServePositionEvent.
     */
    public static void sendCompanyNewServePositionScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_hizmet_yeni_ilan_position");
        } else {
            setCompanyNotLoggedInDimension("isveren_hizmet_yeni_ilan_position");
        }
    }

    /**
     * Screen view "isveren_hizmet_yeni_ilan_ozet", the summary step of the service listing flow.
     */
    public static void sendCompanyNewServeSummaryScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_hizmet_yeni_ilan_ozet");
        } else {
            setCompanyNotLoggedInDimension("isveren_hizmet_yeni_ilan_ozet");
        }
    }

    /**
     * Same category and action as sendCompanyNewServePositionEvent(String), so in reports these
     * clicks merge unless the labels differ.
     */
    public static void sendCompanySelectJobEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("isveren_hizmet_yeni_ilan_position")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: isveren_hizmet_yeni_ilan_position"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * Screen view "isveren_mesajlarim" with the employer dimensions.
     */
    public static void sendCompanyInboxView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_mesajlarim");
        } else {
            setCompanyNotLoggedInDimension("isveren_mesajlarim");
        }
    }

    /**
     * Screen view "isveren_bildirimler" with the employer dimensions.
     */
    public static void sendCompanyNotificationsView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_bildirimler");
        } else {
            setCompanyNotLoggedInDimension("isveren_bildirimler");
        }
    }

    /**
     * Click event under "profil_detayi". companyJobChooseOfferAndMesageEvent uses the different
     * string "profil_detay", so the two land in separate categories.
     */
    public static void sendCompanyAskDetailEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("profil_detayi")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: profil_detayi"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * The caller names the screen. Dimension 3 comes from isCompanyLogin and dimension 4 is
     * "isveren".
     */
    public static void sendCompanyJobDetailScreenView(String screenName) {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension(screenName);
        } else {
            setCompanyNotLoggedInDimension(screenName);
        }
    }

    /**
     * Fixed click with label "uygula" under the applicant filter category. The caller passes
     * nothing.
     */
    public static void sendCompanyAppFilterApplyClicked() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("isveren_is_ilan_basvuranlar_filtre_buton")
                .setAction("click")
                .setLabel("uygula")
                .build());
        Timber.tag("GA Event").i("Category: isveren_is_ilan_basvuranlar_filtre_buton"
                + "\nAction: click"
                + "\nLabel: uygula");
    }

    /**
     * Screen view "isveren_is_ilan_basvuranlar". The filter screen opened from it is reported with
     * "_filtre" appended.
     */
    public static void sendCompanyApplicantListView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_is_ilan_basvuranlar");
        } else {
            setCompanyNotLoggedInDimension("isveren_is_ilan_basvuranlar");
        }
    }

    /**
     * Screen view "isveren_is_ilan_basvuranlar_filtre". The apply click is sent separately by
     * sendCompanyAppFilterApplyClicked.
     */
    public static void sendCompanyAppFilterScreenOpened() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_is_ilan_basvuranlar_filtre");
        } else {
            setCompanyNotLoggedInDimension("isveren_is_ilan_basvuranlar_filtre");
        }
    }

    /**
     * Screen view "isveren_is_ilan_kapat". The rating step is reported by
     * sendCompanyCloseJobRateView.
     */
    public static void sendCompanyCloseJobView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_is_ilan_kapat");
        } else {
            setCompanyNotLoggedInDimension("isveren_is_ilan_kapat");
        }
    }

    /**
     * Click event under "isveren_aday_profil_buton". The caller's label names what was pressed.
     */
    public static void sendCompanyShowApplicantProfileSortAction(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("isveren_aday_profil_buton")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: isveren_aday_profil_buton"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * Screen view "isveren_view_adayprofil" with the employer dimensions.
     */
    public static void sendCompanyShowApplicantProfileView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_view_adayprofil");
        } else {
            setCompanyNotLoggedInDimension("isveren_view_adayprofil");
        }
    }

    /**
     * Fixed click with label "uygula", like the applicant filter click but under the caller-list
     * category "isveren_is_ilan_arayanlar_filtre_buton".
     */
    public static void sendCompanyCallFilterApplyClicked() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("isveren_is_ilan_arayanlar_filtre_buton")
                .setAction("click")
                .setLabel("uygula")
                .build());
        Timber.tag("GA Event").i("Category: isveren_is_ilan_arayanlar_filtre_buton"
                + "\nAction: click"
                + "\nLabel: uygula");
    }

    /**
     * Click event under "isveren_is_ilan_detay_buton"; only the label varies.
     */
    public static void sendCompanyJobDetailAction(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("isveren_is_ilan_detay_buton")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: isveren_is_ilan_detay_buton"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * Screen view "isveren_is_ilan_arayanlar". Its filter screen adds "_filtre".
     */
    public static void sendCompanyCalledListView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_is_ilan_arayanlar");
        } else {
            setCompanyNotLoggedInDimension("isveren_is_ilan_arayanlar");
        }
    }

    /**
     * Screen view "isveren_is_ilan_arayanlar_filtre" through the employer login branch.
     */
    public static void sendCompanyCallFilterScreenOpened() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_is_ilan_arayanlar_filtre");
        } else {
            setCompanyNotLoggedInDimension("isveren_is_ilan_arayanlar_filtre");
        }
    }

    /**
     * The argument is sent as the category, not the label; the label is the fixed text
     * "undefined". For example, "x" gives category "x", action "view", label "undefined".
     */
    public static void sendCompanyCreateJobAction(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(label)
                .setAction("view")
                .setLabel("undefined")
                .build());
        Timber.tag("GA Event").i("Category: " + label
                + "\nAction: view"
                + "\nLabel: undefined");
    }

    /**
     * Caller-given category and label with a fixed action of "view". Nothing is checked, so null
     * or empty values go to the builder as given.
     */
    public static void sendCompanyCreateAccountAction(String category, String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction("view")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: " + category
                + "\nAction: view"
                + "\nLabel: " + label);
    }

    /**
     * Click event under "isveren_is_ilan_kapat_oyla_buton". The screen for this step is sent by
     * sendCompanyCloseJobRateView.
     */
    public static void sendCompanyCloseJobRateAction(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("isveren_is_ilan_kapat_oyla_buton")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: isveren_is_ilan_kapat_oyla_buton"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * Screen view "isveren_is_ilan_kapat_oyla" with the employer dimensions.
     */
    public static void sendCompanyCloseJobRateView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_is_ilan_kapat_oyla");
        } else {
            setCompanyNotLoggedInDimension("isveren_is_ilan_kapat_oyla");
        }
    }

    /**
     * Fully caller-driven, like sendCompanyCreateJobPreview: all three fields pass through
     * unchanged.
     */
    public static void sendCompanyIncreaseQualityAction(String category, String action, String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: " + category
                + "\nAction: " + action
                + "\nLabel: " + label);
    }

    /**
     * Screen view "isveren_is_ilan_duzenle" with the employer dimensions.
     */
    public static void sendCompanyJobDetailEditView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_is_ilan_duzenle");
        } else {
            setCompanyNotLoggedInDimension("isveren_is_ilan_duzenle");
        }
    }

    /**
     * Click event under "aday_firma_profil_buton", a category that begins with "aday" although the
     * method name begins with Company.
     */
    public static void sendCompanyFavoriteClickEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_firma_profil_buton")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: aday_firma_profil_buton"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * Branches on isTalreNiaLogin and uses the candidate helpers, so the caller's screen name is
     * sent with dimension 4 "aday", not "isveren".
     */
    public static void sendCompanyActivationJobScreenView(String screenName) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(screenName);
        } else {
            setTalreNiaNotLoggedInDimension(screenName);
        }
    }

    /**
     * Screen view "isveren_is_ilan_kaydedilenler" through the employer login branch.
     */
    public static void companyJobSavedNewScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_is_ilan_kaydedilenler");
        } else {
            setCompanyNotLoggedInDimension("isveren_is_ilan_kaydedilenler");
        }
    }

    /**
     * Screen view "isveren_is_ilan_teklifler", which is not the same screen name as
     * companyJobSavedNewScreenView despite the similar method name.
     */
    public static void companyJobSavedScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_is_ilan_teklifler");
        } else {
            setCompanyNotLoggedInDimension("isveren_is_ilan_teklifler");
        }
    }

    /**
     * Event with action "save" under category "VKN_isveren". The caller's label is sent unchanged.
     */
    public static void companyIdentitySaveEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("VKN_isveren")
                .setAction("save")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: VKN_isveren"
                + "\nAction: save"
                + "\nLabel: " + label);
    }

    /**
     * Click event whose category contains the dotless "ı". The same string appears in the log
     * line.
     */
    public static void companyJobArrangementEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("isveren_is_ilan_teklifler_sıralama")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: isveren_is_ilan_teklifler_sıralama"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * The candidate screen helpers that follow all share this shape. isTalreNiaLogin picks
     * dimension 3 "yes" or "no", and dimension 4 is always "aday".
     */
    public static void sendTalreNiaLoginSuccessEvent() {
        // The login flag is read at the moment of the call. If the login state changes only after
        // this runs, the hit shows dimension 3 "no".
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_LOGIN_SUCCESS);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_LOGIN_SUCCESS);
        }
    }

    /**
     * Unlike its neighbours, this sends nothing when the user is neither logged in nor anonymous.
     * Only logged-in users (dimension 3 "yes") and anonymous users (dimension 3 "no") are
     * reported.
     */
    public static void sendTalreNiaEditProfileCommunicationInfoEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_EDIT_PROFILE_CONTACT);
        } else {
            // With isTalreNiaLogin false and isAnonymousTalreNia false, the method returns without
            // a hit or a log line.
            if (UserHelper.getInstance().isAnonymousTalreNia()) {
                setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_EDIT_PROFILE_CONTACT);
            }
        }
    }

    /**
     * Same three-way rule as the contact-info edit: logged in gives "yes", anonymous gives "no",
     * anyone else gets no hit.
     */
    public static void sendTalreNiaEditProfileEducationInfoEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_EDIT_PROFILE_EDUCATION);
        } else {
            // Both checks failing means the education edit screen goes unreported for that user.
            if (UserHelper.getInstance().isAnonymousTalreNia()) {
                setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_EDIT_PROFILE_EDUCATION);
            }
        }
    }

    /**
     * Screen view "aday_giris" through the candidate helpers, with dimension 4 "aday".
     */
    public static void sendTalreNiaLoginEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_LOGIN);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_LOGIN);
        }
    }

    /**
     * Screen view "aday_kayit". The activation and success steps have their own methods further
     * down.
     */
    public static void sendTalreNiaRegisterEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_REGISTER);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_REGISTER);
        }
    }

    /**
     * Screen view "aday_kayit_basarili", from a literal rather than a LABEL_ constant.
     */
    public static void sendTalreNiaRegisterSuccessEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_kayit_basarili");
        } else {
            setTalreNiaNotLoggedInDimension("aday_kayit_basarili");
        }
    }

    /**
     * Screen view "aday_kayit_uyelik_sozlesmesi" with the candidate dimensions.
     */
    public static void sendTalreNiaAgreementEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_kayit_uyelik_sozlesmesi");
        } else {
            setTalreNiaNotLoggedInDimension("aday_kayit_uyelik_sozlesmesi");
        }
    }

    /**
     * Screen view "aday_ana". A logged-out visit gives dimension 3 "no" and dimension 4 "aday".
     */
    public static void sendTalreNiaHomePageEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_ana");
        } else {
            setTalreNiaNotLoggedInDimension("aday_ana");
        }
    }

    /**
     * Click event under "aday_destek". The caller's label says which contact option was used.
     */
    public static void sendTalreNiaContactUsEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_destek")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: aday_destek"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * The same string, "aday_destek", is used as the event category in
     * sendTalreNiaContactUsEvent. They are separate hit types.
     */
    public static void sendTalreNiaContactUsScreenView() {
        // A logged-in user gives screen "aday_destek" with dimension 3 "yes" and dimension 4
        // "aday".
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_destek");
        } else {
            setTalreNiaNotLoggedInDimension("aday_destek");
        }
    }

    /**
     * Screen view "aday_is_ilan_sikayet" with the candidate dimensions.
     */
    public static void sendTalreNiaReportJobEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_is_ilan_sikayet");
        } else {
            setTalreNiaNotLoggedInDimension("aday_is_ilan_sikayet");
        }
    }

    /**
     * Screen view "aday_isveren_sikayet_et" with the candidate dimensions.
     */
    public static void sendTalreNiaReportCompanyEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_isveren_sikayet_et");
        } else {
            setTalreNiaNotLoggedInDimension("aday_isveren_sikayet_et");
        }
    }

    /**
     * Screen view "aday_ilan_engelle" with the candidate dimensions.
     */
    public static void sendTalreNiaBlockJobEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_ilan_engelle");
        } else {
            setTalreNiaNotLoggedInDimension("aday_ilan_engelle");
        }
    }

    /**
     * Screen view "aday_isveren_engelle" with the candidate dimensions.
     */
    public static void sendTalreNiaBlockCompanyEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_isveren_engelle");
        } else {
            setTalreNiaNotLoggedInDimension("aday_isveren_engelle");
        }
    }

    /**
     * Screen view "aday_mesajlarim", the candidate counterpart of sendCompanyInboxView.
     */
    public static void sendTalreNiaInboxEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_mesajlarim");
        } else {
            setTalreNiaNotLoggedInDimension("aday_mesajlarim");
        }
    }

    /**
     * Screen view "aday_is_ilan_basvuru". Despite the Event suffix, it goes out as a screen hit.
     */
    public static void sendTalreNiaApplyJobEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_is_ilan_basvuru");
        } else {
            setTalreNiaNotLoggedInDimension("aday_is_ilan_basvuru");
        }
    }

    /**
     * Screen view "aday_firma_profil". Clicks on that screen go through
     * sendCompanyFavoriteClickEvent.
     */
    public static void sendTalreNiaCompanyProfileEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_firma_profil");
        } else {
            setTalreNiaNotLoggedInDimension("aday_firma_profil");
        }
    }

    /**
     * The caller supplies the job detail screen name; only dimension 3 depends on isTalreNiaLogin.
     */
    public static void sendTalreNiaJobDetailEvent(String screenName) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(screenName);
        } else {
            setTalreNiaNotLoggedInDimension(screenName);
        }
    }

    /**
     * Click event under "aday_is_ilan_detay_buton". talreNiaMakeOfferServeEvent sends the same
     * category and action, so the label is the only difference.
     */
    public static void sendTalreNiaJobDetailActionEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_is_ilan_detay_buton")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: aday_is_ilan_detay_buton"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * Screen view "aday_profilim_askerlik_bilgileri" through the candidate branch.
     */
    public static void sendTalreNiaProfileMilitaryEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_PROFILE_MILITARY);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_PROFILE_MILITARY);
        }
    }

    /**
     * Screen view "aday_profilim_is_tecrubeleri" through the candidate branch.
     */
    public static void sendTalreNiaProfileWorkingExperienceEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_PROFILE_WORKING_EXPERIENCE);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_PROFILE_WORKING_EXPERIENCE);
        }
    }

    /**
     * Screen view "aday_ayarlar" with the candidate dimensions.
     */
    public static void sendTalreNiaSettingsEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_SETTINGS);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_SETTINGS);
        }
    }

    /**
     * Screen view "aday_bildirimler", the candidate counterpart of sendCompanyNotificationsView.
     */
    public static void sendTalreNiaNotificationsView() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_bildirimler");
        } else {
            setTalreNiaNotLoggedInDimension("aday_bildirimler");
        }
    }

    /**
     * Screen view "aday_profilim_egitim_bilgileri". The edit screen goes through the
     * anonymous-aware method above.
     */
    public static void sendTalreNiaProfileEducationEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_PROFILE_EDUCATION);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_PROFILE_EDUCATION);
        }
    }

    /**
     * Screen view "aday_profilim" with the candidate dimensions.
     */
    public static void sendTalreNiaProfileEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_PROFILE);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_PROFILE);
        }
    }

    /**
     * Screen view "aday_profilim_kisisel_bilgiler". Unlike the two edit methods above, it has no
     * anonymous check, so every caller is reported.
     */
    public static void sendTalreNiaProfileEditEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_profilim_kisisel_bilgiler");
        } else {
            setTalreNiaNotLoggedInDimension("aday_profilim_kisisel_bilgiler");
        }
    }

    /**
     * Screen view "aday_islerim". Each tab has its own method below, and tab clicks go through
     * sendTalreNiaMyJobsScreenClickTabEvent.
     */
    public static void sendTalreNiaMyJobsScreenEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_MY_JOBS);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_MY_JOBS);
        }
    }

    /**
     * Screen view "aday_islerim_teklifler" with the candidate dimensions.
     */
    public static void sendTalreNiaMyJobsOfferedEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_MY_JOBS_OFFERED);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_MY_JOBS_OFFERED);
        }
    }

    /**
     * Screen view "aday_islerim_kaydettigim" with the candidate dimensions.
     */
    public static void sendTalreNiaMyJobsSavedEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_MY_JOBS_SAVED);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_MY_JOBS_SAVED);
        }
    }

    /**
     * Screen view "aday_islerim_basvurdugum" with the candidate dimensions.
     */
    public static void sendTalreNiaMyJobsAppliedEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_MY_JOBS_APPLIED);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_MY_JOBS_APPLIED);
        }
    }

    /**
     * Screen view "aday_oy_ver". The pop-up events below use the categories "aday_memnuniyet" and
     * "aday_rate_us" instead.
     */
    public static void sendTalreNiaRateUsDialogEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_oy_ver");
        } else {
            setTalreNiaNotLoggedInDimension("aday_oy_ver");
        }
    }

    /**
     * First pop-up, answer "hayir". It shares category and action with the yes click, so only the
     * label splits the answers.
     */
    public static void sendTalreNiaRateUsFirstPopUpNoClickEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_memnuniyet")
                .setAction("click")
                .setLabel(LABEL_BLUE_COLLAR_RATE_US_FIRST_POP_UP_NO_CLICK)
                .build());
        Timber.tag("GA Event").i("Category: aday_memnuniyet" +
                "\nAction: click" +
                "\nLabel: " + LABEL_BLUE_COLLAR_RATE_US_FIRST_POP_UP_NO_CLICK);
    }

    /**
     * First pop-up, answer "evet", under the same category and action as the no click.
     */
    public static void sendTalreNiaRateUsFirstPopUpYesClickEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_memnuniyet")
                .setAction("click")
                .setLabel(LABEL_BLUE_COLLAR_RATE_US_FIRST_POP_UP_YES_CLICK)
                .build());
        Timber.tag("GA Event").i("Category: aday_memnuniyet" +
                "\nAction: click" +
                "\nLabel: " + LABEL_BLUE_COLLAR_RATE_US_FIRST_POP_UP_YES_CLICK);
    }

    /**
     * View of the first pop-up, with label "undefined" and action "view" under "aday_memnuniyet".
     */
    public static void sendTalreNiaRateUsFirstPopUpViewEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_memnuniyet")
                .setAction("view")
                .setLabel(LABEL_BLUE_COLLAR_RATE_US_FIRST_POP_UP_VIEW)
                .build());
        Timber.tag("GA Event").i("Category: aday_memnuniyet" +
                "\nAction: view" +
                "\nLabel: " + LABEL_BLUE_COLLAR_RATE_US_FIRST_POP_UP_VIEW);
    }

    /**
     * Second pop-up, "sonra_hatirlat" click under "aday_rate_us". The rate-now click takes its
     * label from the caller instead.
     */
    public static void sendTalreNiaRateUsSecondPopUpRateLaterClickEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_rate_us")
                .setAction("click")
                .setLabel(LABEL_BLUE_COLLAR_RATE_US_SECOND_POP_UP_RATE_LATER_CLICK)
                .build());
        Timber.tag("GA Event").i("Category: aday_rate_us" +
                "\nAction: click" +
                "\nLabel: " + LABEL_BLUE_COLLAR_RATE_US_SECOND_POP_UP_RATE_LATER_CLICK);
    }

    /**
     * Same category and action as the rate-later click. A caller label equal to "sonra_hatirlat"
     * would be indistinguishable from it.
     */
    public static void sendTalreNiaRateUsSecondPopUpRateNowClickEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_rate_us")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: aday_rate_us" +
                "\nAction: click" +
                "\nLabel: " + label);
    }

    /**
     * View of the second pop-up. Its label "undefined" matches the first pop-up view, and the
     * category separates them.
     */
    public static void sendTalreNiaRateUsSecondPopUpViewEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_rate_us")
                .setAction("view")
                .setLabel(LABEL_BLUE_COLLAR_RATE_US_SECOND_POP_UP_VIEW)
                .build());
        Timber.tag("GA Event").i("Category: aday_rate_us" +
                "\nAction: view" +
                "\nLabel: " + LABEL_BLUE_COLLAR_RATE_US_SECOND_POP_UP_VIEW);
    }

    /**
     * The category is built by appending: "aday_google_play_oy_ver" + "_buton" gives
     * "aday_google_play_oy_ver_buton".
     */
    public static void sendTalreNiaRateUsGooglePlayDialogClickEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(LABEL_BLUE_COLLAR_RATE_US_GOOGLE_PLAY_DIALOG + "_buton")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: " + LABEL_BLUE_COLLAR_RATE_US_GOOGLE_PLAY_DIALOG + "_buton" +
                "\nAction: click" +
                "\nLabel: " + label);
    }

    /**
     * Screen view using the dialog constant without the "_buton" suffix that the click event adds.
     */
    public static void sendTalreNiaRateUsGooglePlayDialogScreenView() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_RATE_US_GOOGLE_PLAY_DIALOG);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_RATE_US_GOOGLE_PLAY_DIALOG);
        }
    }

    /**
     * Screen view "aday_giris_aktivasyon", the SMS step of candidate login. The register flow uses
     * "aday_kayit_aktivasyon".
     */
    public static void sendTalreNiaSmsActivationEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_SMS_ACTIVATION);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_SMS_ACTIVATION);
        }
    }

    /**
     * Click event under "hizmet_ilan_olustur". The content argument is sent as the label.
     */
    public static void sendActivationAdvertEvent(String content) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("hizmet_ilan_olustur")
                .setAction("click")
                .setLabel(content)
                .build());
        Timber.tag("GA Event").i("Category: hizmet_ilan_olustur" +
                "\nAction: click" +
                "\nLabel: " + content);
    }

    /**
     * Click event under "aday_ana_carousel". The position name passed in becomes the label.
     */
    public static void sendTalreNiaSuggestedPositionClickEvent(String positionName) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_ana_carousel")
                .setAction("click")
                .setLabel(positionName)
                .build());
        Timber.tag("GA Event").i("Category: aday_ana_carousel" +
                "\nAction: click" +
                "\nLabel: " + positionName);
    }

    /**
     * Click event under "aday_ana_populer". The position name passed in becomes the label.
     */
    public static void sendTalreNiaPopularPositionClickEvent(String positionName) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_ana_populer")
                .setAction("click")
                .setLabel(positionName)
                .build());
        Timber.tag("GA Event").i("Category: aday_ana_populer" +
                "\nAction: click" +
                "\nLabel: " + positionName);
    }

    /**
     * Click event under "aday_haritada_gor_buton" with the job title as label.
     * sendTalreNiaJobDetailOnMapView shares the category but fixes the label to "haritada_gor".
     */
    public static void sendTalreNiaShowJobMap(String jobTitle) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_haritada_gor_buton")
                .setAction("click")
                .setLabel(jobTitle)
                .build());
        Timber.tag("GA Event").i("Category: aday_haritada_gor_buton" +
                "\nAction: click" +
                "\nLabel: " + jobTitle);
    }

    /**
     * Sends exactly the same category, action and label as sendTalreNiaShowJobMap. Reports
     * cannot tell which of the two was called.
     */
    public static void sendTalreNiaShowSearchResultJobMap(String jobTitle) {
        // Built field for field like sendTalreNiaShowJobMap, so both calls add to the same event
        // counts.
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_haritada_gor_buton")
                .setAction("click")
                .setLabel(jobTitle)
                .build());
        Timber.tag("GA Event").i("Category: aday_haritada_gor_buton" +
                "\nAction: click" +
                "\nLabel: " + jobTitle);
    }

    /**
     * Screen view "aday_is_ilan_listeleme_harita" with the candidate dimensions.
     */
    public static void sendTalreNiaShowMapScreenView() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_is_ilan_listeleme_harita");
        } else {
            setTalreNiaNotLoggedInDimension("aday_is_ilan_listeleme_harita");
        }
    }

    /**
     * Click event under "aday_listede_gor_buton", the list-side partner of the map buttons, with
     * the job title as label.
     */
    public static void sendTalreNiaShowJobList(String jobTitle) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_listede_gor_buton")
                .setAction("click")
                .setLabel(jobTitle)
                .build());
        Timber.tag("GA Event").i("Category: aday_listede_gor_buton" +
                "\nAction: click" +
                "\nLabel: " + jobTitle);
    }

    /**
     * Click event under "aday_ilan_listeleme_buton" with the job title as label.
     */
    public static void sendTalreNiaSimilarJobClicked(String jobTitle) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_ilan_listeleme_buton")
                .setAction("click")
                .setLabel(jobTitle)
                .build());
        Timber.tag("GA Event").i("Category: aday_ilan_listeleme_buton" +
                "\nAction: click" +
                "\nLabel: " + jobTitle);
    }

    /**
     * Sends the click under "aday_ana_sayfa_buton" with the job title as label. No Timber line is
     * written for this one.
     */
    public static void sendTalreNiaFavoriteClickEvent(String jobTitle) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_ana_sayfa_buton")
                .setAction("click")
                .setLabel(jobTitle)
                .build());
    }

    /**
     * Click under "aday_ana_sekme". The work-type and urgent clicks below use the same category
     * and action.
     */
    public static void sendTalreNiaHomePageSortClickEvent(String jobTitle) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_ana_sekme")
                .setAction("click")
                .setLabel(jobTitle)
                .build());
        Timber.tag("GA Event").i("Category: aday_ana_sekme" +
                "\nAction: click" +
                "\nLabel: " + jobTitle);
    }

    /**
     * Sends the same category and action as sendTalreNiaHomePageSortClickEvent, so the two are
     * told apart only by the label passed in.
     */
    public static void sendTalreNiaHomePageWorkTypeClickEvent(String jobTitle) {
        // The jobTitle argument is the only field that distinguishes this hit from a sort click.
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_ana_sekme")
                .setAction("click")
                .setLabel(jobTitle)
                .build());
        Timber.tag("GA Event").i("Category: aday_ana_sekme" +
                "\nAction: click" +
                "\nLabel: " + jobTitle);
    }

    /**
     * Fixed label "aday_acil_ilan" under "aday_ana_sekme". A caller label equal to
     * "aday_acil_ilan" in the two methods above would merge with it.
     */
    public static void sendTalreNiaHomePageUrgentClickEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_ana_sekme")
                .setAction("click")
                .setLabel(LABEL_BLUE_COLLAR_URGENT_JOB_CLICK)
                .build());
        Timber.tag("GA Event").i("Category: aday_ana_sekme" +
                "\nAction: click" +
                "\nLabel: " + LABEL_BLUE_COLLAR_URGENT_JOB_CLICK);
    }

    /**
     * No label is set, so the hit carries only category "aday_is_ilan_basvuru_4b" and the caller's
     * action. The log line likewise shows no label.
     */
    public static void sendTalreNiaJobDetail4BEvent(String action) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_is_ilan_basvuru_4b")
                .setAction(action)
                .build());
        Timber.tag("GA Event").i("Category: aday_is_ilan_basvuru_4b" +
                "\nAction: " + action);
    }

    /**
     * Fixed label "haritada_gor" under the shared map-button category, so it can be told apart
     * from the job-title labels of sendTalreNiaShowJobMap.
     */
    public static void sendTalreNiaJobDetailOnMapView() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_haritada_gor_buton")
                .setAction("click")
                .setLabel("haritada_gor")
                .build());
        Timber.tag("GA Event").i("Category: aday_haritada_gor_buton" +
                "\nAction: click" +
                "\nLabel: haritada_gor");
    }

    /**
     * Fixed click: category "aday_is_arama_sonuc_yakinimda_buton", label "favori". The caller
     * passes nothing.
     */
    public static void sendTalreNiaSearchResultFavoriteClickEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_is_arama_sonuc_yakinimda_buton")
                .setAction("click")
                .setLabel("favori")
                .build());
        Timber.tag("GA Event").i("Category: aday_is_arama_sonuc_yakinimda_buton" +
                "\nAction: click" +
                "\nLabel: favori");
    }

    /**
     * Click event under "aday_islerim_buton". The caller's label names the action taken.
     */
    public static void sendTalreNiaMyJobsActionEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_islerim_buton")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: aday_islerim_buton" +
                "\nAction: click" +
                "\nLabel: " + label);
    }

    /**
     * Click event under "aday_islerim_sekme". The label is the tab chosen, while the tab screens
     * themselves come from the screen methods above.
     */
    public static void sendTalreNiaMyJobsScreenClickTabEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_islerim_sekme")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: aday_islerim_sekme" +
                "\nAction: click" +
                "\nLabel: " + label);
    }

    /**
     * The String argument is sent as the label under "aday_is_arama_sonuc_yakinimda_sirala".
     */
    public static void sendTalreNiaSearchResultSortEvent(String talreNiaSearchSortMap) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_is_arama_sonuc_yakinimda_sirala")
                .setAction("click")
                .setLabel(talreNiaSearchSortMap)
                .build());
        Timber.tag("GA Event").i("Category: aday_is_arama_sonuc_yakinimda_sirala" +
                "\nAction: click" +
                "\nLabel: " + talreNiaSearchSortMap);
    }

    /**
     * The map-side sort click, under "aday_is_arama_sonuc_harita_sirala". The list sort uses the
     * "yakinimda" category above.
     */
    public static void sendTalreNiaSearchResultOnMapSortEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_is_arama_sonuc_harita_sirala")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: aday_is_arama_sonuc_harita_sirala" +
                "\nAction: click" +
                "\nLabel: " + label);
    }

    /**
     * Fixed click with label "nasil_giderim" under "aday_is_ilan_detay_harita_buton". No argument
     * is taken.
     */
    public static void sendTalreNiaSearchOnMapDirectionView() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_is_ilan_detay_harita_buton")
                .setAction("click")
                .setLabel("nasil_giderim")
                .build());
        Timber.tag("GA Event").i("Category: aday_is_ilan_detay_harita_buton" +
                "\nAction: click" +
                "\nLabel: nasil_giderim");
    }

    /**
     * Screen view "aday_is_ilan_detay_harita" with the candidate dimensions.
     */
    public static void sendTalreNiaSearchOnMapView() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_is_ilan_detay_harita");
        } else {
            setTalreNiaNotLoggedInDimension("aday_is_ilan_detay_harita");
        }
    }

    /**
     * Screen view "aday_is_arama_sonuc_haritada". The list result screen is sent by
     * sendTalreNiaSearchResultEvent instead.
     */
    public static void sendTalreNiaSearchOnMapActionView() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_is_arama_sonuc_haritada");
        } else {
            setTalreNiaNotLoggedInDimension("aday_is_arama_sonuc_haritada");
        }
    }

    /**
     * Screen view "aday_is_ara" with the candidate dimensions.
     */
    public static void sendTalreNiaSearchScreenEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_is_ara");
        } else {
            setTalreNiaNotLoggedInDimension("aday_is_ara");
        }
    }

    /**
     * Screen view "aday_is_arama_sonuc_filtre". The apply click goes through
     * sendTalreNiaSearchFilterApplyButtonEvent.
     */
    public static void sendTalreNiaSearchFilterScreenEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("aday_is_arama_sonuc_filtre");
        } else {
            setTalreNiaNotLoggedInDimension("aday_is_arama_sonuc_filtre");
        }
    }

    /**
     * Click event under "aday_filter" with the caller's label.
     */
    public static void sendTalreNiaSearchFilterApplyButtonEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_filter")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: aday_filter" +
                "\nAction: click" +
                "\nLabel: " + label);
    }

    /**
     * This is the only method that replaces missing values. It reassigns its own parameters, so
     * the log line below prints the replaced values too.
     */
    public static void sendTalreNiaSearchPageButtonEvent(String action, String label) {
        // empty values are reported as "all"
        if (action == null || action.length() == 0) {
            action = "tüm";
        }
        // Whitespace such as " " has length 1 and is sent as is; only null or "" become "tüm".
        if (label == null || label.length() == 0) {
            label = "tüm";
        }
        // Both fields are non-empty by this point. For example, ("", null) sends action "tüm" with
        // label "tüm", and ("x", "") sends "x" with "tüm".
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_search")
                .setAction(action)
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: aday_search" +
                "\nAction: " + action +
                "\nLabel: " + label);
    }

    /**
     * Screen view "aday_kayit_aktivasyon" through the candidate login branch.
     */
    public static void sendTalreNiaRegisterActivationEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_REGISTER_ACTIVATION);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_REGISTER_ACTIVATION);
        }
    }

    /**
     * Sets custom dimensions 1 and 2 from the caller, not slots 3 and 4 used by the helpers, and
     * never consults UserHelper. Either value is passed to the builder unchanged.
     */
    public static void sendTalreNiaSearchResultEvent(String dimensionOne, String dimensionTwo) {
        Tracker tracker = TalreNiaApp.getInstance().getTracker();
        // The screen name "aday_is_arama_sonuc" stays on the tracker afterwards, so later events
        // are stamped with it.
        tracker.setScreenName("aday_is_arama_sonuc");

        tracker.send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, dimensionOne)
                .setCustomDimension(2, dimensionTwo)
                .build());
        // The log line omits the screen name and prints only the two dimension values, each after
        // its slot number.
        Timber.tag("GA Page View").i(" - dm:1 - " + dimensionOne + " - dm:2 - " + dimensionTwo);
    }

    /**
     * The category is the "aday_search_result" constant and the label is the caller's job title.
     */
    public static void sendTalreNiaSearchResultPageSortClickEvent(String jobTitle) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(LABEL_BLUE_COLLAR_SEARCH_RESULT_PAGE_SORT_CLICK)
                .setAction("click")
                .setLabel(jobTitle)
                .build());
        Timber.tag("GA Event").i("Category: " + LABEL_BLUE_COLLAR_SEARCH_RESULT_PAGE_SORT_CLICK
                + "\nAction: click"
                + "\nLabel: " + jobTitle);
    }

    /**
     * Reuses the sort-click category, with the fixed label "aday_acil_ilan", so urgent clicks show
     * up inside the "aday_search_result" category.
     */
    public static void sendTalreNiaSearchResultPageUrgentClickEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(LABEL_BLUE_COLLAR_SEARCH_RESULT_PAGE_SORT_CLICK)
                .setAction("click")
                .setLabel(LABEL_BLUE_COLLAR_SEARCH_RESULT_PAGE_URGENT_JOB_CLICK)
                .build());
        Timber.tag("GA Event").i("Category: " + LABEL_BLUE_COLLAR_SEARCH_RESULT_PAGE_SORT_CLICK
                + "\nAction: click"
                + "\nLabel: " + LABEL_BLUE_COLLAR_SEARCH_RESULT_PAGE_URGENT_JOB_CLICK);
    }

    /**
     * Its constant has the same value as the sort-click category, so sort and work-type clicks
     * share a category and action and differ only by label.
     */
    public static void sendTalreNiaSearchResultPageWorkTypeClickEvent(String jobTitle) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(LABEL_BLUE_COLLAR_RESULT_PAGE_WORK_TYPE_CLICK)
                .setAction("click")
                .setLabel(jobTitle)
                .build());
        Timber.tag("GA Event").i("Category: " + LABEL_BLUE_COLLAR_RESULT_PAGE_WORK_TYPE_CLICK
                + "\nAction: click"
                + "\nLabel: " + jobTitle);
    }

    /**
     * Sends action "popup_impression" under "TCKN_aday". The success and error methods below share
     * the category with their own actions.
     */
    public static void talreNiaAddIdentityNumberEvent(String param) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("TCKN_aday")
                .setAction("popup_impression")
                .setLabel(param)
                .build());
        Timber.tag("GA Event").i("Category: " + "TCKN_aday" + "\nAction: " + "popup_impression" + "\nLabel: " + param);
    }

    /**
     * Click event under "banner_click" with the job id as label.
     */
    public static void talreNiaBannerClickServeEvent(String jobId) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("banner_click")
                .setAction("click")
                .setLabel(jobId)
                .build());
        Timber.tag("GA Event").i("Category: banner_click" + "\nAction: click" + "\nLabel: " + jobId);

    }

    /**
     * Branches on isCompanyLogin and uses the employer helpers, so screen "aday_hizmet_teklif_ver"
     * carries dimension 4 "isveren". talreNiaMakeOfferClickEvent uses the same string as a
     * category.
     */
    public static void talreniaServeMakeOfferScreenview() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("aday_hizmet_teklif_ver");
        } else {
            setCompanyNotLoggedInDimension("aday_hizmet_teklif_ver");
        }
    }

    /**
     * View event whose category contains "ö". The caller's label is sent unchanged.
     */
    public static void talreNiaServeTooltipViewEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("öne_cikarma")
                .setAction("view")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: öne_cikarma"
                + "\nAction: view"
                + "\nLabel: " + label);
    }

    /**
     * The argument named action is sent as the label; the hit's action is fixed to "click".
     */
    public static void talreNiaServeBannerClickEvent(String action) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("hizmet_banner")
                .setAction("click")
                .setLabel(action)
                .build());
        Timber.tag("GA Event").i("Category: hizmet_banner"
                + "\nAction: click"
                + "\nLabel: " + action);
    }

    /**
     * Click event under "hizmet_pozisyon_banner" with the caller's label.
     */
    public static void talreNiaServeSearchBannerClickEvent(String label) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("hizmet_pozisyon_banner")
                .setAction("click")
                .setLabel(label)
                .build());
        Timber.tag("GA Event").i("Category: hizmet_pozisyon_banner"
                + "\nAction: click"
                + "\nLabel: " + label);
    }

    /**
     * Action "TCKN_basarili" under "TCKN_aday". The value passed as tckn becomes the label
     * unchanged.
     */
    public static void talreNiaIdentityClickEvent(String tckn) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("TCKN_aday")
                .setAction("TCKN_basarili")
                .setLabel(tckn)
                .build());
        Timber.tag("GA Event").i("Category: TCKN_aday"
                + "\nAction: TCKN_basarili"
                + "\nLabel: " + tckn);
    }

    /**
     * The error twin of talreNiaIdentityClickEvent: same category, action "TCKN_hata", and the
     * caller's value as label.
     */
    public static void talreNiaIdentityErrorClickEvent(String tckn) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("TCKN_aday")
                .setAction("TCKN_hata")
                .setLabel(tckn)
                .build());
        Timber.tag("GA Event").i("Category: TCKN_aday"
                + "\nAction: TCKN_hata"
                + "\nLabel: " + tckn);
    }

    /**
     * Like talreNiaIdentityClickEvent, but the caller chooses the category, so the employer side
     * can file successes under its own name.
     */
    public static void companyIdentityClickEvent(String subCategory, String tckn) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(subCategory)
                .setAction("TCKN_basarili")
                .setLabel(tckn)
                .build());
        Timber.tag("GA Event").i("Category: " + subCategory
                + "\nAction: TCKN_basarili"
                + "\nLabel: " + tckn);
    }

    /**
     * The caller chooses the category. Action and label are fixed, and the label
     * "profil_doldurmalısın" contains the dotless "ı".
     */
    public static void companyAddIdentityNumberEvent(String subCategory) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(subCategory)
                .setAction("popup_impression")
                .setLabel("profil_doldurmalısın")
                .build());
        Timber.tag("GA Event").i("Category: " + subCategory
                + "\nAction: popup_impression"
                + "\nLabel: profil_doldurmalısın");

    }

    /**
     * Click event under "aday_hizmet_teklif_ver". The value passed as tckn is used as the label.
     */
    public static void talreNiaMakeOfferClickEvent(String tckn) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_hizmet_teklif_ver")
                .setAction("click")
                .setLabel(tckn)
                .build());
        Timber.tag("GA Event").i("Category: aday_hizmet_teklif_ver"
                + "\nAction: click"
                + "\nLabel: " + tckn);
    }

    /**
     * Click event under "profil_detay". The labelType argument becomes the label.
     */
    public static void companyJobChooseOfferAndMesageEvent(String labelType) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("profil_detay")
                .setAction("click")
                .setLabel(labelType)
                .build());
        Timber.tag("GA Event").i("Category: profil_detay"
                + "\nAction: click"
                + "\nLabel: " + labelType);
    }

    /**
     * The caller-category counterpart of talreNiaIdentityErrorClickEvent, with action "TCKN_hata".
     */
    public static void companyIdentityErrorClickEvent(String subCategory, String tckn) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(subCategory)
                .setAction("TCKN_hata")
                .setLabel(tckn)

                .build());
        Timber.tag("GA Event").i("Category: " + subCategory
                + "\nAction: TCKN_hata"
                + "\nLabel: " + tckn);
    }

    /**
     * Click event under "aday_harita_ilan_kart_buton". The argument is used as the label.
     */
    public static void talreNiaMapAddIdentityNumberEvent(String tckn) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_harita_ilan_kart_buton")
                .setAction("click")
                .setLabel(tckn)
                .build());
        Timber.tag("GA Event").i("Category: aday_harita_ilan_kart_buton"
                + "\nAction: click"
                + "\nLabel: " + tckn);
    }

    /**
     * Same category and action as sendTalreNiaJobDetailActionEvent, with the job id as label. Only
     * label values separate the two in reports.
     */
    public static void talreNiaMakeOfferServeEvent(String jobId) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("aday_is_ilan_detay_buton")
                .setAction("click")
                .setLabel(jobId)
                .build());
        Timber.tag("GA Event").i("Category: aday_is_ilan_detay_buton"
                + "\nAction: click"
                + "\nLabel: " + jobId);

    }


    /**
     * Click on the offer selection pop-up. The view counterpart below shares the category and the
     * serveId label.
     */
    public static void talreNiaSelectMakeOfferPopupClickServeEvent(String serveId) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("teklifi_seciyorsun_pop_up")
                .setAction("click")
                .setLabel(serveId)
                .build());
        Timber.tag("GA Event").i("Category: teklifi_seciyorsun_pop_up"
                + "\nAction: click"
                + "\nLabel: " + serveId);

    }

    /**
     * View of the same pop-up. Matching serveId labels let a view be paired with its click.
     */
    public static void talreNiaSelectMakeOfferPopupServeEvent(String serveId) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("teklifi_seciyorsun_pop_up")
                .setAction("view")
                .setLabel(serveId)
                .build());
        Timber.tag("GA Event").i("Category: teklifi_seciyorsun_pop_up"
                + "\nAction: view"
                + "\nLabel: " + serveId);
    }

    /**
     * The caller picks the category; action "popup_impression" and label "impression" are fixed.
     */
    public static void redirectPopupViewEvent(String category) {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction("popup_impression")
                .setLabel("impression")
                .build());
        Timber.tag("GA Event").i("Category: " + category
                + "\nAction: popup_impression"
                + "\nLabel: impression");

    }

    /**
     * Sends the same screen name as sendUrgentJobPaymentInformationsScreenView, so reports cannot
     * tell these two screens apart.
     */
    public static void sendUrgentJobBillingInformationsScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_ilan_satin_al_odeme_bilgileri");
        } else {
            setCompanyNotLoggedInDimension("isveren_ilan_satin_al_odeme_bilgileri");
        }
    }

    /**
     * Uses hyphens ("ilan-detay", "ilanim-acil"). The matching view event
     * sendUrgentJobViewFromJobDetailEvent uses "ilan_detay" and "ilanım_acil", so the two land
     * under different categories.
     */
    public static void sendUrgentJobButtonFromJobDetailClickEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("ilan-detay")
                .setAction("click")
                .setLabel("ilanim-acil")
                .build());
        Timber.tag("GA Event").i("Category: ilan-detay"
                + "\nAction: click"
                + "\nLabel: ilanim-acil");
    }

    /**
     * Hyphenated category "ilan-yayinla-basarili" with label "ilanim-acil". The view event for
     * this screen uses "ilan_basarili" instead.
     */
    public static void sendUrgentJobButtonFromSuccessfulReleaseClickEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("ilan-yayinla-basarili")
                .setAction("click")
                .setLabel("ilanim-acil")
                .build());
        Timber.tag("GA Event").i("Category: ilan-yayinla-basarili"
                + "\nAction: click"
                + "\nLabel: ilanim-acil");
    }

    /**
     * Screen view "isveren_ilan_satin_al_paket_secim", the package selection step of the purchase
     * flow.
     */
    public static void sendUrgentJobPackageSelectionScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_ilan_satin_al_paket_secim");
        } else {
            setCompanyNotLoggedInDimension("isveren_ilan_satin_al_paket_secim");
        }
    }

    /**
     * Same screen name as sendUrgentJobBillingInformationsScreenView; both count as one screen.
     */
    public static void sendUrgentJobPaymentInformationsScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_ilan_satin_al_odeme_bilgileri");
        } else {
            setCompanyNotLoggedInDimension("isveren_ilan_satin_al_odeme_bilgileri");
        }
    }

    /**
     * Screen view "isveren_ilan_satin_al_basarili", the last screen of the purchase flow.
     */
    public static void sendUrgentJobSuccessfulPaymentScreenView() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            setCompanyLoggedInDimension("isveren_ilan_satin_al_basarili");
        } else {
            setCompanyNotLoggedInDimension("isveren_ilan_satin_al_basarili");
        }
    }

    /**
     * Sends the product and its action as enhanced ecommerce data on a screen view, not an event,
     * under the screen name "transaction". No login dimensions are attached.
     */
    public static void sendUrgentJobTransactionEvent(Product product, ProductAction action) {
        Tracker tracker = TalreNiaApp.getInstance().getTracker();
        // This name stays on the tracker, so events sent afterwards report "transaction" as their
        // screen until another screen method runs.
        tracker.setScreenName("transaction");
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .addProduct(product)
                .setProductAction(action)
                .build());
        // Both objects are turned into text with toString only after the send. The two parts are
        // joined with no separator.
        Timber.tag("GA Page View").i("transactionProduct: " + product.toString() + "ProductAction: " + action.toString());
    }

    /**
     * View event "ilan_detay" / "ilanım_acil". Its click partner uses the hyphenated spellings.
     */
    public static void sendUrgentJobViewFromJobDetailEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("ilan_detay")
                .setAction("view")
                .setLabel("ilanım_acil")
                .build());
        Timber.tag("GA Event").i("Category: ilan_detay"
                + "\nAction: view"
                + "\nLabel: ilanım_acil");
    }

    /**
     * View event under "ilan_basarili" with the same label as the job detail view above.
     */
    public static void sendUrgentJobViewFromSuccessfulReleaseEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("ilan_basarili")
                .setAction("view")
                .setLabel("ilanım_acil")
                .build());
        Timber.tag("GA Event").i("Category: ilan_basarili"
                + "\nAction: view"
                + "\nLabel: ilanım_acil");
    }

    /**
     * Public, so callers can send an employer screen without the isCompanyLogin branch, as
     * sendCreateNewJobStepsScreenView does. The screen name stays on the tracker; the dimensions
     * apply to this hit only.
     */
    public static void setCompanyLoggedInDimension(String label) {
        Tracker tracker = TalreNiaApp.getInstance().getTracker();
        // Must come before send, because the tracker copies its current screen name into the hit
        // when the hit is sent.
        tracker.setScreenName(label);
        // Dimensions set on the builder go into this one hit; nothing here stores them on the
        // tracker for later hits.
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(DIMENSION_LOGIN_STATE, "yes")
                .setCustomDimension(DIMENSION_ACCOUNT_TYPE, "isveren")
                .build());

        // For the label "isveren_giris" this logs "isveren_giris - dm:3-yes - dm:4-isveren".
        Timber.tag("GA Page View").i(label + " - dm:" + DIMENSION_LOGIN_STATE + "-yes - dm:" + DIMENSION_ACCOUNT_TYPE + "-isveren");
    }

    /**
     * Same flow as the logged-in employer helper, with dimension 3 "no". A null label goes to
     * setScreenName as given.
     */
    public static void setCompanyNotLoggedInDimension(String label) {
        Tracker tracker = TalreNiaApp.getInstance().getTracker();
        tracker.setScreenName(label);
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(DIMENSION_LOGIN_STATE, "no")
                .setCustomDimension(DIMENSION_ACCOUNT_TYPE, "isveren")
                .build());

        // For "isveren_giris" this logs "isveren_giris - dm:3-no - dm:4-isveren".
        Timber.tag("GA Page View").i(label + " - dm:" + DIMENSION_LOGIN_STATE + "-no - dm:" + DIMENSION_ACCOUNT_TYPE + "-isveren");
    }

    /**
     * Candidate counterpart: dimension 3 "yes", dimension 4 "aday". Any code that branches on
     * isTalreNiaLogin ends here or in the next helper.
     */
    public static void setTalreNiaLoggedInDimension(String label) {
        Tracker tracker = TalreNiaApp.getInstance().getTracker();
        tracker.setScreenName(label);
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(DIMENSION_LOGIN_STATE, "yes")
                .setCustomDimension(DIMENSION_ACCOUNT_TYPE, "aday")
                .build());

        // For "aday_ana" this logs "aday_ana - dm:3-yes - dm:4-aday".
        Timber.tag("GA Page View").i(label + " - dm:" + DIMENSION_LOGIN_STATE + "-yes - dm:" + DIMENSION_ACCOUNT_TYPE + "-aday");
    }

    /**
     * Logged-out candidate helper, also used for anonymous users by the two edit-profile methods.
     */
    public static void setTalreNiaNotLoggedInDimension(String label) {
        Tracker tracker = TalreNiaApp.getInstance().getTracker();
        tracker.setScreenName(label);
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(DIMENSION_LOGIN_STATE, "no")
                .setCustomDimension(DIMENSION_ACCOUNT_TYPE, "aday")
                .build());

        // For "aday_ana" this logs "aday_ana - dm:3-no - dm:4-aday".
        Timber.tag("GA Page View").i(label + " - dm:" + DIMENSION_LOGIN_STATE + "-no - dm:" + DIMENSION_ACCOUNT_TYPE + "-aday");
    }

    /**
     * Sends a click under "aday_hesap_dondur" with the fixed label "yes". No login dimensions are
     * attached, since it is an event.
     */
    public static void sendTalreNiaFreezeAccountEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(LABEL_BLUE_COLLAR_FREEZE_ACCOUNT_CLICK)
                .setAction("click")
                .setLabel("yes")
                .build());
        Timber.tag("GA Event").i("Category: " + LABEL_BLUE_COLLAR_FREEZE_ACCOUNT_CLICK
                + "\nAction: click"
                + "\nLabel: yes");
    }

    /**
     * Screen view "aday_hesap_dondur_sebep" through the candidate login branch.
     */
    public static void sendTalreNiaFreezeAccountScreenView() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_FREEZE_ACCOUNT_SCREEN);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_FREEZE_ACCOUNT_SCREEN);
        }
    }

    /**
     * Screen view "aday_hesap_dondur_sil", the choice between freezing and removing, through the
     * candidate branch.
     */
    public static void sendTalreNiaRemoveFreezeAccountSelectionScreenView() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_REMOVE_FREEZE_SELECTION_SCREEN);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_REMOVE_FREEZE_SELECTION_SCREEN);
        }
    }

    /**
     * Click under "aday_hesap_sil" with the fixed label "yes". It pairs with the freeze click
     * above.
     */
    public static void sendTalreNiaRemoveAccountEvent() {
        TalreNiaApp.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(LABEL_BLUE_COLLAR_REMOVE_ACCOUNT_CLICK)
                .setAction("click")
                .setLabel("yes")
                .build());
        Timber.tag("GA Event").i("Category: " + LABEL_BLUE_COLLAR_REMOVE_ACCOUNT_CLICK
                + "\nAction: click"
                + "\nLabel: yes");
    }

    /**
     * Screen view "aday_hesap_sil_sebep" through the candidate login branch.
     */
    public static void sendTalreNiaRemoveAccountScreenView() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension(LABEL_BLUE_COLLAR_REMOVE_ACCOUNT_SCREEN);
        } else {
            setTalreNiaNotLoggedInDimension(LABEL_BLUE_COLLAR_REMOVE_ACCOUNT_SCREEN);
        }
    }

    /**
     * This no-argument overload sends a screen view, not an event, and branches on
     * isTalreNiaLogin, so dimension 4 is "aday". Its screen name spells "pozisyon", while
     * sendCompanyNewServePositionScreenView uses "position", so the two appear as separate
     * screens.
     */
    public static void sendCompanyNewServePositionEvent() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            setTalreNiaLoggedInDimension("isveren_hizmet_yeni_ilan_pozisyon");
        } else {
            setTalreNiaNotLoggedInDimension("isveren_hizmet_yeni_ilan_pozisyon");
        }
    }
}
