/*
 * Holds the top app bar's title, subtitle, enabled flag, action list, five callbacks and an int of
 * changed bits. When invoked with a Composer and an Integer, it replays all of them into
 * TalreNiaChatScreenKt.ChatTopAppBar2.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatTopAppBarRecomposeLambda implements Function2 {
  public final String title;

  public final String subtitle;

  public final boolean enabled;

  public final List actions;

  public final Function0 onAccept;

  public final Function0 onReject;

  public final Function0 onCancel;

  public final Function0 onReport;

  public final Function0 onDismiss;

  /**
   * Fixed at construction and passed on every invoke next to the Integer argument, so
   * ChatTopAppBar2 receives both int values separately.
   */
  public final int changedBits;

  public ChatTopAppBarRecomposeLambda(String title, String subtitle, boolean enabled, List actions,
      Function0 onAccept, Function0 onReject,
      Function0 onCancel, Function0 onReport, Function0 onDismiss,
      int changedBits) {
    this.title = title;
    this.subtitle = subtitle;
    this.enabled = enabled;
    this.actions = actions;
    this.onAccept = onAccept;
    this.onReject = onReject;
    this.onCancel = onCancel;
    this.onReport = onReport;
    this.onDismiss = onDismiss;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object p, Object x1) {
    return TalreNiaChatScreenKt.ChatTopAppBar2(title, subtitle, enabled, actions, onAccept, onReject, onCancel, onReport, onDismiss, changedBits, (Composer) p, (Integer) x1);
  }
}
