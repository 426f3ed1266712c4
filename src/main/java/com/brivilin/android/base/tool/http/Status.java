/*
 * Holds one mutable static flag shared process-wide, initially false.
 */
package com.brivilin.android.base.tool.http;

public class Status {
    public static Boolean HttpStart = false;
}
