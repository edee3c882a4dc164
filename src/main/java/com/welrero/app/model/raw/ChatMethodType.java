/*
 * Holds one int, methodType, read through its getter; nothing here sets it.
 */
package com.welrero.app.model.raw;

public final class ChatMethodType {
	public static final int $stable = 0;
	private int methodType;

	public final int getMethodType() {
		return this.methodType;
	}
}
