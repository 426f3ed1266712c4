/*
 * Names the "/api/backlog/apibacklog/getCategoryTipList" endpoint, which takes no parameters. It
 * also gives the Bean shape for one tip entry: an id, an image, a preset flag as a number and as
 * text, the category text, a tip and a suggestion.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

public class TodoCategoryTipListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/getCategoryTipList";
    }

    /**
     * Plain data holder in which each getter and setter reads or writes its field directly.
     */
    public static final class Bean {
        private int id;
        private String image;
        private int is_preset;
        private String category_text;
        private String tip;
        private String suggest;
        private String is_preset_text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        /**
         * The parameter names here and in setCategory_text (type_icon, type_name) differ from the
         * fields; the values are stored in image and category_text.
         */
        public void setImage(String type_icon) {
            this.image = type_icon;
        }

        public String getCategory_text() {
            return category_text;
        }

        public void setCategory_text(String type_name) {
            this.category_text = type_name;
        }

        /**
         * is_preset is an int and is_preset_text a separate String. Nothing here derives one from
         * the other, so each must come from the response on its own.
         */
        public int getIs_preset() {
            return is_preset;
        }

        public void setIs_preset(int is_preset) {
            this.is_preset = is_preset;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        public String getIs_preset_text() {
            return is_preset_text;
        }

        public void setIs_preset_text(String is_preset_text) {
            this.is_preset_text = is_preset_text;
        }
    }
}
