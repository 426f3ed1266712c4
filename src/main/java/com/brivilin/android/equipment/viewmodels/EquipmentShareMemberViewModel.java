/*
 * An empty view model for the share-member screen that only passes the Application to its base
 * class.
 */
package com.brivilin.android.equipment.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class EquipmentShareMemberViewModel extends BaseViewModel {


    public EquipmentShareMemberViewModel(@NonNull Application application) {
        super(application);
    }
}
