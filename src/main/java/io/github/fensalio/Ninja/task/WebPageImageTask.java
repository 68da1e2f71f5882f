/*
 * Captures a web page's full content as a bitmap and saves it as an image, reporting the saved
 * path or a failure in a toast. The capture runs in onPreExecute on the UI thread, sized to the
 * screen width and the density-scaled content height. The background step only writes that bitmap
 * through StorageUtil.saveBitmap under the page title. The bitmap field carries the capture from
 * the first step to the second.
 */
package io.github.fensalio.Ninja.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.BrowserWebView;
import io.github.fensalio.Ninja.View.ToastHelper;
import io.github.fensalio.Ninja.util.StorageUtil;
import io.github.fensalio.Ninja.util.ViewUtil;

public class WebPageImageTask extends AsyncTask<Void, Void, Boolean> {
    private Context context;
    private ProgressDialog progressDialog;
    private BrowserWebView webView;

    private int width;
    /**
     * A float because the content height is multiplied by the display density.
     */
    private float height;
    private String title;
    private String savedPath;
    private Bitmap bitmap;

    public WebPageImageTask(Context context, BrowserWebView webView) {
        this.context = context;
        this.progressDialog = null;
        this.webView = webView;

        this.width = 0;
        this.height = 0.0F;
        this.title = null;
        this.savedPath = null;
    }

    protected Boolean runInBackground(Void... params) {
        // No bitmap when the capture failed.
        if (bitmap == null) {
            return false;
        }
        // Any exception while saving becomes a null path, so it is reported as a failure instead
        // of ending the task.
        try {
            savedPath = StorageUtil.saveBitmap(context, bitmap, title);
        } catch (Exception e) {
            savedPath = null;
        }

        // A null or empty path leads to the failure toast.
        if (savedPath == null || savedPath.isEmpty()) {
            return false;
        }
        return true;
    }

    protected void showResult(Boolean result) {
        progressDialog.hide();
        progressDialog.dismiss();

        if (result) {
            String notice = context.getString(R.string.toast_screenshot_successful)
                    + savedPath;
            ToastHelper.show(context, notice);
        } else {
            ToastHelper.show(context, R.string.toast_screenshot_failed);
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

        // Width in pixels of the screen, not of the web view.
        width = ViewUtil.getScreenWidth(context);
        // The content height times the display density, e.g. 2000 x 2.0 = 4000.
        height = webView.getContentHeight() * ViewUtil.getDensity(context);
        // The title is read here on the UI thread and used later as the name passed to saveBitmap.
        title = webView.getTitle();

        // A WebView is drawn only on the UI thread; a failed capture leaves no bitmap to save.
        try {
            bitmap = ViewUtil.captureBitmap(webView, width, height, false, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            bitmap = null;
        }
    }
}
