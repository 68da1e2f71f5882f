/*
 * Shows a four-option menu (save, full-screen save, repaint, cancel) and passes the tapped
 * option's id to the host once the dialog closes. The host Context must implement
 * ContextMenuListener, or the constructor's cast fails. A tap stores the view and dismisses the
 * dialog. onDismiss reports the stored view and clears it.
 */
package io.github.fensalio.Ninja.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import io.github.fensalio.Ninja.R;

/**
 * 四个选项的菜单对话框，关闭后把所点选项的id交给宿主Activity
 */
public class ContextMenuDialog extends io.github.fensalio.Ninja.custom.BaseDialog implements View.OnClickListener {
    private View clickedView;
    private ContextMenuListener listener;

    /**
     * 构造方法
     * @param context 让该View附着的Activity
     * @param style 未使用，固定使用无标题栏主题
     */
    public ContextMenuDialog(Context context, int style) {
        super(context, android.R.style.Theme_Light_NoTitleBar, true);
        clickedView = null;
        listener = (ContextMenuListener) context;
    }

    @Override
    protected View createView() {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.menu_shot, null);
        view.findViewById(R.id.shot_save).setOnClickListener(this);
        view.findViewById(R.id.shot_full_screen_save).setOnClickListener(this);
        view.findViewById(R.id.shot_repaint).setOnClickListener(this);
        view.findViewById(R.id.shot_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Nothing is reported when the dialog closed without a tap. Clearing afterwards keeps one
        // tap from being reported twice.
        if (clickedView != null) {
            listener.onContextMenuClick(clickedView.getId());
            clickedView = null;
        }
    }

    @Override
    public void onClick(View view) {
        dismiss();
        clickedView = view;
    }
}
