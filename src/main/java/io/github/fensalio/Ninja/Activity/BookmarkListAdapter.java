/*
 * Shows bookmarks as rows of title, URL and check box, and keeps each box in step with the
 * whitelist. Binding a row sets the box from the item and tags the box with that item; a tap on
 * the box reads the tag back to store the item's new state. The adapter itself is the click
 * listener for every row's box, so a tap needs no per-row object.
 */
package io.github.fensalio.Ninja.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.R;

import java.util.List;

/**
 * Bookmark rows with a check box that puts the url in the whitelist or takes it out.
 */
class BookmarkListAdapter extends ArrayAdapter<BookmarkItem> implements View.OnClickListener {
    final WebNavigationActivity activity;
    private final int layout;

    BookmarkListAdapter(WebNavigationActivity activity, Context context, int layout, List<BookmarkItem> list) {
        super(context, layout, list);
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as it is; only a null convertView inflates the layout given at
        // construction.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        BookmarkItem item = getItem(position);
        ((TextView) view.findViewById(R.id.bookmark_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.bookmark_url)).setText(item.getUrl());
        CheckBox check = (CheckBox) view.findViewById(R.id.bookmark_check);
        check.setChecked(item.isChecked());
        // The tag is reset on each bind, so a recycled box always points at the item it now shows,
        // not the one it showed before.
        check.setTag(item);
        check.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // The box has already toggled itself; the item and the whitelist follow it.
        BookmarkItem item = (BookmarkItem) view.getTag();
        item.setChecked(((CheckBox) view).isChecked());
        BookmarkManager manager = new BookmarkManager(activity);
        manager.setWritable(true);
        if (item.isChecked()) {
            manager.addWhitelistItem(item);
        } else {
            manager.deleteWhitelistItem(item);
        }
        manager.close();
    }
}
