/*
 * Lists the whitelist read from BookmarkManager. A text field gets focus and the keyboard on
 * creation, and a go button's listener receives that field. The clear menu item calls clearAll on
 * a new BookmarkDatabase, then empties the list the adapter shows and refreshes it. The keyboard
 * is hidden again on pause.
 */
package io.github.fensalio.Ninja.Activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import io.github.fensalio.Ninja.Browser.BookmarkDatabase;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.WhitelistAdapter;

import java.util.List;

public class WhitelistActivity extends BaseActivity {
    WhitelistAdapter adapter;
    List whitelist;

    private void hideKeyboard(View view) {
        view.clearFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showKeyboard(View view) {
        view.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_whitelist);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        BookmarkManager bookmarkManager = new BookmarkManager(this);
        bookmarkManager.setWritable(false);
        this.whitelist = bookmarkManager.getWhitelist();
        bookmarkManager.close();

        ListView listView = (ListView) findViewById(R.id.whitelist);
        listView.setEmptyView(findViewById(R.id.whitelist_empty));
        // The adapter wraps the same list object, so clearing whitelist later empties what it
        // shows.
        this.adapter = new WhitelistAdapter(this, R.layout.listview_urllist, this.whitelist);
        listView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        EditText editText = (EditText) findViewById(R.id.center);
        showKeyboard(editText);
        ((Button) findViewById(R.id.go)).setOnClickListener(new WhitelistAddClickListener(this, editText));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.white_list_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Although default is listed first, a switch matches by value, so home and option_clear
        // still reach their own cases. option_clear is the last case, so it needs no break.
        switch (item.getItemId()) {
            default:
                break;
            case android.R.id.home:
                finish();
                break;
            case R.id.option_clear:
                new BookmarkDatabase(this).clearAll();
                this.whitelist.clear();
                this.adapter.notifyDataSetChanged();
        }
        return true;
    }

    public void onPause() {
        // The field is looked up again by id here rather than kept from onCreate.
        hideKeyboard(findViewById(R.id.center));
        super.onPause();
    }
}
