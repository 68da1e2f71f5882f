package io.github.fensalio.Ninja.View;

/**
 * One tab of the browser screen; the mode tells what it shows.
 */
public interface Tab {
    int MODE_PAGE = 0;
    int MODE_BOOKMARKS = 256;
    int MODE_WHITELIST = 257;

    int getMode();
}
