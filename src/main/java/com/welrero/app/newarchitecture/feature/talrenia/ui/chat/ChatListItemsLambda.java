/*
 * Captures the chat list's items, position, two callbacks and a visibility flag. When invoked with
 * a LazyListScope, it forwards them, followed by that scope, to
 * TalreNiaChatScreenKt.chatContentItems.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChatListItemsLambda implements Function1 {
  public final List items;

  public final Integer position;

  public final Function1 onSelect;

  public final Function1 onDismiss;

  public final boolean visible;

  public ChatListItemsLambda(List items, Integer position, Function1 onSelect,
      Function1 onDismiss, boolean visible) {
    this.items = items;
    this.position = position;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.visible = visible;
  }

  @Override
  public final Object invoke(Object p) {
    // The single argument is cast to LazyListScope without a check.
    return TalreNiaChatScreenKt.chatContentItems(items, position, onSelect, onDismiss, visible, (LazyListScope) p);
  }
}
