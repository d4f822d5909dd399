// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** The executor Il runs its listeners on. */
public interface Xw extends Executor {
}
