package io.github.fensalio.Ninja.Activity;

import android.view.View;

/**
 * A long-press on a stored tile starts edit mode.
 */
class AdItemLongClickListener implements View.OnLongClickListener {
    final AdDataAdapter adapter;

    AdItemLongClickListener(AdDataAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        this.adapter.setEditMode(true);
        return true;
    }
}
