// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain placeholder strip where the banner would be; the layout gives it its background. */
public final class AdView extends View {
    private P0.b_2 listener;
    private W0.f_2 request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the listener. No ad events ever reach it. */
    public void setAdListener(P0.b_2 listener) {
        this.listener = listener;
    }

    /** Takes the request and keeps it; nothing is loaded. */
    public void a(W0.f_2 request) {
        this.request = request;
    }

    /** wrap_content resolves to the minimum height, so the view stays a strip. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
