/*
 * Exercises the app's HTTP wrappers end to end against a MockWebServer on a loopback port.
 * Listeners push what they observe into the events queue, often tagged with whether they ran on
 * the main looper. The test reads them through next(), which idles the main looper between polls
 * so work posted there can run while the test holds that thread. Callbacks of one request may
 * arrive in any order, so groups of them are compared as sets.
 */
package com.weltelio.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import cn.zhxu.okhttps.Download;
import cn.zhxu.okhttps.HTTP;
import cn.zhxu.okhttps.HttpResult;

import java.io.File;
import java.net.ConnectException;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The networking helpers over OkHttps, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; url() builds addresses from whichever port was
        // chosen.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        // Clearing both statics keeps a client set up by one test, such as the base-URL one below,
        // out of the next test.
        HttpClientHolder.http = null;
        HttpClientHolder.builder = null;
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    /** The next event, running the main looper while it waits, so posted listeners get to run. */
    private Object next() throws InterruptedException {
        // 500 rounds with a poll of at most 10 ms make the 5 s limit. Idling between polls runs
        // listeners posted to the main looper, which would otherwise never run, because the test
        // holds that thread.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            Object event = events.poll(10, TimeUnit.MILLISECONDS);
            if (event != null) {
                return event;
            }
        }
        throw new AssertionError("no event within 5 s");
    }

    /** The next events in any order: OkHttps runs each callback as its own task. */
    private Set<Object> next(int count) throws InterruptedException {
        Set<Object> got = new HashSet<>();
        // Equal events count once in the set, so a duplicate makes the loop wait for one more, up
        // to the 5 s limit.
        while (got.size() < count) {
            got.add(next());
        }
        return got;
    }

    private static Set<Object> setOf(Object... events) {
        return new HashSet<>(Arrays.asList(events));
    }

    private static boolean onMainLooper() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Test
    public void getWithHeaderRunsListenersOnTheCallbackThread() throws Exception {
        server.enqueue(new MockResponse().setBody("hello"));
        HttpRequest request = new HttpRequest(url("/get"));
        request.addHeader("X-Token", "t1");
        request.setCompleteListener(state -> events.add(state));
        // main=false shows that without setMainThread the listeners run off the main looper, on
        // the client's callback thread.
        request.setResponseListener(response ->
                events.add(response.getStatus() + " " + response.getString() + " main=" + onMainLooper()));
        request.get();

        // takeRequest blocks until the server has the request, so the header is checked before the
        // callbacks are awaited.
        assertEquals("t1", server.takeRequest().getHeader("X-Token"));
        assertEquals(setOf(HttpResult.State.RESPONSED, "200 hello main=false"), next(2));
    }

    @Test
    public void oneCallbackThreadServesEachCallbackInTurn() throws Exception {
        server.enqueue(new MockResponse().setBody("one"));
        // This client has a single-thread callback executor, and both callbacks still arrive, one
        // after the other on that thread.
        HTTP http = HTTP.builder().callbackExecutor(Executors.newSingleThreadExecutor()).build();
        HttpRequest request = new HttpRequest(url("/one"), http);
        request.setCompleteListener(events::add);
        request.setResponseListener(response -> events.add(response.getString()));
        request.get();

        assertEquals(setOf(HttpResult.State.RESPONSED, "one"), next(2));
    }

    @Test
    public void requestMadeWithoutUrlThenSetUrlRunsListenersOnTheMainLooper() throws Exception {
        server.enqueue(new MockResponse().setBody("later"));
        // A request built with no URL gets one later through setUrl; the recorded path /set shows
        // that the URL took effect.
        HttpRequest request = new HttpRequest();
        request.setUrl(url("/set"));
        // With setMainThread(true), both listeners run on the main looper, which next() idles.
        request.setMainThread(true);
        request.setCompleteListener(state -> events.add(state + " main=" + onMainLooper()));
        request.setResponseListener(response -> events.add(response.getString() + " main=" + onMainLooper()));
        request.get();

        assertEquals("/set", server.takeRequest().getPath());
        assertEquals(setOf("RESPONSED main=true", "later main=true"), next(2));
    }

    @Test
    public void postBodies() throws Exception {
        // Four answers for four calls: three posts and the synchronous read at the end.
        // MockWebServer serves them in order, whatever the path.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"n\":5}"));
        }
        HashMap<String, Object> first = new HashMap<>();
        first.put("a", "1");
        HashMap<String, Object> second = new HashMap<>();
        second.put("b", "中");

        HttpRequest form = new HttpRequest(url("/form"));
        form.setBody(first);
        // The second setBody replaces the first map, so only b is sent, as form data; 中 goes out
        // UTF-8 percent-encoded as %E4%B8%AD.
        form.setBody(second);
        form.post();
        RecordedRequest sent = server.takeRequest();
        assertTrue(sent.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
        assertEquals("b=%E4%B8%AD", sent.getBody().readUtf8());

        HttpRequest jsonText = new HttpRequest(url("/text"));
        jsonText.setBody(new JSONObject().put("k", 1));
        jsonText.post();
        assertEquals("{\"k\":1}", server.takeRequest().getBody().readUtf8());

        // A map as a JSON object, written by Snack3MsgConvertor in the given charset.
        HttpRequest json = new HttpRequest(url("/json"));
        json.setBodyType("json");
        json.setBody(second);
        // The charset, set after the body, still decides how the body is written; the server's
        // bytes are read back as GBK.
        json.setCharset(Charset.forName("GBK"));
        json.post();
        sent = server.takeRequest();
        assertEquals("json", json.getBodyType());
        assertTrue(sent.getHeader("Content-Type").startsWith("application/json"));
        assertEquals("{\"b\":\"中\"}", sent.getBody().readString(Charset.forName("GBK")));

        // The same convertor reads a JSON answer.
        assertEquals(5, HttpClientHolder.getHttp().sync(url("/read")).get().getBody().toMapper().getInt("n"));
    }

    @Test
    public void unreachablePortReachesTheErrorListener() throws Exception {
        MockWebServer closed = new MockWebServer();
        // The server is started and shut down only to get a loopback port nothing listens on, so
        // the connection fails.
        closed.start(InetAddress.getByName("127.0.0.1"), 0);
        String address = closed.url("/").toString();
        closed.shutdown();
        HttpRequest request = new HttpRequest(address);
        // With setNoThrow, the failure reaches the error listener as the ConnectException itself
        // and the complete listener as NETWORK_ERROR.
        request.setNoThrow();
        request.setErrorListener(events::add);
        request.setCompleteListener(events::add);
        request.get();

        Set<Object> got = next(2);
        assertTrue(got.remove(HttpResult.State.NETWORK_ERROR));
        assertTrue(got.iterator().next() instanceof ConnectException);
    }

    @Test
    public void cancelBeforeTheAnswerCallsNoResponseListener() throws Exception {
        // The headers are held for 1 s, so the cancel below lands before any answer arrives.
        server.enqueue(new MockResponse().setBody("late").setHeadersDelay(1, TimeUnit.SECONDS));
        HttpRequest request = new HttpRequest(url("/slow"));
        request.setResponseListener(events::add);
        request.setCompleteListener(events::add);
        request.get();
        request.cancel();

        assertEquals(HttpResult.State.CANCELED, next());
        // Waiting past the server's 1 s delay and then finding the queue empty shows that no
        // response listener ran after the cancel.
        Thread.sleep(1500);
        assertNull(events.poll());
    }

    @Test
    public void cachedBodyCanBeReadTwice() throws Exception {
        server.enqueue(new MockResponse().setBody("twice"));
        HttpRequest request = new HttpRequest(url("/cache"));
        // setCacheBody(true) lets getString be called twice on one response, giving the body
        // twice.
        request.setCacheBody(true);
        request.setResponseListener(response -> events.add(response.getString() + response.getString()));
        request.get();

        assertEquals("twicetwice", next());
    }

    @Test
    public void cookiesAreParsedAgainstTheRequestUrlAndJoined() throws Exception {
        // The first cookie has no Path, so it takes the request's default path, /cookies for
        // /cookies/set, and the host as its domain.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "a=1").addHeader("Set-Cookie", "b=2; Path=/"));
        HttpRequest request = new HttpRequest(url("/cookies/set"));
        request.setResponseListener(response -> events.add(response.getCookies()));
        request.get();

        @SuppressWarnings("unchecked")
        ArrayList<okhttp3.Cookie> cookies = (ArrayList<okhttp3.Cookie>) next();
        assertEquals(server.getHostName(), cookies.get(0).domain());
        assertEquals("/cookies", cookies.get(0).path());
        // Cookies are joined as name=value pairs separated by ; with no space; an empty list gives
        // an empty string.
        assertEquals("a=1;b=2", CookieHeaderBuilder.buildCookieHeader(cookies));
        assertEquals("", CookieHeaderBuilder.buildCookieHeader(new ArrayList<>()));
    }

    @Test
    public void bodyProgressGoesToTheMainThreadAndCacheAfterItFails() throws Exception {
        server.enqueue(new MockResponse().setBody("0123456789"));
        HttpRequest request = new HttpRequest(url("/body"));
        request.setResponseListener(response -> {
            ResponseBody body = response.getBody();
            body.enableProcessCallback(true);
            // Once the 10-byte body has been read whole, the progress listener reports a rate of
            // 1.0, on the main looper.
            body.setProcessListener(p -> events.add(ProgressUtils.getAbsoluteRate(p) + " main=" + onMainLooper()));
            events.add(new String(body.toBytes()));
            try {
                // cache() throws once progress callbacks are on; the RuntimeException is caught
                // and its message compared word for word.
                body.cache();
            } catch (RuntimeException e) {
                events.add(e.getMessage());
            }
        });
        request.get();

        assertEquals(setOf("0123456789", "1.0 main=true",
                "OkHttps：不可在已设置 开启进度回调/接收进度事件 的情况下缓存。"), next(3));
    }

    /**
     * Requests /file, turns the body into a DownloadTask through toFile, and attaches listeners
     * that record the file name, the bytes done, whether an exception came and the looper. The
     * caller decides when to start the task.
     */
    private DownloadTask download(String path) throws Exception {
        HttpRequest request = new HttpRequest(url("/file"));
        request.setResponseListener(response -> events.add(response.getBody().toFile(path)));
        request.get();
        DownloadTask task = (DownloadTask) next();
        task.setSuccessListener(file -> events.add("success " + file.getName() + " main=" + onMainLooper()));
        task.setFailureListener((file, done, e) -> events.add("failure " + file.getName() + " " + done + " " + (e != null)));
        task.setCompleteListener(status -> events.add(status + " main=" + onMainLooper()));
        return task;
    }

    @Test
    public void downloadWritesTheFileOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("file body"));
        File target = new File(folder.getRoot(), "saved.txt");
        download(target.getPath()).start();

        // The complete and success listeners both run on the main looper once the file is written.
        assertEquals(setOf(Download.Status.DONE + " main=true", "success saved.txt main=true"), next(2));
        assertEquals("file body", new String(java.nio.file.Files.readAllBytes(target.toPath()), "UTF-8"));
    }

    @Test
    public void failedDownloadReportsFileBytesAndException() throws Exception {
        // 64 KiB of zeros with the connection dropped mid-body gives a failure after only part of
        // the file.
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(new byte[64 * 1024]))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        download(new File(folder.getRoot(), "cut.bin").getPath()).start();

        Set<Object> got = next(2);
        assertTrue(got.remove(Download.Status.ERROR + " main=true"));
        // The failure event is split on spaces: words 0 and 1 are "failure" and the file name,
        // word 2 is the bytes written, below 65536, and word 3 is whether an exception came.
        String[] failure = ((String) got.iterator().next()).split(" ");
        assertEquals("failure cut.bin", failure[0] + " " + failure[1]);
        assertTrue(Long.parseLong(failure[2]) < 64 * 1024);
        assertEquals("true", failure[3]);
    }

    @Test
    public void cancelledDownloadStops() throws Exception {
        // At 1024 bytes per 100 ms, the full 64 KiB would take about 6.4 s, so the cancel right
        // after start lands well before the end.
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(new byte[64 * 1024]))
                .throttleBody(1024, 100, TimeUnit.MILLISECONDS));
        File target = new File(folder.getRoot(), "big.bin");
        DownloadTask task = download(target.getPath());
        task.start();
        task.cancel();

        assertEquals(Download.Status.CANCELED + " main=true", next());
        assertTrue(target.length() < 64 * 1024);
    }

    @Test
    public void initConfigReplacesTheSharedClient() throws Exception {
        HTTP first = HttpClientHolder.getHttp();
        assertSame(first, HttpClientHolder.getHttp());
        HttpClientHolder holder = new HttpClientHolder();
        holder.getBuilder().baseUrl(url("/base"));
        // initConfig builds a new shared client from the builder returned by getBuilder, here with
        // a base URL.
        holder.initConfig();
        assertNotSame(first, HttpClientHolder.getHttp());

        server.enqueue(new MockResponse().setBody("based"));
        // A relative URL is resolved against the base, so /path is sent as /base/path.
        HttpRequest request = new HttpRequest("/path");
        request.setResponseListener(response -> events.add(response.getString()));
        request.get();
        assertEquals("based", next());
        assertEquals("/base/path", server.takeRequest().getPath());
    }
}
