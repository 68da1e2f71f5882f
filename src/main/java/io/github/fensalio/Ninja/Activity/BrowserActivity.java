/*
 * The main browser screen keeps a list of tabs, a strip of labels and one container that shows the
 * current tab. Tabs are either pages or bookmark lists, and many actions first check which kind
 * the current tab is. Home tiles load on a background thread that hands off through the
 * main-looper handler to handleMessage, which installs the grid's adapter. The menus are all list
 * dialogs built by showListDialog, and each caller sets the item listener. Option toggles write a
 * boolean preference and then apply it to every open page and to the window.
 */
package io.github.fensalio.Ninja.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.y;

import io.github.fensalio.Ninja.Ad.AdData;
import io.github.fensalio.Ninja.Ad.AdDataSet;
import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Download.ui.DownloadListActivity;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.Utils.IconCache;
import io.github.fensalio.Ninja.View.BookmarkView;
import io.github.fensalio.Ninja.View.BrowserWebView;
import io.github.fensalio.Ninja.View.Tab;
import io.github.fensalio.Ninja.custom.CheckboxDialog;
import io.github.fensalio.Ninja.custom.OnToggleListener;
import io.github.fensalio.Ninja.custom.PositiveButtonListener;
import io.github.fensalio.Ninja.custom.ToggleDialog;
import io.github.fensalio.Ninja.preference.PreferenceUtil;
import io.github.fensalio.Ninja.task.ScreenshotTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The browser screen: URL bar, tabs, home tiles, find bar, the two menus and the ads.
 */
public class BrowserActivity extends BaseActivity
        implements OnToggleListener, View.OnClickListener, View.OnLongClickListener, Handler.Callback {
    /**
     * Request codes matched in onActivityResult: one for the settings screen and one for the
     * navigation screen.
     */
    static final int REQUEST_SETTING = 1;
    static final int REQUEST_NAVIGATION = 2;

    Context context;
    // Every open tab; pages are BrowserWebView.
    public List<Tab> tabs = new ArrayList<Tab>();
    /**
     * The tab shown in tabContainer; it stays null until the first addTab in onCreate reaches
     * showTab.
     */
    Tab currentTab;
    EditText urlInput;
    EditText findInput;
    View findBar;
    LinearLayout tabStrip;
    FrameLayout tabContainer;
    GridView homeView;
    LinearLayout adContainer;
    /**
     * Taken in onCreate from the platform's medium and short animation times.
     */
    int animDuration;
    int dismissDelay;
    IconCache iconCache;
    AdDataSet adDataSet;
    ArrayList<AdData> adDataList;
    // Message 0: LoadAdDataRunnable has loaded the home tiles.
    Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * The two objects are built in onCreate from two string resources; each list collects the
     * objects that showNativeAd or showThirdAd pass to showAd.
     */
    y nativeGameAd;
    List<y> nativeAds = new ArrayList<y>();
    y thirdAd;
    List<y> thirdAds = new ArrayList<y>();

    /**
     * Opens a page tab; with a message it is the new window that a page asked for.
     */
    static void addTab(BrowserActivity activity, String title, String url, boolean foreground, Message message) {
        // Each tab gets its own view with settings read at creation; applyOptions later updates
        // JavaScript for pages already open.
        BrowserWebView webView = new BrowserWebView(activity);
        // Privacy mode runs the pages without JavaScript.
        webView.getSettings().setJavaScriptEnabled(!PreferenceUtil.isPrivacyMode(activity));
        // With multiple windows enabled, WebView asks the chrome client to create a window instead
        // of loading the link in this view.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new TabChromeClient(activity));
        webView.setOnLongClickListener(activity);
        // A null url gives a blank tab, which showTab treats as home and covers with the tiles.
        if (url != null) {
            webView.loadUrl(url);
        }
        activity.openTab(webView, title, foreground);
        // A window request shows the page that the opener loads into it, so the tiles that showTab
        // put over the blank tab are hidden again.
        if (message != null) {
            // The new view goes back to the page that opened the window.
            ((WebView.WebViewTransport) message.obj).setWebView(webView);
            message.sendToTarget();
            activity.homeView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the advertised app's store page in a new tab; type is 1 for the native game ad, 2
     * for the third ad.
     */
    static void openAdUrl(BrowserActivity activity, String androidPackage, int type) {
        // Store pages load through the same path as any new foreground tab, with the package name
        // as the tab label.
        addTab(activity, androidPackage, "https://play.google.com/store/apps/details?id=" + androidPackage, true, null);
    }

    /**
     * Adds the tab and its label; foreground shows it at once.
     */
    void openTab(Tab tab, String title, boolean foreground) {
        this.tabs.add(tab);
        TextView label = new TextView(this);
        label.setText(title);
        label.setPadding(24, 16, 24, 16);
        // The label's tag is the tab itself, which the default case of onClick reads back to
        // switch tabs.
        label.setTag(tab);
        label.setOnClickListener(this);
        this.tabStrip.addView(label);
        // A background tab gets only its label; it is attached to the container when that label is
        // tapped.
        if (foreground) {
            showTab(tab);
        }
    }

    /**
     * A page with nothing loaded shows the home tiles over it.
     */
    void showTab(Tab tab) {
        this.currentTab = tab;
        // The container holds one tab at a time; the previous tab is detached but stays in tabs.
        this.tabContainer.removeAllViews();
        this.tabContainer.addView((View) tab);
        // Example: a tab from the new-tab button has a null URL and shows the tiles, while a
        // bookmark list tab never does.
        boolean home = (tab instanceof BrowserWebView) && (((BrowserWebView) tab).getUrl() == null);
        this.homeView.setVisibility(home ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the url in the current tab, or in a new tab when the current one is a list.
     */
    void loadUrl(String url) {
        if (this.currentTab instanceof BrowserWebView) {
            ((BrowserWebView) this.currentTab).loadUrl(url);
            // The tiles are hidden as soon as loading starts, not when the page finishes.
            this.homeView.setVisibility(View.GONE);
        } else {
            addTab(this, url, url, true, null);
        }
    }

    /**
     * Closing also clears the highlighted matches; a list tab has none to clear.
     */
    void closeFindBar() {
        this.findBar.setVisibility(View.GONE);
        if (this.currentTab instanceof BrowserWebView) {
            ((BrowserWebView) this.currentTab).clearMatches();
        }
    }

    /**
     * Only a page with a URL can be shared.
     */
    boolean canShare() {
        return (this.currentTab instanceof BrowserWebView) && (((BrowserWebView) this.currentTab).getUrl() != null);
    }

    /**
     * Renames the bookmark at position in a dialog; BookmarkEditActionListener saves the title.
     */
    void editBookmark(BookmarkView adapter, List list, int position) {
        // The entries are BookmarkItem, as in the lists that BookmarkListTab passes.
        BookmarkItem bookmark = (BookmarkItem) list.get(position);
        EditText text = new EditText(this);
        text.setSingleLine(true);
        // The field's DONE action triggers the listener attached below; the dialog itself has no
        // buttons.
        text.setImeOptions(EditorInfo.IME_ACTION_DONE);
        text.setText(bookmark.getTitle());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(text).create();
        text.setOnEditorActionListener(new BookmarkEditActionListener(this, text, bookmark, adapter, dialog));
        dialog.show();
    }

    /**
     * The home tiles show the whitelist entries, so they are loaded again.
     */
    void refreshBookmarkState() {
        // Runs off the main thread; the grid changes only once handleMessage gets the result.
        new Thread(new LoadAdDataRunnable(this)).start();
    }

    /**
     * Reloads the open bookmark and whitelist tabs.
     */
    void refreshBookmarkView() {
        // Only list tabs reload; pages are left as they are.
        for (Tab tab : this.tabs) {
            if (tab instanceof BookmarkListTab) {
                ((BookmarkListTab) tab).reload();
            }
        }
    }

    /**
     * Both wrappers use the lists of the activity argument, so the ad goes onto that activity's
     * screen.
     */
    void showNativeAd(y ad, BrowserActivity activity) {
        activity.showAd(ad, activity.nativeAds);
    }

    void showThirdAd(y ad, BrowserActivity activity) {
        activity.showAd(ad, activity.thirdAds);
    }

    /**
     * Puts a view of the loaded ad on the screen; a click on it reaches the ad's listener.
     */
    private void showAd(y ad, List<y> ads) {
        // Every call appends one more label to adContainer and one more entry to the given list;
        // nothing here removes them.
        TextView view = new TextView(this);
        view.setText(ad.h());
        view.setPadding(24, 16, 24, 16);
        this.adContainer.addView(view);
        ad.a(view);
        ads.add(ad);
    }

    void showBookmarkMenu(BookmarkView adapter, List<BookmarkItem> bookmarks, int position) {
        // Every label is shown; unlike the browser menu, none is removed.
        String[] labels = getResources().getStringArray(R.array.bookmark_menu_items);
        List<String> items = Arrays.asList(labels);
        AlertDialog dialog = showListDialog(items);
        dialog.getListView().setOnItemClickListener(new BookmarkMenuItemClickListener(this, items, labels, bookmarks.get(position), adapter, bookmarks, position, dialog));
    }

    private void showBrowserMenu() {
        String[] labels = getResources().getStringArray(R.array.browser_menu_items);
        // A modifiable copy is needed because a list from Arrays.asList cannot shrink and
        // removeAll on it would throw.
        List<String> items = new ArrayList<String>(Arrays.asList(labels));
        if (!(this.currentTab instanceof BrowserWebView)) {
            // Scroll to top, save as image and read later need a page.
            items.removeAll(Arrays.asList(labels[0], labels[2], labels[3]));
        }
        AlertDialog dialog = showListDialog(items);
        dialog.getListView().setOnItemClickListener(new BrowserMenuItemClickListener(this, items, labels, PreferenceManager.getDefaultSharedPreferences(this), dialog));
    }

    /**
     * Lists the current page's back-forward history; a list tab has none.
     */
    private void showHistory() {
        if (!(this.currentTab instanceof BrowserWebView)) {
            return;
        }
        // The history is copied when the dialog opens, so the current index stored for the
        // listener matches the listed entries.
        BrowserWebView webView = (BrowserWebView) this.currentTab;
        WebBackForwardList history = webView.copyBackForwardList();
        List<String> items = new ArrayList<String>();
        // Entries are listed oldest first, matching the indexes that goBackOrForward steps
        // through.
        for (int i = 0; i < history.getSize(); i++) {
            items.add(history.getItemAtIndex(i).getUrl());
        }
        AlertDialog dialog = showListDialog(items);
        // Example: with three entries and the current one at index 1, tapping index 0 steps -1 and
        // tapping index 2 steps +1.
        dialog.getListView().setOnItemClickListener(new HistoryItemClickListener(webView, history.getCurrentIndex(), dialog));
    }

    /**
     * Shows a list dialog of the items; the caller sets the listener of its list.
     */
    private AlertDialog showListDialog(List<String> items) {
        // No click listener goes to the builder; each caller sets one on the dialog's ListView
        // after this returns and hands it the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items), null)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Privacy runs the pages without JavaScript; full screen hides the status bar.
     */
    private void applyOptions() {
        // Pages already open get the current privacy setting here; new pages read it in addTab.
        for (Tab tab : this.tabs) {
            if (tab instanceof BrowserWebView) {
                ((BrowserWebView) tab).getSettings().setJavaScriptEnabled(!PreferenceUtil.isPrivacyMode(this));
            }
        }
        // Full screen is a window flag, so each call sets or clears it to match the preference.
        if (PreferenceUtil.isFullScreen(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private void flipOption(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key counts as false, so the first flip turns the option on; commit writes the
        // value before applyOptions reads it back.
        preferences.edit().putBoolean(key, !preferences.getBoolean(key, false)).commit();
        applyOptions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_browser);
        this.context = this;
        this.animDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        this.dismissDelay = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Views can be looked up only after setContentView; the listeners created below share this
        // activity's fields.
        this.urlInput = (EditText) findViewById(R.id.url_input);
        this.urlInput.setOnEditorActionListener(new LoadUrlEditorActionListener(this));
        this.findBar = findViewById(R.id.find_bar);
        this.findInput = (EditText) findViewById(R.id.find_input);
        this.findInput.addTextChangedListener(new FindTextWatcher(this));
        findViewById(R.id.find_next).setOnClickListener(new FindNextClickListener(this));
        findViewById(R.id.find_previous).setOnClickListener(new FindPreviousClickListener(this));
        findViewById(R.id.find_open).setOnClickListener(this);
        findViewById(R.id.find_close).setOnClickListener(this);
        findViewById(R.id.new_tab).setOnClickListener(this);
        findViewById(R.id.main_menu).setOnClickListener(this);
        findViewById(R.id.browser_menu).setOnClickListener(this);
        this.tabStrip = (LinearLayout) findViewById(R.id.tab_strip);
        this.tabContainer = (FrameLayout) findViewById(R.id.tab_container);
        this.homeView = (GridView) findViewById(R.id.home_tiles);
        this.adContainer = (LinearLayout) findViewById(R.id.ad_container);

        // Options are applied before the first tab, so full screen is set early; the first tab
        // then reads privacy itself.
        applyOptions();
        // The first tab has a null URL, so the screen opens on the home tiles.
        addTab(this, getString(R.string.action_new_tab), null, true, null);
        new Thread(new LoadAdDataRunnable(this)).start();

        // Each listener asks again until enough ads are shown.
        this.nativeGameAd = new y(this, getString(R.string.third_ad_game_native));
        this.nativeGameAd.a(new NativeGameAdListener(this));
        this.nativeGameAd.a();
        this.thirdAd = new y(this, getString(R.string.third_ad_normal));
        this.thirdAd.a(new ThirdAdListener(this));
        this.thirdAd.a();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_SETTING) && (resultCode == RESULT_OK)) {
            // The settings changed the stored data.
            refreshBookmarkState();
            refreshBookmarkView();
        } else if ((requestCode == REQUEST_NAVIGATION) && (resultCode == 1000)) {
            refreshBookmarkState();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Any other message is ignored but still counted as handled.
        if (msg.what == 0) {
            // The adapter is rebuilt on the main thread from the loaded set; type 2 makes its last
            // tile open the navigation screen.
            this.homeView.setAdapter(new AdDataAdapter(this, this, this.adDataSet.items, 2));
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Every fixed button has its own case; any other view sent here is a tab label made by
        // openTab.
        switch (view.getId()) {
            case R.id.find_open:
                this.findBar.setVisibility(View.VISIBLE);
                this.findInput.requestFocus();
                break;
            case R.id.find_close:
                hideKeyboard(this, this.findInput);
                closeFindBar();
                break;
            case R.id.new_tab:
                addTab(this, getString(R.string.action_new_tab), null, true, null);
                break;
            case R.id.main_menu:
                new ToggleDialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar).show();
                break;
            case R.id.browser_menu:
                showBrowserMenu();
                break;
            default:
                // A tab's label
                showTab((Tab) view.getTag());
                break;
        }
    }

    /**
     * A long-press on an image in a page opens the image menu for the image's URL.
     */
    @Override
    public boolean onLongClick(View view) {
        // Only page views get this listener, in addTab, so the cast holds.
        WebView.HitTestResult result = ((WebView) view).getHitTestResult();
        // Returning false leaves links and text to WebView's own long-press handling.
        if ((result.getType() != WebView.HitTestResult.IMAGE_TYPE) && (result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
            return false;
        }
        List<String> items = Arrays.asList(getString(R.string.menu_open_new_tab), getString(R.string.menu_save_to_album), getString(R.string.menu_share_link));
        AlertDialog dialog = showListDialog(items);
        // getExtra holds the image's URL for both hit types accepted above.
        dialog.getListView().setOnItemClickListener(new ShareMenuItemClickListener(this, items, result.getExtra(), dialog));
        return true;
    }

    @Override
    public void onToggle(int id) {
        switch (id) {
            case R.id.menu_privacy:
                flipOption(PreferenceUtil.PRIVACY_MODE);
                break;
            case R.id.menu_fullscreen:
                flipOption(PreferenceUtil.FULL_SCREEN);
                break;
            case R.id.menu_bookmarks:
                // The whitelist opens behind the bookmarks.
                openTab(new BookmarkListTab(this, Tab.MODE_BOOKMARKS), getString(R.string.menu_bookmarks), true);
                openTab(new BookmarkListTab(this, Tab.MODE_WHITELIST), getString(R.string.browser_whitelist), false);
                break;
            case R.id.menu_screenshot:
                // The shot is what the user sees: the shown tab, and the home tiles over it.
                new ScreenshotTask(this, findViewById(R.id.main_content)).execute();
                break;
            case R.id.menu_setting:
                // The settings result comes back to onActivityResult under REQUEST_SETTING.
                startActivityForResult(new Intent(this, SettingActivity.class), REQUEST_SETTING);
                break;
            case R.id.menu_history:
                showHistory();
                break;
            case R.id.menu_download:
                startActivity(new Intent(this, DownloadListActivity.class));
                break;
            case R.id.menu_exit:
                // Once the exit dialog's no-tips choice is stored as true, exit skips the dialog
                // and finishes at once.
                if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PositiveButtonListener.NO_TIPS, false)) {
                    finish();
                } else {
                    CheckboxDialog.show(this);
                }
                break;
            default:
                break;
        }
    }
}
