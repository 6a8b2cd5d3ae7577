/*
 * After dismissing the dialog, asks a FileDeleter to delete the one file at the preview activity's
 * filePath, passing the activity's DeletionCallback in for the result.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.welsalin.activities.ImagePreviewActivity;

import kotlin.jvm.internal.Intrinsics;

import storage.FileDeleter;

import java.io.File;
import java.util.ArrayList;

/* Lambda Handler For ImagePreviewScreen */
public final class ImagePreviewShareListener implements DialogInterface.OnClickListener {
    public final ImagePreviewActivity activity;

    public ImagePreviewShareListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final ImagePreviewActivity activity = this.activity;
        dialog.dismiss();
        FileDeleter fileDeleter = new FileDeleter(activity, new ImagePreviewActivity.DeletionCallback(activity));
        String filePath = activity.filePath;
        // An unset filePath throws UninitializedPropertyAccessException instead of deleting
        // anything; the dialog is already dismissed by then.
        if (filePath != null) {
            File file = new File(filePath);
            // deleteFiles takes a list, so the single file is wrapped in one.
            ArrayList<File> arrayList = new ArrayList<>();
            arrayList.add(file);
            fileDeleter.deleteFiles(arrayList);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filePath");
        throw null;
    }
}
