package io.github.fensalio.Ninja.Activity;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends Activity {

    /**
     * Hides the soft keyboard shown for the view; subclasses call it as their own static method.
     */
    public static void hideKeyboard(Activity activity, View view) {
        view.clearFocus();
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
