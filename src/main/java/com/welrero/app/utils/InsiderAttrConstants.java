/*
 * Holds 22 string constants used as attribute names for user and job data, so every use shares one
 * spelling. The constructor is private, so INSTANCE is the only object of this class.
 */
package com.welrero.app.utils;

public final class InsiderAttrConstants {

    /**
     * A shared instance created eagerly. Every member is static, so the instance carries no state
     * of its own.
     */
    public static final InsiderAttrConstants INSTANCE = new InsiderAttrConstants();

    public static final String ATTR_USER_ACCOUNT_ID = "user_account_id";
    public static final String ATTR_USER_NAME_SURNAME = "user_name_surname";
    public static final String ATTR_USER_POSITION = "user_position";
    public static final String ATTR_USER_POSITION_ID = "user_position_id";
    public static final String ATTR_USER_TOWN_NAME = "user_town_name";
    public static final String ATTR_USER_CITY_NAME = "user_city_name";
    public static final String ATTR_USER_TYPE = "user_type";
    public static final String ATTR_USER_PROFILE_IS_FILLED = "user_profile_is_filled";
    public static final String ATTR_USER_LOGINED = "user_logined";
    public static final String ATTR_USER_CALLED_JOB_ID = "user_called_job_id";
    public static final String ATTR_USER_CALLED_JOB_TITLE = "user_called_job_title";
    public static final String ATTR_USER_APPLIED_JOB_ID = "user_applied_job_id";
    public static final String ATTR_USER_APPLIED_JOB_TITLE = "user_applied_job_title";
    public static final String ATTR_USER_APPLIED_OR_CALLED_JOB_ID = "user_applied_or_called_job_id";
    public static final String ATTR_USER_APPLIED_OR_CALLED_JOB_TITLE = "user_applied_or_called_job_title";
    public static final String ATTR_USER_MOST_CLICKED_POSITION_NAME = "user_most_clicked_position_name";
    /**
     * This value and the next three end with an underscore, unlike the other eighteen. Code that
     * joins a suffix to them gets keys like user_favorite_position_id_5.
     */
    public static final String ATTR_GLOBAL_POSITION_JOB_COUNT = "global_position_job_count_";
    public static final String ATTR_USER_FAVORITE_POSITION_ID = "user_favorite_position_id_";
    public static final String ATTR_USER_FAVORITE_POSITION_TITLE = "user_favorite_position_";
    public static final String ATTR_USER_FAVORITE_POSITION_CLICK_COUNT = "user_favorite_position_click_count_";
    public static final String ATTR_GLOBAL_LAST_APPLIED_OR_CALLED_JOB_ID = "global_applied_or_called_job_id";
    public static final String ATTR_GLOBAL_LAST_APPLIED_OR_CALLED_JOB_COUNT = "global_applied_or_called_job_count";

    /**
     * Private, so no object other than INSTANCE can be created.
     */
    private InsiderAttrConstants() {

    }

}
