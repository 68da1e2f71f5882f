/*
 * Fetches the article for the intent's page URL on a background task and fills the title and
 * content views with it. The stored account token, or an empty string when none is stored, goes
 * with the URL as query parameters. The task's result is null on any failure, which onPostExecute
 * turns into a toast.
 */
package io.github.fensalio.Ninja.Activity;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.ToastUtils;

import org.json.JSONObject;

import java.net.URL;
import java.util.Scanner;

/**
 * Read later: shows the article of the page at extra "URL" as the reader service gives it.
 */
public class ReadabilityActivity extends BaseActivity {
    ReaderTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_readability);
        String token = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.sp_account), "");
        this.task = new ReaderTask();
        this.task.execute(getIntent().getStringExtra("URL"), token);
    }

    /**
     * Asks the service at readability_service for {"title", "content"}; null when that fails.
     */
    class ReaderTask extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... params) {
            try {
                // Uri.encode escapes both values, so a page URL containing "&" or "?" stays a
                // single parameter.
                URL url = new URL(getString(R.string.readability_service)
                        + "?url=" + Uri.encode(params[0]) + "&token=" + Uri.encode(params[1]));
                // The delimiter "\\A" matches only at the start of the input, so next returns the
                // whole answer as one token; an empty answer throws and ends in null.
                Scanner scanner = new Scanner(url.openStream(), "UTF-8").useDelimiter("\\A");
                String answer = scanner.next();
                scanner.close();
                return new JSONObject(answer);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject article) {
            if (article == null) {
                ToastUtils.show(ReadabilityActivity.this, R.string.toast_load_error);
                return;
            }
            ((TextView) findViewById(R.id.readability_title)).setText(article.optString("title"));
            ((TextView) findViewById(R.id.readability_content)).setText(article.optString("content"));
        }
    }
}
