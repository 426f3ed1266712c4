package com.brivilin.android.http.exception;

import com.hjq.http.exception.HttpException;

/**
 * The backend failed the request itself (an HTTP status other than success and 401).
 */
public final class PetServerException extends HttpException {

    public PetServerException(String message) {
        super(message);
    }
}
