/*
 * Shows every stored bookmark in a list, with whitelisted URLs pre-checked, and lets the user add
 * an entry through a dialog. onCreate sets the layout before wiring the two notice buttons and
 * filling the list, because both are looked up in that layout. Leaving by the back key or the up
 * arrow sets result code 1000 before finishing.
 */
package io.github.fensalio.Ninja.Activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.Database.BookmarkStore;
import io.github.fensalio.Ninja.R;

import java.util.ArrayList;
import java.util.List;

public class WebNavigationActivity extends BaseActivity {

    private void initButtons() {
        Button cancel = (Button) findViewById(R.id.noticeButtonOne);
        Button clear = (Button) findViewById(R.id.noticeButtonTwo);
        cancel.setOnClickListener(new ButtonOneClickListener(this));
        clear.setOnClickListener(new ButtonTwoClickListener(this));
    }

    /**
     * Reads the bookmarks through a read-only manager, which is closed before the list is used.
     */
    private void initList() {
        BookmarkManager manager = new BookmarkManager(this);
        manager.setWritable(false);
        List<BookmarkItem> list = manager.getBookmarks();
        manager.close();

        // Mark the entries that are already whitelisted
        ArrayList<String> urls = BookmarkStore.getInstance().getWhitelistUrls(this);
        // Each item's checked flag is set in both directions, so any earlier value is overwritten.
        // Matching uses exact string equality on the URL, so a URL that differs only by a trailing
        // slash is not checked.
        for (int i = 0; i < list.size(); i++) {
            if (urls.contains(list.get(i).getUrl())) {
                list.get(i).setChecked(true);
            } else {
                list.get(i).setChecked(false);
            }
        }

        ListView listView = (ListView) findViewById(R.id.noticeListView);
        // The empty view is shown in place of the list whenever the adapter has no rows.
        listView.setEmptyView(findViewById(R.id.noticeListViewEmptyElement));
        BookmarkListAdapter listAdapter = new BookmarkListAdapter(this, this, R.layout.listview_bookmarks, list);
        listView.setAdapter(listAdapter);

    }

    protected void showAddDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_add_ad, null);
        EditText url = (EditText) dialogView.findViewById(R.id.url);
        EditText name = (EditText) dialogView.findViewById(R.id.name);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialog_add_ad);
        builder.setView(dialogView);
        // The dialog has only a neutral button, and its listener receives the name and URL fields.
        builder.setNeutralButton(R.string.dialog_sure,
                new AddBookmarkDialogListener(this, name, url));
        builder.create().show();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        getActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.page_notice);
        initButtons();
        initList();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.no_ad_list, menu);
		return super.onCreateOptionsMenu(menu);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key sets the same result code as the up arrow before finishing; other
                // keys go straight to the default handling.
                setResult(1000);
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                setResult(1000);
                finish();
                break;
            }
            case R.id.option_add:
                showAddDialog();
                break;
            default: {
                break;
            }
        }

        // Returning true marks every menu item as handled, including ids that no case matches.
        return true;
    }

}
