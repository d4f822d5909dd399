package config;

/**
 * Settings handed to each {@link encoding.JsonEncodable} before it is written.
 */
public final class Settings {
}
