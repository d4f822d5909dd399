/*
 * Implements ContentInfoHandle by passing every call to one platform InputContentInfo, which is
 * either supplied or built from a content URI, a description and a link URI.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Delegates to a platform {@link InputContentInfo}.
 */
public final class InputContentInfoWrapper implements ContentInfoHandle {
    public final InputContentInfo info;

    /**
     * The argument must be an InputContentInfo; anything else fails the cast with a
     * ClassCastException.
     */
    public InputContentInfoWrapper(Object inputContentInfo) {
        info = (InputContentInfo) inputContentInfo;
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public final Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public final void requestPermission() {
        info.requestPermission();
    }

    @Override
    public final Uri getContentUri() {
        return info.getContentUri();
    }

    /**
     * Returns the wrapped platform object itself.
     */
    @Override
    public final Object unwrap() {
        return info;
    }
}
