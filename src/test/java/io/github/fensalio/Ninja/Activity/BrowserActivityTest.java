/*
 * Robolectric tests that build the browser activity, drain the main looper and drive the activity
 * through its views, menus and dialogs. They check tabs, toasts, started intents and stored
 * bookmarks. The helpers idle the main looper after each click or pick, since the activity queues
 * work there. Waits that depend on work off the main thread poll with short sleeps. Each test
 * starts from a freshly set-up activity, and bookmarks written through BookmarkManager are read
 * back through the same class.
 */
package io.github.fensalio.Ninja.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.facebook.ads.y;

import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.Download.ui.DownloadListActivity;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.BrowserWebView;
import io.github.fensalio.Ninja.custom.PositiveButtonListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The browser screen as the splash opens it, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private BrowserActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity from creation to a resumed, visible state. Idling afterwards
        // runs anything it queued before a test starts.
        activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task on the paused main looper that is due now. Delayed tasks stay queued,
        // which is why some tests use idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String string(int id) {
        return activity.getString(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps row position of the latest list dialog. */
    private static void pick(int position) {
        // performItemClick with a null view fires the list's item click listener for that
        // position, the same path a user tap on the row takes.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, position, position);
        idle();
    }

    private BrowserWebView page() {
        // Valid only while the current tab is a web page; on a list tab the cast throws.
        return (BrowserWebView) activity.currentTab;
    }

    private String loaded(Object tab) {
        // The shadow records the last url passed to loadUrl, since the test WebView loads nothing.
        return shadowOf((WebView) tab).getLastLoadedUrl();
    }

    private void waitForTiles() throws InterruptedException {
        // The adapter stays null until the tiles arrive. This polls with short sleeps and looper
        // drains, and it has no timeout.
        while (activity.homeView.getAdapter() == null) {
            Thread.sleep(10);
            idle();
        }
    }

    @Test
    public void urlBarLoadsAndTabsOpen() {
        // With the url bar empty, Done only shows the empty-input toast, and the page loads
        // nothing.
        activity.urlInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(string(R.string.toast_input_empty), ShadowToast.getTextOfLatestToast());
        assertNull(page().getUrl());

        activity.urlInput.setText("example.com");
        activity.urlInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The bare host becomes an http url with a trailing slash, and loading it hides the home
        // tiles.
        assertEquals("http://example.com/", loaded(page()));
        assertEquals(View.GONE, activity.homeView.getVisibility());

        // A new tab becomes current and shows the home view again.
        click(R.id.new_tab);
        assertEquals(2, activity.tabs.size());
        assertSame(activity.tabs.get(1), activity.currentTab);
        assertEquals(View.VISIBLE, activity.homeView.getVisibility());

        // A page's new window
        WebView.WebViewTransport transport = page().new WebViewTransport();
        // The transport rides in the message's obj, as WebView window creation expects. Idling
        // lets the message run before the tabs are counted.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = transport;
        assertTrue(shadowOf(page()).getWebChromeClient().onCreateWindow(page(), false, true, message));
        idle();
        assertEquals(3, activity.tabs.size());
        // The new window's WebView is the one the activity made current.
        assertSame(activity.currentTab, transport.getWebView());
    }

    @Test
    public void findBarOpensSearchesAndCloses() {
        click(R.id.find_open);
        assertEquals(View.VISIBLE, activity.findBar.getVisibility());
        activity.findInput.setText("ninja");

        // The first search shows the empty-input toast even though the find input has text. Once
        // the url bar holds text, next and previous show no toast.
        click(R.id.find_next);
        assertEquals(string(R.string.toast_input_empty), ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts makes the null check below see only toasts from the next
        // two clicks.
        ShadowToast.reset();
        activity.urlInput.setText("https://a.test/");
        click(R.id.find_next);
        click(R.id.find_previous);
        assertNull(ShadowToast.getTextOfLatestToast());

        click(R.id.find_close);
        assertEquals(View.GONE, activity.findBar.getVisibility());
    }

    @Test
    public void browserMenuActions() {
        String[] labels = activity.getResources().getStringArray(R.array.browser_menu_items);
        // Seven labels. By the checks below, index 0 scrolls to the top, 1 hides the find bar, 3
        // reads later, 4 shares and 5 opens downloads.
        assertEquals(7, labels.length);
        click(R.id.browser_menu);
        pick(4);
        // Sharing a page that has no url yet fails with the share-error toast.
        assertEquals(string(R.string.toast_share_error), ShadowToast.getTextOfLatestToast());
        click(R.id.browser_menu);
        pick(3);
        // Read later fails with its error toast while no account is stored under the sp_account
        // key.
        assertEquals(string(R.string.toast_read_later_error), ShadowToast.getTextOfLatestToast());

        // commit writes at once, so the next menu pick already sees the account.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(string(R.string.sp_account), "token").commit();
        page().loadUrl("https://a.test/");
        click(R.id.browser_menu);
        pick(3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadabilityActivity.class.getName(), intent.getComponent().getClassName());
        // The page url goes to the reader screen as the URL extra.
        assertEquals("https://a.test/", intent.getStringExtra("URL"));

        click(R.id.browser_menu);
        pick(5);
        assertEquals(DownloadListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        page().scrollTo(0, 100);
        assertEquals(100, page().getScrollY());
        click(R.id.browser_menu);
        pick(0);
        // A second of looper time passes before the check, so work that scroll-to-top queues with
        // a delay of up to a second also runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0, page().getScrollY());
        click(R.id.find_open);
        click(R.id.browser_menu);
        pick(1);
        assertEquals(View.GONE, activity.findBar.getVisibility());
        // A list tab's menu leaves out the rows that need a page.
        activity.onToggle(R.id.menu_bookmarks);
        click(R.id.browser_menu);
        // On a bookmark list tab the menu has four rows, so index 3 there is not read later.
        // Picking it finishes the activity.
        assertEquals(4, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        pick(3);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void browserMenuSavesThePageAsAnImage() throws Exception {
        // The opened tab reports a content height of 50. Each time it is drawn, it asserts that
        // drawing runs on the main looper's thread.
        activity.openTab(new BrowserWebView(activity) {
            @Override
            public int getContentHeight() {
                return 50;
            }

            @Override
            public void draw(android.graphics.Canvas canvas) {
                // A WebView is drawn only on the UI thread.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                super.draw(canvas);
            }
        }, "page", true);
        click(R.id.browser_menu);
        pick(2);
        // The page is saved off the UI thread, then its path is toasted.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            // The loop gives up after 500 tries, about five seconds; a null toast then makes the
            // checks below fail.
            Thread.sleep(10);
            idle();
        }
        String prefix = string(R.string.toast_screenshot_successful);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith(prefix));
        // The toast is the success prefix followed by the file's path, and the file must not be
        // empty.
        assertTrue(new java.io.File(toast.substring(prefix.length())).length() > 0);
    }

    @Test
    public void mainMenuHistoryAndExitWithoutAsking() {
        // Two history entries. The dialog lists the one pushed first at row 0.
        shadowOf(page()).pushEntryToHistory("https://a.test/");
        shadowOf(page()).pushEntryToHistory("https://b.test/");
        activity.onToggle(R.id.menu_history);
        assertEquals("https://a.test/", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0));
        pick(0);
        // Picking a history row loads its url into the current page.
        assertEquals("https://a.test/", page().getUrl());

        // With NO_TIPS set, exit skips the confirmation dialog and finishes at once.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(PositiveButtonListener.NO_TIPS, true).commit();
        activity.onToggle(R.id.menu_exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bookmarkMenuRenamesAndDeletesByTabMode() {
        // Writes one bookmark and one whitelist entry, with the same title and url, straight to
        // the database before the list opens.
        BookmarkManager manager = new BookmarkManager(activity);
        manager.setWritable(true);
        manager.addBookmark(new BookmarkItem("A", "https://a.test/"));
        manager.addWhitelistItem(new BookmarkItem("A", "https://a.test/"));
        manager.close();
        activity.onToggle(R.id.menu_bookmarks);
        BookmarkListTab bookmarks = (BookmarkListTab) activity.currentTab;
        // 256 is Tab.MODE_BOOKMARKS.
        assertEquals(256, bookmarks.getMode());

        // A long press on row 0 opens the item menu, and its row 3 renames.
        bookmarks.getOnItemLongClickListener().onItemLongClick(bookmarks, null, 0, 0);
        pick(3);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        EditText text = (EditText) shadowOf(rename).getView();
        // A title of only spaces is rejected as empty, with the toast.
        text.setText("  ");
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(string(R.string.toast_input_empty), ShadowToast.getTextOfLatestToast());
        text.setText("B");
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The dismissal and the updated list are checked only after a second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(rename.isShowing());
        assertEquals("B", bookmarks.bookmarks.get(0).getTitle());

        // The whitelist tab's delete leaves the bookmark.
        activity.tabStrip.getChildAt(activity.tabStrip.getChildCount() - 1).performClick();
        BookmarkListTab whitelist = (BookmarkListTab) activity.currentTab;
        assertEquals(257, whitelist.getMode());
        whitelist.getOnItemLongClickListener().onItemLongClick(whitelist, null, 0, 0);
        // Row 4 of the whitelist item menu deletes. The manager then reads an empty whitelist and
        // a bookmark that still has the new title.
        pick(4);
        assertEquals(string(R.string.toast_delete_successful), ShadowToast.getTextOfLatestToast());
        manager.setWritable(false);
        assertEquals(0, manager.getWhitelist().size());
        assertEquals("B", manager.getBookmarks().get(0).getTitle());
        manager.close();
    }

    @Test
    public void imageMenuOpensTheImageInANewTab() {
        shadowOf(page()).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://a.test/"));
        View.OnLongClickListener longPress = shadowOf(page()).getOnLongClickListener();
        // A long press on a link returns false, so the event is not consumed. Only an image hit
        // opens the three-row menu.
        assertFalse(longPress.onLongClick(page()));
        shadowOf(page()).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "https://a.test/i.png"));
        assertTrue(longPress.onLongClick(page()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        assertEquals(string(R.string.menu_open_new_tab), dialog.getListView().getAdapter().getItem(0));
        assertEquals(string(R.string.menu_save_to_album), dialog.getListView().getAdapter().getItem(1));
        assertEquals(string(R.string.menu_share_link), dialog.getListView().getAdapter().getItem(2));
        // Opening the image in a new tab loads its url there, but the first tab stays current.
        pick(0);
        assertEquals(2, activity.tabs.size());
        assertEquals("https://a.test/i.png", loaded(activity.tabs.get(1)));
        assertSame(activity.tabs.get(0), activity.currentTab);
    }

    @Test
    public void homeTilesLoadEditAndOpen() throws Exception {
        waitForTiles();
        AdDataAdapter tiles = (AdDataAdapter) activity.homeView.getAdapter();
        // The count is taken before any change, so later checks compare against it.
        int count = tiles.getCount();
        // The fixed last tile: its screen's result 1000 reloads the tiles.
        tiles.getView(count - 1, null, activity.homeView).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebNavigationActivity.class.getName(), intent.getComponent().getClassName());
        BookmarkManager manager = new BookmarkManager(activity);
        manager.setWritable(true);
        // The whitelist entry is written before the result arrives, so the rebuilt tiles have one
        // more.
        manager.addWhitelistItem(new BookmarkItem("S", "https://s.test/"));
        manager.close();
        shadowOf(activity).receiveResult(intent, 1000, null);
        // A new adapter object, not the same one refilled, marks the reload as done. This loop has
        // no timeout.
        while (activity.homeView.getAdapter() == tiles) {
            Thread.sleep(10);
            idle();
        }
        tiles = (AdDataAdapter) activity.homeView.getAdapter();
        assertEquals(count + 1, tiles.getCount());

        // The new tile sits at index count - 1, just before the fixed last tile.
        View stored = tiles.getView(count - 1, null, activity.homeView);
        assertTrue(stored.performLongClick());
        assertTrue(tiles.isEditMode());
        // A row built after the long press is in edit mode and shows the check mark.
        stored = tiles.getView(count - 1, null, activity.homeView);
        View check = stored.findViewById(R.id.imageview_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        // Tapping the check removes the tile and its whitelist entry.
        check.performClick();
        idle();
        assertEquals(count, tiles.getCount());
        manager.setWritable(false);
        assertEquals(0, manager.getWhitelist().size());
        manager.close();

        // In edit mode the first tap on tile 0 only leaves edit mode; the second opens its site in
        // the current page.
        tiles.getView(0, null, activity.homeView).performClick();
        assertFalse(tiles.isEditMode());
        tiles.getView(0, null, activity.homeView).performClick();
        assertEquals("https://www.wikipedia.org/", loaded(page()));
    }

    @Test
    public void adsLoadShowAndOpenTheirStorePage() {
        // After setup two native ads and three others are held, and the container's five children
        // match 2 + 3.
        assertEquals(2, activity.nativeAds.size());
        assertEquals(3, activity.thirdAds.size());
        assertEquals(5, activity.adContainer.getChildCount());

        // Stale ads are ignored.
        new NativeGameAdListener(activity).a(new y(activity, "x"));
        new ThirdAdListener(activity).a(new y(activity, "x"));
        // The count is checked again after idling, so anything those listener calls queued has
        // run.
        idle();
        assertEquals(5, activity.adContainer.getChildCount());

        // Clicking the first shown ad loads, in the current tab, a store details url built from
        // the first native ad.
        activity.adContainer.getChildAt(0).performClick();
        idle();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.nativeAds.get(0).h(),
                loaded(activity.currentTab));
    }
}
