/*
 * Imports app data off the UI thread while a non-cancelable progress dialog is shown, then reports
 * the returned path or a failure in a toast. onPreExecute creates the dialog and doInBackground
 * delegates to runInBackground. onPostExecute hands the result to showResult, which closes the
 * dialog before the toast.
 */
package io.github.fensalio.Ninja.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.ToastHelper;
import io.github.fensalio.Ninja.util.StorageUtil;

public class ImportDataTask extends AsyncTask<Void, Void, Boolean> {
    private Context context;
    private ProgressDialog progressDialog;
    private String dataPath;

    public ImportDataTask(Context context) {
        this.context = context;
        this.progressDialog = null;
        this.dataPath = null;
    }

    protected Boolean runInBackground(Void... params) {
        dataPath = StorageUtil.importData(context);
        // A cancelled task reports failure even if the import itself completed.
        if (isCancelled()) {
            return false;
        }

        // The outcome is judged only by the returned path: null or empty counts as failure.
        if (dataPath == null || dataPath.isEmpty()) {
            return false;
        }
        return true;
    }

    protected void showResult(Boolean result) {
        progressDialog.hide();
        progressDialog.dismiss();

        if (result) {
            // On success the returned path is appended to the message.
            String notice = context.getString(R.string.toast_export_whitelist_successful)
                    + dataPath;
            ToastHelper.show(context, notice);
        } else {
            ToastHelper.show(context, R.string.toast_export_whitelist_failed);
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
