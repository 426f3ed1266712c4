/*
 * Tests the app's HTTP layer, configured through EasyConfig with ReleaseServer and RequestHandler,
 * against an in-process HttpServer on a free loopback port. The server's handler records each
 * request's method, URI, body and headers into volatile fields, then answers with the status and
 * body that reply() set beforehand. Every request passes a Listener that writes into a Result.
 * Result.await idles the main looper until onEnd has run, and the test then asserts on what the
 * server saw and on the value or exception delivered. Stored server address and token are written
 * through HawkUtil, so Hawk is initialised first in setUp.
 */
package com.brivilin.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import com.brivilin.android.api.Constant;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.http.api.GetPetTypeListsApi;
import com.brivilin.android.http.api.SiteDomainApi;
import com.brivilin.android.http.exception.PetServerException;
import com.brivilin.android.http.exception.PggApiErrorException;
import com.brivilin.android.http.exception.TokenException;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.http.model.RequestHandler;
import com.brivilin.android.http.server.ReleaseServer;
import com.brivilin.android.utils.HawkUtil;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Requests built from api objects reach a local server through the stored server address, and
 * each kind of reply ends in the right callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpLayerTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile.
     */
    private volatile String method;
    private volatile String uri;
    private volatile String body;
    private volatile Headers headers;
    /**
     * reply() must run before each request, because the handler reads replyBody for every
     * exchange.
     */
    private volatile int replyStatus;
    private volatile String replyBody;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // HawkUtil stores through Hawk, which must be initialised before the address and token are
        // saved.
        Hawk.init(app).build();
        // Port 0 lets the system choose a free port; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context catches every path, so any endpoint the api objects build is recorded.
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            uri = exchange.getRequestURI().toString();
            headers = exchange.getRequestHeaders();
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = replyBody.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer no body follows, which is needed for the empty 401
            // reply; 0 would mean a chunked body.
            exchange.sendResponseHeaders(replyStatus, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();

        // The stored server address, as the login screen stores it and hands it to the server class.
        HawkUtil.setSiteDomain("http://127.0.0.1:" + server.getAddress().getPort());
        // Requests read Constant.BASE_API when sent, which is why changing only it later redirects
        // a request to a closed port.
        Constant.BASE_API = HawkUtil.getSiteDomain();
        HawkUtil.setUserToken("token-1");
        // The parts of SdkInitUtils.initHttp that the backend reads.
        EasyConfig.with(new OkHttpClient.Builder().build())
                .setServer(new ReleaseServer())
                .setHandler(new RequestHandler(app))
                .addHeader(Constants.LANG_SET, "en-US")
                .into();
        // The token header is added once here, so every request in these tests carries "token-1".
        EasyConfig.getInstance().addHeader("token", HawkUtil.getUserToken());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void requestCarriesPathParametersAndHeadersAndSucceeds() throws Exception {
        // Code 1 with a data object is the success shape: onSucceed receives the parsed data.
        reply(200, "{\"code\":1,\"msg\":\"ok\",\"data\":{\"site_domain\":\"http://site.example\",\"site_label\":\"eu\"}}");
        Result<HttpData<SiteDomainApi.Bean>> result = new Result<>();
        // The country code given to SiteDomainApi goes out as the form field code=86 in the POST
        // body.
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new SiteDomainApi().setSiteDomain("86"))
                .request(new Listener<HttpData<SiteDomainApi.Bean>>(result) {
                });
        result.await();

        assertEquals("POST", method);
        assertEquals("/api/index/getSiteDomain", uri);
        assertEquals("code=86", body);
        assertEquals("token-1", headers.getFirst("token"));
        assertEquals("en-US", headers.getFirst("lang-set"));
        assertEquals("http://site.example", result.value.get().getData().site_domain);
        // onEnd runs after a success too, not only after failures.
        assertTrue(result.ended);

        // GET: the parameters go in the query; an @HttpIgnore field only picks the path.
        reply(200, "{\"code\":1,\"msg\":\"\",\"data\":[]}");
        Result<HttpData<Object>> list = new Result<>();
        EasyHttp.get(ApplicationLifecycle.getInstance()).api(new GetPetTypeListsApi().setArguments(1, 2))
                .request(new Listener<HttpData<Object>>(list) {
                });
        list.await();
        assertEquals("GET", method);
        // The arguments (1, 2) produce a single query parameter: only hot=1 reaches the URI.
        assertEquals("/api/pets/getDogTypeLists?hot=1", uri);
        assertNotNull(list.value.get());
    }

    @Test
    public void eachKindOfFailedReplyEndsInOnFail() throws Exception {
        // An HTTP 200 whose body carries a code other than 1 becomes PggApiErrorException, with
        // the server's code and its msg as the message.
        reply(200, "{\"code\":10001,\"msg\":\"device not bound\",\"data\":null}");
        Exception e = fail(new SiteDomainApi());
        assertTrue(e instanceof PggApiErrorException);
        assertEquals(10001, ((PggApiErrorException) e).getServerErrorCode());
        assertEquals("device not bound", e.getMessage());

        // A 401 code inside a 200 body and a bare HTTP 401 both end as TokenException.
        reply(200, "{\"code\":401,\"msg\":\"logged out\",\"data\":null}");
        assertTrue(fail(new SiteDomainApi()) instanceof TokenException);

        reply(401, "");
        assertTrue(fail(new SiteDomainApi()) instanceof TokenException);

        // A 500 status becomes PetServerException, whatever the body text.
        reply(500, "oops");
        assertTrue(fail(new SiteDomainApi()) instanceof PetServerException);

        // A 200 status whose body is not JSON fails parsing and arrives as the library's
        // DataException.
        reply(200, "<html>not json</html>");
        assertTrue(fail(new SiteDomainApi()) instanceof DataException);

        int closedPort;
        // Binding and then closing a socket yields a port that nothing listens on, so the
        // connection is refused and onFail gets NetworkException. setUp resets BASE_API, so the
        // change lasts only for the rest of this test.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        Constant.BASE_API = "http://127.0.0.1:" + closedPort;
        assertTrue(fail(new SiteDomainApi()) instanceof NetworkException);
    }

    private void reply(int status, String text) {
        replyStatus = status;
        replyBody = text;
    }

    /**
     * Asserts that onSucceed was never called and onEnd was, then returns what onFail stored.
     */
    private Exception fail(IRequestApi api) throws InterruptedException {
        Result<HttpData<SiteDomainApi.Bean>> result = new Result<>();
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(api)
                .request(new Listener<HttpData<SiteDomainApi.Bean>>(result) {
                });
        result.await();
        assertFalse(result.succeeded);
        assertTrue(result.ended);
        return result.error.get();
    }

    /**
     * Filled by Listener callbacks on the main looper and read by the test after await returns.
     */
    private static final class Result<T> {
        final AtomicReference<T> value = new AtomicReference<>();
        final AtomicReference<Exception> error = new AtomicReference<>();
        volatile boolean succeeded;
        volatile boolean ended;

        /** Runs the main looper until the request has ended: callbacks are posted there. */
        void await() throws InterruptedException {
            // At most 1000 rounds of idling plus a 10 ms sleep, about ten seconds or more, before
            // the assertion below fails.
            for (int i = 0; i < 1000 && !ended; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("request did not end", ended);
        }
    }

    /**
     * Abstract, so each call site creates an anonymous subclass with empty braces; onEnd sets the
     * flag that Result.await polls.
     */
    private abstract static class Listener<T> implements OnHttpListener<T> {
        private final Result<T> result;

        Listener(Result<T> result) {
            this.result = result;
        }

        @Override
        public void onSucceed(T data) {
            result.succeeded = true;
            result.value.set(data);
        }

        @Override
        public void onFail(Exception e) {
            result.error.set(e);
        }

        @Override
        public void onEnd(Call call) {
            result.ended = true;
        }
    }
}
