/*
 * Marker event with no data: subscribers react only to its type, either reloading or closing their
 * screen.
 */
package com.brivilin.android.memorandum.note;

public class RefreshNote {
    public RefreshNote() {

    }
}
