/*
 * Hosts one web view below a query field and turns queries into loads of the search address. A
 * query in the launching intent is put in the field and searched at once. search percent-encodes a
 * query and appends it to the fixed address. The field and the reload/stop button get listeners
 * that receive this activity.
 */
package io.github.fensalio.Ninja.Activity;

import android.app.SearchManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.BrowserWebView;

/**
 * The search screen the host opens for android.intent.action.WEB_SEARCH.
 */
public class SerchBarActivity extends BaseActivity {
    private static final String SEARCH_URL = "https://www.google.com/search?q=";

    Context context;
    WebView currentWebView;
    EditText searchInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_serch_bar);
        this.context = this;
        // The web view is built in code and added to the search_page frame, so the layout holds
        // only its container.
        this.currentWebView = new BrowserWebView(this);
        ((FrameLayout) findViewById(R.id.search_page)).addView(this.currentWebView);
        this.searchInput = (EditText) findViewById(R.id.search_input);
        this.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        findViewById(R.id.search_reload_stop).setOnClickListener(new ReloadStopClickListener(this));

        // The host's query, when it gives one, is searched at once.
        String query = getIntent().getStringExtra(SearchManager.QUERY);
        if (query != null) {
            this.searchInput.setText(query);
            search(query);
        }
    }

    void search(String query) {
        // Uri.encode escapes spaces and reserved characters, e.g. "a b&c" becomes "a%20b%26c".
        this.currentWebView.loadUrl(SEARCH_URL + Uri.encode(query));
    }
}
