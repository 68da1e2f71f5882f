package io.github.fensalio.Ninja.Database;

/**
 * A bookmark or whitelist entry; checked marks a bookmark that is also in the whitelist.
 */
public class BookmarkItem {
    private String title;
    private final String url;
    private boolean checked;

    public BookmarkItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
