/*
 * Holds two string constants whose values equal their own names.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

public final class NAVChatComplainActivityKt {
    public static final String CHAT_MASSAGE_ID = "CHAT_MASSAGE_ID";
    public static final String COMPANY_ACCOUNT_ID = "COMPANY_ACCOUNT_ID";
}
