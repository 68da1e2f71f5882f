package io.github.fensalio.Ninja.Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.ToastHelper;
import io.github.fensalio.Ninja.View.ToastUtils;
import io.github.fensalio.Ninja.dialog.ContextMenuDialog;
import io.github.fensalio.Ninja.dialog.ContextMenuListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
     * Copies the shot into the pictures folder under a new name.
     */
    private void save() {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(folder, "screenshot_" + System.currentTimeMillis() + ".png");
        try {
            folder.mkdirs();
            InputStream in = new FileInputStream(this.path);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            in.close();
            out.close();
            ToastHelper.show(this, getString(R.string.toast_screenshot_successful) + file.getAbsolutePath());
        } catch (IOException e) {
            ToastUtils.show(this, R.string.toast_screenshot_failed);
        }
    }
}
