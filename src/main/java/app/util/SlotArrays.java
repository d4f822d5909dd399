/*
 * Two parallel arrays, one value and one ThreadContextElement per slot, both totalSlots long and
 * all null at the start.
 */
package app.util;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class SlotArrays {
    public final Object[] values;
    public final ThreadContextElement[] sources;

    public SlotArrays(CoroutineContext context, int totalSlots) {
        values = new Object[totalSlots];
        sources = new ThreadContextElement[totalSlots];
    }
}
