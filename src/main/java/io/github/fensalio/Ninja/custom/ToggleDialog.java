package io.github.fensalio.Ninja.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import io.github.fensalio.Ninja.View.FoxImageView;
import io.github.fensalio.Ninja.View.FoxLinearLayout;
import io.github.fensalio.Ninja.View.FoxTextView;

/**
 * 用于切换设置项的对话框
 */
public class ToggleDialog extends BaseDialog implements View.OnClickListener {
    private FoxTextView cacheText;
    private FoxTextView popupText;
    private FoxTextView saveText;
    private FoxTextView hostText;
    private FoxTextView cookieText;
    private FoxTextView clearText;
    private FoxTextView javaScriptText;
    private FoxTextView imageText;
    private FoxImageView cacheIcon;
    private FoxImageView imageIcon;
    private FoxImageView saveIcon;
    private FoxImageView popupIcon;
    private FoxImageView javaScriptIcon;
    private FoxImageView cookieIcon;
    private FoxImageView hostIcon;
    private FoxImageView clearIcon;
    private View clickedView = null;
    private OnToggleListener listener;

    /**
     * 构造方法
     * @param context 让该View附着的Activity
     * @param style 该对话框View的样式
     */
    public ToggleDialog(Context context, int style) {
        super(context, style);
        // Throws ClassCastException if the context does not implement OnToggleListener, so only
        // such hosts can open this dialog.
        listener = (OnToggleListener) context;
    }

    @Override
    protected View createView() {
        LayoutInflater inflater = LayoutInflater.from(context);

        boolean nightMode = io.github.fensalio.Ninja.preference.PreferenceUtil.isNightMode(context);

        FoxLinearLayout view = (FoxLinearLayout) inflater.inflate(2130903071, null);
        view.setNightMode(nightMode);

        FoxLinearLayout cacheView = (FoxLinearLayout) view.findViewById(2131361968);
        cacheView.setNightMode(nightMode);
        cacheView.setOnClickListener(this);

        FoxLinearLayout popupView = (FoxLinearLayout) view.findViewById(2131361980);
        popupView.setNightMode(nightMode);
        popupView.setOnClickListener(this);

        FoxLinearLayout saveView = (FoxLinearLayout) view.findViewById(2131361977);
        saveView.setNightMode(nightMode);
        saveView.setOnClickListener(this);

        FoxLinearLayout hostView = (FoxLinearLayout) view.findViewById(2131361983);
        hostView.setNightMode(nightMode);
        hostView.setOnClickListener(this);

        FoxLinearLayout cookieView = (FoxLinearLayout) view.findViewById(2131361986);
        cookieView.setNightMode(nightMode);
        cookieView.setOnClickListener(this);

        FoxLinearLayout clearView = (FoxLinearLayout) view.findViewById(2131361974);
        clearView.setNightMode(nightMode);
        clearView.setOnClickListener(this);

        FoxLinearLayout javaScriptView = (FoxLinearLayout) view.findViewById(2131361965);
        javaScriptView.setNightMode(nightMode);
        javaScriptView.setOnClickListener(this);

        FoxLinearLayout imageView = (FoxLinearLayout) view.findViewById(2131361971);
        imageView.setNightMode(nightMode);
        imageView.setOnClickListener(this);

        cacheText = (FoxTextView) view.findViewById(2131361970);
        popupText = (FoxTextView) view.findViewById(2131361973);
        saveText = (FoxTextView) view.findViewById(2131361979);
        hostText = (FoxTextView) view.findViewById(2131361982);
        cookieText = (FoxTextView) view.findViewById(2131361985);
        clearText = (FoxTextView) view.findViewById(2131361988);
        cacheText.setNightMode(nightMode);
        popupText.setNightMode(nightMode);
        saveText.setNightMode(nightMode);
        hostText.setNightMode(nightMode);
        cookieText.setNightMode(nightMode);
        clearText.setNightMode(nightMode);

        javaScriptText = (FoxTextView) view.findViewById(2131361967);
        imageText = (FoxTextView) view.findViewById(2131361976);
        javaScriptText.setNightMode(nightMode);
        imageText.setNightMode(nightMode);

        cacheIcon = (FoxImageView) view.findViewById(2131361966);
        imageIcon = (FoxImageView) view.findViewById(2131361975);
        saveIcon = (FoxImageView) view.findViewById(2131361969);
        popupIcon = (FoxImageView) view.findViewById(2131361972);
        javaScriptIcon = (FoxImageView) view.findViewById(2131361978);
        cookieIcon = (FoxImageView) view.findViewById(2131361981);
        hostIcon = (FoxImageView) view.findViewById(2131361984);
        clearIcon = (FoxImageView) view.findViewById(2131361987);

        cacheIcon.setNightMode(nightMode);
        imageIcon.setNightMode(nightMode);
        saveIcon.setNightMode(nightMode);
        popupIcon.setNightMode(nightMode);
        javaScriptIcon.setNightMode(nightMode);
        cookieIcon.setNightMode(nightMode);
        hostIcon.setNightMode(nightMode);
        clearIcon.setNightMode(nightMode);

        // Only these two labels depend on stored options. They are filled once here and refreshed
        // after later toggles in onDismiss.
        refreshImageText();
        refreshJavaScriptText();

        return view;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (clickedView != null) {
            listener.onToggle(clickedView.getId());
            if (clickedView.getId() == 2131361974) {
                refreshImageText();
            } else if (clickedView.getId() == 2131361965) {
                refreshJavaScriptText();
            }
            // Cleared so that a later dismissal without a click does not repeat the toggle.
            clickedView = null;
        }
    }

    /**
     * The text follows the stored image option. This needs imageText, which is assigned in
     * createView, so call it only after the view exists.
     */
    public void refreshImageText() {
        if (io.github.fensalio.Ninja.preference.PreferenceUtil.isImageOptionSet(context)) {
            imageText.setText(context.getString(2131296521));
        } else {
            imageText.setText(context.getString(2131296520));
        }
    }

    /**
     * Same pattern as refreshImageText, driven by the stored JavaScript option.
     */
    public void refreshJavaScriptText() {
        if (io.github.fensalio.Ninja.preference.PreferenceUtil.isJavaScriptOptionSet(context)) {
            javaScriptText.setText(context.getString(2131296517));
        } else {
            javaScriptText.setText(context.getString(2131296518));
        }
    }

    @Override
    public void onClick(View view) {
        dismiss();
        clickedView = view;
    }
}
