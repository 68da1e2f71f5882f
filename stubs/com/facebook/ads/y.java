/*
 * Stand-in for the ad SDK's native ad (shrunk name y). No ad service is linked into this build: a
 * load answers on the main thread with one plain ad for its placement, or with an error when the
 * placement is empty; see README.md.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class y extends b {
    private final String placement;
    private j listener;
    private View view;

    public y(Context context, String placement) {
        this.placement = placement;
    }

    /** Sets the listener. */
    public void a(j listener) {
        this.listener = listener;
    }

    /** Loads the ad; the listener hears of it on the main thread. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placement == null || placement.isEmpty()) {
                    listener.a(y.this, new i("No fill for an empty placement"));
                } else {
                    listener.a(y.this);
                }
            }
        });
    }

    /** Registers the view that shows this ad: its click reaches the listener. */
    public void a(View view) {
        this.view = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.b(y.this);
            }
        });
    }

    /** Unregisters the view. */
    public void t() {
        if (view != null) {
            view.setOnClickListener(null);
            view = null;
        }
    }

    /** The advertised app's package. */
    public String h() {
        return "com.example." + placement;
    }
}
