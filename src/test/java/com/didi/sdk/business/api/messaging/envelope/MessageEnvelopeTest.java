/*
 * Checks that MessageEnvelope copies the header fields from a UnifyReq, or takes defaults when
 * built from a JSONObject, and parses the body into the handler's type argument. A
 * JsonParseException on bad input shows that the body goes through Gson.
 */
package com.didi.sdk.business.api.messaging.envelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.didi.sdk.business.api.messaging.MessageHandler;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.google.gson.JsonParseException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageEnvelopeTest {

    /**
     * The field names match the keys of the JSON body, so Gson can fill both the title and the
     * list of ids.
     */
    static class Notice {
        String title;
        List<Integer> ids;
    }

    /**
     * The empty anonymous subclass records Notice as the handler's type argument. The envelope
     * needs that to parse the body into Notice.
     */
    private final MessageHandler<Notice> handler = new MessageHandler<Notice>() {
    };

    @Test
    public void envelopeFromUnifyReqCopiesTheHeaderAndParsesTheBody() {
        UnifyReq req = new UnifyReq();
        req.id = 7;
        req.msg_id = "m1";
        req.msg_type = "notice";
        req.level = "high";
        req.media = "push";
        req.business_id = 260;
        req.expire_time = 60;
        // msg_body is a JSON string. The envelope parses it into a Notice while it is being
        // constructed.
        req.msg_body = "{\"title\":\"hello\",\"ids\":[1,2]}";
        MessageEnvelope<Notice> envelope = new MessageEnvelope<>(req, handler);
        assertEquals(Integer.valueOf(7), envelope.id);
        assertEquals("m1", envelope.msgId);
        assertEquals("notice", envelope.msgType);
        assertEquals("high", envelope.level);
        assertEquals("push", envelope.media);
        assertEquals(Integer.valueOf(260), envelope.businessId);
        assertEquals(Integer.valueOf(60), envelope.expireTime);
        assertEquals("hello", envelope.body.title);
        assertEquals(List.of(1, 2), envelope.body.ids);
    }

    @Test
    public void envelopeFromJsonTakesDefaultsAndTheWholeObject() throws Exception {
        // A bare JSONObject has no header keys, so the numeric ids take the UnifyReq defaults and
        // the strings become empty. The whole object is treated as the body.
        MessageEnvelope<Notice> envelope = new MessageEnvelope<>(new JSONObject("{\"title\":\"whole\"}"), handler);
        assertEquals(UnifyReq.DEFAULT_ID, envelope.id);
        assertEquals(UnifyReq.DEFAULT_BUSINESS_ID, envelope.businessId);
        assertEquals(UnifyReq.DEFAULT_EXPIRE_TIME, envelope.expireTime);
        assertEquals("", envelope.msgId);
        assertEquals("", envelope.msgType);
        assertEquals("", envelope.level);
        assertEquals("", envelope.media);
        assertEquals("whole", envelope.body.title);
    }

    @Test
    public void bodyThatIsNoJsonThrows() {
        UnifyReq req = new UnifyReq();
        req.msg_body = "not json";
        // A body that is not JSON makes the constructor throw, rather than leaving the body null.
        assertThrows(JsonParseException.class, () -> new MessageEnvelope<>(req, handler));
    }
}
