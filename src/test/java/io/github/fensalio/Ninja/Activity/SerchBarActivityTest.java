/*
 * Drives SerchBarActivity through a web search intent, typed searches and its reload/stop button.
 * Results are read from the Robolectric shadow of the activity's current WebView and from the
 * latest toast. All steps share one activity and one shadow, so their order matters. The first
 * button click happens while the first load is still pending, and the reload count is checked only
 * after a successful load callback.
 */
package io.github.fensalio.Ninja.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import io.github.fensalio.Ninja.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The host's web search, a typed search (blank: toast), reload versus stop. */
@RunWith(RobolectricTestRunner.class)
public class SerchBarActivityTest {

    @Test
    public void searchesReloadsAndStops() {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, "red fox");
        SerchBarActivity activity = Robolectric.buildActivity(SerchBarActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf(activity.currentWebView);
        // The space in the query is encoded as %20 in the search address.
        assertEquals("https://www.google.com/search?q=red%20fox", page.getLastLoadedUrl());

        // Input made only of a space counts as empty.
        activity.searchInput.setText(" ");
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(activity.getString(R.string.toast_input_empty), ShadowToast.getTextOfLatestToast());

        // Still loading: the button stops; once loaded it reloads.
        activity.findViewById(R.id.search_reload_stop).performClick();
        // No reload took place, so this click acted as stop.
        assertEquals(0, page.getReloadInvocations());
        // Runs the shadow's successful-load callbacks, so the button now counts the page as
        // loaded.
        page.performSuccessfulPageLoadClientCallbacks();
        activity.searchInput.setText("owl");
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Drains the main looper before the last loaded address is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.google.com/search?q=owl", page.getLastLoadedUrl());
        activity.findViewById(R.id.search_reload_stop).performClick();
        assertEquals(1, page.getReloadInvocations());

        // A new WebView that has loaded nothing makes the same button toast the load error.
        activity.currentWebView = new WebView(activity);
        activity.findViewById(R.id.search_reload_stop).performClick();
        assertEquals(activity.getString(R.string.toast_load_error), ShadowToast.getTextOfLatestToast());
    }
}
