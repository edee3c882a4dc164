/*
 * Contract the component implements to inject the make-offer activity's fields.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer;

public interface TalreNiaMakeOfferToServeActivity_GeneratedInjector {
  void injectTalreNiaMakeOfferToServeActivity(TalreNiaMakeOfferToServeActivity talreNiaMakeOfferToServeActivity);
}
