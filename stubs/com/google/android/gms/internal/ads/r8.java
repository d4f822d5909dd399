// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

/** A flag with a fixed value, read with s(). a and b allow background initialisation; both are off. */
public final class r8 {
    public static final r8 a = new r8(Boolean.FALSE);
    public static final r8 b = new r8(Boolean.FALSE);

    private final Object value;

    r8(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
