// Stand-in for Firebase Performance: FirebasePerfHttpClient (runs the request unmeasured).
package com.google.firebase.perf.network;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

import java.io.IOException;

/**
 * execute hands the request straight to client.execute, where the library wraps the call to record
 * a network trace for Firebase Performance.
 */
public final class FirebasePerfHttpClient {
    private FirebasePerfHttpClient() {
    }

    public static HttpResponse execute(HttpClient client, HttpUriRequest request) throws IOException {
        return client.execute(request);
    }
}
