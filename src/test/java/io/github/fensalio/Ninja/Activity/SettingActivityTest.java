/*
 * Exercises the settings screen by clicking preferences, by key, in the fragment's list, then
 * checks toasts, the activity's result code, started activities and stored preferences. setUp
 * makes each task's background step run inline on the calling thread. It then builds the activity
 * and drains the looper before looking up the fragment. The click helper drains the looper after
 * each click, so a toast posted from a task's result is visible when it returns. The export and
 * import assertions depend on order: the first import_file click fails before any export has run.
 */
package io.github.fensalio.Ninja.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import io.github.fensalio.Ninja.Fragment.SettingFragment;
import io.github.fensalio.Ninja.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The settings run the export and import tasks (an import that fails), open screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity activity;
    private SettingFragment fragment;

    @Before
    public void setUp() {
        // The tasks' background step runs at once; their results still go through the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment sits in the activity's content container, so it is found by
        // android.R.id.content.
        fragment = (SettingFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Clicks every list row whose item is the same Preference object as the key's, so a key with
     * no row clicks nothing. The returned toast may be left over from an earlier click if this one
     * showed none.
     */
    private String click(String key) {
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) == fragment.findPreference(key)) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void tasksExportAndImport() {
        assertEquals(activity.getString(R.string.toast_import_bookmarks_failed), click("import_file"));
        // The failed import leaves the result canceled; RESULT_OK appears only after the later
        // import_data click.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(click("export_data").startsWith(activity.getString(R.string.toast_export_bookmarks_successful)));
        assertTrue(click("import_data").startsWith(activity.getString(R.string.toast_export_whitelist_successful)));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The expected toast ends with a count, 0 in this run.
        assertEquals(activity.getString(R.string.toast_import_whitelist_successful) + 0, click("export_file"));
        assertEquals(activity.getString(R.string.toast_import_bookmarks_successful) + 0, click("import_file"));
    }

    @Test
    public void opensScreensAndStoresNightMode() {
        // The token preference starts TokenActivity, which is read from the shadow's queue of
        // started activities.
        click("token");
        assertEquals(TokenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click("night_mode");
        // One click on night_mode stores true under that key.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("night_mode", false));
    }
}
