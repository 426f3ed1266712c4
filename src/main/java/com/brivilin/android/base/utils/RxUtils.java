/*
 * Wraps a view's click listener in an Observable: subscribing installs the listener and disposing
 * removes it. throttleFirst passes on the first click of each one-second window, timed on the
 * main-thread scheduler.
 */
package com.brivilin.android.base.utils;

import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * Clicks of a view as a stream, with repeated taps within a second dropped.
 */
public class RxUtils {
    private static final RxUtils INSTANCE = new RxUtils();

    public static RxUtils getInstance() {
        return INSTANCE;
    }

    public Observable<Object> getClickObservable(View view) {
        return Observable.create(emitter -> {
                    view.setOnClickListener(v -> emitter.onNext(v));
                    // A view holds one click listener, so a second subscription replaces the
                    // first, and disposing either one removes the listener for both.
                    emitter.setCancellable(() -> view.setOnClickListener(null));
                })
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
    }
}
