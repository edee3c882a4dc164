// Stand-in for Play services ads: doubleclick.PublisherAdRequest.
package com.google.android.gms.ads.doubleclick;

/**
 * Requests built here carry no settings; the library's builder can also add targeting before
 * build.
 */
public final class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
