/*
 * Abstract Observable whose subscribeActual is empty, so subscribers get no signals unless a
 * subclass overrides it.
 */
package com.brivilin.android.equipment.sweepConfig.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public abstract class BaseObservable<T> extends Observable<T> {

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
    }

}
