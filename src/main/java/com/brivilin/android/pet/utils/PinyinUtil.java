package com.brivilin.android.pet.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese characters into lower-case pinyin without tones. Any other character is kept as
 * it is, so "Husky" stays "Husky" and its first spell is "H".
 */
public class PinyinUtil {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * The whole pinyin of every character, joined, e.g. "柯基" gives "keji".
     */
    public static String getPingYin(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] spell = spell(c);
            sb.append(spell == null ? String.valueOf(c) : spell[0]);
        }
        return sb.toString();
    }

    /**
     * The first letter of each character's pinyin, e.g. "柯基" gives "kj".
     */
    public static String getFirstSpell(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] spell = spell(c);
            sb.append(spell == null ? c : spell[0].charAt(0));
        }
        return sb.toString();
    }

    private static String[] spell(char c) {
        if (c < 0x80) {
            return null;
        }
        try {
            String[] spell = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return spell == null || spell.length == 0 ? null : spell;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
