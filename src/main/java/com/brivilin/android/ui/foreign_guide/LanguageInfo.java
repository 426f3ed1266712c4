/*
 * Plain holder for one selectable language: a display name, the key passed to
 * IoTSmart.setLanguage, and an integer type; the constructor takes the key first.
 */
package com.brivilin.android.ui.foreign_guide;

public class LanguageInfo {

    /**
     * 语言名字
     */
    public String languageName;
    /**
     * 语言key
     */
    public String languageKey;
    /**
     * 语言类型
     */
    public int languageType;


    public LanguageInfo(String languageKey, String languageName, int languageType) {
        this.languageKey = languageKey;
        this.languageName = languageName;
        this.languageType = languageType;
    }
}
