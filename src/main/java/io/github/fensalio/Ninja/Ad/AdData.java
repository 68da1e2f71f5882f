package io.github.fensalio.Ninja.Ad;

import android.graphics.Bitmap;

/**
 * One home tile: the page it opens, its label and icon; checked marks a stored tile.
 */
public class AdData {
    public String title;
    public String url;
    public String iconUrl;
    public Bitmap icon;
    public boolean checked;
}
