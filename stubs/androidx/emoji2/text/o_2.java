// Stands in for a private type of the androidx.emoji2 library (its callback for the emoji found
// while text is processed); emoji2 is not among this project's dependencies.
package androidx.emoji2.text;

public interface o_2 {
    /**
     * The result of the processing.
     */
    Object b();

    /**
     * Called for the glyph found at start..end; false stops the processing.
     */
    boolean d(CharSequence charSequence, int start, int end, v_2 glyph);
}
