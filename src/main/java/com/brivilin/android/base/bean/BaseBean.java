package com.brivilin.android.base.bean;

import java.io.Serializable;

/**
 * Common base of the app's data beans.
 */
public class BaseBean implements Serializable {
}
