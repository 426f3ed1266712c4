package com.brivilin.android.base.viewmodel;

/**
 * View model base of the start screens: the app's dialog-owning BaseViewModel under the package
 * they import.
 */
public class BaseViewModel extends com.brivilin.android.equipment.sweepConfig.base.BaseViewModel {
}
