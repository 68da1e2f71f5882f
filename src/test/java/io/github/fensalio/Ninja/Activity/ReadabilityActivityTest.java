/*
 * Checks that the readability screen fetches a page from a local server and shows the page's title
 * and body text. The test stores an account token in the default preferences and starts
 * ReaderService on the port taken from the readability_service string. It adds a /page handler to
 * that same server, which returns a fixed HTML document. It then launches ReadabilityActivity with
 * that page's address in the "URL" extra, waits for the activity's task, drains the main looper
 * and reads the two text views.
 */
package io.github.fensalio.Ninja.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import io.github.fensalio.Ninja.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import reader.ReaderService;

/** Read later shows the article that the reader service's stand-in makes of the page. */
@RunWith(RobolectricTestRunner.class)
public class ReadabilityActivityTest {
    /**
     * The entity in the title and the style, nav and bold markup let the assertions show that the
     * entity is decoded, that the menu text is left out and that inline tags become plain text.
     */
    private static final String PAGE = "<html><head><title>Fox &amp; owl</title><style>p{}</style></head>"
            + "<body><nav>Menu</nav><article><h1>Night</h1><p>The fox <b>runs</b>.</p></article></body></html>";

    @Test
    public void showsTheArticle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes the token synchronously, so it is stored before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.sp_account), "token").commit();
        // The port is read from the configured service address, and the same server also hosts the
        // page below.
        HttpServer server = ReaderService.start(Uri.parse(context.getString(R.string.readability_service)).getPort());
        server.createContext("/page", exchange -> {
            byte[] bytes = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The declared length is the UTF-8 byte count of PAGE, which is what gets written.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        try {
            Intent intent = new Intent(context, ReadabilityActivity.class)
                    .putExtra("URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/page");
            ReadabilityActivity activity = Robolectric.buildActivity(ReadabilityActivity.class, intent).setup().get();
            // Blocks for at most ten seconds on the activity's task; the idle that follows runs
            // whatever the task left queued on the main thread.
            activity.task.get(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Fox & owl", ((TextView) activity.findViewById(R.id.readability_title)).getText().toString());
            // The heading and the paragraph are joined by a single space, and "Menu" is absent.
            assertEquals("Night The fox runs.", ((TextView) activity.findViewById(R.id.readability_content)).getText().toString());
        } finally {
            // Stopping with no delay in finally releases the port even when an assertion fails.
            server.stop(0);
        }
    }
}
