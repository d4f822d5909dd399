/*
 * Checks the path from a keyboard's commitContent call to a view's receive-content listener.
 * ContentInputConnection wraps a base connection and hands content to ContentCommitter, which
 * delivers it to the listener registered on the view. A second case makes the URI permission
 * request fail and expects false, with nothing delivered.
 */
package app.input;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.internal.inputmethod.IInputContentUriToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitterTest {
    private final Uri uri = Uri.parse("content://app.test/images/1");
    private final InputContentInfo info =
            new InputContentInfo(uri, new ClipDescription("sticker", new String[]{"image/png"}), null);
    private final View view = new View(RuntimeEnvironment.getApplication());
    /**
     * A one-slot array lets the listener lambda store the payload it gets; the slot stays null
     * when nothing arrives.
     */
    private final ContentInfoCompat[] received = new ContentInfoCompat[1];

    @Before
    public void listen() {
        // Accepts images only; returning null tells the view that all of the content was consumed.
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, payload) -> {
            received[0] = payload;
            return null;
        });
    }

    @Test
    public void keyboardContentReachesReceiveContentListener() {
        InputConnection connection = new ContentInputConnection(
                new BaseInputConnection(view, false), new ContentCommitter(view));
        assertTrue(connection.commitContent(info, 0, null));
        // The payload must carry the input-method source and the committed URI as its first clip
        // item.
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received[0].getSource());
        assertEquals(uri, received[0].getClip().getItemAt(0).getUri());
    }

    @Test
    public void failedPermissionRequestGivesFalse() {
        // A token whose take throws SecurityException makes the permission request for this
        // content fail.
        info.setUriToken(new IInputContentUriToken.Default() {
            @Override
            public void take() {
                throw new SecurityException("no read permission");
            }
        });
        // Calls ContentCommitter directly with the read-permission flag; the failure must return
        // false and keep the listener from running.
        assertFalse(new ContentCommitter(view).commitContent(InputContentInfoCompat.wrap(info),
                InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null));
        assertNull(received[0]);
    }
}
