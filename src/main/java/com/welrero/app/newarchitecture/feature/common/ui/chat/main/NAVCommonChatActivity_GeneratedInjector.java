package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

// Injection Point of the `NAVCommonChatActivity` that is used to attach the dependencies from
// Hilt
public interface NAVCommonChatActivity_GeneratedInjector {
    /**
     * Single entry point; the activity base casts its component to this type.
     */
    void injectNAVCommonChatActivity(NAVCommonChatActivity navCommonChatActivity);
}
