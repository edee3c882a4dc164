package com.welrero.app.utils;

import lm.q_2;

import nm.a_2;

/**
 * applyIOSchedulers also unsubscribes on the scheduler it subscribes on;
 * applyComputationSchedulers does not.
 */
public class RxTransformerUtil {

    public <T> q_2 applyComputationSchedulers() {
        return observable -> observable
                .subscribeOn(hn.a_2.c())
                .observeOn(a_2.a());
    }

    public <T> q_2 applyIOSchedulers() {
        return observable -> observable
                .subscribeOn(hn.a_2.b())
                .unsubscribeOn(hn.a_2.b())
                .observeOn(a_2.a());
    }

}
