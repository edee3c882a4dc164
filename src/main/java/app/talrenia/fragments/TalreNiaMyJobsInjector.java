/*
 * Declares the hook that injects dependencies into a TalreNiaMyJobsFragment.
 */
package app.talrenia.fragments;

import com.welrero.app.fragments.talrenia.TalreNiaMyJobsFragment;

public interface TalreNiaMyJobsInjector {
    void injectTalreNiaMyJobsFragment(TalreNiaMyJobsFragment target);
}
