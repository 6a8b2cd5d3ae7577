/*
 * Click handler for an exit prompt. It finishes this activity together with the activities below
 * it in the task that share its affinity, then dismisses the prompt dialog.
 */
package app.ui.listeners;

import android.app.Dialog;

import com.welsalin.MainActivity;

public final class ExitConfirmListener implements android.view.View.OnClickListener {

    public final MainActivity activity;

    public final Dialog dialog;

    public final void onClick(android.view.View view) {
        MainActivity mainActivity = this.activity;
        Dialog dialog = this.dialog;
        mainActivity.finishAffinity();
        dialog.dismiss();
    }

    public ExitConfirmListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }
}
