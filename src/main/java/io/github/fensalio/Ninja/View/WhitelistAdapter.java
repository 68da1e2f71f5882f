/*
 * Shows whitelist items by url in a layout the caller gives. ArrayAdapter builds or recycles the
 * row, then its text is overwritten.
 */
package io.github.fensalio.Ninja.View;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.github.fensalio.Ninja.Database.BookmarkItem;

import java.util.List;

/**
 * The whitelist rows: the layout is a single TextView that shows the item's url.
 */
public class WhitelistAdapter extends ArrayAdapter<BookmarkItem> {

    public WhitelistAdapter(Context context, int layout, List<BookmarkItem> whitelist) {
        super(context, layout, whitelist);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout's root must be a TextView, because the row the superclass builds is cast to
        // one.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getUrl());
        return view;
    }
}
