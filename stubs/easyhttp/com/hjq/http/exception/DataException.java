/* Stand-in for EasyHttp's DataException: the reply could not be read as the expected type. */
package com.hjq.http.exception;

public class DataException extends HttpException {

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
