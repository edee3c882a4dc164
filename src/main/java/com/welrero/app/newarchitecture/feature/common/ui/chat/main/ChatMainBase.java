/*
 * Declares an empty abstract class that has no members or behaviour.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

public abstract class ChatMainBase {
}
