/* Stand-in for the Thing IoT SDK: named cloud API calls (see ThingCloud.request). */
package com.calverex.smart.sdk.api;

import java.util.Map;

public interface IThingSmartRequest {
    <T> void requestWithApiName(String apiName, String version, Map<String, Object> postData, Class<T> object, IThingDataCallback<T> callback);
}
