/*
 * Carries one popup flag from a serve-interested response through plain accessors.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.serve;

public final class TalreNiaServeInterestedResponse {

    /**
     * Starts as true, so isShowPopup reports true unless setShowPopup is called with false.
     */
    private boolean isShowPopup = true;

    public final boolean isShowPopup() { return isShowPopup; }

    public final void setShowPopup(boolean showPopup) {
        isShowPopup = showPopup;
    }
}
