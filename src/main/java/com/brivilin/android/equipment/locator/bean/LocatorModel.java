/*
 * Plain holder of text fields for the locator screens. The info_* strings are read through
 * getters, and most of them can also be set through setters; the brand_* strings and qa_url have
 * no accessors and are used directly as fields.
 */
package com.brivilin.android.equipment.locator.bean;

public class LocatorModel {

    public String aa;

    /**
     * Info section texts: a subject, a mark, a title with a strong part, a description, a bottom
     * note, a contact line and a mark description.
     */
    public String info_subject;
    public String info_mark;
    public String info_title, info_title_strong, info_desc;
    public String info_desc_bottom, info_contact_us, info_mark_desc;

    public String qa_url;

    /**
     * Grouped by prefix: the manual and eco mode labels with their tips, then the rest_pop title,
     * two subtitle/tip pairs and the ok text.
     */
    public String brand_set_manual_mode, brand_set_manual_mode_tip, brand_set_eco_mode;
    public String brand_set_eco_mode_tip;

    public String brand_rest_pop_title, brand_rest_pop_subtitle1, brand_rest_pop_tip1,
            brand_rest_pop_subtitle2, brand_rest_pop_tip2;
    public String brand_rest_pop_ok;

    public String brand_set_eco_mode_title;

    public String getInfo_subject() {
        return info_subject;
    }

    public String getInfo_mark() {
        return info_mark;
    }

    public String getInfo_title() {
        return info_title;
    }

    public void setInfo_title(String info_title) {
        this.info_title = info_title;
    }

    public String getInfo_title_strong() {
        return info_title_strong;
    }

    public void setInfo_title_strong(String info_title_strong) {
        this.info_title_strong = info_title_strong;
    }

    public String getInfo_desc() {
        return info_desc;
    }

    public void setInfo_desc(String info_desc) {
        this.info_desc = info_desc;
    }

    public String getInfo_desc_bottom() {
        return info_desc_bottom;
    }

    public void setInfo_desc_bottom(String info_desc_bottom) {
        this.info_desc_bottom = info_desc_bottom;
    }

    public String getInfo_contact_us() {
        return info_contact_us;
    }

    public void setInfo_contact_us(String info_contact_us) {
        this.info_contact_us = info_contact_us;
    }

    public String getInfo_mark_desc() {
        return info_mark_desc;
    }

    public void setInfo_mark_desc(String info_mark_desc) {
        this.info_mark_desc = info_mark_desc;
    }
}
