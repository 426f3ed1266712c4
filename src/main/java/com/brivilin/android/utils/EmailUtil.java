package com.brivilin.android.utils;

import java.util.regex.Pattern;

/**
 * Whether a text is an e-mail address.
 */
public class EmailUtil {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
