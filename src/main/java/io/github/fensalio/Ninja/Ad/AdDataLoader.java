/*
 * Builds an AdDataSet from the bundled JSON asset, one AdData per array element in array order,
 * with the icon bitmaps left unset.
 */
package io.github.fensalio.Ninja.Ad;

import android.content.Context;

import io.github.fensalio.Ninja.Utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads the home tiles shipped in assets/ad_data.json: an array of {title, url, iconUrl}.
 */
public class AdDataLoader {
    private final Context context;

    public AdDataLoader(Context context) {
        this.context = context;
    }

    /**
     * Answers null when the file can't be read or parsed.
     */
    public AdDataSet load() {
        try {
            InputStream in = context.getAssets().open("ad_data.json");
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // asset as one string.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
            AdDataSet set = new AdDataSet();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                AdData data = new AdData();
                data.title = object.getString("title");
                data.url = object.getString("url");
                // optString tolerates a missing iconUrl, while a missing title or url makes
                // getString throw and fails the whole load.
                data.iconUrl = object.optString("iconUrl");
                set.items.add(data);
            }
            return set;
        } catch (Exception e) {
            LogUtils.log("NinjaAd", "load ad data: " + e);
            return null;
        }
    }
}
