/*
 * Declares one inject method that takes a TalreNiaJobDetailFragmentNew; implementations supply its
 * body.
 */
package com.welrero.app.fragments.talrenia.bluecollarjobdetail;

public interface TalreNiaJobDetailFragmentNew_GeneratedInjector {
  void injectTalreNiaJobDetailFragmentNew(TalreNiaJobDetailFragmentNew talreNiaJobDetailFragmentNew);
}
