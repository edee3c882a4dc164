/*
 * Both fields are mutable vars that stay null until they are set.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request

data class TalreNiaRemoveOrFreezeAccountRequest(
    var feedbackId: Int? = null,
    var feedbackDescription: String? = null,
)
