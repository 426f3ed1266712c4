package com.brivilin.android.utils;

import java.util.regex.Pattern;

/**
 * Password rule: 6 to 20 characters with at least one letter and one digit, no spaces.
 */
public class PsdUtil {
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)\\S{6,20}$");

    public static boolean isPasswordForm(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
