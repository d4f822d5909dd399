// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package c1;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ta;

import java.util.ArrayList;
import java.util.List;

/** Initialisation state shared by the app: b, c and d are guarded by a. */
public final class G0_2 {
    private static final G0_2 INSTANCE = new G0_2();

    public final Object a = new Object();
    /** Listeners waiting for initialisation to complete. */
    public final ArrayList<P0.a_2> b = new ArrayList<>();
    /** Initialisation has started and not yet completed. */
    public boolean c;
    /** Initialisation has completed. */
    public boolean d;
    public final Object e = new Object();
    public final Service f = new Service();

    public static G0_2 e() {
        return INSTANCE;
    }

    /** Completes initialisation on the calling thread: each queued listener runs once. */
    public void b(Context context) {
        List<P0.a_2> queued;
        synchronized (a) {
            queued = new ArrayList<>(b);
            b.clear();
            c = false;
            d = true;
        }
        for (P0.a_2 listener : queued) {
            listener.run();
        }
    }

    /** Nothing to prepare. */
    public void c(Context context) {
    }

    /** Already initialised: nothing more to do. */
    public void d() {
    }

    /** Where the service calls would go; there is no service behind the stand-in. */
    public static final class Service {
        public void m1(F0_2 callback) throws RemoteException {
        }

        public void G2(Ta value) throws RemoteException {
        }
    }
}
