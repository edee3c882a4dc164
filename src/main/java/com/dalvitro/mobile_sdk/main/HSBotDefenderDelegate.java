package com.dalvitro.mobile_sdk.main;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public interface HSBotDefenderDelegate {
    /**
     * Sdk updated headers.
     *
     * @param headers HashMap of headers
     */
    void botDefenderDidUpdateHeaders(HashMap<String, String> headers, String appId);

    /**
     * Request was blocked.
     */
    void botDefenderRequestBlocked(String url, String appId);

    /**
     * Challenge could not be rendered.
     */
    void botDefenderChallengeRenderFailed(String error);

    /**
     * Challenge was rendered.
     */
    void botDefenderChallengeRendered(String challengeHash);

    /**
     * Challenge was solved.
     */
    void botDefenderChallengeSolved(String challengeHash);

    /**
     * Challenge was cancelled.
     */
    void botDefenderChallengeCancelled(String challengeHash);
}
