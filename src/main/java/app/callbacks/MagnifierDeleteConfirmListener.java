package app.callbacks;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import com.welsalin.activities.MagnifierActivity;

import java.util.ArrayList;

import storage.FileDeleter;

/* Lambda Handler For MagnifierScreen */
public final class MagnifierDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final MagnifierActivity activity;

    public MagnifierDeleteConfirmListener(MagnifierActivity activity) {
        this.activity = activity;
    }

    /**
     * Yes of the delete alert: deletes the last saved photo from the media store and its file.
     */
    @Override
    public final void onClick(DialogInterface _dialog, int i) {
        MagnifierActivity this_this = this.activity;
        _dialog.dismiss();
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(this_this.savedImageUri);
        new FileDeleter(this_this, new FileDeleter.DeleteCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(this_this, "Image deleted", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String message, int itemsLeftToDelete) {
                Toast.makeText(this_this, "Please save image first!", Toast.LENGTH_SHORT).show();
            }
        }).deleteUris(uris);
    }
}
