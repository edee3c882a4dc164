/*
 * Sends one crash upload as a deflate-compressed JSON POST, trying in turn the comma-separated
 * collector hosts read from the option "service/analytics/collector_url". `upload` loads and
 * checks that list, then `uploadToUrl` posts to host 0 and moves to the next host only when the
 * failure is an `UnknownHostException`. Every other outcome completes the one shared
 * `TaskCompletionSource`: null on success, `AGCNetworkException` code 0 or 1, or
 * `AGCServerException` code 2. `buildClient` caches one `OkHttpClient` for the last host used. The
 * client's interceptors point the request at that host over https and replace its body with a
 * buffered, deflated copy.
 */
package com.huawei.agconnect.crash.internal.upload;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.common.api.Client;
import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.exception.AGCNetworkException;
import com.huawei.agconnect.exception.AGCServerException;
import com.huawei.agconnect.https.HttpsException;
import com.huawei.agconnect.https.HttpsKit;
import com.huawei.agconnect.https.HttpsResult;
import com.huawei.agconnect.https.Method;
import com.huawei.agconnect.https.adapter.JsonBodyAdapterFactory;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.Deflater;

import okio.Sink;
import okio.Buffer;
import okio.BufferedSink;
import okio.DeflaterSink;
import okio.Okio;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

class CrashBackend {
    /**
     * Eager singleton, created when the class loads; the private constructor leaves every field at
     * its initial value.
     */
    private static CrashBackend instance = new CrashBackend();
    private static final JsonBodyAdapterFactory bodyAdapterFactory = new JsonBodyAdapterFactory();

    /**
     * Reused while the same host is requested; `buildClient` replaces it when the host changes.
     */
    private OkHttpClient client;
    // collector host the cached client rewrites requests to
    private String clientHost;
    /**
     * Replaced on each `upload` call, and indexed by `uploadToUrl`, including failover attempts
     * that run later on the executor thread.
     */
    private List<String> collectorUrls = Collections.emptyList();

    /**
     * One background thread runs every success and failure callback in order, so failover attempts
     * start from this thread.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    private CrashBackend() {

    }

    static CrashBackend getInstance() {
        return instance;
    }

    /**
     * Example: "a.test,b.test" gives ["a.test", "b.test"]; parts are not trimmed, so "a.test,
     * b.test" keeps the leading space. A missing or empty option gives an empty list.
     */
    private List<String> loadCollectorUrls() {
        String analyticsUrl = AGConnectInstance.getInstance().getOptions()
                .getString("service/analytics/collector_url");
        if (TextUtils.isEmpty(analyticsUrl)) {
            return Collections.emptyList();
        }
        return Arrays.asList(analyticsUrl.split(","));
    }

    /**
     * The wrapped body is written out in full during construction, so a write error shows up here
     * and the byte length is known before sending.
     */
    private static RequestBody bufferBody(RequestBody body) throws IOException {
        return new BufferedRequestBody(body);
    }

    /**
     * Nothing is compressed until `writeTo` runs.
     */
    private static RequestBody deflateBody(RequestBody body) {
        return new DeflateRequestBody(body);
    }

    Task<Void> upload(final Context context, final UploadRequest eventBody) {
        collectorUrls = loadCollectorUrls();
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // Zero hosts or more than ten fail at once (eleven entries are rejected), with no network
        // call made.
        if (collectorUrls.isEmpty() || collectorUrls.size() > 10) {
            String mess = "the collector_url is empty or large than 10, please check the json";
            com.huawei.agconnect.common.api.Logger.e("CrashBackend", mess);
            taskCompletionSource.setException(new IOException(mess));
            return taskCompletionSource.getTask();
        }
        // The completion source is passed down so that whichever attempt ends the chain completes
        // it.
        return uploadToUrl(0, context, eventBody, taskCompletionSource);
    }

    private Task<Void> uploadToUrl(final int index, final Context context, final UploadRequest eventBody,
                                   final TaskCompletionSource taskCompletionSource) {

        // The index stays in range: index 0 is guarded by the non-empty check, and later indexes
        // by the `nextIndex` check.
        final String url = collectorUrls.get(index);

        // A new `HttpsKit` is built for each attempt, but the client underneath is reused while
        // the host stays the same.
        HttpsKit httpsKit = new HttpsKit.Builder().client(buildClient(context, url)).build();

        Method.Post<UploadRequest> post = new Method.Post<UploadRequest>(eventBody, bodyAdapterFactory);

        Task<HttpsResult> resultTask = httpsKit.create(context).execute(post);

        resultTask.addOnSuccessListener(executor, new OnSuccessListener<HttpsResult>() {
            @Override
            public void onSuccess(HttpsResult result) {
                // The `HttpsResult` is not inspected; any success from the call completes the task
                // with null.
                taskCompletionSource.setResult(null);
            }
        }).addOnFailureListener(executor, new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                if (exception instanceof HttpsException) {
                    HttpsException httpsException = (HttpsException) exception;
                    // Failures that carry no request end with code 0, and no other host is tried.
                    if (!httpsException.hasRequest()) {
                        taskCompletionSource.setException(new AGCNetworkException(exception.getMessage(), 0));
                        return;
                    }

                    // Only an unknown host moves on to the next URL; if the last host is also
                    // unknown, control falls through to code 1.
                    if (httpsException.getException() instanceof UnknownHostException) {
                        int nextIndex = index + 1;
                        if (nextIndex < collectorUrls.size()) {
                            Logger.e("CrashBackend", "UnknownHostException:" + url);
                            // The returned task is the same shared one, so it is ignored; the
                            // `return` stops the code-1 path below from also completing the
                            // source.
                            uploadToUrl(nextIndex, context, eventBody, taskCompletionSource);
                            return;
                        }
                    }

                    AGCNetworkException networkException = new AGCNetworkException(exception.getMessage(), 1);
                    Logger.e("CrashBackend", "AGCNetworkException:" + url);
                    taskCompletionSource.setException(networkException);
                } else {
                    // Any exception that is not an `HttpsException` is reported as a server error
                    // with code 2.
                    taskCompletionSource.setException(new AGCServerException(exception.getMessage(), 2));
                }
            }
        });
        return taskCompletionSource.getTask();
    }

    /**
     * Synchronized because the caller's thread and the executor thread (during failover) can both
     * build clients. Example: hosts a then b: a failover to b replaces the cached client, and the
     * next upload to a builds a new client again.
     */
    private synchronized OkHttpClient buildClient(Context context, String host) {
        if (client == null || !host.equals(clientHost)) {
            List<Interceptor> interceptors = new ArrayList<Interceptor>();
            interceptors.add(new HostRewriteInterceptor(host));
            interceptors.add(new DeflateInterceptor());
            client = com.huawei.agconnect.common.api.Client.build(context, interceptors);
            clientHost = host;
        }
        return client;
    }

    private static final class DeflateInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // The body is deflated first and then buffered, so the compressed bytes get a real
            // length and can be written more than once.
            Request request = chain.request();
            Request newRequest = request.newBuilder()
                    .header("Content-Encoding", "deflater")
                    .method(request.method(), bufferBody(deflateBody(request.body())))
                    .build();
            return chain.proceed(newRequest);
        }
    }

    private static final class BufferedRequestBody extends RequestBody {
        Buffer buffer = null;
        RequestBody body;

        BufferedRequestBody(RequestBody body) throws IOException {
            this.body = body;
            buffer = new Buffer();
            body.writeTo(buffer);
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // `snapshot` copies the bytes without consuming the buffer, so the body can be written
            // again on a repeated send.
            sink.write(buffer.snapshot());
        }

        @Override
        public long contentLength() {
            return buffer.size();
        }
    }

    private static final class DeflateRequestBody extends RequestBody {
        /**
         * Each instance is created only through `deflateBody` and written once, by the
         * `BufferedRequestBody` constructor into its Buffer.
         */
        private final Deflater deflater = new Deflater();
        private final RequestBody body;

        public DeflateRequestBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return MediaType.get("application/json");
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            BufferedSink bufferedSink = Okio.buffer(new DeflaterSink((Sink) sink, deflater));
            body.writeTo(bufferedSink);
            // Closing finishes the deflate stream and flushes its tail into the sink; without it
            // the compressed output would be cut short.
            bufferedSink.close();
        }

        @Override
        public long contentLength() {
            // -1 marks the length as unknown; the `BufferedRequestBody` wrapping this body reports
            // the real compressed size.
            return -1;
        }
    }

    private static final class HostRewriteInterceptor implements Interceptor {
        private String host;

        HostRewriteInterceptor(String host) {
            this.host = host;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            String before = request.url().scheme() + "://" + request.url().host();
            String after = "https://" + host;
            String newUrl = request.url().toString().replace(before, after);
            Request newRequest = request.newBuilder()
                    .url(newUrl)
                    .build();
            return chain.proceed(newRequest);
        }
    }
}
