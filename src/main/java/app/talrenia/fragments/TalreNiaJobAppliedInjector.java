/*
 * Declares the hook that injects dependencies into a TalreNiaJobAppliedFragment.
 */
package app.talrenia.fragments;

import com.welrero.app.fragments.talrenia.TalreNiaJobAppliedFragment;

public interface TalreNiaJobAppliedInjector {
    void injectTalreNiaJobAppliedFragment(TalreNiaJobAppliedFragment target);
}
