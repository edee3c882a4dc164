/*
 * Packs the chat screen's state and callbacks into a Function2 so the composable can be called
 * again later with a fresh Composer and an Integer. The constructor captures fourteen values, and
 * invoke forwards them unchanged and in the same order to TalreNiaChatScreenKt.chatContent,
 * followed by the Composer and Integer it receives.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatContentRecomposeLambda implements Function2 {
  public final List items;

  /**
   * Boxed, so it may be null; it is forwarded as is without unboxing.
   */
  public final Integer position;

  public final boolean isLoading;

  public final boolean isRefreshing;

  public final ComplainTooltipState tooltipState;

  public final LazyListState listState;

  public final Function0 onAction;

  public final Function1 onBack;

  public final Function1 onOpenChat;

  public final Function0 onRefresh;

  public final Function0 onClose;

  public final boolean showComplain;

  public final int titleRes;

  public final int messageRes;

  public ChatContentRecomposeLambda(List items, Integer position, boolean isLoading, boolean isRefreshing,
      ComplainTooltipState tooltipState, LazyListState listState, Function0 onAction,
      Function1 onBack, Function1 onOpenChat, Function0 onRefresh,
      Function0 onClose, boolean showComplain, int titleRes, int messageRes) {
    this.items = items;
    this.position = position;
    this.isLoading = isLoading;
    this.isRefreshing = isRefreshing;
    this.tooltipState = tooltipState;
    this.listState = listState;
    this.onAction = onAction;
    this.onBack = onBack;
    this.onOpenChat = onOpenChat;
    this.onRefresh = onRefresh;
    this.onClose = onClose;
    this.showComplain = showComplain;
    this.titleRes = titleRes;
    this.messageRes = messageRes;
  }

  @Override
  public final Object invoke(Object p, Object x1) {
    // p and x1 are cast to Composer and Integer without checks, so arguments of any other type
    // throw ClassCastException here.
    return TalreNiaChatScreenKt.chatContent(items, position, isLoading, isRefreshing, tooltipState, listState, onAction, onBack, onOpenChat, onRefresh, onClose, showComplain, titleRes, messageRes, (Composer) p, (Integer) x1);
  }
}
