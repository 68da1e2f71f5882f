/*
 * Downloads a url in the background while keeping a DownloadStore row in step with it, and shares
 * files by intent. saveFile inserts the row with status running before any network work, then
 * updates that same row through the returned uri with the final status, mime type and, for images,
 * the moved path. Only after that update does it return to the UI thread to show the result.
 */
package io.github.fensalio.Ninja.Utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import io.github.fensalio.Ninja.Download.DownloadStore;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.ToastUtils;
import io.github.fensalio.Ninja.dialog.DownloadDialog;
import io.github.fensalio.Ninja.util.StorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileUtils {

    /**
     * Downloads url into the public downloads folder (an image into the pictures folder) on a
     * background thread, through a DownloadStore row, then shows the finished download's dialog
     * on the activity, or a toast when the download failed.
     */
    public static void saveFile(final Activity activity, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ContentResolver resolver = activity.getContentResolver();
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(dir, URLUtil.guessFileName(url, null, null));
                ContentValues values = new ContentValues();
                values.put("title", file.getName());
                values.put("_data", file.getAbsolutePath());
                values.put("status", DownloadStore.STATUS_RUNNING);
                // 1: the completion is still to be shown.
                values.put("visibility", 1);
                final Uri uri = resolver.insert(DownloadStore.CONTENT_URI, values);

                // values is reused for the update, so it is emptied to carry only the changed
                // columns; title and visibility stay as inserted.
                values.clear();
                int status = DownloadStore.STATUS_SUCCESS;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    String mimeType = connection.getContentType();
                    // An image goes to the album.
                    if ((mimeType != null) && mimeType.startsWith("image/")) {
                        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        file = new File(dir, file.getName());
                        values.put("_data", file.getAbsolutePath());
                    }
                    // mkdirs creates the chosen public folder if it does not exist yet.
                    dir.mkdirs();
                    StorageUtil.copy(connection.getInputStream(), new FileOutputStream(file));
                    values.put("mimetype", mimeType);
                } catch (Exception e) {
                    LogUtils.log("NinjaDownload", url + ": " + e);
                    // Any exception, from opening the connection through the copy, marks the row
                    // failed; the url and the error are logged.
                    status = DownloadStore.STATUS_FAILED;
                }
                values.put("status", status);
                resolver.update(uri, values, null, null);

                final boolean succeeded = (status == DownloadStore.STATUS_SUCCESS);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (succeeded) {
                            // The dialog gets the row's _id, parsed back from the uri that insert
                            // returned.
                            new DownloadDialog(activity, 0).loadDownload(ContentUris.parseId(uri));
                        } else {
                            ToastUtils.show(activity, R.string.download_error);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Offers file (as a stream) and text to the apps that take ACTION_SEND of mimeType.
     */
    public static void shareFile(Activity activity, String file, String text, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        // file goes through Uri.parse, so it is taken as a uri string, not as a plain path.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(file));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
