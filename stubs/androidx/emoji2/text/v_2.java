// Stands in for a private type of the androidx.emoji2 library (a glyph of its emoji font);
// emoji2 is not among this project's dependencies.
package androidx.emoji2.text;

public class v_2 {
    /**
     * The glyph's flags.
     */
    public int c;
}
