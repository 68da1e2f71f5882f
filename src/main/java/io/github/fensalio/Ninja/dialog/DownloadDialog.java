/*
 * Shows a completion prompt for one download, read by id from the download store, and opens the
 * file when the ok button is chosen. loadDownload queries the row and cancels its notification,
 * then marks a completed download's notification as seen. It fills the title and button label and
 * then shows the dialog, so createView must already have bound those views. A tap stores the view
 * and dismisses; onDismiss opens the file or logs a cancel event.
 */
package io.github.fensalio.Ninja.dialog;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.fensalio.Ninja.Download.DownloadFileUtil;
import io.github.fensalio.Ninja.Download.DownloadStore;
import io.github.fensalio.Ninja.Download.ui.DownloadListActivity;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.analytics.Analytics;

import java.io.File;

/**
 * 下载完成后提示并结束对话框
 */
public class DownloadDialog extends io.github.fensalio.Ninja.custom.BaseDialog implements View.OnClickListener {
    private TextView titleView;
    private Button cancelButton;
    private Button okButton;

    private String title;
    private String path;
    private String mimeType;
    private String fileName;
    /**
     * Set before dismiss so onDismiss can tell which button closed the dialog.
     */
    private View clickedView;

    /**
     * 构造方法
     * @param context 让该View附着的Activity
     * @param style 未使用，固定使用无标题栏主题
     */
    public DownloadDialog(Context context, int style) {
        super(context, android.R.style.Theme_Light_NoTitleBar);
        setCanceledOnTouchOutside(false);
    }

    /**
     * A path with no scheme, such as /sdcard/a.pdf, becomes a file URI; the MIME type is resolved
     * from the file name together with the stored type. If no app can view it, the download list
     * opens instead.
     */
    private void openFile(Context context, String path, String mimeType) {
        Uri uri = Uri.parse(path);
        if (uri.getScheme() == null) {
            uri = Uri.fromFile(new File(path));
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        String fileName = new File(path).getName();
        mimeType = DownloadFileUtil.resolveMimeType(fileName, mimeType);
        intent.setDataAndType(uri, mimeType);
        // This flag lets startActivity work from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent = new Intent(context, DownloadListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected View createView() {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_download_success_layout, null);
        titleView = (TextView) view.findViewById(R.id.tv_file_name);
        cancelButton = (Button) view.findViewById(R.id.button_cancel);
        okButton = (Button) view.findViewById(R.id.button_ok);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        return view;
    }

    public void loadDownload(long id) {
        Uri contentUri = ContentUris.withAppendedId(DownloadStore.CONTENT_URI, id);
        if (contentUri == null) {
            return;
        }

        // A null cursor means the query failed; the method returns and the dialog is not shown.
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return;
        }

        try {
            // No row for this id: nothing is shown, and the finally block still closes the cursor.
            if (!cursor.moveToFirst()) {
                return;
            }

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels the notification whose id is the download id cast to int.
            manager.cancel((int) id);

            int statusColumn = cursor.getColumnIndexOrThrow("status");
            int status = cursor.getInt(statusColumn);
            int visibilityColumn = cursor.getColumnIndexOrThrow("visibility");
            int visibility = cursor.getInt(visibilityColumn);
            // visibility 1: shown with completion notification, 0: shown
            if (DownloadStore.isStatusCompleted(status)
                    && visibility == 1) {
                ContentValues values = new ContentValues();
                values.put("visibility", 0);
                context.getContentResolver().update(contentUri, values, null, null);
            }

            int titleColumn = cursor.getColumnIndexOrThrow("title");
            title = cursor.getString(titleColumn);
            int pathColumn = cursor.getColumnIndexOrThrow("_data");
            path = cursor.getString(pathColumn);
            int mimeTypeColumn = cursor.getColumnIndexOrThrow("mimetype");
            mimeType = cursor.getString(mimeTypeColumn);
            // The button label comes from the stored path through getFileLabel, not from the title
            // column.
            fileName = DownloadFileUtil.getFileLabel(context, path);

            titleView.setText(title);
            okButton.setText(fileName);
        } finally {
            cursor.close();
        }

        // Reached only when the row was read; each early return above leaves the dialog hidden.
        show();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Ok opens the file using the path and type loaded earlier. Both buttons log the file
        // label with a suffix, so a label of report.pdf gives report.pdf_OK or report.pdf_CANCEL.
        if (clickedView != null) {
            if (R.id.button_ok == clickedView.getId()) {
                openFile(context, path, mimeType);
                Analytics.trackEvent(context, Analytics.downloadedOverCategory, fileName + "_OK");
            } else if (R.id.button_cancel == clickedView.getId()) {
                Analytics.trackEvent(context, Analytics.downloadedOverCategory, fileName + "_CANCEL");
            }
        }
        // Cleared even when no button was tapped.
        clickedView = null;
    }

    @Override
    public void onClick(View view) {
        clickedView = view;
        dismiss();
    }
}
