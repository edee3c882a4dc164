/*
 * Injection entry point. inject() casts the generated component to this interface before calling
 * it.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer;

public interface NAVTalreNiaMakeOfferToServeFragment_GeneratedInjector {
  void injectNAVTalreNiaMakeOfferToServeFragment(
      NAVTalreNiaMakeOfferToServeFragment navTalreNiaMakeOfferToServeFragment);
}
