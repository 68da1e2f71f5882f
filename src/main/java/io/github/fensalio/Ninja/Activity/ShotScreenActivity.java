/*
 * Lets the user save a screenshot whole, or only the part outlined on it. The bitmap decoded from
 * the image_path extra is shown in the cut view and also kept in shot, so both kinds of save work
 * on the decoded image rather than on what the view drew. Every menu choice comes back through
 * onContextMenuClick: save the cut part, save it all, clear the outline to draw again, or leave.
 */
package io.github.fensalio.Ninja.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.FreeCutView;
import io.github.fensalio.Ninja.View.ToastHelper;
import io.github.fensalio.Ninja.View.ToastUtils;
import io.github.fensalio.Ninja.dialog.ContextMenuDialog;
import io.github.fensalio.Ninja.dialog.ContextMenuListener;
import io.github.fensalio.Ninja.util.StorageUtil;

/**
 * Shows the screenshot at extra "image_path", where the user outlines a part to save; its menu
 * opens at start, on a tap of the image and when the finger lifts after outlining.
 */
public class ShotScreenActivity extends BaseActivity implements ContextMenuListener, View.OnClickListener {
    private FreeCutView image;
    private Bitmap shot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_shot_screen);
        this.shot = BitmapFactory.decodeFile(getIntent().getStringExtra("image_path"));
        this.image = (FreeCutView) findViewById(R.id.freecut_view);
        this.image.setImageBitmap(this.shot);
        this.image.setOnClickListener(this);
        // Calling the click handler directly opens the menu as soon as the screen appears, before
        // any tap.
        onClick(this.image);
    }

    @Override
    public void onClick(View view) {
        new ContextMenuDialog(this, 0).show();
    }

    @Override
    public void onContextMenuClick(int id) {
        switch (id) {
            case R.id.shot_save:
                save(this.image.cut(this.shot));
                break;
            case R.id.shot_full_screen_save:
                save(this.shot);
                break;
            case R.id.shot_repaint:
                this.image.clear();
                break;
            case R.id.shot_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Writes the bitmap into the pictures folder.
     */
    private void save(Bitmap bitmap) {
        // A null answer from saveBitmap means nothing was written; otherwise that answer is
        // appended to the success text of the toast.
        String saved = StorageUtil.saveBitmap(this, bitmap, "screenshot");
        if (saved == null) {
            ToastUtils.show(this, R.string.toast_screenshot_failed);
        } else {
            ToastHelper.show(this, getString(R.string.toast_screenshot_successful) + saved);
        }
    }
}
