package io.github.fensalio.Ninja.dialog;

/**
 * The host of ContextMenuDialog: gets the id of the clicked item.
 */
public interface ContextMenuListener {
    void onContextMenuClick(int id);
}
