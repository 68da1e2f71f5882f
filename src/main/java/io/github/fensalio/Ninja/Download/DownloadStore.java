package io.github.fensalio.Ninja.Download;

import android.net.Uri;

/**
 * The downloads table of DownloadProvider: _id, title, _data (the file's path), mimetype, status
 * and visibility (1: completion still to show, 0: shown).
 */
public class DownloadStore {
    public static final Uri CONTENT_URI = Uri.parse("content://io.github.fensalio.Ninja.downloads/downloads");

    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_FAILED = 400;

    /**
     * Success (2xx) and failure (4xx, 5xx) both end a download.
     */
    public static boolean isStatusCompleted(int status) {
        return (status >= 200 && status < 300) || (status >= 400 && status < 600);
    }
}
