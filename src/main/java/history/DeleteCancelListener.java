package history;

import android.content.DialogInterface;

/**
 * No of the delete-selected dialog: closes it and keeps the selection.
 */
public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
