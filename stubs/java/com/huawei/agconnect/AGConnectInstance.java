// Stand-in for Huawei AGConnect core: AGConnectInstance (no AGConnect services here).
package com.huawei.agconnect;

import com.huawei.agconnect.core.service.auth.CredentialsProvider;
import com.huawei.agconnect.core.service.auth.Token;
import com.huawei.hmf.tasks.TaskCompletionSource;

public class AGConnectInstance {
    private static final AGConnectInstance INSTANCE = new AGConnectInstance();
    private final AGConnectOptions options = new AGConnectOptions();

    public static AGConnectInstance getInstance() {
        return INSTANCE;
    }

    public AGConnectOptions getOptions() {
        return options;
    }

    /** Only the credentials service is asked for; it never has a token, since no AGConnect server exists here. */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> type) {
        if (type != CredentialsProvider.class) {
            return null;
        }
        CredentialsProvider provider = () -> {
            TaskCompletionSource<Token> source = new TaskCompletionSource<>();
            source.setException(new IllegalStateException("AGConnect credentials are not available"));
            return source.getTask();
        };
        return (T) provider;
    }
}
