/*
 * Empty interface: it declares no methods and no endpoint definitions.
 */
package com.brivilin.android.api;

public interface ApiService {
}
