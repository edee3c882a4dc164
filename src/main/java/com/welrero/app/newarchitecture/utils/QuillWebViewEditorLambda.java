/*
 * Captures the Quill editor settings. When invoked with an Android Context, it forwards those
 * settings and the context to QuillWebViewEditorKt.createWebView and returns that call's result.
 * The two MutableState fields are passed on by reference, so the result receives the same state
 * holders that were given to this object.
 */
package com.welrero.app.newarchitecture.utils;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class QuillWebViewEditorLambda implements Function1 {
   public final String initialContent;
   public final int minHeight;
   public final String placeholder;
   public final String styleSheet;
   public final MutableState toolbarState;
   public final Function1 onTextChanged;
   public final Function1 onReady;
   public final MutableState editorOptions;

   /**
    * Values are fixed at construction, so every invoke on one instance passes the same content,
    * sizes, callbacks and state holders.
    */
   public QuillWebViewEditorLambda(String initialContent, int minHeight, String placeholder, String styleSheet, MutableState toolbarState, Function1 onTextChanged, Function1 onReady, MutableState editorOptions) {
      this.initialContent = initialContent;
      this.minHeight = minHeight;
      this.placeholder = placeholder;
      this.styleSheet = styleSheet;
      this.toolbarState = toolbarState;
      this.onTextChanged = onTextChanged;
      this.onReady = onReady;
      this.editorOptions = editorOptions;
   }

   @Override
   public final Object invoke(Object argument) {
      // The argument must be a Context or null. Any other type throws ClassCastException here, and
      // null is passed on to createWebView unchanged.
      Context context = (Context)argument;
      return QuillWebViewEditorKt.createWebView(this.initialContent, this.minHeight, this.placeholder, this.styleSheet, this.toolbarState, this.onTextChanged, this.onReady, this.editorOptions, context);
   }
}
