/*
 * Uploads stored crash reports and log files in the background. `scheduleUpload` posts one
 * `UploadTask` to a dedicated handler thread after a 5-second delay. The task reads Java crash
 * files, native crash files and log files, turns each readable one into an `UploadRequest`, and
 * passes it to `uploadFile`. It also trims the Java and native crash stores. `uploadFile` gets a
 * client token, attaches it, sends the request through `CrashBackend`, and deletes the source file
 * only after a successful upload, so failed files stay on disk for a later run.
 */
package com.huawei.agconnect.crash.internal.upload;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.core.service.auth.CredentialsProvider;
import com.huawei.agconnect.core.service.auth.Token;
import com.huawei.agconnect.crash.internal.AGConnectNativeCrash;
import com.huawei.agconnect.crash.internal.AGConnectNativeInfo;
import com.huawei.agconnect.crash.internal.CrashFileStore;
import com.huawei.agconnect.crash.internal.bean.Event;
import com.huawei.agconnect.crash.internal.bean.EventBody;
import com.huawei.agconnect.crash.internal.bean.LogInfo;
import com.huawei.agconnect.crash.internal.bean.StackInfo;
import com.huawei.agconnect.crash.internal.bean.StatusInfo;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hmf.tasks.TaskExecutors;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;

public class CrashUploader {
    private static final CrashUploader instance = new CrashUploader();

    /**
     * Created in the constructor and cleared by the first `scheduleUpload`, so at most one
     * `UploadTask` is ever posted per process.
     */
    private Handler handler;

    public static CrashUploader getInstance() {
        return instance;
    }

    /**
     * `file` may be null, in which case nothing is deleted on success.
     */
    public Task<Void> uploadFile(final Context context, final UploadRequest eventBody,
                                 final File file) {
        com.huawei.agconnect.common.api.Logger.i("UploadFile", "uploadTask start");
        CredentialsProvider credentialsProvider =
                AGConnectInstance.getInstance().getService(CredentialsProvider.class);

        final TaskCompletionSource completionSource = new TaskCompletionSource();
        // Callbacks use the immediate executor, so they run on whatever thread completes the token
        // task, and the backend's callbacks run on its executor.
        credentialsProvider.getTokens()
                .addOnCompleteListener(TaskExecutors.immediate(), new OnCompleteListener<Token>() {
                    @Override
                    public void onComplete(Task<Token> task) {
                        com.huawei.agconnect.common.api.Logger.i("UploadFile", "getClientToken finished");
                        if (task.isSuccessful()) {
                            com.huawei.agconnect.common.api.Logger.d("UploadFile", "getClientToken success");
                            Token token = task.getResult();
                            // The token must be on the request before `upload`, because the
                            // request body is serialized when it is sent.
                            eventBody.setToken(token.getTokenString());
                            CrashBackend.getInstance().upload(context, eventBody)
                                    .addOnCompleteListener(TaskExecutors.immediate(), new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> task) {
                                            com.huawei.agconnect.common.api.Logger.i("UploadFile", "upload finished");
                                            if (task.isSuccessful()) {
                                                com.huawei.agconnect.common.api.Logger.d("UploadFile",
                                                        "upload success");

                                                // Deleting only after success means any failure
                                                // leaves the file for the next scheduled run to
                                                // retry.
                                                if (file != null) {
                                                    if (!file.delete()) {
                                                        com.huawei.agconnect.common.api.Logger.e("UploadFile",
                                                                "delete file failed");
                                                    }
                                                }
                                                completionSource.setResult(null);
                                            } else {
                                                com.huawei.agconnect.common.api.Logger.e("UploadFile", "upload failed");
                                                completionSource.setException(task.getException());
                                            }
                                        }
                                    });
                        } else {
                            // If token retrieval fails, no upload is attempted, the file is kept,
                            // and the token error is passed on unchanged.
                            completionSource.setException(task.getException());
                        }
                    }
                });
        return completionSource.getTask();
    }

    /**
     * Only the first call posts anything; because `handler` is nulled, later calls do nothing. The
     * delay is 5000 ms.
     */
    public void scheduleUpload(Context context) {
        if (handler != null) {
            handler.postDelayed(new UploadTask(context), 5000);
            handler = null;
        }
    }

    private CrashUploader() {
        // The thread starts when the static instance is built, that is, on first use of the class,
        // and is never quit.
        HandlerThread handlerThread = new HandlerThread("upload-crash-thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    private static final class UploadTask implements Runnable {
        private final Context context;

        /**
         * Reads the whole file as UTF-8 and closes the source even when reading fails; an error on
         * close is ignored so it cannot hide the read result.
         */
        private static String readFile(File file) throws IOException {
            BufferedSource source = Okio.buffer(Okio.source(file));
            try {
                return source.readUtf8();
            } finally {
                try {
                    source.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
        }


        /**
         * Uses the same read, parse and upload steps as the Java crash files, but takes its files
         * from `LogFileStore`.
         */
        private void uploadLogFiles() {
            for (File file : com.huawei.agconnect.crash.internal.log.LogFileStore.getInstance().getFiles()) {
                String json;
                try {
                    json = readFile(file);
                } catch (IOException e) {
                    // Files that cannot be read or parsed are skipped and left on disk.
                    continue;
                }
                if (json == null) {
                    continue;
                }
                EventBody eventBody = EventBody.creatByJson(json);
                if (eventBody == null) {
                    continue;
                }
                UploadRequest data = new UploadRequest(context);
                data.setEventBody(eventBody);
                CrashUploader.getInstance().uploadFile(context, data, file);
            }
        }

        /**
         * Keeps at most ten files in each store by deleting the first size minus ten entries in
         * the order the loader returns them. Example: 13 files deletes indexes 0, 1 and 2; with
         * ten or fewer, the bound is zero or negative and nothing is deleted.
         */
        private void deleteOldFiles(Context context) {
            int maxNum = 10;
            // This loads with `true`, unlike the `false` used by `run`, so the list being trimmed
            // can differ from the one uploaded.
            List<File> files = CrashFileStore.INSTANCE.loadFiles(context, true);
            for (int i = 0; i < files.size() - maxNum; i++) {
                if (!files.get(i).delete()) {
                    com.huawei.agconnect.common.api.Logger.e("UploadFile", "delete file failed");
                }
            }

            AGConnectNativeCrash nativeCrash = new AGConnectNativeCrash(context);
            List<File> nativefiles = nativeCrash.loadFile(context, false);
            for (int i = 0; i < nativefiles.size() - maxNum; i++) {
                if (!nativefiles.get(i).delete()) {
                    com.huawei.agconnect.common.api.Logger.e("UploadFile", "delete native file failed");
                }
            }
        }

        UploadTask(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            List<File> jFiles = CrashFileStore.INSTANCE.loadFiles(context, false);
            com.huawei.agconnect.common.api.Logger.i("UploadFile", "upload crash files, size:" + jFiles.size());

            // Each upload is asynchronous; `uploadFile`'s task is not awaited, so files are sent
            // concurrently, not one after another.
            for (File file : jFiles) {
                String json;
                try {
                    json = readFile(file);
                } catch (IOException e) {
                    continue;
                }
                if (json == null) {
                    continue;
                }
                // An unparsable Java crash file is skipped but kept, unlike a native file, which
                // is deleted below.
                EventBody eventBody = EventBody.creatByJson(json);
                if (eventBody == null) {
                    continue;
                }
                UploadRequest data = new UploadRequest(context);
                data.setEventBody(eventBody);
                CrashUploader.getInstance().uploadFile(context, data, file);
            }

            // JNI crash
            AGConnectNativeCrash nativeCrash = new AGConnectNativeCrash(context);
            List<File> nativefiles = nativeCrash.loadFile(context, false);

            for (File file : nativefiles) {
                String json;
                try {
                    json = readFile(file);
                } catch (IOException e) {
                    continue;
                }
                if (json == null) {
                    continue;
                }
                AGConnectNativeInfo info = AGConnectNativeInfo.creatByJson(json);
                // A native file whose JSON cannot be turned into an info object is deleted so it
                // is not retried on every run.
                if (info == null) {
                    if (file != null) {
                        if (!file.delete()) {
                            com.huawei.agconnect.common.api.Logger.e("UploadFile", "creat json failed and delete file failed");
                        }
                    }
                    continue;
                }

                String summary = info.getSummary();
                long eventTime = info.getEventtime();
                List<LogInfo> logInfos = info.getLogInfos();
                List<StatusInfo> statusInfos = info.getStatusInfos();
                String userId = info.getUserId();

                // Each native file gets its own EventBody with the common info, since the uploads
                // run later and a shared one would send the last file's fields for all. Its event
                // fields are set from the file, with type "NDK" and a single stack entry built
                // from the summary and stack.
                AGConnectNativeCrash fileCrash = new AGConnectNativeCrash(context);
                // The common info is collected first, so the event fields set below overwrite the
                // collected values instead of being overwritten by them.
                fileCrash.collectInfo();
                EventBody eventBody = fileCrash.getEventBody();
                Event event = eventBody.getEvent();
                event.setSummary(summary);
                event.setEventtime(eventTime);
                event.setLogInfos(logInfos);
                event.setStatusInfos(statusInfos);
                event.setUserId(userId);
                event.setType("NDK");
                StackInfo stackInfo = new StackInfo();
                stackInfo.setMessage(summary);
                stackInfo.setStack(info.getStack());
                List<StackInfo> stacks = new ArrayList<StackInfo>();
                stacks.add(stackInfo);
                event.setStack(stacks);
                UploadRequest data = new UploadRequest(context);
                data.setEventBody(eventBody);
                CrashUploader.getInstance().uploadFile(context, data, file);
            }
            // Trimming starts right after the uploads are handed off, without waiting for their
            // tasks to finish.
            deleteOldFiles(context);
            // Log files are handled last, after both crash stores.
            uploadLogFiles();
        }
    }
}
