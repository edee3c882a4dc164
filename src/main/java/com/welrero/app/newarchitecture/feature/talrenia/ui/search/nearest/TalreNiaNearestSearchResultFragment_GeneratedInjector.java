/*
 * Declares the one method the component uses to inject the nearest search result fragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest;

public interface TalreNiaNearestSearchResultFragment_GeneratedInjector {
  void injectTalreNiaNearestSearchResultFragment(
      TalreNiaNearestSearchResultFragment talreNiaNearestSearchResultFragment);
}
