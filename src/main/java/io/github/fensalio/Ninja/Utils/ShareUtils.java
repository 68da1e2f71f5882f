package io.github.fensalio.Ninja.Utils;

import android.app.Activity;
import android.content.Intent;

public class ShareUtils {

    /**
     * Offers the page's title and url to the apps that take ACTION_SEND text.
     */
    public static void shareUrl(Activity activity, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
