/*
 * Holds plain string constants grouped by name prefix: item lists, content groups, screen names,
 * site types, sort orders, job types, actions, application types, yes/no style flags, date ranges
 * and a currency code. As const vals in a companion object, they are read as
 * FirebaseConstants.NAME without an instance and are inlined at each use site. Constants in
 * different groups can share one value, such as ITEM_LIST_HOME and CONTENT_GROUP_JOB_LISTING, so a
 * value seen alone does not tell which constant produced it.
 */
package com.welrero.app.newarchitecture.utils

/**
 * Every member lives in the companion object, so no instance is needed to read any of them.
 */
class FirebaseConstants {

    companion object {

        const val ITEM_LIST_HOME = "ilan-listeleme"
        const val ITEM_LIST_JOB_SAVED = "kaydedilenler"
        const val ITEM_LIST_SEARCH_RESULT = "arama-sonuclari"
        const val ITEM_LIST_APPLIED_JOB = "basvurular"
        /**
         * A path-style value whose segments are joined with a slash.
         * CONTENT_GROUP_SUGGESTED_JOB_LIST and the later ITEM_LIST constants use the same scheme.
         */
        const val ITEM_LIST_BLUE_COLLAR_COMPANY_PROFILE = "firma-profil/firmanin-diger-ilanlari"
        const val ITEM_LIST_NAME_SERVE = "hizmet-detay"

        const val CONTENT_GROUP_JOB_LISTING = "ilan-listeleme"
        const val CONTENT_GROUP_JOB_DETAIL = "ilan-detay"
        const val CONTENT_GROUP_SEARCH = "arama"
        const val CONTENT_GROUP_SEARCH_RESULT = "arama-sonuclari"
        const val CONTENT_GROUP_AUTO_COMPLETE = "autocomplete-location"
        const val CONTENT_GROUP_BLUE_COLLAR_JOB_SAVED = "kaydedilenler"
        const val CONTENT_GROUP_BLUE_COLLAR_JOB_APPLIED = "basvurular"
        const val CONTENT_GROUP_BLUE_COLLAR_COMPANY_PROFILE = "firma-profil"
        const val CONTENT_GROUP_SUGGESTED_JOB_LIST = "ilan-detay/benzer-ilanlar"
        const val CONTENT_GROUP_SERVE_SUGGESTED_JOB_LIST = "hizmet-detay/benzer-ilanlar"
        const val CONTENT_GROUP_SERVE_DETAIL = "hizmet-detay"
        const val CONTENT_GROUP_BLUE_COLLAR_JOB_APPLIED_SUCCESS = "basvuru-sonuc"

        const val SCREEN_NAME_JOB_DETAIL = "ilan-detay"
        /**
         * Screen names made of two parts join them with a double pipe. Here the listing part is
         * followed by the home page part, unlike the slash used in item lists.
         */
        const val SCREEN_NAME_HOME_PAGE_LISTING = "ilan-listeleme||ana-sayfa"
        const val SCREEN_NAME_SEARCH_RESULT = "ilan-listeleme||arama-sonuclari"
        const val SCREEN_NAME_HOME_PAGE = "ana-sayfa"
        const val SCREEN_NAME_BLUE_COLLAR_JOB_SAVED = "kaydedilenler"
        const val SCREEN_NAME_BLUE_COLLAR_JOB_APPLIED = "basvurular"
        const val SCREEN_NAME_SERVE_DETAIL = "hizmet-detay"
        const val SCREEN_NAME__BLUE_COLLAR_COMPANY_PROFILE = "firma-profil"
        const val SCREEN_NAME_BLUE_COLLAR_JOB_APPLIED_SUCCESS = "basvuru-sonuc"

        const val SITE_TYPE_BLUE_COLLAR = "aday"
        const val SITE_TYPE_COMPANY = "isveren"

        const val ITEM_LIST_SUGGESTED_JOB_LIST = "ilan-detay/benzer-ilanlar"
        const val ITEM_LIST_SEARCH_RESULT_SUITABLE_JOB = "ilan-listeleme/sana-uygun-ilanlar"
        const val ITEM_LIST_RECOMMENDED_JOB = "toplu-basvuru"
        const val ITEM_LIST_MULTIPLY_JOB_APPLY = "basvuru-sonuc/toplu-basvuru"

        const val JOB_LIST_INDEX = "job_list_index"

        const val ITEM_ADVERT = "ilan"
        const val ITEM_SERVE = "hizmet"

        const val SORT_SMART = "akilli"
        const val SORT_NEAREST_HOME = "evime-yakin"
        const val SORT_LOCATION = "konum"
        const val SORT_NEW_TO_OLD = "yeniden-eskiye"

        const val JOB_TYPE_SERVE = "hizmet"
        const val JOB_TYPE_FULL_TIME = "tam-zamanli"
        const val JOB_TYPE_PART_TIME = "part_time"

        const val AFFILIATION_APPLY = "basvur"
        const val AFFILIATION_CALL = "isvereni-ara"
        const val AFFILIATION_REPORT = "ilani-sikayet-et"
        const val AFFILIATION_SAVE = "kaydet"
        const val AFFILIATION_SHARE = "paylas"
        const val AFFILIATION_SHOW_MAP = "haritada-gor"
        const val AFFILIATION_RECOMMENDED_JOB = "toplu-basvur"
        const val AFFILIATION_MAKE_OFFER = "teklif-ver"

        /**
         * APP_TYPE_NONE and the *_NO flags below all hold "no", so these values compare equal
         * across groups.
         */
        const val APP_TYPE_NONE = "no"
        const val APP_TYPE_VIA_CALL = "call-basvuru"
        const val APP_TYPE_VIA_APP = "app-uzerinden"

        const val FAVORITE_YES = "yes"
        const val FAVORITE_NO = "no"

        const val APPROVED_EMPLOYER_YES = "yes"
        const val APPROVED_EMPLOYER_NO = "no"

        const val SALARY_YES = "yes"
        const val SALARY_NO = "no"

        const val URGENT_YES = "yes"
        const val URGENT_NO = "no"

        /**
         * The location and advert flags pair "yes" with "not-selected" rather than "no". A check
         * for the negative case must compare against these constants, not against a literal "no".
         */
        const val USE_HOME_LOCATION_YES = "yes"
        const val USE_HOME_LOCATION_NOT_SELECTED = "not-selected"

        const val SELECTED_DATE_ALL_TIME = "tum-zamanlar"
        const val SELECTED_DATE_TODAY = "bugun"
        const val SELECTED_DATE_WEEK = "bu-hafta"

        const val DISABLE_ADVERT_YES = "yes"
        const val DISABLE_ADVERT_NO = "not-selected"

        const val USE_CURRENT_LOCATION_YES = "yes"
        const val USE_CURRENT_LOCATION_NOT_SELECTED = "not-selected"

        /**
         * The ISO 4217 currency code for the Turkish lira.
         */
        const val CURRENCY_TRY = "TRY"
    }
}
