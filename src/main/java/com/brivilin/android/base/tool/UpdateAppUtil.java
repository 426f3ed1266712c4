/*
 * Declares an empty utility class with no fields or methods.
 */
package com.brivilin.android.base.tool;

public class UpdateAppUtil {
}
