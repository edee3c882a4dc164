/*
 * Pairs a user id with that user's unread message count; userId starts as an empty string rather
 * than null, and the count starts at 0.
 */
package com.welrero.app.model.raw;

public final class ChatUnreadMessage {
	public static final int $stable = 8;
	private String userId = "";
	private int unreadMessageCount;

	public final int getUnreadMessageCount() {
		return this.unreadMessageCount;
	}

	public final String getUserId() {
		return this.userId;
	}

	public final void setUnreadMessageCount(int unreadMessageCount) {
		this.unreadMessageCount = unreadMessageCount;
	}

	public final void setUserId(String userId) {
		this.userId = userId;
	}
}
