/*
 * Holds the main layout's root ConstraintLayout with its AdView and a FrameLayout container. The
 * constructor sets all three once, and the fields are final.
 */
package bindings;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

/**
 * View binding of the main layout.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final AdView adView;
    public final FrameLayout mainContainer;

    public ActivityMainBinding(ConstraintLayout root, AdView adView, FrameLayout mainContainer) {
        this.root = root;
        this.adView = adView;
        this.mainContainer = mainContainer;
    }
}
