/*
 * Wraps a single PetCaseBean under data, which setData stores and getData returns unchanged.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;

public class PetCaseListBean extends BaseBean implements Serializable {


    private PetCaseBean data;

    public PetCaseBean getData() {
        return data;
    }

    public void setData(PetCaseBean data) {
        this.data = data;
    }

}
