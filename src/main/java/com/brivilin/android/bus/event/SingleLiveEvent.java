package com.brivilin.android.bus.event;

/**
 * The app's single-delivery LiveData: MVVMHabit's SingleLiveEvent under the package these view
 * models import.
 */
public class SingleLiveEvent<T> extends me.goldze.mvvmhabit.bus.event.SingleLiveEvent<T> {
}
