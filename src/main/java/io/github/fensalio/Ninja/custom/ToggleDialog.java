/*
 * Builds an eight-entry menu (bookmarks, history, settings, download, exit, full screen, privacy,
 * screenshot) and applies the stored night-mode flag to the layout and to every entry, label and
 * icon. It reports the tapped entry to the host once the dialog has closed. A tap records the view
 * and dismisses the dialog. onDismiss then passes that view's id to the host's onToggle and, for
 * full screen or privacy, refreshes that entry's label from the stored option. The host Context
 * must implement OnToggleListener, and the label fields exist only after createView has run.
 */
package io.github.fensalio.Ninja.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.FoxImageView;
import io.github.fensalio.Ninja.View.FoxLinearLayout;
import io.github.fensalio.Ninja.View.FoxTextView;
import io.github.fensalio.Ninja.preference.PreferenceUtil;

/**
 * 用于切换设置项的对话框
 */
public class ToggleDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Only the privacy and full-screen text fields are read again after createView, by the refresh
     * methods; the rest are set once there.
     */
    private FoxTextView bookmarksText;
    private FoxTextView screenshotText;
    private FoxTextView settingText;
    private FoxTextView historyText;
    private FoxTextView downloadText;
    private FoxTextView exitText;
    private FoxTextView privacyText;
    private FoxTextView fullScreenText;
    private FoxImageView privacyIcon;
    private FoxImageView fullScreenIcon;
    private FoxImageView bookmarksIcon;
    private FoxImageView screenshotIcon;
    private FoxImageView settingIcon;
    private FoxImageView historyIcon;
    private FoxImageView downloadIcon;
    private FoxImageView exitIcon;
    /**
     * The entry tapped last, or null when the dialog closes without a tap; it is cleared after
     * being reported.
     */
    private View clickedView = null;
    /**
     * The host to notify, taken from the constructor's context.
     */
    private OnToggleListener listener;

    /**
     * 构造方法
     * @param context 让该View附着的Activity
     * @param style 该对话框View的样式
     */
    public ToggleDialog(Context context, int style) {
        super(context, style);
        // The cast throws ClassCastException if the context does not implement OnToggleListener,
        // so only such a host can open this menu.
        listener = (OnToggleListener) context;
    }

    @Override
    protected View createView() {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Read once per build so the whole menu uses the same mode, even if the preference changes
        // while the views are set up.
        boolean nightMode = PreferenceUtil.isNightMode(context);

        FoxLinearLayout view = (FoxLinearLayout) inflater.inflate(R.layout.menu_layout, null);
        view.setNightMode(nightMode);

        // Each entry sends its clicks to this dialog, and the entry's own id (here menu_bookmarks)
        // is what later reaches the listener.
        FoxLinearLayout bookmarksView = (FoxLinearLayout) view.findViewById(R.id.menu_bookmarks);
        bookmarksView.setNightMode(nightMode);
        bookmarksView.setOnClickListener(this);

        FoxLinearLayout historyView = (FoxLinearLayout) view.findViewById(R.id.menu_history);
        historyView.setNightMode(nightMode);
        historyView.setOnClickListener(this);

        FoxLinearLayout settingView = (FoxLinearLayout) view.findViewById(R.id.menu_setting);
        settingView.setNightMode(nightMode);
        settingView.setOnClickListener(this);

        FoxLinearLayout downloadView = (FoxLinearLayout) view.findViewById(R.id.menu_download);
        downloadView.setNightMode(nightMode);
        downloadView.setOnClickListener(this);

        FoxLinearLayout exitView = (FoxLinearLayout) view.findViewById(R.id.menu_exit);
        exitView.setNightMode(nightMode);
        exitView.setOnClickListener(this);

        FoxLinearLayout fullScreenView = (FoxLinearLayout) view.findViewById(R.id.menu_fullscreen);
        fullScreenView.setNightMode(nightMode);
        fullScreenView.setOnClickListener(this);

        FoxLinearLayout privacyView = (FoxLinearLayout) view.findViewById(R.id.menu_privacy);
        privacyView.setNightMode(nightMode);
        privacyView.setOnClickListener(this);

        FoxLinearLayout screenshotView = (FoxLinearLayout) view.findViewById(R.id.menu_screenshot);
        screenshotView.setNightMode(nightMode);
        screenshotView.setOnClickListener(this);

        bookmarksText = (FoxTextView) view.findViewById(R.id.tv_boolmarks);
        screenshotText = (FoxTextView) view.findViewById(R.id.tv_screenshot);
        settingText = (FoxTextView) view.findViewById(R.id.tv_setting);
        historyText = (FoxTextView) view.findViewById(R.id.tv_history);
        downloadText = (FoxTextView) view.findViewById(R.id.tv_download);
        exitText = (FoxTextView) view.findViewById(R.id.tv_quit);
        bookmarksText.setNightMode(nightMode);
        screenshotText.setNightMode(nightMode);
        settingText.setNightMode(nightMode);
        historyText.setNightMode(nightMode);
        downloadText.setNightMode(nightMode);
        exitText.setNightMode(nightMode);

        privacyText = (FoxTextView) view.findViewById(R.id.tv_privacy);
        fullScreenText = (FoxTextView) view.findViewById(R.id.tv_fullscreen);
        privacyText.setNightMode(nightMode);
        fullScreenText.setNightMode(nightMode);

        privacyIcon = (FoxImageView) view.findViewById(R.id.iv_privacy);
        fullScreenIcon = (FoxImageView) view.findViewById(R.id.iv_fullscreen);
        bookmarksIcon = (FoxImageView) view.findViewById(R.id.iv_boolmarks);
        screenshotIcon = (FoxImageView) view.findViewById(R.id.iv_screenshot);
        settingIcon = (FoxImageView) view.findViewById(R.id.iv_setting);
        historyIcon = (FoxImageView) view.findViewById(R.id.iv_history);
        downloadIcon = (FoxImageView) view.findViewById(R.id.iv_download);
        exitIcon = (FoxImageView) view.findViewById(R.id.iv_quit);

        privacyIcon.setNightMode(nightMode);
        fullScreenIcon.setNightMode(nightMode);
        bookmarksIcon.setNightMode(nightMode);
        screenshotIcon.setNightMode(nightMode);
        settingIcon.setNightMode(nightMode);
        historyIcon.setNightMode(nightMode);
        downloadIcon.setNightMode(nightMode);
        exitIcon.setNightMode(nightMode);

        // Labels are set from the stored options on each build, so a new menu shows the current
        // state rather than the layout's default text.
        refreshFullScreenText();
        refreshPrivacyText();

        return view;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Null when the dialog was closed without a tap, for example by cancelling; then the host
        // is not called.
        if (clickedView != null) {
            // The host runs before the label refresh below, so the refreshed label reads whatever
            // option the host has stored in response.
            listener.onToggle(clickedView.getId());
            if (clickedView.getId() == R.id.menu_fullscreen) {
                refreshFullScreenText();
            } else if (clickedView.getId() == R.id.menu_privacy) {
                refreshPrivacyText();
            }
            // Clearing stops a later dismiss without a tap from reporting the same entry again.
            clickedView = null;
        }
    }

    /**
     * The text follows the stored full screen option. This needs fullScreenText, which is assigned
     * in createView, so call it only after the view exists.
     */
    public void refreshFullScreenText() {
        if (PreferenceUtil.isFullScreen(context)) {
            fullScreenText.setText(context.getString(R.string.menu_exit_fullScreen));
        } else {
            fullScreenText.setText(context.getString(R.string.menu_fullscreen));
        }
    }

    /**
     * Same pattern as refreshFullScreenText, driven by the stored privacy option.
     */
    public void refreshPrivacyText() {
        if (PreferenceUtil.isPrivacyMode(context)) {
            privacyText.setText(context.getString(R.string.menu_exit_ncognito));
        } else {
            privacyText.setText(context.getString(R.string.menu_incognito));
        }
    }

    @Override
    public void onClick(View view) {
        // The menu closes on any tap, and the tapped view is kept for onDismiss, which does the
        // reporting.
        dismiss();
        clickedView = view;
    }
}
