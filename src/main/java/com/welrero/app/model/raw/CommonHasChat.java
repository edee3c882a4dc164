/*
 * Immutable pair of whether a chat exists and its unread message count; both values are fixed in
 * the constructor and only read afterwards.
 */
package com.welrero.app.model.raw;

public final class CommonHasChat {
	public static final int $stable = 0;
	private final boolean isExist;
	private final int unreadMessageCount;

	public CommonHasChat(boolean isExist, int unreadMessageCount) {
		this.isExist = isExist;
		this.unreadMessageCount = unreadMessageCount;
	}

	public final int getUnreadMessageCount() {
		return this.unreadMessageCount;
	}

	public final boolean isExist() {
		return this.isExist;
	}
}
