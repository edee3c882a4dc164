/*
 * Declares the one method the component uses to inject the nearest search result activity.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest;

public interface TalreNiaNearestSearchResultActivity_GeneratedInjector {
  void injectTalreNiaNearestSearchResultActivity(
      TalreNiaNearestSearchResultActivity talreNiaNearestSearchResultActivity);
}
