/*
 * Checks how the IDENTITY, CONSUME and WRAP transforms treat their first argument; the second
 * argument is always "b" here.
 */
package app.util;

import static org.junit.Assert.*;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueTransformTest {
    @Test
    public void variantsKeepCheckOrCastTheFirstArgument() {
        assertEquals("a", ValueTransform.IDENTITY.invoke("a", "b"));
        assertNull(ValueTransform.CONSUME.invoke("a", "b"));
        assertThrows(NullPointerException.class, () -> ValueTransform.CONSUME.invoke(null, "b"));
        // WRAP returns its argument itself when it is a SlotArrays and throws ClassCastException
        // for a String.
        SlotArrays slots = new SlotArrays(EmptyCoroutineContext.INSTANCE, 2);
        assertSame(slots, ValueTransform.WRAP.invoke(slots, "b"));
        assertThrows(ClassCastException.class, () -> ValueTransform.WRAP.invoke("a", "b"));
    }
}
