/*
 * Builds Il and im objects by hand, with inline runners and the main looper. Their fields are
 * checked to see what a(), d(), b() and a message of kind 1 leave behind.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsStandInTest {
    private static final String MOBILE_ADS = "com.google.android.gms.ads.MobileAds";

    /**
     * Runnable::run, passed for the two runner arguments, makes handed-over work run at once on
     * the test thread; between tests only the version given to g1.a_2 changes.
     */
    private static Il newIl(int version) {
        Context context = RuntimeEnvironment.getApplication();
        return new Il(Runnable::run, context, new WeakReference<>(context), Runnable::run, null,
                null, null, new g1.a_2(version), null, null);
    }

    @Test
    public void statusesStartWithMobileAdsAndAreCopied() {
        Il il = newIl(0);
        // a() gives one entry for MOBILE_ADS holding 0, "" and false, as a separate object from
        // the one in n.
        ArrayList statuses = il.a();
        assertEquals(1, statuses.size());
        ca copy = (ca) statuses.get(0);
        assertEquals(MOBILE_ADS, copy.h);
        assertEquals(0, copy.j);
        assertEquals("", copy.k);
        assertFalse(copy.i);
        assertNotSame(il.n.get(MOBILE_ADS), copy);

        // d() replaces the entry under the same key rather than adding one, and leaves the copy
        // taken earlier untouched.
        il.d(MOBILE_ADS, 2, "ready", true);
        assertEquals(1, il.n.size());
        ca replaced = (ca) il.n.get(MOBILE_ADS);
        assertEquals(2, replaced.j);
        assertEquals("ready", replaced.k);
        assertTrue(replaced.i);
        assertEquals(0, copy.j); // the earlier copy is unchanged
    }

    @Test
    public void fallbackMarksEntryAndCompletesFalseOnce() throws Exception {
        int threshold = (Integer) c1.r_2.d.c.a(R7.Q1);
        Il il = newIl(threshold - 1); // below the threshold, with every flag off
        AtomicInteger completions = new AtomicInteger();
        // Counts completions of e; the inline runner makes each one count at once.
        il.e.h.a(completions::incrementAndGet, Runnable::run);

        il.b();
        ca marked = (ca) il.n.get(MOBILE_ADS);
        assertTrue(marked.i);
        assertEquals(Boolean.FALSE, il.e.get());
        assertTrue(il.a);
        assertTrue(il.b);

        // A second b() must neither replace the marked entry nor complete e again, so the counter
        // stays at 1.
        il.b();
        assertSame(marked, il.n.get(MOBILE_ADS));
        assertEquals(1, completions.get());
    }

    @Test
    public void messageFlushesEachPendingHolderOnce() {
        List<Object> listeners = new ArrayList<>();
        List<OG> batches = new ArrayList<>();
        im manager = new im(Looper.getMainLooper(), (listener, events) -> {
            listeners.add(listener);
            batches.add(events);
        });
        Zl first = new Zl("first");
        first.b.add("e1");
        first.b.add("e2");
        first.c = true;
        Zl idle = new Zl("idle");
        Zl released = new Zl("released");
        released.b.add("x");
        released.c = true;
        released.d = true;
        Zl second = new Zl("second");
        second.b.add("e3");
        second.c = true;
        // first and second hold events and have c set; idle has neither; released has both but
        // also d set.
        manager.d.addAll(List.of(first, idle, released, second));

        manager.b.a.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        // One message delivers first and then second, each with its own events in order, and skips
        // idle and released.
        assertEquals(List.of("first", "second"), listeners);
        assertEquals(List.of(List.of("e1", "e2"), List.of("e3")), batches);
        assertFalse(first.c);
        assertTrue(first.b.isEmpty());

        // A second message finds nothing left to deliver.
        manager.b.a.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, listeners.size());
    }
}
