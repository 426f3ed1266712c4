/* Stand-in for the Thing IoT SDK: a member to invite into a home. */
package com.calverex.smart.home.sdk.bean;

public class MemberWrapperBean {
    public final long homeId;
    public final String account;
    public final String countryCode;
    public final String nickName;
    public final String headPic;
    public final int role;
    public final boolean autoAccept;

    private MemberWrapperBean(Builder b) {
        homeId = b.homeId;
        account = b.account;
        countryCode = b.countryCode;
        nickName = b.nickName;
        headPic = b.headPic;
        role = b.role;
        autoAccept = b.autoAccept;
    }

    public static class Builder {
        private long homeId;
        private String account;
        private String countryCode;
        private String nickName;
        private String headPic;
        private int role;
        private boolean autoAccept;

        public Builder setHomeId(long homeId) {
            this.homeId = homeId;
            return this;
        }

        public Builder setAccount(String account) {
            this.account = account;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder setHeadPic(String headPic) {
            this.headPic = headPic;
            return this;
        }

        public Builder setRole(int role) {
            this.role = role;
            return this;
        }

        public Builder setAutoAccept(boolean autoAccept) {
            this.autoAccept = autoAccept;
            return this;
        }

        public MemberWrapperBean build() {
            return new MemberWrapperBean(this);
        }
    }
}
