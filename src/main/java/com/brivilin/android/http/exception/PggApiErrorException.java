package com.brivilin.android.http.exception;

import com.hjq.http.exception.HttpException;

/**
 * The backend answered with an envelope whose code is not success; the message is the server's.
 */
public final class PggApiErrorException extends HttpException {

    private final int serverErrorCode;

    public PggApiErrorException(int serverErrorCode, String message) {
        super(message);
        this.serverErrorCode = serverErrorCode;
    }

    public int getServerErrorCode() {
        return serverErrorCode;
    }
}
