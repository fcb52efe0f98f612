/*
 * Tests StatPayloadBuilder's module summary and its stat upload. The upload is caught in-process
 * by a URL handler factory. That factory answers every https URL with a connection that keeps the
 * written body and joins a queue when its response code is read. The test then decodes the posted
 * JSON, whose attrs field is itself a JSON string. It also checks that the status codes the
 * builder skips send nothing.
 */
package com.didi.mait.sdk.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.didi.mait.sdk.bean.BundleConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StatPayloadBuilderTest {

    /** Each https post that the builder makes, answered here instead of by the tracker host. */
    private static final BlockingQueue<Post> posts = new LinkedBlockingQueue<>();

    /**
     * A connection that never touches the network. connect and disconnect do nothing, writes
     * collect in body, and reading the response code queues the connection and returns 200.
     */
    private static class Post extends HttpURLConnection {
        final ByteArrayOutputStream body = new ByteArrayOutputStream();

        Post(URL url) {
            super(url);
        }

        @Override
        public void connect() {
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public OutputStream getOutputStream() {
            return body;
        }

        @Override
        public int getResponseCode() {
            // The connection is queued only when the builder reads the response, so a post that
            // never read it would not show up here.
            posts.offer(this);
            return HTTP_OK;
        }
    }

    @BeforeClass
    public static void answerHttpsHere() {
        // The JVM accepts this factory only once, so it is set once for the class. Returning null
        // for other protocols leaves them to the default handlers.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new Post(url);
            }
        });
    }

    private static BundleConfig.Module module(long id, String version) {
        BundleConfig.Module module = new BundleConfig.Module();
        module.id = id;
        module.version = version;
        return module;
    }

    @Test
    public void describeModulesJoinsIdAndVersion() {
        BundleConfig config = new BundleConfig();
        // A null config, a null module list and an empty list all give an empty string.
        assertEquals("", StatPayloadBuilder.describeModules(null));
        assertEquals("", StatPayloadBuilder.describeModules(config));
        config.modules = new ArrayList<>();
        assertEquals("", StatPayloadBuilder.describeModules(config));
        config.modules = List.of(module(3, "1.2"), module(5, "2.0"));
        // Each module is written as id:version, and modules are joined by commas with no spaces.
        assertEquals("3:1.2,5:2.0", StatPayloadBuilder.describeModules(config));
    }

    @Test
    public void reportPostsItsPayloadAndSkippedCodesSendNothing() throws Exception {
        BundleConfig current = new BundleConfig();
        current.version = "2.0";
        // Codes -100 and -121 are skipped, so only the third report, with status 7, should post.
        StatPayloadBuilder.reportLocalInstall("app", "4.1", null, current, -100, 0, 1);
        StatPayloadBuilder.reportRemoteInstall("app", "4.1", null, current, -121, 0, 1);
        StatPayloadBuilder.reportLocalInstall("app", "4.1", null, current, 7, 0, 1);

        // Waits up to ten seconds, allowing for a post made from another thread.
        Post post = posts.poll(10, TimeUnit.SECONDS);
        assertNotNull(post);
        assertEquals("https://tracker.example/golden/stat", post.getURL().toString());
        assertEquals("POST", post.getRequestMethod());
        assertEquals("application/json", post.getRequestProperty("Content-Type"));
        JsonObject payload = JsonParser.parseString(post.body.toString("UTF-8")).getAsJsonObject();
        assertEquals("tech_mait_sdk_local_install", payload.get("e").getAsString());
        // attrs arrives as a string and needs a second parse.
        JsonObject attrs = JsonParser.parseString(payload.get("attrs").getAsString()).getAsJsonObject();
        // static_version comes from the current config's version. Exact equality also proves the
        // null third argument adds no key.
        assertEquals(new Gson().toJsonTree(java.util.Map.of("app_id", "app", "native_version", "4.1",
                "static_version", "2.0", "status", 7)), attrs);
        // Had a skipped code posted, the first poll would have found its status instead, and this
        // poll would find another post.
        assertEquals(null, posts.poll(200, TimeUnit.MILLISECONDS));
    }
}
