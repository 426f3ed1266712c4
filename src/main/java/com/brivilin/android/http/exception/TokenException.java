package com.brivilin.android.http.exception;

import com.hjq.http.exception.HttpException;

/**
 * The backend answered 401: the token is missing or no longer valid, so the user is logged out.
 */
public final class TokenException extends HttpException {

    public TokenException(String message) {
        super(message);
    }
}
