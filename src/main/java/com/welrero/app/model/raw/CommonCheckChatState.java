/*
 * Carries one mutable flag telling whether the chat socket is enabled; the constructor requires an
 * initial value and setChatSocketEnabled changes it later.
 */
package com.welrero.app.model.raw;

public final class CommonCheckChatState {
	public static final int $stable = 8;
	private boolean isChatSocketEnabled;

	public CommonCheckChatState(boolean isChatSocketEnabled) {
		this.isChatSocketEnabled = isChatSocketEnabled;
	}

	public final boolean isChatSocketEnabled() {
		return this.isChatSocketEnabled;
	}

	public final void setChatSocketEnabled(boolean isChatSocketEnabled) {
		this.isChatSocketEnabled = isChatSocketEnabled;
	}
}
