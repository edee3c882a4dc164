package com.welrero.app.newarchitecture.utils.fromspace;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit instance (Gson bodies, RxJava 2 calls) over the client from
 * createOkHttpClient, and hands it to createServices. Both run in the constructor.
 */
public abstract class IONetworkManager {

    protected IONetworkManager(Builder<?> builder) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(builder.baseUrl)
                .client(createOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(builder.gson != null ? builder.gson : new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        createServices(retrofit);
    }

    protected boolean isHttpLoggingEnabled() {
        return false;
    }

    protected OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (isHttpLoggingEnabled()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        return builder.build();
    }

    protected abstract void createServices(Retrofit retrofit);

    public abstract static class Builder<T extends IONetworkManager> {
        private Gson gson;
        private String baseUrl;

        public Builder<T> gson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public Builder<T> setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public abstract T build();
    }
}
