// Stand-in for Play services ads: admanager.AdManagerAdRequest.
package com.google.android.gms.ads.admanager;

/**
 * Requests built here carry no settings; the library's builder can also add targeting before
 * build.
 */
public final class AdManagerAdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
