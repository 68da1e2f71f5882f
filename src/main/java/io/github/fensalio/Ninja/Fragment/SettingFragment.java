package io.github.fensalio.Ninja.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.task.ExportDataTask;
import io.github.fensalio.Ninja.task.ExportFileTask;
import io.github.fensalio.Ninja.task.ImportDataTask;
import io.github.fensalio.Ninja.task.ImportFileTask;

import java.io.File;

/**
 * The settings from res/xml/settings.xml. The whitelist and token items open their screens by
 * the intents written there; night_mode is stored by its check box.
 */
public class SettingFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }

    /**
     * Changed data makes the settings answer RESULT_OK, so the browser reloads its bookmarks.
     */
    public void setDataChanged(boolean dataChanged) {
        getActivity().setResult(dataChanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        // Export and import file use one fixed file in the app's external files folder.
        File file = new File(getActivity().getExternalFilesDir(null), "bookmarks.txt");
        switch (preference.getKey()) {
            case "export_data":
                new ExportDataTask(getActivity()).execute();
                break;
            case "import_data":
                new ImportDataTask(getActivity()).execute();
                setDataChanged(true);
                break;
            case "export_file":
                new ExportFileTask(this, file).execute();
                break;
            case "import_file":
                new ImportFileTask(this, file).execute();
                break;
            default:
                break;
        }
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }
}
