/*
 * Drives the clear and password-toggle delegates through ClickDispatcher clicks on a plain
 * EditText and icon view. It then checks text, masking, selection and icon state.
 */
package app.textfield;

import static org.junit.Assert.*;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.chores.fragments.ClickDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextFieldDelegatesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final EditText field = new EditText(context);
    private final View icon = new View(context);

    @Test
    public void clearIconEmptiesFieldAndHides() {
        field.setText("mop");
        // A click with text present must empty the field and then, since the field is empty, hide
        // the icon.
        new ClickDispatcher(new ClearTextDelegate(field, icon), 5).onClick(icon);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void toggleMasksAndUnmasksKeepingCursor() {
        field.setText("secret");
        // The selection end set here must still be 3 after masking.
        field.setSelection(3);
        ClickDispatcher toggle = new ClickDispatcher(new PasswordToggleDelegate(field, icon), 7);
        toggle.onClick(icon);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(icon.isActivated());
        assertEquals(3, field.getSelectionEnd());
        // The second click leaves the field with no transformation method and deactivates the
        // icon, so the toggle flips between exactly these two states.
        toggle.onClick(icon);
        assertNull(field.getTransformationMethod());
        assertFalse(icon.isActivated());
    }
}
