/*
 * Wraps one ChatUnreadMessage payload with an int methodType; data stays null until setData is
 * called, and methodType defaults to 0.
 */
package com.welrero.app.model.raw;

public final class ChatUnreadMessageResponse {
	public static final int $stable = 8;
	private ChatUnreadMessage data;
	private int methodType;

	public final ChatUnreadMessage getData() {
		return this.data;
	}

	public final int getMethodType() {
		return this.methodType;
	}

	public final void setData(ChatUnreadMessage chatUnreadMessage) {
		this.data = chatUnreadMessage;
	}

	public final void setMethodType(int methodType) {
		this.methodType = methodType;
	}
}
