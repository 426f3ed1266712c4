/*
 * Empty class with no fields or methods.
 */
package com.brivilin.android.base.tool.http;

public class Params {
}
