// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A settable future: b(value) completes it once; it cannot be cancelled. State is guarded by h. */
public final class Ud implements v2.a_2 {
    /** The listeners; each runs once, on its executor, after completion. */
    public final Listeners h = new Listeners();
    private boolean done;
    private Object value;

    /** Completes with value; returns false, changing nothing, if already complete. */
    public boolean b(Object value) {
        List<Runnable> waiting;
        synchronized (h) {
            if (done) {
                return false;
            }
            this.value = value;
            done = true;
            h.notifyAll();
            waiting = new ArrayList<>(h.pending);
            h.pending.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
        return true;
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        h.a(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        synchronized (h) {
            return done;
        }
    }

    @Override
    public Object get() throws InterruptedException {
        synchronized (h) {
            while (!done) {
                h.wait();
            }
            return value;
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (h) {
            while (!done) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(h, left);
            }
            return value;
        }
    }

    public final class Listeners {
        private final List<Runnable> pending = new ArrayList<>();

        /** Runs listener on executor after completion, at once if already complete. */
        public void a(Runnable listener, Executor executor) {
            Runnable task = () -> executor.execute(listener);
            synchronized (this) {
                if (!done) {
                    pending.add(task);
                    return;
                }
            }
            task.run();
        }
    }
}
