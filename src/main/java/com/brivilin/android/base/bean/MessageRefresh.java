/*
 * Carries one boolean, hasMessage, which the constructor sets and any holder can overwrite, since
 * the field is public.
 */
package com.brivilin.android.base.bean;

public class MessageRefresh {
    public boolean hasMessage;

    public MessageRefresh(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }
}
