/*
 * Lists bookmarks in the platform's two-line item layout, and inflates a row only when the list
 * has none to recycle.
 */
package io.github.fensalio.Ninja.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.github.fensalio.Ninja.Database.BookmarkItem;

import java.util.List;

/**
 * The bookmark list's adapter: one row a bookmark, its title above its url.
 */
public class BookmarkView extends ArrayAdapter<BookmarkItem> {

    public BookmarkView(Context context, List<BookmarkItem> bookmarks) {
        super(context, android.R.layout.simple_list_item_2, bookmarks);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the layout, so only a null one is inflated. Inflating with
        // the parent but not attached to it keeps the parent's layout params.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Both text views are set on every call, so a recycled row never keeps a previous
        // bookmark's text.
        BookmarkItem bookmark = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bookmark.getTitle());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(bookmark.getUrl());
        return convertView;
    }
}
