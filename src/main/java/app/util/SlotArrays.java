package app.util;

import coroutine.TaskContext;
import scheduling.ThreadBoundElement;

public final class SlotArrays {
    public final Object[] values;
    public final ThreadBoundElement[] sources;

    /**
     * Both arrays have totalSlots entries and start all null.
     */
    public SlotArrays(TaskContext context, int totalSlots) {
        values = new Object[totalSlots];
        sources = new ThreadBoundElement[totalSlots];
    }
}
