/* Stand-in for EasyHttp's IRequestApi: a request whose fields are its parameters and whose path is getApi(). */
package com.hjq.http.config;

public interface IRequestApi {

    String getApi();
}
