/*
 * Holds one page of list items with a total and an unread count shown as a text suffix.
 */
package com.welrero.app.newarchitecture.core.data.base

data class BaseListResponseNew<T>(
    val items: List<T>? = null,
    val total: Int? = null,
    val unreadMessageCount: Int? = null
) {
    val unreadCount: String
        get() = if (unreadMessageCount != 0)
            ", $unreadMessageCount okunmamış"
        else
            ""
}
