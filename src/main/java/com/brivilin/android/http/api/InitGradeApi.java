/*
 * Describes a parameterless request to initGrade and models its reply as nested data classes. The
 * outer Bean carries a jump URL, a status int, a list of integer types, one LangDTO of display
 * strings and a list of DevListDTO entries. LangDTO holds sixteen string fields, and DevListDTO
 * pairs a name and a link with an int type. Every field is private behind a plain getter and
 * setter that stores or returns the reference as it is, with no copying or checks.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * No request fields are declared and there is no setter, so this class adds no parameters of its
 * own.
 */
public class InitGradeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/feedback/initGrade";
    }


    /**
     * Fields stay null until their setters run, except status, which starts at 0.
     */
    public static final class Bean {


        /**
         * Kept as a raw string, and this class neither parses nor validates it.
         */
        private String jumpUrl;
        /**
         * A primitive int, so an unset status reads as 0.
         */
        private int status;
        /**
         * getTypeList hands back this same list object, so any change a caller makes to it shows
         * up in the Bean.
         */
        private List<Integer> typeList;
        /**
         * A single object, not a list, unlike devList.
         */
        private LangDTO lang;
        private List<DevListDTO> devList;

        public String getJumpUrl() {
            return jumpUrl;
        }

        /**
         * Stores the argument as it is, null included.
         */
        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns null if typeList was never set, so iterating the result without a check would
         * throw NullPointerException.
         */
        public List<Integer> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<Integer> typeList) {
            this.typeList = typeList;
        }

        /**
         * Returns null if setLang was never called.
         */
        public LangDTO getLang() {
            return lang;
        }

        /**
         * Stores the reference passed in, so passing null clears lang.
         */
        public void setLang(LangDTO lang) {
            this.lang = lang;
        }

        /**
         * Works like typeList: it returns the stored list or null, never a copy.
         */
        public List<DevListDTO> getDevList() {
            return devList;
        }

        public void setDevList(List<DevListDTO> devList) {
            this.devList = devList;
        }

        /**
         * Holds display strings only. The getters and setters come in a different order from the
         * field declarations, with go_to_sharing, contact_us and share_amazon_title first.
         */
        public static class LangDTO {

            private String title;
            private String subtitle;
            private String title_tip;
            private String title_praise;
            private String channel;
            private String pet_water;
            private String pet_feeder;
            private String thank_review_title;
            private String thank_review_content;
            private String describe_suggestions_text;
            private String feedback;
            private String let_us_know;
            private String share_amazon;
            private String share_amazon_title;
            private String contact_us;
            private String go_to_sharing;

            /**
             * Each getter returns null until its setter assigns the field.
             */
            public String getGo_to_sharing() {
                return go_to_sharing;
            }

            public void setGo_to_sharing(String go_to_sharing) {
                this.go_to_sharing = go_to_sharing;
            }

            public String getContact_us() {
                return contact_us;
            }

            public void setContact_us(String contact_us) {
                this.contact_us = contact_us;
            }

            /**
             * share_amazon_title and share_amazon are separate fields with separate accessors.
             */
            public String getShare_amazon_title() {
                return share_amazon_title;
            }

            public void setShare_amazon_title(String share_amazon_title) {
                this.share_amazon_title = share_amazon_title;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getTitle_tip() {
                return title_tip;
            }

            public void setTitle_tip(String title_tip) {
                this.title_tip = title_tip;
            }

            public String getTitle_praise() {
                return title_praise;
            }

            public void setTitle_praise(String title_praise) {
                this.title_praise = title_praise;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getShare_amazon() {
                return share_amazon;
            }

            public void setShare_amazon(String share_amazon) {
                this.share_amazon = share_amazon;
            }

            public String getPet_water() {
                return pet_water;
            }

            public void setPet_water(String pet_water) {
                this.pet_water = pet_water;
            }

            public String getPet_feeder() {
                return pet_feeder;
            }

            public void setPet_feeder(String pet_feeder) {
                this.pet_feeder = pet_feeder;
            }

            public String getThank_review_title() {
                return thank_review_title;
            }

            public void setThank_review_title(String thank_review_title) {
                this.thank_review_title = thank_review_title;
            }

            public String getThank_review_content() {
                return thank_review_content;
            }

            public void setThank_review_content(String thank_review_content) {
                this.thank_review_content = thank_review_content;
            }

            public String getDescribe_suggestions_text() {
                return describe_suggestions_text;
            }

            public void setDescribe_suggestions_text(String describe_suggestions_text) {
                this.describe_suggestions_text = describe_suggestions_text;
            }

            public String getFeedback() {
                return feedback;
            }

            public void setFeedback(String feedback) {
                this.feedback = feedback;
            }

            public String getLet_us_know() {
                return let_us_know;
            }

            public void setLet_us_know(String let_us_know) {
                this.let_us_know = let_us_know;
            }
        }

        /**
         * One device entry: name and link are strings, and type is an int that starts at 0.
         */
        public static class DevListDTO {

            /**
             * name and link are plain strings with no validation here.
             */
            private String name;
            private String link;
            private int type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            /**
             * Returns 0 when type was never set, so this getter cannot tell a real 0 from an unset
             * value.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
