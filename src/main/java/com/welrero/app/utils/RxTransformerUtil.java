/*
 * Builds RxJava transformers that subscribe an Observable on a background scheduler, either
 * computation or io, and deliver its items on the Android main thread. The io variant also
 * unsubscribes on io.
 */
package com.welrero.app.utils;

import io.reactivex.ObservableTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxTransformerUtil {

    public <T> ObservableTransformer applyComputationSchedulers() {
        return observable -> observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> ObservableTransformer applyIOSchedulers() {
        return observable -> observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
