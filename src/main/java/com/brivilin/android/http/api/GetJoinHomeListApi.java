/*
 * Describes a request for the list of joined homes; it sends no parameters, and getApi gives the
 * path. The Bean describes one home: counts as Strings, homeId, homeName, a HomeInfo member list,
 * and the sharing user's avatar, id and nickname. It implements Serializable, so an instance can
 * be written as a byte stream, for example to pass it between Android components.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.brivilin.android.equipment.share.bean.HomeInfo;

import java.io.Serializable;
import java.util.List;

public class GetJoinHomeListApi implements IRequestApi {

    /**
     * Serialization writes every field, so each HomeInfo in homeMemberList must be Serializable
     * too, or writing the Bean throws NotSerializableException. No serialVersionUID is declared,
     * so the JVM derives one from the class shape, and changing the fields makes data written
     * before the change unreadable.
     */
    public static final class Bean implements Serializable {

        public String                  homeDevicesCount;
        public String                  homeId;
        public String                  homeMemberCount;
        public List<HomeInfo> homeMemberList;
        public String                  homeName;
        public String                  homePetsCount;
        public String                  shareUserAvatar;

        public Integer getShareUserId() {
            return shareUserId;
        }

        public void setShareUserId(Integer shareUserId) {
            this.shareUserId = shareUserId;
        }

        /**
         * Integer and not int, so an unset id stays null; unboxing it to an int without a null
         * check throws a NullPointerException.
         */
        public Integer   shareUserId;
        public String            shareUserNickName;

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public String getShareUserNickName() {
            return shareUserNickName;
        }

        public void setShareUserNickName(String shareUserNickName) {
            this.shareUserNickName = shareUserNickName;
        }

        public String getShareUserAvatar() {
            return shareUserAvatar;
        }

        public void setShareUserAvatar(String shareUserAvatar) {
            this.shareUserAvatar = shareUserAvatar;
        }

        public String getHomeDevicesCount() {
            return homeDevicesCount;
        }

        public void setHomeDevicesCount(String homeDevicesCount) {
            this.homeDevicesCount = homeDevicesCount;
        }

        public String getHomePetsCount() {
            return homePetsCount;
        }

        public void setHomePetsCount(String homePetsCount) {
            this.homePetsCount = homePetsCount;
        }

        public String getHomeMemberCount() {
            return homeMemberCount;
        }

        public void setHomeMemberCount(String homeMemberCount) {
            this.homeMemberCount = homeMemberCount;
        }

        public List<HomeInfo> getHomeMemberList() {
            return homeMemberList;
        }

        public void setHomeMemberList(List<HomeInfo> homeMemberList) {
            this.homeMemberList = homeMemberList;
        }
    }
    @Override
    public String getApi() {
        return "/api/home/share_home/getJoinHomeList";
    }
}
