/*
 * Runs StorageUtil.exportFile on the given file off the UI thread behind a non-cancelable progress
 * dialog. On success it flags the settings fragment's data as changed and shows the returned
 * count; otherwise it shows a failure toast. The context comes from the fragment's activity at
 * construction, so the fragment must be attached then. The dialog is made in onPreExecute and
 * closed in showResult.
 */
package io.github.fensalio.Ninja.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import io.github.fensalio.Ninja.Fragment.SettingFragment;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.ToastHelper;
import io.github.fensalio.Ninja.util.StorageUtil;

import java.io.File;

public class ExportFileTask extends AsyncTask<Void, Void, Boolean> {
    private SettingFragment fragment;
    private Context context;
    private ProgressDialog progressDialog;
    private File file;
    /**
     * The count returned by exportFile; a negative value marks failure.
     */
    private int resultCount;

    public ExportFileTask(SettingFragment fragment, File file) {
        this.fragment = fragment;
        this.context = fragment.getActivity();
        this.progressDialog = null;
        this.file = file;
        this.resultCount = 0;
    }

    protected Boolean runInBackground(Void... params) {
        resultCount = StorageUtil.exportFile(context, file);
        // Cancellation overrides the result, even a valid count.
        if (isCancelled()) {
            return false;
        }

        // Only a negative count fails, so zero is a success and shows 0 in the message.
        if (resultCount < 0) {
            return false;
        }
        return true;
    }

    protected void showResult(Boolean result) {
        progressDialog.hide();
        progressDialog.dismiss();

        if (result) {
            // The fragment is told its data changed only on success.
            fragment.setDataChanged(true);

            String notice = context.getString(R.string.toast_import_whitelist_successful)
                    + resultCount;
            ToastHelper.show(context, notice);
        } else {
            ToastHelper.show(context, R.string.toast_import_whitelist_failed);
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return runInBackground(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        showResult(result);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getString(R.string.toast_wait_a_minute));
        progressDialog.show();
    }
}
