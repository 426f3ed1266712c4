/*
 * Holds app-wide state in one lazily created shared instance: the main activity, pet and equipment
 * lists, and a list of TyUtils objects. Callers reach it through newInstance(), and setMain stores
 * the activity in a static field that every instance shares.
 */
package com.brivilin.android.base.manager;

import com.brivilin.android.MainActivity;
import com.brivilin.android.base.bean.EquipmentListBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.tyutils.TyUtils;

import java.util.LinkedList;
import java.util.List;

public class MainManage {

    static MainActivity activity;

    public void setMain(MainActivity activity){
        newInstance();
        MainManage.activity = activity;
    }

    /**
     * 应用统一入口
     */
    public  static MainManage mainManage;

    /**
     * Creates the instance on the first call and returns that same object afterwards. The check is
     * not synchronized.
     */
    public static MainManage newInstance() {
        if (mainManage == null) {
            mainManage = new MainManage();
        }

        return mainManage;
    }

    public PetListBean sPetBeanList;

    public EquipmentListBean getEquipmentListBean() {
        return sEquipmentListBean;
    }

    public void setEquipmentListBean(EquipmentListBean sEquipmentListBean) {
        this.sEquipmentListBean = sEquipmentListBean;
    }

    public EquipmentListBean sEquipmentListBean;

    public List<TyUtils> tyUtilsList = new LinkedList<>();
}
