/*
 * Declares the one method the component uses to inject MissingInfoActivity.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo;

public interface MissingInfoActivity_GeneratedInjector {
  void injectMissingInfoActivity(MissingInfoActivity missingInfoActivity);
}
