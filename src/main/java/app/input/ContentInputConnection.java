/*
 * Input connection wrapper that lets a ContentCommitter handle committed content first and passes
 * the content on to the wrapped connection only when the committer returns false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Wraps an input connection so that committed content is first offered to a {@link ContentCommitter}.
 */
public final class ContentInputConnection extends InputConnectionWrapper {
    public final ContentCommitter committer;

    public ContentInputConnection(InputConnection target, ContentCommitter committer) {
        // false keeps the target fixed for the wrapper's lifetime.
        super(target, false);
        this.committer = committer;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The platform info is wrapped in the compat type only when it is non-null and the API
        // level is 25 or higher; otherwise null is passed on.
        InputContentInfoCompat inputContentInfoCompat = inputContentInfo == null ? null :
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? InputContentInfoCompat.wrap(
                        inputContentInfo)
                        : null;
        if (committer.commitContent(
                inputContentInfoCompat, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
