package io.github.fensalio.Ninja.Activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.Utils.FileUtils;
import io.github.fensalio.Ninja.View.ToastUtils;

import java.util.List;

class ShareMenuItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final BrowserActivity activity;
    private final AlertDialog dialog;
    private final String url;
    private final List items;

    ShareMenuItemClickListener(BrowserActivity activity, List items, String url, AlertDialog dialog) {
        this.activity = activity;
        this.items = items;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        String menuItem = (String) this.items.get(position);
        // The strings are looked up on each click, so items must hold these same resource strings
        // for any branch to run.
        if (menuItem.equals(this.activity.getString(R.string.menu_open_new_tab))) {
            BrowserActivity.addTab(this.activity, activity.getString(R.string.action_new_tab), this.url, false, null);
            ToastUtils.show(this.activity, R.string.toast_new_tab_successful);
        } else if (menuItem.equals(this.activity.getString(R.string.menu_save_to_album))) {
            FileUtils.saveFile(this.activity, this.url);
        } else if (menuItem.equals(this.activity.getString(R.string.menu_share_link))) {
            FileUtils.shareFile(this.activity, this.url, this.url, "image/*");
        }
        this.dialog.hide();
        this.dialog.dismiss();
    }
}
