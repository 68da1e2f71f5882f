/*
 * Runs FileUtils.saveFile against an HTTP server on a free local port, then checks the first row
 * of DownloadStore's content provider. Both served paths return the five bytes "hello", with a
 * content type chosen by file extension. finishedRow polls until the row leaves STATUS_RUNNING,
 * then drains the main looper so the completion UI appears before the row is checked. The tests
 * assert status, visibility, title, path and MIME type. A successful download shows a
 * DownloadDialog and an image lands in the public pictures directory. A failed download toasts the
 * download error and shows no dialog.
 */
package io.github.fensalio.Ninja.Download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.Utils.FileUtils;
import io.github.fensalio.Ninja.dialog.DownloadDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Saving a file downloads it through a DownloadStore row; an image goes to the pictures. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private HttpServer server;
    private String base;
    private Activity activity;

    @Before
    public void setUp() throws IOException {
        // Any other path answers 404.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // A path ending in .png is served as image/png; every other path as text/plain.
                exchange.getResponseHeaders().set("Content-Type", exchange.getRequestURI().getPath().endsWith(".png") ? "image/png" : "text/plain");
                // A length of 5 matches the bytes of "hello" written next.
                exchange.sendResponseHeaders(200, 5);
                exchange.getResponseBody().write("hello".getBytes());
                exchange.close();
            }
        };
        server.createContext("/file.txt", handler);
        server.createContext("/i.png", handler);
        server.start();
        // base uses the port actually bound, read after the server has started.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // A plain Activity is the context saveFile receives and the one the dialog and toast
        // checks use.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stopping with no delay releases the port between tests.
        server.stop(0);
    }

    /**
     * Only the first row is read; on an empty table moveToFirst fails, which finishedRow detects
     * through getCount.
     */
    private Cursor row() {
        Cursor cursor = activity.getContentResolver().query(DownloadStore.CONTENT_URI, null, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }

    /** Waits for the thread to finish the row, then runs what it posted to the main looper. */
    private Cursor finishedRow() throws InterruptedException {
        // Up to 500 polls, 20 ms apart (about ten seconds), before the test fails.
        for (int i = 0; i < 500; i++) {
            Cursor cursor = row();
            if (cursor.getCount() > 0 && cursor.getInt(cursor.getColumnIndexOrThrow("status")) != DownloadStore.STATUS_RUNNING) {
                // The extra 100 ms sleep leaves time for the download thread to post its result
                // before the looper is drained.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                return row();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("download did not finish");
    }

    @Test
    public void savedFileShowsFinishedDialog() throws Exception {
        FileUtils.saveFile(activity, base + "/file.txt");
        Cursor row = finishedRow();

        assertEquals(DownloadStore.STATUS_SUCCESS, row.getInt(row.getColumnIndexOrThrow("status")));
        // The dialog marked the completion as shown.
        assertEquals(0, row.getInt(row.getColumnIndexOrThrow("visibility")));
        // The title is the last segment of the download address.
        assertEquals("file.txt", row.getString(row.getColumnIndexOrThrow("title")));
        String path = row.getString(row.getColumnIndexOrThrow("_data"));
        assertEquals("hello", new String(Files.readAllBytes(Paths.get(path))));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void imageIsSavedToThePictures() throws Exception {
        FileUtils.saveFile(activity, base + "/i.png");
        Cursor row = finishedRow();
        // The expected path is the public pictures directory joined with the file name taken from
        // the address.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "i.png").getAbsolutePath(),
                row.getString(row.getColumnIndexOrThrow("_data")));
        assertEquals("image/png", row.getString(row.getColumnIndexOrThrow("mimetype")));
    }

    @Test
    public void failedDownloadToasts() throws Exception {
        FileUtils.saveFile(activity, base + "/missing.txt");
        Cursor row = finishedRow();

        int status = row.getInt(row.getColumnIndexOrThrow("status"));
        assertEquals(DownloadStore.STATUS_FAILED, status);
        // A failed row still counts as completed for isStatusCompleted.
        assertTrue(DownloadStore.isStatusCompleted(status));
        // Visibility stays 1 when the download fails, and no dialog is shown.
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow("visibility")));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.download_error), ShadowToast.getTextOfLatestToast());
    }
}
