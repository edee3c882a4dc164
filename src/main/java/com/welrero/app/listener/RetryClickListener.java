/*
 * Single-method callback invoked to ask the caller to retry.
 */
package com.welrero.app.listener;

public interface RetryClickListener {
    void onRetry();
}
