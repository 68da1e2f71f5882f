package io.github.fensalio.Ninja.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.task.ScreenshotTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** Job 15: a screenshot opens its screen, whose menu saves into the pictures folder and cancels. */
@RunWith(RobolectricTestRunner.class)
public class ShotScreenActivityTest {

    private void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shotIsSavedAndCancelled() throws Exception {
        Activity host = Robolectric.buildActivity(TokenActivity.class).setup().get();
        ScreenshotTask task = new ScreenshotTask(host, host.getWindow().getDecorView());
        task.execute();
        task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        byte[] shot = Files.readAllBytes(new File(intent.getStringExtra("image_path")).toPath());
        assertTrue(shot.length > 0);

        ShotScreenActivity activity = Robolectric.buildActivity(ShotScreenActivity.class, intent).setup().get();
        click(R.id.shot_save);
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertArrayEquals(shot, Files.readAllBytes(saved[0].toPath()));

        // A tap on the shot opens the menu again.
        activity.findViewById(R.id.shot_image).performClick();
        click(R.id.shot_cancel);
        assertTrue(activity.isFinishing());
    }
}
