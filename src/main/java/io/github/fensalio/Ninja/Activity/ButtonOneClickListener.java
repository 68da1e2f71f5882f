package io.github.fensalio.Ninja.Activity;

import android.view.View;

class ButtonOneClickListener implements View.OnClickListener {
    final WebNavigationActivity activity;

    ButtonOneClickListener(WebNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cancel answers the same code as back and up.
        activity.setResult(1000);
        activity.finish();
    }
}
