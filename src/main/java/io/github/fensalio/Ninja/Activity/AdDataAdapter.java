/*
 * Binds a list of AdData entries to rows that show a title, an icon and a check mark, and reuses
 * inflated rows through a holder kept in each row's tag. An icon comes from the item's own bitmap
 * first, then from the activity's shared icon cache. On a cache miss, a callback gets the holder
 * and the item. Edit mode and list type 2 decide which rows show check marks and accept long
 * clicks.
 */
package io.github.fensalio.Ninja.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import io.github.fensalio.Ninja.Ad.AdData;
import io.github.fensalio.Ninja.Browser.ThemeUtils;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.Utils.IconCache;
import io.github.fensalio.Ninja.Utils.LogUtils;
import io.github.fensalio.Ninja.View.FoxTextView;

import java.util.List;

public class AdDataAdapter extends BaseAdapter {
    boolean editMode;
    Handler handler;
    List items;
    Context context;
    final BrowserActivity activity;
    int listType;

    public AdDataAdapter(BrowserActivity activity, Context context, List items, int type) {
        this.activity = activity;

        this.items = items;
        this.handler = new AdDataHandler(this);

        this.context = context;
        this.listType = type;
        // The icon cache lives on the activity so that adapters share one instance, and it is
        // created here only when the activity has none.
        if (activity.iconCache == null) {
            activity.iconCache = IconCache.getInstance(this.context);
        }
    }

    /**
     * Replaces the backing list without calling notifyDataSetChanged, so the caller must refresh
     * the view itself.
     */
    public void setItems(List items) {
        this.items = items;
    }

    /**
     * Redraws the visible rows at once, so check marks appear or disappear as soon as the mode
     * changes.
     */
    public void setEditMode(boolean mode) {
        this.editMode = mode;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AdViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.listview_ad_item, null);
            holder = new AdViewHolder(this);
            holder.title = ((FoxTextView) convertView.findViewById(R.id.textview_title));
            holder.icon = ((ImageView) convertView.findViewById(R.id.imageview_icon));
            holder.check = ((ImageView) convertView.findViewById(R.id.imageview_check));
            convertView.setTag(holder);
        } else {
            holder = (AdViewHolder) convertView.getTag();
        }
        final AdData adData = (AdData) this.items.get(position);
        holder.title.setText(adData.title);
        holder.title.applyTextColor(ThemeUtils.getTextColor(this.context));
        // Records on the icon view which URL this row was last bound to; a recycled row gets the
        // new item's URL here.
        holder.icon.setTag(adData.iconUrl);
        if (adData.icon == null) {
            // The last entry of the second list is the fixed extra item
            if ((this.listType == 2) && (position == this.items.size() - 1)) {
                holder.icon.setImageResource(R.drawable.ic_image_grey600_24dp);
            } else {
                if (TextUtils.isEmpty(adData.iconUrl)) {
                    holder.icon.setImageResource(R.drawable.ic_file_download_grey600_24dp);
                } else {
                    LogUtils.log("NinjaAd", "mAdData.mIcon:" + adData.iconUrl);
                    // If the cache returns a bitmap at once, it is stored on the item so the next
                    // bind takes the fast branch above. A null return leaves the item unchanged,
                    // and the callback holds the holder and the item.
                    Bitmap bmp = this.activity.iconCache.loadIcon(adData.iconUrl, new AdIconLoadCallback(this, holder, adData));
                    if (bmp != null) {
                        adData.icon = bmp;
                        holder.icon.setImageBitmap(bmp);
                    }
                }
            }
        } else {
            holder.icon.setImageBitmap(adData.icon);

        }
        if (editMode) {
            if (adData.checked) {
                holder.check.setVisibility(View.VISIBLE);
            } else {
                holder.check.setVisibility(View.GONE);
            }
        } else {
            holder.check.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind because a recycled row would otherwise keep the
        // listeners of the item it showed before.
        convertView.setOnClickListener(new AdItemClickListener(this, position, adData));

        holder.check.setOnClickListener(new AdCheckClickListener(this, adData));
        // Only checked items in list type 2 accept long clicks. Clearing the listener in every
        // other case stops a recycled row from keeping one set for an earlier item.
        if (listType == 2 && adData.checked) {
            convertView.setOnLongClickListener(new AdItemLongClickListener(this));
        } else {
            convertView.setOnLongClickListener(null);
        }
        return convertView;
    }
}
