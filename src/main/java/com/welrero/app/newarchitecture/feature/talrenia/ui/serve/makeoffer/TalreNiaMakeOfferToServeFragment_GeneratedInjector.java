/*
 * Contract the component implements to inject the make-offer fragment's fields.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer;

public interface TalreNiaMakeOfferToServeFragment_GeneratedInjector {
  void injectTalreNiaMakeOfferToServeFragment(TalreNiaMakeOfferToServeFragment talreNiaMakeOfferToServeFragment);
}
