// Stand-in for the Dengage SDK: inbox message content.
package com.dengage.sdk.domain.inboxmessage.model

class InboxMessageData(
    val title: String?,
    val message: String?,
    val receiveDate: String?,
    val androidTargetUrl: String?
)
