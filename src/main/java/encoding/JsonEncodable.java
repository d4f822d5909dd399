package encoding;

import android.util.JsonWriter;

import config.Settings;

import java.io.IOException;

/**
 * An object that writes itself as JSON fields.
 */
public interface JsonEncodable {
    void configure(Settings settings);

    void writeJson(JsonWriter writer) throws IOException;
}
