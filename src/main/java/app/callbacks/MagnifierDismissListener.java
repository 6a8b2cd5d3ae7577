/*
 * Only dismisses the dialog that was clicked; DeleteClickListener uses it for the No button.
 */
package app.callbacks;

import android.content.DialogInterface;

/* Lambda Handler For MagnifierScreen */
public final class MagnifierDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
