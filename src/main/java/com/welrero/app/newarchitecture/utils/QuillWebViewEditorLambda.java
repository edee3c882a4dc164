package com.welrero.app.newarchitecture.utils;

import android.content.Context;

import jo.l_2;

import t0.x1_2;

/**
 * Holds editor settings captured at construction and builds a web view from them once given a
 * Context.
 */
public final class QuillWebViewEditorLambda implements l_2 {
   public final String initialContent;
   public final int minHeight;
   public final String placeholder;
   public final String styleSheet;
   public final x1_2 toolbarState;
   public final l_2 onTextChanged;
   public final l_2 onReady;
   public final x1_2 editorOptions;

   public QuillWebViewEditorLambda(String initialContent, int minHeight, String placeholder, String styleSheet, x1_2 toolbarState, l_2 onTextChanged, l_2 onReady, x1_2 editorOptions) {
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
      // The argument must be a Context, or a ClassCastException is thrown. Each call creates a new
      // web view from the same captured settings, passing the context last.
      Context context = (Context)argument;
      return QuillWebViewEditorKt.createWebView(this.initialContent, this.minHeight, this.placeholder, this.styleSheet, this.toolbarState, this.onTextChanged, this.onReady, this.editorOptions, context);
   }
}
