package io.github.fensalio.Ninja.Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.ToastHelper;
import io.github.fensalio.Ninja.View.ToastUtils;
import io.github.fensalio.Ninja.dialog.ContextMenuDialog;
import io.github.fensalio.Ninja.dialog.ContextMenuListener;
import io.github.fensalio.Ninja.util.StorageUtil;

/**
 * Shows the screenshot at extra "image_path"; its menu opens at start and on a tap of the image.
 */
public class ShotScreenActivity extends BaseActivity implements ContextMenuListener, View.OnClickListener {
    private ImageView image;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_shot_screen);
        this.path = getIntent().getStringExtra("image_path");
        this.image = (ImageView) findViewById(R.id.shot_image);
        this.image.setImageBitmap(BitmapFactory.decodeFile(this.path));
        this.image.setOnClickListener(this);
        onClick(this.image);
    }

    @Override
    public void onClick(View view) {
        new ContextMenuDialog(this, 0).show();
    }

    @Override
    public void onContextMenuClick(int id) {
        switch (id) {
            // With no cropping, save and full-screen save both keep the whole shot.
            case R.id.shot_save:
            case R.id.shot_full_screen_save:
                save();
                break;
            // With no drawing, repaint shows the shot afresh from its file.
            case R.id.shot_repaint:
                this.image.setImageBitmap(BitmapFactory.decodeFile(this.path));
                break;
            case R.id.shot_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Writes the shot into the pictures folder.
     */
    private void save() {
        String saved = StorageUtil.saveBitmap(this, BitmapFactory.decodeFile(this.path), "screenshot");
        if (saved == null) {
            ToastUtils.show(this, R.string.toast_screenshot_failed);
        } else {
            ToastHelper.show(this, getString(R.string.toast_screenshot_successful) + saved);
        }
    }
}
