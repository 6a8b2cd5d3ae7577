/*
 * Click handler that dismisses the Dialog given to its constructor, whatever view was clicked.
 */
package app.ui.listeners;

import android.app.Dialog;

public final class DismissListener implements android.view.View.OnClickListener {

    public final Dialog dialog;

    public final void onClick(android.view.View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }

    public DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
