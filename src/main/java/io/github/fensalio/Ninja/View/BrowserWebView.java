/*
 * Installs its own WebViewClient at construction. The client's start and finish callbacks clear
 * and set the loaded field that isLoaded reads.
 */
package io.github.fensalio.Ninja.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page tab that knows whether its current page has finished loading.
 */
public class BrowserWebView extends WebView implements Tab {
    /**
     * False until the first page finishes. Each new start resets it before the finish sets it
     * again.
     */
    private boolean loaded = false;

    public BrowserWebView(Context context) {
        super(context);
        // If another call to setWebViewClient replaces this client, the flag stops changing.
        setWebViewClient(new Client());
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public int getMode() {
        return MODE_PAGE;
    }

    /**
     * Keeps the loaded flag.
     */
    private static class Client extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            ((BrowserWebView) view).loaded = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ((BrowserWebView) view).loaded = true;
        }
    }
}
