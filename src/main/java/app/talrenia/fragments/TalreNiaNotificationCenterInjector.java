/*
 * Declares the single hook that injects dependencies into a TalreNiaNotificationCenterFragment
 * instance.
 */
package app.talrenia.fragments;

import com.welrero.app.fragments.talrenia.TalreNiaNotificationCenterFragment;

public interface TalreNiaNotificationCenterInjector {
    void injectTalreNiaNotificationCenterFragment(TalreNiaNotificationCenterFragment target);
}
