/* Stand-in for EasyHttp's NetworkException: the server could not be reached. */
package com.hjq.http.exception;

public class NetworkException extends HttpException {

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
