package io.github.fensalio.Ninja.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import io.github.fensalio.Ninja.Activity.ShotScreenActivity;
import io.github.fensalio.Ninja.R;

import java.io.File;
import java.io.FileOutputStream;

public class ScreenshotTask extends AsyncTask<Void, Void, Boolean> {
    private Context context;
    private ProgressDialog progressDialog;
    private View view;
    private File screenshotFile;
    private Bitmap bitmap;

    public ScreenshotTask(Activity activity, View view) {
        context = activity;
        progressDialog = null;
        this.view = view;
    }

    protected Boolean runInBackground(Void... params) {
        // Null when no cache could be built; then no file is written and false is returned.
        if (bitmap == null) {
            return false;
        }

        // Uses a fixed file name, so each screenshot overwrites the previous one.
        screenshotFile = new File(Environment.getExternalStorageDirectory(), "screen.png");

        try (FileOutputStream fos = new FileOutputStream(screenshotFile)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                return false;
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    protected void showResult(Boolean result) {
        progressDialog.hide();
        progressDialog.dismiss();

        // no drawing cache, or the file could not be written
        if (!result) {
            return;
        }

        Intent intent = new Intent(context, ShotScreenActivity.class);
        // The absolute path is passed under the key "image_path".
        intent.putExtra("image_path", screenshotFile.getAbsolutePath());
        context.startActivity(intent);
        Toast.makeText(context, context.getString(R.string.shot_tips), Toast.LENGTH_SHORT).show();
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

        // The view is drawn here on the UI thread; the background step only writes the copy.
        // The caching flag and background colour are saved here and restored after the capture.
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);

        int color = view.getDrawingCacheBackgroundColor();
        // Capture uses background colour 0. If the old colour was not 0, an existing cache built
        // with that colour is destroyed so the rebuilt one uses 0.
        view.setDrawingCacheBackgroundColor(0);

        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();

        // Can be null when no cache can be built. Destroying the cache recycles its bitmap.
        bitmap = view.getDrawingCache();
        if (bitmap != null) {
            bitmap = bitmap.copy(bitmap.getConfig(), false);
        }

        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
    }
}
