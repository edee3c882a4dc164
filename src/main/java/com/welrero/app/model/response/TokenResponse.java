package com.welrero.app.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the OAuth token endpoint: access_token on success, error_description on a refusal.
 */
public class TokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    private String error_description;

    public String getAccessToken() {
        return accessToken;
    }

    public String getError_description() {
        return error_description;
    }
}
