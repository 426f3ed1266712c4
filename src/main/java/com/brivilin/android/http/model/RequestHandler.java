/*
 * Sits between the HTTP library and the listeners. requestSucceed checks the HTTP status first,
 * then reads the body once as text and parses it as a JSON object. It then checks the envelope's
 * code before Gson converts the whole envelope to the requested type. requestFail passes library
 * exceptions on unchanged and wraps every other exception, so whatever it returns is an
 * HttpException or one of its subtypes.
 */
package com.brivilin.android.http.model;

import android.app.Application;

import com.brivilin.android.R;
import com.brivilin.android.http.exception.PetServerException;
import com.brivilin.android.http.exception.PggApiErrorException;
import com.brivilin.android.http.exception.TokenException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Turns a backend reply into the listener's type. HTTP 401 or envelope code 401 gives
 * TokenException, another failed HTTP status PetServerException, an envelope code other than 1
 * PggApiErrorException with the server's code and text, and a reply that is no JSON envelope
 * DataException. A server that cannot be reached gives NetworkException.
 */
public final class RequestHandler implements IRequestHandler {

    /**
     * Besides meaning success, 1 is also the code assumed when the envelope has no code field. 401
     * is tested twice: once as the HTTP status and once as the envelope code.
     */
    private static final int CODE_SUCCESS = 1;
    private static final int CODE_LOGGED_OUT = 401;

    /**
     * Used only to read the localized error text.
     */
    private final Application application;

    public RequestHandler(Application application) {
        this.application = application;
    }

    @Override
    public Object requestSucceed(HttpRequest<?> httpRequest, Response response, Type type) throws Exception {
        // This check must come before isSuccessful. A 401 is also unsuccessful and would otherwise
        // be reported as PetServerException.
        if (response.code() == CODE_LOGGED_OUT) {
            throw new TokenException(response.message());
        }
        if (!response.isSuccessful()) {
            throw new PetServerException(application.getString(R.string.network_error_again_later));
        }
        // The body can be read only once, so it is kept as text. That way the DataException
        // messages below can quote the raw reply.
        String text = response.body().string();
        try {
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) {
                throw new DataException("Not a JSON envelope: " + text, null);
            }
            JsonObject envelope = element.getAsJsonObject();
            // A reply like {"data":5} counts as success. A code such as "abc" throws
            // NumberFormatException, which is caught below and becomes DataException.
            int code = envelope.has("code") ? envelope.get("code").getAsInt() : CODE_SUCCESS;
            // An absent or JSON null msg becomes "", so the exceptions never carry null text.
            String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
            if (code == CODE_LOGGED_OUT) {
                throw new TokenException(msg);
            }
            if (code != CODE_SUCCESS) {
                throw new PggApiErrorException(code, msg);
            }
            // The whole envelope is converted, code and msg included, not just its data field.
            return GsonFactory.getSingletonGson().fromJson(envelope, type);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            throw new DataException("Unreadable reply: " + text, e);
        }
    }

    @Override
    public Exception requestFail(HttpRequest<?> httpRequest, Exception e) {
        if (e instanceof HttpException) {
            return e;
        }
        // Errors such as a timeout or an unreachable host reach here as IOException. They get the
        // same localized text as a failed HTTP status.
        if (e instanceof IOException) {
            return new NetworkException(application.getString(R.string.network_error_again_later), e);
        }
        // Any other exception is wrapped, keeping its message and cause.
        return new HttpException(e.getMessage(), e);
    }
}
