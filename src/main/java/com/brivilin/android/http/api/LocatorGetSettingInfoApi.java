/*
 * Fetches a device's settings record and binds it into a large Bean. The request carries only
 * dev_id and userId, filled through setArguments. The Bean mostly exposes read-only getters: seven
 * of its fields (title, type, fota, current_recognition_mode, current_version_des,
 * recognition_mode_tips and refresh_mode) also have setters, so code can change those after
 * parsing. Several fields come in pairs of a raw value and a matching _text String, and many
 * fields are typed Object.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class LocatorGetSettingInfoApi implements IRequestApi {

    @HttpRename("dev_id")
    private String devId;
    @HttpRename("userId")
    private Long userId;

    /**
     * Returns this so the call can be chained where the request is built. The long userId is boxed
     * into the Long field, which stays null until this runs.
     */
    public LocatorGetSettingInfoApi setArguments(String devId, long userId){
        this.devId = devId;
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/getSettingInfo";
    }

    /**
     * No field has a rename annotation, so each snake_case name must equal its reply key for a
     * by-name parser. Fields without setters are private, so outside code can only read them, and
     * they change only through direct field access such as a reflective parser.
     */
    public static final class Bean {
        private int id;
        private int user_id;
        private String dev_id;
        /**
         * The Object fields, from here through uuid, have no fixed type. Their runtime class
         * depends on the parser and on the JSON value, so a caller must check the type before
         * casting, and they are null when absent.
         */
        private Object device_key;
        private Object product_key;
        private Object device_secret;
        private Object ali_region;
        private Object ali_name;
        private Object device_name;
        private Object ali_iot_id;
        private Object mesh_id;
        private Object home_id;
        private String model_name;
        private Object node_id;
        private Object product_id;
        private String timezone_id;
        private Object dp_id;
        private String title;
        /**
         * type, online, is_bind, is_share, is_virtual and status each have a separate String
         * partner ending in _text further down. The raw value and its text are stored
         * independently and are not kept in step by this class.
         */
        private int type;
        private int join_net_type;
        private String net_type;
        private String images;
        private Object pv;
        private Object bv;
        /**
         * lon and lat are Object, not numbers, so reading them as numbers needs a type check and
         * conversion by the caller.
         */
        private Object lon;
        private Object lat;
        private int is_bind;
        private int is_share;
        private int is_virtual;
        /**
         * status is a String here, while its display partner status_text is also a String; they
         * are separate fields.
         */
        private String status;
        private int is_delete;
        /**
         * The time fields createtime, activation_time, bind_time and updatetime are ints, while
         * activation_time_text and bind_time_text hold separate String forms.
         */
        private int createtime;
        private int activation_time;
        private int bind_time;
        private int updatetime;
        private Object uuid;
        private String mac;
        /**
         * phone_time (String) and phonetime (int) are two distinct fields bound from two different
         * keys; one is not derived from the other.
         */
        private String phone_time;
        private int phonetime;
        private int online;
        private String ver;
        private String fota;
        private String iccid;
        private String plmn;
        private String plmn_txt;
        /**
         * electric and signal are plain ints, so they read 0 when the reply leaves them out, which
         * callers cannot tell apart from a real 0.
         */
        private int electric;
        private int signal;
        private String type_text;
        private String online_text;
        private String is_bind_text;
        private String is_share_text;
        private String is_virtual_text;
        private String status_text;
        private String activation_time_text;
        private String bind_time_text;
        /**
         * The last four fields are the ones that gained setters, so screens can update them in
         * place after a change without fetching again.
         */
        private String recognition_mode_tips;
        private String current_version_des;
        private int refresh_mode;
        private int current_recognition_mode;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getDev_id() {
            return dev_id;
        }

        public Object getDevice_key() {
            return device_key;
        }

        public Object getProduct_key() {
            return product_key;
        }

        public Object getDevice_secret() {
            return device_secret;
        }

        public Object getAli_region() {
            return ali_region;
        }

        public Object getAli_name() {
            return ali_name;
        }

        public Object getDevice_name() {
            return device_name;
        }

        public Object getAli_iot_id() {
            return ali_iot_id;
        }

        public Object getMesh_id() {
            return mesh_id;
        }

        public Object getHome_id() {
            return home_id;
        }

        public String getModel_name() {
            return model_name;
        }

        public Object getNode_id() {
            return node_id;
        }

        public Object getProduct_id() {
            return product_id;
        }

        public String getTimezone_id() {
            return timezone_id;
        }

        public Object getDp_id() {
            return dp_id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * title and type are among the few fields that can be written after parsing; other fields
         * keep the values they were parsed with.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getJoin_net_type() {
            return join_net_type;
        }

        public String getNet_type() {
            return net_type;
        }

        public String getImages() {
            return images;
        }

        public Object getPv() {
            return pv;
        }

        public Object getBv() {
            return bv;
        }

        public Object getLon() {
            return lon;
        }

        public Object getLat() {
            return lat;
        }

        public int getIs_bind() {
            return is_bind;
        }

        public int getIs_share() {
            return is_share;
        }

        public int getIs_virtual() {
            return is_virtual;
        }

        public String getStatus() {
            return status;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public int getCreatetime() {
            return createtime;
        }

        public int getActivation_time() {
            return activation_time;
        }

        public int getBind_time() {
            return bind_time;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public Object getUuid() {
            return uuid;
        }

        public String getMac() {
            return mac;
        }

        public String getPhone_time() {
            return phone_time;
        }

        public int getPhonetime() {
            return phonetime;
        }

        public int getOnline() {
            return online;
        }

        public String getVer() {
            return ver;
        }

        public String getFota() {
            return fota;
        }

        /**
         * Lets callers replace fota after parsing, for example after an upgrade check, without
         * fetching the settings again.
         */
        public void setFota(String fota) {
            this.fota = fota;
        }

        public String getIccid() {
            return iccid;
        }

        public String getPlmn() {
            return plmn;
        }

        public String getPlmn_txt() {
            return plmn_txt;
        }

        public int getElectric() {
            return electric;
        }

        public int getSignal() {
            return signal;
        }

        public String getType_text() {
            return type_text;
        }

        public String getOnline_text() {
            return online_text;
        }

        public String getIs_bind_text() {
            return is_bind_text;
        }

        public String getIs_share_text() {
            return is_share_text;
        }

        public String getIs_virtual_text() {
            return is_virtual_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getActivation_time_text() {
            return activation_time_text;
        }

        public String getBind_time_text() {
            return bind_time_text;
        }

        /**
         * current_recognition_mode and refresh_mode are ints and default to 0 when missing from
         * the reply.
         */
        public int getCurrent_recognition_mode() {
            return current_recognition_mode;
        }

        public void setCurrent_recognition_mode(int current_recognition_mode) {
            this.current_recognition_mode = current_recognition_mode;
        }

        public String getCurrent_version_des() {
            return current_version_des;
        }

        public void setCurrent_version_des(String current_version_des) {
            this.current_version_des = current_version_des;
        }

        public String getRecognition_mode_tips() {
            return recognition_mode_tips;
        }

        public void setRecognition_mode_tips(String recognition_mode_tips) {
            this.recognition_mode_tips = recognition_mode_tips;
        }

        public int getRefresh_mode() {
            return refresh_mode;
        }

        public void setRefresh_mode(int refresh_mode) {
            this.refresh_mode = refresh_mode;
        }
    }
}
