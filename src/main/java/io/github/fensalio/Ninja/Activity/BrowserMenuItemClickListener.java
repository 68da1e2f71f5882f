/*
 * Runs the action chosen from the browser's menu, matching the clicked label against labels[0] to
 * labels[6]. The actions are: scroll the page to the top, close the find bar, start a page image
 * task, open a reading view, share the page, open the download list, or finish the activity. The
 * reading and sharing entries check a precondition first and show a toast when it fails. Every
 * click ends by hiding and dismissing the dialog.
 */
package io.github.fensalio.Ninja.Activity;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import io.github.fensalio.Ninja.Download.ui.DownloadListActivity;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.task.WebPageImageTask;
import io.github.fensalio.Ninja.Utils.ShareUtils;
import io.github.fensalio.Ninja.View.BrowserWebView;
import io.github.fensalio.Ninja.View.ToastUtils;

import java.util.List;

class BrowserMenuItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final BrowserActivity activity;
    private final AlertDialog dialog;
    private final List items;
    private final String[] labels;
    private final SharedPreferences preferences;

    BrowserMenuItemClickListener(BrowserActivity activity, List items, String[] labels, SharedPreferences preferences, AlertDialog dialog) {
        this.activity = activity;
        this.items = items;
        this.labels = labels;
        this.preferences = preferences;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        String menuItem = (String) this.items.get(position);
        if (menuItem.equals(this.labels[0])) {
            BrowserWebView browserWebView = (BrowserWebView) activity.currentTab;
            // Animates the scrollY property from the current offset down to 0 over animDuration,
            // so the page scrolls smoothly instead of jumping. The cast requires currentTab to be
            // a BrowserWebView.
            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(browserWebView, "scrollY", browserWebView.getScrollY(), 0);
            objectAnimator.setDuration(this.activity.animDuration);
            objectAnimator.start();
        } else if (menuItem.equals(this.labels[1])) {
            BrowserActivity.hideKeyboard(activity, activity.findInput);
            activity.closeFindBar();
        } else if (menuItem.equals(this.labels[2])) {
            // A new task is created and executed on each click, with the current tab cast to
            // BrowserWebView.
            new WebPageImageTask(activity, (BrowserWebView) activity.currentTab).execute();
        } else if (menuItem.equals(this.labels[3])) {
            // A missing or blank sp_account value blocks the reading view. For example, a stored
            // value of three spaces trims to empty and shows the error toast.
            String account = preferences.getString(activity.getString(R.string.sp_account), null);
            if ((account == null) || (account.trim().isEmpty())) {
                ToastUtils.show(this.activity, R.string.toast_read_later_error);
            } else {
                BrowserWebView browserWebView = (BrowserWebView) activity.currentTab;
                Intent intent = new Intent(activity, ReadabilityActivity.class);
                intent.putExtra("URL", browserWebView.getUrl());
                activity.startActivity(intent);
            }
        } else if (menuItem.equals(this.labels[4])) {
            if (!activity.canShare()) {
                ToastUtils.show(this.activity, R.string.toast_share_error);
            } else {
                BrowserWebView browserWebView = (BrowserWebView) activity.currentTab;
                ShareUtils.shareUrl(this.activity, browserWebView.getTitle(), browserWebView.getUrl());
            }
        } else if (menuItem.equals(this.labels[5])) {
            activity.startActivity(new Intent(activity.context, DownloadListActivity.class));
        } else if (menuItem.equals(this.labels[6])) {
            this.activity.finish();
        }
        this.dialog.hide();
        this.dialog.dismiss();
    }
}
