/*
 * Stores the profile response in Hawk under two separate keys, so code reading either key gets the
 * same value.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import com.welrero.app.model.response.TalreNiaProfileResponse
import com.orhanobut.hawk.Hawk

/**
 * Profili Hawk'a kaydet
 */
suspend fun saveTalreNiaProfile(response: TalreNiaProfileResponse) {
    Hawk.put("key_blue_collar_profile_information", response)
    Hawk.put("key_blue_collar_profile", response)
}
