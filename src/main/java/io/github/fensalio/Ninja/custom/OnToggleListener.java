package io.github.fensalio.Ninja.custom;

/**
 * The host of ToggleDialog: gets the id of the clicked row.
 */
public interface OnToggleListener {
    void onToggle(int id);
}
