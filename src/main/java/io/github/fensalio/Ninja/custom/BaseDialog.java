package io.github.fensalio.Ninja.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog that shows its subclass's createView() and calls onDismiss() whenever it closes.
 */
public abstract class BaseDialog extends Dialog {
    protected Context context;

    public BaseDialog(Context context, int style) {
        this(context, style, false);
    }

    /**
     * @param bottom true sits the dialog at the bottom of the window, as wide as the window
     */
    public BaseDialog(Context context, int style, boolean bottom) {
        super(context, style);
        this.context = context;
        // Runs before the subclass's own constructor body and field initializers.
        setContentView(createView());
        if (bottom) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The dismiss listener is posted, so onDismiss runs after the click that dismissed.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                BaseDialog.this.onDismiss();
            }
        });
    }

    protected abstract View createView();

    protected void onDismiss() {
    }
}
