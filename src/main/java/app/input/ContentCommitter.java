package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import common.ChoreAddBinding;
import common.ChoreStore;
import content.ContentDispatch;
import content.LegacyPayloadBuilder;
import content.Payload;
import content.PayloadBuilder;
import widget.ContentEditText;

public final class ContentCommitter {
    public final Object controller;

    public ContentCommitter(Object controller) {
        this.controller = controller;
    }

    /**
     * Returns true only when performReceiveContent returns null; false lets the caller fall back
     * to the wrapped connection.
     */
    public boolean commitContent(ChoreAddBinding inputContentInfo, int flags, Bundle opts) {
        // Read permission is requested before the content is passed on, and a failed request
        // aborts with false.
        if (Build.VERSION.SDK_INT >= 25 &&
                (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((ContentInfoHandle) inputContentInfo.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable implParcelable = (Parcelable) ((ContentInfoHandle) inputContentInfo.impl).unwrap();
            // The caller's Bundle is copied so the added extra never changes it; a null Bundle
            // becomes a new empty one.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", implParcelable);
        }
        ClipData clip = new ClipData(((ContentInfoHandle) inputContentInfo.impl).getDescription(),
                new ClipData.Item(((ContentInfoHandle) inputContentInfo.impl).getContentUri()));
        // Source 2: the content comes from an input method
        PayloadBuilder builder;
        // API 31 and above use ChoreStore; older levels fill a LegacyPayloadBuilder with the same
        // clip and source.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ChoreStore(clip, 2);
        } else {
            builder = new LegacyPayloadBuilder();
            ((LegacyPayloadBuilder) builder).clip = clip;
            ((LegacyPayloadBuilder) builder).source = 2;
        }
        builder.setLinkUri(((ContentInfoHandle) inputContentInfo.impl).getLinkUri());
        builder.setExtras(opts);
        Payload payload = builder.build();
        return ContentDispatch.performReceiveContent((ContentEditText) controller, payload) == null;
    }
}
