/*
 * Turns a wrapped blacklist-check response into a Blacklist model, taking the validity flag and
 * profanity type from its result and using false and 0 when either is missing.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper

import com.welrero.app.model.response.CommonBlacklistResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist

class CheckBlacklistMapper {
    fun mapOnBlacklistResponse(blacklistResponse: GlobalResponseNew<CommonBlacklistResponse>): Blacklist {
        val isValidContent = blacklistResponse.result.isValidContent ?: false
        val contentProfanityType = blacklistResponse.result.contentProfanityType ?: 0

        return Blacklist(isValidContent, contentProfanityType)
    }

}
