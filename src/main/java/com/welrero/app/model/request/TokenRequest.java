/*
 * Supplies the values for a password-grant token request, computed on each getter call rather than
 * stored. The password and username come from Hawk storage, and the client ids and secrets come
 * from the SecretKeys singleton. Repeated calls therefore reflect whatever is stored at that
 * moment.
 */
package com.welrero.app.model.request;

import android.text.TextUtils;

import com.welrero.app.model.raw.Phone;
import com.welrero.app.newarchitecture.utils.SecretKeys;
import com.welrero.app.newarchitecture.utils.Tools;
import com.orhanobut.hawk.Hawk;

public class TokenRequest {
    public String getGrantType() {
        return "password";
    }

    /**
     * Uses the stored grant code when it is non-empty; when none is stored, Hawk returns the ""
     * default, and the device id is used instead.
     */
    public String getPassword() {
        return TextUtils.isEmpty(Hawk.get("key_grant_code", ""))
                ? Tools.INSTANCE.getDeviceId() :
                Hawk.get("key_grant_code", "");
    }

    public String getPublicClientId() {
        return SecretKeys.getInstance().getPublicClientId();
    }

    public String getPublicClientSecret() {
        return SecretKeys.getInstance().getPublicClientSecret();
    }

    public String getUserClientId() {
        return SecretKeys.getInstance().getClientId();
    }

    public String getUserClientSecret() {
        return SecretKeys.getInstance().getClientSecret();
    }

    public Phone getUsername() {
        // Returns a new empty Phone when nothing is stored under the key, so callers never get
        // null from the default path.
        return Hawk.get("key_phone", new Phone());
    }

    public int getPublicClientType() {
        return 4;
    }

    public int getUserClientType() {
        return 18;
    }
}
