/*
 * Request that adds a recognizer for a pet on a device. setArguments fills the two ids, which are
 * sent as pet_id and dev_id, and the reply is read into Bean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 添加识别器
 */
public class AddRecognizerApi implements IRequestApi {
    /**
     * dev_id	string	设备id
     * pet_id	string	宠物标识
     */
    @HttpRename("pet_id")
    private String petId;
    @HttpRename("dev_id")
    private String devId;

    @Override
    public String getApi() {
        return "/api/equipment/addRecognizer";
    }

    public static final class Bean {

        /**
         * Binding flag from the reply; it stays false unless the response sets it.
         */
        private boolean isBinding;

        public boolean isBinding() {
            return isBinding;
        }

        public void setBinding(boolean binding) {
            isBinding = binding;
        }
    }

    public AddRecognizerApi setArguments(String petId,String devId) {
        this.petId = petId;
        this.devId = devId;
        return this;
    }
}
