/*
 * Request that looks up a device remark setting by a String key and reads the reply into the
 * single remark field of Bean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DevRemarkConfigApi implements IRequestApi {
    @HttpRename("key")
    private String key;

    public DevRemarkConfigApi setArguments(String key){
        this.key=key;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/common/getDevRemarkConfig";
    }

    /**
     * Only hangtag_qrcode_remark is declared, so this field is all the reply can fill.
     */
    public final static class Bean{
       private String hangtag_qrcode_remark;

        public String getHangtag_qrcode_remark() {
            return hangtag_qrcode_remark;
        }

        public void setHangtag_qrcode_remark(String hangtag_qrcode_remark) {
            this.hangtag_qrcode_remark = hangtag_qrcode_remark;
        }
    }
}
