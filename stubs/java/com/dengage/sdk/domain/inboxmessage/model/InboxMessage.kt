// Stand-in for the Dengage SDK: an inbox message.
package com.dengage.sdk.domain.inboxmessage.model

class InboxMessage(
    val id: String,
    var isClicked: Boolean,
    val data: InboxMessageData?
)
