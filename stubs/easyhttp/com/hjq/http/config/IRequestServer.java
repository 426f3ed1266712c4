/* Stand-in for EasyHttp's IRequestServer: where requests go. Set once in EasyConfig, or on one request when its api implements it. */
package com.hjq.http.config;

public interface IRequestServer {

    String getHost();
}
