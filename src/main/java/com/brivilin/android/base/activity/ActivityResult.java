package com.brivilin.android.base.activity;

/**
 * Request and result codes shared by the screens that edit the user and the pet list.
 */
public class ActivityResult {
    /** Request code: open the user info screen for editing. */
    public static final int UPDATE_USER_INFO = 1001;
    /** Result code: the user info was changed. */
    public static final int USERUPDATE_OK = 1002;
    /** Result code: the pet list was changed. */
    public static final int PETLISTUPDATE_OK = 1003;
}
