package checks;

/**
 * Checks of values handed on between helpers.
 */
public final class Checks {
    /**
     * Throws NullPointerException when value is null, and does nothing otherwise.
     */
    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
