/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.brivilin.android.equipment.bean;

public class RefreshMealInfoBean {
}
