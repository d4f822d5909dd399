// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.Collection;

/** A fixed list of events. */
public final class OG extends AbstractList<Object> {
    private final Object[] events;

    public OG(Collection<?> events) {
        this.events = events.toArray();
    }

    @Override
    public Object get(int index) {
        return events[index];
    }

    @Override
    public int size() {
        return events.length;
    }
}
