package io.github.fensalio.Ninja.Activity;

import android.widget.ImageView;

import io.github.fensalio.Ninja.View.FoxTextView;

/**
 * The views of one home tile row, kept in the row's tag.
 */
class AdViewHolder {
    final AdDataAdapter adapter;
    FoxTextView title;
    ImageView icon;
    ImageView check;

    AdViewHolder(AdDataAdapter adapter) {
        this.adapter = adapter;
    }
}
