/*
 * Checks ErrorDetails' text form, its JSON output and its d method on a v_2 object.
 */
package app.util;

import static org.junit.Assert.*;

import android.util.JsonWriter;

import androidx.emoji2.text.v_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.StringWriter;

@RunWith(RobolectricTestRunner.class)
public class ErrorDetailsTest {
    @Test
    public void kindZeroPrintsTextInAngleBrackets() {
        // With kind 0, the text prints between angle brackets.
        assertEquals("<timeout>", new ErrorDetails("timeout", 0).toString());
    }

    @Test
    public void writesDescriptionUnderParams() throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        // Each ErrorDetails writes into an object the test opens; a null description leaves params
        // as an empty object.
        writer.beginArray().beginObject();
        new ErrorDetails("timeout", 1).writeJson(writer);
        writer.endObject().beginObject();
        new ErrorDetails(null, 1).writeJson(writer);
        writer.endObject().endArray().close();
        assertEquals("[{\"params\":{\"error_description\":\"timeout\"}},{\"params\":{}}]", out.toString());
    }

    @Test
    public void matchingGlyphIsExcluded() {
        ErrorDetails details = new ErrorDetails("ab", 1);
        v_2 glyph = new v_2();
        glyph.c = 0b1011;
        // Span 0..2 of "xaby" is "xa" and span 1..3 is "ab", the details' text. Only the matching
        // span returns false and changes glyph.c from 0b1011 to 0b0111.
        assertTrue(details.d("xaby", 0, 2, glyph));
        assertEquals(0b1011, glyph.c);
        assertFalse(details.d("xaby", 1, 3, glyph));
        assertEquals(0b0111, glyph.c);
    }
}
