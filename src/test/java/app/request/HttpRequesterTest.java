/*
 * Checks HttpRequester against a local HttpServer that records each request. Depending on the
 * path, the server answers JSON, plain text, a 500 error or a cut-off body. The callback records
 * which thread a success arrives on, and TestBackend.awaitRequests drains the worker pool and the
 * main looper before results are checked.
 */
package app.request;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.bx.adsdk.bean.ResponsBean;
import com.drasavio.TestBackend;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequesterTest {
    /**
     * Written from the server's handler thread and the request threads, so both lists are
     * copy-on-write.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<String> results = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String domain;

    private final ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(ResponsBean bean) {
            String thread = Looper.myLooper() == Looper.getMainLooper() ? "main " : "worker ";
            results.add(thread + bean.code + "|" + bean.desc + "|" + bean.data);
        }

        @Override
        public void onFailure(String code, String msg) {
            results.add("fail " + code);
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port. The port is read back into domain and into the default domain
        // for requests that omit it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // The body is read even for GET, so a GET entry ends in a space before its empty body.
            received.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " "
                    + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] out = ("/text".equals(path) ? "plain" : "{\"code\":\"200\",\"desc\":\"ok\",\"data\":\"d1\"}")
                    .getBytes(StandardCharsets.UTF_8);
            // With a length of 0 HttpServer sends a chunked body. Throwing after the flush leaves
            // that chunked body unterminated.
            ex.sendResponseHeaders("/err".equals(path) ? 500 : 200, "/cut".equals(path) ? 0 : out.length);
            ex.getResponseBody().write(out);
            if ("/cut".equals(path)) {
                // 响应体读到一半连接断开
                ex.getResponseBody().flush();
                throw new IOException("cut");
            }
            ex.close();
        });
        server.start();
        domain = "http://127.0.0.1:" + server.getAddress().getPort();
        ApiConstants.DEFAULT_DOMAIN = domain;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getSendsQueryAndJsonAnswerGivesCodeDescData() throws Exception {
        HttpRequester.get(domain, "/json", Collections.singletonMap("a", 1), callback);
        TestBackend.awaitRequests();
        assertEquals(List.of("GET /json?a=1 "), received);
        assertEquals(List.of("main 200|ok|d1"), results);
    }

    @Test
    public void postSendsJsonBodyToDefaultDomain() throws Exception {
        HttpRequester.post("/json", Collections.singletonMap("k", "v"), callback);
        TestBackend.awaitRequests();
        assertEquals(List.of("POST /json {\"k\":\"v\"}"), received);
        assertEquals(List.of("main 200|ok|d1"), results);
    }

    @Test
    public void plainAnswerHttpErrorAndEmptyDomain() throws Exception {
        HttpRequester.post(domain, "/text", null, callback);
        HttpRequester.get(domain, "/err", null, callback);
        // An empty domain is expected to fail with -999 without reaching the server.
        HttpRequester.post("", "/json", null, callback);
        TestBackend.awaitRequests();
        // -999 is reported at once on the worker, the other two later on the main looper, in either order
        assertEquals("fail -999", results.get(0));
        // The plain-text answer is expected as a success with code 0, a null desc and the raw
        // body. The 500 answer is expected as a failure with -1.
        assertEquals(List.of("fail -1", "main 0|null|plain"), results.stream().skip(1).sorted().collect(Collectors.toList()));
    }

    @Test
    public void bodyCutOffReachesOnFailure() throws Exception {
        HttpRequester.get(domain, "/cut", null, callback);
        TestBackend.awaitRequests();
        assertEquals(List.of("fail -1"), results);
    }
}
