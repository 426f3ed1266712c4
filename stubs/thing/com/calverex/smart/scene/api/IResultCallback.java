/* Stand-in for the Thing IoT SDK: result of a scene call. */
package com.calverex.smart.scene.api;

public interface IResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
