package text;

/**
 * Something that has a text to show.
 */
public interface TextSource {
    String getText();
}
