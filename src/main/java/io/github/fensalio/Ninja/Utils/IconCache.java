package io.github.fensalio.Ninja.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Icons by url, kept in memory. The maps are touched on the main thread only.
 */
public class IconCache {
    private static IconCache instance;

    private final Handler handler;
    private final Map<String, Bitmap> icons = new HashMap<String, Bitmap>();
    // Urls fetched or being fetched; each is fetched once.
    private final Set<String> requested = new HashSet<String>();

    public interface Callback {
        void onIconLoaded(String url, Bitmap icon);
    }

    private IconCache(Context context) {
        this.handler = new Handler(context.getMainLooper());
    }

    public static synchronized IconCache getInstance(Context context) {
        if (instance == null) {
            instance = new IconCache(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Answers the cached icon, else null; a url not fetched yet is fetched off the UI thread and
     * callback hears of it on the main thread once it is decoded.
     */
    public Bitmap loadIcon(final String url, final Callback callback) {
        if (!requested.add(url)) {
            return icons.get(url);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap icon = null;
                try {
                    InputStream in = new URL(url).openStream();
                    icon = BitmapFactory.decodeStream(in);
                    in.close();
                } catch (Exception e) {
                    LogUtils.log("NinjaIcon", url + ": " + e);
                }
                if (icon == null) {
                    return;
                }
                final Bitmap loaded = icon;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        icons.put(url, loaded);
                        callback.onIconLoaded(url, loaded);
                    }
                });
            }
        }).start();
        return null;
    }
}
