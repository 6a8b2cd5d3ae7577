/*
 * Closes the dialog whose button was pressed; which button it was is not checked.
 */
package app.callbacks;

import android.content.DialogInterface;

/* Lambda Handler For ImagePreviewScreen */
public final class ImagePreviewDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
