/*
 * Handles the positive button of the magnifier's delete dialog. onClick dismisses the dialog, puts
 * the activity's savedImageUri into a one-element list and passes that list to a FileDeleter. The
 * delete callback then reports the outcome with a short toast.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import com.welsalin.activities.MagnifierActivity;

import java.util.ArrayList;

import storage.FileDeleter;

/* Lambda Handler For MagnifierScreen */
public final class MagnifierDeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * The screen whose savedImageUri is deleted; it also serves as the toast context.
     */
    public final MagnifierActivity activity;

    public MagnifierDeleteConfirmListener(MagnifierActivity activity) {
        this.activity = activity;
    }

    /**
     * Yes of the delete alert: deletes the last saved photo from the media store and its file.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MagnifierActivity activity = this.activity;
        dialog.dismiss();
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(activity.savedImageUri);
        new FileDeleter(activity, new FileDeleter.DeleteCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(activity, "Image deleted", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String message, int itemsLeftToDelete) {
                // Every failure shows the same toast; the message and remaining count are not
                // shown.
                Toast.makeText(activity, "Please save image first!", Toast.LENGTH_SHORT).show();
            }
        }).deleteUris(uris);
    }
}
