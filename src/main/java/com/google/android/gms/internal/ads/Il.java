/*
 * Keeps a map of status objects keyed by a class-name string and runs a start sequence at most
 * once, guarded by flag a. The constructor records the elapsed-realtime clock and seeds the
 * MobileAds entry. b() either rewrites that entry with its last flag true and passes FALSE to e.b,
 * or it runs l.d() and o.c() once, attaches El work to e, schedules a delayed El, and chains a
 * callback onto the future from c(). a() returns copies of every stored status.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Il {

    public final WeakReference g;
    public final Context f;
    public final Xw i;
    public final ScheduledExecutorService k;
    public final sl l;
    public final g1.a_2 m;
    public final Ji o;
    public final Executor j;
    public final Mr p;
    public final al h;
    /**
     * b() sets a in either branch; b is set only in its first branch.
     */
    public boolean a = false;
    public boolean b = false;
    public boolean c = false;
    public final Ud e = new Ud();
    public final long d;
    /**
     * d() uses put, so each name has at most one entry and a later call overwrites an earlier one.
     */
    public final ConcurrentHashMap n = new ConcurrentHashMap();
    /**
     * Starts true; when it is false, b() takes its first branch.
     */
    public boolean q = true;

    public Il(Executor executor, Context context, WeakReference contextRef,
              Xw listeningExecutor, al configProvider,
              ScheduledExecutorService scheduler, sl sdkInitializer,
              g1.a_2 versionInfo, Ji collector, Mr metadata) {
        this.h = configProvider;
        this.f = context;
        this.g = contextRef;
        this.i = listeningExecutor;
        this.k = scheduler;
        this.j = executor;
        this.l = sdkInitializer;
        this.m = versionInfo;
        this.o = collector;
        this.p = metadata;
        b1.p_2.B.j.getClass();
        // This clock counts from boot and does not jump when the wall clock is changed.
        this.d = SystemClock.elapsedRealtime();

        d("com.google.android.gms.ads.MobileAds", 0, "", false);
    }

    /**
     * Builds new objects rather than returning the stored ones, so callers get a snapshot.
     * Iterating the ConcurrentHashMap does not fail if d() runs at the same time.
     */
    public final ArrayList a() {
        ArrayList arrayList = new ArrayList();
        ConcurrentHashMap concurrentHashMap = this.n;
        for (Iterator iterator = concurrentHashMap.keySet().iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            ca status = (ca) concurrentHashMap.get(key);
            arrayList.add(new ca(key, status.j, status.k, status.i));
        }
        return arrayList;
    }

    public final void b() {
        // The first branch runs when z8.a.s() is true, when m.j is below the configured Q1 value,
        // or when q is false. For example, if m.j is 5 and Q1 is 6, this branch is taken.
        if (((Boolean) z8.a.s()) || this.m.j < ((Integer) c1.r_2.d.c.a(R7.Q1)).intValue() || !this.q) {
            if (!this.a) {
                d("com.google.android.gms.ads.MobileAds", 0, "", true);
                this.e.b(Boolean.FALSE);
                this.a = true;
                this.b = true;
                return;
            }
            return;
        }

        // The unlocked test skips the lock once a is set, and the recheck inside stops two threads
        // from both running the sequence.
        if (!this.a) {
            synchronized (this) {
                if (this.a) {
                    return;
                }
                this.l.d();
                this.o.c();
                this.e.h.a(new El(this, 1), this.i);
                this.a = true;
                v2.a_2 settingsFuture = c();
                ScheduledExecutorService scheduler = this.k;
                // The delay, in seconds, comes from config entry S1.
                scheduler.schedule(new El(this, 0), ((Long) c1.r_2.d.c.a(R7.S1)).longValue(), TimeUnit.SECONDS);
                settingsFuture.a(new Qw(settingsFuture, 0, new Qt(this, 20)), this.i);
            }
        }
    }

    /**
     * A non-empty stored string is returned through Us.C. Otherwise settingsResult is returned,
     * and a Qw holding it is added to holder.c.
     */
    public final synchronized v2.a_2 c() {
        b1.p_2 services = b1.p_2.B;
        String string = services.g.d().t().e;
        if (!TextUtils.isEmpty(string)) {
            return Us.C(string);
        }
        Ud settingsResult = new Ud();
        f1.H_2 holder = services.g.d();
        holder.c.add(new Qw(this, 25, settingsResult));
        return settingsResult;
    }

    public final void d(String adapterClassName,
                        int state, String reason, boolean fallbackInitialized) {
        ca status =
                new ca(adapterClassName, state, reason, fallbackInitialized);
        this.n.put(adapterClassName, status);
    }
}
