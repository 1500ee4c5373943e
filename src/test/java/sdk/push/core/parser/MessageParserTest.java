/*
 * Calls MessageParser.parse directly with the application context and the from-inbox flag,
 * checking the fields it reads, which inputs give null, and how a repeated message id is treated.
 */
package sdk.push.core.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import ie.nordavex.extremepush.api.model.Message;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules a push payload is read by: its fields, what is not a message, and a message delivered twice. */
@RunWith(RobolectricTestRunner.class)
public class MessageParserTest {

    /**
     * The parser takes the context wrapped in a WeakReference.
     */
    static Message parse(String json, boolean fromInbox) {
        return MessageParser.parse(json, new WeakReference<Context>(RuntimeEnvironment.getApplication()), fromInbox);
    }

    @Test
    public void readsTheMessageItsButtonsAndData() {
        Message m = parse("{\"id\":\"7\",\"title\":\"Goal!\",\"alert\":\"1-0\",\"deeplink\":\"Live\",\"sound\":\"goal.mp3\","
                + "\"data\":{\"id\":\"12\",\"aid\":\"34\"},\"buttons\":[{\"id\":\"b1\",\"title\":\"Watch\",\"url\":\"https://x.test\"}]}", false);
        assertEquals("7", m.id);
        assertEquals("Goal!", m.title);
        assertEquals("1-0", m.text);
        assertEquals("Live", m.deeplink);
        assertEquals("goal.mp3", m.sound);
        // A payload without a picture leaves it null.
        assertNull(m.picture);
        // Values under "data" are kept as strings in a map.
        assertEquals("34", m.data.get("aid"));
        assertEquals("Watch", m.actions.get(0).title);
        assertEquals("https://x.test", m.actions.get(0).url);
    }

    @Test
    public void whatIsNotAMessageGivesNull() {
        // Text that isn't JSON, a payload with no id and an id that isn't a number each give null
        // rather than an exception.
        assertNull(parse("not json", false));
        assertNull(parse("{\"title\":\"no id\"}", false));
        assertNull(parse("{\"id\":\"abc\",\"title\":\"id not a number\"}", false));
    }

    @Test
    public void aMessageDeliveredTwiceIsReadOnceButAgainFromTheInbox() {
        assertNotNull(parse("{\"id\":\"8\",\"alert\":\"once\"}", false));
        // The same id read again outside the inbox gives null.
        assertNull(parse("{\"id\":\"8\",\"alert\":\"once\"}", false));
        // Read from the inbox, the repeated id is parsed again.
        assertNotNull(parse("{\"id\":\"8\",\"alert\":\"once\"}", true));
    }
}
