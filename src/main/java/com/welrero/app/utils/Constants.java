/*
 * Collects the program's shared constant values in one holder that cannot be instantiated: string
 * keys, HTTP header names, numeric type and view codes, text-length limits, sort and search modes,
 * delays in milliseconds and request codes. Callers read the static fields directly; there is no
 * state and no call order. Every field is a public static final primitive or String set from a
 * constant expression, so the compiler copies each value into the classes that use it. A changed
 * value therefore only takes effect in those classes after they are recompiled.
 */
package com.welrero.app.utils;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; it is used purely through its static fields.
 */
public final class Constants {

    /**
     * Empty and private: nothing outside the class can create an instance, and nothing needs one
     * since every member is static.
     */
    private Constants() {
    }

    public static final String KEY_SERVE_CATEGORY_ID = "key_serve_category_ıd";

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. Held as a long, so multiplying it by a day count stays
     * in long arithmetic: 25 days gives 2,160,000,000, which would overflow an int (maximum
     * 2,147,483,647) but fits here.
     */
    public static final long HOURS_24_AS_MILLISECONDS = 86400000L;

    /**
     * Keys are matched by their exact string value, not by constant name. When adding one, choose
     * a string no other key here uses; otherwise two constants would be indistinguishable wherever
     * the value is compared or looked up.
     */
    public static final String BLUE_COLLAR_LAST_APPLIED_JOB_ID = "blue_collar_last_applied_job_id";
    public static final String BLUE_COLLAR_ANONUMOUS_APPLIED_JOB_ID = "blue_collar_last_anonimous_applied_job_id";
    public static final String BLUE_COLLAR_TOTAL_NOTIFICATION_COUNT = "blue_collar_total_notification_count";
    public static final String BLUE_COLLAR_UNREAD_NOTIFICATION_COUNT = "blue_collar_unread_notification_count";
    public static final String KEY_TALRENIA_SUGGESTED_LIST = "blue_collar_home_list_sort";
    public static final String KEY_BLUE_COLLAR_POPULAR_POSITIONS_LIST = "blue_collar_home_popular_list_sort";

    /**
     * Company counterparts of the two blue-collar notification counts; the different prefix keeps
     * each pair of values apart.
     */
    public static final String COMPANY_TOTAL_NOTIFICATION_COUNT = "company_total_notification_count";
    public static final String COMPANY_UNREAD_NOTIFICATION_COUNT = "company_unread_notification_count";

    /**
     * The four search-history keys share one prefix but differ in suffix, so each history has its
     * own value.
     */
    public static final String LAST_SEARCHES = "talrenia_last_search";
    public static final String LAST_LOCATION_SEARCHES = "talrenia_last_location_search";
    public static final String LAST_POSITION_SEARCHES = "talrenia_last_position_search";
    public static final String LAST_CACHE_LOCATION = "talrenia_cache_location";

    /**
     * Values do not follow one naming pattern (one is camel case, the rest snake case), so find a
     * key by its exact string before reusing or renaming it.
     */
    public static final String KEY_EDITABLE_JOB = "editableJob";
    public static final String KEY_EDITED_JOB = "key_edited_job";
    public static final String KEY_EDUCATION = "key_education";
    public static final String KEY_EXPERIENCE = "eksperience";
    public static final String KEY_EXPERIENCE_LIST = "eksperience_list";

    public static final String COMPANY_DOCUMENT_PROCESS_TYPE = "company_document_process_type";
    public static final String COMPANY_CREATE_JOB_STEP = "company_create_job_step_position";
    public static final String COMPANY_CREATE_JOB_STEP_DATA = "company_create_job_step_data";

    public static final String KEY_CERTIFICATE = "key_certificate";
    public static final String KEY_MISSING_CALLS_TAB_SHOULD_OPEN = "key_missing_calls_tab_should_open";
    public static final String KEY_DRIVING_LICENSES = "key_driving_licenses";
    public static final String FILTER_OPTION = "company_filter_option";
    public static final String FILTER_WHATS_NEW = "company_filter_whats_new";

    /**
     * Most company keys start with key_company_, but the notification-status key's string lacks
     * that prefix, so searching by prefix alone misses it.
     */
    public static final String KEY_COMPANY = "key_company";
    public static final String KEY_COMPANY_ACCOUNT_TYPE = "key_company_account_type";
    public static final String KEY_COMPANY_RATE_US_SHOWED = "key_company_rate_us_showed";
    public static final String KEY_COMPANY_AGREEMENT_ID = "key_company_agreement_id";
    public static final String KEY_COMPANY_NOTIFICATION_STATUS = "key_notification_status";
    public static final String KEY_COMPANY_REGISTER_IMAGE_PATH = "key_company_image_path";
    public static final String KEY_COMPANY_DOCUMENT_IMAGE_PATH = "key_company_document_image_path";
    public static final String KEY_COMPANY_CHAT_WHATS_NEW = "key_company_chat_whats_new";
    public static final String KEY_COMPANY_PUBLISHED_IS_SHOWN = "key_company_published_is_shown";

    /**
     * Blue-collar keys also mix prefixes: the register and user-location keys do not contain
     * blue_collar in their strings.
     */
    public static final String KEY_BLUE_COLLAR_REGISTER = "key_register";
    public static final String KEY_BLUE_COLLAR_REGISTER_IMAGE_PATH = "key_blue_collar_image_path";
    public static final String KEY_BLUE_COLLAR_REGISTER_INFO = "key_blue_collar_info";
    public static final String KEY_BLUE_COLLAR_USER_LOCATION = "key_user_location";
    public static final String KEY_BLUE_COLLAR_CONTACT_US = "key_blue_collar_contact_us";

    public static final String KEY_COMPANY_ADD_PHOTO_INFO_DIALOG_SHOWED = "key_company_add_photo_info_dialog_showed";
    public static final String KEY_BLUE_COLLAR_PROFILE_INFORMATION = "key_blue_collar_profile_information";
    public static final String KEY_BLUE_COLLAR_APPLIED_JOB_ID = "key_blue_collar_applied_job_id";

    public static final String KEY_COMMUNICATION = "key_communication";
    public static final String KEY_PERSONAL_INFO = "key_personal_info";
    public static final String KEY_PERSONAL_INFO_MILITARY_DEEPLINK = "key_personal_info_military_deeplink";
    public static final String KEY_PROFILE = "key_profile";
    public static final String KEY_MILITARY = "military";
    public static final String KEY_DESCRIPTION = "key_description";
    public static final String KEY_SUMMARY = "key_summary";
    public static final String KEY_ACTIVATION_WITH_NEW_COMPANY = "key_activation_with_new_company";
    public static final String KEY_BLUE_COLLAR_TUTORIAL_FINISHED = "key_tutorial_finished";
    public static final String KEY_BLUE_COLLAR_SELECTED_TAB_POSITION = "key_blue_collar_selected_tab_position";
    public static final String KEY_BLUE_COLLAR_RATE_US_STATE = "key_blue_collar_rate_us_state";
    public static final String KEY_BLUE_COLLAR_FAVORITE_SELECT = "key_blue_collar_favorite_select";
    public static final String KEY_BLUE_COLLAR_REVIEW_DATE = "key_blue_collar_review_date";
    public static final String KEY_BLUE_COLLAR_CHAT_WHATS_NEW = "key_blue_collar_chat_whats_new";
    public static final String KEY_BLUE_COLLAR_APPLIED_JOB_OVER_PHONE_BEFORE = "key_blue_collar_applied_job_over_phone_before";
    public static final String KEY_BLUE_COLLAR_APPLIED_JOB_OVER_APPLICATION_BEFORE = "key_blue_collar_applied_job_over_application_before";
    public static final String KEY_BLUE_COLLAR_INFO_PROFILE_SPLASH_SHOW = "key_blue_collar_profile_information_dialog_show_state_is_splash";
    public static final String KEY_APPLICATION_PHONE_NUMBER = "key_application_phone_number";
    public static final String KEY_BLUE_COLLAR_IS_COMPLAIN_WARNING_SHOWN = "key_blue_collar_is_complain_warning_shown";
    public static final String KEY_BLUE_COLLAR_IS_PROFILE_INFO_DIALOG_SHOWED = "key_blue_collar_is_profile_info_dialog_showed";
    public static final String KEY_BLUE_COLLAR_FOLLOWED_COMPANY = "key_blue_collar_followed_company";
    public static final String KEY_BLUE_COLLAR_FOLLOWED_COMPANY_ID = "key_blue_collar_followed_company_id";

    public static final String KEY_BLUE_BLOCK_COMPANY = "key_blue_block_company";
    public static final String KEY_BLUE_BLOCK_JOB = "key_blue_block_job";
    public static final String KEY_BLUE_REPORT_COMPANY = "key_blue_report_company";
    public static final String KEY_BLUE_REPORT_JOB = "key_blue_report_job";
    public static final String KEY_BLUE_INBOX_WARNING_SHOWED = "key_inbox_warning";
    public static final String SERVE_DIRECT_MAKE_OFFER_PAGE_TIMER = "SERVE_DIRECT_MAKE_OFFER_PAGE_TIMER";

    public static final String KEY_BLUE_MAP_TO_APPLY_FULL_TIME_OR_PART_TIME_JOB = "key_blue_map_to_apply_full_time_or_part_time_job";
    public static final String KEY_BLUE_MAP_TO_MAKE_OFFER_TO_SERVE_JOB = "key_blue_map_to_make_offer_to_serve_job";
    public static final String KEY_BLUE_MAKE_OFFER_TO_SERVE_JOB = "key_blue_make_offer_to_serve_job";
    public static final String KEY_PHONE = "key_phone";
    public static final String KEY_NEW_PHONE = "key_new_phone";
    public static final String KEY_COMPANY_PHONE_JOB_INFO = "key_phone_job_info";
    public static final String KEY_BLUE_COLLAR_JOB_DETAIL_ADD_FAVORITE = "key_blue_collar_job_detail_add_favorite";
    public static final String KEY_BLUE_COLLAR_JOB_DETAIL = "key_blue_collar_job_detail";
    public static final String KEY_BLUE_COLLAR_JOB_SEARCH_FILTER_NEW = "key_blue_collar_job_search_filter__new";
    public static final String KEY_BLUE_COLLAR_JOB_SEARCH_NEW = "key_blue_collar_job_search_new";
    public static final String KEY_BLUE_COLLAR_SELECTED_JOB = "key_selected_job";
    public static final String KEY_BLUE_COLLAR_APPLY_COUNT = "key_blue_collar_apply_count";
    public static final String KEY_BLUE_COLLAR_APPLY_TO_DISABLED_JOB = "key_blue_collar_apply_to_disabled_job";
    public static final String KEY_BLUE_COLLAR_MAP_APPLY_TO_DISABLED_JOB = "key_blue_collar_map_apply_to_disabled_job";
    public static final String KEY_BLUE_COLLAR_BID_PERMISSION_BEFORE = "key_blue_collar_bid_permission_before";


    /**
     * HTTP header names sent with requests. Authorization and Accept-Language are standard
     * headers; the others are custom names that only mean something to the receiving side, so
     * their spelling must match exactly.
     */
    public static final String HEADER_TOKEN = "Authorization";
    public static final String HEADER_DEVICE_ID = "Device-Id";
    public static final String HEADER_ACCEPT_LANG = "Accept-Language";
    public static final String HEADER_SOURCE_VERSION = "Source-Version";
    public static final String HEADER_GRANT_TYPE = "password";
    public static final String HEADER_SOURCE_TYPE = "Source-Type";
    public static final String HEADER_SOURCE_OS_TYPE = "Source-OSVersion";
    public static final String HEADER_SOURCE_MODEL_TYPE = "Source-DeviceModel";
    /**
     * The location headers carry permission, success, last date and coordinates. The similarly
     * named IS_LOCATION_* keys further down hold different strings, so a header name cannot be
     * used where one of those keys is expected, or the reverse.
     */
    public static final String HEADER_IS_LOCATION_PERMISSION_GRANDED = "DeviceLocationPermission";
    public static final String HEADER_IS_LOCATION_REACHED = "IsLocatingSuccessful";
    public static final String HEADER_LAST_REACHED_LOCATION_DATE = "LastLocatingDate";
    public static final String HEADER_CURRENT_LOCATION_LATITUDE = "CurrentLatitude";
    public static final String HEADER_CURRENT_LOCATION_LONGITUDE = "CurrentLongitude";

    public static final String NOT_DEFINED = "";

    public static final String euroIntegrationId = "isin_olsun_android";
    public static final String euroIntegrationTestId = "isin_olsun_test";
    public static final String euroIntegrationIdHuawei = "isin_olsun_huawei";

    public static final String KEY_COMPANY_PACKAGE_TYPES = "key_company_package_types";

    // ATS
    public static final String KEY_ATS_USER = "key_ats_user";
    /**
     * Several constants in this part use their own name as their value, so renaming the constant
     * alone leaves the value unchanged.
     */
    public static final String ATS_DRAFT_JOB_ID = "ATS_DRAFT_JOB_ID";

    public static final String TCKN_IDENTITIY_VERIFIED = "TCKN_IDENTITIY_VERIFIED";
    public static final String TCKN_IDENTITIY_IS_SHOWN_ONCE = "TCKN_IDENTITIY_IS_SHOWN_ONCE";
    public static final String TCKN_APPLIED_JOB_COUNTER = "TCKN_DIRECT_POPUP_COUNTER";
    public static final String TCKN_APPLIED_JOB_COUNTER_FOR_COMPANY = "TCKN_APPLIED_JOB_COUNTER_FOR_COMPANY";

    public static final String VERIFICATION_ON_BOARDING_SEEN_STATE = "VERIFICATION_ON_BOARDING_SEEN_STATE";

    public static final String KEY_UI_TYPE = "key_ui_type";

    public static final String KEY_LAST_COMBINED_FILTER = "key_last_combined_filter";
    public static final String KEY_LAST_FILTER_PARAMS = "key_last_filter_params";

    // ATS
    public static final int ATS_USER_TYPE = 4;
    /**
     * Length bounds for text in this mode: the minimum of 100 must stay below the maximum of 7000,
     * and the word minimum of 3 applies alongside them.
     */
    public static final int ATS_MIN_CHARS = 100;
    public static final int ATS_MAX_CHARS = 7000;
    public static final int ATS_MIN_WORD_COUNT = 3;

    // STANDART
    public static final int STANDARD_MIN_CHARS = 100;
    public static final int STANDARD_MAX_CHARS = 7000;
    public static final int STANDARD_MIN_WORD_COUNT = 3;

    public static final String KEY_IS_VKN_VERIFICATION_ENABLED = "key_is_vkn_verification_enabled";
    public static final String KEY_IS_IDENTITY_VERIFICATION_ENABLED = "key_is_identity_verification_enabled";
    public static final String KEY_ACCESS_TOKEN = "key_access_token";
    public static final String KEY_GRANT_CODE = "key_grant_code";
    public static final String KEY_OAUTH_STATE = "key_oauth_state";
    public static final String KEY_BLUE_COLLAR_PROFILE = "key_blue_collar_profile";
    public static final String KEY_APPLICATION_PHONE_VERIFY_ID = "key_application_phone_verify_id";
    public static final String KEY_APPLICATION_TYPE = "key_application_type";
    public static final String KEY_IS_COMPANY_EVALUATION_ENABLED = "key_is_company_evaluation_enabled";
    public static final String KEY_IS_COMPANY_EVALUATION_SURVEY_QUESTION_ID = "key_is_company_evaluation_survey_question_id";
    public static final String KEY_IS_COMPANY_EVALUATION_SURVEY_ID = "key_is_company_evaluation_survey_id";
    public static final String KEY_COMPANY_ACCOUNT_ID = "key_company_account_id";
    public static final String KEY_COMPANY_LOCATION = "key_company_location";
    public static final String KEY_IS_SENTRY_ENABLED = "key_is_sentry_enabled";
    public static final String KEY_BLUE_COLLAR_ACCOUNT_ID = "key_blue_collar_account_id";
    public static final String KEY_BLUE_COLLAR_FILTER_NEAR_HOME = "key_blue_collar_filter_near_home";
    public static final String KEY_BLUE_COLLAR_FILTER_NEAR_HOME_FROM_MAIN_PAGE = "key_blue_collar_filter_near_home_from_main_page";
    public static final String KEY_AGREEMENT_ID = "key_agreement_id";
    // VERIFICATION
    public static final int VERIFICATION_ON_BOARDING_TOTAL_PAGE_COUNT = 4;
    public static final int VERIFICATION_ON_BOARDING_LAST_PAGE_INDEX = 3;

    /**
     * Each list key has a matching fetch-time key. The _NEW strings differ from the older set
     * below, so the two sets never collide.
     */
    public static final String KEY_JOB_POSITION_LIST_ALL_NEW = "key_job_position_list_all_new";
    public static final String KEY_JOB_POSITION_LIST_ALL_FETCH_TIME_NEW = "key_job_position_list_all_fetch_time_new";
    public static final String KEY_JOB_POSITION_LIST_NORMAL_NEW = "key_job_position_list_normal_new";
    public static final String KEY_JOB_POSITION_LIST_NORMAL_FETCH_TIME_NEW = "key_job_position_list_normal_fetch_time_new";
    public static final String KEY_JOB_POSITION_LIST_SERVE_NEW = "key_job_position_list_serve_new";
    public static final String KEY_JOB_POSITION_LIST_SERVE_FETCH_TIME_NEW = "key_job_position_list_serve_fetch_time_new";

    public static final String KEY_JOB_POSITION_LIST_ALL = "key_job_position_list_all";
    public static final String KEY_JOB_POSITION_LIST_ALL_FETCH_TIME = "key_job_position_list_all_fetch_time";
    public static final String KEY_JOB_POSITION_LIST_NORMAL = "key_job_position_list_normal";
    public static final String KEY_JOB_POSITION_LIST_NORMAL_FETCH_TIME = "key_job_position_list_normal_fetch_time";
    public static final String KEY_JOB_POSITION_LIST_SERVE = "key_job_position_list_serve";
    public static final String KEY_JOB_POSITION_LIST_SERVE_FETCH_TIME = "key_job_position_list_serve_fetch_time";

    /**
     * Login is 0 and register is 1. Because 0 is also the default of an unset int field, an
     * uninitialised screen-type field reads as login.
     */
    public static final int SMS_SCREEN_TYPE_REGISTER = 1;
    public static final int SMS_SCREEN_TYPE_LOGIN = 0;
    public static final String KEY_IS_PHOTO_PICKED = "key_is_photo_picked";

    public static final String SEARCH_OPTIONS_KEY = "key_search_options";
    public static final String FILTER_SEARCH_TOTAL_COUNT_KEY = "key_search_total_count";

    public static final String KEY_ACCOUNT_STATUS = "key_account_status";
    public static final String KEY_PUSH_TOKEN = "key_push_token";
    public static final String KEY_IS_REGISTERED_TO_APP = "key_is_registered_to_app";

    /**
     * Three separate keys for home, search and search-header items, each a distinct string.
     */
    public static final String DFP_AD_HOME_ITEMS_KEY = "key_dfp_home_items";
    public static final String DFP_AD_SEARCH_ITEMS_KEY = "key_dfp_search_items";
    public static final String DFP_AD_SEARCH_HEADER_ITEMS_KEY = "key_dfp_search_header_items";

    public static final String KEY_IS_GREY_LIST = "key_is_grey_list";
    public static final String KEY_USER_LAT_LONG = "key_user_lat_long";
    public static final String LAST_SUCCESSFUL_REACHED_DATE = "key_last_successful_reached_date";
    public static final String IS_LOCATION_PERMITTED = "key_is_location_permitted";
    public static final String IS_LOCATION_REACHED  = "key_is_location_reached";

    /**
     * Standard campaign-tracking parameter names; they are lowercase with underscores and must be
     * kept exactly as written to be recognised.
     */
    public static final String UTM_SOURCE = "utm_source";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String UTM_CAMPAIGN = "utm_campaign";
    public static final String UTM_TERM = "utm_term";
    public static final String UTM_CONTENT = "utm_content";

    public static final String COMPANY_BILL_PRICEVATINCLUDED = "COMPANY_BILL_PRICEVATINCLUDED";

    public static final String KEY_CHAT_IS_ENABLED = "key_chat_is_enabled";
    public static final String KEY_CHAT_AGREEMENT_DIALOG = "key_chat_agreement_dialog";
    public static final String KEY_CHAT_UNREAD_COUNT = "key_chat_unread_count";
    public static final String COMPANY_JOB_RIGHTS = "COMPANY_JOB_RIGHTS";
    public static final String COMPANY_REGISTER_STATE = "COMPANY_REGISTER_STATE";

    // Garderex banner
    public static final String GARDEREX_BANNER_VISIBILITY = "GARDEREX_BANNER_VISIBILITY";
    public static final String GARDEREX_BANNER_DESCRIPTION = "GARDEREX_BANNER_DESCRIPTION";

    /**
     * Item type codes 4, 12, 13, 14, 15, 96, 88, 222, 192, 210 and 211 all differ. A new code used
     * in the same list must avoid every one of them.
     */
    public static final int BLUE_COLLAR_TYPE_URGENT = 4;
    public static final int BLUE_COLLAR_TYPE_NO_RESULT = 12;
    public static final int BLUE_COLLAR_TYPE_END_RESULT = 13;
    public static final int BLUE_COLLAR_TYPE_SEARCH_HEADER = 14;
    public static final int BLUE_COLLAR_TYPE_SIMILAR = 15;
    public static final int BLUE_COLLAR_TYPE_RECOMMENDED_JOB = 96;
    /**
     * The banner has two separate numbers, 88 as UI type and 222 as view type; they are not
     * interchangeable.
     */
    public static final int COMPANY_GARDEREX_BANNER_UI_TYPE= 88;
    public static final int COMPANY_GARDEREX_BANNER_VIEW_TYPE= 222;

    public static final int DFP_AD_ITEM_TYPE= 192;

    public static final int COMPANY_HEADER_VIEW_TYPE= 210;
    public static final int COMPANY_JOBS_VIEW_TYPE= 211;

    // Search Types
    public static final int SEARCH_NEAR_NONE = 0;
    public static final int SEARCH_NEAR_HOME = 1;
    public static final int SEARCH_NEAR_CURRENT_LOCATION= 2;

    // Settings
    public static final int NOTIFICATION_SETTING= 5;
    public static final int SMS_SETTING= 4;
    public static final int EMAIL_SETTING= 3;

    // Sorting
    public static final int NEWS_OLD_SORT = 3;
    public static final int HOME_SORT= 2;
    public static final int LOCATION_SORT= 1;
    public static final int SMART_SORT= 0;

    // Filter Key
    public static final String FILTER_CHAT_ALL= "All";
    public static final String FILTER_CHAT_HAS_CHAT= "HasChat";
    public static final String FILTER_CHAT_HAS_NOT_CHAT= "HasNotChat";
    public static final String FILTER_CALL_CALLED= "Called";
    public static final String FILTER_CALL_ALL= "All";
    public static final String FILTER_CALL_NOT_CALLED= "NotCalled";

    // Time values in milliseconds
    public static final long MISSING_TIME_200MS= 200;
    public static final long MISSING_TIME_300MS= 300;
    public static final long MISSING_TIME_400MS= 400;
    public static final long MISSING_TIME_600MS= 660;
    public static final long MISSING_TIME_900MS= 950;

    // Account Types
    public static final int PRIVATE_TYPE = 1;
    public static final int ENTERPRISE_TYPE = 2;
    public static final int DEALER = 5;

    // Request codes
    public static final int REQUEST_IMAGE_SELECT= 100;
    public static final int REQUEST_PLACE_PICKER= 101;
    public static final int REQUEST_ADDRESS_RESOLUTION= 103;

    /**
     * Distinct from KEY_PROFILE and KEY_BLUE_COLLAR_PROFILE, so company, general and blue-collar
     * profiles each have a separate value.
     */
    public static final String KEY_COMPANY_PROFILE = "key_company_profile";
}
