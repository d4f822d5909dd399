package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * What a piece of content committed by an input method offers: its URI, description and link,
 * the read permission request, and the platform object it wraps.
 */
public interface ContentInfoHandle {
    ClipDescription getDescription();

    Uri getLinkUri();

    void requestPermission();

    Uri getContentUri();

    Object unwrap();
}
