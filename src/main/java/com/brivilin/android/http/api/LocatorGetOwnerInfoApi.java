/*
 * Asks for the owner information tied to a device and binds the reply into Bean. setArguments
 * fills dev_id and userId before the library sends the request to the path that getApi returns.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class LocatorGetOwnerInfoApi implements IRequestApi {
    @HttpRename("dev_id")
    private String devId;
    /**
     * The field is a boxed Long and stays null until setArguments boxes the long argument into it.
     */
    @HttpRename("userId")
    private Long userId;

    /**
     * Returns this for chaining. devId is stored as given, including null.
     */
    public LocatorGetOwnerInfoApi setArguments(String devId, long userId){
        this.devId = devId;
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/getOwnerInfo";
    }

    /**
     * Every field has a plain getter and setter, and the snake_case names must match the reply
     * keys for a parser that binds by name. Missing int fields stay 0, and missing String fields
     * stay null.
     */
    public static final class Bean {

        private int id;
        private int status;
        private String dev_id;
        private String owner_name;
        private String owner_link;
        private String owner_addr;
        private String owner_remark;
        /**
         * createtime and updatetime are held as 32-bit ints, so a value in the reply must fit in
         * int range to bind.
         */
        private int createtime;
        private int updatetime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDev_id() {
            return dev_id;
        }

        public void setDev_id(String dev_id) {
            this.dev_id = dev_id;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOwner_link() {
            return owner_link;
        }

        public void setOwner_link(String owner_link) {
            this.owner_link = owner_link;
        }

        public String getOwner_addr() {
            return owner_addr;
        }

        public void setOwner_addr(String owner_addr) {
            this.owner_addr = owner_addr;
        }

        public String getOwner_remark() {
            return owner_remark;
        }

        public void setOwner_remark(String owner_remark) {
            this.owner_remark = owner_remark;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }
    }
}
