/*
 * Holds a text and a kind and exposes the text through several interfaces: as JSON error
 * parameters, as plain text, as a check against a matched text range and, for kind 0, as a
 * bracketed string.
 */
package app.util;

import android.text.TextUtils;
import android.util.JsonWriter;

import androidx.emoji2.text.v_2;

import config.Settings;
import encoding.JsonEncodable;
import text.TextSource;

import java.io.IOException;

public final class ErrorDetails implements androidx.emoji2.text.o_2, JsonEncodable, TextSource {
    public final int kind;
    public final String text;

    public ErrorDetails(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void configure(Settings settings) {
    }

    @Override
    public Object b() {
        return this;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public boolean d(CharSequence charSequence, int start, int end, v_2 glyph) {
        // Marks the glyph as excluded when the matched range equals the stored text
        if (TextUtils.equals(charSequence.subSequence(start, end), this.text)) {
            // Keeps the two low bits of c and sets the bit of value 4, e.g. 11 becomes 7; false is
            // returned on a match and true otherwise.
            glyph.c = (glyph.c & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        writer.name("params").beginObject();
        // A null text yields an empty params object.
        if (this.text != null) {
            writer.name("error_description").value(this.text);
        }
        writer.endObject();
    }

    @Override
    public String toString() {
        // Example: kind 0 with text "x" gives "<x>"; other kinds use the default Object form.
        switch (this.kind) {
            case 0:
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }
}
