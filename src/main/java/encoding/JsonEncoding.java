package encoding;

/**
 * The one JSON encoding that {@link JsonEncodable} objects are written with.
 */
public final class JsonEncoding {
    public static final JsonEncoding INSTANCE = new JsonEncoding();
}
