/*
 * The user-info response: data holds one profile with names, contact details, external ids, points
 * and a push flag. Fields are stored as received with no checks. Strings stay null and ints read 0
 * when the response leaves them out.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;

/**
 * The signed-in user's profile as the user-info request returns it.
 */
public class UserInfoBean extends BaseBean {
    /**
     * The profile itself; null when not set, so callers must check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * Profile fields. Because gender is an int and reads 0 when absent, a profile without gender
     * reads as female under the mapping noted on that field.
     */
    public static class DataBean implements Serializable {
        private String user_id;
        private String username;
        private String nickname;
        private String avatar;
        /**
         * Kept as text, not parsed into a date.
         */
        private String birthday;
        /** 0 female, 1 male. */
        private int gender;
        private String mobile;
        private String email;
        /**
         * String id kept as given; nothing here checks its form.
         */
        private String identity_id;
        /**
         * wx_openid and google_sub are external account ids held as strings; null when the
         * response omits them.
         */
        private String wx_openid;
        private String google_sub;
        /**
         * score and continuous_sign_days are plain counts; nothing here raises or resets them.
         */
        private int score;
        private int continuous_sign_days;
        /**
         * An int flag rather than a boolean; it reads 0 when absent, and callers must map its
         * values themselves.
         */
        private int pushSwitch;

        public String getUser_id() { return user_id; }
        public void setUser_id(String user_id) { this.user_id = user_id; }
        public String getUsername() { return username; }
        public void setUsername(String username) { this.username = username; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getBirthday() { return birthday; }
        public void setBirthday(String birthday) { this.birthday = birthday; }
        public int getGender() { return gender; }
        public void setGender(int gender) { this.gender = gender; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getEmail() { return email; }
        public void setEmail(String email) { this.email = email; }
        public String getIdentity_id() { return identity_id; }
        public void setIdentity_id(String identity_id) { this.identity_id = identity_id; }
        public String getWx_openid() { return wx_openid; }
        public void setWx_openid(String wx_openid) { this.wx_openid = wx_openid; }
        public String getGoogle_sub() { return google_sub; }
        public void setGoogle_sub(String google_sub) { this.google_sub = google_sub; }
        public int getScore() { return score; }
        public void setScore(int score) { this.score = score; }
        public int getContinuous_sign_days() { return continuous_sign_days; }
        public void setContinuous_sign_days(int continuous_sign_days) { this.continuous_sign_days = continuous_sign_days; }
        public int getPushSwitch() { return pushSwitch; }
        public void setPushSwitch(int pushSwitch) { this.pushSwitch = pushSwitch; }
    }
}
