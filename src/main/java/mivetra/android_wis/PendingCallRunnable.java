/*
 * Runs WisTracker.runCookieTracking with the activity, trigger type, payload and bitmap held by
 * the given PendingCall.
 */
package mivetra.android_wis;

class PendingCallRunnable implements Runnable {
    final PendingCall pendingCall;

    PendingCallRunnable(PendingCall pendingCall) {
        this.pendingCall = pendingCall;
    }

    @Override
    public void run() {
        WisTracker.runCookieTracking(this.pendingCall.activity, this.pendingCall.triggerType, this.pendingCall.payload, this.pendingCall.bitmap);
    }
}
