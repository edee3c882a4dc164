/*
 * Shared compile-time values: activity request codes, intent and bundle extra keys, ordered step
 * indices for the company serve flow, list-type flags and map zoom levels. Callers compare against
 * these values, so changing one changes every screen that sends or checks it.
 */
package com.welrero.app.newarchitecture.utils

class Constants {
    companion object {
        /**
         * Profile request codes run from 11 to 18, with REQUEST_SUMMARY taking 11, and each must
         * stay distinct so results from different screens can be told apart.
         */
        const val REQUEST_PERSONAL_INFO = 12
        const val REQUEST_COMMUNICATION_INFO = 13
        const val REQUEST_EXPERIENCE = 14
        const val REQUEST_EXPERIENCES_LIST = 15
        const val REQUEST_EDUCATION = 16
        const val REQUEST_DRIVING_LICENCE = 17
        const val REQUEST_CERTIFICATE = 18
        const val REQUEST_SUMMARY = 11

        const val EDIT_BLUE_COLLAR_COMMUNICATION_INFO = "EDIT_BLUE_COLLAR_COMMUNICATION_INFO"
        const val EDIT_BLUE_COLLAR_EDUCATION = "EDIT_BLUE_COLLAR_EDUCATION"
        const val EDIT_BLUE_COLLAR_CERTIFICATE = "EDIT_BLUE_COLLAR_CERTIFICATE"
        const val EDIT_COMPANY_JOB = "EDIT_COMPANY_JOB"

        const val KEY_BLUE_COLLAR_PROFILE = "key_blue_collar_profile"
        const val KEY_EDITED_JOB = "key_edited_job"

        const val INTENT_PROFILE_EDIT_RESULT = "profile_edit_result"
        const val INTENT_PROFILE_EDIT_IDENTITY_NUMBER_VERIFIED = "profile_edit_identity_number_verified"

        const val INTENT_COMPANY_PROFILE_EDIT_RESULT = "company_profile_edit_result"

        const val SERVE_APPLICANT_PROFILE_INFO = "serve_applicant_profile_info"

        /**
         * Separate codes let a result show whether the applicant screen was opened from the list
         * or from the favorites.
         */
        const val REQUEST_CODE_OPEN_SERVE_APPLICANT_FROM_LIST = 980
        const val REQUEST_CODE_OPEN_SERVE_APPLICANT_FROM_FAVORITES = 981

        const val COMPANY_SERVE_JOB_APPLICANT_COUNT = "COMPANY_SERVE_JOB_APPLICANT_COUNT"
        const val COMPANY_SERVE_JOB_FAVORITE_APPLICANT_COUNT =
            "COMPANY_SERVE_JOB_FAVORITE_APPLICANT_COUNT"

        /**
         * Step indices run from 0 to 4 with no gaps, in flow order.
         */
        const val COMPANY_SERVE_SELECT_SERVICE_RECEIVED_STEP = 0
        const val COMPANY_SERVE_JOB_ADDRESS_STEP = 1
        const val COMPANY_SERVE_JOB_DESCRIPTION_STEP = 2
        const val COMPANY_SERVE_JOB_IMAGE_STEP = 3
        const val COMPANY_SERVE_JOB_SUMMARY = 4

        /**
         * These are strings, not integers, so comparisons must use the string form.
         */
        const val JOB_APPLIED_OVER_PHONE_BEFORE = "1"
        const val JOB_APPLIED_OVER_APP_BEFORE = "2"

        /**
         * Zoom used when the user location is not permitted, against 14 when it is.
         */
        const val MAP_DEFAULT_NOT_PERMITTED_USER_LOCATION_ZOOM_LEVEL = 5f
        const val MAP_DEFAULT_USER_LOCATION_ZOOM_LEVEL = 14f

        //Request code for filter dialog box
        const val FILTER_REQUEST_CODE = 192
        const val CANDIDATE_ASK_DETAIL_TYPE = "CANDIDATE_ASK_DETAIL_TYPE"

        // Job request map types
        const val JOB_REQUEST_DEFAULT_LIST_TYPE = 1
        const val JOB_REQUEST_MAP_LIST_TYPE = 2

        const val DENGAGE_IN_APP_DIALOG_DEEP_LINK_REQUEST_CODE = 3652

        const val HUAWEI_APP_TEST_INTEGRATION_KEY = ""
        const val HUAWEI_APP_INTEGRATION_KEY = ""
        const val HUAWEI_APP_STAGE_INTEGRATION_KEY = ""
        const val HUAWEI_APP_SANDBOX_INTEGRATION_KEY = ""
    }
}
