/*
 * Empty type with no fields or methods; an instance carries meaning only through its class.
 */
package com.brivilin.android.base.bean;

public class PetInfoRefresh {
}
