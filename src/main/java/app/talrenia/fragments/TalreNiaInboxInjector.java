/*
 * Declares the hook that injects dependencies into a TalreNiaInboxFragment.
 */
package app.talrenia.fragments;

import com.welrero.app.fragments.talrenia.TalreNiaInboxFragment;

public interface TalreNiaInboxInjector {
    void injectTalreNiaInboxFragment(TalreNiaInboxFragment target);
}
